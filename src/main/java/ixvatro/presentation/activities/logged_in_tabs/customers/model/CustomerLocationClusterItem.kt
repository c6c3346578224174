/*
 * Adapts a customer map location to the clustering library's ClusterItem at the given coordinates.
 * The geofence name, if there is one, serves as both title and snippet, and no z-index is set.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import ixvatro.data.webservice.authorized.customers.model.CustomerMapLocation

class CustomerLocationClusterItem(
    val customerMapLocation: CustomerMapLocation,
    private val latLng: LatLng
) :
    ClusterItem {
    override fun getPosition() = latLng
    override fun getTitle() = customerMapLocation.geofence?.name
    override fun getSnippet() = customerMapLocation.geofence?.name
    override fun getZIndex(): Float? = null
}
