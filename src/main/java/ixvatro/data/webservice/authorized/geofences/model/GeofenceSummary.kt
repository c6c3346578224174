package ixvatro.data.webservice.authorized.geofences.model

import java.io.Serializable

/**
 * One row of the paged geofence list: its UUID, name and the group it is listed under. Serializable so
 * it can be handed to GeofenceDefinitionActivity as an intent extra.
 */
data class GeofenceSummary(
    val geofenceUUID: String,
    val name: String?,
    val fenceGroup: String
) : Serializable
