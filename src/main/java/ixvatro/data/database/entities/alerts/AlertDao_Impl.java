/*
 * Implements the alert DAO on Room. Single and bulk inserts, updates and the full clear each run
 * inside their own transaction. The filtered read builds its SQL at call time because its IN lists
 * vary in length. Both write adapters share bindAlert, which keeps the column order of the INSERT
 * and UPDATE statements in step. The filtered read returns LiveData whose query re-runs whenever
 * Room reports a change to the alert table.
 */
package ixvatro.data.database.entities.alerts;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the alert table. Writes run in their own transaction; the filtered reads
 * are LiveData that re-run whenever the table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertDao_Impl extends AlertDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Alert> __insertionAdapterOfAlert;

  private final EntityDeletionOrUpdateAdapter<Alert> __updateAdapterOfAlert;

  private final SharedSQLiteStatement __preparedStmtOfClearAlertTable;

  public AlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an alert into INSERT OR REPLACE, so an alert whose id is already stored overwrites
    // that row instead of failing.
    this.__insertionAdapterOfAlert = new EntityInsertionAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `alert` (`id`,`vehicle_driver_id`,`app_driver_id`,`group_id`,`address`,`alert_code`,`date`,`long_description`,`short_description`,`heading`,`latitude`,`longitude`,`speed`,`driver_name`,`media_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alert value) {
        bindAlert(stmt, value);
      }
    };
    this.__updateAdapterOfAlert = new EntityDeletionOrUpdateAdapter<Alert>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `alert` SET `id` = ?,`vehicle_driver_id` = ?,`app_driver_id` = ?,`group_id` = ?,`address` = ?,`alert_code` = ?,`date` = ?,`long_description` = ?,`short_description` = ?,`heading` = ?,`latitude` = ?,`longitude` = ?,`speed` = ?,`driver_name` = ?,`media_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Alert value) {
        bindAlert(stmt, value);
        // Parameter 16 is the WHERE id placeholder after the fifteen SET values, so the row
        // updated is the one whose id the alert already carries.
        bindLong(stmt, 16, value.id);
      }
    };
    // One prepared DELETE is shared and reused across calls, so every acquire must be paired with
    // a release.
    this.__preparedStmtOfClearAlertTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alert";
        return _query;
      }
    };
  }

  /**
   * Binds the fifteen columns in table order, from parameter 1.
   */
  private static void bindAlert(SupportSQLiteStatement stmt, Alert value) {
    // Indices must match the column list of both queries; adding a column means shifting every
    // later index and the WHERE index of the update.
    bindLong(stmt, 1, value.id);
    bindLong(stmt, 2, value.vehicleDriverId);
    bindLong(stmt, 3, value.appDriverId);
    bindLong(stmt, 4, value.groupId);
    bindString(stmt, 5, value.address);
    bindString(stmt, 6, value.alertCode);
    bindLong(stmt, 7, value.date);
    bindString(stmt, 8, value.longDescription);
    bindString(stmt, 9, value.shortDescription);
    bindString(stmt, 10, value.heading);
    // The Double coordinates and the Integer speed are unboxed only after a null check, since
    // unboxing null would throw.
    if (value.latitude == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindDouble(11, value.latitude);
    }
    if (value.longitude == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindDouble(12, value.longitude);
    }
    if (value.speed == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindLong(13, value.speed);
    }
    bindString(stmt, 14, value.driverName);
    bindString(stmt, 15, value.mediaId);
  }

  // Used for every boxed id and for the date, binding SQL NULL when the value is missing.
  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final Alert alert) {
    // The assertion keeps this blocking call out of a suspending transaction; the finally always
    // ends the transaction, which rolls back if setTransactionSuccessful was not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlert.insert(alert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Alert> alerts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All alerts go in one transaction, so a failure part way leaves none of them stored.
      __insertionAdapterOfAlert.insert(alerts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Alert alert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for the alert's id; an id with no stored row changes nothing.
      __updateAdapterOfAlert.handle(alert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAlertTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, even on
    // failure, so the shared statement is free for the next clear.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlertTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAlertTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Alert>> getFilteredTrackers(final Long fromTime, final Long toTime,
      final List<String> alertType, final List<Long> tracker, final List<Long> driver,
      final List<Long> trackerGroup) {
    return filteredAlerts(fromTime, toTime, alertType, tracker, driver, trackerGroup);
  }

  @Override
  public LiveData<List<Alert>> getFilteredTrackers(final Long fromTime, final Long toTime,
      final List<String> alertType, final List<Long> tracker, final List<Long> driver) {
    // Passing null drops the group condition entirely, unlike an empty list, which would match no
    // rows.
    return filteredAlerts(fromTime, toTime, alertType, tracker, driver, null);
  }

  /**
   * Builds the filtered query with one placeholder per list element; a null trackerGroup leaves
   * out the group condition.
   */
  private LiveData<List<Alert>> filteredAlerts(final Long fromTime, final Long toTime,
      final List<String> alertType, final List<Long> tracker, final List<Long> driver,
      final List<Long> trackerGroup) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM alert WHERE date >= ? AND date <= ? AND alert_code IN (");
    // An empty list yields an empty IN list, which SQLite treats as never true, so the query
    // returns no rows; a null list throws on size().
    StringUtil.appendPlaceholders(_stringBuilder, alertType.size());
    _stringBuilder.append(") AND vehicle_driver_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, tracker.size());
    _stringBuilder.append(") AND app_driver_id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, driver.size());
    _stringBuilder.append(")");
    if (trackerGroup != null) {
      _stringBuilder.append(" AND group_id IN (");
      StringUtil.appendPlaceholders(_stringBuilder, trackerGroup.size());
      _stringBuilder.append(")");
    }
    _stringBuilder.append(" ORDER BY date DESC");
    final String _sql = _stringBuilder.toString();
    // There is one argument per placeholder: for example, three alert codes, two trackers, one
    // driver and a null group give 2 + 3 + 2 + 1 = 8 arguments.
    final int _argCount = 2 + alertType.size() + tracker.size() + driver.size()
        + (trackerGroup == null ? 0 : trackerGroup.size());
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null bound time makes the date comparison NULL in SQL, so no row matches.
    if (fromTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, fromTime);
    }
    _argIndex = 2;
    if (toTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, toTime);
    }
    // Alert codes fill the slots from 3 on; in the example above they take 3 to 5, the trackers
    // take 6 and 7, and the driver takes 8.
    _argIndex = 3;
    for (String _item : alertType) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // bindIds returns the next free index, which chains the tracker, driver and group lists in the
    // order their IN clauses appear in the SQL.
    _argIndex = bindIds(_statement, _argIndex, tracker);
    _argIndex = bindIds(_statement, _argIndex, driver);
    if (trackerGroup != null) {
      bindIds(_statement, _argIndex, trackerGroup);
    }
    // The query re-runs each time the alert table is invalidated while the LiveData is active;
    // false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alert"}, false, new Callable<List<Alert>>() {
      @Override
      public List<Alert> call() throws Exception {
        // Every run reuses the same bound statement, so the filter arguments stay fixed for the
        // life of this LiveData; new filters need a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter, and a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVehicleDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_driver_id");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfAlertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_code");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_id");
          final List<Alert> _result = new ArrayList<Alert>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Alert _item = new Alert();
            // Numeric columns check isNull first so NULL stays null rather than becoming 0; the
            // string getters already return null for NULL.
            _item.id = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            _item.vehicleDriverId = _cursor.isNull(_cursorIndexOfVehicleDriverId) ? null : _cursor.getLong(_cursorIndexOfVehicleDriverId);
            _item.appDriverId = _cursor.isNull(_cursorIndexOfAppDriverId) ? null : _cursor.getLong(_cursorIndexOfAppDriverId);
            _item.groupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getLong(_cursorIndexOfGroupId);
            _item.address = _cursor.getString(_cursorIndexOfAddress);
            _item.alertCode = _cursor.getString(_cursorIndexOfAlertCode);
            _item.date = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getLong(_cursorIndexOfDate);
            _item.longDescription = _cursor.getString(_cursorIndexOfLongDescription);
            _item.shortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            _item.heading = _cursor.getString(_cursorIndexOfHeading);
            _item.latitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getDouble(_cursorIndexOfLatitude);
            _item.longitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getDouble(_cursorIndexOfLongitude);
            _item.speed = _cursor.isNull(_cursorIndexOfSpeed) ? null : _cursor.getInt(_cursorIndexOfSpeed);
            _item.driverName = _cursor.getString(_cursorIndexOfDriverName);
            _item.mediaId = _cursor.getString(_cursorIndexOfMediaId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this callable is finalized, because
        // every re-run needs it.
        _statement.release();
      }
    });
  }

  // Binds ids from the given index on and returns the index after the last one; a null element
  // binds NULL, which an IN list never matches.
  private static int bindIds(RoomSQLiteQuery _statement, int _argIndex, List<Long> ids) {
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return _argIndex;
  }

  // The alert table needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
