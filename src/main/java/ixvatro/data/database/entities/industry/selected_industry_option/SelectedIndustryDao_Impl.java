/*
 * Stores and reads the selected industry option kept in table selected_industry_option, with five
 * columns: an id and four strings. Writes go through an insert-or-replace adapter, and clearing
 * uses one reusable delete statement. Reads come either as an observable that re-runs the query
 * whenever the table changes, or as a one-off blocking call. Both readers take only the first row
 * and return null when the table is empty. updateSelectedOption runs the inherited update logic
 * inside a single transaction.
 */
package ixvatro.data.database.entities.industry.selected_industry_option;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelectedIndustryDao_Impl extends SelectedIndustryDao {
  // Database handle shared by every operation here, used for transactions, queries and change
  // tracking.
  private final RoomDatabase __db;

  // Built once per DAO instance; because its SQL is INSERT OR REPLACE, inserting a row whose key
  // already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<SelectedIndustryOption> __insertionAdapterOfSelectedIndustryOption;

  // Compiled once and reused across calls; every acquire() must be matched by a release(), or the
  // shared statement is never handed back.
  private final SharedSQLiteStatement __preparedStmtOf_clearTable;

  public SelectedIndustryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectedIndustryOption = new EntityInsertionAdapter<SelectedIndustryOption>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the listed column order, and bind() relies on that exact
        // order.
        return "INSERT OR REPLACE INTO `selected_industry_option` (`id`,`primaryOptionName`,`secondaryOptionName`,`trackerPurpose`,`fleetSizeOptionName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SelectedIndustryOption value) {
        // The id is bound as NULL explicitly, because passing a null Long to bindLong would unbox
        // it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPrimaryOptionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrimaryOptionName());
        }
        if (value.getSecondaryOptionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSecondaryOptionName());
        }
        if (value.getTrackerPurpose() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrackerPurpose());
        }
        if (value.getFleetSizeOptionName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFleetSizeOptionName());
        }
      }
    };
    this.__preparedStmtOf_clearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from selected_industry_option";
        return _query;
      }
    };
  }

  @Override
  void _insert(final SelectedIndustryOption selectedIndustryOption) {
    // Throws if called inside a suspending transaction, then wraps the single insert in its own
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedIndustryOption.insert(selectedIndustryOption);
      // Only marking success before endTransaction commits the write; if insert throws, finally
      // ends the transaction without success and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSelectedOption(final SelectedIndustryOption selectedIndustryOption) {
    // Every write the inherited method makes shares this one transaction, so they all commit
    // together or, if it throws, none do.
    __db.beginTransaction();
    try {
      super.updateSelectedOption(selectedIndustryOption);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOf_clearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the affected-row count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_clearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<SelectedIndustryOption> getSelectedIndustryOption() {
    // LIMIT 1 has no ORDER BY, so if several rows exist, SQLite decides which one is returned.
    final String _sql = "SELECT * FROM selected_industry_option LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call() re-runs each time selected_industry_option is invalidated, for example after _insert
    // or _clearTable; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"selected_industry_option"}, false, new Callable<SelectedIndustryOption>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public SelectedIndustryOption call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run; getColumnIndexOrThrow throws if the result
          // lacks any of them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimaryOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryOptionName");
          final int _cursorIndexOfSecondaryOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryOptionName");
          final int _cursorIndexOfTrackerPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerPurpose");
          final int _cursorIndexOfFleetSizeOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetSizeOptionName");
          final SelectedIndustryOption _result;
          // moveToFirst returns false only for an empty result, and then observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new SelectedIndustryOption();
            final Long _tmpId;
            // The isNull check is needed because getLong returns 0 for SQL NULL, which would look
            // like a real id of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpPrimaryOptionName;
            // getString already returns null for SQL NULL, so the string columns need no separate
            // check.
            _tmpPrimaryOptionName = _cursor.getString(_cursorIndexOfPrimaryOptionName);
            _result.setPrimaryOptionName(_tmpPrimaryOptionName);
            final String _tmpSecondaryOptionName;
            _tmpSecondaryOptionName = _cursor.getString(_cursorIndexOfSecondaryOptionName);
            _result.setSecondaryOptionName(_tmpSecondaryOptionName);
            final String _tmpTrackerPurpose;
            _tmpTrackerPurpose = _cursor.getString(_cursorIndexOfTrackerPurpose);
            _result.setTrackerPurpose(_tmpTrackerPurpose);
            final String _tmpFleetSizeOptionName;
            _tmpFleetSizeOptionName = _cursor.getString(_cursorIndexOfFleetSizeOptionName);
            _result.setFleetSizeOptionName(_tmpFleetSizeOptionName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for later runs.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public SelectedIndustryOption sync_getSelectedIndustryOption() {
    final String _sql = "SELECT * FROM selected_industry_option LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maps the row the same way as the observable reader, but runs once on the caller's thread and
    // returns null when the table is empty.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimaryOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryOptionName");
      final int _cursorIndexOfSecondaryOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryOptionName");
      final int _cursorIndexOfTrackerPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "trackerPurpose");
      final int _cursorIndexOfFleetSizeOptionName = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetSizeOptionName");
      final SelectedIndustryOption _result;
      if(_cursor.moveToFirst()) {
        _result = new SelectedIndustryOption();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpPrimaryOptionName;
        _tmpPrimaryOptionName = _cursor.getString(_cursorIndexOfPrimaryOptionName);
        _result.setPrimaryOptionName(_tmpPrimaryOptionName);
        final String _tmpSecondaryOptionName;
        _tmpSecondaryOptionName = _cursor.getString(_cursorIndexOfSecondaryOptionName);
        _result.setSecondaryOptionName(_tmpSecondaryOptionName);
        final String _tmpTrackerPurpose;
        _tmpTrackerPurpose = _cursor.getString(_cursorIndexOfTrackerPurpose);
        _result.setTrackerPurpose(_tmpTrackerPurpose);
        final String _tmpFleetSizeOptionName;
        _tmpFleetSizeOptionName = _cursor.getString(_cursorIndexOfFleetSizeOptionName);
        _result.setFleetSizeOptionName(_tmpFleetSizeOptionName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs exactly once here, so its statement can be released right after the cursor
      // closes.
      _statement.release();
    }
  }

  // Empty because every column maps directly to a Long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
