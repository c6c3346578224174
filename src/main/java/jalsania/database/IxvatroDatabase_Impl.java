/*
 * Opens the app's SQLite database through Room, checks that its seventeen tables match the
 * expected schema, and hands out data-access objects that work on it. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates the tables and forwards lifecycle
 * events to any registered callbacks, then asks the configured factory for the actual open helper.
 * createInvalidationTracker names the same seventeen tables so observers can be told when they
 * change, and clearAllTables empties them all in one transaction and then compacts the file. Each
 * DAO accessor builds its implementation on first use under the instance lock and caches it in a
 * volatile field, so every later call returns that same object.
 */
package jalsania.database;

import jalsania.database.entities.alerts.AlertDao;
import jalsania.database.entities.alerts.AlertDao_Impl;
import jalsania.database.entities.cameras.CameraDao;
import jalsania.database.entities.cameras.CameraDao_Impl;
import jalsania.database.entities.geofences.GeofenceActivityDao;
import jalsania.database.entities.geofences.GeofenceActivityDao_Impl;
import jalsania.database.entities.geofences.GeofenceDao;
import jalsania.database.entities.geofences.GeofenceDao_Impl;
import jalsania.database.entities.geofences.GeofenceDriverDao;
import jalsania.database.entities.geofences.GeofenceDriverDao_Impl;
import jalsania.database.entities.geofences.GeofenceGroupDao;
import jalsania.database.entities.geofences.GeofenceGroupDao_Impl;
import jalsania.database.entities.geofences.GeofenceNotificationDao;
import jalsania.database.entities.geofences.GeofenceNotificationDao_Impl;
import jalsania.database.entities.geofences.GeofenceTrackerDao;
import jalsania.database.entities.geofences.GeofenceTrackerDao_Impl;
import jalsania.database.entities.global_filter_preset.GlobalFilterPresetDAO;
import jalsania.database.entities.global_filter_preset.GlobalFilterPresetDAO_Impl;
import jalsania.database.entities.industry.options.IndustryDao;
import jalsania.database.entities.industry.options.IndustryDao_Impl;
import jalsania.database.entities.industry.selected_industry_option.SelectedIndustryDao;
import jalsania.database.entities.industry.selected_industry_option.SelectedIndustryDao_Impl;
import jalsania.database.entities.maintenance_reminders.MaintenanceReminderDao;
import jalsania.database.entities.maintenance_reminders.MaintenanceReminderDao_Impl;
import jalsania.database.entities.map_tool_settings.MapToolSettingsDao;
import jalsania.database.entities.map_tool_settings.MapToolSettingsDao_Impl;
import jalsania.database.entities.tracker_group.TrackerGroupDao;
import jalsania.database.entities.tracker_group.TrackerGroupDao_Impl;
import jalsania.database.entities.trackers.TrackerDao;
import jalsania.database.entities.trackers.TrackerDao_Impl;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of IxvatroDatabase that supplies the schema SQL, the schema check, the table
 * list for change tracking and the cached DAO instances; the table names in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables must be kept in
 * step, because nothing here cross-checks the five lists.
 */
public final class IxvatroDatabase_Impl extends IxvatroDatabase {
  /**
   * Each volatile DAO field starts null and is set once by its accessor inside synchronized(this);
   * volatile lets the unlocked null check in the accessor see a fully built object, so a thread
   * never returns a half-constructed DAO.
   */
  private volatile AlertDao _alertDao;

  /**
   * Filled by filterDao(), whose method name differs from the type it returns.
   */
  private volatile GlobalFilterPresetDAO _globalFilterPresetDAO;

  private volatile TrackerDao _trackerDao;

  private volatile TrackerGroupDao _trackerGroupDao;

  private volatile MapToolSettingsDao _mapToolSettingsDao;

  private volatile MaintenanceReminderDao _maintenanceReminderDao;

  private volatile IndustryDao _industryDao;

  /**
   * Filled by selectedIndustryOption(), which returns a SelectedIndustryDao despite its name.
   */
  private volatile SelectedIndustryDao _selectedIndustryDao;

  private volatile CameraDao _cameraDao;

  private volatile GeofenceDao _geofenceDao;

  private volatile GeofenceActivityDao _geofenceActivityDao;

  private volatile GeofenceGroupDao _geofenceGroupDao;

  private volatile GeofenceDriverDao _geofenceDriverDao;

  private volatile GeofenceTrackerDao _geofenceTrackerDao;

  private volatile GeofenceNotificationDao _geofenceNotificationDao;

  /**
   * Builds the SupportSQLiteOpenHelper for this database; nothing is opened here, the returned
   * helper opens the file later, when a database is first requested from it.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given 55 as its schema version, which RoomOpenHelper compares with the
    // version stored in the file to choose between creating, migrating or just opening; the two
    // strings after the delegate are the identity hash, which must equal the value written into
    // room_master_table by createAllTables, and the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(55) {
      // Runs on a fresh, empty database; every statement uses IF NOT EXISTS, so running it against
      // a file that already holds some of these tables skips those tables instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on the NOT NULL id makes SQLite hand out ids that are never reused after
        // rows are deleted, tracked in its sqlite_sequence table; `selected` is the only other NOT
        // NULL column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_preset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `selected` INTEGER NOT NULL, `group_filter` TEXT, `tracker_type_filter` TEXT, `tracker_status_filter` TEXT, `date_filter` TEXT, `alert_type_filter` TEXT, `tracker_filter_all_trackers` TEXT, `tracker_filter_selected_trackers` TEXT, `driver_filter_all_drivers` TEXT, `driver_filter_selected_drivers` TEXT, `service_type_filter_all_options` TEXT, `service_type_filter_selected_options` TEXT)");
        // driver_id is a nullable INTEGER primary key, which SQLite treats as the rowid, so
        // inserting a row with driver_id null makes SQLite assign the next free integer instead of
        // storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracker` (`driver_id` INTEGER, `type` TEXT, `sub_type` TEXT, `group_id` INTEGER, `app_driver_id` INTEGER, `device_id` INTEGER, `driver_first_name` TEXT, `driver_last_name` TEXT, `vehicle_name` TEXT, `status_icon_key` TEXT, `status_description` TEXT, `alert_type` TEXT, `latitude` REAL, `longitude` REAL, `status` TEXT, `timer_label` TEXT, `temperature` REAL, `temperature_max` REAL, `temperature_min` REAL, `battery_charge_level` TEXT, `fuel_percentage` TEXT, `estimated_odometer` TEXT, `heading` TEXT, `speed` INTEGER, `notes` TEXT, `vin_number` TEXT, `vehicle_make` TEXT, `vehicle_model` TEXT, `vehicle_year` TEXT, `last_ping_time` TEXT, `device_number` TEXT, `app_driver_name` TEXT, PRIMARY KEY(`driver_id`))");
        // tracker_group has only an id and a title; the links between groups and trackers live in
        // TrackerGroupCrossRef instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracker_group` (`id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        // current_zoom_level is NOT NULL, so a settings row cannot be stored without a zoom value,
        // while show_traffic and show_clustering are nullable integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_tool_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `map_type` TEXT, `current_zoom_level` REAL NOT NULL, `show_traffic` INTEGER, `show_clustering` INTEGER, `tracker_label` TEXT)");
        // The alert id is the primary key and, like the other INTEGER primary keys here, may be
        // null on insert, in which case SQLite assigns one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`id` INTEGER, `vehicle_driver_id` INTEGER, `app_driver_id` INTEGER, `group_id` INTEGER, `address` TEXT, `alert_code` TEXT, `date` INTEGER, `long_description` TEXT, `short_description` TEXT, `heading` TEXT, `latitude` REAL, `longitude` REAL, `speed` INTEGER, `driver_name` TEXT, `media_id` TEXT, PRIMARY KEY(`id`))");
        // has_been_viewed is the one NOT NULL column in this table, so every reminder row must
        // carry a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_reminder` (`reminderId` INTEGER, `type` TEXT, `driver_id` INTEGER, `driver_name` TEXT, `estimated_mileage` INTEGER, `next_service_due` INTEGER, `service_interval` INTEGER, `service_name` TEXT, `service_units` TEXT, `service_type_id` INTEGER, `group_id` INTEGER, `has_been_viewed` INTEGER NOT NULL, `service_usage_hours` INTEGER, `estimated_usage_hours` INTEGER, `service_engine_hours` INTEGER, `estimated_engine_hours` INTEGER, `service_days` INTEGER, `service_miles` INTEGER, PRIMARY KEY(`reminderId`))");
        // isSelected is NOT NULL, so each option row must carry an explicit selection value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `primary_industry` (`id` INTEGER, `optionName` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // primaryId is a plain nullable integer with no foreign key clause, so SQLite does not
        // check it against primary_industry or remove rows when a primary option goes away.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_industry` (`id` INTEGER, `primaryId` INTEGER, `optionName` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike filter_preset, this AUTOINCREMENT id is not declared NOT NULL; the check in
        // onValidateSchema expects exactly that, so adding NOT NULL here alone would make
        // validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selected_industry_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `primaryOptionName` TEXT, `secondaryOptionName` TEXT, `trackerPurpose` TEXT, `fleetSizeOptionName` TEXT)");
        // accessoryId is the primary key, so storing a second camera row with an existing
        // accessoryId conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cameras` (`accessoryId` INTEGER, `driverId` INTEGER, `trackerName` TEXT, `serialNumber` TEXT, `deviceNumber` TEXT, PRIMARY KEY(`accessoryId`))");
        // The geofence key is TEXT and NOT NULL, so it is not a rowid alias and SQLite never fills
        // it in; every row needs an explicit id, and geofence_activity refers to rows by this
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence` (`name` TEXT, `id` TEXT NOT NULL, `color` TEXT, `type` TEXT, `fenceGroup` TEXT, `status` TEXT, `points` TEXT, `radius` REAL, `trackers` TEXT, `drivers` TEXT, `groups` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_group` (`groupId` INTEGER, `groupName` TEXT, `groupDesc` TEXT, `trackers` TEXT, `drivers` TEXT, PRIMARY KEY(`groupId`))");
        // With foreign keys switched on in onOpen, deleting a geofence deletes every activity row
        // whose fenceUUID matches its id, and changing a geofence id rewrites those fenceUUID
        // values; with enforcement off, neither happens and orphans can remain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_activity` (`id` INTEGER, `driverId` INTEGER, `driverName` TEXT, `appDriverId` INTEGER, `appDriverName` TEXT, `fenceUUID` TEXT, `fenceId` INTEGER, `fenceName` TEXT, `enterDateTime` INTEGER, `exitDateTime` INTEGER, `timeInFenceSelectedRange` INTEGER, `totalTimeInFence` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`fenceUUID`) REFERENCES `geofence`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index lets the cascades and lookups by fenceUUID find child rows without scanning
        // the whole table; its name and non-unique kind must match the Index that onValidateSchema
        // expects.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `fenceUUID` ON `geofence_activity` (`fenceUUID`)");
        // userId is the primary key; visibleGroups is a TEXT column rather than a separate link
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_driver` (`userId` INTEGER, `email` TEXT, `userName` TEXT, `assignedVehicle` INTEGER, `driverId` INTEGER, `userType` TEXT, `assignedGroup` INTEGER, `visibleGroups` TEXT, PRIMARY KEY(`userId`))");
        // imei is the INTEGER primary key, so a null imei on insert gets an assigned rowid value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_tracker` (`imei` INTEGER, `deviceUUID` TEXT, `customerUUID` TEXT, `firstName` TEXT, `lastName` TEXT, `deviceTypeDescription` TEXT, `vin` TEXT, `make` TEXT, `model` TEXT, `year` TEXT, `driverId` INTEGER, `groupId` INTEGER, `eldVehicleId` TEXT, PRIMARY KEY(`imei`))");
        // Both key columns are NOT NULL and form a composite primary key, so each (groupId, id)
        // pair can appear at most once; inserting the same pair again conflicts with the existing
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrackerGroupCrossRef` (`groupId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `id`))");
        // notificationId is the primary key; geofenceUUID is stored without a foreign key, so
        // deleting a geofence does not touch its notification rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_notification` (`notificationId` INTEGER, `notificationName` TEXT, `geofenceUUID` TEXT, `geofenceName` TEXT, `geofenceType` TEXT, `geofenceId` INTEGER, `trackers` TEXT, `drivers` TEXT, `groups` TEXT, `monitorAll` INTEGER, `emailAlerts` TEXT, `appAlerts` TEXT, `textAlerts` TEXT, `frequency` TEXT, `entityType` TEXT, `editDate` TEXT, PRIMARY KEY(`notificationId`))");
        // room_master_table holds the identity hash that Room reads back on later opens to confirm
        // that the file was built for this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even if this runs
        // against a file that already has one; the quoted hash must equal the identity hash passed
        // to RoomOpenHelper, or later opens report a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d2db75451f0adc6f6db18b42d076420')");
      }

      // Drops the seventeen entity tables, as RoomOpenHelper asks for during a destructive
      // migration, and then tells the registered callbacks; room_master_table is not in this list.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop continue when a table is missing, for example when an old file
        // never had one of the newer tables.
        _db.execSQL("DROP TABLE IF EXISTS `filter_preset`");
        _db.execSQL("DROP TABLE IF EXISTS `tracker`");
        _db.execSQL("DROP TABLE IF EXISTS `tracker_group`");
        _db.execSQL("DROP TABLE IF EXISTS `map_tool_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `alert`");
        _db.execSQL("DROP TABLE IF EXISTS `maintenance_reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `primary_industry`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_industry`");
        _db.execSQL("DROP TABLE IF EXISTS `selected_industry_option`");
        _db.execSQL("DROP TABLE IF EXISTS `cameras`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_group`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_activity`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_driver`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_tracker`");
        _db.execSQL("DROP TABLE IF EXISTS `TrackerGroupCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `geofence_notification`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped; otherwise
        // each callback is told in registration order, after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and forwards the creation event to every
      // registered callback in list order; it adds no SQL of its own.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, in an order that matters: the connection is stored
      // before anything else, foreign keys are enabled before any callback can write, and change
      // tracking is set up before callbacks run their own queries.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class so later work on this database uses it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker, so later writes through it can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the library's FTS sync triggers so that migration SQL can
      // change tables without those triggers firing or getting in the way.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to happen after migrations; schema correctness is checked separately by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one, table by table in a fixed order, returning
      // a failed result at the first table whose actual layout differs and a passing result only
      // if all seventeen match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, 1-based position in the primary key
        // (0 for columns outside the key), default value and origin; here id is NOT NULL and first
        // in the key, matching its CREATE statement, and the map's initial size equals the table's
        // fourteen columns.
        final HashMap<String, TableInfo.Column> _columnsFilterPreset = new HashMap<String, TableInfo.Column>(14);
        _columnsFilterPreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("group_filter", new TableInfo.Column("group_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("tracker_type_filter", new TableInfo.Column("tracker_type_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("tracker_status_filter", new TableInfo.Column("tracker_status_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("date_filter", new TableInfo.Column("date_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("alert_type_filter", new TableInfo.Column("alert_type_filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("tracker_filter_all_trackers", new TableInfo.Column("tracker_filter_all_trackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("tracker_filter_selected_trackers", new TableInfo.Column("tracker_filter_selected_trackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("driver_filter_all_drivers", new TableInfo.Column("driver_filter_all_drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("driver_filter_selected_drivers", new TableInfo.Column("driver_filter_selected_drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("service_type_filter_all_options", new TableInfo.Column("service_type_filter_all_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("service_type_filter_selected_options", new TableInfo.Column("service_type_filter_selected_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set and an empty index set mean the live table must have none of
        // either for the check to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterPreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterPreset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterPreset = new TableInfo("filter_preset", _columnsFilterPreset, _foreignKeysFilterPreset, _indicesFilterPreset);
        // Reads the columns, foreign keys and indices the file actually has for this table name; a
        // missing table comes back with no columns, so it fails the comparison below.
        final TableInfo _existingFilterPreset = TableInfo.read(_db, "filter_preset");
        // equals compares table name, columns, foreign keys and indices, so a changed type,
        // nullability or key position on any single column fails the table.
        if (!_infoFilterPreset.equals(_existingFilterPreset)) {
          // The failure message names the table and its entity class and prints both the expected
          // and the found layout, giving enough detail to see which column differs.
          return new RoomOpenHelper.ValidationResult(false, "filter_preset(jalsania.database.entities.global_filter_preset.GlobalFilterPreset).\n"
                  + " Expected:\n" + _infoFilterPreset + "\n"
                  + " Found:\n" + _existingFilterPreset);
        }
        // All thirty-two tracker columns are nullable, including driver_id, which is first in the
        // primary key; this mirrors the CREATE statement, where driver_id has no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTracker = new HashMap<String, TableInfo.Column>(32);
        _columnsTracker.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("sub_type", new TableInfo.Column("sub_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("app_driver_id", new TableInfo.Column("app_driver_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("device_id", new TableInfo.Column("device_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("driver_first_name", new TableInfo.Column("driver_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("driver_last_name", new TableInfo.Column("driver_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("vehicle_name", new TableInfo.Column("vehicle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("status_icon_key", new TableInfo.Column("status_icon_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("status_description", new TableInfo.Column("status_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("alert_type", new TableInfo.Column("alert_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("timer_label", new TableInfo.Column("timer_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("temperature", new TableInfo.Column("temperature", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("temperature_max", new TableInfo.Column("temperature_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("temperature_min", new TableInfo.Column("temperature_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("battery_charge_level", new TableInfo.Column("battery_charge_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("fuel_percentage", new TableInfo.Column("fuel_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("estimated_odometer", new TableInfo.Column("estimated_odometer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("vin_number", new TableInfo.Column("vin_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("vehicle_make", new TableInfo.Column("vehicle_make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("vehicle_model", new TableInfo.Column("vehicle_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("vehicle_year", new TableInfo.Column("vehicle_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("last_ping_time", new TableInfo.Column("last_ping_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("device_number", new TableInfo.Column("device_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracker.put("app_driver_name", new TableInfo.Column("app_driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracker = new TableInfo("tracker", _columnsTracker, _foreignKeysTracker, _indicesTracker);
        final TableInfo _existingTracker = TableInfo.read(_db, "tracker");
        if (!_infoTracker.equals(_existingTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "tracker(jalsania.database.entities.trackers.Tracker).\n"
                  + " Expected:\n" + _infoTracker + "\n"
                  + " Found:\n" + _existingTracker);
        }
        // tracker_group expects exactly two columns, with id as a nullable primary key.
        final HashMap<String, TableInfo.Column> _columnsTrackerGroup = new HashMap<String, TableInfo.Column>(2);
        _columnsTrackerGroup.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerGroup = new TableInfo("tracker_group", _columnsTrackerGroup, _foreignKeysTrackerGroup, _indicesTrackerGroup);
        final TableInfo _existingTrackerGroup = TableInfo.read(_db, "tracker_group");
        if (!_infoTrackerGroup.equals(_existingTrackerGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tracker_group(jalsania.database.entities.tracker_group.TrackerGroup).\n"
                  + " Expected:\n" + _infoTrackerGroup + "\n"
                  + " Found:\n" + _existingTrackerGroup);
        }
        // Two columns here are NOT NULL, id and current_zoom_level; the nullable id in other
        // tables is not a pattern this table follows, because its CREATE uses AUTOINCREMENT NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMapToolSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsMapToolSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("map_type", new TableInfo.Column("map_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("current_zoom_level", new TableInfo.Column("current_zoom_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("show_traffic", new TableInfo.Column("show_traffic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("show_clustering", new TableInfo.Column("show_clustering", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("tracker_label", new TableInfo.Column("tracker_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapToolSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapToolSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapToolSettings = new TableInfo("map_tool_settings", _columnsMapToolSettings, _foreignKeysMapToolSettings, _indicesMapToolSettings);
        final TableInfo _existingMapToolSettings = TableInfo.read(_db, "map_tool_settings");
        if (!_infoMapToolSettings.equals(_existingMapToolSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "map_tool_settings(jalsania.database.entities.map_tool_settings.MapToolSettings).\n"
                  + " Expected:\n" + _infoMapToolSettings + "\n"
                  + " Found:\n" + _existingMapToolSettings);
        }
        // Alert expects fifteen columns with only id in the primary key and no column declared NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsAlert = new HashMap<String, TableInfo.Column>(15);
        _columnsAlert.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("vehicle_driver_id", new TableInfo.Column("vehicle_driver_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("app_driver_id", new TableInfo.Column("app_driver_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("alert_code", new TableInfo.Column("alert_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("long_description", new TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlert = new TableInfo("alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
        final TableInfo _existingAlert = TableInfo.read(_db, "alert");
        if (!_infoAlert.equals(_existingAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "alert(jalsania.database.entities.alerts.Alert).\n"
                  + " Expected:\n" + _infoAlert + "\n"
                  + " Found:\n" + _existingAlert);
        }
        // Of the eighteen maintenance_reminder columns only has_been_viewed is NOT NULL;
        // reminderId is the nullable primary key.
        final HashMap<String, TableInfo.Column> _columnsMaintenanceReminder = new HashMap<String, TableInfo.Column>(18);
        _columnsMaintenanceReminder.put("reminderId", new TableInfo.Column("reminderId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("driver_id", new TableInfo.Column("driver_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("estimated_mileage", new TableInfo.Column("estimated_mileage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("next_service_due", new TableInfo.Column("next_service_due", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_interval", new TableInfo.Column("service_interval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_name", new TableInfo.Column("service_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_units", new TableInfo.Column("service_units", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_type_id", new TableInfo.Column("service_type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("has_been_viewed", new TableInfo.Column("has_been_viewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_usage_hours", new TableInfo.Column("service_usage_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("estimated_usage_hours", new TableInfo.Column("estimated_usage_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_engine_hours", new TableInfo.Column("service_engine_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("estimated_engine_hours", new TableInfo.Column("estimated_engine_hours", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_days", new TableInfo.Column("service_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaintenanceReminder.put("service_miles", new TableInfo.Column("service_miles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenanceReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaintenanceReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaintenanceReminder = new TableInfo("maintenance_reminder", _columnsMaintenanceReminder, _foreignKeysMaintenanceReminder, _indicesMaintenanceReminder);
        final TableInfo _existingMaintenanceReminder = TableInfo.read(_db, "maintenance_reminder");
        if (!_infoMaintenanceReminder.equals(_existingMaintenanceReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "maintenance_reminder(jalsania.database.entities.maintenance_reminders.MaintenanceReminder).\n"
                  + " Expected:\n" + _infoMaintenanceReminder + "\n"
                  + " Found:\n" + _existingMaintenanceReminder);
        }
        // Expects isSelected as NOT NULL and id as a nullable primary key, the same shape as
        // secondary_industry apart from primaryId.
        final HashMap<String, TableInfo.Column> _columnsPrimaryIndustry = new HashMap<String, TableInfo.Column>(3);
        _columnsPrimaryIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryIndustry.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryIndustry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrimaryIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrimaryIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrimaryIndustry = new TableInfo("primary_industry", _columnsPrimaryIndustry, _foreignKeysPrimaryIndustry, _indicesPrimaryIndustry);
        final TableInfo _existingPrimaryIndustry = TableInfo.read(_db, "primary_industry");
        if (!_infoPrimaryIndustry.equals(_existingPrimaryIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "primary_industry(jalsania.database.entities.industry.options.PrimaryIndustry).\n"
                  + " Expected:\n" + _infoPrimaryIndustry + "\n"
                  + " Found:\n" + _existingPrimaryIndustry);
        }
        // The empty foreign key set below means validation also requires that primaryId carries no
        // foreign key in the live table.
        final HashMap<String, TableInfo.Column> _columnsSecondaryIndustry = new HashMap<String, TableInfo.Column>(4);
        _columnsSecondaryIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryIndustry.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryIndustry.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryIndustry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryIndustry = new TableInfo("secondary_industry", _columnsSecondaryIndustry, _foreignKeysSecondaryIndustry, _indicesSecondaryIndustry);
        final TableInfo _existingSecondaryIndustry = TableInfo.read(_db, "secondary_industry");
        if (!_infoSecondaryIndustry.equals(_existingSecondaryIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_industry(jalsania.database.entities.industry.options.SecondaryIndustry).\n"
                  + " Expected:\n" + _infoSecondaryIndustry + "\n"
                  + " Found:\n" + _existingSecondaryIndustry);
        }
        // id is expected as nullable with key position 1, matching the AUTOINCREMENT column
        // declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSelectedIndustryOption = new HashMap<String, TableInfo.Column>(5);
        _columnsSelectedIndustryOption.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("primaryOptionName", new TableInfo.Column("primaryOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("secondaryOptionName", new TableInfo.Column("secondaryOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("trackerPurpose", new TableInfo.Column("trackerPurpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("fleetSizeOptionName", new TableInfo.Column("fleetSizeOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedIndustryOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedIndustryOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedIndustryOption = new TableInfo("selected_industry_option", _columnsSelectedIndustryOption, _foreignKeysSelectedIndustryOption, _indicesSelectedIndustryOption);
        final TableInfo _existingSelectedIndustryOption = TableInfo.read(_db, "selected_industry_option");
        if (!_infoSelectedIndustryOption.equals(_existingSelectedIndustryOption)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_industry_option(jalsania.database.entities.industry.selected_industry_option.SelectedIndustryOption).\n"
                  + " Expected:\n" + _infoSelectedIndustryOption + "\n"
                  + " Found:\n" + _existingSelectedIndustryOption);
        }
        // The cameras check expects five nullable columns with accessoryId as the sole key.
        final HashMap<String, TableInfo.Column> _columnsCameras = new HashMap<String, TableInfo.Column>(5);
        _columnsCameras.put("accessoryId", new TableInfo.Column("accessoryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameras.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameras.put("trackerName", new TableInfo.Column("trackerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameras.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCameras.put("deviceNumber", new TableInfo.Column("deviceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCameras = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCameras = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCameras = new TableInfo("cameras", _columnsCameras, _foreignKeysCameras, _indicesCameras);
        final TableInfo _existingCameras = TableInfo.read(_db, "cameras");
        if (!_infoCameras.equals(_existingCameras)) {
          return new RoomOpenHelper.ValidationResult(false, "cameras(jalsania.database.entities.cameras.Camera).\n"
                  + " Expected:\n" + _infoCameras + "\n"
                  + " Found:\n" + _existingCameras);
        }
        // The first column put here, name, is not the key; only id has key position 1 and is NOT
        // NULL, and the map is keyed by column name, so the order of the put calls does not affect
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsGeofence = new HashMap<String, TableInfo.Column>(11);
        _columnsGeofence.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("fenceGroup", new TableInfo.Column("fenceGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("points", new TableInfo.Column("points", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("radius", new TableInfo.Column("radius", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("trackers", new TableInfo.Column("trackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("drivers", new TableInfo.Column("drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofence.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofence = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofence = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofence = new TableInfo("geofence", _columnsGeofence, _foreignKeysGeofence, _indicesGeofence);
        final TableInfo _existingGeofence = TableInfo.read(_db, "geofence");
        if (!_infoGeofence.equals(_existingGeofence)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence(jalsania.database.entities.geofences.Geofence).\n"
                  + " Expected:\n" + _infoGeofence + "\n"
                  + " Found:\n" + _existingGeofence);
        }
        // geofence_group expects five columns with groupId as the nullable primary key.
        final HashMap<String, TableInfo.Column> _columnsGeofenceGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsGeofenceGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceGroup.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceGroup.put("trackers", new TableInfo.Column("trackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceGroup.put("drivers", new TableInfo.Column("drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceGroup = new TableInfo("geofence_group", _columnsGeofenceGroup, _foreignKeysGeofenceGroup, _indicesGeofenceGroup);
        final TableInfo _existingGeofenceGroup = TableInfo.read(_db, "geofence_group");
        if (!_infoGeofenceGroup.equals(_existingGeofenceGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_group(jalsania.database.entities.geofences.GeofenceGroup).\n"
                  + " Expected:\n" + _infoGeofenceGroup + "\n"
                  + " Found:\n" + _existingGeofenceGroup);
        }
        // geofence_activity is the only table whose check expects a foreign key and an index as
        // well as columns.
        final HashMap<String, TableInfo.Column> _columnsGeofenceActivity = new HashMap<String, TableInfo.Column>(12);
        _columnsGeofenceActivity.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("driverName", new TableInfo.Column("driverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("appDriverId", new TableInfo.Column("appDriverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("appDriverName", new TableInfo.Column("appDriverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("fenceUUID", new TableInfo.Column("fenceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("fenceId", new TableInfo.Column("fenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("fenceName", new TableInfo.Column("fenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("enterDateTime", new TableInfo.Column("enterDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("exitDateTime", new TableInfo.Column("exitDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("timeInFenceSelectedRange", new TableInfo.Column("timeInFenceSelectedRange", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceActivity.put("totalTimeInFence", new TableInfo.Column("totalTimeInFence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The initial size of one matches the single foreign key this table is expected to have.
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceActivity = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns; the live key must cascade both ways from
        // fenceUUID to geofence.id.
        _foreignKeysGeofenceActivity.add(new TableInfo.ForeignKey("geofence", "CASCADE", "CASCADE", Arrays.asList("fenceUUID"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGeofenceActivity = new HashSet<TableInfo.Index>(1);
        // Expects a non-unique index named fenceUUID over the fenceUUID column, matching the
        // CREATE INDEX statement.
        _indicesGeofenceActivity.add(new TableInfo.Index("fenceUUID", false, Arrays.asList("fenceUUID")));
        final TableInfo _infoGeofenceActivity = new TableInfo("geofence_activity", _columnsGeofenceActivity, _foreignKeysGeofenceActivity, _indicesGeofenceActivity);
        final TableInfo _existingGeofenceActivity = TableInfo.read(_db, "geofence_activity");
        if (!_infoGeofenceActivity.equals(_existingGeofenceActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_activity(jalsania.database.entities.geofences.GeofenceActivity).\n"
                  + " Expected:\n" + _infoGeofenceActivity + "\n"
                  + " Found:\n" + _existingGeofenceActivity);
        }
        // geofence_driver expects eight nullable columns keyed on userId.
        final HashMap<String, TableInfo.Column> _columnsGeofenceDriver = new HashMap<String, TableInfo.Column>(8);
        _columnsGeofenceDriver.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("assignedVehicle", new TableInfo.Column("assignedVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("assignedGroup", new TableInfo.Column("assignedGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("visibleGroups", new TableInfo.Column("visibleGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceDriver = new TableInfo("geofence_driver", _columnsGeofenceDriver, _foreignKeysGeofenceDriver, _indicesGeofenceDriver);
        final TableInfo _existingGeofenceDriver = TableInfo.read(_db, "geofence_driver");
        if (!_infoGeofenceDriver.equals(_existingGeofenceDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_driver(jalsania.database.entities.geofences.GeofenceDriver).\n"
                  + " Expected:\n" + _infoGeofenceDriver + "\n"
                  + " Found:\n" + _existingGeofenceDriver);
        }
        // geofence_tracker expects thirteen columns keyed on the INTEGER imei.
        final HashMap<String, TableInfo.Column> _columnsGeofenceTracker = new HashMap<String, TableInfo.Column>(13);
        _columnsGeofenceTracker.put("imei", new TableInfo.Column("imei", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("deviceUUID", new TableInfo.Column("deviceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("customerUUID", new TableInfo.Column("customerUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("deviceTypeDescription", new TableInfo.Column("deviceTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("make", new TableInfo.Column("make", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceTracker.put("eldVehicleId", new TableInfo.Column("eldVehicleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceTracker = new TableInfo("geofence_tracker", _columnsGeofenceTracker, _foreignKeysGeofenceTracker, _indicesGeofenceTracker);
        final TableInfo _existingGeofenceTracker = TableInfo.read(_db, "geofence_tracker");
        if (!_infoGeofenceTracker.equals(_existingGeofenceTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_tracker(jalsania.database.entities.geofences.GeofenceTracker).\n"
                  + " Expected:\n" + _infoGeofenceTracker + "\n"
                  + " Found:\n" + _existingGeofenceTracker);
        }
        // Key positions 1 and 2 mirror PRIMARY KEY(groupId, id); swapping the order in either
        // place alone would make the live table fail this check.
        final HashMap<String, TableInfo.Column> _columnsTrackerGroupCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsTrackerGroupCrossRef.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerGroupCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerGroupCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerGroupCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerGroupCrossRef = new TableInfo("TrackerGroupCrossRef", _columnsTrackerGroupCrossRef, _foreignKeysTrackerGroupCrossRef, _indicesTrackerGroupCrossRef);
        final TableInfo _existingTrackerGroupCrossRef = TableInfo.read(_db, "TrackerGroupCrossRef");
        if (!_infoTrackerGroupCrossRef.equals(_existingTrackerGroupCrossRef)) {
          // This entity class sits in the relationships package rather than under entities, so the
          // message names it from there.
          return new RoomOpenHelper.ValidationResult(false, "TrackerGroupCrossRef(jalsania.database.relationships.TrackerGroupCrossRef).\n"
                  + " Expected:\n" + _infoTrackerGroupCrossRef + "\n"
                  + " Found:\n" + _existingTrackerGroupCrossRef);
        }
        // geofence_notification expects sixteen nullable columns keyed on notificationId.
        final HashMap<String, TableInfo.Column> _columnsGeofenceNotification = new HashMap<String, TableInfo.Column>(16);
        _columnsGeofenceNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("notificationName", new TableInfo.Column("notificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceUUID", new TableInfo.Column("geofenceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceName", new TableInfo.Column("geofenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceType", new TableInfo.Column("geofenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("trackers", new TableInfo.Column("trackers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("drivers", new TableInfo.Column("drivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("monitorAll", new TableInfo.Column("monitorAll", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("emailAlerts", new TableInfo.Column("emailAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("appAlerts", new TableInfo.Column("appAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("textAlerts", new TableInfo.Column("textAlerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("entityType", new TableInfo.Column("entityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("editDate", new TableInfo.Column("editDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceNotification = new TableInfo("geofence_notification", _columnsGeofenceNotification, _foreignKeysGeofenceNotification, _indicesGeofenceNotification);
        final TableInfo _existingGeofenceNotification = TableInfo.read(_db, "geofence_notification");
        if (!_infoGeofenceNotification.equals(_existingGeofenceNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_notification(jalsania.database.entities.geofences.GeofenceNotification).\n"
                  + " Expected:\n" + _infoGeofenceNotification + "\n"
                  + " Found:\n" + _existingGeofenceNotification);
        }
        // Reached only after all seventeen tables have passed; the null message goes with a
        // successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d2db75451f0adc6f6db18b42d076420", "7733ec49d01165e9cae30c61f7208f0e");
    // Uses the context and database name from the configuration; the open callback built above is
    // what drives creation, migration, validation and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper;
    // this class only supplies the callback and the name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that reports writes to observers, given this database and the tables it
   * should watch.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has FTS shadow tables and no views are declared,
    // so changes are reported only for the table names listed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would not notify observers when it changes, so it has to list
    // every table created in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filter_preset","tracker","tracker_group","map_tool_settings","alert","maintenance_reminder","primary_industry","secondary_industry","selected_industry_option","cameras","geofence","geofence_group","geofence_activity","geofence_driver","geofence_tracker","TrackerGroupCrossRef","geofence_notification");
  }

  /**
   * Deletes every row from all seventeen tables in a single transaction, then checkpoints the
   * write-ahead log and vacuums the file to reclaim space.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming can take a long time.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the open callbacks before
    // any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Older SQLite lacks deferred foreign keys, so enforcement is switched off there instead
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // The deletes run inside the database's own transaction, so a failure in any one of them
      // rolls back all the others.
      super.beginTransaction();
      // Deferral is set inside the transaction because SQLite clears defer_foreign_keys when a
      // transaction ends; constraint checks then wait until commit, when every table is already
      // empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in the same order as in createAllTables, parents before children;
      // deleting from geofence cascades to geofence_activity, and deferred checking means this
      // order causes no violation.
      _db.execSQL("DELETE FROM `filter_preset`");
      _db.execSQL("DELETE FROM `tracker`");
      _db.execSQL("DELETE FROM `tracker_group`");
      _db.execSQL("DELETE FROM `map_tool_settings`");
      _db.execSQL("DELETE FROM `alert`");
      _db.execSQL("DELETE FROM `maintenance_reminder`");
      _db.execSQL("DELETE FROM `primary_industry`");
      _db.execSQL("DELETE FROM `secondary_industry`");
      _db.execSQL("DELETE FROM `selected_industry_option`");
      _db.execSQL("DELETE FROM `cameras`");
      _db.execSQL("DELETE FROM `geofence`");
      _db.execSQL("DELETE FROM `geofence_group`");
      _db.execSQL("DELETE FROM `geofence_activity`");
      _db.execSQL("DELETE FROM `geofence_driver`");
      _db.execSQL("DELETE FROM `geofence_tracker`");
      _db.execSQL("DELETE FROM `TrackerGroupCrossRef`");
      _db.execSQL("DELETE FROM `geofence_notification`");
      // Marks the transaction to commit; if any DELETE throws, this line is skipped and
      // endTransaction in the finally block rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the deletes succeeded, committing only if it was
      // marked successful.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open after endTransaction, which happens when this runs nested inside another
      // transaction.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are returned instead of
        // staying allocated.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the unlocked check returns the cached DAO quickly, and the
   * locked re-check makes sure that if two threads both saw null, only the first builds an
   * AlertDao_Impl and the second gets that same instance.
   */
  @Override
  public AlertDao alertDao() {
    if (_alertDao != null) {
      return _alertDao;
    } else {
      // The lock is this database object, which every DAO accessor here shares, so first-time
      // creation of different DAOs is serialised.
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  /**
   * Same lazy pattern as alertDao, building a GlobalFilterPresetDAO_Impl bound to this database on
   * the first call.
   */
  @Override
  public GlobalFilterPresetDAO filterDao() {
    if (_globalFilterPresetDAO != null) {
      return _globalFilterPresetDAO;
    } else {
      synchronized(this) {
        if(_globalFilterPresetDAO == null) {
          _globalFilterPresetDAO = new GlobalFilterPresetDAO_Impl(this);
        }
        return _globalFilterPresetDAO;
      }
    }
  }

  /**
   * The TrackerDao is created on first call and reused after that; the implementation receives
   * this database instance.
   */
  @Override
  public TrackerDao trackerDao() {
    if (_trackerDao != null) {
      return _trackerDao;
    } else {
      synchronized(this) {
        if(_trackerDao == null) {
          _trackerDao = new TrackerDao_Impl(this);
        }
        return _trackerDao;
      }
    }
  }

  /**
   * Repeats the locked re-check so that concurrent first calls still share one
   * TrackerGroupDao_Impl.
   */
  @Override
  public TrackerGroupDao trackerGroupDao() {
    if (_trackerGroupDao != null) {
      return _trackerGroupDao;
    } else {
      synchronized(this) {
        if(_trackerGroupDao == null) {
          _trackerGroupDao = new TrackerGroupDao_Impl(this);
        }
        return _trackerGroupDao;
      }
    }
  }

  /**
   * The MapToolSettingsDao is built once and cached in its volatile field; later calls take the
   * unlocked path at the first check.
   */
  @Override
  public MapToolSettingsDao mapToolSettingsDao() {
    if (_mapToolSettingsDao != null) {
      return _mapToolSettingsDao;
    } else {
      synchronized(this) {
        if(_mapToolSettingsDao == null) {
          _mapToolSettingsDao = new MapToolSettingsDao_Impl(this);
        }
        return _mapToolSettingsDao;
      }
    }
  }

  /**
   * The maintenance reminder DAO follows the same create-once rule, with the re-check inside the
   * lock preventing a second instance.
   */
  @Override
  public MaintenanceReminderDao maintenanceReminderDao() {
    if (_maintenanceReminderDao != null) {
      return _maintenanceReminderDao;
    } else {
      synchronized(this) {
        if(_maintenanceReminderDao == null) {
          _maintenanceReminderDao = new MaintenanceReminderDao_Impl(this);
        }
        return _maintenanceReminderDao;
      }
    }
  }

  /**
   * Builds the IndustryDao_Impl lazily under the shared lock, so a first call can briefly wait on
   * another accessor's first build.
   */
  @Override
  public IndustryDao industryDao() {
    if (_industryDao != null) {
      return _industryDao;
    } else {
      synchronized(this) {
        if(_industryDao == null) {
          _industryDao = new IndustryDao_Impl(this);
        }
        return _industryDao;
      }
    }
  }

  /**
   * Returns the SelectedIndustryDao cached in _selectedIndustryDao, building it on the first call
   * under the instance lock.
   */
  @Override
  public SelectedIndustryDao selectedIndustryOption() {
    if (_selectedIndustryDao != null) {
      return _selectedIndustryDao;
    } else {
      synchronized(this) {
        if(_selectedIndustryDao == null) {
          _selectedIndustryDao = new SelectedIndustryDao_Impl(this);
        }
        return _selectedIndustryDao;
      }
    }
  }

  /**
   * The camera DAO is created once per database instance and shared by all callers.
   */
  @Override
  public CameraDao cameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDao_Impl(this);
        }
        return _cameraDao;
      }
    }
  }

  /**
   * The GeofenceDao_Impl is created lazily; the volatile read at the first check avoids locking
   * once it exists.
   */
  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDao_Impl(this);
        }
        return _geofenceDao;
      }
    }
  }

  /**
   * Same create-once pattern, giving every caller one GeofenceActivityDao bound to this database.
   */
  @Override
  public GeofenceActivityDao geofenceActivityDao() {
    if (_geofenceActivityDao != null) {
      return _geofenceActivityDao;
    } else {
      synchronized(this) {
        if(_geofenceActivityDao == null) {
          _geofenceActivityDao = new GeofenceActivityDao_Impl(this);
        }
        return _geofenceActivityDao;
      }
    }
  }

  /**
   * The geofence group DAO is built on demand, with the null re-check inside synchronized(this)
   * guarding against a race between first callers.
   */
  @Override
  public GeofenceGroupDao geofenceGroupDao() {
    if (_geofenceGroupDao != null) {
      return _geofenceGroupDao;
    } else {
      synchronized(this) {
        if(_geofenceGroupDao == null) {
          _geofenceGroupDao = new GeofenceGroupDao_Impl(this);
        }
        return _geofenceGroupDao;
      }
    }
  }

  /**
   * Returns the single cached GeofenceDriverDao, creating it under the lock only when the field is
   * still null.
   */
  @Override
  public GeofenceDriverDao geofenceDriverDao() {
    if (_geofenceDriverDao != null) {
      return _geofenceDriverDao;
    } else {
      synchronized(this) {
        if(_geofenceDriverDao == null) {
          _geofenceDriverDao = new GeofenceDriverDao_Impl(this);
        }
        return _geofenceDriverDao;
      }
    }
  }

  /**
   * The geofence tracker DAO follows the same lazy, locked, create-once rule as the other
   * accessors.
   */
  @Override
  public GeofenceTrackerDao geofenceTrackerDao() {
    if (_geofenceTrackerDao != null) {
      return _geofenceTrackerDao;
    } else {
      synchronized(this) {
        if(_geofenceTrackerDao == null) {
          _geofenceTrackerDao = new GeofenceTrackerDao_Impl(this);
        }
        return _geofenceTrackerDao;
      }
    }
  }

  /**
   * Returns the cached GeofenceNotificationDao, building it under the shared lock on the first
   * call only.
   */
  @Override
  public GeofenceNotificationDao geofenceNotificationDao() {
    if (_geofenceNotificationDao != null) {
      return _geofenceNotificationDao;
    } else {
      synchronized(this) {
        if(_geofenceNotificationDao == null) {
          _geofenceNotificationDao = new GeofenceNotificationDao_Impl(this);
        }
        return _geofenceNotificationDao;
      }
    }
  }
}
