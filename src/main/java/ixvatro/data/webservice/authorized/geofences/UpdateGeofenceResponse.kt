/*
 * Wraps one Geofence entity as the body of an update reply.
 */
package ixvatro.data.webservice.authorized.geofences

import ixvatro.data.database.entities.geofences.Geofence

data class UpdateGeofenceResponse(val geofence: Geofence)
