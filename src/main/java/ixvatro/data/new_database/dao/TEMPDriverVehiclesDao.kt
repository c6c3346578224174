/*
 * DAO for a table linking driver ids to tracker ids. The table is refilled as a whole and then
 * read one driver at a time.
 */
package ixvatro.data.new_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import ixvatro.data.new_database.entity.TEMPDriverVehiclesEntity

@Dao
interface TEMPDriverVehiclesDao {
    @Query("DELETE FROM driver_vehicles_table")
    suspend fun clearTable()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDriversAndVehicles(driverAndVehicles: List<TEMPDriverVehiclesEntity>)

    @Query("SELECT driver_vehicles_tracker_id FROM driver_vehicles_table WHERE driver_vehicles_driver_id = :id")
    suspend fun getDriverVehicles(id: Long): List<Long>

    @Transaction
    suspend fun clearAndInsertDriversAndVehicles(driverAndVehicles: List<TEMPDriverVehiclesEntity>) {
        // Both steps share one transaction, so readers see either the old rows or the full new
        // set.
        clearTable()
        insertDriversAndVehicles(driverAndVehicles)
    }
}
