/*
 * Links a customer location id to its geofence, which may be null.
 */
package ixvatro.data.webservice.authorized.customers.model

import ixvatro.data.database.entities.geofences.Geofence

data class CustomerMapLocation(
        val customerLocationId : Long,
        val geofence : Geofence?
)
