/*
 * Maps GlobalFilterPreset objects to and from rows of the filter_preset table through Room. Writes
 * use three adapters built once in the constructor (insert, delete by id, full-row update by id)
 * plus a shared statement that empties the table, and each write runs in its own transaction.
 * Reads come in two kinds. LiveData and Flow reads re-query whenever filter_preset is invalidated,
 * and blocking reads query once on the calling thread. All of them decode a row with the same
 * column-by-name steps. Every filter field passes through one GlobalFilterFieldConverters
 * instance, and each of the three nested filter objects fills a pair of columns that are written
 * and read as a unit.
 */
package ixvatro.data.database.entities.global_filter_preset;

import ixvatro.data.database.entities.global_filter_preset.fields.DriverFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.TrackerFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.service_type_filter.ServiceTypeFilter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and assigned once in the constructor. The single converter instance is
 * shared by both binders and by every read path.
 */
@SuppressWarnings("unchecked")
public final class GlobalFilterPresetDAO_Impl extends GlobalFilterPresetDAO {
  /**
   * The database that every statement here runs on. It also supplies the transactions and the
   * invalidation tracker that drives the observable reads.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR IGNORE statement. Its bind method fills the 14 placeholders in the column
   * order of the query string.
   */
  private final EntityInsertionAdapter<GlobalFilterPreset> __insertionAdapterOfGlobalFilterPreset;

  /**
   * Deletes by primary key only; no other field of the passed preset affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<GlobalFilterPreset> __deletionAdapterOfGlobalFilterPreset;

  /**
   * Rewrites all 14 columns of the row whose id matches. It binds the id twice, once as the new
   * value and once for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<GlobalFilterPreset> __updateAdapterOfGlobalFilterPreset;

  /**
   * Statement that empties the table. It is acquired and released around each
   * clearFilterPresetTable call so the same compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearFilterPresetTable;

  /**
   * The one converter used for every string encoding and decoding in this class. The insert
   * binder, the update binder and all readers must agree on its methods, or stored rows stop
   * round-tripping.
   */
  private final GlobalFilterFieldConverters __globalFilterFieldConverters = new GlobalFilterFieldConverters();

  /**
   * Creates the write adapters and the shared delete statement, each tied to the given database.
   * Nothing runs against the database here.
   */
  public GlobalFilterPresetDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalFilterPreset = new EntityInsertionAdapter<GlobalFilterPreset>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a preset whose id is 0 is not inserted with
        // 0 as its key, while id 5 is bound as 5. OR IGNORE turns a conflicting insert, such as an
        // id that already exists, into a silent no-op that leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `filter_preset` (`id`,`title`,`selected`,`group_filter`,`tracker_type_filter`,`tracker_status_filter`,`date_filter`,`alert_type_filter`,`tracker_filter_all_trackers`,`tracker_filter_selected_trackers`,`driver_filter_all_drivers`,`driver_filter_selected_drivers`,`service_type_filter_all_options`,`service_type_filter_selected_options`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalFilterPreset value) {
        // Placeholder 1 feeds the nullif above. Every later index must line up with the column
        // list, so adding a column means shifting this binder and the update binder together.
        stmt.bindLong(1, value.id);
        // A null title is stored as SQL NULL, and the readers then get null back from getString.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // Stored as 1 or 0. The readers treat any nonzero value as selected, and the
        // selected-preset queries match selected = 1, which is exactly what true becomes here.
        final int _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Each scalar filter is turned into a string by its own converter. When a converter
        // returns null, the column is set to NULL, not to an empty string.
        final String _tmp_1 = __globalFilterFieldConverters.fromGroupFilterToString(value.groupFilter);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The deviceTypeFilter field is stored in the tracker_type_filter column, so that column
        // name is the one to look for in the readers.
        final String _tmp_2 = __globalFilterFieldConverters.fromDeviceTypeFilterToString(value.deviceTypeFilter);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __globalFilterFieldConverters.fromTrackerStatusFilterToString(value.trackerStatusFilter);
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __globalFilterFieldConverters.fromDateFilterToString(value.dateFilter);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __globalFilterFieldConverters.fromAlertTypeFilterToString(value.alertTypeFilter);
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // Each of the three nested filters is split across two columns. A null filter writes NULL
        // to both, and that pair of NULLs is how the readers recognise the filter as absent.
        final TrackerFilter _tmpTrackerFilter = value.trackerFilter;
        if (_tmpTrackerFilter != null) {
          final String _tmp_6 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpTrackerFilter.getAllTrackerOptions());
          if (_tmp_6 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpTrackerFilter.getSelectedTrackerOptions());
          if (_tmp_7 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_7);
          }
        } else {
          // Both columns must be NULL on this branch, because the readers rebuild a filter
          // whenever either column of its pair is non-null.
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final DriverFilter _tmpDriverFilter = value.driverFilter;
        if (_tmpDriverFilter != null) {
          // Driver lists are written with the tracker option list converter. The read side decodes them
          // with fromStringToTrackerGroup, so both sides must change together or stored rows will
          // no longer decode.
          final String _tmp_8 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpDriverFilter.getAllDrivers());
          if (_tmp_8 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpDriverFilter.getSelectedDrivers());
          if (_tmp_9 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_9);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Service type options use their own list converter, fromServiceTypeToString, unlike the
        // tracker and driver pairs, which share the tracker group converter.
        final ServiceTypeFilter _tmpServiceTypeFilter = value.serviceTypeFilter;
        if (_tmpServiceTypeFilter != null) {
          final String _tmp_10 = __globalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getAllServiceTypeOptions());
          if (_tmp_10 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_10);
          }
          final String _tmp_11 = __globalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getSelectedServiceTypeOptions());
          if (_tmp_11 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_11);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfGlobalFilterPreset = new EntityDeletionOrUpdateAdapter<GlobalFilterPreset>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. Deleting a preset whose id has no row changes nothing and raises no
        // error.
        return "DELETE FROM `filter_preset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalFilterPreset value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfGlobalFilterPreset = new EntityDeletionOrUpdateAdapter<GlobalFilterPreset>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation aborts just this statement and raises an
        // exception. That exception escapes update() before its transaction is marked successful,
        // so the transaction rolls back.
        return "UPDATE OR ABORT `filter_preset` SET `id` = ?,`title` = ?,`selected` = ?,`group_filter` = ?,`tracker_type_filter` = ?,`tracker_status_filter` = ?,`date_filter` = ?,`alert_type_filter` = ?,`tracker_filter_all_trackers` = ?,`tracker_filter_selected_trackers` = ?,`driver_filter_all_drivers` = ?,`driver_filter_selected_drivers` = ?,`service_type_filter_all_options` = ?,`service_type_filter_selected_options` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalFilterPreset value) {
        // Uses the same binding order as the insert binder for placeholders 1 to 14, but without
        // nullif, so an id of 0 is written as 0 here.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        final int _tmp = value.isSelected ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final String _tmp_1 = __globalFilterFieldConverters.fromGroupFilterToString(value.groupFilter);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __globalFilterFieldConverters.fromDeviceTypeFilterToString(value.deviceTypeFilter);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __globalFilterFieldConverters.fromTrackerStatusFilterToString(value.trackerStatusFilter);
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = __globalFilterFieldConverters.fromDateFilterToString(value.dateFilter);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __globalFilterFieldConverters.fromAlertTypeFilterToString(value.alertTypeFilter);
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        final TrackerFilter _tmpTrackerFilter = value.trackerFilter;
        if (_tmpTrackerFilter != null) {
          final String _tmp_6 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpTrackerFilter.getAllTrackerOptions());
          if (_tmp_6 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_6);
          }
          final String _tmp_7 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpTrackerFilter.getSelectedTrackerOptions());
          if (_tmp_7 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_7);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final DriverFilter _tmpDriverFilter = value.driverFilter;
        if (_tmpDriverFilter != null) {
          final String _tmp_8 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpDriverFilter.getAllDrivers());
          if (_tmp_8 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_8);
          }
          final String _tmp_9 = __globalFilterFieldConverters.fromTrackerGroupToString(_tmpDriverFilter.getSelectedDrivers());
          if (_tmp_9 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_9);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final ServiceTypeFilter _tmpServiceTypeFilter = value.serviceTypeFilter;
        if (_tmpServiceTypeFilter != null) {
          final String _tmp_10 = __globalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getAllServiceTypeOptions());
          if (_tmp_10 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_10);
          }
          final String _tmp_11 = __globalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getSelectedServiceTypeOptions());
          if (_tmp_11 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_11);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Placeholder 15 is the WHERE key. It equals placeholder 1, so the id column is rewritten
        // with its own value. A preset whose id matches no row updates nothing.
        stmt.bindLong(15, value.id);
      }
    };
    this.__preparedStmtOfClearFilterPresetTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row goes, including a preset titled 'None' that
        // getDefaultPreset looks up.
        final String _query = "DELETE FROM filter_preset";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in its own transaction. An exception from binding or from the statement skips
   * setTransactionSuccessful, so endTransaction rolls back. An ignored conflict is not an
   * exception, so the call then returns normally with nothing written.
   */
  @Override
  public void insert(final GlobalFilterPreset filter) {
    // Room's check against calling this blocking method from a suspending transaction context; it
    // throws instead of running the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The passed preset is not modified. A preset inserted with id 0 still has id 0 afterwards,
      // so read it back to learn the key it was stored under.
      __insertionAdapterOfGlobalFilterPreset.insert(filter);
      // Marking success before endTransaction is what makes endTransaction commit; without it the
      // insert would be rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed even after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GlobalFilterPreset filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once and does not report whether a row matched.
      __deletionAdapterOfGlobalFilterPreset.handle(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given preset by id inside one transaction, so either all the deletes commit or,
   * if one throws, none do. An empty array runs no statement and commits an empty transaction.
   */
  @Override
  public void delete(final GlobalFilterPreset... filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reuses the same compiled DELETE for every element, binding each preset's id in turn.
      __deletionAdapterOfGlobalFilterPreset.handleMultiple(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GlobalFilterPreset filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the update once. A preset with no matching row is not an error and
      // leaves the table unchanged.
      __updateAdapterOfGlobalFilterPreset.handle(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one statement. After the commit, observers of getAll, getSelectedPreset
   * and getSelectedPresetFlow re-query and see an empty table, or null for the selected preset.
   */
  public void clearFilterPresetTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally after endTransaction, so
    // the statement goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFilterPresetTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFilterPresetTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<GlobalFilterPreset>> getAll() {
    final String _sql = "SELECT * FROM filter_preset";
    // The callable below is reused for every rerun, so this query object must outlive any single
    // run. It is released only from finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is not wrapped in a transaction. Only the listed table is watched, so
    // changes to other tables never trigger a rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filter_preset"}, false, new Callable<List<GlobalFilterPreset>>() {
      @Override
      protected void finalize() {
        // Returns the query object to Room once the callable, and with it the LiveData, is garbage
        // collected.
        _statement.release();
      }

      @Override
      public List<GlobalFilterPreset> call() throws Exception {
        // Runs on each recompute. The cursor is closed in the finally, whatever happens while
        // mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on every run, so the column order of SELECT *
          // does not matter. A missing column throws instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
          final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
          final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
          final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
          final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
          final int _cursorIndexOfTrackerFilterAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
          final int _cursorIndexOfTrackerFilterSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
          final int _cursorIndexOfDriverFilterAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
          final int _cursorIndexOfDriverFilterSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
          final int _cursorIndexOfServiceTypeFilterAllOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
          final int _cursorIndexOfServiceTypeFilterSelectedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
          // Sized from the row count so the list does not grow while filling. Zero rows yields an
          // empty list, never null.
          final List<GlobalFilterPreset> _result = new ArrayList<GlobalFilterPreset>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrackerFilter _tmpTrackerFilter;
            // A nested filter is rebuilt unless both of its columns are NULL. If only one is NULL,
            // for example all-trackers set and selected NULL, a TrackerFilter is still created and
            // its selected list is whatever the converter returns for null. A filter whose two
            // lists both encoded to null on write reads back as a null trackerFilter.
            if (! (_cursor.isNull(_cursorIndexOfTrackerFilterAllTrackers) && _cursor.isNull(_cursorIndexOfTrackerFilterSelectedTrackers))) {
              _tmpTrackerFilter = new TrackerFilter();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTrackerFilterAllTrackers);
              _tmpTrackerFilter.setAllTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTrackerFilterSelectedTrackers);
              _tmpTrackerFilter.setSelectedTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_1));
            } else {
              _tmpTrackerFilter = null;
            }
            final DriverFilter _tmpDriverFilter;
            // Decoded with the tracker group decoder, the counterpart of the encoder the binders
            // use for the driver columns.
            if (! (_cursor.isNull(_cursorIndexOfDriverFilterAllDrivers) && _cursor.isNull(_cursorIndexOfDriverFilterSelectedDrivers))) {
              _tmpDriverFilter = new DriverFilter();
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDriverFilterAllDrivers);
              _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_2));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDriverFilterSelectedDrivers);
              _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_3));
            } else {
              _tmpDriverFilter = null;
            }
            final ServiceTypeFilter _tmpServiceTypeFilter;
            // Decoded with fromStringToServiceTypeList, the counterpart of fromServiceTypeToString
            // on the write side.
            if (! (_cursor.isNull(_cursorIndexOfServiceTypeFilterAllOptions) && _cursor.isNull(_cursorIndexOfServiceTypeFilterSelectedOptions))) {
              _tmpServiceTypeFilter = new ServiceTypeFilter();
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfServiceTypeFilterAllOptions);
              _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfServiceTypeFilterSelectedOptions);
              _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
            } else {
              _tmpServiceTypeFilter = null;
            }
            final GlobalFilterPreset _item;
            // Built after the three nested filters are decoded. The nested objects are attached
            // last, so the scalar mapping below does not depend on them.
            _item = new GlobalFilterPreset();
            // Read with getInt, so the key comes back as a 32-bit value even though the binders
            // write it with bindLong.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
            // Any nonzero stored value reads as true, for example 2 becomes true, and 0 becomes
            // false.
            _item.isSelected = _tmp_6 != 0;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGroupFilter);
            _item.groupFilter = __globalFilterFieldConverters.fromStringToGroupFilter(_tmp_7);
            final String _tmp_8;
            // Column tracker_type_filter feeds deviceTypeFilter, matching the write side.
            _tmp_8 = _cursor.getString(_cursorIndexOfDeviceTypeFilter);
            _item.deviceTypeFilter = __globalFilterFieldConverters.fromStringToDeviceTypeFilter(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTrackerStatusFilter);
            _item.trackerStatusFilter = __globalFilterFieldConverters.fromStringToTrackerStatusFilter(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfDateFilter);
            _item.dateFilter = __globalFilterFieldConverters.fromStringToDateFilter(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfAlertTypeFilter);
            _item.alertTypeFilter = __globalFilterFieldConverters.fromStringToAlertTypeFilter(_tmp_11);
            _item.trackerFilter = _tmpTrackerFilter;
            _item.driverFilter = _tmpDriverFilter;
            _item.serviceTypeFilter = _tmpServiceTypeFilter;
            // Rows are added in cursor order. The query has no ORDER BY, so the list order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<GlobalFilterPreset> getSelectedPreset() {
    // LIMIT 1 with no ORDER BY: if several rows have selected = 1, the query does not fix which
    // one comes back. Callers that need one definite answer rely on at most one row being marked
    // selected.
    final String _sql = "SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the whole filter_preset table, so any write, even to an unselected preset, makes
    // this LiveData re-query and emit again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"filter_preset"}, false, new Callable<GlobalFilterPreset>() {
      @Override
      protected void finalize() {
        // As in getAll, the query object is released only when the callable is collected, because
        // each invalidation reruns it.
        _statement.release();
      }

      @Override
      public GlobalFilterPreset call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same by-name index lookup as getAll, repeated on every run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
          final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
          final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
          final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
          final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
          final int _cursorIndexOfTrackerFilterAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
          final int _cursorIndexOfTrackerFilterSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
          final int _cursorIndexOfDriverFilterAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
          final int _cursorIndexOfDriverFilterSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
          final int _cursorIndexOfServiceTypeFilterAllOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
          final int _cursorIndexOfServiceTypeFilterSelectedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
          final GlobalFilterPreset _result;
          // When moveToFirst is false no row is selected, and the LiveData then carries null
          // rather than an empty preset.
          if(_cursor.moveToFirst()) {
            final TrackerFilter _tmpTrackerFilter;
            // The same nested-filter rule as in getAll: a filter is rebuilt unless both of its
            // columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfTrackerFilterAllTrackers) && _cursor.isNull(_cursorIndexOfTrackerFilterSelectedTrackers))) {
              _tmpTrackerFilter = new TrackerFilter();
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTrackerFilterAllTrackers);
              _tmpTrackerFilter.setAllTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp));
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfTrackerFilterSelectedTrackers);
              _tmpTrackerFilter.setSelectedTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_1));
            } else {
              _tmpTrackerFilter = null;
            }
            final DriverFilter _tmpDriverFilter;
            if (! (_cursor.isNull(_cursorIndexOfDriverFilterAllDrivers) && _cursor.isNull(_cursorIndexOfDriverFilterSelectedDrivers))) {
              _tmpDriverFilter = new DriverFilter();
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfDriverFilterAllDrivers);
              _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_2));
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDriverFilterSelectedDrivers);
              _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_3));
            } else {
              _tmpDriverFilter = null;
            }
            final ServiceTypeFilter _tmpServiceTypeFilter;
            if (! (_cursor.isNull(_cursorIndexOfServiceTypeFilterAllOptions) && _cursor.isNull(_cursorIndexOfServiceTypeFilterSelectedOptions))) {
              _tmpServiceTypeFilter = new ServiceTypeFilter();
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfServiceTypeFilterAllOptions);
              _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfServiceTypeFilterSelectedOptions);
              _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
            } else {
              _tmpServiceTypeFilter = null;
            }
            // Fields are filled in the same order as getAll, so a change to the row mapping must
            // be made in each read method alike.
            _result = new GlobalFilterPreset();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
            _result.isSelected = _tmp_6 != 0;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGroupFilter);
            _result.groupFilter = __globalFilterFieldConverters.fromStringToGroupFilter(_tmp_7);
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfDeviceTypeFilter);
            _result.deviceTypeFilter = __globalFilterFieldConverters.fromStringToDeviceTypeFilter(_tmp_8);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTrackerStatusFilter);
            _result.trackerStatusFilter = __globalFilterFieldConverters.fromStringToTrackerStatusFilter(_tmp_9);
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfDateFilter);
            _result.dateFilter = __globalFilterFieldConverters.fromStringToDateFilter(_tmp_10);
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfAlertTypeFilter);
            _result.alertTypeFilter = __globalFilterFieldConverters.fromStringToAlertTypeFilter(_tmp_11);
            _result.trackerFilter = _tmpTrackerFilter;
            _result.driverFilter = _tmpDriverFilter;
            _result.serviceTypeFilter = _tmpServiceTypeFilter;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public GlobalFilterPreset getSelectedPresetNoLiveData() {
    final String _sql = "SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means no cancellation signal and no transaction wrapper around this single read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
      final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
      final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
      final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
      final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
      final int _cursorIndexOfTrackerFilterAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
      final int _cursorIndexOfTrackerFilterSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
      final int _cursorIndexOfDriverFilterAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
      final int _cursorIndexOfDriverFilterSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
      final int _cursorIndexOfServiceTypeFilterAllOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
      final int _cursorIndexOfServiceTypeFilterSelectedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
      final GlobalFilterPreset _result;
      // No selected row gives a null result, the same as the LiveData form.
      if(_cursor.moveToFirst()) {
        final TrackerFilter _tmpTrackerFilter;
        // Decodes the nested filters as getAll does, with the both-NULL rule deciding between a
        // filter object and null.
        if (! (_cursor.isNull(_cursorIndexOfTrackerFilterAllTrackers) && _cursor.isNull(_cursorIndexOfTrackerFilterSelectedTrackers))) {
          _tmpTrackerFilter = new TrackerFilter();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTrackerFilterAllTrackers);
          _tmpTrackerFilter.setAllTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTrackerFilterSelectedTrackers);
          _tmpTrackerFilter.setSelectedTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_1));
        } else {
          _tmpTrackerFilter = null;
        }
        final DriverFilter _tmpDriverFilter;
        if (! (_cursor.isNull(_cursorIndexOfDriverFilterAllDrivers) && _cursor.isNull(_cursorIndexOfDriverFilterSelectedDrivers))) {
          _tmpDriverFilter = new DriverFilter();
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfDriverFilterAllDrivers);
          _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_2));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfDriverFilterSelectedDrivers);
          _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_3));
        } else {
          _tmpDriverFilter = null;
        }
        final ServiceTypeFilter _tmpServiceTypeFilter;
        if (! (_cursor.isNull(_cursorIndexOfServiceTypeFilterAllOptions) && _cursor.isNull(_cursorIndexOfServiceTypeFilterSelectedOptions))) {
          _tmpServiceTypeFilter = new ServiceTypeFilter();
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfServiceTypeFilterAllOptions);
          _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfServiceTypeFilterSelectedOptions);
          _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
        } else {
          _tmpServiceTypeFilter = null;
        }
        _result = new GlobalFilterPreset();
        // Read as a 32-bit int, as in the other readers.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
        _result.isSelected = _tmp_6 != 0;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfGroupFilter);
        _result.groupFilter = __globalFilterFieldConverters.fromStringToGroupFilter(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfDeviceTypeFilter);
        _result.deviceTypeFilter = __globalFilterFieldConverters.fromStringToDeviceTypeFilter(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfTrackerStatusFilter);
        _result.trackerStatusFilter = __globalFilterFieldConverters.fromStringToTrackerStatusFilter(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfDateFilter);
        _result.dateFilter = __globalFilterFieldConverters.fromStringToDateFilter(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAlertTypeFilter);
        _result.alertTypeFilter = __globalFilterFieldConverters.fromStringToAlertTypeFilter(_tmp_11);
        _result.trackerFilter = _tmpTrackerFilter;
        _result.driverFilter = _tmpDriverFilter;
        _result.serviceTypeFilter = _tmpServiceTypeFilter;
      } else {
        _result = null;
      }
      // The returned preset is a fresh object on every call, so later changes to it do not touch
      // the table until update is called.
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a preset whose title is exactly the literal 'None', regardless of its selected flag. It
   * returns null if no such row exists and one of them if several do.
   */
  public GlobalFilterPreset getDefaultPreset() {
    final String _sql = "SELECT * FROM filter_preset WHERE title = 'None' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same blocking-call guard used by the writes. This read runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
      final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
      final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
      final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
      final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
      final int _cursorIndexOfTrackerFilterAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
      final int _cursorIndexOfTrackerFilterSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
      final int _cursorIndexOfDriverFilterAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
      final int _cursorIndexOfDriverFilterSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
      final int _cursorIndexOfServiceTypeFilterAllOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
      final int _cursorIndexOfServiceTypeFilterSelectedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
      final GlobalFilterPreset _result;
      // Not finding the row gives null, so callers must handle a table that has no preset titled
      // 'None'.
      if(_cursor.moveToFirst()) {
        final TrackerFilter _tmpTrackerFilter;
        // Applies the same both-NULL rule to the nested filters as the other readers.
        if (! (_cursor.isNull(_cursorIndexOfTrackerFilterAllTrackers) && _cursor.isNull(_cursorIndexOfTrackerFilterSelectedTrackers))) {
          _tmpTrackerFilter = new TrackerFilter();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTrackerFilterAllTrackers);
          _tmpTrackerFilter.setAllTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTrackerFilterSelectedTrackers);
          _tmpTrackerFilter.setSelectedTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_1));
        } else {
          _tmpTrackerFilter = null;
        }
        final DriverFilter _tmpDriverFilter;
        if (! (_cursor.isNull(_cursorIndexOfDriverFilterAllDrivers) && _cursor.isNull(_cursorIndexOfDriverFilterSelectedDrivers))) {
          _tmpDriverFilter = new DriverFilter();
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfDriverFilterAllDrivers);
          _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_2));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfDriverFilterSelectedDrivers);
          _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_3));
        } else {
          _tmpDriverFilter = null;
        }
        final ServiceTypeFilter _tmpServiceTypeFilter;
        if (! (_cursor.isNull(_cursorIndexOfServiceTypeFilterAllOptions) && _cursor.isNull(_cursorIndexOfServiceTypeFilterSelectedOptions))) {
          _tmpServiceTypeFilter = new ServiceTypeFilter();
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfServiceTypeFilterAllOptions);
          _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfServiceTypeFilterSelectedOptions);
          _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
        } else {
          _tmpServiceTypeFilter = null;
        }
        // Mapped exactly like the selected preset, including the title, which here is always the
        // matched 'None'.
        _result = new GlobalFilterPreset();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
        _result.isSelected = _tmp_6 != 0;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfGroupFilter);
        _result.groupFilter = __globalFilterFieldConverters.fromStringToGroupFilter(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfDeviceTypeFilter);
        _result.deviceTypeFilter = __globalFilterFieldConverters.fromStringToDeviceTypeFilter(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfTrackerStatusFilter);
        _result.trackerStatusFilter = __globalFilterFieldConverters.fromStringToTrackerStatusFilter(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfDateFilter);
        _result.dateFilter = __globalFilterFieldConverters.fromStringToDateFilter(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAlertTypeFilter);
        _result.alertTypeFilter = __globalFilterFieldConverters.fromStringToAlertTypeFilter(_tmp_11);
        _result.trackerFilter = _tmpTrackerFilter;
        _result.driverFilter = _tmpDriverFilter;
        _result.serviceTypeFilter = _tmpServiceTypeFilter;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GlobalFilterPreset> getAllNotLiveData() {
    final String _sql = "SELECT * FROM filter_preset";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
      final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
      final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
      final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
      final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
      final int _cursorIndexOfTrackerFilterAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
      final int _cursorIndexOfTrackerFilterSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
      final int _cursorIndexOfDriverFilterAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
      final int _cursorIndexOfDriverFilterSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
      final int _cursorIndexOfServiceTypeFilterAllOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
      final int _cursorIndexOfServiceTypeFilterSelectedOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
      // An empty table yields an empty list, not null.
      final List<GlobalFilterPreset> _result = new ArrayList<GlobalFilterPreset>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once and the loop ends
      // after the last.
      while(_cursor.moveToNext()) {
        final TrackerFilter _tmpTrackerFilter;
        // A nested filter becomes null only when both of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfTrackerFilterAllTrackers) && _cursor.isNull(_cursorIndexOfTrackerFilterSelectedTrackers))) {
          _tmpTrackerFilter = new TrackerFilter();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfTrackerFilterAllTrackers);
          _tmpTrackerFilter.setAllTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfTrackerFilterSelectedTrackers);
          _tmpTrackerFilter.setSelectedTrackerOptions(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_1));
        } else {
          _tmpTrackerFilter = null;
        }
        final DriverFilter _tmpDriverFilter;
        if (! (_cursor.isNull(_cursorIndexOfDriverFilterAllDrivers) && _cursor.isNull(_cursorIndexOfDriverFilterSelectedDrivers))) {
          _tmpDriverFilter = new DriverFilter();
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfDriverFilterAllDrivers);
          _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_2));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfDriverFilterSelectedDrivers);
          _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerGroup(_tmp_3));
        } else {
          _tmpDriverFilter = null;
        }
        final ServiceTypeFilter _tmpServiceTypeFilter;
        if (! (_cursor.isNull(_cursorIndexOfServiceTypeFilterAllOptions) && _cursor.isNull(_cursorIndexOfServiceTypeFilterSelectedOptions))) {
          _tmpServiceTypeFilter = new ServiceTypeFilter();
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfServiceTypeFilterAllOptions);
          _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfServiceTypeFilterSelectedOptions);
          _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
        } else {
          _tmpServiceTypeFilter = null;
        }
        final GlobalFilterPreset _item;
        _item = new GlobalFilterPreset();
        // Read as a 32-bit int, matching the other readers.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSelected);
        _item.isSelected = _tmp_6 != 0;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfGroupFilter);
        _item.groupFilter = __globalFilterFieldConverters.fromStringToGroupFilter(_tmp_7);
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfDeviceTypeFilter);
        _item.deviceTypeFilter = __globalFilterFieldConverters.fromStringToDeviceTypeFilter(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfTrackerStatusFilter);
        _item.trackerStatusFilter = __globalFilterFieldConverters.fromStringToTrackerStatusFilter(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfDateFilter);
        _item.dateFilter = __globalFilterFieldConverters.fromStringToDateFilter(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfAlertTypeFilter);
        _item.alertTypeFilter = __globalFilterFieldConverters.fromStringToAlertTypeFilter(_tmp_11);
        _item.trackerFilter = _tmpTrackerFilter;
        _item.driverFilter = _tmpDriverFilter;
        _item.serviceTypeFilter = _tmpServiceTypeFilter;
        // Each row becomes its own new preset object, so editing one entry of the list changes
        // nothing in the table.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<GlobalFilterPreset> getSelectedPresetFlow() {
    // Emits the selected preset again whenever filter_preset changes, read as
    // getSelectedPresetNoLiveData reads it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"filter_preset"}, new Callable<GlobalFilterPreset>() {
      @Override
      public GlobalFilterPreset call() throws Exception {
        // Each emission acquires and releases its own query through that method, and a missing
        // selected row emits null.
        return getSelectedPresetNoLiveData();
      }
    });
  }

  /**
   * Empty because this class builds its own GlobalFilterFieldConverters at the field declaration
   * instead of taking one from the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
