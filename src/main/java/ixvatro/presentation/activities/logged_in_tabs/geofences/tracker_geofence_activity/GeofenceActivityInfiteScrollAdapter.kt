/*
 * View type ids for visit rows and daily header rows.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

internal const val GEOFENCE_ACTIVITY = 0
internal const val HEADER = 1
