/*
 * Reply body of GeofenceAPI.deleteGeofenceNotifications, holding only a responseType string.
 */
package ixvatro.data.webservice.authorized.geofences

data class DeleteGeofenceNotificationsResponse(val responseType: String)
