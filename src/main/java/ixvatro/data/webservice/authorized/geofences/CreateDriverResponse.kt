/*
 * Reply body of GeofenceAPI.createDriver, holding only a responseType string.
 */
package ixvatro.data.webservice.authorized.geofences

data class CreateDriverResponse(val responseType: String)
