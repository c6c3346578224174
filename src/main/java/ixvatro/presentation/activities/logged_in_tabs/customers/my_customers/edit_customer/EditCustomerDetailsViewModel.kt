/*
 * Holds the customer form's draft across view recreation: the Customer being edited, the working
 * location list sent on save, the group colour, the dirty flag and a lazily built adapter. The
 * adapter's row clicks are posted to locationClickListener for the fragment to observe. Location
 * saves and deletes update both the working list and the draft's own list before refreshing the
 * adapter.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation

internal class EditCustomerDetailsViewModel : ViewModel() {
    /**
     * Starts as a new customer with no group, and the edit screen replaces it with the loaded
     * customer.
     */
    var customer = Customer(NEW_CUSTOMER_ID, "", null, null, null,
        NO_GROUP_NAME, NO_GROUP_ID, null, null)

    val locations = mutableListOf<CustomerLocation>()

    var locationClickListener = MutableLiveData<CustomerLocation>()
    var onCustomerGroupSelected = MutableLiveData<CustomerGroup>()
    var onGroupCreated = MutableLiveData<CustomerGroup>()

    fun getGroupColor(): String? {
        return groupColor
    }

    /**
     * Built once and kept here so that the list survives view recreation, and its click lambda
     * only posts to LiveData.
     */
    fun getAdapter(): CustomerLocationsAdapter {
        if (adapter == null) {
            adapter = CustomerLocationsAdapter(mutableListOf()) { location -> onLocationClick(location) }
        }

        return adapter!!
    }

    private var adapter: CustomerLocationsAdapter? = null
    private var groupColor: String? = null

    fun setGroupColor(groupColor: String?) {
        this.groupColor = groupColor
    }

    var isInputDirty = false

    private fun onLocationClick(location: CustomerLocation) {
        locationClickListener.value = location
    }

    fun onLocationSaved(savedLocation: CustomerLocation) {
        var locationToDelete: CustomerLocation? = null
        // forEach keeps the last location with a matching uuid. The saved location is appended, so
        // an edited entry moves to the end: [A, B, C] with B saved becomes [A, C, B].
        locations.filter { location -> location.uuid == savedLocation.uuid }.forEach { locationToDelete = it }
        locationToDelete?.let { locations.remove(locationToDelete) }
        locations.add(savedLocation)

        customer.locations?.remove(locationToDelete)
        customer.locations?.add(savedLocation)

        adapter?.setLocations(locations)

        isInputDirty = true
    }

    fun onLocationDeleted(uuidToDelete: String) {
        locations.removeAll { location -> location.uuid == uuidToDelete }
        customer.locations?.removeAll { location -> location.uuid == uuidToDelete }

        adapter?.setLocations(locations)

        isInputDirty = true
    }

    fun setPhoneNumber(phoneNumber: String) {
        customer.phoneNumber = phoneNumber.replace("\\D+".toRegex(), "")
    }

    /**
     * Replaces the contents in place, so the adapter ends up holding this same list object.
     */
    fun setLocations(locations: List<CustomerLocation>) {
        this.locations.clear()
        this.locations.addAll(locations)
        adapter?.setLocations(this.locations)
    }
}
