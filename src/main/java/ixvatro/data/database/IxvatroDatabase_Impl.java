/*
 * Defines the SQLite schema of nine tables and binds it to Room's open, migrate and validate
 * cycle. createOpenHelper wraps a delegate in a RoomOpenHelper and passes it to the configured
 * SQLite open-helper factory. The delegate creates, drops and checks the nine tables. On open, the
 * connection is stored and the invalidation tracker starts watching the same nine table names
 * listed in createInvalidationTracker. clearAllTables empties those tables in one transaction and
 * then compacts the file. The eight DAO accessors each build their DAO lazily, hand it this
 * database, and cache it in a volatile field under double-checked locking.
 */
package ixvatro.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixvatro.data.database.entities.alerts.AlertDao;
import ixvatro.data.database.entities.alerts.AlertDao_Impl;
import ixvatro.data.database.entities.geofences.GeofenceDriverDao;
import ixvatro.data.database.entities.geofences.GeofenceDriverDao_Impl;
import ixvatro.data.database.entities.geofences.GeofenceNotificationDao;
import ixvatro.data.database.entities.geofences.GeofenceNotificationDao_Impl;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPresetDAO;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPresetDAO_Impl;
import ixvatro.data.database.entities.industry.options.IndustryDao;
import ixvatro.data.database.entities.industry.options.IndustryDao_Impl;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryDao;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryDao_Impl;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettingsDao;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettingsDao_Impl;
import ixvatro.data.database.entities.tracker_group.TrackerGroupDao;
import ixvatro.data.database.entities.tracker_group.TrackerGroupDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IxvatroDatabase_Impl extends IxvatroDatabase {
  // Cached DAO, null until alertDao() first runs. It is volatile so a thread that reads it outside
  // the lock only sees a fully constructed instance.
  private volatile AlertDao _alertDao;

  // Filled by filterDao(), not by a method named after the type.
  private volatile GlobalFilterPresetDAO _globalFilterPresetDAO;

  // Filled lazily by trackerGroupDao().
  private volatile TrackerGroupDao _trackerGroupDao;

  // Filled lazily by mapToolSettingsDao().
  private volatile MapToolSettingsDao _mapToolSettingsDao;

  // Filled lazily by industryDao(). It serves both the primary_industry and secondary_industry
  // tables through one DAO type.
  private volatile IndustryDao _industryDao;

  // Filled by selectedIndustryOption(), whose name differs from the DAO type it returns.
  private volatile SelectedIndustryDao _selectedIndustryDao;

  // Filled lazily by geofenceDriverDao().
  private volatile GeofenceDriverDao _geofenceDriverDao;

  // Filled lazily by geofenceNotificationDao().
  private volatile GeofenceNotificationDao _geofenceNotificationDao;

  // Builds the low-level open helper whose callback drives table creation, migration and schema
  // checks on every open. The database file name comes from the Room configuration.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built with schema version 71, which the open helper compares with the
    // version stored in the file to pick between creating and migrating. The two strings after the
    // delegate are the identity hash that createAllTables stores and a second, legacy hash. Both
    // are checked against the stored value on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(71) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each CREATE statement must agree column by column with its expectations in
        // onValidateSchema. Editing one without the other makes validation fail on the next fresh
        // install. IF NOT EXISTS lets the call run against a file that already holds some of the
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `filter_preset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `selected` INTEGER NOT NULL, `group_filter` TEXT, `tracker_type_filter` TEXT, `tracker_status_filter` TEXT, `date_filter` TEXT, `alert_type_filter` TEXT, `tracker_filter_all_trackers` TEXT, `tracker_filter_selected_trackers` TEXT, `driver_filter_all_drivers` TEXT, `driver_filter_selected_drivers` TEXT, `service_type_filter_all_options` TEXT, `service_type_filter_selected_options` TEXT)");
        // The INTEGER primary key has no NOT NULL here, which is why validation marks
        // tracker_group.id as nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tracker_group` (`id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        // current_zoom_level is the only non-key column of this table declared NOT NULL. It must
        // be given a value on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map_tool_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `map_type` TEXT, `current_zoom_level` REAL NOT NULL, `show_traffic` INTEGER, `show_clustering` INTEGER, `tracker_label` TEXT)");
        // The alert table declares no foreign keys and no indices. Its group and driver id columns
        // are plain INTEGER values with nothing enforcing a link.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alert` (`id` INTEGER, `vehicle_driver_id` INTEGER, `app_driver_id` INTEGER, `group_id` INTEGER, `address` TEXT, `alert_code` TEXT, `date` INTEGER, `long_description` TEXT, `short_description` TEXT, `heading` TEXT, `latitude` REAL, `longitude` REAL, `speed` INTEGER, `driver_name` TEXT, `media_id` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `primary_industry` (`id` INTEGER, `optionName` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_industry` (`id` INTEGER, `primaryId` INTEGER, `optionName` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT without NOT NULL means the validator expects this id column to be
        // nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selected_industry_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `primaryOptionName` TEXT, `secondaryOptionName` TEXT, `trackerPurpose` TEXT, `fleetSizeOptionName` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_driver` (`userId` INTEGER, `email` TEXT, `userName` TEXT, `assignedVehicle` INTEGER, `driverId` INTEGER, `userType` TEXT, `assignedGroup` INTEGER, `visibleGroups` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_notification` (`notificationId` INTEGER, `notificationName` TEXT, `geofenceUUID` TEXT, `geofenceName` TEXT, `geofenceType` TEXT, `geofenceId` INTEGER, `trackers` TEXT, `drivers` TEXT, `groups` TEXT, `monitorAll` INTEGER, `emailAlerts` TEXT, `appAlerts` TEXT, `textAlerts` TEXT, `frequency` TEXT, `entityType` TEXT, `editDate` TEXT, PRIMARY KEY(`notificationId`))");
        // Bookkeeping table that holds the schema identity hash. The open helper reads it on later
        // opens to detect a schema that no longer matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id combined with INSERT OR REPLACE keeps exactly one row in the
        // bookkeeping table, overwritten on each create. The hash written here is the same string
        // passed as the identity hash after the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5defcd52a958b61b482dd09d8743ca8a')");
      }

      // Used when Room migrates destructively. It removes the nine data tables but not the
      // bookkeeping table, which createAllTables then rewrites.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `filter_preset`");
        db.execSQL("DROP TABLE IF EXISTS `tracker_group`");
        db.execSQL("DROP TABLE IF EXISTS `map_tool_settings`");
        db.execSQL("DROP TABLE IF EXISTS `alert`");
        db.execSQL("DROP TABLE IF EXISTS `primary_industry`");
        db.execSQL("DROP TABLE IF EXISTS `secondary_industry`");
        db.execSQL("DROP TABLE IF EXISTS `selected_industry_option`");
        db.execSQL("DROP TABLE IF EXISTS `geofence_driver`");
        db.execSQL("DROP TABLE IF EXISTS `geofence_notification`");
        // mCallbacks stays null when no callbacks were registered with the builder, so the loops
        // guard against that. The loop walks by index, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards to registered callbacks.
      // A callback that seeds data therefore runs once, on first creation.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open after creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be assigned before the invalidation tracker is set up and before
        // callbacks run, so that both use the connection that was just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations run, so that altering tables
        // does not trip over them.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migration, since createAllTables defines no full-text tables or views
      // whose triggers would need rebuilding.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected shape of each table, reads the real shape from the open file with
      // TableInfo.read, and compares the two. It stops at the first mismatch and returns a failure
      // whose message shows both shapes. Room then refuses to open the database with that message.
      // Tables are checked in the same order as in createAllTables.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity of 14 equals the column count of filter_preset.
        final HashMap<String, TableInfo.Column> _columnsFilterPreset = new HashMap<String, TableInfo.Column>(14);
        // Column arguments are name, type affinity, not-null flag, position in the primary key,
        // default value and origin. Position 1 marks the first key column and 0 means the column
        // is not part of the key. For example, this id is (INTEGER, true, 1), which matches
        // "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" above.
        _columnsFilterPreset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterPreset.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // selected is stored as INTEGER NOT NULL, so the entity field cannot be null when it is
        // written.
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
        // Both sets are empty, so the table on disk must also have no foreign keys or indices. An
        // index added by hand would fail the equality check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterPreset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterPreset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterPreset = new TableInfo("filter_preset", _columnsFilterPreset, _foreignKeysFilterPreset, _indicesFilterPreset);
        final TableInfo _existingFilterPreset = TableInfo.read(db, "filter_preset");
        // TableInfo equality covers the table name, the column map, the foreign keys and the
        // indices. A missing table reads back with no columns and so also fails here.
        if (!_infoFilterPreset.equals(_existingFilterPreset)) {
          // The message names the table and the entity class it maps to, then prints the expected
          // and the found shapes for comparison.
          return new RoomOpenHelper.ValidationResult(false, "filter_preset(ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset).\n"
                  + " Expected:\n" + _infoFilterPreset + "\n"
                  + " Found:\n" + _existingFilterPreset);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackerGroup = new HashMap<String, TableInfo.Column>(2);
        // This id is a key column (position 1) but not-null is false, which mirrors the missing
        // NOT NULL in the CREATE statement.
        _columnsTrackerGroup.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrackerGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackerGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackerGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackerGroup = new TableInfo("tracker_group", _columnsTrackerGroup, _foreignKeysTrackerGroup, _indicesTrackerGroup);
        final TableInfo _existingTrackerGroup = TableInfo.read(db, "tracker_group");
        if (!_infoTrackerGroup.equals(_existingTrackerGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tracker_group(ixvatro.data.database.entities.tracker_group.TrackerGroup).\n"
                  + " Expected:\n" + _infoTrackerGroup + "\n"
                  + " Found:\n" + _existingTrackerGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsMapToolSettings = new HashMap<String, TableInfo.Column>(6);
        _columnsMapToolSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("map_type", new TableInfo.Column("map_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the REAL NOT NULL column; every other non-key column here is nullable.
        _columnsMapToolSettings.put("current_zoom_level", new TableInfo.Column("current_zoom_level", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("show_traffic", new TableInfo.Column("show_traffic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("show_clustering", new TableInfo.Column("show_clustering", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapToolSettings.put("tracker_label", new TableInfo.Column("tracker_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapToolSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapToolSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapToolSettings = new TableInfo("map_tool_settings", _columnsMapToolSettings, _foreignKeysMapToolSettings, _indicesMapToolSettings);
        final TableInfo _existingMapToolSettings = TableInfo.read(db, "map_tool_settings");
        if (!_infoMapToolSettings.equals(_existingMapToolSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "map_tool_settings(ixvatro.data.database.entities.map_tool_settings.MapToolSettings).\n"
                  + " Expected:\n" + _infoMapToolSettings + "\n"
                  + " Found:\n" + _existingMapToolSettings);
        }
        // The capacity of 15 matches the fifteen alert columns that follow.
        final HashMap<String, TableInfo.Column> _columnsAlert = new HashMap<String, TableInfo.Column>(15);
        // The alert id is a nullable INTEGER key, matching "`id` INTEGER ... PRIMARY KEY(`id`)" in
        // createAllTables.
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
        // latitude and longitude are REAL and nullable, so an alert can be stored without a
        // position.
        _columnsAlert.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlert.put("media_id", new TableInfo.Column("media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlert = new TableInfo("alert", _columnsAlert, _foreignKeysAlert, _indicesAlert);
        final TableInfo _existingAlert = TableInfo.read(db, "alert");
        if (!_infoAlert.equals(_existingAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "alert(ixvatro.data.database.entities.alerts.Alert).\n"
                  + " Expected:\n" + _infoAlert + "\n"
                  + " Found:\n" + _existingAlert);
        }
        // primary_industry has three columns; only isSelected is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPrimaryIndustry = new HashMap<String, TableInfo.Column>(3);
        _columnsPrimaryIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimaryIndustry.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSelected is INTEGER NOT NULL in both places, so a flag is required on every row.
        _columnsPrimaryIndustry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrimaryIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrimaryIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrimaryIndustry = new TableInfo("primary_industry", _columnsPrimaryIndustry, _foreignKeysPrimaryIndustry, _indicesPrimaryIndustry);
        final TableInfo _existingPrimaryIndustry = TableInfo.read(db, "primary_industry");
        if (!_infoPrimaryIndustry.equals(_existingPrimaryIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "primary_industry(ixvatro.data.database.entities.industry.options.PrimaryIndustry).\n"
                  + " Expected:\n" + _infoPrimaryIndustry + "\n"
                  + " Found:\n" + _existingPrimaryIndustry);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondaryIndustry = new HashMap<String, TableInfo.Column>(4);
        _columnsSecondaryIndustry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // primaryId refers to a primary_industry row only by value. The empty foreign-key set
        // below confirms that nothing enforces the link.
        _columnsSecondaryIndustry.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryIndustry.put("optionName", new TableInfo.Column("optionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryIndustry.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryIndustry = new TableInfo("secondary_industry", _columnsSecondaryIndustry, _foreignKeysSecondaryIndustry, _indicesSecondaryIndustry);
        final TableInfo _existingSecondaryIndustry = TableInfo.read(db, "secondary_industry");
        if (!_infoSecondaryIndustry.equals(_existingSecondaryIndustry)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_industry(ixvatro.data.database.entities.industry.options.SecondaryIndustry).\n"
                  + " Expected:\n" + _infoSecondaryIndustry + "\n"
                  + " Found:\n" + _existingSecondaryIndustry);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectedIndustryOption = new HashMap<String, TableInfo.Column>(5);
        // Key position 1 with not-null false matches "INTEGER PRIMARY KEY AUTOINCREMENT" written
        // without NOT NULL.
        _columnsSelectedIndustryOption.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("primaryOptionName", new TableInfo.Column("primaryOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("secondaryOptionName", new TableInfo.Column("secondaryOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("trackerPurpose", new TableInfo.Column("trackerPurpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelectedIndustryOption.put("fleetSizeOptionName", new TableInfo.Column("fleetSizeOptionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectedIndustryOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectedIndustryOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectedIndustryOption = new TableInfo("selected_industry_option", _columnsSelectedIndustryOption, _foreignKeysSelectedIndustryOption, _indicesSelectedIndustryOption);
        final TableInfo _existingSelectedIndustryOption = TableInfo.read(db, "selected_industry_option");
        if (!_infoSelectedIndustryOption.equals(_existingSelectedIndustryOption)) {
          return new RoomOpenHelper.ValidationResult(false, "selected_industry_option(ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption).\n"
                  + " Expected:\n" + _infoSelectedIndustryOption + "\n"
                  + " Found:\n" + _existingSelectedIndustryOption);
        }
        // geofence_driver is keyed by userId rather than by a column named id.
        final HashMap<String, TableInfo.Column> _columnsGeofenceDriver = new HashMap<String, TableInfo.Column>(8);
        // userId is the key column, at position 1, and is nullable like the other INTEGER keys in
        // this schema.
        _columnsGeofenceDriver.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("assignedVehicle", new TableInfo.Column("assignedVehicle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("driverId", new TableInfo.Column("driverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceDriver.put("assignedGroup", new TableInfo.Column("assignedGroup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // visibleGroups is stored as TEXT, so any collection held in it is encoded into a single
        // string by the entity layer.
        _columnsGeofenceDriver.put("visibleGroups", new TableInfo.Column("visibleGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceDriver = new TableInfo("geofence_driver", _columnsGeofenceDriver, _foreignKeysGeofenceDriver, _indicesGeofenceDriver);
        final TableInfo _existingGeofenceDriver = TableInfo.read(db, "geofence_driver");
        if (!_infoGeofenceDriver.equals(_existingGeofenceDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_driver(ixvatro.data.database.entities.geofences.GeofenceDriver).\n"
                  + " Expected:\n" + _infoGeofenceDriver + "\n"
                  + " Found:\n" + _existingGeofenceDriver);
        }
        // The capacity of 16 matches the sixteen geofence_notification columns that follow.
        final HashMap<String, TableInfo.Column> _columnsGeofenceNotification = new HashMap<String, TableInfo.Column>(16);
        // notificationId is the key column for geofence notifications.
        _columnsGeofenceNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("notificationName", new TableInfo.Column("notificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceUUID", new TableInfo.Column("geofenceUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceName", new TableInfo.Column("geofenceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceType", new TableInfo.Column("geofenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotification.put("geofenceId", new TableInfo.Column("geofenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // trackers, drivers and groups are TEXT columns, so any lists they hold are stored as
        // encoded strings.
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
        final TableInfo _existingGeofenceNotification = TableInfo.read(db, "geofence_notification");
        if (!_infoGeofenceNotification.equals(_existingGeofenceNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "geofence_notification(ixvatro.data.database.entities.geofences.GeofenceNotification).\n"
                  + " Expected:\n" + _infoGeofenceNotification + "\n"
                  + " Found:\n" + _existingGeofenceNotification);
        }
        // Reached only when all nine tables match their expected shapes. A null message marks
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5defcd52a958b61b482dd09d8743ca8a", "e87e8c44b6b06fc12dab410a753dd7b0");
    // The name comes from the Room configuration. A null name opens an in-memory database,
    // following the SupportSQLiteOpenHelper convention.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room builder creates the actual SQLite helper. The RoomOpenHelper
    // callback above then runs inside it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the nine tables whose writes should notify observers. A table left out of this list
  // would change without refreshing any observer. The maps are empty because the schema has no
  // full-text shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filter_preset","tracker_group","map_tool_settings","alert","primary_industry","secondary_industry","selected_industry_option","geofence_driver","geofence_notification");
  }

  // Deletes every row from the nine tables while keeping them in place. Then it flushes the
  // write-ahead log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // builder, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deletes share one transaction, so either all nine tables are emptied or none is. No foreign
    // keys exist, so the order of the deletes does not matter.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filter_preset`");
      _db.execSQL("DELETE FROM `tracker_group`");
      _db.execSQL("DELETE FROM `map_tool_settings`");
      _db.execSQL("DELETE FROM `alert`");
      _db.execSQL("DELETE FROM `primary_industry`");
      _db.execSQL("DELETE FROM `secondary_industry`");
      _db.execSQL("DELETE FROM `selected_industry_option`");
      _db.execSQL("DELETE FROM `geofence_driver`");
      _db.execSQL("DELETE FROM `geofence_notification`");
      // If any delete throws, this line is skipped, and endTransaction in the finally block rolls
      // back every delete.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, the file is not compacted, but the deletes still join that transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs. Room
  // uses this to check that every required converter was supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlertDao.class, AlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlobalFilterPresetDAO.class, GlobalFilterPresetDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrackerGroupDao.class, TrackerGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MapToolSettingsDao.class, MapToolSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IndustryDao.class, IndustryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelectedIndustryDao.class, SelectedIndustryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceDriverDao.class, GeofenceDriverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceNotificationDao.class, GeofenceNotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because this database declares no auto-migration specs.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so only migrations added through the builder apply when versions
  // differ.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read serves the common case. The second null check
  // inside the lock stops two threads that both saw null from building two DAOs. The other seven
  // accessors follow the same pattern.
  @Override
  public AlertDao alertDao() {
    if (_alertDao != null) {
      return _alertDao;
    } else {
      synchronized(this) {
        if(_alertDao == null) {
          _alertDao = new AlertDao_Impl(this);
        }
        return _alertDao;
      }
    }
  }

  // Returns the GlobalFilterPresetDAO, which is created once and bound to this database.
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

  // Creates the tracker-group DAO on first use and returns the cached instance afterwards.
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

  // Creates the map-tool-settings DAO on first use and returns the cached instance afterwards.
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

  // Creates the industry DAO on first use. It backs both industry option tables.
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

  // Returns the SelectedIndustryDao, cached in _selectedIndustryDao.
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

  // Creates the geofence-driver DAO on first use and returns the cached instance afterwards.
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

  // Creates the geofence-notification DAO on first use and returns the cached instance afterwards.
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
