/*
 * Stores and reads Tracker rows in the SQLite table tracker through a Room database, mapping 32
 * Tracker properties to 32 columns in one fixed order. The constructor builds four reusable write
 * helpers: insert-or-replace, delete by driver_id, full update by driver_id, and delete of every
 * row. Each write method runs one helper inside its own transaction on the shared database. The
 * read methods build a SELECT, bind its arguments and turn each cursor row into a new Tracker,
 * either at once or through LiveData that re-queries when the tracker table changes. One
 * Converters instance translates sub_type in both directions.
 */
package jalsania.database.entities.trackers;

import jalsania.database.Converters;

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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract TrackerDao operations against a single RoomDatabase. Every helper it
 * uses is created once in the constructor and reused for the life of the instance, so this object
 * should live as long as the database it wraps.
 */
@SuppressWarnings("unchecked")
public final class TrackerDao_Impl extends TrackerDao {
  /**
   * Database that every statement and query runs on. Its transactions wrap each write method, and
   * its invalidation tracker drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Tracker objects with INSERT OR REPLACE. A new row that collides with an existing
   * one on a primary or unique key replaces that row instead of failing, so inserting the same
   * driver twice leaves one row holding the latest values.
   */
  private final EntityInsertionAdapter<Tracker> __insertionAdapterOfTracker;

  /**
   * Deletes one row per Tracker, matched on driver_id alone. Every other property of the passed
   * object is ignored, so a stale copy of a Tracker still deletes the current row.
   */
  private final EntityDeletionOrUpdateAdapter<Tracker> __deletionAdapterOfTracker;

  /**
   * Overwrites all 32 columns of the row whose driver_id equals the object's driverId. It uses
   * UPDATE OR ABORT, so a constraint conflict stops the statement with an exception, and the
   * surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<Tracker> __updateAdapterOfTracker;

  /**
   * Parameterless statement that empties the table. SharedSQLiteStatement hands out one compiled
   * statement at a time, and each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTrackerTable;

  /**
   * Single converter instance shared by both binders, which turn a sub type into a string, and by
   * every read path, which turns the string back. Both directions therefore always use the same
   * mapping.
   */
  private final Converters __converters = new Converters();

  /**
   * Creates the four write helpers against the given database. No SQL is executed here; the
   * statements are only prepared when the helpers are first used by the write methods below.
   */
  public TrackerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion helper whose statement is compiled once and rebound for every Tracker passed to
    // insert or _insert.
    this.__insertionAdapterOfTracker = new EntityInsertionAdapter<Tracker>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 32 placeholders must stay in the same order as the bind calls
        // below: placeholder 1 is driver_id, 3 is sub_type and 32 is app_driver_name. Adding a
        // column means changing this SQL, the update SQL, both binders and every cursor reader in
        // this class.
        return "INSERT OR REPLACE INTO `tracker` (`driver_id`,`type`,`sub_type`,`group_id`,`app_driver_id`,`device_id`,`driver_first_name`,`driver_last_name`,`vehicle_name`,`status_icon_key`,`status_description`,`alert_type`,`latitude`,`longitude`,`status`,`timer_label`,`temperature`,`temperature_max`,`temperature_min`,`battery_charge_level`,`fuel_percentage`,`estimated_odometer`,`heading`,`speed`,`notes`,`vin_number`,`vehicle_make`,`vehicle_model`,`vehicle_year`,`last_ping_time`,`device_number`,`app_driver_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 32 from one Tracker in the column order of the INSERT. It runs
      // once per inserted object, right before the statement executes.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracker value) {
        // Each nullable boxed property is tested first because the bind methods take primitives. A
        // null getter result is written as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getDriverId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDriverId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // sub_type is not stored directly. The converter turns it into a string, and only that
        // string is checked for null, so the converter alone decides which sub types end up as
        // NULL in the column.
        final String _tmp = __converters.subTypeToString(value.getSubType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGroupId());
        }
        if (value.getAppDriverId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAppDriverId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeviceId());
        }
        if (value.getDriverFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverFirstName());
        }
        if (value.getDriverLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDriverLastName());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleName());
        }
        if (value.getStatusIconKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusIconKey());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusDescription());
        }
        if (value.getAlertType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertType());
        }
        // Latitude and longitude go in through bindDouble as real numbers. The temperature,
        // maximum and minimum at positions 17 to 19 follow the same nullable-double pattern.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getTimerLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimerLabel());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTemperature());
        }
        if (value.getTemperatureMax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTemperatureMax());
        }
        if (value.getTemperatureMin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getTemperatureMin());
        }
        // Battery charge level, fuel percentage, estimated odometer and heading are bound as text
        // with bindString. Speed at position 24 is bound as an integer with bindLong. The cursor
        // readers use the matching getters, and a change in type must be made on both sides.
        if (value.getBatteryChargeLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBatteryChargeLevel());
        }
        if (value.getFuelPercentage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFuelPercentage());
        }
        if (value.getEstimatedOdometer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEstimatedOdometer());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeading());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSpeed());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNotes());
        }
        // The VIN property is written to the column named vin_number. This is the spelling every
        // reader looks up as well.
        if (value.getVIN() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVIN());
        }
        if (value.getVehicleMake() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVehicleMake());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVehicleModel());
        }
        if (value.getVehicleYear() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVehicleYear());
        }
        // Last ping time is bound as a string, so any SQL comparison or sort on this column would
        // be textual rather than numeric.
        if (value.getLastPingTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastPingTime());
        }
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviceNumber());
        }
        // Position 32 is the last placeholder; the statement has exactly 32, and binding an index
        // beyond that would fail.
        if (value.getAppDriverName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAppDriverName());
        }
      }
    };
    // Deletion helper: one compiled statement, rebound and executed once for each Tracker passed
    // to deletes.
    this.__deletionAdapterOfTracker = new EntityDeletionOrUpdateAdapter<Tracker>(__db) {
      @Override
      public String createQuery() {
        // Only driver_id identifies the row, so a Tracker whose other fields differ from the
        // stored row still deletes it.
        return "DELETE FROM `tracker` WHERE `driver_id` = ?";
      }

      // Binds only the single WHERE argument; the other 31 properties are never read for a delete.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracker value) {
        // A null driverId binds NULL. Since driver_id = NULL is never true in SQL, such a Tracker
        // deletes nothing and raises no error.
        if (value.getDriverId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDriverId());
        }
      }
    };
    // Update helper: one compiled statement that rewrites an entire row per Tracker passed to
    // update.
    this.__updateAdapterOfTracker = new EntityDeletionOrUpdateAdapter<Tracker>(__db) {
      @Override
      public String createQuery() {
        // The statement has 33 placeholders: 1 to 32 set every column in insert order, and the
        // 33rd feeds the WHERE clause. Because driver_id is also among the SET columns, the row is
        // rewritten with the same key it was matched on.
        return "UPDATE OR ABORT `tracker` SET `driver_id` = ?,`type` = ?,`sub_type` = ?,`group_id` = ?,`app_driver_id` = ?,`device_id` = ?,`driver_first_name` = ?,`driver_last_name` = ?,`vehicle_name` = ?,`status_icon_key` = ?,`status_description` = ?,`alert_type` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`timer_label` = ?,`temperature` = ?,`temperature_max` = ?,`temperature_min` = ?,`battery_charge_level` = ?,`fuel_percentage` = ?,`estimated_odometer` = ?,`heading` = ?,`speed` = ?,`notes` = ?,`vin_number` = ?,`vehicle_make` = ?,`vehicle_model` = ?,`vehicle_year` = ?,`last_ping_time` = ?,`device_number` = ?,`app_driver_name` = ? WHERE `driver_id` = ?";
      }

      // Fills the 33 update arguments from one Tracker. Positions 1 to 32 are bound exactly as in
      // the insertion binder, so a change to one binder must be copied to the other.
      @Override
      public void bind(SupportSQLiteStatement stmt, Tracker value) {
        if (value.getDriverId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDriverId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // Same conversion as on the insert path. If the two binders used different conversions,
        // one sub type could be stored as different text depending on whether its row was inserted
        // or updated.
        final String _tmp = __converters.subTypeToString(value.getSubType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGroupId());
        }
        if (value.getAppDriverId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAppDriverId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDeviceId());
        }
        if (value.getDriverFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDriverFirstName());
        }
        if (value.getDriverLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDriverLastName());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVehicleName());
        }
        if (value.getStatusIconKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusIconKey());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatusDescription());
        }
        if (value.getAlertType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertType());
        }
        // Coordinates again travel as doubles. A null latitude or longitude becomes NULL, and the
        // readers give it back as null rather than 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getLongitude());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStatus());
        }
        if (value.getTimerLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimerLabel());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getTemperature());
        }
        if (value.getTemperatureMax() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getTemperatureMax());
        }
        if (value.getTemperatureMin() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getTemperatureMin());
        }
        if (value.getBatteryChargeLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBatteryChargeLevel());
        }
        if (value.getFuelPercentage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFuelPercentage());
        }
        if (value.getEstimatedOdometer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEstimatedOdometer());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getHeading());
        }
        // Speed stays an integer here too. If the insert and update binders disagreed on this
        // column's type, rows would mix stored types, and a reader expecting one type would
        // misread the others.
        if (value.getSpeed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getSpeed());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNotes());
        }
        if (value.getVIN() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVIN());
        }
        if (value.getVehicleMake() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getVehicleMake());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVehicleModel());
        }
        if (value.getVehicleYear() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getVehicleYear());
        }
        if (value.getLastPingTime() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastPingTime());
        }
        if (value.getDeviceNumber() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviceNumber());
        }
        if (value.getAppDriverName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAppDriverName());
        }
        // The 33rd argument repeats driverId for WHERE driver_id = ?. For example, driverId 42 is
        // bound at both 1 and 33, so the row keyed 42 is rewritten in place. A null driverId
        // matches no row, and the update changes nothing.
        if (value.getDriverId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getDriverId());
        }
      }
    };
    // Statement for emptying the table, compiled lazily and shared through acquire and release in
    // clearTrackerTable.
    this.__preparedStmtOfClearTrackerTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of tracker is removed. This table is the one all
        // the LiveData queries watch, so their active observers re-run after the delete commits.
        final String _query = "DELETE FROM tracker";
        return _query;
      }
    };
  }

  /**
   * Writes one Tracker inside a transaction. setTransactionSuccessful is reached only if the
   * insert returns normally, so endTransaction in finally commits on success and rolls back when
   * the insert throws.
   */
  @Override
  public void insert(final Tracker tracker) {
    // Throws if the call happens inside a suspending Room transaction, where this blocking
    // transaction could not proceed. Every synchronous method here starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds this Tracker into the shared insert statement and executes it once; any row id
      // SQLite assigns is not returned to the caller.
      __insertionAdapterOfTracker.insert(tracker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a whole list in one transaction: either every Tracker is written or, if any insert
   * throws, none is. An empty list just opens and commits an empty transaction. Because of OR
   * REPLACE, a later list element with the same key as an earlier one overwrites it, so the last
   * duplicate wins.
   */
  @Override
  void _insert(final List<Tracker> trackers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the shared statement once per element, in list order, all within the
      // one open transaction.
      __insertionAdapterOfTracker.insert(trackers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed Tracker by driver_id inside one transaction. A Tracker with no matching
   * row is skipped without error, and a failure on any element rolls back the deletes already done
   * for earlier elements.
   */
  @Override
  void deletes(final List<Tracker> trackers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of deleted rows, which this method discards, so
      // callers cannot tell how many rows were actually removed.
      __deletionAdapterOfTracker.handleMultiple(trackers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one stored row in a transaction. If no row has the Tracker's driverId, zero rows
   * change and nothing signals it, because the count from handle is dropped.
   */
  @Override
  public void update(final Tracker tracker) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ABORT conflict throws here before setTransactionSuccessful, so the finally block rolls
      // the transaction back.
      __updateAdapterOfTracker.handle(tracker);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every tracker row in one transaction, using the shared statement rather than the
   * per-entity adapters.
   */
  @Override
  public void clearTrackerTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It is therefore returned even when the delete throws, and the next caller
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTrackerTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows; that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTrackerTable.release(_stmt);
    }
  }

  /**
   * Returns LiveData of trackers whose type, group_id and status each appear in the matching list,
   * sorted by driver first name and then vehicle name. Both the SQL and its arguments are fixed
   * when this method runs, so later changes to the passed lists do not affect what the LiveData
   * queries.
   */
  @Override
  public LiveData<List<Tracker>> getFilteredTrackers(final List<String> trackerTypes,
      final List<Long> groupIds, final List<String> trackerStatuses) {
    // The SQL is assembled piece by piece because the number of placeholders depends on the list
    // sizes and cannot be written as one constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM tracker WHERE type IN(");
    // The placeholder count follows each list's size. An empty list leaves IN() empty, which
    // SQLite evaluates as false, so the whole query then returns no rows.
    final int _inputSize = trackerTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND group_id IN(");
    final int _inputSize_1 = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND status IN(");
    final int _inputSize_2 = trackerStatuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    // Rows are sorted by driver_first_name, with vehicle_name breaking ties between equal first
    // names. In SQLite's ascending order, NULLs sort before any text.
    _stringBuilder.append(") ORDER BY driver_first_name, vehicle_name");
    final String _sql = _stringBuilder.toString();
    // Total argument count. For example, two types, three group ids and one status give 2 + 3 + 1
    // = 6 placeholders.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    // Acquires a pooled query object sized for exactly that many arguments. It is released in
    // finalize rather than here, because the LiveData may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types fill arguments 1 to n1 in list order; in the example above, the two types take
    // arguments 1 and 2.
    for (String _item : trackerTypes) {
      // A null element binds NULL. Because type IN (NULL) is never true, a null element matches no
      // row; it does not select rows whose type is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Group ids start right after the types: 1 + 2 = 3, so the three ids take arguments 3, 4 and
    // 5. The index is computed from the sizes instead of carried over from the previous loop.
    _argIndex = 1 + _inputSize;
    // Each id is unboxed for bindLong only after the null check, so a null entry cannot throw
    // here.
    for (Long _item_1 : groupIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Statuses start after types and groups: 1 + 2 + 3 = 6, so the single status takes argument 6,
    // the last one.
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : trackerStatuses) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex ++;
    }
    // The LiveData watches the tracker table. After each committed write to it, Room re-runs the
    // Callable below on the database's query executor while the LiveData has active observers. The
    // false argument means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracker"}, false, new Callable<List<Tracker>>() {
      @Override
      public List<Tracker> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement. false tells DBUtil not to
        // copy the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row.
          // getColumnIndexOrThrow throws if a column is missing, which would mean the table and
          // this reader disagree.
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDriverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_first_name");
          final int _cursorIndexOfDriverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_last_name");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          final int _cursorIndexOfStatusIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon_key");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_label");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_max");
          final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_min");
          final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_charge_level");
          final int _cursorIndexOfFuelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_percentage");
          final int _cursorIndexOfEstimatedOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfVIN = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_number");
          final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
          final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_model");
          final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_year");
          final int _cursorIndexOfLastPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ping_time");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "device_number");
          final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_name");
          // The list is pre-sized to the cursor's row count. An empty result yields an empty list,
          // never null.
          final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
          // Each row becomes a new Tracker filled through its setters, and the list keeps the
          // ORDER BY sequence.
          while (_cursor.moveToNext()) {
            final Tracker _item_3;
            _item_3 = new Tracker();
            final Long _tmpDriverId;
            // Integer and real columns are tested with isNull first because getLong and getDouble
            // return primitives. This keeps a NULL column as a null property instead of turning it
            // into a number.
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            _item_3.setDriverId(_tmpDriverId);
            final String _tmpType;
            // Text columns are read with getString and handed straight to the setter, without an
            // isNull check.
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_3.setType(_tmpType);
            final String _tmpSubType;
            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            // The stored string goes back through the converter to become the sub type set on the
            // Tracker, the reverse of subTypeToString in the binders.
            _item_3.setSubType(__converters.stringToSubType(_tmpSubType));
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item_3.setGroupId(_tmpGroupId);
            final Long _tmpAppDriverId;
            if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
              _tmpAppDriverId = null;
            } else {
              _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            }
            _item_3.setAppDriverId(_tmpAppDriverId);
            final Long _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            }
            _item_3.setDeviceId(_tmpDeviceId);
            final String _tmpDriverFirstName;
            _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            _item_3.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpDriverLastName;
            _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            _item_3.setDriverLastName(_tmpDriverLastName);
            final String _tmpVehicleName;
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            _item_3.setVehicleName(_tmpVehicleName);
            final String _tmpStatusIconKey;
            _tmpStatusIconKey = _cursor.getString(_cursorIndexOfStatusIconKey);
            _item_3.setStatusIconKey(_tmpStatusIconKey);
            final String _tmpStatusDescription;
            _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            _item_3.setStatusDescription(_tmpStatusDescription);
            final String _tmpAlertType;
            _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
            _item_3.setAlertType(_tmpAlertType);
            // Coordinates come back as Double objects, so a row saved with no position still has
            // null latitude and longitude after the round trip.
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item_3.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item_3.setLongitude(_tmpLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_3.setStatus(_tmpStatus);
            final String _tmpTimerLabel;
            _tmpTimerLabel = _cursor.getString(_cursorIndexOfTimerLabel);
            _item_3.setTimerLabel(_tmpTimerLabel);
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _item_3.setTemperature(_tmpTemperature);
            final Double _tmpTemperatureMax;
            if (_cursor.isNull(_cursorIndexOfTemperatureMax)) {
              _tmpTemperatureMax = null;
            } else {
              _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
            }
            _item_3.setTemperatureMax(_tmpTemperatureMax);
            final Double _tmpTemperatureMin;
            if (_cursor.isNull(_cursorIndexOfTemperatureMin)) {
              _tmpTemperatureMin = null;
            } else {
              _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
            }
            _item_3.setTemperatureMin(_tmpTemperatureMin);
            final String _tmpBatteryChargeLevel;
            _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
            _item_3.setBatteryChargeLevel(_tmpBatteryChargeLevel);
            final String _tmpFuelPercentage;
            _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
            _item_3.setFuelPercentage(_tmpFuelPercentage);
            final String _tmpEstimatedOdometer;
            _tmpEstimatedOdometer = _cursor.getString(_cursorIndexOfEstimatedOdometer);
            _item_3.setEstimatedOdometer(_tmpEstimatedOdometer);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item_3.setHeading(_tmpHeading);
            // Speed is read as a Long, matching the bindLong used when writing; heading, just
            // above, is read as text.
            final Long _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
            }
            _item_3.setSpeed(_tmpSpeed);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item_3.setNotes(_tmpNotes);
            final String _tmpVIN;
            _tmpVIN = _cursor.getString(_cursorIndexOfVIN);
            _item_3.setVIN(_tmpVIN);
            final String _tmpVehicleMake;
            _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
            _item_3.setVehicleMake(_tmpVehicleMake);
            final String _tmpVehicleModel;
            _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
            _item_3.setVehicleModel(_tmpVehicleModel);
            final String _tmpVehicleYear;
            _tmpVehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
            _item_3.setVehicleYear(_tmpVehicleYear);
            final String _tmpLastPingTime;
            _tmpLastPingTime = _cursor.getString(_cursorIndexOfLastPingTime);
            _item_3.setLastPingTime(_tmpLastPingTime);
            final String _tmpDeviceNumber;
            _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
            _item_3.setDeviceNumber(_tmpDeviceNumber);
            final String _tmpAppDriverName;
            _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
            _item_3.setAppDriverName(_tmpAppDriverName);
            _result.add(_item_3);
          }
          // The finished list becomes the LiveData's new value. Every run builds a separate list,
          // so an earlier value is never changed afterwards.
          return _result;
        } finally {
          // The cursor is closed after every run, even if a setter or the converter throws. The
          // statement stays open for the next run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is garbage-collected, which
      // cannot happen while the LiveData that holds it is still referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData of trackers whose group_id is in the list, in the same order as
   * getFilteredTrackers. With only one list, the arguments run from 1 to the list size.
   */
  @Override
  public LiveData<List<Tracker>> getFilteredTrackersByGroups(final List<Long> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM tracker WHERE group_id IN(");
    // For groupIds [7, 9], the SQL ends in group_id IN(?,?) followed by the ORDER BY, and the ids
    // bind to arguments 1 and 2. An empty list gives IN() and an always empty result.
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY driver_first_name, vehicle_name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      // A null id binds NULL and matches no row, since group_id IN (NULL) is never true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Re-runs after every committed change to tracker while observed; the bound ids stay fixed for
    // the whole lifetime of this LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracker"}, false, new Callable<List<Tracker>>() {
      @Override
      public List<Tracker> call() throws Exception {
        // A new cursor on every re-run. The statement is shared across runs, so no run may release
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every read path in this class repeats the same 32 name-to-index lookups. A renamed
          // column must be changed in each copy as well as in both binders.
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDriverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_first_name");
          final int _cursorIndexOfDriverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_last_name");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          final int _cursorIndexOfStatusIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon_key");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_label");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_max");
          final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_min");
          final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_charge_level");
          final int _cursorIndexOfFuelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_percentage");
          final int _cursorIndexOfEstimatedOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfVIN = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_number");
          final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
          final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_model");
          final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_year");
          final int _cursorIndexOfLastPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ping_time");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "device_number");
          final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_name");
          // Capacity comes from the row count of this run only; each re-run allocates a separate
          // list.
          final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tracker _item_1;
            _item_1 = new Tracker();
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            _item_1.setDriverId(_tmpDriverId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpSubType;
            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            // The same reverse conversion as in the other readers. A sub type that the converter
            // cannot turn back would come out as whatever stringToSubType returns for that text.
            _item_1.setSubType(__converters.stringToSubType(_tmpSubType));
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item_1.setGroupId(_tmpGroupId);
            final Long _tmpAppDriverId;
            if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
              _tmpAppDriverId = null;
            } else {
              _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            }
            _item_1.setAppDriverId(_tmpAppDriverId);
            final Long _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            }
            _item_1.setDeviceId(_tmpDeviceId);
            final String _tmpDriverFirstName;
            _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            _item_1.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpDriverLastName;
            _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            _item_1.setDriverLastName(_tmpDriverLastName);
            final String _tmpVehicleName;
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            _item_1.setVehicleName(_tmpVehicleName);
            final String _tmpStatusIconKey;
            _tmpStatusIconKey = _cursor.getString(_cursorIndexOfStatusIconKey);
            _item_1.setStatusIconKey(_tmpStatusIconKey);
            final String _tmpStatusDescription;
            _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            _item_1.setStatusDescription(_tmpStatusDescription);
            final String _tmpAlertType;
            _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
            _item_1.setAlertType(_tmpAlertType);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item_1.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item_1.setLongitude(_tmpLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpTimerLabel;
            _tmpTimerLabel = _cursor.getString(_cursorIndexOfTimerLabel);
            _item_1.setTimerLabel(_tmpTimerLabel);
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _item_1.setTemperature(_tmpTemperature);
            final Double _tmpTemperatureMax;
            if (_cursor.isNull(_cursorIndexOfTemperatureMax)) {
              _tmpTemperatureMax = null;
            } else {
              _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
            }
            _item_1.setTemperatureMax(_tmpTemperatureMax);
            final Double _tmpTemperatureMin;
            if (_cursor.isNull(_cursorIndexOfTemperatureMin)) {
              _tmpTemperatureMin = null;
            } else {
              _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
            }
            _item_1.setTemperatureMin(_tmpTemperatureMin);
            final String _tmpBatteryChargeLevel;
            _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
            _item_1.setBatteryChargeLevel(_tmpBatteryChargeLevel);
            final String _tmpFuelPercentage;
            _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
            _item_1.setFuelPercentage(_tmpFuelPercentage);
            final String _tmpEstimatedOdometer;
            _tmpEstimatedOdometer = _cursor.getString(_cursorIndexOfEstimatedOdometer);
            _item_1.setEstimatedOdometer(_tmpEstimatedOdometer);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item_1.setHeading(_tmpHeading);
            // NULL speed stays null; without the isNull check it would come back as a plain
            // number.
            final Long _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
            }
            _item_1.setSpeed(_tmpSpeed);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item_1.setNotes(_tmpNotes);
            final String _tmpVIN;
            _tmpVIN = _cursor.getString(_cursorIndexOfVIN);
            _item_1.setVIN(_tmpVIN);
            final String _tmpVehicleMake;
            _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
            _item_1.setVehicleMake(_tmpVehicleMake);
            final String _tmpVehicleModel;
            _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
            _item_1.setVehicleModel(_tmpVehicleModel);
            final String _tmpVehicleYear;
            _tmpVehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
            _item_1.setVehicleYear(_tmpVehicleYear);
            final String _tmpLastPingTime;
            _tmpLastPingTime = _cursor.getString(_cursorIndexOfLastPingTime);
            _item_1.setLastPingTime(_tmpLastPingTime);
            final String _tmpDeviceNumber;
            _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
            _item_1.setDeviceNumber(_tmpDeviceNumber);
            final String _tmpAppDriverName;
            _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
            _item_1.setAppDriverName(_tmpAppDriverName);
            _result.add(_item_1);
          }
          // The list is handed to the LiveData as its next value, in driver_first_name then
          // vehicle_name order.
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws; statement release is left to
          // finalize below.
          _cursor.close();
        }
      }

      // Returns the pooled statement once this Callable, and with it the LiveData, is no longer
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query as getFilteredTrackersByGroups, but it runs once on the calling thread and returns
   * a plain list. The call blocks until every row has been read, and it does not follow later
   * changes.
   */
  @Override
  public List<Tracker> getFilteredTrackersByGroupsNoLiveData(final List<Long> groupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM tracker WHERE group_id IN(");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY driver_first_name, vehicle_name");
    final String _sql = _stringBuilder.toString();
    // Argument count equals the list size; for three group ids the statement gets three slots,
    // bound as 1, 2 and 3 below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The suspending-transaction check comes after binding and just before the query, since
    // binding touches no database state.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately; false again means the cursor is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDriverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_first_name");
      final int _cursorIndexOfDriverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_last_name");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfStatusIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon_key");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_label");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_max");
      final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_min");
      final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_charge_level");
      final int _cursorIndexOfFuelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_percentage");
      final int _cursorIndexOfEstimatedOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfVIN = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_number");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_model");
      final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_year");
      final int _cursorIndexOfLastPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ping_time");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "device_number");
      final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_name");
      // An empty match gives an empty, non-null list sized to zero.
      final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tracker _item_1;
        _item_1 = new Tracker();
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item_1.setDriverId(_tmpDriverId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpSubType;
        _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        // sub_type text is turned back into the sub type through the shared converter, as in every
        // reader.
        _item_1.setSubType(__converters.stringToSubType(_tmpSubType));
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final Long _tmpAppDriverId;
        if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
          _tmpAppDriverId = null;
        } else {
          _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
        }
        _item_1.setAppDriverId(_tmpAppDriverId);
        final Long _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        }
        _item_1.setDeviceId(_tmpDeviceId);
        final String _tmpDriverFirstName;
        _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        _item_1.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpDriverLastName;
        _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        _item_1.setDriverLastName(_tmpDriverLastName);
        final String _tmpVehicleName;
        _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        _item_1.setVehicleName(_tmpVehicleName);
        final String _tmpStatusIconKey;
        _tmpStatusIconKey = _cursor.getString(_cursorIndexOfStatusIconKey);
        _item_1.setStatusIconKey(_tmpStatusIconKey);
        final String _tmpStatusDescription;
        _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        _item_1.setStatusDescription(_tmpStatusDescription);
        final String _tmpAlertType;
        _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
        _item_1.setAlertType(_tmpAlertType);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpTimerLabel;
        _tmpTimerLabel = _cursor.getString(_cursorIndexOfTimerLabel);
        _item_1.setTimerLabel(_tmpTimerLabel);
        final Double _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        _item_1.setTemperature(_tmpTemperature);
        final Double _tmpTemperatureMax;
        if (_cursor.isNull(_cursorIndexOfTemperatureMax)) {
          _tmpTemperatureMax = null;
        } else {
          _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
        }
        _item_1.setTemperatureMax(_tmpTemperatureMax);
        final Double _tmpTemperatureMin;
        if (_cursor.isNull(_cursorIndexOfTemperatureMin)) {
          _tmpTemperatureMin = null;
        } else {
          _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
        }
        _item_1.setTemperatureMin(_tmpTemperatureMin);
        final String _tmpBatteryChargeLevel;
        _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
        _item_1.setBatteryChargeLevel(_tmpBatteryChargeLevel);
        final String _tmpFuelPercentage;
        _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
        _item_1.setFuelPercentage(_tmpFuelPercentage);
        final String _tmpEstimatedOdometer;
        _tmpEstimatedOdometer = _cursor.getString(_cursorIndexOfEstimatedOdometer);
        _item_1.setEstimatedOdometer(_tmpEstimatedOdometer);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item_1.setHeading(_tmpHeading);
        final Long _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        }
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final String _tmpVIN;
        _tmpVIN = _cursor.getString(_cursorIndexOfVIN);
        _item_1.setVIN(_tmpVIN);
        final String _tmpVehicleMake;
        _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
        _item_1.setVehicleMake(_tmpVehicleMake);
        final String _tmpVehicleModel;
        _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        _item_1.setVehicleModel(_tmpVehicleModel);
        final String _tmpVehicleYear;
        _tmpVehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
        _item_1.setVehicleYear(_tmpVehicleYear);
        final String _tmpLastPingTime;
        _tmpLastPingTime = _cursor.getString(_cursorIndexOfLastPingTime);
        _item_1.setLastPingTime(_tmpLastPingTime);
        final String _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        _item_1.setDeviceNumber(_tmpDeviceNumber);
        final String _tmpAppDriverName;
        _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
        _item_1.setAppDriverName(_tmpAppDriverName);
        _result.add(_item_1);
      }
      // The list is returned before the finally block runs, so the cursor is closed and the
      // statement released after the result is fully built.
      return _result;
    } finally {
      // Closes the cursor and then returns the statement to the pool. Unlike in the LiveData
      // queries, nothing reuses the statement after this call, so it is released right away.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of trackers whose type equals the given string, ordered like the other
   * filtered queries. A null vehicleType binds NULL, and since type = NULL matches nothing, the
   * list is then always empty.
   */
  @Override
  public LiveData<List<Tracker>> getVehicleTrackers(final String vehicleType) {
    // Fixed SQL with a single placeholder, so no builder is needed and the statement is acquired
    // with exactly one argument slot.
    final String _sql = "SELECT * FROM tracker WHERE type = ? ORDER BY driver_first_name, vehicle_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vehicleType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vehicleType);
    }
    // Like the other LiveData queries, this one watches only the tracker table and re-runs after
    // any committed write to it, even one that does not touch rows of this type.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tracker"}, false, new Callable<List<Tracker>>() {
      @Override
      public List<Tracker> call() throws Exception {
        // The bound type is reused on every re-run, since the statement was filled once before the
        // LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfDriverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_first_name");
          final int _cursorIndexOfDriverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_last_name");
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          final int _cursorIndexOfStatusIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon_key");
          final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
          final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTimerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_label");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_max");
          final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_min");
          final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_charge_level");
          final int _cursorIndexOfFuelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_percentage");
          final int _cursorIndexOfEstimatedOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
          final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfVIN = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_number");
          final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
          final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_model");
          final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_year");
          final int _cursorIndexOfLastPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ping_time");
          final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "device_number");
          final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_name");
          // A type with no stored rows yields an empty list as the LiveData value, not null.
          final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Tracker _item;
            _item = new Tracker();
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            _item.setDriverId(_tmpDriverId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpSubType;
            _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
            // The sub type is rebuilt from its stored text on every re-run, so each emitted list
            // holds fresh Tracker objects.
            _item.setSubType(__converters.stringToSubType(_tmpSubType));
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final Long _tmpAppDriverId;
            if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
              _tmpAppDriverId = null;
            } else {
              _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            }
            _item.setAppDriverId(_tmpAppDriverId);
            final Long _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            }
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpDriverFirstName;
            _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            _item.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpDriverLastName;
            _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            _item.setDriverLastName(_tmpDriverLastName);
            final String _tmpVehicleName;
            _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            _item.setVehicleName(_tmpVehicleName);
            final String _tmpStatusIconKey;
            _tmpStatusIconKey = _cursor.getString(_cursorIndexOfStatusIconKey);
            _item.setStatusIconKey(_tmpStatusIconKey);
            final String _tmpStatusDescription;
            _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
            _item.setStatusDescription(_tmpStatusDescription);
            final String _tmpAlertType;
            _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
            _item.setAlertType(_tmpAlertType);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            _item.setLatitude(_tmpLatitude);
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            _item.setLongitude(_tmpLongitude);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpTimerLabel;
            _tmpTimerLabel = _cursor.getString(_cursorIndexOfTimerLabel);
            _item.setTimerLabel(_tmpTimerLabel);
            final Double _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
            }
            _item.setTemperature(_tmpTemperature);
            final Double _tmpTemperatureMax;
            if (_cursor.isNull(_cursorIndexOfTemperatureMax)) {
              _tmpTemperatureMax = null;
            } else {
              _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
            }
            _item.setTemperatureMax(_tmpTemperatureMax);
            final Double _tmpTemperatureMin;
            if (_cursor.isNull(_cursorIndexOfTemperatureMin)) {
              _tmpTemperatureMin = null;
            } else {
              _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
            }
            _item.setTemperatureMin(_tmpTemperatureMin);
            final String _tmpBatteryChargeLevel;
            _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
            _item.setBatteryChargeLevel(_tmpBatteryChargeLevel);
            final String _tmpFuelPercentage;
            _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
            _item.setFuelPercentage(_tmpFuelPercentage);
            final String _tmpEstimatedOdometer;
            _tmpEstimatedOdometer = _cursor.getString(_cursorIndexOfEstimatedOdometer);
            _item.setEstimatedOdometer(_tmpEstimatedOdometer);
            final String _tmpHeading;
            _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
            _item.setHeading(_tmpHeading);
            final Long _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
            }
            _item.setSpeed(_tmpSpeed);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpVIN;
            _tmpVIN = _cursor.getString(_cursorIndexOfVIN);
            _item.setVIN(_tmpVIN);
            final String _tmpVehicleMake;
            _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
            _item.setVehicleMake(_tmpVehicleMake);
            final String _tmpVehicleModel;
            _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
            _item.setVehicleModel(_tmpVehicleModel);
            final String _tmpVehicleYear;
            _tmpVehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
            _item.setVehicleYear(_tmpVehicleYear);
            final String _tmpLastPingTime;
            _tmpLastPingTime = _cursor.getString(_cursorIndexOfLastPingTime);
            _item.setLastPingTime(_tmpLastPingTime);
            final String _tmpDeviceNumber;
            _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
            _item.setDeviceNumber(_tmpDeviceNumber);
            final String _tmpAppDriverName;
            _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
            _item.setAppDriverName(_tmpAppDriverName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the single-argument statement lives until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the LiveData and this Callable are no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Reads every row once, synchronously. With no ORDER BY, the list order is whatever SQLite
   * returns and should not be relied on.
   */
  @Override
  public List<Tracker> getAllTrackers() {
    final String _sql = "SELECT * FROM tracker";
    // Zero argument slots, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same blocking-call check as the other synchronous reads, made before the table is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfDriverFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_first_name");
      final int _cursorIndexOfDriverLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_last_name");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfStatusIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "status_icon_key");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "status_description");
      final int _cursorIndexOfAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTimerLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "timer_label");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfTemperatureMax = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_max");
      final int _cursorIndexOfTemperatureMin = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature_min");
      final int _cursorIndexOfBatteryChargeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_charge_level");
      final int _cursorIndexOfFuelPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel_percentage");
      final int _cursorIndexOfEstimatedOdometer = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfVIN = CursorUtil.getColumnIndexOrThrow(_cursor, "vin_number");
      final int _cursorIndexOfVehicleMake = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_make");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_model");
      final int _cursorIndexOfVehicleYear = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_year");
      final int _cursorIndexOfLastPingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_ping_time");
      final int _cursorIndexOfDeviceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "device_number");
      final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_driver_name");
      // For an empty table the loop body never runs, and an empty list is returned.
      final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Tracker _item_1;
        _item_1 = new Tracker();
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item_1.setDriverId(_tmpDriverId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item_1.setType(_tmpType);
        final String _tmpSubType;
        _tmpSubType = _cursor.getString(_cursorIndexOfSubType);
        // The stored text is converted back with the shared converter, like every other reader in
        // this class.
        _item_1.setSubType(__converters.stringToSubType(_tmpSubType));
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item_1.setGroupId(_tmpGroupId);
        final Long _tmpAppDriverId;
        if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
          _tmpAppDriverId = null;
        } else {
          _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
        }
        _item_1.setAppDriverId(_tmpAppDriverId);
        final Long _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        }
        _item_1.setDeviceId(_tmpDeviceId);
        final String _tmpDriverFirstName;
        _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        _item_1.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpDriverLastName;
        _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        _item_1.setDriverLastName(_tmpDriverLastName);
        final String _tmpVehicleName;
        _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        _item_1.setVehicleName(_tmpVehicleName);
        final String _tmpStatusIconKey;
        _tmpStatusIconKey = _cursor.getString(_cursorIndexOfStatusIconKey);
        _item_1.setStatusIconKey(_tmpStatusIconKey);
        final String _tmpStatusDescription;
        _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        _item_1.setStatusDescription(_tmpStatusDescription);
        final String _tmpAlertType;
        _tmpAlertType = _cursor.getString(_cursorIndexOfAlertType);
        _item_1.setAlertType(_tmpAlertType);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        _item_1.setLatitude(_tmpLatitude);
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final String _tmpTimerLabel;
        _tmpTimerLabel = _cursor.getString(_cursorIndexOfTimerLabel);
        _item_1.setTimerLabel(_tmpTimerLabel);
        final Double _tmpTemperature;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmpTemperature = null;
        } else {
          _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
        }
        _item_1.setTemperature(_tmpTemperature);
        final Double _tmpTemperatureMax;
        if (_cursor.isNull(_cursorIndexOfTemperatureMax)) {
          _tmpTemperatureMax = null;
        } else {
          _tmpTemperatureMax = _cursor.getDouble(_cursorIndexOfTemperatureMax);
        }
        _item_1.setTemperatureMax(_tmpTemperatureMax);
        final Double _tmpTemperatureMin;
        if (_cursor.isNull(_cursorIndexOfTemperatureMin)) {
          _tmpTemperatureMin = null;
        } else {
          _tmpTemperatureMin = _cursor.getDouble(_cursorIndexOfTemperatureMin);
        }
        _item_1.setTemperatureMin(_tmpTemperatureMin);
        final String _tmpBatteryChargeLevel;
        _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
        _item_1.setBatteryChargeLevel(_tmpBatteryChargeLevel);
        final String _tmpFuelPercentage;
        _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
        _item_1.setFuelPercentage(_tmpFuelPercentage);
        final String _tmpEstimatedOdometer;
        _tmpEstimatedOdometer = _cursor.getString(_cursorIndexOfEstimatedOdometer);
        _item_1.setEstimatedOdometer(_tmpEstimatedOdometer);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item_1.setHeading(_tmpHeading);
        final Long _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        }
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item_1.setNotes(_tmpNotes);
        final String _tmpVIN;
        _tmpVIN = _cursor.getString(_cursorIndexOfVIN);
        _item_1.setVIN(_tmpVIN);
        final String _tmpVehicleMake;
        _tmpVehicleMake = _cursor.getString(_cursorIndexOfVehicleMake);
        _item_1.setVehicleMake(_tmpVehicleMake);
        final String _tmpVehicleModel;
        _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        _item_1.setVehicleModel(_tmpVehicleModel);
        final String _tmpVehicleYear;
        _tmpVehicleYear = _cursor.getString(_cursorIndexOfVehicleYear);
        _item_1.setVehicleYear(_tmpVehicleYear);
        final String _tmpLastPingTime;
        _tmpLastPingTime = _cursor.getString(_cursorIndexOfLastPingTime);
        _item_1.setLastPingTime(_tmpLastPingTime);
        final String _tmpDeviceNumber;
        _tmpDeviceNumber = _cursor.getString(_cursorIndexOfDeviceNumber);
        _item_1.setDeviceNumber(_tmpDeviceNumber);
        final String _tmpAppDriverName;
        _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
        _item_1.setAppDriverName(_tmpAppDriverName);
        _result.add(_item_1);
      }
      // The result holds one Tracker per stored row, mapped by the same column-to-setter rules as
      // the filtered queries.
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed here, whether or not mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
