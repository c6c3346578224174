/*
 * Keeps the edit screen's state across configuration changes: the geofence being edited, the
 * editing mode, the fence colors, and references to every shape on the map so the fragment can
 * move or remove them. Polygon vertices live in a marker list mirrored into LiveData, and
 * switchMap turns each change to it into fresh PolygonOptions for the fragment to draw. The mode
 * is kept twice, as a plain field for synchronous reads and as LiveData for observers, and
 * setupLiveData must run before the mode can be set.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import android.graphics.Color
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
import com.google.android.gms.maps.model.Polyline
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.util.GEOFENCE_ALPHA
import ixvatro.util.MapUtil

class EditCustomerGeofenceViewModel: ViewModel() {

    /**
     * This is the same list instance the LiveData holds; addPolygonMarker mutates it and re-posts
     * it so observers see each change.
     */
    var _polygonMarkers: MutableList<Marker?> = mutableListOf()
    private val polygonMarkers = MutableLiveData(_polygonMarkers)

    /**
     * Emits PolygonOptions built from the current markers; it is assigned in init.
     */
    var polygon: LiveData<PolygonOptions>

    // #######################################
    //      geofence
    // #######################################
    lateinit var geofence: CustomerGeofence

    // #######################################
    //      GeofenceEditingMode
    // #######################################

    private var _currentEditingMode: GeofenceEditingMode? = null

    /**
     * A synchronous read of the mode for the click and drag handlers; it is null until
     * setupLiveData runs.
     */
    fun _getCurrentEditingMode(): GeofenceEditingMode? = _currentEditingMode

    /**
     * Created by setupLiveData; getCurrentEditingMode and setCurrentEditingMode throw before that.
     */
    private lateinit var currentEditingMode: MutableLiveData<GeofenceEditingMode>

    fun getCurrentEditingMode(): LiveData<GeofenceEditingMode> = currentEditingMode

    fun setCurrentEditingMode(mode: GeofenceEditingMode) {
        _currentEditingMode = mode
        currentEditingMode.value = mode
    }

    // #######################################
    //      Camera position
    // #######################################
    var lastKnownCameraUpdate: CameraUpdate? = null

    // #######################################
    //      LiveData
    // #######################################

    fun setupLiveData() {
        // Each call replaces the LiveData, so observers attached to the earlier instance stop
        // getting updates.
        currentEditingMode = MutableLiveData(GeofenceEditingMode.circle_first_point)
        _currentEditingMode = GeofenceEditingMode.circle_first_point
    }

    // #######################################
    //      Map Objects
    // #######################################
    var landmarkMarker: Marker? = null
    var firstMeasureMarker: Marker? = null
    var secondMeasureMarker: Marker? = null
    var measurementMidPointMarker: Marker? = null
    var measureLine: Polyline? = null
    var circle: Circle? = null
    var circleFirstPoint: LatLng? = null
    var circleSecondPoint: LatLng? = null
    var currentPolygon: Polygon? = null

    /**
     * A hex color without # or alpha; fenceColorNoAlphaInt parses it, and the save routines write
     * it into the geofence.
     */
    var fenceColorNoAlpha: String = "F8BD52"
    val fenceColorNoAlphaInt: Int
        get() = Color.parseColor("#$fenceColorNoAlpha")


    init {

        // Kotlin runs initializers in source order, so fenceColor below is still unset while this
        // block runs; the lambda reads it only later, each time the marker list changes while
        // observed.
        polygon = polygonMarkers.switchMap {

            // With no markers, the polygon reference is dropped and no options are emitted.
            if (it.isEmpty()) {

                currentPolygon = null
                return@switchMap null
            }

            // One or two markers get a grey outline so a dot or line shows; from three markers on,
            // the stroke is 0 (transparent) and only the fill shows.
            val strokeColor = if (it.count() <= 2) Color.parseColor("#6C6C6C") else 0
            var polygonOptions = PolygonOptions().strokeColor(strokeColor).fillColor(fenceColor).strokeWidth(5F)
            // Null entries in the marker list are skipped.
            polygonOptions = polygonOptions.addAll(it.mapNotNull { m -> m?.position })
            return@switchMap MutableLiveData(polygonOptions)
        }
    }

    fun setPolygonMarkers(markers: MutableList<Marker?>) {

        // Replaces both the list and the posted value, keeping them the same instance.
        _polygonMarkers = markers
        polygonMarkers.value = markers
    }

    fun addPolygonMarker(marker: Marker) {

        _polygonMarkers.add(marker)
        polygonMarkers.value = _polygonMarkers
    }

    // ##############################
    //      Colors
    // ##############################
    fun setColors(color: String?, alphaColor: Int) {

        // A null color keeps the previous hex, while the alpha color always replaces fenceColor.
        if (color != null) fenceColorNoAlpha = color
        fenceColor = alphaColor
    }

    /**
     * Starts as the default hex with GEOFENCE_ALPHA applied, and setColors overrides it; the
     * fragment skips refilling circles when it is 0.
     */
    var fenceColor: Int = MapUtil.adjustAlpha(fenceColorNoAlphaInt, GEOFENCE_ALPHA)
}
