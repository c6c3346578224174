/*
 * Creates the single Room database and hands out its three DAOs from it, so every DAO consumer
 * shares one database instance. The builder logs queries in debug builds.
 */
package ixvatro.data.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ixvatro.BuildConfig
import ixvatro.data.new_database.RoomDB
import ixvatro.data.new_database.dao.FiltersPresetDao
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao

import timber.log.Timber

@Module
object RoomModule {
    @Provides
    @Singleton
    fun provideDatabase(context: Context): RoomDB {
        val builder = Room.databaseBuilder(context, RoomDB::class.java, RoomDB.DATABASE_NAME)
        // Query logging passes { it.run() } as its executor, so each log call runs on the querying
        // thread and stays in order.
        with(builder) {
            // Log every SQL query in debug builds only
            if (BuildConfig.DEBUG) setQueryCallback({ sqlQuery, bindArgs ->
                Timber.tag(RoomDB.DATABASE_NAME).d("Query: $sqlQuery, args: $bindArgs")
            }, { it.run() })
            // When the schema version changes without a migration, every table is dropped and
            // recreated, so all stored rows are lost.
            fallbackToDestructiveMigration()
            return build()
        }
    }

    @Provides
    @Singleton
    fun provideFiltersPresetDao(roomDB: RoomDB): FiltersPresetDao = roomDB.filtersPresetDao

    @Provides
    @Singleton
    fun provideTEMPDriverVehiclesDao(roomDB: RoomDB): TEMPDriverVehiclesDao = roomDB.driverVehiclesDao

    @Provides
    @Singleton
    fun provideTEMPTrackersGroupsDao(roomDB: RoomDB): TEMPTrackersGroupsDao = roomDB.trackersGroupsDao
}
