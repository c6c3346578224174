/*
 * Implements the RoomDB SQLite database at schema version 1, with three tables: filter presets,
 * driver vehicles and tracker groups. createOpenHelper gives Room a delegate that creates, drops
 * and checks those tables against the expected schema and runs any registered callbacks, then
 * passes that callback to the configured open-helper factory. The invalidation tracker watches the
 * same three table names. clearAllTables empties all three in one transaction. Each DAO getter
 * builds its DAO once, on first call, and passes this database object to it.
 */
package ixvatro.data.new_database;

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

import ixvatro.data.new_database.dao.FiltersPresetDao;
import ixvatro.data.new_database.dao.FiltersPresetDao_Impl;
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao;
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao_Impl;
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao;
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao_Impl;

public final class RoomDB_Impl extends RoomDB {
  /**
   * Cached DAO instances. They are volatile so that the unlocked null check in each getter sees an
   * instance that was assigned inside the synchronized block.
   */
  private volatile FiltersPresetDao _filtersPresetDao;

  private volatile TEMPDriverVehiclesDao _tEMPDriverVehiclesDao;

  private volatile TEMPTrackersGroupsDao _tEMPTrackersGroupsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. The first hash string after the delegate is the same value that
    // createAllTables writes into room_master_table, so a file created here matches what the
    // helper expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this from failing when a table is already present. AUTOINCREMENT
        // means SQLite never reuses the id of a deleted preset row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filters_preset_table` (`filters_preset_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filters_preset_title` TEXT NOT NULL, `filters_preset_selected_service_types` TEXT NOT NULL, `filters_preset_selected_groups` TEXT NOT NULL, `filters_preset_selected_tracker_status` TEXT NOT NULL, `filters_preset_selected_tracker_type` TEXT NOT NULL, `filters_preset_selected_alerts_type` TEXT NOT NULL, `filters_preset_selected_trackers` TEXT NOT NULL, `filters_preset_selected_date` TEXT NOT NULL)");
        // Keyed on the person id. Tracker id and vehicle name are the only columns here that may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `driver_vehicles_table` (`driver_vehicles_person_id` INTEGER NOT NULL, `driver_vehicles_driver_id` INTEGER NOT NULL, `driver_vehicles_driver_name` TEXT NOT NULL, `driver_vehicles_tracker_id` INTEGER, `driver_vehicles_vehicle_name` TEXT, PRIMARY KEY(`driver_vehicles_person_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trackers_groups_table` (`trackers_groups_groups_id` INTEGER NOT NULL, PRIMARY KEY(`trackers_groups_groups_id`))");
        // room_master_table holds a single row with a fixed id. INSERT OR REPLACE overwrites that
        // row, so it always carries the current identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7f77801c97658022fc7e7d1e56783f7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped, not room_master_table. Callbacks are told of
        // the destructive migration after the drops have finished.
        _db.execSQL("DROP TABLE IF EXISTS `filters_preset_table`");
        _db.execSQL("DROP TABLE IF EXISTS `driver_vehicles_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trackers_groups_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so it is checked first. Callbacks
        // are then run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is set up before any callback runs.
        // Callbacks therefore see a fully initialized RoomDB.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No full-text-search tables are declared in createAllTables, so no triggers are recreated
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, builds the expected layout and compares it with what TableInfo.read
        // finds in the live file. The first mismatch returns a failure naming the table, its
        // entity class, and the expected and found schemas. Column arguments are: name, type
        // affinity, notNull, primary-key position (1 for the key, 0 otherwise), default value
        // (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsFiltersPresetTable = new HashMap<String, TableInfo.Column>(9);
        _columnsFiltersPresetTable.put("filters_preset_id", new TableInfo.Column("filters_preset_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_title", new TableInfo.Column("filters_preset_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_service_types", new TableInfo.Column("filters_preset_selected_service_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_groups", new TableInfo.Column("filters_preset_selected_groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_tracker_status", new TableInfo.Column("filters_preset_selected_tracker_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_tracker_type", new TableInfo.Column("filters_preset_selected_tracker_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_alerts_type", new TableInfo.Column("filters_preset_selected_alerts_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_trackers", new TableInfo.Column("filters_preset_selected_trackers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiltersPresetTable.put("filters_preset_selected_date", new TableInfo.Column("filters_preset_selected_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also have none, or equals
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiltersPresetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiltersPresetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiltersPresetTable = new TableInfo("filters_preset_table", _columnsFiltersPresetTable, _foreignKeysFiltersPresetTable, _indicesFiltersPresetTable);
        final TableInfo _existingFiltersPresetTable = TableInfo.read(_db, "filters_preset_table");
        if (! _infoFiltersPresetTable.equals(_existingFiltersPresetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "filters_preset_table(ixvatro.data.new_database.entity.FiltersPresetEntity).\n"
                  + " Expected:\n" + _infoFiltersPresetTable + "\n"
                  + " Found:\n" + _existingFiltersPresetTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDriverVehiclesTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDriverVehiclesTable.put("driver_vehicles_person_id", new TableInfo.Column("driver_vehicles_person_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverVehiclesTable.put("driver_vehicles_driver_id", new TableInfo.Column("driver_vehicles_driver_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverVehiclesTable.put("driver_vehicles_driver_name", new TableInfo.Column("driver_vehicles_driver_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false only for these two columns, matching the nullable columns in the CREATE
        // statement.
        _columnsDriverVehiclesTable.put("driver_vehicles_tracker_id", new TableInfo.Column("driver_vehicles_tracker_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDriverVehiclesTable.put("driver_vehicles_vehicle_name", new TableInfo.Column("driver_vehicles_vehicle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDriverVehiclesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDriverVehiclesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDriverVehiclesTable = new TableInfo("driver_vehicles_table", _columnsDriverVehiclesTable, _foreignKeysDriverVehiclesTable, _indicesDriverVehiclesTable);
        final TableInfo _existingDriverVehiclesTable = TableInfo.read(_db, "driver_vehicles_table");
        if (! _infoDriverVehiclesTable.equals(_existingDriverVehiclesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "driver_vehicles_table(ixvatro.data.new_database.entity.TEMPDriverVehiclesEntity).\n"
                  + " Expected:\n" + _infoDriverVehiclesTable + "\n"
                  + " Found:\n" + _existingDriverVehiclesTable);
        }
        // The table has a single integer column that is also its primary key.
        final HashMap<String, TableInfo.Column> _columnsTrackersGroupsTable = new HashMap<String, TableInfo.Column>(1);
        _columnsTrackersGroupsTable.put("trackers_groups_groups_id", new TableInfo.Column("trackers_groups_groups_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackersGroupsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackersGroupsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackersGroupsTable = new TableInfo("trackers_groups_table", _columnsTrackersGroupsTable, _foreignKeysTrackersGroupsTable, _indicesTrackersGroupsTable);
        final TableInfo _existingTrackersGroupsTable = TableInfo.read(_db, "trackers_groups_table");
        if (! _infoTrackersGroupsTable.equals(_existingTrackersGroupsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "trackers_groups_table(ixvatro.data.new_database.entity.TEMPTrackersGroupsEntity).\n"
                  + " Expected:\n" + _infoTrackersGroupsTable + "\n"
                  + " Found:\n" + _existingTrackersGroupsTable);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7f77801c97658022fc7e7d1e56783f7", "ffadfbec8d605ab0d235491ddfb535ba");
    // Wraps the callback in a configuration that carries the context and database name. The
    // factory taken from the Room configuration then builds the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text-search shadow tables and no views, so both maps are empty. The
    // tracker watches exactly the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filters_preset_table","driver_vehicles_table","trackers_groups_table");
  }

  @Override
  public void clearAllTables() {
    // Called before any work, because the deletes, checkpoint and VACUUM below all do blocking
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting all three tables inside one transaction means either every table is emptied or
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `filters_preset_table`");
      _db.execSQL("DELETE FROM `driver_vehicles_table`");
      _db.execSQL("DELETE FROM `trackers_groups_table`");
      super.setTransactionSuccessful();
    } finally {
      // This runs in finally, so the transaction always ends. If a delete throws,
      // setTransactionSuccessful was never reached and the deletes roll back.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file, and VACUUM then
      // compacts that file. VACUUM is skipped while an outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports that it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FiltersPresetDao.class, FiltersPresetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TEMPDriverVehiclesDao.class, TEMPDriverVehiclesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TEMPTrackersGroupsDao.class, TEMPTrackersGroupsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set here and the migration list below are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FiltersPresetDao getFiltersPresetDao() {
    // Double-checked locking. Once the DAO is built, the unlocked read returns it without taking
    // the lock. The second check inside synchronized(this) stops two racing threads from each
    // building a DAO.
    if (_filtersPresetDao != null) {
      return _filtersPresetDao;
    } else {
      synchronized(this) {
        if(_filtersPresetDao == null) {
          _filtersPresetDao = new FiltersPresetDao_Impl(this);
        }
        return _filtersPresetDao;
      }
    }
  }

  @Override
  public TEMPDriverVehiclesDao getDriverVehiclesDao() {
    // Same double-checked pattern as the filters preset getter, and it locks on the same object.
    if (_tEMPDriverVehiclesDao != null) {
      return _tEMPDriverVehiclesDao;
    } else {
      synchronized(this) {
        if(_tEMPDriverVehiclesDao == null) {
          _tEMPDriverVehiclesDao = new TEMPDriverVehiclesDao_Impl(this);
        }
        return _tEMPDriverVehiclesDao;
      }
    }
  }

  @Override
  public TEMPTrackersGroupsDao getTrackersGroupsDao() {
    // Same double-checked pattern as the other getters, and it also locks on this database.
    if (_tEMPTrackersGroupsDao != null) {
      return _tEMPTrackersGroupsDao;
    } else {
      synchronized(this) {
        if(_tEMPTrackersGroupsDao == null) {
          _tEMPTrackersGroupsDao = new TEMPTrackersGroupsDao_Impl(this);
        }
        return _tEMPTrackersGroupsDao;
      }
    }
  }
}
