/*
 * Holds the chosen customer group and the list of groups, starting with no selection and an empty
 * list.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.groups

import androidx.lifecycle.ViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup

class CustomerGroupsViewModel : ViewModel() {
    var selectedGroup: CustomerGroup? = null
    var customerGroups: List<CustomerGroup> = emptyList()
}
