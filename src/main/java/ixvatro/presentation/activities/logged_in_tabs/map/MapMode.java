/*
 * Holds only the MAP_STATE enum and has no fields or methods of its own.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

/**
 * What the map tab is showing: the trackers, or the drawer content of one tracker (maintenance,
 * geofence visits or trip reports).
 */
public class MapMode {
    public enum MAP_STATE {
        TRACKERS,
        MAINTENANCE,
        GEOFENCE,
        REPORTS
    }
}
