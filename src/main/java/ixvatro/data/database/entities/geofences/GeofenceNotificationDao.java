/*
 * Room implements these calls. insert and update write whole rows matched by notificationId.
 * getNotification observes the first row for a geofenceUUID, where IS works like = except that a
 * null uuid matches rows whose geofenceUUID is null.
 */
package ixvatro.data.database.entities.geofences;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Access to the geofence_notification table.
 */
@Dao
public interface GeofenceNotificationDao {
    /**
     * A notification already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GeofenceNotification notification);

    /**
     * Changes only a row whose notificationId already exists; when there is none it writes
     * nothing, unlike insert.
     */
    @Update
    void update(GeofenceNotification notification);

    /**
     * Emits null while no notification of this geofence is stored.
     */
    @Query("SELECT * FROM geofence_notification WHERE geofenceUUID is :uuid limit 1")
    LiveData<GeofenceNotification> getNotification(String uuid);
}
