/*
 * Implements the geofence user DAO on Room. The bulk insert writes every user with INSERT OR
 * REPLACE in one transaction. getAllDrivers returns LiveData whose query re-runs when the table is
 * invalidated, rebuilding each user column by column. Both directions pass visibleGroups through
 * the same Converters instance, so the list written and the list read back share one text format.
 */
package ixvatro.data.database.entities.geofences;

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

import ixvatro.data.database.Converters;

/**
 * Room data access for the geofence_driver table. visibleGroups is stored as JSON text through
 * Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDriverDao_Impl implements GeofenceDriverDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeofenceDriver> __insertionAdapterOfGeofenceDriver;

  private final Converters __converters = new Converters();

  public GeofenceDriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceDriver = new EntityInsertionAdapter<GeofenceDriver>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence_driver` (`userId`,`email`,`userName`,`assignedVehicle`,`driverId`,`userType`,`assignedGroup`,`visibleGroups`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceDriver value) {
        // Indices follow the column list of the INSERT text; a new column must be added to both at
        // the same position.
        bindLong(stmt, 1, value.userId);
        bindString(stmt, 2, value.email);
        bindString(stmt, 3, value.userName);
        bindLong(stmt, 4, value.assignedVehicle);
        bindLong(stmt, 5, value.driverId);
        bindString(stmt, 6, value.userType);
        bindLong(stmt, 7, value.assignedGroup);
        // The group list is turned into text first; if the converter returns null, bindString
        // binds SQL NULL.
        bindString(stmt, 8, __converters.idListToString(value.visibleGroups));
      }
    };
  }

  // Binds a boxed id as SQL NULL when it is missing, otherwise as an integer.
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
  public void insert(final List<GeofenceDriver> drivers) {
    // The whole list is inserted in one transaction, so a failure part way rolls back every row;
    // the finally always ends the transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceDriver.insert(drivers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GeofenceDriver>> getAllDrivers() {
    final String _sql = "SELECT * FROM geofence_driver";
    // The query takes no arguments, so the statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs whenever geofence_driver is invalidated while the LiveData is active,
    // outside a transaction as the false argument asks.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_driver"}, false, new Callable<List<GeofenceDriver>>() {
      @Override
      public List<GeofenceDriver> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and a missing one throws, so these names must match the
          // entity fields.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfAssignedVehicle = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedVehicle");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfAssignedGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedGroup");
          final int _cursorIndexOfVisibleGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "visibleGroups");
          final List<GeofenceDriver> _result = new ArrayList<GeofenceDriver>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceDriver _item = new GeofenceDriver();
            // isNull is checked before getLong so a NULL id or group stays null instead of
            // becoming 0.
            _item.userId = _cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId);
            _item.email = _cursor.getString(_cursorIndexOfEmail);
            _item.userName = _cursor.getString(_cursorIndexOfUserName);
            _item.assignedVehicle = _cursor.isNull(_cursorIndexOfAssignedVehicle) ? null : _cursor.getLong(_cursorIndexOfAssignedVehicle);
            _item.driverId = _cursor.isNull(_cursorIndexOfDriverId) ? null : _cursor.getLong(_cursorIndexOfDriverId);
            _item.userType = _cursor.getString(_cursorIndexOfUserType);
            _item.assignedGroup = _cursor.isNull(_cursorIndexOfAssignedGroup) ? null : _cursor.getLong(_cursorIndexOfAssignedGroup);
            // Reverses the conversion done on insert; the converter decides what a NULL column
            // becomes.
            _item.visibleGroups = __converters.stringToIdList(_cursor.getString(_cursorIndexOfVisibleGroups));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released to Room's pool only once the callable is finalized, since
        // every re-run uses the same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Reports no converters required by this DAO itself.
    return Collections.emptyList();
  }
}
