/*
 * Implements the notification DAO on a RoomDatabase. Saving goes through a prepared insertion
 * adapter inside a transaction. The lookup binds the tag into a select, reads the id column into
 * an array and always frees the cursor and statement.
 */
package eu.ralravik.RalraVik_cz.push.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import eu.ralravik.RalraVik_cz.push.db.entity.SportEventNotification;

@SuppressWarnings("unchecked")
public class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSportEventNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportEventNotification = new EntityInsertionAdapter<SportEventNotification>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes the insert fail if a row with the same tag, the table's primary key,
        // already exists, so saving twice for one tag throws instead of replacing.
        return "INSERT OR ABORT INTO `SportEventNotification`(`notificationId`,`tag`,`notified`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportEventNotification value) {
        stmt.bindLong(1, value.getNotificationId());
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        // The third column, notified, is filled from getDate().
        stmt.bindLong(3, value.getDate());
      }
    };
  }

  @Override
  public void saveEmitId(SportEventNotification notification) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSportEventNotification.insert(notification);
      // Reached only if the insert did not throw; otherwise endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer[] getEmitIdByTag(String tag) {
    // LIMIT 1 means the array has length 0 or 1: a stored tag gives one id, an unknown tag an
    // empty array.
    final String _sql = "SELECT notificationId FROM sporteventnotification WHERE tag=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and tag=NULL matches no row in SQL, so the result is empty.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The array is sized from the cursor's row count before it is filled.
      final Integer[] _result = new Integer[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs even on failure; releasing returns the statement to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
