/*
 * Stores saved filter presets, one row per preset: an id, a title and the chosen service types,
 * groups, tracker statuses, tracker types, alert types, trackers and date range. A full preset is
 * written with an insert-or-replace, and single filters are changed with partial updates that all
 * go through one generic update helper. Presets are removed by a delete-all statement. Reads come
 * either as one-shot suspend calls or as Flows that re-query when the table changes. Both full-row
 * reads share readPreset for mapping. The adapters, the shared delete statement and one Converters
 * instance are built once and reused on every call.
 */
package ixvatro.data.new_database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import ixvatro.data.model.date.DatePresetData;
import ixvatro.data.model.filters_preset.PresetAlertTypesData;
import ixvatro.data.model.filters_preset.PresetClearData;
import ixvatro.data.model.filters_preset.PresetDateFilterData;
import ixvatro.data.model.filters_preset.PresetGroupsData;
import ixvatro.data.model.filters_preset.PresetItemData;
import ixvatro.data.model.filters_preset.PresetServiceTypeData;
import ixvatro.data.model.filters_preset.PresetTrackersData;
import ixvatro.data.model.filters_preset.PresetTrackersStatusData;
import ixvatro.data.model.filters_preset.PresetTrackersTypeData;
import ixvatro.data.new_database.converters.Converters;
import ixvatro.data.new_database.entity.FiltersPresetEntity;

/**
 * Room DAO for filters_preset_table. Table and column names follow RoomDB_Impl's schema
 * (FiltersPresetEntity's companion constants). List and date columns are JSON text written and read
 * through Converters. Every write runs inside a transaction; reads run off the calling thread
 * through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FiltersPresetDao_Impl implements FiltersPresetDao {
  // The database every adapter, statement and query here is bound to. It also provides the begin,
  // mark-successful and end transaction calls used around each write.
  private final RoomDatabase db;

  // Used only by insertFiltersPreset.
  private final EntityInsertionAdapter<FiltersPresetEntity> filtersPresetInsertionAdapter;

  // Each partial-update adapter is typed by a small data class holding an id plus the columns it
  // may change. Its bind can only reach those getters, so the DAO method chosen decides which
  // columns are written.
  private final EntityDeletionOrUpdateAdapter<PresetClearData> presetClearDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetDateFilterData> presetDateFilterDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersData> presetTrackersDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetGroupsData> presetGroupsDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersTypeData> presetTrackersTypeDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetTrackersStatusData> presetTrackersStatusDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetAlertTypesData> presetAlertTypesDataUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<PresetServiceTypeData> presetServiceTypeDataUpdateAdapter;

  // Compiled once and shared. Each call must acquire it and release it afterwards so the next call
  // can reuse it.
  private final SharedSQLiteStatement deleteAllPresetsStatement;

  // A single instance serves every bind and read. Lists and dates saved by its save methods are
  // therefore parsed back by the matching get methods of the same object.
  private final Converters converters = new Converters();

  // Builds every adapter up front so DAO calls only bind and run. The positions used in each bind
  // must follow the column order of that adapter's createQuery.
  public FiltersPresetDao_Impl(final RoomDatabase db) {
    this.db = db;
    // INSERT OR REPLACE: a preset whose id already exists is overwritten.
    this.filtersPresetInsertionAdapter = new EntityInsertionAdapter<FiltersPresetEntity>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `filters_preset_table` (`filters_preset_id`,`filters_preset_title`,`filters_preset_selected_service_types`,`filters_preset_selected_groups`,`filters_preset_selected_tracker_status`,`filters_preset_selected_tracker_type`,`filters_preset_selected_alerts_type`,`filters_preset_selected_trackers`,`filters_preset_selected_date`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final FiltersPresetEntity entity) {
        // With REPLACE, inserting id 2 twice leaves one row carrying the second call's title and
        // filters, because the old row is removed first.
        statement.bindLong(1, entity.getId());
        // Goes through the null-aware helper, so a missing title is stored as SQL NULL instead of
        // failing the bind.
        bindString(statement, 2, entity.getTitle());
        bindString(statement, 3, converters.saveLongList(entity.getSelectedServiceTypes()));
        bindString(statement, 4, converters.saveLongList(entity.getSelectedGroups()));
        bindString(statement, 5, converters.saveLongList(entity.getSelectedTrackerStatus()));
        bindString(statement, 6, converters.saveLongList(entity.getSelectedTrackerType()));
        // Alert types are the one list of strings and use saveStringList. Every other list column
        // holds longs and uses saveLongList.
        bindString(statement, 7, converters.saveStringList(entity.getSelectedAlertTypes()));
        bindString(statement, 8, converters.saveLongList(entity.getSelectedTrackers()));
        // The date range is stored as converter text like the lists, and getDatePreset reads it
        // back.
        bindString(statement, 9, converters.saveDatePreset(entity.getSelectedDate()));
      }
    };
    // The partial updates below match the row on filters_preset_id (the last parameter) and rewrite
    // only the columns their parameter type carries.
    this.presetClearDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetClearData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_service_types` = ?,`filters_preset_selected_groups` = ?,`filters_preset_selected_tracker_status` = ?,`filters_preset_selected_tracker_type` = ?,`filters_preset_selected_alerts_type` = ?,`filters_preset_selected_trackers` = ?,`filters_preset_selected_date` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetClearData entity) {
        // The title column is absent from SET, so clearing filters resets every selection but
        // keeps the preset's name. The id is written back to itself.
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, converters.saveLongList(entity.getSelectedServiceTypes()));
        bindString(statement, 3, converters.saveLongList(entity.getSelectedGroups()));
        bindString(statement, 4, converters.saveLongList(entity.getSelectedTrackerStatus()));
        bindString(statement, 5, converters.saveLongList(entity.getSelectedTrackerType()));
        bindString(statement, 6, converters.saveStringList(entity.getSelectedAlertTypes()));
        bindString(statement, 7, converters.saveLongList(entity.getSelectedTrackers()));
        bindString(statement, 8, converters.saveDatePreset(entity.getSelectedDate()));
        // Parameter 9 is the WHERE key. For id 5, positions 1 and 9 both receive 5, so only row 5
        // is touched and its id stays 5.
        statement.bindLong(9, entity.getId());
      }
    };
    this.presetDateFilterDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetDateFilterData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_date` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetDateFilterData entity) {
        statement.bindLong(1, entity.getId());
        // Only the date column changes; the other selections in the row are left as they were.
        bindString(statement, 2, converters.saveDatePreset(entity.getSelectedDate()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetTrackersDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetTrackersData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_trackers` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetTrackersData entity) {
        statement.bindLong(1, entity.getId());
        // Writes only the chosen tracker ids, as converter text.
        bindString(statement, 2, converters.saveLongList(entity.getSelectedTrackers()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetGroupsDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetGroupsData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_groups` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetGroupsData entity) {
        statement.bindLong(1, entity.getId());
        bindString(statement, 2, converters.saveLongList(entity.getSelectedGroups()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetTrackersTypeDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetTrackersTypeData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_tracker_type` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetTrackersTypeData entity) {
        statement.bindLong(1, entity.getId());
        // The getter is named getSelectedTrackersType on this class, but the value lands in the
        // filters_preset_selected_tracker_type column.
        bindString(statement, 2, converters.saveLongList(entity.getSelectedTrackersType()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetTrackersStatusDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetTrackersStatusData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_tracker_status` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetTrackersStatusData entity) {
        statement.bindLong(1, entity.getId());
        // Writes the selected status list, as longs, into filters_preset_selected_tracker_status.
        bindString(statement, 2, converters.saveLongList(entity.getSelectedTrackersStatus()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetAlertTypesDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetAlertTypesData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_alerts_type` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetAlertTypesData entity) {
        statement.bindLong(1, entity.getId());
        // Uses saveStringList here, matching the string list stored in this column by the insert
        // and clear paths.
        bindString(statement, 2, converters.saveStringList(entity.getSelectedAlertTypes()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.presetServiceTypeDataUpdateAdapter = new EntityDeletionOrUpdateAdapter<PresetServiceTypeData>(db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `filters_preset_table` SET `filters_preset_id` = ?,`filters_preset_selected_service_types` = ? WHERE `filters_preset_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PresetServiceTypeData entity) {
        statement.bindLong(1, entity.getId());
        // Writes only the service-type list; the row is matched on the same id bound at positions
        // 1 and 3.
        bindString(statement, 2, converters.saveLongList(entity.getSelectedServiceTypes()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.deleteAllPresetsStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every preset row is removed.
        final String query = "DELETE FROM filters_preset_table";
        return query;
      }
    };
  }

  // SupportSQLiteStatement.bindString does not accept null, so a null value is bound with bindNull
  // instead. For example, a converter returning null for an absent list stores NULL in that
  // column.
  private static void bindString(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insertFiltersPreset(final FiltersPresetEntity preset,
      final Continuation<? super Unit> continuation) {
    // Passing true makes Room run the Callable on its transaction executor. The calling coroutine
    // suspends until the insert commits or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          filtersPresetInsertionAdapter.insert(preset);
          // Marking the transaction successful before endTransaction is what commits it. If insert
          // throws, this line is skipped and endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertPreset(final FiltersPresetEntity preset,
      final Continuation<? super Unit> continuation) {
    // withTransaction wraps the interface's default delete-then-insert body, so readers never see
    // the table empty in between.
    return RoomDatabaseKt.withTransaction(db,
        new Function1<Continuation<? super Unit>, Object>() {
          @Override
          public Object invoke(Continuation<? super Unit> $completion) {
            // Runs the interface's own default body against this DAO. Its delete and insert calls
            // therefore go through the methods below while the outer withTransaction is open, and
            // a failure in either undoes both.
            return FiltersPresetDao.DefaultImpls.deleteAndInsertPreset(FiltersPresetDao_Impl.this, preset, $completion);
          }
        }, continuation);
  }

  @Override
  public Object deleteAllPresets(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally block, so the shared
        // statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllPresetsStatement.acquire();
        db.beginTransaction();
        try {
          // The returned row count is not used, so an already empty table finishes the same way as
          // a full one.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllPresetsStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Shared body of every partial update. handle binds the value through the adapter's bind and
  // runs its UPDATE inside a transaction on Room's transaction executor. The affected-row count is
  // discarded, and the coroutine resumes with Unit.
  private <T> Object update(final EntityDeletionOrUpdateAdapter<T> adapter, final T value,
      final Continuation<? super Unit> continuation) {
    // A missing row updates nothing and raises no error.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          adapter.handle(value);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllFilters(final PresetClearData preset,
      final Continuation<? super Unit> continuation) {
    // Uses the clear adapter, which rewrites every filter column at once but not the title.
    return update(presetClearDataUpdateAdapter, preset, continuation);
  }

  @Override
  public Object updateSelectedDate(final PresetDateFilterData date,
      final Continuation<? super Unit> continuation) {
    return update(presetDateFilterDataUpdateAdapter, date, continuation);
  }

  @Override
  public Object updateSelectedTrackers(final PresetTrackersData trackers,
      final Continuation<? super Unit> continuation) {
    return update(presetTrackersDataUpdateAdapter, trackers, continuation);
  }

  @Override
  public Object updateSelectedGroups(final PresetGroupsData groups,
      final Continuation<? super Unit> continuation) {
    return update(presetGroupsDataUpdateAdapter, groups, continuation);
  }

  @Override
  public Object updateSelectedTrackersType(final PresetTrackersTypeData trackersType,
      final Continuation<? super Unit> continuation) {
    return update(presetTrackersTypeDataUpdateAdapter, trackersType, continuation);
  }

  @Override
  public Object updateSelectedTrackersStatus(final PresetTrackersStatusData trackersStatus,
      final Continuation<? super Unit> continuation) {
    return update(presetTrackersStatusDataUpdateAdapter, trackersStatus, continuation);
  }

  @Override
  public Object updateSelectedAlertTypes(final PresetAlertTypesData alertTypes,
      final Continuation<? super Unit> continuation) {
    return update(presetAlertTypesDataUpdateAdapter, alertTypes, continuation);
  }

  @Override
  public Object updateSelectedServiceTypes(final PresetServiceTypeData serviceTypes,
      final Continuation<? super Unit> continuation) {
    return update(presetServiceTypeDataUpdateAdapter, serviceTypes, continuation);
  }

  // Selects only id and title, so list entries carry no filter data. The Flow emits a fresh list
  // each time Room reports a change to filters_preset_table.
  @Override
  public Flow<List<PresetItemData>> getPresets() {
    final String _sql = "SELECT filters_preset_id, filters_preset_title FROM filters_preset_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the query (in a transaction, as the DAO asks) whenever the table changes.
    return CoroutinesRoom.createFlow(db, true, new String[]{"filters_preset_table"}, new Callable<List<PresetItemData>>() {
      @Override
      public List<PresetItemData> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Sizes the list from the cursor's row count. Each row is read by position, 0 for id
            // and 1 for title, matching the SELECT order.
            final List<PresetItemData> _result = new ArrayList<PresetItemData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              _result.add(new PresetItemData(_cursor.getInt(0), _cursor.getString(1)));
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // The statement is reused for every re-run of the flow, so it is released only when the
      // Callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot read of a full preset, run off the transaction executor (false). It resumes with null
  // when no row has the given id.
  @Override
  public Object getSelectedFiltersPreset(final int id,
      final Continuation<? super FiltersPresetEntity> continuation) {
    final String _sql = "SELECT * FROM filters_preset_table WHERE filters_preset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<FiltersPresetEntity>() {
      @Override
      public FiltersPresetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readPreset(_cursor);
        } finally {
          _cursor.close();
          // The statement serves this single query only, so it is released right after the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same query as the one-shot read, but the returned Flow re-runs it on each change to the table.
  // readPreset yields null whenever the id has no row.
  @Override
  public Flow<FiltersPresetEntity> getSelectedFiltersPresetFlow(final int id) {
    final String _sql = "SELECT * FROM filters_preset_table WHERE filters_preset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return CoroutinesRoom.createFlow(db, false, new String[]{"filters_preset_table"}, new Callable<FiltersPresetEntity>() {
      @Override
      public FiltersPresetEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          return readPreset(_cursor);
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
   * Reads the first row of the cursor, or null when the cursor is empty.
   */
  private FiltersPresetEntity readPreset(final Cursor _cursor) {
    // Column indices are resolved by name before the cursor moves, so the column order of SELECT *
    // does not matter. A missing column throws even when the cursor has no rows.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_title");
    final int _cursorIndexOfSelectedServiceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_service_types");
    final int _cursorIndexOfSelectedGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_groups");
    final int _cursorIndexOfSelectedTrackerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_status");
    final int _cursorIndexOfSelectedTrackerType = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_tracker_type");
    final int _cursorIndexOfSelectedAlertTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_alerts_type");
    final int _cursorIndexOfSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_trackers");
    final int _cursorIndexOfSelectedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "filters_preset_selected_date");
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Reads only the first row; any further rows the cursor holds are ignored. Each list and date
    // column is parsed through converters, mirroring how bind wrote it.
    return new FiltersPresetEntity(
        _cursor.getInt(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfTitle),
        converters.getLongList(_cursor.getString(_cursorIndexOfSelectedServiceTypes)),
        converters.getLongList(_cursor.getString(_cursorIndexOfSelectedGroups)),
        converters.getLongList(_cursor.getString(_cursorIndexOfSelectedTrackerStatus)),
        converters.getLongList(_cursor.getString(_cursorIndexOfSelectedTrackerType)),
        converters.getStringList(_cursor.getString(_cursorIndexOfSelectedAlertTypes)),
        converters.getLongList(_cursor.getString(_cursorIndexOfSelectedTrackers)),
        converters.getDatePreset(_cursor.getString(_cursorIndexOfSelectedDate)));
  }

  // Reads a single column instead of the whole row. It resumes with null both when the id has no
  // row and when the stored date is NULL.
  @Override
  public Object getSelectedDateFilter(final int id,
      final Continuation<? super DatePresetData> continuation) {
    final String _sql = "SELECT filters_preset_selected_date FROM filters_preset_table WHERE filters_preset_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatePresetData>() {
      @Override
      public DatePresetData call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The isNull check means getDatePreset only ever receives stored text, never a null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return converters.getDatePreset(_cursor.getString(0));
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isExists(final Continuation<? super Boolean> continuation) {
    // EXISTS always returns exactly one row, holding 1 or 0. For an empty table it yields 0, so
    // the result is false.
    final String _sql = "SELECT EXISTS(SELECT * FROM filters_preset_table)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because this DAO creates its own Converters in a field rather than taking a converter
  // instance from the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
