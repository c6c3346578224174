package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity;

import ixvatro.data.database.entities.geofences.GeofenceActivity;

/** Listener for a selected geofence activity */
public interface GeofenceActivitySelected {

    /**
     * Called with the activity the user picked from a list.
     */
    void onGeofenceActivitySelected(GeofenceActivity geofenceActivity);
}
