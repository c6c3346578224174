/*
 * Maps one account user to a Room row keyed by userId; Gson fills the fields, and for rows read
 * back the DAO implementation in this package sets them directly.
 */
package ixvatro.data.database.entities.geofences;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import ixvatro.data.database.Converters;

/**
 * A user of the account as the users endpoint gives it, kept in geofence_driver so geofence
 * notifications can be sent to drivers and users. Gson fills the fields by name.
 */
@Entity(tableName = "geofence_driver")
@TypeConverters(Converters.class)
public class GeofenceDriver {
    @PrimaryKey
    Long userId;

    String email;

    String userName;

    Long assignedVehicle;

    Long driverId;

    String userType;

    Long assignedGroup;

    /**
     * A list has no SQLite column type, so Converters turns it into and out of a single text
     * column.
     */
    List<Long> visibleGroups;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Long getDriverId() {
        return driverId;
    }

    public String getUserType() {
        return userType;
    }
}
