/*
 * Declares the Room database with three tables: filter presets, driver-to-vehicle links and
 * tracker-to-group links. Columns holding lists or DatePresetData go through Converters, and Room
 * generates each DAO behind its abstract property.
 */
package ixvatro.data.new_database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ixvatro.data.new_database.converters.Converters
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao
import ixvatro.data.new_database.entity.FiltersPresetEntity
import ixvatro.data.new_database.entity.TEMPDriverVehiclesEntity
import ixvatro.data.new_database.entity.TEMPTrackersGroupsEntity

@Database(
    entities = [
        FiltersPresetEntity::class,
        TEMPDriverVehiclesEntity::class,
        TEMPTrackersGroupsEntity::class
    ],
    version = RoomDB.DATABASE_VERSION,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class RoomDB : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "ixvatro_database"
        /**
         * Room compares the stored schema with the entities when it opens the database, so
         * changing an entity without raising this version fails at open.
         */
        const val DATABASE_VERSION = 1
    }

    abstract val filtersPresetDao: FiltersPresetDao
    abstract val driverVehiclesDao: TEMPDriverVehiclesDao
    abstract val trackersGroupsDao: TEMPTrackersGroupsDao
}
