/*
 * Stores geofence tracker records in the geofence_tracker table and serves the whole table as
 * observable data. The constructor builds one INSERT OR REPLACE adapter, which both insert
 * overloads share, each call running in its own transaction. getAllTrackers hands Room a query
 * that is re-run whenever the table changes, mapping every row into a new GeofenceTracker. Fields
 * map one-to-one onto columns, with no converters.
 */
package jalsania.database.entities.geofences;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceTrackerDao_Impl implements GeofenceTrackerDao {
    // The database that the insert transactions and the observable query use.
    private final RoomDatabase __db;

    // Built once in the constructor and reused for single and batch inserts.
    private final EntityInsertionAdapter<GeofenceTracker> __insertionAdapterOfGeofenceTracker;

    public GeofenceTrackerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeofenceTracker = new EntityInsertionAdapter<GeofenceTracker>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 13 in bind below. OR REPLACE means
                // a row colliding on a unique or primary key replaces the stored one instead of
                // failing.
                return "INSERT OR REPLACE INTO `geofence_tracker` (`imei`,`deviceUUID`,`customerUUID`,`firstName`,`lastName`,`deviceTypeDescription`,`vin`,`make`,`model`,`year`,`driverId`,`groupId`,`eldVehicleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GeofenceTracker value) {
                // Null-checks keep absent values as SQL NULL. imei, driverId and groupId are bound
                // as integers, and the rest, including year, as text.
                if (value.getImei() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getImei());
                }
                if (value.getDeviceUUID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceUUID());
                }
                if (value.getCustomerUUID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomerUUID());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLastName());
                }
                if (value.getDeviceTypeDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDeviceTypeDescription());
                }
                if (value.getVin() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVin());
                }
                if (value.getMake() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMake());
                }
                if (value.getModel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getModel());
                }
                if (value.getYear() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getYear());
                }
                if (value.getDriverId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getDriverId());
                }
                if (value.getGroupId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getGroupId());
                }
                if (value.getEldVehicleId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getEldVehicleId());
                }
            }
        };
    }

    @Override
    public void insert(final GeofenceTracker tracker) {
        // Single-row insert in its own transaction. An exception skips setTransactionSuccessful,
        // so endTransaction rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGeofenceTracker.insert(tracker);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<GeofenceTracker> trackers) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so if any row throws, none of the
            // batch is kept. An empty list commits an empty transaction.
            __insertionAdapterOfGeofenceTracker.insert(trackers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<GeofenceTracker>> getAllTrackers() {
        final String _sql = "select * from geofence_tracker";
        // Zero argument slots, because the query has no parameters.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs call() each time geofence_tracker is invalidated, for example after either
        // insert. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_tracker"}, false, new Callable<List<GeofenceTracker>>() {
            @Override
            public List<GeofenceTracker> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name because SELECT * does not promise an
                    // order. A missing column throws instead of shifting every field.
                    final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
                    final int _cursorIndexOfDeviceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceUUID");
                    final int _cursorIndexOfCustomerUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUUID");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfDeviceTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeDescription");
                    final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
                    final int _cursorIndexOfMake = CursorUtil.getColumnIndexOrThrow(_cursor, "make");
                    final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfEldVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "eldVehicleId");
                    // Sized from the row count up front. An empty table yields an empty list
                    // rather than null.
                    final List<GeofenceTracker> _result = new ArrayList<GeofenceTracker>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GeofenceTracker _item;
                        _item = new GeofenceTracker();
                        final Long _tmpImei;
                        // Numeric columns are checked with isNull so that NULL becomes a null Long
                        // instead of getLong's 0.
                        if (_cursor.isNull(_cursorIndexOfImei)) {
                            _tmpImei = null;
                        } else {
                            _tmpImei = _cursor.getLong(_cursorIndexOfImei);
                        }
                        _item.setImei(_tmpImei);
                        final String _tmpDeviceUUID;
                        // getString returns null for a NULL column, so text columns need no
                        // separate check.
                        _tmpDeviceUUID = _cursor.getString(_cursorIndexOfDeviceUUID);
                        _item.setDeviceUUID(_tmpDeviceUUID);
                        final String _tmpCustomerUUID;
                        _tmpCustomerUUID = _cursor.getString(_cursorIndexOfCustomerUUID);
                        _item.setCustomerUUID(_tmpCustomerUUID);
                        final String _tmpFirstName;
                        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                        _item.setFirstName(_tmpFirstName);
                        final String _tmpLastName;
                        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                        _item.setLastName(_tmpLastName);
                        final String _tmpDeviceTypeDescription;
                        _tmpDeviceTypeDescription = _cursor.getString(_cursorIndexOfDeviceTypeDescription);
                        _item.setDeviceTypeDescription(_tmpDeviceTypeDescription);
                        final String _tmpVin;
                        _tmpVin = _cursor.getString(_cursorIndexOfVin);
                        _item.setVin(_tmpVin);
                        final String _tmpMake;
                        _tmpMake = _cursor.getString(_cursorIndexOfMake);
                        _item.setMake(_tmpMake);
                        final String _tmpModel;
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        _item.setModel(_tmpModel);
                        final String _tmpYear;
                        _tmpYear = _cursor.getString(_cursorIndexOfYear);
                        _item.setYear(_tmpYear);
                        final Long _tmpDriverId;
                        if (_cursor.isNull(_cursorIndexOfDriverId)) {
                            _tmpDriverId = null;
                        } else {
                            _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
                        }
                        _item.setDriverId(_tmpDriverId);
                        final Long _tmpGroupId;
                        if (_cursor.isNull(_cursorIndexOfGroupId)) {
                            _tmpGroupId = null;
                        } else {
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        }
                        _item.setGroupId(_tmpGroupId);
                        final String _tmpEldVehicleId;
                        _tmpEldVehicleId = _cursor.getString(_cursorIndexOfEldVehicleId);
                        _item.setEldVehicleId(_tmpEldVehicleId);
                        // Rows are appended in cursor order. With no ORDER BY in the query, that
                        // order is whatever SQLite returns.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in the finally block so the cursor is freed even if mapping a row
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room when the callback is garbage-collected, since
                // each LiveData re-run reuses it.
                _statement.release();
            }
        });
    }
}
