package ixvatro.data.webservice.authorized.geofences.model

/**
 * Filter for a page of geofence enter/exit activity. Null values leave that criterion out; limit is
 * the page size.
 */
data class WS_GeofenceActivityFilter(
    val startDate: Long?,
    val endDate: Long?,
    val trackerIds: List<Long>?,
    val driverIds: List<Long>?,
    val groupIds: List<Long>?,
    val activityEventType: String?,
    val fenceUUID: String?,
    val limit: Long?
)
