/*
 * Stores geofence visit records and reads them, along with geofence definitions, through a Room
 * database. Writes go through one insertion adapter that binds twelve entity fields to an INSERT
 * OR REPLACE statement inside a transaction. Each read acquires a pooled query, binds its
 * arguments once, and gives a Callable to the database's invalidation tracker. The tracker returns
 * LiveData that reruns the Callable whenever a listed table changes. Each Callable first resolves
 * column indexes by name and then converts every cursor row, using isNull checks so SQL NULL in
 * numeric columns stays null instead of becoming 0.
 */
package jalsania.database.entities.geofences;

import jalsania.database.Converters;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps one database handle and one insertion adapter for its whole lifetime. Every method runs
 * its SQL against that handle, so the geofence_activity and geofence tables it names must exist in
 * the RoomDatabase passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class GeofenceActivityDao_Impl implements GeofenceActivityDao {
  /**
   * All statements run on this database. Its transactions wrap both insert overloads and the two
   * date-filtered reads, and its invalidation tracker re-runs the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by both insert overloads. It compiles the SQL from
   * createQuery and fills it for each entity through bind.
   */
  private final EntityInsertionAdapter<GeofenceActivity> __insertionAdapterOfGeofenceActivity;

  /**
   * Turns stored text columns back into lists when rows are read. Only getGeofences uses it, for
   * the points, trackers, drivers and groups columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Stores the database first because the insertion adapter below needs it to compile its
   * statement. No SQL runs here; the statement is only prepared when an insert first uses the
   * adapter.
   */
  public GeofenceActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeofenceActivity = new EntityInsertionAdapter<GeofenceActivity>(__db) {
      // Lists all twelve columns explicitly, so the placeholder positions in bind follow this
      // order and not the table's declared column order. Because of OR REPLACE, a row that breaks
      // a uniqueness constraint is deleted and replaced by the new one instead of making the
      // insert fail.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence_activity` (`id`,`driverId`,`driverName`,`appDriverId`,`appDriverName`,`fenceUUID`,`fenceId`,`fenceName`,`enterDateTime`,`exitDateTime`,`timeInFenceSelectedRange`,`totalTimeInFence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each field to the placeholder with the same position in the column list. For
      // example, fenceUUID goes to position 6 and totalTimeInFence to position 12. Adding or
      // reordering a column means changing createQuery and every index here together.
      @Override
      public void bind(SupportSQLiteStatement stmt, GeofenceActivity value) {
        // A null id is bound as SQL NULL instead of being passed to bindLong. That call takes a
        // primitive long, so unboxing a null Long would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDriverId());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(3);
        } else {
          // Text fields need only a null check before bindString. The same pattern repeats for
          // appDriverName, fenceUUID and fenceName.
          stmt.bindString(3, value.getDriverName());
        }
        if (value.getAppDriverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAppDriverId());
        }
        if (value.getAppDriverName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAppDriverName());
        }
        if (value.getFenceUUID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFenceUUID());
        }
        if (value.getFenceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFenceId());
        }
        if (value.getFenceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFenceName());
        }
        // Enter and exit times are written as raw long values with no converter. Reads compare
        // them directly against the millisecond arguments of the date filters.
        if (value.getEnterDateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEnterDateTime());
        }
        if (value.getExitDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExitDateTime());
        }
        // The two duration fields are stored as plain longs as well. A null duration stays NULL in
        // the row and reads back as null, not 0.
        if (value.getTimeInFenceSelectedRange() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTimeInFenceSelectedRange());
        }
        if (value.getTotalTimeInFence() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getTotalTimeInFence());
        }
      }
    };
  }

  /**
   * Writes one activity and commits. If the adapter throws, setTransactionSuccessful is skipped,
   * so endTransaction rolls the insert back and the exception reaches the caller.
   */
  @Override
  public void insert(final GeofenceActivity activity) {
    // Stops a blocking insert from running inside a transaction that a suspending caller has
    // opened on the same database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeofenceActivity.insert(activity);
      // Marks the transaction for commit only after the insert returns. It must come before
      // endTransaction in the finally block, or the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list inside one transaction. Either every element is stored or, if any bind
   * or insert fails, none of them is. An empty list opens and commits a transaction that changes
   * nothing.
   */
  @Override
  public void insert(final List<GeofenceActivity> activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter reuses its compiled statement for each element in iteration order. If the list
      // holds two entities that clash on a unique column, the later one replaces the earlier.
      __insertionAdapterOfGeofenceActivity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every visit record as LiveData. The list is re-queried whenever geofence_activity is
   * invalidated, for example after either insert overload here commits.
   */
  @Override
  public LiveData<List<GeofenceActivity>> getGeofenceActivities() {
    final String _sql = "select * from geofence_activity";
    // Takes a statement from Room's pool with zero arguments. The same statement object is reused
    // on every rerun of the Callable below until it is released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the Callable runs its query without wrapping it in a transaction. Only
    // the geofence_activity table is watched, so changes to other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_activity"}, false, new Callable<List<GeofenceActivity>>() {
      @Override
      public List<GeofenceActivity> call() throws Exception {
        // Runs the pooled statement directly. The false argument asks for no cancellation-aware
        // copy of the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, not once per row. A missing column
          // throws here before any row is read, instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverId");
          final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverName");
          final int _cursorIndexOfFenceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceUUID");
          final int _cursorIndexOfFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceId");
          final int _cursorIndexOfFenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceName");
          final int _cursorIndexOfEnterDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDateTime");
          final int _cursorIndexOfExitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exitDateTime");
          final int _cursorIndexOfTimeInFenceSelectedRange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInFenceSelectedRange");
          final int _cursorIndexOfTotalTimeInFence = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeInFence");
          // Sizes the list from the row count, so adding rows never needs to grow the array. An
          // empty table yields an empty list, not null.
          final List<GeofenceActivity> _result = new ArrayList<GeofenceActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceActivity _item;
            final Long _tmpId;
            // The isNull check is required because Cursor.getLong returns 0 for a NULL column.
            // Without it, a missing id would come back as 0 instead of null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            final String _tmpDriverName;
            // Strings need no isNull check because getString already returns null for a NULL
            // column.
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAppDriverId;
            if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
              _tmpAppDriverId = null;
            } else {
              _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            }
            final String _tmpAppDriverName;
            _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
            final String _tmpFenceUUID;
            _tmpFenceUUID = _cursor.getString(_cursorIndexOfFenceUUID);
            final Long _tmpFenceId;
            if (_cursor.isNull(_cursorIndexOfFenceId)) {
              _tmpFenceId = null;
            } else {
              _tmpFenceId = _cursor.getLong(_cursorIndexOfFenceId);
            }
            final String _tmpFenceName;
            _tmpFenceName = _cursor.getString(_cursorIndexOfFenceName);
            final Long _tmpEnterDateTime;
            if (_cursor.isNull(_cursorIndexOfEnterDateTime)) {
              _tmpEnterDateTime = null;
            } else {
              _tmpEnterDateTime = _cursor.getLong(_cursorIndexOfEnterDateTime);
            }
            final Long _tmpExitDateTime;
            if (_cursor.isNull(_cursorIndexOfExitDateTime)) {
              _tmpExitDateTime = null;
            } else {
              _tmpExitDateTime = _cursor.getLong(_cursorIndexOfExitDateTime);
            }
            final Long _tmpTimeInFenceSelectedRange;
            if (_cursor.isNull(_cursorIndexOfTimeInFenceSelectedRange)) {
              _tmpTimeInFenceSelectedRange = null;
            } else {
              _tmpTimeInFenceSelectedRange = _cursor.getLong(_cursorIndexOfTimeInFenceSelectedRange);
            }
            final Long _tmpTotalTimeInFence;
            if (_cursor.isNull(_cursorIndexOfTotalTimeInFence)) {
              _tmpTotalTimeInFence = null;
            } else {
              _tmpTotalTimeInFence = _cursor.getLong(_cursorIndexOfTotalTimeInFence);
            }
            // The activity is built with its no-argument constructor and then filled through
            // setters. Every column read above must have a matching setter call here, or that
            // field keeps its default.
            _item = new GeofenceActivity();
            _item.setId(_tmpId);
            _item.setDriverId(_tmpDriverId);
            _item.setDriverName(_tmpDriverName);
            _item.setAppDriverId(_tmpAppDriverId);
            _item.setAppDriverName(_tmpAppDriverName);
            _item.setFenceUUID(_tmpFenceUUID);
            _item.setFenceId(_tmpFenceId);
            _item.setFenceName(_tmpFenceName);
            _item.setEnterDateTime(_tmpEnterDateTime);
            _item.setExitDateTime(_tmpExitDateTime);
            _item.setTimeInFenceSelectedRange(_tmpTimeInFenceSelectedRange);
            _item.setTotalTimeInFence(_tmpTotalTimeInFence);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws. The
          // pooled statement stays open for later reruns.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool only when the Callable is garbage-collected, which
      // happens after the LiveData that holds it is no longer referenced. Until then, the
      // statement and its bound arguments are kept for each rerun.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every geofence definition from the geofence table, not geofence_activity. It watches
   * only that table, so inserting activities does not rerun this query.
   */
  @Override
  public LiveData<List<Geofence>> getGeofences() {
    final String _sql = "select * from geofence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence"}, false, new Callable<List<Geofence>>() {
      @Override
      public List<Geofence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The id column is resolved here but read last, because the Geofence constructor takes
          // the other ten fields and the id is assigned through a setter afterwards.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFenceGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceGroup");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Points, trackers, drivers and groups are stored as single text columns. Each is read
          // as a String first and then expanded by the converter.
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
          final int _cursorIndexOfTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "trackers");
          final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final List<Geofence> _result = new ArrayList<Geofence>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Geofence _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpFenceGroup;
            _tmpFenceGroup = _cursor.getString(_cursorIndexOfFenceGroup);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPoints);
            final List<Point> _tmpPoints;
            // The raw text, which may be null, goes straight to stringToPoints. What a null or
            // malformed value becomes depends entirely on that converter.
            _tmpPoints = __converters.stringToPoints(_tmp);
            final Float _tmpRadius;
            // Radius is a nullable Float. Without this check, getFloat would turn a NULL radius
            // into 0.0f.
            if (_cursor.isNull(_cursorIndexOfRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTrackers);
            final List<Long> _tmpTrackers;
            // The same stringToIdList conversion is applied separately to the trackers, drivers
            // and groups columns.
            _tmpTrackers = __converters.stringToIdList(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDrivers);
            final List<Long> _tmpDrivers;
            _tmpDrivers = __converters.stringToIdList(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfGroups);
            final List<Long> _tmpGroups;
            _tmpGroups = __converters.stringToIdList(_tmp_3);
            // Constructor arguments follow the Geofence constructor's parameter order, not the
            // column order. Swapping two String arguments, such as color and type, would still
            // compile but would store values in the wrong fields.
            _item = new Geofence(_tmpName,_tmpColor,_tmpType,_tmpFenceGroup,_tmpStatus,_tmpPoints,_tmpRadius,_tmpTrackers,_tmpDrivers,_tmpGroups);
            final String _tmpId;
            // The geofence id is text, unlike the numeric id of an activity. It is set after
            // construction, so a NULL id column leaves the id null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns visit records for one driver and refreshes them on any change to geofence_activity.
   * The driver argument is bound once, so a new driver needs a new call and a new LiveData.
   */
  @Override
  public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivityByDriver(final Long ddriverId) {
    // Using IS instead of = makes a null argument match rows whose driverId is NULL. For example,
    // passing null returns those rows, whereas "driverId = NULL" would return none.
    final String _sql = "select * from geofence_activity where driverId is ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null driver is bound as SQL NULL. With the IS comparison above, this is a valid filter and
    // not an empty result.
    if (ddriverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ddriverId);
    }
    // Reads outside a transaction, like getGeofenceActivities. The row mapping below is the same
    // twelve-column conversion.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_activity"}, false, new Callable<List<GeofenceActivity>>() {
      @Override
      public List<GeofenceActivity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
          final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverId");
          final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverName");
          final int _cursorIndexOfFenceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceUUID");
          final int _cursorIndexOfFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceId");
          final int _cursorIndexOfFenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceName");
          final int _cursorIndexOfEnterDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDateTime");
          final int _cursorIndexOfExitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exitDateTime");
          final int _cursorIndexOfTimeInFenceSelectedRange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInFenceSelectedRange");
          final int _cursorIndexOfTotalTimeInFence = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeInFence");
          final List<GeofenceActivity> _result = new ArrayList<GeofenceActivity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GeofenceActivity _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAppDriverId;
            if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
              _tmpAppDriverId = null;
            } else {
              _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
            }
            final String _tmpAppDriverName;
            _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
            final String _tmpFenceUUID;
            _tmpFenceUUID = _cursor.getString(_cursorIndexOfFenceUUID);
            final Long _tmpFenceId;
            if (_cursor.isNull(_cursorIndexOfFenceId)) {
              _tmpFenceId = null;
            } else {
              _tmpFenceId = _cursor.getLong(_cursorIndexOfFenceId);
            }
            final String _tmpFenceName;
            _tmpFenceName = _cursor.getString(_cursorIndexOfFenceName);
            final Long _tmpEnterDateTime;
            if (_cursor.isNull(_cursorIndexOfEnterDateTime)) {
              _tmpEnterDateTime = null;
            } else {
              _tmpEnterDateTime = _cursor.getLong(_cursorIndexOfEnterDateTime);
            }
            final Long _tmpExitDateTime;
            if (_cursor.isNull(_cursorIndexOfExitDateTime)) {
              _tmpExitDateTime = null;
            } else {
              _tmpExitDateTime = _cursor.getLong(_cursorIndexOfExitDateTime);
            }
            final Long _tmpTimeInFenceSelectedRange;
            if (_cursor.isNull(_cursorIndexOfTimeInFenceSelectedRange)) {
              _tmpTimeInFenceSelectedRange = null;
            } else {
              _tmpTimeInFenceSelectedRange = _cursor.getLong(_cursorIndexOfTimeInFenceSelectedRange);
            }
            final Long _tmpTotalTimeInFence;
            if (_cursor.isNull(_cursorIndexOfTotalTimeInFence)) {
              _tmpTotalTimeInFence = null;
            } else {
              _tmpTotalTimeInFence = _cursor.getLong(_cursorIndexOfTotalTimeInFence);
            }
            _item = new GeofenceActivity();
            _item.setId(_tmpId);
            _item.setDriverId(_tmpDriverId);
            _item.setDriverName(_tmpDriverName);
            _item.setAppDriverId(_tmpAppDriverId);
            _item.setAppDriverName(_tmpAppDriverName);
            _item.setFenceUUID(_tmpFenceUUID);
            _item.setFenceId(_tmpFenceId);
            _item.setFenceName(_tmpFenceName);
            _item.setEnterDateTime(_tmpEnterDateTime);
            _item.setExitDateTime(_tmpExitDateTime);
            _item.setTimeInFenceSelectedRange(_tmpTimeInFenceSelectedRange);
            _item.setTotalTimeInFence(_tmpTotalTimeInFence);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters activities by a time window and a set of drivers, sorted by driver name in the chosen
   * direction. Because the placeholder count depends on driverIds.size(), the SQL text is built
   * per call, and driverIds must not be null.
   */
  @Override
  public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivityByDateAndDriverIds(
      final Long startDateFilterMillis, final Long endDateFilterMillis, final List<Long> driverIds,
      final boolean isAscending) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // The window test appears as two bound bounds. The end millis go in the first placeholder and
    // the start millis in the second, opposite to the parameter order.
    _stringBuilder.append(" from geofence_activity where (enterDateTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and (exitDateTime is null or exitDateTime >= ");
    _stringBuilder.append("?");
    // Produces one placeholder per driver id. An empty list gives "in ()", which SQLite accepts
    // and which matches no row, so the result is empty.
    _stringBuilder.append(") and (driverId in (");
    final int _inputSize = driverIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    // The clause is appended directly after the closing brackets. SQLite still parses it because
    // ")" ends a token.
    _stringBuilder.append("order by case when ");
    _stringBuilder.append("?");
    // Sorting uses two CASE keys bound to the same flag. If isAscending is true, the first key is
    // driverName ascending and the second is NULL for every row, so it has no effect. If false,
    // the first key is NULL for every row and the second sorts driverName descending.
    _stringBuilder.append(" is 1 then driverName end asc,");
    _stringBuilder.append("case when ");
    _stringBuilder.append("?");
    _stringBuilder.append(" is 0 then driverName end desc");
    final String _sql = _stringBuilder.toString();
    // Two date bounds, one placeholder per driver, and two copies of the sort flag. For example,
    // three driver ids give 2 + 3 + 1 + 1 = 7 arguments.
    final int _argCount = 2 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Overlap with the range: entered before its end and not left before its start.
    int _argIndex = 1;
    // A null end is bound as NULL, so "enterDateTime <= NULL" is never true and the query returns
    // no rows.
    if (endDateFilterMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDateFilterMillis);
    }
    _argIndex = 2;
    // A null start makes "exitDateTime >= NULL" unknown. Only rows with a NULL exitDateTime can
    // pass, namely visits that have no recorded exit.
    if (startDateFilterMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDateFilterMillis);
    }
    _argIndex = 3;
    // Driver ids fill positions 3 to 2 + n in list order. A null element is bound as NULL, and
    // "driverId in (NULL)" is never true, so that element matches nothing.
    for (Long _item : driverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The flag positions follow the last driver id. With three ids, they are 6 and 7.
    _argIndex = 3 + _inputSize;
    // True is bound as 1 and false as 0 for the IS comparisons in the ORDER BY. Both positions get
    // the same value, so exactly one of the two CASE keys is active.
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    _argIndex = 3 + _inputSize + 1;
    _statement.bindLong(_argIndex, isAscending ? 1 : 0);
    // The true flag makes this Callable open its own transaction around the read, as done below.
    // Refreshes are still triggered by geofence_activity alone.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_activity"}, true, new Callable<List<GeofenceActivity>>() {
      @Override
      public List<GeofenceActivity> call() throws Exception {
        // Opening the transaction before querying keeps the whole result consistent with a single
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
            final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverId");
            final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverName");
            final int _cursorIndexOfFenceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceUUID");
            final int _cursorIndexOfFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceId");
            final int _cursorIndexOfFenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceName");
            final int _cursorIndexOfEnterDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDateTime");
            final int _cursorIndexOfExitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exitDateTime");
            final int _cursorIndexOfTimeInFenceSelectedRange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInFenceSelectedRange");
            final int _cursorIndexOfTotalTimeInFence = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeInFence");
            final List<GeofenceActivity> _result = new ArrayList<GeofenceActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GeofenceActivity _item_1;
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpDriverId;
              if (_cursor.isNull(_cursorIndexOfDriverId)) {
                _tmpDriverId = null;
              } else {
                _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
              }
              final String _tmpDriverName;
              _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              final Long _tmpAppDriverId;
              if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
                _tmpAppDriverId = null;
              } else {
                _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
              }
              final String _tmpAppDriverName;
              _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
              final String _tmpFenceUUID;
              _tmpFenceUUID = _cursor.getString(_cursorIndexOfFenceUUID);
              final Long _tmpFenceId;
              if (_cursor.isNull(_cursorIndexOfFenceId)) {
                _tmpFenceId = null;
              } else {
                _tmpFenceId = _cursor.getLong(_cursorIndexOfFenceId);
              }
              final String _tmpFenceName;
              _tmpFenceName = _cursor.getString(_cursorIndexOfFenceName);
              final Long _tmpEnterDateTime;
              if (_cursor.isNull(_cursorIndexOfEnterDateTime)) {
                _tmpEnterDateTime = null;
              } else {
                _tmpEnterDateTime = _cursor.getLong(_cursorIndexOfEnterDateTime);
              }
              final Long _tmpExitDateTime;
              if (_cursor.isNull(_cursorIndexOfExitDateTime)) {
                _tmpExitDateTime = null;
              } else {
                _tmpExitDateTime = _cursor.getLong(_cursorIndexOfExitDateTime);
              }
              final Long _tmpTimeInFenceSelectedRange;
              if (_cursor.isNull(_cursorIndexOfTimeInFenceSelectedRange)) {
                _tmpTimeInFenceSelectedRange = null;
              } else {
                _tmpTimeInFenceSelectedRange = _cursor.getLong(_cursorIndexOfTimeInFenceSelectedRange);
              }
              final Long _tmpTotalTimeInFence;
              if (_cursor.isNull(_cursorIndexOfTotalTimeInFence)) {
                _tmpTotalTimeInFence = null;
              } else {
                _tmpTotalTimeInFence = _cursor.getLong(_cursorIndexOfTotalTimeInFence);
              }
              _item_1 = new GeofenceActivity();
              _item_1.setId(_tmpId);
              _item_1.setDriverId(_tmpDriverId);
              _item_1.setDriverName(_tmpDriverName);
              _item_1.setAppDriverId(_tmpAppDriverId);
              _item_1.setAppDriverName(_tmpAppDriverName);
              _item_1.setFenceUUID(_tmpFenceUUID);
              _item_1.setFenceId(_tmpFenceId);
              _item_1.setFenceName(_tmpFenceName);
              _item_1.setEnterDateTime(_tmpEnterDateTime);
              _item_1.setExitDateTime(_tmpExitDateTime);
              _item_1.setTimeInFenceSelectedRange(_tmpTimeInFenceSelectedRange);
              _item_1.setTotalTimeInFence(_tmpTotalTimeInFence);
              _result.add(_item_1);
            }
            // Marks the read transaction successful only after every row is converted. If
            // conversion throws, endTransaction ends it without commit; a read-only transaction
            // loses nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs after the cursor's own finally block has closed it, so the cursor is always
          // released before the transaction ends.
          __db.endTransaction();
        }
      }

      // Frees the statement that holds this call's bound window, driver ids and sort flag. Until
      // then, every refresh reuses those arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies the same window and driver filter as the sorted overload but has no ORDER BY. Row
   * order is whatever SQLite returns, and driverIds must not be null.
   */
  @Override
  public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivityByDateAndDriverIds(
      final Long startDateFilterMillis, final Long endDateFilterMillis, final List<Long> driverIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from geofence_activity where (enterDateTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and (exitDateTime is null or exitDateTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(") and (driverId in (");
    // An empty driver list again produces "in ()" and an empty result. A list of n ids adds n
    // placeholders.
    final int _inputSize = driverIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // Only the two date bounds and the driver ids are bound here. For example, two driver ids give
    // 4 arguments, at positions 1 to 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Overlap with the range: entered before its end and not left before its start.
    int _argIndex = 1;
    // The end millis fill the first placeholder, the one compared with enterDateTime. A null end
    // yields no rows.
    if (endDateFilterMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, endDateFilterMillis);
    }
    _argIndex = 2;
    // A null start keeps only rows whose exitDateTime is NULL, just as in the sorted overload.
    if (startDateFilterMillis == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, startDateFilterMillis);
    }
    _argIndex = 3;
    // Binds ids in list order starting at position 3. Duplicate ids only repeat a placeholder and
    // do not duplicate any result rows.
    for (Long _item : driverIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The true flag again means the Callable below manages a transaction around its read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_activity"}, true, new Callable<List<GeofenceActivity>>() {
      @Override
      public List<GeofenceActivity> call() throws Exception {
        // The transaction wraps the cursor's whole lifetime, so the row count used to size the
        // list and the rows read afterwards come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
            final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driverName");
            final int _cursorIndexOfAppDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverId");
            final int _cursorIndexOfAppDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "appDriverName");
            final int _cursorIndexOfFenceUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceUUID");
            final int _cursorIndexOfFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceId");
            final int _cursorIndexOfFenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceName");
            final int _cursorIndexOfEnterDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "enterDateTime");
            final int _cursorIndexOfExitDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "exitDateTime");
            final int _cursorIndexOfTimeInFenceSelectedRange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInFenceSelectedRange");
            final int _cursorIndexOfTotalTimeInFence = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTimeInFence");
            final List<GeofenceActivity> _result = new ArrayList<GeofenceActivity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final GeofenceActivity _item_1;
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Long _tmpDriverId;
              if (_cursor.isNull(_cursorIndexOfDriverId)) {
                _tmpDriverId = null;
              } else {
                _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
              }
              final String _tmpDriverName;
              _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
              final Long _tmpAppDriverId;
              if (_cursor.isNull(_cursorIndexOfAppDriverId)) {
                _tmpAppDriverId = null;
              } else {
                _tmpAppDriverId = _cursor.getLong(_cursorIndexOfAppDriverId);
              }
              final String _tmpAppDriverName;
              _tmpAppDriverName = _cursor.getString(_cursorIndexOfAppDriverName);
              final String _tmpFenceUUID;
              _tmpFenceUUID = _cursor.getString(_cursorIndexOfFenceUUID);
              final Long _tmpFenceId;
              if (_cursor.isNull(_cursorIndexOfFenceId)) {
                _tmpFenceId = null;
              } else {
                _tmpFenceId = _cursor.getLong(_cursorIndexOfFenceId);
              }
              final String _tmpFenceName;
              _tmpFenceName = _cursor.getString(_cursorIndexOfFenceName);
              final Long _tmpEnterDateTime;
              if (_cursor.isNull(_cursorIndexOfEnterDateTime)) {
                _tmpEnterDateTime = null;
              } else {
                _tmpEnterDateTime = _cursor.getLong(_cursorIndexOfEnterDateTime);
              }
              final Long _tmpExitDateTime;
              if (_cursor.isNull(_cursorIndexOfExitDateTime)) {
                _tmpExitDateTime = null;
              } else {
                _tmpExitDateTime = _cursor.getLong(_cursorIndexOfExitDateTime);
              }
              final Long _tmpTimeInFenceSelectedRange;
              if (_cursor.isNull(_cursorIndexOfTimeInFenceSelectedRange)) {
                _tmpTimeInFenceSelectedRange = null;
              } else {
                _tmpTimeInFenceSelectedRange = _cursor.getLong(_cursorIndexOfTimeInFenceSelectedRange);
              }
              final Long _tmpTotalTimeInFence;
              if (_cursor.isNull(_cursorIndexOfTotalTimeInFence)) {
                _tmpTotalTimeInFence = null;
              } else {
                _tmpTotalTimeInFence = _cursor.getLong(_cursorIndexOfTotalTimeInFence);
              }
              _item_1 = new GeofenceActivity();
              _item_1.setId(_tmpId);
              _item_1.setDriverId(_tmpDriverId);
              _item_1.setDriverName(_tmpDriverName);
              _item_1.setAppDriverId(_tmpAppDriverId);
              _item_1.setAppDriverName(_tmpAppDriverName);
              _item_1.setFenceUUID(_tmpFenceUUID);
              _item_1.setFenceId(_tmpFenceId);
              _item_1.setFenceName(_tmpFenceName);
              _item_1.setEnterDateTime(_tmpEnterDateTime);
              _item_1.setExitDateTime(_tmpExitDateTime);
              _item_1.setTimeInFenceSelectedRange(_tmpTimeInFenceSelectedRange);
              _item_1.setTotalTimeInFence(_tmpTotalTimeInFence);
              _result.add(_item_1);
            }
            // Reached only after every row has been added. A failure in any column read leaves the
            // transaction unmarked before it ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releasing the statement here ties its return to the pool to the garbage collection of this
      // Callable. The bound window and ids stay fixed for every refresh until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
