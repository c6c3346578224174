/*
 * Holds one tracker's name, driver id and count of geofence visits; identity depends on the driver
 * id alone.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.model;

import java.util.Objects;

public class TrackerGeofenceVisits {
    String trackerName;
    Long driverId;

    int visitsCount;

    public TrackerGeofenceVisits(String trackerName, Long driverId, int visitsCount) {
        this.trackerName = trackerName;
        this.driverId = driverId;
        this.visitsCount = visitsCount;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }

    public int getVisitsCount() {
        return visitsCount;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to another TrackerGeofenceVisits with the same driverId.
        if (this == o) {
            return true;
        } else if (o instanceof TrackerGeofenceVisits) {
            // trackerName and visitsCount are ignored, and two objects whose driverId is null
            // compare equal.
            return Objects.equals(driverId, ((TrackerGeofenceVisits) o).driverId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only driverId (0 when null) to match equals; changing driverId through its setter
        // while the object is in a hash set or used as a map key breaks lookups.
        return Objects.hashCode(driverId);
    }
}
