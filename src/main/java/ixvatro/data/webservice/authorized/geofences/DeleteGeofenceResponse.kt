/*
 * Reply body of GeofenceAPI.deleteGeofence, holding only a responseType string.
 */
package ixvatro.data.webservice.authorized.geofences

data class DeleteGeofenceResponse(val responseType: String)
