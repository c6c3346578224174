/*
 * Fetches customer pages from the repository one at a time and tracks the page number, the
 * progress bar and the number of rows the last fetch returned. A fetch requested while one is
 * running is dropped. On success it passes the rows and their page to the callback, advances the
 * page, and reports more pages only when exactly 50 rows came back. A null list counts as failure:
 * it sets the count to 0 and calls failedFetch.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer

class MyCustomersViewModel : ViewModel() {
    private var isFetching = false
    private var page = 0
    val showProgressBar = MutableLiveData<Boolean>()
    val rowsFetchedCount = MutableLiveData<Int?>()

    fun resetPage() {
        page = 0
    }

    fun fetchCustomers(
        repo: IxvatroRepo,
        groupIds: List<Long?>?,
        customerIds: List<Long?>?,
        searchText: String?,
        failedFetch: () -> Unit,
        canLoadMore: (canLoadMore: Boolean) -> Unit,
        callback: (customers: List<Customer>, page: Int) -> Unit
    ) {
        // Taken before the in-flight check, as the start time for the minimum progress-bar
        // duration.
        val now = System.currentTimeMillis()
        if (isFetching) return
        isFetching = true
        showProgressBar.value = true
        repo.fetchCustomers(
            if (customerIds.isNullOrEmpty()) groupIds
            else listOf(),
            customerIds,
            searchText,
            page
        ) { customers ->
            isFetching = false
            // Only a non-empty result holds the bar for the minimum time; a null or empty result
            // hides it at once.
            hideProgressBar(if (customers.isNullOrEmpty()) null else now)
            if (customers == null) {
                rowsFetchedCount.value = 0
                failedFetch()
            } else {
                // The callback runs before page++, so it receives the page just fetched, for
                // example 0 after resetPage.
                callback.invoke(customers, page)
                rowsFetchedCount.value = customers.size
                page++
                canLoadMore(customers.size == 50)
            }
        }
    }

    // Keeps the progress bar visible for at least one second after the fetch started
    private fun hideProgressBar(startTimeStamp: Long?=null) {
        if (startTimeStamp == null) showProgressBar.value = false
        else {
            val now = System.currentTimeMillis()
            val diff = now - startTimeStamp
            // Example: a fetch finishing after 300 ms posts the hide 700 ms later on the main
            // looper, while one finishing after 1200 ms hides it now.
            if (diff > 1000) showProgressBar.value = false
            else {
                Handler(Looper.getMainLooper()).postDelayed({
                    showProgressBar.value = false
                }, (1000 - diff))
            }
        }
    }

}
