/*
 * Keeps the customer-group picker state: the fetched groups go to the adapter, a toggle set holds
 * the picked groups, and LiveData drives the "all" checkbox and the progress bar.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.groups

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup

class CustomerGroupsFilterViewModel : ViewModel() {
    lateinit var adapter: CustomerGroupsFilterFragment.CustomerGroupsFilterAdapter
    var selectedGroups = mutableListOf<CustomerGroup>()
    var isAllChecked = MutableLiveData<Boolean>()
    val shouldShowProgressBar = MutableLiveData<Boolean>()

    fun fetchCustomerGroups(repo: IxvatroRepo, failedFetch: () -> Unit) {
        // Only a successful fetch clears the progress flag; a null result calls failedFetch
        // instead.
        repo.fetchCustomerGroups {
            if (it != null) {
                adapter.setGroups(it)
                shouldShowProgressBar.value = false
            } else {
                failedFetch()
            }
        }
    }

    fun updateGroup(group: CustomerGroup) {
        if (selectedGroups.contains(group)) selectedGroups.remove(group)
        else selectedGroups.add(group)

        // An empty selection stands for "all groups", so the flag follows emptiness rather than
        // how many groups were picked.
        isAllChecked.value = selectedGroups.isEmpty()
    }

    fun selectAllGroups() {
        selectedGroups.clear()
        isAllChecked.value = true
        adapter.notifyDataSetChanged()
    }
}
