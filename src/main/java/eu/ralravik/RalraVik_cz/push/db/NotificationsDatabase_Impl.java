/*
 * Concrete Room database holding one table, SportEventNotification, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks that table and
 * passes create and open events on to any registered callbacks. The hash written into
 * room_master_table equals the first hash string given to RoomOpenHelper, which pairs the on-disk
 * schema with this code. The DAO is built lazily once per database instance, and clearAllTables
 * empties the table and then compacts the file.
 */
package eu.ralravik.RalraVik_cz.push.db;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public class NotificationsDatabase_Impl extends NotificationsDatabase {
  /**
   * Volatile so the unlocked read in notificationsDao sees a fully built DAO.
   */
  private volatile NotificationDao _notificationDao;

  @Override
  protected android.arch.persistence.db.SupportSQLiteOpenHelper createOpenHelper(android.arch.persistence.room.DatabaseConfiguration configuration) {
    // The 1 is the schema version; changing the table means raising it and updating
    // createAllTables and validateMigration together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // tag is the primary key and NOT NULL, so inserting a notification with a null tag fails
        // with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SportEventNotification` (`notificationId` INTEGER NOT NULL, `tag` TEXT NOT NULL, `notified` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, whose hash matches the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bc8c359483059c3c1faa0ee663df37c7\")");
      }

      @Override
      public void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; the master table stays.
        _db.execSQL("DROP TABLE IF EXISTS `SportEventNotification`");
      }

      @Override
      protected void onCreate(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking starts before user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase _db) {
        // The expected schema is built by hand; each column's last argument is its primary-key
        // position, so only tag has 1.
        final HashMap<String, android.arch.persistence.room.util.TableInfo.Column> _columnsSportEventNotification = new HashMap<String, android.arch.persistence.room.util.TableInfo.Column>(3);
        _columnsSportEventNotification.put("notificationId", new android.arch.persistence.room.util.TableInfo.Column("notificationId", "INTEGER", true, 0));
        _columnsSportEventNotification.put("tag", new android.arch.persistence.room.util.TableInfo.Column("tag", "TEXT", true, 1));
        _columnsSportEventNotification.put("notified", new android.arch.persistence.room.util.TableInfo.Column("notified", "INTEGER", true, 0));
        final HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey> _foreignKeysSportEventNotification = new HashSet<android.arch.persistence.room.util.TableInfo.ForeignKey>(0);
        final HashSet<android.arch.persistence.room.util.TableInfo.Index> _indicesSportEventNotification = new HashSet<android.arch.persistence.room.util.TableInfo.Index>(0);
        final android.arch.persistence.room.util.TableInfo _infoSportEventNotification = new android.arch.persistence.room.util.TableInfo("SportEventNotification", _columnsSportEventNotification, _foreignKeysSportEventNotification, _indicesSportEventNotification);
        final android.arch.persistence.room.util.TableInfo _existingSportEventNotification = android.arch.persistence.room.util.TableInfo.read(_db, "SportEventNotification");
        // Any difference throws, e.g. a migration that left tag nullable or dropped notified.
        if (! _infoSportEventNotification.equals(_existingSportEventNotification)) {
          throw new IllegalStateException("Migration didn't properly handle SportEventNotification(eu.ralravik.RalraVik_cz.push.db.entity.SportEventNotification).\n"
                  + " Expected:\n" + _infoSportEventNotification + "\n"
                  + " Found:\n" + _existingSportEventNotification);
        }
      }
    }, "bc8c359483059c3c1faa0ee663df37c7", "e6a00c417146212bbb334f1727794423");
    // The config uses the configured database name and the Room helper as its callback, and the
    // configured factory builds the real helper.
    final android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = android.arch.persistence.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected android.arch.persistence.room.InvalidationTracker createInvalidationTracker() {
    // Only this one table is tracked for invalidation.
    return new android.arch.persistence.room.InvalidationTracker(this, "SportEventNotification");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final android.arch.persistence.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SportEventNotification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs; VACUUM follows only outside an
      // enclosing transaction, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationsDao() {
    // Fast path without a lock once the DAO exists.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing here create only one DAO.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
