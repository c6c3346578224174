/*
 * Holds one geofence in the form the edit screen works with, and converts it to and from the
 * database Geofence entity. instanceOf(geofence) copies a stored entity in, instanceOf() builds a
 * default circle, and toGeofence() turns the edited result back into an entity by mapping each
 * LatLng to a Point. Being Serializable lets it travel in the fragment's argument and result
 * Bundles.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.geofences.Point
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType

class CustomerGeofence: Serializable {

    /**
     * Gson reads and writes this field under the JSON key geofenceUUID.
     */
    @SerializedName("geofenceUUID")
    var id: String? = null
    var color: String? = null
    /**
     * The constructor leaves this unset, and reading it first throws
     * UninitializedPropertyAccessException; both instanceOf factories assign it.
     */
    lateinit var type: String
    var fenceGroup: String? = null
    var status: String? = null
    var radius: Float? = null
    var name: String? = null
    var points: List<LatLng> = mutableListOf()

    companion object {

        fun instanceOf(geofence: Geofence): CustomerGeofence {

            val customerGeofence = CustomerGeofence()
            customerGeofence.id = geofence.id
            customerGeofence.color = geofence.color
            customerGeofence.type = geofence.type
            customerGeofence.fenceGroup = geofence.fenceGroup
            customerGeofence.status = geofence.status
            customerGeofence.radius = geofence.radius
            // name is not copied, so it stays null here and toGeofence later turns it into an
            // empty string.
            customerGeofence.points = geofence.points.map { it.toLatLng() }
            return customerGeofence
        }

        fun instanceOf(): CustomerGeofence {

            val customerGeofence = CustomerGeofence()
            customerGeofence.radius = 0.1F
            customerGeofence.type = GeofenceType.Circle.type
            customerGeofence.color = "F8BD52"
            return customerGeofence
        }
    }

    fun toGeofence(): Geofence {

        val points = this.points.map { Point(it.latitude, it.longitude) }
        // name falls back to an empty string, and the last three constructor arguments are always
        // null.
        val g = Geofence(name ?: "", color, type, fenceGroup, status, points, radius, null, null, null)
        return g
    }
}
