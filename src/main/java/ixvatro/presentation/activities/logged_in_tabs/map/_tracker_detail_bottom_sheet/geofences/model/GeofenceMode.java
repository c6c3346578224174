/*
 * Names the three display states of the geofence view.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

public class GeofenceMode {
    public enum STATE{
        ALL_GEOFENCES,
        SELECTED_GEOFENCE,
        NO_GEOFENCES_FOUND,
    }
}
