/*
 * Stores and loads maintenance reminders in a Room database by implementing the abstract
 * MaintenanceReminderDao, and also writes filter presets and reads presets and trackers. The
 * constructor builds one insert adapter, one delete adapter, two update adapters and a shared
 * delete-all statement, all on the same database. Each write method wraps its adapter call in its
 * own transaction. Reads turn each cursor row into a MaintenanceReminder, GlobalFilterPreset or
 * Tracker, looking up column indices by name, while the converter fields translate string columns
 * into types and back. The filtered query returns LiveData that runs again whenever the
 * maintenance_reminder table changes.
 */
package jalsania.database.entities.maintenance_reminders;

import jalsania.database.Converters;
import jalsania.database.entities.global_filter_preset.GlobalFilterFieldConverters;
import jalsania.database.entities.global_filter_preset.GlobalFilterPreset;
import jalsania.database.entities.global_filter_preset.fields.DriverFilter;
import jalsania.database.entities.global_filter_preset.fields.TrackerFilter;
import jalsania.database.entities.global_filter_preset.fields.service_type_filter.ServiceTypeFilter;
import jalsania.database.entities.trackers.Tracker;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MaintenanceReminderDao_Impl extends MaintenanceReminderDao {
  // Database shared by every adapter, statement and query here; each write method begins and ends
  // its transaction on it.
  private final RoomDatabase __db;

  // Adapter behind insertHelper. Its SQL is INSERT OR REPLACE, so a uniqueness conflict is
  // resolved by removing the conflicting row and inserting the new one instead of failing.
  private final EntityInsertionAdapter<MaintenanceReminder> __insertionAdapterOfMaintenanceReminder;

  // Adapter behind delete. It binds only reminderId, so every other field of the reminder passed
  // in is ignored.
  private final EntityDeletionOrUpdateAdapter<MaintenanceReminder> __deletionAdapterOfMaintenanceReminder;

  // Adapter behind updateReminder. It rewrites all eighteen columns of the row whose reminderId
  // matches the reminder's own id.
  private final EntityDeletionOrUpdateAdapter<MaintenanceReminder> __updateAdapterOfMaintenanceReminder;

  // Adapter behind update(GlobalFilterPreset). It writes the filter_preset table, so this DAO
  // changes presets as well as reminders.
  private final EntityDeletionOrUpdateAdapter<GlobalFilterPreset> __updateAdapterOfGlobalFilterPreset;

  // Statement for deleteAll. It is handed out through acquire and release so that repeated calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Converts the reminder type to a string on both write paths. The read paths call the static
  // MaintenanceConverter.stringToReminderType instead, so both directions must change together
  // when a type is added.
  private final MaintenanceConverter __maintenanceConverter = new MaintenanceConverter();

  // Instance used by getSelectedPresetNoLiveData to turn stored strings back into filters. The
  // preset update adapter calls static methods of GlobalFilterFieldConverters for the opposite
  // direction.
  private final GlobalFilterFieldConverters __globalFilterFieldConverters = new GlobalFilterFieldConverters();

  // Used only by getAllTrackers, to decode the sub_type column.
  private final Converters __converters = new Converters();

  // Builds every adapter and the delete-all statement against the given database. No reminder or
  // preset is read or written until a DAO method is called.
  public MaintenanceReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMaintenanceReminder = new EntityInsertionAdapter<MaintenanceReminder>(__db) {
      @Override
      public String createQuery() {
        // The column list and its eighteen placeholders line up with bind indices 1 to 18 below.
        // Adding or reordering a column means changing this SQL, both reminder bind methods and
        // both cursor readers together.
        return "INSERT OR REPLACE INTO `maintenance_reminder` (`reminderId`,`type`,`driver_id`,`driver_name`,`estimated_mileage`,`next_service_due`,`service_interval`,`service_name`,`service_units`,`service_type_id`,`group_id`,`has_been_viewed`,`service_usage_hours`,`estimated_usage_hours`,`service_engine_hours`,`estimated_engine_hours`,`service_days`,`service_miles`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every field of one reminder. Each nullable object field becomes SQL NULL, so the
      // placeholder positions never shift.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceReminder value) {
        // A null reminderId is bound as NULL rather than skipped, which keeps every later
        // placeholder in its fixed position. How the table then assigns or rejects the id depends
        // on its schema.
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReminderId());
        }
        // The converter's return value is stored as given, and a null result becomes NULL rather
        // than a string.
        final String _tmp = __maintenanceConverter.reminderTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Driver id, group id and the numeric service fields follow the same pattern: an
        // isNull-style check on the getter, then bindLong.
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDriverName());
        }
        if (value.getEstimatedMileage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEstimatedMileage());
        }
        if (value.getNextServiceDue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNextServiceDue());
        }
        if (value.getServiceInterval() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServiceInterval());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceName());
        }
        if (value.getServiceUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceUnits());
        }
        if (value.getServiceTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceTypeId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGroupId());
        }
        // Stored as 1 for true and 0 for false. Both readers turn any non-zero value back into
        // true.
        final int _tmp_1 = value.getHasBeenViewed()?1:0;
        stmt.bindLong(12, _tmp_1);
        if (value.getServiceUsageHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getServiceUsageHours());
        }
        if (value.getEstimatedUsageHours() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEstimatedUsageHours());
        }
        if (value.getServiceEngineHours() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceEngineHours());
        }
        if (value.getEstimatedEngineHours() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEstimatedEngineHours());
        }
        if (value.getServiceDays() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceDays());
        }
        if (value.getServiceMiles() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getServiceMiles());
        }
      }
    };
    // DELETE is matched on reminderId alone. For a reminder with a null id, NULL is bound, and
    // since reminderId = NULL is never true in SQL, such a delete removes no row.
    this.__deletionAdapterOfMaintenanceReminder = new EntityDeletionOrUpdateAdapter<MaintenanceReminder>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `maintenance_reminder` WHERE `reminderId` = ?";
      }

      // Binds only position 1, the id in the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceReminder value) {
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReminderId());
        }
      }
    };
    this.__updateAdapterOfMaintenanceReminder = new EntityDeletionOrUpdateAdapter<MaintenanceReminder>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation aborts the statement and throws, so
        // updateReminder's transaction ends without being marked successful. The row is found
        // through placeholder 19, the reminder's current id, and placeholder 1 writes that same id
        // back, so an update never moves a row to another id. A reminder whose id is null or
        // matches no row changes nothing.
        return "UPDATE OR ABORT `maintenance_reminder` SET `reminderId` = ?,`type` = ?,`driver_id` = ?,`driver_name` = ?,`estimated_mileage` = ?,`next_service_due` = ?,`service_interval` = ?,`service_name` = ?,`service_units` = ?,`service_type_id` = ?,`group_id` = ?,`has_been_viewed` = ?,`service_usage_hours` = ?,`estimated_usage_hours` = ?,`service_engine_hours` = ?,`estimated_engine_hours` = ?,`service_days` = ?,`service_miles` = ? WHERE `reminderId` = ?";
      }

      // Positions 1 to 18 mirror the insert binding exactly; only position 19 is extra.
      @Override
      public void bind(SupportSQLiteStatement stmt, MaintenanceReminder value) {
        if (value.getReminderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReminderId());
        }
        final String _tmp = __maintenanceConverter.reminderTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDriverId());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDriverName());
        }
        if (value.getEstimatedMileage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEstimatedMileage());
        }
        if (value.getNextServiceDue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNextServiceDue());
        }
        if (value.getServiceInterval() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServiceInterval());
        }
        if (value.getServiceName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getServiceName());
        }
        if (value.getServiceUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getServiceUnits());
        }
        if (value.getServiceTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getServiceTypeId());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGroupId());
        }
        final int _tmp_1 = value.getHasBeenViewed()?1:0;
        stmt.bindLong(12, _tmp_1);
        if (value.getServiceUsageHours() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getServiceUsageHours());
        }
        if (value.getEstimatedUsageHours() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getEstimatedUsageHours());
        }
        if (value.getServiceEngineHours() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getServiceEngineHours());
        }
        if (value.getEstimatedEngineHours() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getEstimatedEngineHours());
        }
        if (value.getServiceDays() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getServiceDays());
        }
        if (value.getServiceMiles() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getServiceMiles());
        }
        // Binds the WHERE key, using the same getter as position 1.
        if (value.getReminderId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getReminderId());
        }
      }
    };
    this.__updateAdapterOfGlobalFilterPreset = new EntityDeletionOrUpdateAdapter<GlobalFilterPreset>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders: fourteen SET columns plus the id in WHERE. Each embedded filter
        // object (tracker, driver, service type) is flattened into an "all" column and a
        // "selected" column.
        return "UPDATE OR ABORT `filter_preset` SET `id` = ?,`title` = ?,`selected` = ?,`group_filter` = ?,`tracker_type_filter` = ?,`tracker_status_filter` = ?,`date_filter` = ?,`alert_type_filter` = ?,`tracker_filter_all_trackers` = ?,`tracker_filter_selected_trackers` = ?,`driver_filter_all_drivers` = ?,`driver_filter_selected_drivers` = ?,`service_type_filter_all_options` = ?,`service_type_filter_selected_options` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalFilterPreset value) {
        // The id is bound with no null check, and getSelectedPresetNoLiveData reads it back with
        // getInt.
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // Stored as 1 or 0. getSelectedPresetNoLiveData finds the active preset by matching
        // selected = 1.
        final int _tmp = value.isSelected?1:0;
        stmt.bindLong(3, _tmp);
        // The scalar filters go through static converter methods, and a null string from a
        // converter is stored as NULL.
        final String _tmp_1 = GlobalFilterFieldConverters.fromGroupFilterToString(value.groupFilter);
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = GlobalFilterFieldConverters.fromDeviceTypeFilterToString(value.deviceTypeFilter);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = GlobalFilterFieldConverters.fromTrackerStatusFilterToString(value.trackerStatusFilter);
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = GlobalFilterFieldConverters.fromDateFilterToString(value.dateFilter);
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = GlobalFilterFieldConverters.fromAlertTypeFilterToString(value.alertTypeFilter);
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // A null tracker filter writes NULL into both of its columns. On reading, two NULL columns
        // produce a null filter, so the null survives the round trip. A non-null filter whose two
        // lists both convert to null also reads back as null, not as an empty filter object.
        final TrackerFilter _tmpTrackerFilter = value.trackerFilter;
        if (_tmpTrackerFilter != null) {
          final String _tmp_6 = GlobalFilterFieldConverters.fromTrackerFilterToString(_tmpTrackerFilter.getAllTrackers());
          if (_tmp_6 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_6);
          }
          final String _tmp_7 = GlobalFilterFieldConverters.fromTrackerFilterToString(_tmpTrackerFilter.getSelectedTrackers());
          if (_tmp_7 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_7);
          }
        } else {
          // With no filter object, both columns 9 and 10 are written as NULL.
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final DriverFilter _tmpDriverFilter = value.driverFilter;
        if (_tmpDriverFilter != null) {
          // Driver lists are encoded with the tracker-list converter here and decoded with
          // fromStringToTrackerList, so the driver and tracker columns share one string format.
          final String _tmp_8 = GlobalFilterFieldConverters.fromTrackerFilterToString(_tmpDriverFilter.getAllDrivers());
          if (_tmp_8 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_8);
          }
          final String _tmp_9 = GlobalFilterFieldConverters.fromTrackerFilterToString(_tmpDriverFilter.getSelectedDrivers());
          if (_tmp_9 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_9);
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Service types use the same two-column flattening, with a service-type converter in each
        // direction.
        final ServiceTypeFilter _tmpServiceTypeFilter = value.serviceTypeFilter;
        if (_tmpServiceTypeFilter != null) {
          final String _tmp_10 = GlobalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getAllServiceTypeOptions());
          if (_tmp_10 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_10);
          }
          final String _tmp_11 = GlobalFilterFieldConverters.fromServiceTypeToString(_tmpServiceTypeFilter.getSelectedServiceTypeOptions());
          if (_tmp_11 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_11);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // WHERE key: the preset row is found by its id, which position 1 also writes back
        // unchanged.
        stmt.bindLong(15, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every reminder row.
        final String _query = "DELETE FROM maintenance_reminder";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and returns the row id of each inserted reminder, in
  // list order; an empty list yields an empty array. If any insert throws, the transaction ends
  // without being marked successful and none of the list is kept.
  @Override
  long[] insertHelper(final List<MaintenanceReminder> reminders) {
    // Room's guard against making this blocking call from inside a suspending transaction's
    // context; it throws in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfMaintenanceReminder.insertAndReturnIdsArray(reminders);
      // Marking success before endTransaction is what commits. An exception skips this line, so
      // the endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one reminder in its own transaction. A reminder whose id matches no row leaves the
  // table unchanged and does not throw.
  @Override
  public void delete(final MaintenanceReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMaintenanceReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one reminder in its own transaction. An OR ABORT constraint failure reaches the
  // caller after the rollback.
  @Override
  public void updateReminder(final MaintenanceReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMaintenanceReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a preset back by its id in its own transaction. A preset whose id matches no row
  // changes nothing.
  @Override
  public void update(final GlobalFilterPreset preset) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGlobalFilterPreset.handle(preset);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insert logic inside one transaction and returns its boolean unchanged.
  // If that logic calls transactional methods of this DAO, such as insertHelper, their
  // transactions nest inside this one on the same connection. Nothing then commits until the outer
  // endTransaction below, and a failure anywhere rolls back all of it.
  @Override
  public boolean insert(final List<MaintenanceReminder> newReminders) {
    __db.beginTransaction();
    try {
      boolean _result = super.insert(newReminders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the reminder table in a transaction, using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads all reminders synchronously, ascending by next_service_due. SQLite sorts NULL before any
  // number, so reminders without a due value come first.
  @Override
  List<MaintenanceReminder> getAllReminders() {
    final String _sql = "SELECT * FROM maintenance_reminder ORDER BY next_service_due";
    // No bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread. The cursor and the statement are both freed in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by column name and reused for every row. A missing column
      // throws here, before any row is mapped.
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfEstimatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_mileage");
      final int _cursorIndexOfNextServiceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_service_due");
      final int _cursorIndexOfServiceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "service_interval");
      final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
      final int _cursorIndexOfServiceUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "service_units");
      final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfHasBeenViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
      final int _cursorIndexOfServiceUsageHours = CursorUtil.getColumnIndexOrThrow(_cursor, "service_usage_hours");
      final int _cursorIndexOfEstimatedUsageHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_usage_hours");
      final int _cursorIndexOfServiceEngineHours = CursorUtil.getColumnIndexOrThrow(_cursor, "service_engine_hours");
      final int _cursorIndexOfEstimatedEngineHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_engine_hours");
      final int _cursorIndexOfServiceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "service_days");
      final int _cursorIndexOfServiceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "service_miles");
      // The list is sized to the row count so it never grows while it is filled.
      final List<MaintenanceReminder> _result = new ArrayList<MaintenanceReminder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MaintenanceReminder _item;
        _item = new MaintenanceReminder();
        final Long _tmpReminderId;
        // Each nullable numeric column is checked with isNull first, because getLong or getInt on
        // NULL gives 0 rather than null.
        if (_cursor.isNull(_cursorIndexOfReminderId)) {
          _tmpReminderId = null;
        } else {
          _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
        }
        _item.setReminderId(_tmpReminderId);
        final String _tmp;
        // The type text goes to the static converter even when the column is NULL, since getString
        // returns null in that case.
        _tmp = _cursor.getString(_cursorIndexOfType);
        _item.setType(MaintenanceConverter.stringToReminderType(_tmp));
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpDriverName;
        // Text columns need no isNull check, because getString already yields null for NULL.
        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        _item.setDriverName(_tmpDriverName);
        // The Integer columns use getInt after the null check, matching the Integer setters.
        final Integer _tmpEstimatedMileage;
        if (_cursor.isNull(_cursorIndexOfEstimatedMileage)) {
          _tmpEstimatedMileage = null;
        } else {
          _tmpEstimatedMileage = _cursor.getInt(_cursorIndexOfEstimatedMileage);
        }
        _item.setEstimatedMileage(_tmpEstimatedMileage);
        final Integer _tmpNextServiceDue;
        if (_cursor.isNull(_cursorIndexOfNextServiceDue)) {
          _tmpNextServiceDue = null;
        } else {
          _tmpNextServiceDue = _cursor.getInt(_cursorIndexOfNextServiceDue);
        }
        _item.setNextServiceDue(_tmpNextServiceDue);
        final Integer _tmpServiceInterval;
        if (_cursor.isNull(_cursorIndexOfServiceInterval)) {
          _tmpServiceInterval = null;
        } else {
          _tmpServiceInterval = _cursor.getInt(_cursorIndexOfServiceInterval);
        }
        _item.setServiceInterval(_tmpServiceInterval);
        final String _tmpServiceName;
        _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        _item.setServiceName(_tmpServiceName);
        final String _tmpServiceUnits;
        _tmpServiceUnits = _cursor.getString(_cursorIndexOfServiceUnits);
        _item.setServiceUnits(_tmpServiceUnits);
        final Integer _tmpServiceTypeId;
        if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
          _tmpServiceTypeId = null;
        } else {
          _tmpServiceTypeId = _cursor.getInt(_cursorIndexOfServiceTypeId);
        }
        _item.setServiceTypeId(_tmpServiceTypeId);
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        // A NULL here reads as 0 and so as false; any non-zero value means viewed.
        final boolean _tmpHasBeenViewed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
        _tmpHasBeenViewed = _tmp_1 != 0;
        _item.setHasBeenViewed(_tmpHasBeenViewed);
        final Integer _tmpServiceUsageHours;
        if (_cursor.isNull(_cursorIndexOfServiceUsageHours)) {
          _tmpServiceUsageHours = null;
        } else {
          _tmpServiceUsageHours = _cursor.getInt(_cursorIndexOfServiceUsageHours);
        }
        _item.setServiceUsageHours(_tmpServiceUsageHours);
        final Integer _tmpEstimatedUsageHours;
        if (_cursor.isNull(_cursorIndexOfEstimatedUsageHours)) {
          _tmpEstimatedUsageHours = null;
        } else {
          _tmpEstimatedUsageHours = _cursor.getInt(_cursorIndexOfEstimatedUsageHours);
        }
        _item.setEstimatedUsageHours(_tmpEstimatedUsageHours);
        final Integer _tmpServiceEngineHours;
        if (_cursor.isNull(_cursorIndexOfServiceEngineHours)) {
          _tmpServiceEngineHours = null;
        } else {
          _tmpServiceEngineHours = _cursor.getInt(_cursorIndexOfServiceEngineHours);
        }
        _item.setServiceEngineHours(_tmpServiceEngineHours);
        final Integer _tmpEstimatedEngineHours;
        if (_cursor.isNull(_cursorIndexOfEstimatedEngineHours)) {
          _tmpEstimatedEngineHours = null;
        } else {
          _tmpEstimatedEngineHours = _cursor.getInt(_cursorIndexOfEstimatedEngineHours);
        }
        _item.setEstimatedEngineHours(_tmpEstimatedEngineHours);
        final Integer _tmpServiceDays;
        if (_cursor.isNull(_cursorIndexOfServiceDays)) {
          _tmpServiceDays = null;
        } else {
          _tmpServiceDays = _cursor.getInt(_cursorIndexOfServiceDays);
        }
        _item.setServiceDays(_tmpServiceDays);
        final Integer _tmpServiceMiles;
        if (_cursor.isNull(_cursorIndexOfServiceMiles)) {
          _tmpServiceMiles = null;
        } else {
          _tmpServiceMiles = _cursor.getInt(_cursorIndexOfServiceMiles);
        }
        _item.setServiceMiles(_tmpServiceMiles);
        // The list keeps the row order from ORDER BY.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if a converter
      // or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData of the reminders whose group, driver and service type each appear in the
  // given lists, ordered by next_service_due. The SQL gets one placeholder per list element. For
  // example, 2 group ids, 3 driver ids and 1 service type give group_id IN(?,?) AND driver_id
  // IN(?,?,?) AND service_type_id IN(?) with 6 arguments. An empty list yields IN(), which SQLite
  // accepts and which matches nothing, so no rows are emitted. A null list throws at size().
  @Override
  public LiveData<List<MaintenanceReminder>> getFilteredMaintenanceReminders(final List<Long> groupIds,
      final List<Long> vehicleDriverIds, final List<Integer> serviceTypeIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Rows with a NULL group_id, driver_id or service_type_id never match, because IN is never
    // true for NULL.
    _stringBuilder.append(" FROM maintenance_reminder WHERE group_id IN(");
    final int _inputSize = groupIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND driver_id IN(");
    final int _inputSize_1 = vehicleDriverIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND service_type_id IN(");
    final int _inputSize_2 = serviceTypeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") ");
    _stringBuilder.append(" ORDER BY next_service_due");
    final String _sql = _stringBuilder.toString();
    // Total arguments are the leading 0 plus each list's size, 6 in the example above.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Group ids fill positions 1 to groupIds.size(). A null element binds NULL, which matches no
    // row.
    int _argIndex = 1;
    for (Long _item : groupIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Driver ids start right after the group ids, at position 3 in the example. The index is reset
    // from the sizes rather than carried over from the loop.
    _argIndex = 1 + _inputSize;
    for (Long _item_1 : vehicleDriverIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Service type ids start after both lists, at position 6 in the example. Integer values are
    // widened and bound through bindLong.
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (Integer _item_2 : serviceTypeIds) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_2);
      }
      _argIndex++;
    }
    // The callable runs the query each time the LiveData needs fresh data. The bound statement is
    // reused across runs and released only in finalize, when the callable is garbage collected.
    Callable<List<MaintenanceReminder>> _inputCallable = new Callable<List<MaintenanceReminder>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MaintenanceReminder> call() throws Exception {
        // Runs on Room's background query executor, not on the thread that called
        // getFilteredMaintenanceReminders.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_id");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfEstimatedMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_mileage");
          final int _cursorIndexOfNextServiceDue = CursorUtil.getColumnIndexOrThrow(_cursor, "next_service_due");
          final int _cursorIndexOfServiceInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "service_interval");
          final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "service_name");
          final int _cursorIndexOfServiceUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "service_units");
          final int _cursorIndexOfServiceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfHasBeenViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "has_been_viewed");
          final int _cursorIndexOfServiceUsageHours = CursorUtil.getColumnIndexOrThrow(_cursor, "service_usage_hours");
          final int _cursorIndexOfEstimatedUsageHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_usage_hours");
          final int _cursorIndexOfServiceEngineHours = CursorUtil.getColumnIndexOrThrow(_cursor, "service_engine_hours");
          final int _cursorIndexOfEstimatedEngineHours = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_engine_hours");
          final int _cursorIndexOfServiceDays = CursorUtil.getColumnIndexOrThrow(_cursor, "service_days");
          final int _cursorIndexOfServiceMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "service_miles");
          final List<MaintenanceReminder> _result = new ArrayList<MaintenanceReminder>(_cursor.getCount());
          // Maps each row column by column exactly as getAllReminders does, so a schema change
          // must be made in both readers.
          while(_cursor.moveToNext()) {
            final MaintenanceReminder _item_3;
            _item_3 = new MaintenanceReminder();
            final Long _tmpReminderId;
            if (_cursor.isNull(_cursorIndexOfReminderId)) {
              _tmpReminderId = null;
            } else {
              _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
            }
            _item_3.setReminderId(_tmpReminderId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _item_3.setType(MaintenanceConverter.stringToReminderType(_tmp));
            final Long _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
            }
            _item_3.setDriverId(_tmpDriverId);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            _item_3.setDriverName(_tmpDriverName);
            final Integer _tmpEstimatedMileage;
            if (_cursor.isNull(_cursorIndexOfEstimatedMileage)) {
              _tmpEstimatedMileage = null;
            } else {
              _tmpEstimatedMileage = _cursor.getInt(_cursorIndexOfEstimatedMileage);
            }
            _item_3.setEstimatedMileage(_tmpEstimatedMileage);
            final Integer _tmpNextServiceDue;
            if (_cursor.isNull(_cursorIndexOfNextServiceDue)) {
              _tmpNextServiceDue = null;
            } else {
              _tmpNextServiceDue = _cursor.getInt(_cursorIndexOfNextServiceDue);
            }
            _item_3.setNextServiceDue(_tmpNextServiceDue);
            final Integer _tmpServiceInterval;
            if (_cursor.isNull(_cursorIndexOfServiceInterval)) {
              _tmpServiceInterval = null;
            } else {
              _tmpServiceInterval = _cursor.getInt(_cursorIndexOfServiceInterval);
            }
            _item_3.setServiceInterval(_tmpServiceInterval);
            final String _tmpServiceName;
            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
            _item_3.setServiceName(_tmpServiceName);
            final String _tmpServiceUnits;
            _tmpServiceUnits = _cursor.getString(_cursorIndexOfServiceUnits);
            _item_3.setServiceUnits(_tmpServiceUnits);
            final Integer _tmpServiceTypeId;
            if (_cursor.isNull(_cursorIndexOfServiceTypeId)) {
              _tmpServiceTypeId = null;
            } else {
              _tmpServiceTypeId = _cursor.getInt(_cursorIndexOfServiceTypeId);
            }
            _item_3.setServiceTypeId(_tmpServiceTypeId);
            final Long _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            }
            _item_3.setGroupId(_tmpGroupId);
            final boolean _tmpHasBeenViewed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasBeenViewed);
            _tmpHasBeenViewed = _tmp_1 != 0;
            _item_3.setHasBeenViewed(_tmpHasBeenViewed);
            final Integer _tmpServiceUsageHours;
            if (_cursor.isNull(_cursorIndexOfServiceUsageHours)) {
              _tmpServiceUsageHours = null;
            } else {
              _tmpServiceUsageHours = _cursor.getInt(_cursorIndexOfServiceUsageHours);
            }
            _item_3.setServiceUsageHours(_tmpServiceUsageHours);
            final Integer _tmpEstimatedUsageHours;
            if (_cursor.isNull(_cursorIndexOfEstimatedUsageHours)) {
              _tmpEstimatedUsageHours = null;
            } else {
              _tmpEstimatedUsageHours = _cursor.getInt(_cursorIndexOfEstimatedUsageHours);
            }
            _item_3.setEstimatedUsageHours(_tmpEstimatedUsageHours);
            final Integer _tmpServiceEngineHours;
            if (_cursor.isNull(_cursorIndexOfServiceEngineHours)) {
              _tmpServiceEngineHours = null;
            } else {
              _tmpServiceEngineHours = _cursor.getInt(_cursorIndexOfServiceEngineHours);
            }
            _item_3.setServiceEngineHours(_tmpServiceEngineHours);
            final Integer _tmpEstimatedEngineHours;
            if (_cursor.isNull(_cursorIndexOfEstimatedEngineHours)) {
              _tmpEstimatedEngineHours = null;
            } else {
              _tmpEstimatedEngineHours = _cursor.getInt(_cursorIndexOfEstimatedEngineHours);
            }
            _item_3.setEstimatedEngineHours(_tmpEstimatedEngineHours);
            final Integer _tmpServiceDays;
            if (_cursor.isNull(_cursorIndexOfServiceDays)) {
              _tmpServiceDays = null;
            } else {
              _tmpServiceDays = _cursor.getInt(_cursorIndexOfServiceDays);
            }
            _item_3.setServiceDays(_tmpServiceDays);
            final Integer _tmpServiceMiles;
            if (_cursor.isNull(_cursorIndexOfServiceMiles)) {
              _tmpServiceMiles = null;
            } else {
              _tmpServiceMiles = _cursor.getInt(_cursorIndexOfServiceMiles);
            }
            _item_3.setServiceMiles(_tmpServiceMiles);
            _result.add(_item_3);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next run.
          _cursor.close();
        }
      }
    };
    // Watches only maintenance_reminder, so any insert, update or delete there triggers a new
    // query, while changes to filter_preset or tracker do not. New filter ids need a new call. The
    // false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"maintenance_reminder"}, false, _inputCallable);
  }

  // Returns the first row marked selected, or null when no preset is selected. With several
  // selected rows, the query has no ORDER BY, so which one comes back is not fixed.
  @Override
  public GlobalFilterPreset getSelectedPresetNoLiveData() {
    final String _sql = "SELECT * FROM filter_preset WHERE selected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column selected feeds isSelected and tracker_type_filter feeds deviceTypeFilter. The
      // column names differ from the fields, so renaming either side must keep this mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfGroupFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "group_filter");
      final int _cursorIndexOfDeviceTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_type_filter");
      final int _cursorIndexOfTrackerStatusFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_status_filter");
      final int _cursorIndexOfDateFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "date_filter");
      final int _cursorIndexOfAlertTypeFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "alert_type_filter");
      final int _cursorIndexOfAllTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_all_trackers");
      final int _cursorIndexOfSelectedTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "tracker_filter_selected_trackers");
      final int _cursorIndexOfAllDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_all_drivers");
      final int _cursorIndexOfSelectedDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_filter_selected_drivers");
      final int _cursorIndexOfAllServiceTypeOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_all_options");
      final int _cursorIndexOfSelectedServiceTypeOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type_filter_selected_options");
      final GlobalFilterPreset _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final TrackerFilter _tmpTrackerFilter;
        // Both columns NULL leaves the tracker filter null. If only one column is NULL, the filter
        // is still built, and that list gets whatever the converter returns for a null string.
        if (_cursor.isNull(_cursorIndexOfAllTrackers) && _cursor.isNull(_cursorIndexOfSelectedTrackers)) {
          _tmpTrackerFilter = null;
        } else {
          _tmpTrackerFilter = new TrackerFilter();
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfAllTrackers);
          // Each list is converted separately by the instance converter.
          _tmpTrackerFilter.setAllTrackers(__globalFilterFieldConverters.fromStringToTrackerList(_tmp));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectedTrackers);
          _tmpTrackerFilter.setSelectedTrackers(__globalFilterFieldConverters.fromStringToTrackerList(_tmp_1));
        }
        final DriverFilter _tmpDriverFilter;
        if (_cursor.isNull(_cursorIndexOfAllDrivers) && _cursor.isNull(_cursorIndexOfSelectedDrivers)) {
          _tmpDriverFilter = null;
        } else {
          // Driver lists are decoded with the tracker-list converter, matching how the update
          // adapter encodes them.
          _tmpDriverFilter = new DriverFilter();
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfAllDrivers);
          _tmpDriverFilter.setAllDrivers(__globalFilterFieldConverters.fromStringToTrackerList(_tmp_2));
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfSelectedDrivers);
          _tmpDriverFilter.setSelectedDrivers(__globalFilterFieldConverters.fromStringToTrackerList(_tmp_3));
        }
        final ServiceTypeFilter _tmpServiceTypeFilter;
        if (_cursor.isNull(_cursorIndexOfAllServiceTypeOptions) && _cursor.isNull(_cursorIndexOfSelectedServiceTypeOptions)) {
          _tmpServiceTypeFilter = null;
        } else {
          _tmpServiceTypeFilter = new ServiceTypeFilter();
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfAllServiceTypeOptions);
          _tmpServiceTypeFilter.setAllServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_4));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSelectedServiceTypeOptions);
          _tmpServiceTypeFilter.setSelectedServiceTypeOptions(__globalFilterFieldConverters.fromStringToServiceTypeList(_tmp_5));
        }
        // The preset is created after its three embedded filters are decoded, then filled through
        // its public fields rather than setters.
        _result = new GlobalFilterPreset();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpIsSelected;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero value means selected, the inverse of the 1 or 0 written by the update
        // adapter.
        _tmpIsSelected = _tmp_6 != 0;
        _result.isSelected = _tmpIsSelected;
        final String _tmp_7;
        // Each scalar filter is decoded by the instance converter. A NULL column reaches it as a
        // null string.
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

  // Reads every tracker row synchronously. With no ORDER BY, the order is whatever SQLite returns.
  @Override
  List<Tracker> getAllTrackers() {
    final String _sql = "SELECT * FROM tracker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each named column must exist in the tracker table, or getColumnIndexOrThrow throws before
      // any row is read.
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
      // The estimated_odometer column is read as a string and passed to setEstimatedOdometer.
      final int _cursorIndexOfOdometerReading = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_odometer");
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
      final List<Tracker> _result = new ArrayList<Tracker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tracker _item;
        // Each row becomes a new Tracker, filled through setters in column order.
        _item = new Tracker();
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpType;
        // type is kept as a raw string, while sub_type goes through the Converters instance.
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubType);
        _item.setSubType(__converters.stringToSubType(_tmp));
        final Long _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        }
        _item.setGroupId(_tmpGroupId);
        final Long _tmpAppDriverId;
        // Driver id, app driver id, group id and device id are nullable Longs, each checked with
        // isNull before getLong.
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
        // Coordinates and temperatures are nullable Doubles, checked with isNull so that a missing
        // value stays null instead of becoming 0.0.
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
        // Battery level, fuel percentage, odometer and heading are read as strings with no
        // parsing.
        final String _tmpBatteryChargeLevel;
        _tmpBatteryChargeLevel = _cursor.getString(_cursorIndexOfBatteryChargeLevel);
        _item.setBatteryChargeLevel(_tmpBatteryChargeLevel);
        final String _tmpFuelPercentage;
        _tmpFuelPercentage = _cursor.getString(_cursorIndexOfFuelPercentage);
        _item.setFuelPercentage(_tmpFuelPercentage);
        final String _tmpOdometerReading;
        _tmpOdometerReading = _cursor.getString(_cursorIndexOfOdometerReading);
        _item.setEstimatedOdometer(_tmpOdometerReading);
        final String _tmpHeading;
        _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        _item.setHeading(_tmpHeading);
        // Speed is a nullable Long, read with getLong after the null check.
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
        // The VIN comes from the vin_number column.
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
      // The cursor and the statement are freed even if a setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
