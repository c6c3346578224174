package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.location.Address
import ixvatro.util.ViewUtil

/**
 * Draws the geofence and switches to geofence editing when the flag is set;
 * otherwise shows the found address, if any.
 */
internal class AddressFoundHandler(
    private val fragment: CustomerLocationFragment
) : (Boolean, Address?) -> Unit {

    /**
     * On a match the input is marked clean and the preview is swapped for the geofence editor.
     */
    override fun invoke(isMatch: Boolean, address: Address?) {
        if (isMatch) {
            fragment.drawAddressGeofence()
            // Cleared after drawing so the drawn geofence counts as matching the current input.
            fragment.viewModel.isInputDirty = false
            ViewUtil.hide(fragment.binding.previewAddressLocation)
            ViewUtil.show(fragment.binding.editGeofenceLayout)
        } else if (address != null) {
            fragment.showAddressFoundDialog(fragment.viewModel.addressLocation.formattedAddressOrCoordinates, address)
        }
    }
}
