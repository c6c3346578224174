package ixvatro.data.webservice.authorized.geofences.model

/**
 * The notification settings of one geofence as they are sent to the server; the names are those
 * of GeofenceNotification.
 */
data class WS_GeofenceNotificationUpdateInfo(
    val notificationName: String?,
    val trackers: List<String>?,
    val drivers: List<Long>?,
    val groups: List<Long>?,
    val monitorAll: Boolean?,
    val emailAlerts: List<String>?,
    val appAlerts: List<Long>?,
    val textAlerts: List<String>?,
    val frequency: String?
)
