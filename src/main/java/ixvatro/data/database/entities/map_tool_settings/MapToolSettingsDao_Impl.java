/*
 * MapToolSettingsDao_Impl carries out MapToolSettingsDao on a RoomDatabase. One insertion adapter
 * holds the INSERT OR REPLACE statement and its bind order, and updateMapToolSettings runs it in a
 * transaction. Both reads share readSettings to turn the first cursor row into a MapToolSettings.
 * The column names in the SQL, the bind positions and readSettings must stay in step with the
 * fields' ColumnInfo names.
 */
package ixvatro.data.database.entities.map_tool_settings;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the map_tool_settings table. The nullable boolean columns are stored as 1, 0
 * or NULL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MapToolSettingsDao_Impl extends MapToolSettingsDao {
  // The database every statement runs on, and the source of the invalidation tracker behind the
  // LiveData read.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MapToolSettings> __insertionAdapterOfMapToolSettings;

  public MapToolSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapToolSettings = new EntityInsertionAdapter<MapToolSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets a new object (id 0) get its id from AUTOINCREMENT.
        return "INSERT OR REPLACE INTO `map_tool_settings` (`id`,`map_type`,`current_zoom_level`,`show_traffic`,`show_clustering`,`tracker_label`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapToolSettings value) {
        // Position 1 feeds nullif(?, 0): id 0 becomes NULL and gets a new id, while any other id
        // replaces that row. For example, settings read back with id 1 and saved again overwrite
        // row 1.
        stmt.bindLong(1, value.id);
        if (value.mapType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.mapType);
        }
        // The float widens to double exactly, so a preset like 13f is stored as 13.0 and reads
        // back as 13f.
        stmt.bindDouble(3, value.currentZoomLevel);
        // true binds 1, false binds 0 and null binds NULL; readSettings maps these back the same
        // way.
        final Integer _tmp = value.showTraffic == null ? null : (value.showTraffic ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1 = value.showClustering == null ? null : (value.showClustering ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.trackerLabelOption == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.trackerLabelOption);
        }
      }
    };
  }

  @Override
  public void updateMapToolSettings(final MapToolSettings mapToolSettings) {
    // Room's check that this blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMapToolSettings.insert(mapToolSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MapToolSettings> getMapToolSettings() {
    final String _sql = "SELECT * FROM map_tool_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction. The callable re-runs each time map_tool_settings
    // changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"map_tool_settings"}, false, new Callable<MapToolSettings>() {
      @Override
      public MapToolSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor is closed after each run, but the statement stays bound for later runs.
          return readSettings(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only once the callable is collected, since every re-run of the
        // query uses it.
        _statement.release();
      }
    });
  }

  @Override
  public MapToolSettings getMapToolSettingsNoLiveData() {
    final String _sql = "SELECT * FROM map_tool_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readSettings(_cursor);
    } finally {
      _cursor.close();
      // Unlike the LiveData form, this statement serves a single query, so it is released right
      // away.
      _statement.release();
    }
  }

  /**
   * Reads the first row, or gives null when there is none.
   */
  private static MapToolSettings readSettings(Cursor _cursor) {
    // The index lookups come before moveToFirst, so a missing column throws even on an empty
    // table.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfMapType = CursorUtil.getColumnIndexOrThrow(_cursor, "map_type");
    final int _cursorIndexOfCurrentZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "current_zoom_level");
    final int _cursorIndexOfShowTraffic = CursorUtil.getColumnIndexOrThrow(_cursor, "show_traffic");
    final int _cursorIndexOfShowClustering = CursorUtil.getColumnIndexOrThrow(_cursor, "show_clustering");
    final int _cursorIndexOfTrackerLabelOption = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_label");
    // An empty table gives null, which callers of both reads must handle.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    final MapToolSettings _result = new MapToolSettings();
    _result.id = _cursor.getInt(_cursorIndexOfId);
    _result.mapType = _cursor.getString(_cursorIndexOfMapType);
    _result.currentZoomLevel = _cursor.getFloat(_cursorIndexOfCurrentZoomLevel);
    // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null.
    _result.showTraffic = _cursor.isNull(_cursorIndexOfShowTraffic) ? null : _cursor.getInt(_cursorIndexOfShowTraffic) != 0;
    _result.showClustering = _cursor.isNull(_cursorIndexOfShowClustering) ? null : _cursor.getInt(_cursorIndexOfShowClustering) != 0;
    _result.trackerLabelOption = _cursor.getString(_cursorIndexOfTrackerLabelOption);
    return _result;
  }

  // Empty, because every column is a primitive, a boxed type or a String, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
