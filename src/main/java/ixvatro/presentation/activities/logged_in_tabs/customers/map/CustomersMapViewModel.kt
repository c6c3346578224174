/*
 * Holds the customer map screen's state. getCustomerLocations fetches locations through the repo,
 * reduces each geofence to one cluster position and replaces clusterItems. updateDefaultCameraView
 * then reads clusterItems to choose defaultCameraView, so it gives a current view only after the
 * items have been set. Setters on several properties push each assignment into a LiveData, so
 * observers hear every write, including a write of an unchanged value. Map shapes, markers, the
 * selected location and the fence colors are kept here so the view can reuse or clear them.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.graphics.Color
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerMapLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.util.CustomersUtil
import ixvatro.util.DEFAULT_ZOOM

class CustomersMapViewModel : ViewModel() {

    val onDefaultCameraViewChanged: MutableLiveData<CameraUpdate> = MutableLiveData()
    /**
     * Starts on the USA view, and each assignment is forwarded to onDefaultCameraViewChanged
     * through setValue, which LiveData allows only on the main thread.
     */
    var defaultCameraView: CameraUpdate = CustomersUtil.getCameraViewOfUSA()
        set(value) {
            field = value
            onDefaultCameraViewChanged.value = field
        }
    val shouldShowProgressBar = MutableLiveData<Boolean>()
    var isLabelsToggleButtonActive: Boolean = true
        set(value) {
            field = value
            labelsToggleButtonChanged.value = value
        }
    /**
     * Starts as true to match the initial isLabelsToggleButtonActive, so an observer that attaches
     * before any toggle sees the same state.
     */
    var labelsToggleButtonChanged: MutableLiveData<Boolean> = MutableLiveData(true)

    var clusterItems: List<CustomerLocationClusterItem> = listOf()
        set(value) {
            field = value
            onClusterItemsChange.value = field
        }
    var onClusterItemsChange = MutableLiveData<List<CustomerLocationClusterItem>>()

    var currentPolygon: Polygon? = null
    var circle: Circle? = null
    var selectedLocationMarker: Marker? = null
    var landmarkMarker: Marker? = null
    var selectedLocation: CustomerMapLocation? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var circleFirstPoint: LatLng

    var fenceColor = Color.WHITE
    var alphaColor = Color.WHITE

    fun toggleLabelsButton() {
        isLabelsToggleButtonActive = !isLabelsToggleButtonActive
    }

    /**
     * When the repo callback gets a null list, only failedFetch runs, and clusterItems keeps its
     * previous value.
     */
    fun getCustomerLocations(repo: IxvatroRepo, customerGroupIds: List<Long>, customerIds: List<Long>?, failedFetch: () -> Unit) {
        shouldShowProgressBar.value = true
        repo.fetchCustomerLocations(
            customerGroupIds, customerIds
        ) { locationsR6 ->
            locationsR6 ?: return@fetchCustomerLocations failedFetch()
            val clusterItems: MutableList<CustomerLocationClusterItem> = mutableListOf()
            for (locationR6 in locationsR6) {
                locationR6.geofence?.let { geofence ->
                    if (!geofence.points.isNullOrEmpty()) {
                        // Circles and landmarks are placed at their first point, and a null first
                        // point drops the location. Polygons are placed at the centre of all their
                        // points. Other types, and null or empty point lists, add no item, so the
                        // result can hold fewer items than were fetched.
                        if (geofence.type == GeofenceType.Circle.type || geofence.type == GeofenceType.Landmark.type) {
                            geofence.points[0]?.let { latLngR6 ->
                                clusterItems.add(
                                    CustomerLocationClusterItem(
                                        locationR6, LatLng(latLngR6.latitude, latLngR6.longitude)
                                    )
                                )
                            }
                        } else if (geofence.type == GeofenceType.Polygon.type) {
                            val center = CustomersUtil.getCenterOfPolygon(geofence.points)
                            clusterItems.add(CustomerLocationClusterItem(locationR6, center))
                        }
                    }
                }
            }
            this.clusterItems = clusterItems
        }
    }

    fun updateDefaultCameraView() {
        if (clusterItems.isNotEmpty()) {
            // One item is centred at DEFAULT_ZOOM; two or more are fitted into bounds with
            // CLUSTER_PADDING pixels of padding.
            if (clusterItems.size == 1) {
                defaultCameraView = CameraUpdateFactory.newLatLngZoom(clusterItems[0].position, DEFAULT_ZOOM)
            } else {
                val builder = LatLngBounds.builder()
                clusterItems.forEach { clusterItem ->
                    builder.include(
                        LatLng(
                            clusterItem.position.latitude, clusterItem.position.longitude
                        )
                    )
                }
                // If building the update throws IllegalStateException, the error is only logged,
                // and the previous defaultCameraView and its observers stay unchanged.
                try {
                    defaultCameraView =
                        CameraUpdateFactory.newLatLngBounds(builder.build(), CLUSTER_PADDING)
                } catch (e: IllegalStateException) {
                    // Give log message.
                    Log.d("buildDefaultMapCameraView", e.message.toString())
                }
            }
        } else {
            // View USA
            defaultCameraView = CustomersUtil.getCameraViewOfUSA()
        }
    }
}
