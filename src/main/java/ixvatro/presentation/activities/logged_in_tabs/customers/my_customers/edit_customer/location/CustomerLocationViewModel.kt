/*
 * Holds the state for editing one customer location: its address or coordinate input, its geofence
 * and the map objects drawn for it. Address input goes through buildAddressString, is geocoded,
 * compared with the input by areAddressesIdentical, gets rounded coordinates and reaches the
 * caller through a callback; setAddress then writes a geocoded result back into addressLocation.
 * Polygon markers sit in a list wrapped in LiveData, and switchMap turns them into PolygonOptions.
 * The colors are read when each polygon is built, so setGeofenceColors should run before markers
 * are published.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.content.Context
import android.graphics.Color
import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import java.util.UUID
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationInputType
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.MathUtil
import ixvatro.data.webservice._old_services.util.UsaState as State

class CustomerLocationViewModel : ViewModel() {
    var inputType = CustomerLocationInputType.AddressInput
    var addressLocation = CustomerLocation()
    var coordinatesLocation = CustomerLocation()
    var customerLocationId : Long? = null
    var customerLocationUuid = UUID.randomUUID().toString()
    var customerLocationGeofence : Geofence = CustomersUtil.getNewGeofence()
    /**
     * The setter updates the LiveData before the field; LiveData.setValue must be called on the
     * main thread.
     */
    var isInputDirty = true
        set(value) {
            isInputDirtyLiveData.value = value
            field = value
        }
    var isInputDirtyLiveData : MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * -1 marks a color as not yet set, and setGeofenceColors checks for it.
     */
    var fenceColor = -1
    var alphaColor = -1
    var landmarkMarker : Marker? = null
    var firstMeasureMarker: Marker? = null
    var circle : Circle? = null
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null
    var currentPolygon : Polygon? = null
    var _polygonMarkers : MutableList<Marker?> = mutableListOf()
    /**
     * Wraps the same list object as _polygonMarkers, so changing that list in place emits nothing
     * by itself.
     */
    private val polygonMarkers : MutableLiveData<List<Marker?>> = MutableLiveData(_polygonMarkers)
    /**
     * Must be declared after polygonMarkers, which getNewPolygon reads while the object is being
     * built.
     */
    var polygon : LiveData<PolygonOptions?> = getNewPolygon()
    var lastKnownCameraUpdate : CameraUpdate? = null

    private fun getNewPolygon() : LiveData<PolygonOptions?> {
        // No markers gives a null LiveData from switchMap, so observers receive nothing.
        return polygonMarkers.switchMap { markers ->
            if (markers.isEmpty()) return@switchMap null

            // With three or more markers the outline is transparent and only the fill shows; one
            // or two markers get the fence color.
            val strokeColor = if (markers.size > 2) Color.TRANSPARENT else fenceColor
            MutableLiveData(PolygonOptions()
                .strokeColor(strokeColor)
                .fillColor(alphaColor)
                .strokeWidth(5f)
                .addAll(markers.mapNotNull { it?.position }))
        }
    }

    /**
     * Once fenceColor has been set, only alphaColor is reset to the default alpha. Otherwise
     * fenceColor comes from the geofence, or from a fixed fallback, and alphaColor is derived from
     * it.
     */
    fun setGeofenceColors() {
        if (fenceColor != -1 || customerLocationGeofence == null) {
            alphaColor = CustomersUtil.getDefaultGeofenceColorIntAlpha()
            return
        }

        customerLocationGeofence?.let {
            fenceColor = if (it.color != null) {
                it.getColorInt()
            } else {
                Color.parseColor("#F8BD52")
            }

            alphaColor = MapUtil.adjustAlpha(fenceColor)
        }
    }

    /**
     * An address line wins over coordinates; if the location has neither, inputType is left as it
     * was.
     */
    fun setLocationForEdit(location: CustomerLocation) {
        customerLocationId = location.customerLocationId
        customerLocationUuid = location.uuid

        if (location.addressLine1 != null) {
            addressLocation = location
            inputType = CustomerLocationInputType.AddressInput
        } else if (location.coordinates != null) {
            coordinatesLocation = location
            inputType = CustomerLocationInputType.CoordinatesInput
        }

        location.geofence?.let {
            customerLocationGeofence = it
        }
    }

    fun getNewCoordinatesLocation() {
        // The new coordinates location reuses the uuid of the address location.
        coordinatesLocation = CustomerLocation(customerLocationId = null, geofence = null, uuid = addressLocation.uuid)
    }

    fun validateAddressLocation(context: Context, invalidLocationCallback : () -> Unit, validLocationCallback : (validAddress : Boolean, adjustedAddress : Address?) -> Unit) {
        AddressUtil.geocodeAddress(context, buildAddressString()) { address ->
            if (address == null) {
                invalidLocationCallback()
                return@geocodeAddress
            }

            // have to check against what was input if it's the same, as address may be valid
            val identicalAddress = areAddressesIdentical(address)

            // Coordinates are rounded to four places before being stored as "lat, lng", for
            // example 40.712776 becomes 40.7128.
            address.latitude = MathUtil.round(address.latitude, 4)
            address.longitude = MathUtil.round(address.longitude, 4)
            addressLocation.coordinates = "${address.latitude}, ${address.longitude}"

            if (identicalAddress) {
                validLocationCallback(true, null)
            } else {
                validLocationCallback(false, address)
            }
        }
    }

    private fun areAddressesIdentical(address : Address) : Boolean {
        val line1 = address.getAddressLine(0)
        val city = address.locality
        val state = State.getStateByName(address.adminArea)?.abrv
        val zip = address.postalCode

        // The input line must appear inside the geocoded first line. addressLine1 must be non-null
        // here, or the !! throws.
        return (line1.contains(addressLocation.addressLine1!!) && city == addressLocation.city && state == addressLocation.state && zip == addressLocation.zip)
    }

    /**
     * Joins the non-null parts with commas. For example, "12 Main St", null, "Springfield", "IL",
     * "62701" gives "12 Main St,Springfield,IL,62701", and all nulls give an empty string.
     */
    private fun buildAddressString() : String {
        var addressStr = ""

        addressLocation.addressLine1?.let {
            addressStr += "$it,"
        }

        addressLocation.addressLine2?.let {
            addressStr += "$it,"
        }

        addressLocation.city?.let {
            addressStr += "$it,"
        }

        addressLocation.state?.let {
            addressStr += "$it,"
        }

        addressLocation.zip?.let {
            addressStr += it
        }

        return addressStr
    }

    fun setAddress(address : Address) {
        // Keeps the text before the first comma, so "12 Main St, Springfield, IL" becomes "12 Main
        // St".
        addressLocation.addressLine1 = address.getAddressLine(0).substringBefore(',')

        if (address.maxAddressLineIndex > 0) {
            addressLocation.addressLine2 = address.getAddressLine(1)
        }

        addressLocation.city = address.locality
        // An adminArea that State does not recognize leaves the state null.
        addressLocation.state = State.getStateByName(address.adminArea)?.abrv
        addressLocation.zip = address.postalCode
    }
}
