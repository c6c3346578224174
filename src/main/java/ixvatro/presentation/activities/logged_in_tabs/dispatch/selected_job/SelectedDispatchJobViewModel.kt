/*
 * Backs the screen for one dispatch job. It keeps the full work order list and a selected id in
 * two state flows and combines them into a UI state that holds only the matching order. The status
 * actions pass the current id to a use case and, on success, fetch the list again; one-off events
 * such as snackbars and navigation go through a shared flow. Call getWorkOrders with an id first:
 * until a fetch succeeds the id is null, and the actions pass that null to their use cases.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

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
import ixvatro.domain.usecases.dispatch.MarkAsCancelUseCase
import ixvatro.domain.usecases.dispatch.MarkAsCompleteUseCase
import ixvatro.domain.usecases.dispatch.MarkAsReceivedUseCase
import ixvatro.domain.usecases.dispatch.MarkAsWorkingUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectedDispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getWorkOrderUseCase: GetWorkOrderUseCase,
    private val markJobAsReceivedUseCase: MarkAsReceivedUseCase,
    private val markJobAsWorkingUseCase: MarkAsWorkingUseCase,
    private val markJobAsCompleteUseCase: MarkAsCompleteUseCase,
    private val markJobAsCancelUseCase: MarkAsCancelUseCase,
    private val userRepo: UserCredentialRepo
) : BaseViewModel() {

    /**
     * Starts lazily on its first collector and then keeps running in viewModelScope; it begins
     * with no work order.
     */
    val uiState: StateFlow<SelectedJobUiState>
    val selectedJobAction: SharedFlow<SelectedJobAction>

    private val _workOrders: MutableStateFlow<List<WorkOrderDomain>> = MutableStateFlow(emptyList())
    private val _workOrderId: MutableStateFlow<Long?> = MutableStateFlow(null)

    /**
     * With no replay, events emitted while nothing collects are lost. The single buffer slot with
     * DROP_OLDEST means tryEmit never fails, but a burst keeps only the newest event.
     */
    private val _selectedJobAction =
        MutableSharedFlow<SelectedJobAction>(replay = 0, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)

    init {
        // Emits again when either input changes, so each getWorkOrders success can yield a state
        // with the new list and the old id before the id update arrives.
        uiState = combine(_workOrders, _workOrderId) { workOrders, workOrderId ->
            SelectedJobUiState(workOrder = filterWorkOrders(workOrders, workOrderId))
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = SelectedJobUiState(workOrder = null)
        )
        selectedJobAction = _selectedJobAction.asSharedFlow()
    }

    fun isDriver(): Boolean {
        return userRepo.isDriver()
    }

    fun markJobAsReceived() {
        safeViewModelScope.launch {
            // Sends the current id even when it is null.
            markJobAsReceivedUseCase(_workOrderId.value)
                .onSuccess {
                    // Fetches the whole list again with the same id so the shown order picks up
                    // the server's new state.
                    _workOrderId.value?.let { getWorkOrders(it) }
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun markJobAsWorking() {
        safeViewModelScope.launch {
            markJobAsWorkingUseCase(_workOrderId.value)
                .onSuccess {
                    // Emitted before the fetch, so the snackbar shows even if that fetch then
                    // fails.
                    _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar("Success"))
                    _workOrderId.value?.let { getWorkOrders(it) }
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun markJobAsComplete() {
        safeViewModelScope.launch {
            markJobAsCompleteUseCase(_workOrderId.value)
                .onSuccess {
                    _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar("Success"))
                    _workOrderId.value?.let { getWorkOrders(it) }
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun markJobAsCancel() {
        safeViewModelScope.launch {
            markJobAsCancelUseCase(_workOrderId.value)
                .onSuccess {
                    // A cancelled job is not fetched again; the screen is asked to leave instead.
                    _selectedJobAction.tryEmit(SelectedJobAction.NavigateBack)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun getWorkOrders(workOrderId: Long) {
        safeViewModelScope.launch {
            // The use case takes no id: it returns every work order, and the id only selects from
            // them.
            getWorkOrderUseCase.invoke()
                .onSuccess {
                    _workOrders.tryEmit(it)
                    // Set only after a successful fetch; on failure the previous list and id stay
                    // in place.
                    _workOrderId.tryEmit(workOrderId)
                }
                .onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun shareAddress() {
        // Reads the current snapshot; with no order loaded the query holds the text "null".
        val encodedAddress = uiState.value.workOrder?.encodedAddress
        _selectedJobAction.tryEmit(SelectedJobAction.ShareAddress("geo:0,0?q=$encodedAddress"))
    }

    fun showSnackBar(message: String) {
        _selectedJobAction.tryEmit(SelectedJobAction.ShowSnackBar(message))
    }

    fun navigateBack() {
        _selectedJobAction.tryEmit(SelectedJobAction.NavigateBack)
    }

    fun reassignJob() {
        // Sends -1 when no id has been set yet.
        _selectedJobAction.tryEmit(SelectedJobAction.NavigateToReassignJob(_workOrderId.value ?: -1))
    }

    private fun filterWorkOrders(
        workOrders: List<WorkOrderDomain>,
        workOrderId: Long?
    ): WorkOrderDomain? {
        if (workOrderId == null) return null
        // Returns the first match, so duplicate ids after it are ignored; with no match the result
        // is null.
        return workOrders.filter { it.workOrderId == workOrderId }.firstOrNull()
    }
}
