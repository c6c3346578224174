package ixvatro.data.webservice.authorized.geofences.model

/**
 * One row of the geofences/activity/summary reply; nothing reads it.
 */
class WS_GeofenceActivitySummary
