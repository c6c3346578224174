/*
 * Keeps the state of a paged, searchable customer picker: the page counter, the search text, the
 * picked customers, and LiveData for the progress bar, the row count and the "all" flag. The
 * adapter must be assigned before any fetch or select-all call.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.filters.customers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue

class CustomersFilterViewModel : ViewModel() {
    var page = 0
    val shouldShowProgressBar = MutableLiveData<Boolean>()
    val rowsFetchedCount = MutableLiveData<Int>()

    lateinit var adapter: CustomersFilterFragment.CustomersFilterAdapter
    lateinit var selectedGroups: List<Long>
    var search: String? = null

    var selectedCustomers = mutableListOf<CustomerFilterValue>()
    var isAllChecked = MutableLiveData<Boolean>()
    fun resetPage() {
        page = 0
    }

    /**
     * Adds or removes one customer. An empty set means "all", so isAllChecked becomes true when
     * the last picked customer is removed.
     */
    fun updateCustomer(customer: CustomerFilterValue) {
        if (selectedCustomers.contains(customer)) selectedCustomers.remove(customer)
        else selectedCustomers.add(customer)

        isAllChecked.value = selectedCustomers.isEmpty()
    }

    fun selectAllCustomers() {
        selectedCustomers.clear()
        isAllChecked.value = true
        adapter.notifyDataSetChanged()
    }

    fun fetchCustomerFilterValues(
        repo: IxvatroRepo,
        customerGroups: List<Long>,
        failedFetch: () -> Unit,
        canLoadMore: (Boolean) -> Unit
    ) {
        shouldShowProgressBar.value = true
        // Page 0 clears the adapter before adding rows, and every success moves page on by one.
        // Exactly 50 rows reports that more may exist, so 50 gives true and 37 gives false. A null
        // result leaves page unchanged, so a retry asks for the same page.
        repo.fetchCustomerFilterValues(customerGroups, search, page) {
            shouldShowProgressBar.value = false
            if (it != null) {
                rowsFetchedCount.value = it.size
                if (page == 0) adapter.reset()
                adapter.addCustomers(it)
                page++
                canLoadMore(it.size == 50)
            } else {
                rowsFetchedCount.value = 0
                failedFetch()
            }
        }
    }
}
