/*
 * Describes one customer location to create or update, with optional address fields and a required
 * geofence.
 */
package ixvatro.data.webservice.authorized.customers.model

import ixvatro.data.database.entities.geofences.Geofence

data class CreateOrUpdateCustomerLocationPayload(
        var customerLocationId: Long? = null,
        var coordinates: String? = null,
        var addressLine1: String? = null,
        var addressLine2: String? = null,
        var externalId: String? = null,
        var city: String? = null,
        var state: String? = null,
        var zip: String? = null,
        var geofence: Geofence
)
