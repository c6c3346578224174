/*
 * Holds the customer shown on the details screen and finds one of its locations by id. It returns
 * null when no customer is set, the customer has no locations, or no id matches.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details

import androidx.lifecycle.ViewModel

import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation

internal class CustomerDetailsViewModel : ViewModel() {
    var customer: Customer? = null

    fun getLocationById(locationId: Long): CustomerLocation? {
        return customer?.locations?.firstOrNull { it.customerLocationId == locationId }
    }
}
