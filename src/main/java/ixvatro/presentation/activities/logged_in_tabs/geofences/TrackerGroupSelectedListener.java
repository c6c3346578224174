/*
 * Callback for when the user picks one tracker's geofence visit summary.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences;

import ixvatro.presentation.activities.logged_in_tabs.geofences.model.TrackerGeofenceVisits;

public interface TrackerGroupSelectedListener {
    void trackerVisitsSelected(TrackerGeofenceVisits trackerGeofenceVisits);
}
