/*
 * Editing modes of the new-geofence screen, held by NewGeofenceViewModel.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

public enum GeofenceEditingMode {
    circle_first_point,
    circle_adjusting_radius,
    polygon_editing,
    landmark_editing
}
