/*
 * Stores geofence notification records in the geofence_notification table and serves one of them
 * as observable data. The constructor builds two statement adapters: insert runs an INSERT OR
 * REPLACE adapter, and update runs an UPDATE OR ABORT adapter keyed on notificationId, each inside
 * its own transaction. List-valued fields are flattened to strings through the shared Converters
 * instance on the way in and parsed back on the way out, and the nullable monitorAll flag is
 * stored as an integer. getNotification binds its UUID once and hands Room a query that is re-run
 * each time the table changes.
 */
package ixvatro.data.database.entities.geofences;

import ixvatro.data.database.Converters;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceNotificationDao_Impl implements GeofenceNotificationDao {
    // The database that both adapters and the observable query run against; every write opens and
    // closes its own transaction on it.
    private final RoomDatabase __db;

    // Compiles and binds the INSERT OR REPLACE statement; it is built once in the constructor and
    // reused by every insert call.
    private final EntityInsertionAdapter<GeofenceNotification> __insertionAdapterOfGeofenceNotification;

    // Compiles and binds the UPDATE statement, whose WHERE clause selects the row to change by
    // notificationId.
    private final EntityDeletionOrUpdateAdapter<GeofenceNotification> __updateAdapterOfGeofenceNotification;

    // Shared by the write adapters and the read callback so that lists are written and parsed by
    // the same instance.
    private final Converters __converters = new Converters();

    public GeofenceNotificationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGeofenceNotification = new EntityInsertionAdapter<GeofenceNotification>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes bind indexes 1 to 16 in bind below, so adding or
                // moving a column means changing both. OR REPLACE means a row that collides on a
                // unique or primary key is deleted and the new one written, rather than the insert
                // failing.
                return "INSERT OR REPLACE INTO `geofence_notification` (`notificationId`,`notificationName`,`geofenceUUID`,`geofenceName`,`geofenceType`,`geofenceId`,`trackers`,`drivers`,`groups`,`monitorAll`,`emailAlerts`,`appAlerts`,`textAlerts`,`frequency`,`entityType`,`editDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GeofenceNotification value) {
                // Each boxed or reference field is null-checked first, so a missing value is
                // stored as SQL NULL instead of failing to unbox in bindLong.
                if (value.getNotificationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getNotificationId());
                }
                if (value.getNotificationName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotificationName());
                }
                if (value.getGeofenceUUID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGeofenceUUID());
                }
                if (value.getGeofenceName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGeofenceName());
                }
                if (value.getGeofenceType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGeofenceType());
                }
                if (value.getGeofenceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGeofenceId());
                }
                final String _tmp;
                // Trackers, emailAlerts and textAlerts go through stringListToString, while
                // drivers, groups and appAlerts go through idListToString. Whatever string comes
                // back is bound as-is, and a null result becomes SQL NULL.
                _tmp = __converters.stringListToString(value.getTrackers());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.idListToString(value.getDrivers());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __converters.idListToString(value.getGroups());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final Integer _tmp_3;
                // The Boolean keeps three states: null stays NULL, true is stored as 1 and false
                // as 0.
                if (value.getMonitorAll() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getMonitorAll() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __converters.stringListToString(value.getEmailAlerts());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __converters.idListToString(value.getAppAlerts());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __converters.stringListToString(value.getTextAlerts());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
                if (value.getFrequency() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFrequency());
                }
                if (value.getEntityType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEntityType());
                }
                if (value.getEditDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEditDate());
                }
            }
        };
        this.__updateAdapterOfGeofenceNotification = new EntityDeletionOrUpdateAdapter<GeofenceNotification>(__db) {
            @Override
            public String createQuery() {
                // Indexes 1 to 16 set every column, including notificationId itself, and index 17
                // feeds the WHERE. Under OR ABORT a constraint violation aborts this statement and
                // throws.
                return "UPDATE OR ABORT `geofence_notification` SET `notificationId` = ?,`notificationName` = ?,`geofenceUUID` = ?,`geofenceName` = ?,`geofenceType` = ?,`geofenceId` = ?,`trackers` = ?,`drivers` = ?,`groups` = ?,`monitorAll` = ?,`emailAlerts` = ?,`appAlerts` = ?,`textAlerts` = ?,`frequency` = ?,`entityType` = ?,`editDate` = ? WHERE `notificationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GeofenceNotification value) {
                if (value.getNotificationId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getNotificationId());
                }
                if (value.getNotificationName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNotificationName());
                }
                if (value.getGeofenceUUID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGeofenceUUID());
                }
                if (value.getGeofenceName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGeofenceName());
                }
                if (value.getGeofenceType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGeofenceType());
                }
                if (value.getGeofenceId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getGeofenceId());
                }
                final String _tmp;
                _tmp = __converters.stringListToString(value.getTrackers());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.idListToString(value.getDrivers());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __converters.idListToString(value.getGroups());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getMonitorAll() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getMonitorAll() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __converters.stringListToString(value.getEmailAlerts());
                if (_tmp_4 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_4);
                }
                final String _tmp_5;
                _tmp_5 = __converters.idListToString(value.getAppAlerts());
                if (_tmp_5 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __converters.stringListToString(value.getTextAlerts());
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_6);
                }
                if (value.getFrequency() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFrequency());
                }
                if (value.getEntityType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEntityType());
                }
                if (value.getEditDate() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getEditDate());
                }
                // Index 17 repeats the id for the WHERE clause. If it is null, notificationId =
                // NULL matches no row, so the call changes nothing and raises no error.
                if (value.getNotificationId() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getNotificationId());
                }
            }
        };
    }

    @Override
    public void insert(final GeofenceNotification notification) {
        // The write runs in its own transaction and is marked successful only if the adapter
        // returns normally. If the insert throws, endTransaction in the finally block rolls it
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGeofenceNotification.insert(notification);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GeofenceNotification notification) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity through the update adapter's bind and executes the
            // statement.
            __updateAdapterOfGeofenceNotification.handle(notification);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure; without setTransactionSuccessful having been
            // reached, the update is rolled back.
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<GeofenceNotification> getNotification(final String uuid) {
        // IS rather than = makes a null uuid match rows whose geofenceUUID is NULL. There is no
        // ORDER BY, so if several rows share a UUID, which one LIMIT 1 returns is not fixed.
        final String _sql = "SELECT * FROM geofence_notification WHERE geofenceUUID is ? limit 1";
        // Takes a query object with one argument slot from Room's pool. It is bound here once and
        // reused by every re-run of the callback below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // The LiveData re-runs call() whenever geofence_notification is invalidated by a write,
        // for example after insert or update. The false flag means the query is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_notification"}, false, new Callable<GeofenceNotification>() {
            @Override
            public GeofenceNotification call() throws Exception {
                // Runs on whatever thread the LiveData uses for its computation. The cursor is
                // closed in the finally block even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name because SELECT * does not promise a fixed order. A
                    // column missing from the table makes getColumnIndexOrThrow throw rather than
                    // read the wrong field.
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfNotificationName = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationName");
                    final int _cursorIndexOfGeofenceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceUUID");
                    final int _cursorIndexOfGeofenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceName");
                    final int _cursorIndexOfGeofenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceType");
                    final int _cursorIndexOfGeofenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceId");
                    final int _cursorIndexOfTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "trackers");
                    final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
                    final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
                    final int _cursorIndexOfMonitorAll = CursorUtil.getColumnIndexOrThrow(_cursor, "monitorAll");
                    final int _cursorIndexOfEmailAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlerts");
                    final int _cursorIndexOfAppAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "appAlerts");
                    final int _cursorIndexOfTextAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "textAlerts");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entityType");
                    final int _cursorIndexOfEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editDate");
                    final GeofenceNotification _result;
                    // Only the first row is mapped. An empty result yields null, so observers see
                    // null when no notification exists for the UUID.
                    if (_cursor.moveToFirst()) {
                        _result = new GeofenceNotification();
                        final Long _tmpNotificationId;
                        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
                            _tmpNotificationId = null;
                        } else {
                            _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        }
                        _result.setNotificationId(_tmpNotificationId);
                        final String _tmpNotificationName;
                        // String columns need no isNull check, since getString returns null for a
                        // NULL column.
                        _tmpNotificationName = _cursor.getString(_cursorIndexOfNotificationName);
                        _result.setNotificationName(_tmpNotificationName);
                        final String _tmpGeofenceUUID;
                        _tmpGeofenceUUID = _cursor.getString(_cursorIndexOfGeofenceUUID);
                        _result.setGeofenceUUID(_tmpGeofenceUUID);
                        final String _tmpGeofenceName;
                        _tmpGeofenceName = _cursor.getString(_cursorIndexOfGeofenceName);
                        _result.setGeofenceName(_tmpGeofenceName);
                        final String _tmpGeofenceType;
                        _tmpGeofenceType = _cursor.getString(_cursorIndexOfGeofenceType);
                        _result.setGeofenceType(_tmpGeofenceType);
                        final Long _tmpGeofenceId;
                        if (_cursor.isNull(_cursorIndexOfGeofenceId)) {
                            _tmpGeofenceId = null;
                        } else {
                            _tmpGeofenceId = _cursor.getLong(_cursorIndexOfGeofenceId);
                        }
                        _result.setGeofenceId(_tmpGeofenceId);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTrackers);
                        // Reading uses listToString for the string-list columns and stringToIdList
                        // for the id-list columns, pairing each column with the converter family
                        // used to write it.
                        _result.setTrackers(__converters.listToString(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDrivers);
                        _result.setDrivers(__converters.stringToIdList(_tmp_1));
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfGroups);
                        _result.setGroups(__converters.stringToIdList(_tmp_2));
                        final Integer _tmpMonitorAll;
                        // NULL stays null. Any other integer is turned into a Boolean below by
                        // comparing it with zero.
                        if (_cursor.isNull(_cursorIndexOfMonitorAll)) {
                            _tmpMonitorAll = null;
                        } else {
                            _tmpMonitorAll = _cursor.getInt(_cursorIndexOfMonitorAll);
                        }
                        final Boolean _tmpMonitorAll_1;
                        if (_tmpMonitorAll == null) {
                            _tmpMonitorAll_1 = null;
                        } else {
                            // Any nonzero value reads as true: 1 gives true and 0 gives false, and
                            // a stored 2 would also give true.
                            _tmpMonitorAll_1 = _tmpMonitorAll != 0;
                        }
                        _result.setMonitorAll(_tmpMonitorAll_1);
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfEmailAlerts);
                        _result.setEmailAlerts(__converters.listToString(_tmp_3));
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfAppAlerts);
                        _result.setAppAlerts(__converters.stringToIdList(_tmp_4));
                        final String _tmp_5;
                        _tmp_5 = _cursor.getString(_cursorIndexOfTextAlerts);
                        _result.setTextAlerts(__converters.listToString(_tmp_5));
                        final String _tmpFrequency;
                        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        _result.setFrequency(_tmpFrequency);
                        final String _tmpEntityType;
                        _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
                        _result.setEntityType(_tmpEntityType);
                        final String _tmpEditDate;
                        _tmpEditDate = _cursor.getString(_cursorIndexOfEditDate);
                        _result.setEditDate(_tmpEditDate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room when the callback object is garbage-collected,
                // since it must stay bound for as long as the LiveData can re-run it.
                _statement.release();
            }
        });
    }

    // Returns an empty list, because the Converters instance this class uses is constructed in its
    // own field initializer rather than supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
