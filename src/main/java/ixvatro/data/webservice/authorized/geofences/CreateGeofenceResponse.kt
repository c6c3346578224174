/*
 * Reply body of GeofenceAPI.createGeofence, holding the new geofence's UUID and its
 * jalsaniaGeofenceId.
 */
package ixvatro.data.webservice.authorized.geofences

data class CreateGeofenceResponse(
    val geofenceUUID: String,
    val jalsaniaGeofenceId: String
)
