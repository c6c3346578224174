/*
 * Holds the state of the dispatch job list screen. The selected tab, the fetched work orders and
 * the refresh flag are separate flows, combined into one DispatchUiState whose order list is
 * filtered by tab. A call to refreshWorkOrders loads orders through the use case, raises the
 * refresh flag around the load, and sends failures to handleUncaughtException. Taps and the
 * new-dispatch request go out as one-shot DispatchAction events rather than state. In the code
 * here, nothing loads orders until refreshWorkOrders is called.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val userRepo: UserCredentialRepo,
    private val getWorkOrderUseCase: GetWorkOrderUseCase
) : BaseViewModel() {

    /**
     * Tab indices; MY_JOB_TAB is 0 and is the starting tab.
     */
    companion object {
        const val ALL_JOB_TAB = 1
        const val MY_JOB_TAB = 0
    }

    private val _selectedTab = MutableStateFlow(MY_JOB_TAB)
    private val _swipeToRefresh = MutableStateFlow(false)
    private val _workOrders = MutableStateFlow<List<WorkOrderDomain>>(emptyList())

    private val _dispatchAction = MutableSharedFlow<DispatchAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dispatchAction: SharedFlow<DispatchAction> = _dispatchAction.asSharedFlow()

    /**
     * With SharingStarted.Lazily the combine starts at the first collector and then runs for the
     * life of viewModelScope; any change to tab, orders or refresh flag rebuilds the state and
     * reruns the filter.
     */
    val uiState: StateFlow<DispatchUiState> = combine(
        _selectedTab,
        _workOrders,
        _swipeToRefresh
    ) { tab, orders, refreshing ->
        DispatchUiState(
            selectedTab = tab,
            isRefreshing = refreshing,
            workOrders = filterWorkOrders(tab, orders)
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = DispatchUiState(MY_JOB_TAB, false, emptyList())
    )

    fun isDriver(): Boolean = userRepo.isDriver()

    fun refreshWorkOrders() {
        fetchWorkOrders()
    }

    private fun fetchWorkOrders() {
        safeViewModelScope.launch {
            // Set before the call so the refresh indicator shows during the load; both outcomes
            // clear it again.
            _swipeToRefresh.tryEmit(true)
            getWorkOrderUseCase()
                .onSuccess { orders ->
                    _workOrders.tryEmit(orders)
                    _swipeToRefresh.tryEmit(false)
                }
                .onFailure { error ->
                    _swipeToRefresh.tryEmit(false)
                    handleUncaughtException(error)
                }
        }
    }

    fun selectTab(tab: Int) {
        // A StateFlow ignores a value equal to the current one, so reselecting the same tab
        // recomputes nothing; any value other than MY_JOB_TAB shows every order.
        _selectedTab.tryEmit(tab)
    }

    fun selectDispatchJob(item: WorkOrderDomain) {
        // Same one-slot, drop-oldest buffer as the adapter clicks, so an event sent with no
        // collector is lost.
        _dispatchAction.tryEmit(DispatchAction.SelectDispatchJob(item))
    }

    // The "my jobs" tab shows only the orders of the signed-in person
    private fun filterWorkOrders(
        tab: Int,
        orders: List<WorkOrderDomain>
    ): List<WorkOrderDomain> {
        // Read on every recomputation, so a person id change shows up on the next tab, order or
        // refresh change.
        val personId = userRepo.getPersonId()
        return when (tab) {
            // Example: with person id 7 and orders whose personId values are 7, 9 and 7, this tab
            // keeps the two orders with 7.
            MY_JOB_TAB -> orders.filter { it.personId == personId }
            else -> orders
        }
    }

    fun newDispatchJob() {
        // Sent without an id, so the event carries the default workOrderId of -1L.
        _dispatchAction.tryEmit(DispatchAction.NavigateToNewDispatch())
    }
}
