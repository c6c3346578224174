/*
 * TrackerGroupDao_Impl carries out TrackerGroupDao on a RoomDatabase. An insertion adapter binds
 * id and title into an INSERT OR REPLACE, and addGroups runs it over a list in one transaction.
 * Both reads turn rows into TrackerGroup objects through readGroup.
 */
package ixvatro.data.database.entities.tracker_group;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the tracker_group table. Writes run in their own transaction; reads map the
 * id and title columns onto a new TrackerGroup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackerGroupDao_Impl extends TrackerGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrackerGroup> __insertionAdapterOfTrackerGroup;

  public TrackerGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackerGroup = new EntityInsertionAdapter<TrackerGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a group whose id is already stored overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `tracker_group` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackerGroup value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
      }
    };
  }

  @Override
  public void addGroups(final List<TrackerGroup> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if one insert throws, none of the list is kept.
      __insertionAdapterOfTrackerGroup.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TrackerGroup> getAllTrackerGroupsNotLiveData() {
    final String _sql = "SELECT * FROM tracker_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Sized to the row count so the list does not grow while it fills.
      final List<TrackerGroup> _result = new ArrayList<TrackerGroup>(_cursor.getCount());
      // The cursor starts before the first row, so every row is read, including the first; no rows
      // gives an empty list.
      while(_cursor.moveToNext()) {
        _result.add(readGroup(_cursor, _cursorIndexOfId, _cursorIndexOfTitle));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<TrackerGroup> getTrackerGroup(final Long id) {
    final String _sql = "SELECT * FROM tracker_group WHERE id = ? LIMIT 1";
    // The id is bound once here, and every re-run of the LiveData query uses this same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    // Re-runs whenever tracker_group changes; emits null while no row has this id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracker_group"}, false, new Callable<TrackerGroup>() {
      @Override
      public TrackerGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // Only the first row is read; since id is the key, no second row can match.
          if (_cursor.moveToFirst()) {
            return readGroup(_cursor, _cursorIndexOfId, _cursorIndexOfTitle);
          }
          return null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement serves every re-run, so it is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  private static TrackerGroup readGroup(Cursor _cursor, int _cursorIndexOfId, int _cursorIndexOfTitle) {
    final TrackerGroup _item = new TrackerGroup();
    // getLong cannot report NULL, so isNull is checked first to keep a null id null.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _item.id = null;
    } else {
      _item.id = _cursor.getLong(_cursorIndexOfId);
    }
    _item.title = _cursor.getString(_cursorIndexOfTitle);
    return _item;
  }

  // Empty, because id and title need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
