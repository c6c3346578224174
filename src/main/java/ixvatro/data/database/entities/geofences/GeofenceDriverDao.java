/*
 * Declares the geofence_driver queries Room implements: a bulk insert, and a LiveData of every
 * stored user that re-runs whenever the table changes.
 */
package ixvatro.data.database.entities.geofences;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Access to the geofence_driver table.
 */
@Dao
public interface GeofenceDriverDao {
    /**
     * Users already stored under the same userId are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GeofenceDriver> drivers);

    @Query("SELECT * FROM geofence_driver")
    LiveData<List<GeofenceDriver>> getAllDrivers();
}
