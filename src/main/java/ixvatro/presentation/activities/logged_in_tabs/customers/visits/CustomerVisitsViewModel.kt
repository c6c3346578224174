/*
 * Loads customer visits page by page, using the selected filter preset and the global driver
 * filter, and reports results through callbacks and LiveData. page and fetchGeneration are the
 * shared state: fetchCustomerVisits snapshots both before launching, resetPage bumps the
 * generation so late replies are dropped, and each accepted reply advances page. The progress bar
 * is shown on the main thread when a fetch starts and hidden when its reply arrives. When visits
 * come back, it stays visible for at least one second from the start.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

import ixvatro.data.database.entities.global_filter_preset.fields.DriverFilter
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerVisit
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class CustomerVisitsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val ixvatroRepo: IxvatroRepo
) : BaseViewModel() {

    /**
     * Only stops showProgressBar being set to true again while a fetch is marked running; any
     * reply clears it, whether or not that reply is dropped.
     */
    private var isFetching = false
    /**
     * Zero-based index of the next page to request; it moves forward only after an accepted,
     * successful reply.
     */
    private var page = 0
    /**
     * Bumped on every reset so results of requests made before the reset are dropped.
     */
    private var fetchGeneration = 0

    /**
     * Leaves isFetching alone: a reply already in flight still clears the progress bar and calls
     * canLoadMore, but it skips the callback and does not move page.
     */
    fun resetPage() {
        page = 0
        fetchGeneration++
    }

    /**
     * The lambda ignores both values, so each emission only signals that one of the two sources
     * changed.
     */
    val filters: Flow<Unit> = combine(
        getSelectedFilterPresetFlowUseCase(),
        ixvatroRepo.selectedFilterFlow,
    ) { _, _ -> Unit }

    val showProgressBar = MutableLiveData<Boolean>()

    val visitsFetchedCount = MutableLiveData<Int>()

    fun fetchCustomerVisits(
        groupIds: List<Long?>?,
        customerIds: List<Long>?,
        isDescending: Boolean,
        searchText: String?,
        failedFetch: () -> Unit,
        canLoadMore: (Boolean) -> Unit,
        callback: (List<CustomerVisit>, page: Int) -> Unit
    ) {
        // Read before launching so the stale check compares against the state at call time. For
        // example, if page 2 is requested and resetPage runs before the reply, the generations
        // differ and that reply is dropped.
        val requestedPage = page
        val generation = fetchGeneration
        safeViewModelScope.launch(Dispatchers.IO) {
            val startTimeStamp = System.currentTimeMillis()
            // LiveData.value must be set on the main thread, hence the switch out of the IO
            // dispatcher.
            withContext(Dispatchers.Main) {
                if (!isFetching) {
                    isFetching = true
                    showProgressBar.value = true
                }
            }

            // take(1).first() reads the current preset once instead of collecting further changes.
            val preset = getSelectedFilterPresetFlowUseCase().take(1).first()
            val startDateTime = preset.selectedDate.startDateTime
            val endDateTime = preset.selectedDate.endDateTime
            val trackerIds = preset.selectedTrackers
            val globalPreset = ixvatroRepo.selectedFilterFlow.take(1).first()
            val driverFilter = globalPreset.driverFilter
            val drivers = getDrivers(driverFilter)

            ixvatroRepo.fetchCustomerVisits(
                startDateTime,
                endDateTime,
                groupIds,
                customerIds,
                trackerIds,
                drivers,
                searchText,
                isDescending,
                requestedPage
            ) visits@{ customerVisits ->
                isFetching = false
                // A failed or empty reply hides the bar at once; a non-empty reply keeps it up
                // until one second after startTimeStamp.
                hideProgressBar(if (customerVisits.isNullOrEmpty()) null else startTimeStamp)
                // A dropped result still frees the scroll listener that asked for it.
                if (generation != fetchGeneration) return@visits canLoadMore(true)
                if (customerVisits == null) {
                    // A failure on the first page reports a count of 0; a failure on a later page
                    // keeps the previous count.
                    if (requestedPage == 0) visitsFetchedCount.value = 0
                    failedFetch()
                } else {
                    // An empty later page leaves the count as it was; for example, page 3
                    // returning no items does not reset the count to 0.
                    if (requestedPage == 0 || customerVisits.isNotEmpty()) {
                        visitsFetchedCount.value = customerVisits.size
                    }
                    callback(
                        customerVisits,
                        requestedPage
                    )
                    // Built from requestedPage, and skipped on failure, so the next call asks for
                    // the same page again.
                    page = requestedPage + 1
                    // Only a full page of 50 allows another load; 49 or fewer items ends paging.
                    canLoadMore(customerVisits.size == 50)
                }
            }
        }
    }

    // Keeps the progress bar visible for at least one second after the fetch started
    private fun hideProgressBar(startTimeStamp: Long? = null) {
        if (startTimeStamp == null) {
            showProgressBar.value = false
            return
        }
        // Despite its name, this is the time elapsed since the fetch began.
        val timeOutInMillis = System.currentTimeMillis() - startTimeStamp

        // Worked case: 300 ms elapsed means the hide is posted for 700 ms later; 1200 ms elapsed
        // means it is hidden now.
        if (timeOutInMillis > 1000L) {
            showProgressBar.value = false
        } else {
            val millisDifference = 1000L - timeOutInMillis
            Handler(Looper.getMainLooper()).postDelayed({
                showProgressBar.value = false
            }, millisDifference)
        }
    }

    /**
     * Returns null, meaning no driver restriction, when all drivers are selected or the selection
     * is empty; otherwise returns the selected driver IDs.
     */
    fun getDrivers(driverFilter: DriverFilter): List<Long>? {
        return if (!driverFilter.areAllDriversSelected() && driverFilter.selectedAppDriverIds.isNotEmpty()) {
            driverFilter.selectedAppDriverIds
        } else {
            null
        }
    }
}
