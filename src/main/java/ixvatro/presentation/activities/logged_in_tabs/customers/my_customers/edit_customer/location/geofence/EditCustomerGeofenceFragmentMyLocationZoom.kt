/*
 * Animates the fragment's map camera to a position it is handed, at the shared default zoom.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import ixvatro.util.DEFAULT_ZOOM
import kotlin.jvm.internal.Lambda

internal class EditCustomerGeofenceFragmentMyLocationZoom(
    private val fragment: EditCustomerGeofenceFragment,
) : Lambda<Unit>(1), Function1<LatLng?, Unit> {
    override operator fun invoke(position: LatLng?) {
        // A null position is ignored, so the camera stays where it is.
        position?.let {
            // apply gives access to the fragment's map; when the map is still null, the safe call
            // skips the animation.
            fragment.apply {
                try {
                    // Zoom 16 frames a street-level view; failures are only logged so the lambda
                    // never throws.
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
