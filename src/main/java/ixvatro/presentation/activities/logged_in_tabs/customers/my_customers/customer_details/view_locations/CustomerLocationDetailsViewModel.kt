/*
 * Keeps the locations handed to the map dialog and the last camera update across view recreation.
 * The fragment fills it through addLocations in onCreateView and reads totalLocations to choose
 * between single-location and multi-location drawing.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations

import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.CameraUpdate

import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation

internal class CustomerLocationDetailsViewModel : ViewModel() {
    // Save map position
    var lastKnownCameraUpdate: CameraUpdate? = null
    var totalLocations = 0
    val locations = mutableListOf<CustomerLocation>()

    fun addLocations(newLocations: List<CustomerLocation>) {
        totalLocations = newLocations.size
        locations.addAll(newLocations)
    }
}
