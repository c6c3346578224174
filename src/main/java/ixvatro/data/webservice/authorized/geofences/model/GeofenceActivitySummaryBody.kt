package ixvatro.data.webservice.authorized.geofences.model

/**
 * Request body of geofences/activity/summary; nothing calls it, so it carries no criteria yet.
 */
class GeofenceActivitySummaryBody
