/*
 * Models one customer location as an address, a coordinate string and an optional geofence, and
 * renders it as text for display. The two setters store coordinates as "lat, lng" text, which
 * getCoordinatesAsLatLng parses back into a LatLng. Each instance gets a random uuid, and that
 * uuid alone decides equality and hashing. The Parcel round trip and the copy helper both carry
 * the uuid over, so a restored or copied location equals its source. Parcel reading and writing
 * follow one shared field order.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable
import java.util.UUID

import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.geofences.Point

data class CustomerLocation(
        var customerLocationId: Long?,
        var coordinates: String? = null,
        var addressLine1: String? = null,
        var addressLine2: String? = null,
        var externalId: String? = null,
        var city: String? = null,
        var state: String? = null,
        var zip: String? = null,
        var geofence: Geofence?,
        var uuid: String = UUID.randomUUID().toString()
) : Parcelable, Serializable {

    /**
     * Reads in the exact order writeToParcel writes; the id goes through readValue so that a null
     * id survives the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<Geofence>(Geofence::class.java.classLoader),
            parcel.readString()!!
    )

    /**
     * Leaves every field null except uuid, which gets a fresh random value; copy starts from this
     * and overwrites each field.
     */
    constructor() : this(customerLocationId = null, geofence = null)

    fun setCoordinatesFromPoint(point: Point) {
        // Writes "lat, lng", so 40.5 and -74.2 give "40.5, -74.2", which getCoordinatesAsLatLng
        // splits back apart.
        this.coordinates = "${point.latitude}, ${point.longitude}"
    }

    fun setCoordinatesFromLatLng(latLng: LatLng) {
        this.coordinates = "${latLng.latitude}, ${latLng.longitude}"
    }

    /**
     * Formats: Address line 1, address line 2, city, state, zip
     */
    val formattedAddressOrCoordinates: String get() {
        val strs = arrayListOf<String>()
        if (addressLine1 == null) {
            this.coordinates?.let {
                strs.add(it)
            } ?: run {
                geofence?.points?.let {
                    if (it.isNotEmpty()) {
                        strs.add(it[0].latitude.toString())
                        strs.add(it[0].longitude.toString())
                    }
                }
            }
        } else {
            addressLine1?.let { if (!it.isBlank()) strs.add(it) }
            addressLine2?.let { if (!it.isBlank()) strs.add(it) }
            city?.let { if (!it.isBlank()) strs.add(it) }
            state?.let { if (!it.isBlank()) strs.add(it) }
            zip?.let { if (!it.isBlank()) strs.add(it) }
        }

        return strs.joinToString(separator = ", ")
    }

    fun getCoordinatesAsLatLng(): LatLng? {
        // Splits on the comma and trims each part, so "40.5, -74.2" yields LatLng(40.5, -74.2);
        // null coordinates give null.
        this.coordinates?.split(",")?.let {
            val lat = it[0].trim().toDouble()
            val lng = it[1].trim().toDouble()
            return LatLng(lat, lng)
        }

        return null
    }

    /**
     * Layout: [addressLine1], [addressLine2]
     * [city], [state], [zip]
     */
    val twoLineAddress: String get() {
        val topLine = arrayListOf<String>()
        val bottomLine = arrayListOf<String>()

        this.addressLine1?.let {
            if (!it.isBlank()) {
                topLine.add(it)
            }
        }
        this.addressLine2?.let {
            if (!it.isBlank()) {
                topLine.add(it)
            }
        }

        this.city?.let {
            if (!it.isBlank()) {
                bottomLine.add(it)
            }
        }
        this.state?.let {
            if (!it.isBlank()) {
                bottomLine.add(it)
            }
        }
        this.zip?.let {
            if (!it.isBlank()) {
                bottomLine.add(it)
            }
        }

        return "${topLine.joinToString(separator = ", ")}\n${bottomLine.joinToString(separator = ", ")}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from a number, matching the readValue in the Parcel
        // constructor.
        parcel.writeValue(customerLocationId)
        parcel.writeString(coordinates)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(externalId)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
        parcel.writeParcelable(geofence, flags)
        parcel.writeString(uuid)
    }

    // Identity is the uuid only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CustomerLocation

        // Two locations with the same uuid are equal even when their addresses differ, so list and
        // set lookups find edited versions.
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the uuid only, matching equals.
        return uuid.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerLocation> {
        override fun createFromParcel(parcel: Parcel): CustomerLocation {
            return CustomerLocation(parcel)
        }

        override fun newArray(size: Int): Array<CustomerLocation?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds a new location with the same uuid, so the result equals loc. When loc has a
         * geofence, it also builds a new Geofence with a new Point list, so moving the copy's
         * points leaves loc's geofence as it was; the other geofence fields are assigned as they
         * are.
         */
        fun copy(loc: CustomerLocation): CustomerLocation {
            // This is null when loc has no geofence or its points are null, and in the second case
            // the new Geofence gets null points.
            val geofencePoints = loc.geofence?.points?.map {
                Point(it.latitude, it.longitude)
            }

            loc.geofence?.let {
                val geofence = Geofence().apply {
                    name = it.name
                    id = it.id
                    color = it.color
                    type = it.type
                    fenceGroup = it.fenceGroup
                    status = it.status
                    points = geofencePoints
                    radius = it.radius
                }

                return CustomerLocation().also { customerLocation ->
                    customerLocation.customerLocationId = loc.customerLocationId
                    customerLocation.coordinates = loc.coordinates
                    customerLocation.addressLine1 = loc.addressLine1
                    customerLocation.addressLine2 = loc.addressLine2
                    customerLocation.externalId = loc.externalId
                    customerLocation.city = loc.city
                    customerLocation.state = loc.state
                    customerLocation.zip = loc.zip
                    customerLocation.geofence = geofence
                    customerLocation.uuid = loc.uuid
                }
            }

            // Reached only when loc has no geofence, so the copy also has none.
            return CustomerLocation().also { customerLocation ->
                customerLocation.customerLocationId = loc.customerLocationId
                customerLocation.coordinates = loc.coordinates
                customerLocation.addressLine1 = loc.addressLine1
                customerLocation.addressLine2 = loc.addressLine2
                customerLocation.externalId = loc.externalId
                customerLocation.city = loc.city
                customerLocation.state = loc.state
                customerLocation.zip = loc.zip
                customerLocation.geofence = null
                customerLocation.uuid = loc.uuid
            }
        }
    }
}
