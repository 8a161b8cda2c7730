package eu.ralravik.RalraVik_cz.push.db;

import android.arch.b.b.e_2;
import android.arch.b.b.g;

import java.util.HashMap;
import java.util.HashSet;

public class NotificationsDatabase_Impl extends NotificationsDatabase {
  private volatile NotificationDao _notificationDao;

  @Override
  protected android.arch.b.a.c_2 createOpenHelper(android.arch.b.b.a_2 configuration) {
    final g _openHelper = new g(configuration, new g.a_2(1) {
      @Override
      public void createAllTables(android.arch.b.a.b_2 _db) {
        // Keep this DDL in step with the expected columns in validateMigration, or opening the
        // database will throw.
        _db.c("CREATE TABLE IF NOT EXISTS `SportEventNotification` (`notificationId` INTEGER NOT NULL, `tag` TEXT NOT NULL, `notified` INTEGER NOT NULL, PRIMARY KEY(`tag`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity string must stay equal to the first hash passed to the helper constructor
        // below.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bc8c359483059c3c1faa0ee663df37c7\")");
      }

      @Override
      public void dropAllTables(android.arch.b.a.b_2 _db) {
        _db.c("DROP TABLE IF EXISTS `SportEventNotification`");
      }

      @Override
      protected void onCreate(android.arch.b.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((e_2.b_2) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void onOpen(android.arch.b.a.b_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((e_2.b_2) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void validateMigration(android.arch.b.a.b_2 _db) {
        final HashMap<String, android.arch.b.b.b.a_2.a_3> _columnsSportEventNotification = new HashMap<String, android.arch.b.b.b.a_2.a_3>(3);
        _columnsSportEventNotification.put("notificationId", new android.arch.b.b.b.a_2.a_3("notificationId", "INTEGER", true, 0));
        _columnsSportEventNotification.put("tag", new android.arch.b.b.b.a_2.a_3("tag", "TEXT", true, 1));
        _columnsSportEventNotification.put("notified", new android.arch.b.b.b.a_2.a_3("notified", "INTEGER", true, 0));
        final HashSet<android.arch.b.b.b.a_2.b_2> _foreignKeysSportEventNotification = new HashSet<android.arch.b.b.b.a_2.b_2>(0);
        final HashSet<android.arch.b.b.b.a_2.d_2> _indicesSportEventNotification = new HashSet<android.arch.b.b.b.a_2.d_2>(0);
        final android.arch.b.b.b.a_2 _infoSportEventNotification = new android.arch.b.b.b.a_2("SportEventNotification", _columnsSportEventNotification, _foreignKeysSportEventNotification, _indicesSportEventNotification);
        final android.arch.b.b.b.a_2 _existingSportEventNotification = android.arch.b.b.b.a_2.a(_db, "SportEventNotification");
        // Any difference between the expected table and the one on disk fails fast with both
        // schemas in the message.
        if (! _infoSportEventNotification.equals(_existingSportEventNotification)) {
          throw new IllegalStateException("Migration didn't properly handle SportEventNotification(eu.ralravik.RalraVik_cz.push.db.entity.SportEventNotification).\n"
                  + " Expected:\n" + _infoSportEventNotification + "\n"
                  + " Found:\n" + _existingSportEventNotification);
        }
      }
    }, "bc8c359483059c3c1faa0ee663df37c7", "e6a00c417146212bbb334f1727794423");
    final android.arch.b.a.c_2.b_2 _sqliteConfig = android.arch.b.a.c_2.b_2.a(configuration.b)
            .a(configuration.c)
            .a(_openHelper)
            .a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  protected android.arch.b.b.c_2 createInvalidationTracker() {
    // Only tables listed here are watched for changes. A new table must be added here as well.
    return new android.arch.b.b.c_2(this, "SportEventNotification");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking operations, so calling this from the main thread is
    // rejected.
    super.assertNotMainThread();
    final android.arch.b.a.b_2 _db = super.getOpenHelper().a();
    try {
      super.beginTransaction();
      _db.c("DELETE FROM `SportEventNotification`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction because SQLite refuses VACUUM inside an
      // open transaction. Because they sit in finally, they run even if the DELETE threw.
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public NotificationDao notificationsDao() {
    // Double-checked locking. The volatile field makes a published DAO visible fully built, and
    // the lock ensures at most one DAO is created per database.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
