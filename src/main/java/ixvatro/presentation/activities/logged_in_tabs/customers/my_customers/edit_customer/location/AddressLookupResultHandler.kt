package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.location.Address

/** Saves the location when the flag is set; otherwise shows the found address, if any. */
internal class AddressLookupResultHandler(
    private val fragment: CustomerLocationFragment
) : (Boolean, Address?) -> Unit {

    /**
     * A match saves directly; no match with a null address does nothing at all.
     */
    override fun invoke(isMatch: Boolean, address: Address?) {
        if (isMatch) {
            fragment.saveLocation()
        } else if (address != null) {
            fragment.showAddressFoundDialog(fragment.viewModel.addressLocation.formattedAddressOrCoordinates, address)
        }
    }
}
