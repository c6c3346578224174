package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model

/**
 * Day header row of the geofence activity lists; title is the formatted day, e.g. "Monday, 3/4/24".
 */
data class GeofenceActivityDailyHeader(val title: String)
