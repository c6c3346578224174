/*
 * Renders customer locations on a Google Map through a cluster manager, drawing groups of nearby
 * locations as blue clusters and the rest as single markers. drawMarkers loads a new item list,
 * and refresh re-clusters the items already held. Both set areLabelsVisible before clustering, and
 * the marker callbacks read that flag when they pick icons. Labels appear only when the toggle is
 * on and there are at most 100 items; otherwise the caller's error callback is told. Labelled
 * markers each get their own titled bitmap, and unlabelled ones reuse shared circle or landmark
 * bitmaps.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.ixvatro.R
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.map.clustering.GeneralTrackerClusterRenderer
import ixvatro.util.CustomersUtil
import ixvatro.util.StatusIconUtil

/**
 * Applied as the renderer's minimum cluster size in init, so groups with fewer items than this are
 * drawn as single markers.
 */
private const val CUSTOMER_MIN_CLUSTER_SIZE = 6
/**
 * Labels are turned off above this many items; for example, 101 locations with the toggle on give
 * unlabelled markers and an error message.
 */
private const val MAX_LABELS = 100

class CustomerLocationsClusterRenderer(
    private val context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<CustomerLocationClusterItem>,
    private val showErrorMessage: (String) -> Unit,
) : GeneralTrackerClusterRenderer<CustomerLocationClusterItem>(context, map, clusterManager) {

    /**
     * Width of a plain circle marker, passed to CustomersUtil.getAnchor as the reference width
     * when labelled bitmaps need an anchor.
     */
    private val defaultBitmapWidth = StatusIconUtil.createCustomerLocationMarker(
        context,
        GeofenceType.Circle.type,
        false,
        null,
    ).width.toFloat()

    /**
     * Built once and reused for every unlabelled marker whose geofence is not a landmark, instead
     * of building one bitmap per item.
     */
    private val defaultBitmap = StatusIconUtil.createCustomerLocationMarker(
        context,
        GeofenceType.Circle.type,
        false,
        null,
    )

    private val landmarkBitmap = StatusIconUtil.createCustomerLocationMarker(
        context,
        GeofenceType.Landmark.type,
        false,
        null
        )

    /**
     * Set by drawMarkers and refresh before cluster() is called, so the render callbacks see the
     * current choice.
     */
    var areLabelsVisible = false

    init {
        minClusterSize = CUSTOMER_MIN_CLUSTER_SIZE
    }

    fun drawMarkers(
        clusterItems: List<CustomerLocationClusterItem>,
        isShowLabelToggleButtonActivated: Boolean,
        updateDefaultCameraView: () -> Unit,
    ) {
        val listSize = clusterItems.size
        // Decided before clustering because the marker callbacks that clustering fires read this
        // flag.
        areLabelsVisible = isShowLabelToggleButtonActivated && listSize <= MAX_LABELS
        // Clearing before adding replaces the previous set instead of merging with it, so
        // customers missing from the new list disappear.
        clusterManager.clearItems()
        clusterManager.addItems(clusterItems)
        clusterManager.cluster()

        checkIfWeShouldShowErrorMessage(isShowLabelToggleButtonActivated)
        updateDefaultCameraView()
    }

    fun refresh(isShowLabelToggleButtonActivated: Boolean) {
        // The algorithm lock is held while the current items are read, cleared and re-added, and
        // it is released before cluster() runs.
        clusterManager.algorithm.lock()
        val list = clusterManager.algorithm.items
        val listSize = list.size

        areLabelsVisible = isShowLabelToggleButtonActivated && listSize <= MAX_LABELS
        clusterManager.clearItems()
        clusterManager.addItems(list)
        clusterManager.algorithm.unlock()
        clusterManager.cluster()
        
        checkIfWeShouldShowErrorMessage(isShowLabelToggleButtonActivated)
    }

    private fun checkIfWeShouldShowErrorMessage(isShowLabelToggleButtonActivated: Boolean) {
        // Fires only when the user asked for labels but the item count blocked them.
        if (isShowLabelToggleButtonActivated && !areLabelsVisible) {
            showErrorMessage("Can't show labels, too many customers")
        }
    }

    override fun onBeforeClusterItemRendered(
        item: CustomerLocationClusterItem,
        markerOptions: MarkerOptions,
    ) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // New markers start with the per-item bitmap, and onClusterItemRendered then applies the
        // final icon and anchor.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(item)))
    }

    override fun onClusterItemUpdated(
        item: CustomerLocationClusterItem,
        marker: Marker,
    ) {
        super.onClusterItemUpdated(item, marker)
        setClusterItemIcon(item, marker)
    }

    override fun onClusterItemRendered(item: CustomerLocationClusterItem, marker: Marker) {
        super.onClusterItemRendered(item, marker)
        setClusterItemIcon(item, marker)
    }

    /**
     * With labels, the icon is a titled bitmap built from the item's geofence type. Without
     * labels, landmark geofences get the shared landmark bitmap and everything else, including a
     * missing geofence, gets the shared circle bitmap.
     */
    private fun setClusterItemIcon(item: CustomerLocationClusterItem, marker: Marker?) {
        val bitmap = when {
            areLabelsVisible -> createMarkerBitmap(item)
            item.customerMapLocation.geofence?.type == GeofenceType.Landmark.type -> landmarkBitmap
            else -> defaultBitmap
        }

        // Labelled bitmaps get an anchor computed against the plain marker width, and plain
        // bitmaps are centred at 0.5, 0.5.
        val anchor = if (areLabelsVisible) {
            CustomersUtil.getAnchor(bitmap, defaultBitmapWidth)
        } else {
            DEFAULT_ANCHOR to DEFAULT_ANCHOR
        }

        // An IllegalArgumentException from the marker update is logged and swallowed, so it does
        // not escape the render callback.
        try {
            marker?.let {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                marker.setAnchor(anchor.first, anchor.second)
            }
        } catch (e: IllegalArgumentException) {
            Log.e("Set Customer Location Icon IllegalArgumentException", e.message.toString())
        }
    }

    private fun createMarkerBitmap(item: CustomerLocationClusterItem): Bitmap {
        // A location without a geofence is drawn as a circle.
        val type = item.customerMapLocation.geofence?.type ?: GeofenceType.Circle.type
        return StatusIconUtil.createCustomerLocationMarker(
            context,
            type,
            areLabelsVisible,
            item.title,
        )
    }

    /**
     * Every cluster uses the same colour resource, whatever its size.
     */
    override fun getColor(clusterSize: Int): Int {
        return R.color.customers_blue
    }
}
