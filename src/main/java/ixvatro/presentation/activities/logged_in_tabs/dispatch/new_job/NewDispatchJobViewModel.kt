/*
 * Backs a screen that creates a new dispatch job or reassigns an existing one to another driver.
 * Field edits flow into `_uiState` through the update methods. `createNewJob` validates that state
 * and then saves it, while `tryReassignJob` pairs the chosen driver with the work order loaded by
 * `fetchWorkOrder`. Results and errors reach the screen as one-shot actions on
 * `newDispatchJobAction`. `fetchWorkOrder` must finish before a reassignment; otherwise the
 * reassignment gets a null work order id.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.usecases.dispatch.GetWorkOrderUseCase
import ixvatro.domain.usecases.dispatch.ReassignJobUseCase
import ixvatro.domain.usecases.dispatch.SaveWorkOrderUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@HiltViewModel
class NewDispatchJobViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val saveWorkOrderUseCase: SaveWorkOrderUseCase,
    private val getWorkOrderUseCase: GetWorkOrderUseCase,
    private val reassignJobUseCase: ReassignJobUseCase,
) : BaseViewModel() {
    /**
     * Null until `getWorkOrder` finds a matching order, and it stays null if no order has the
     * requested id.
     */
    private val _workOrder: MutableStateFlow<WorkOrderDomain?> = MutableStateFlow(null)

    private val _uiState = MutableStateFlow(NewDispatchJobUiState())
    val uiState: StateFlow<NewDispatchJobUiState> = _uiState.asStateFlow()

    /**
     * With no replay, a collector that subscribes later never sees a past navigation or snackbar.
     * The one-slot buffer with DROP_OLDEST means `tryEmit` never fails. If two actions arrive
     * before the collector reads, only the newer one is kept.
     */
    private val _newDispatchJobAction = MutableSharedFlow<NewDispatchJobAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val newDispatchJobAction: SharedFlow<NewDispatchJobAction> = _newDispatchJobAction.asSharedFlow()

    fun navigateBack() {
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBack)
    }

    fun navigateToStates() {
        // Sends an empty code when no state has been picked yet.
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateToStates(uiState.value.stateCode.orEmpty()))
    }

    fun navigateToDrivers() {
        // Sends -1 when no driver has been chosen.
        _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateToDrivers(uiState.value.driverId ?: -1))
    }

    fun createNewJob() {
        val currentState = _uiState.value
        checkFields(currentState)
    }

    private fun saveJob(currentState: NewDispatchJobUiState) {
        safeViewModelScope.launch {
            // A successful save asks the screen to close and report a positive result. A failure
            // goes to the shared error handling instead.
            saveWorkOrderUseCase(currentState.toSaveOrderDomain()).onSuccess {
                _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBackWithResult(true))
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }

    private fun checkFields(currentState: NewDispatchJobUiState) {
        // The first failing check wins. For example, with both the driver and the city empty, only
        // "No driver selected" is shown. The driver check looks at `driverName`, not `driverId`.
        val errorMessage = when {
            currentState.driverName.isNullOrEmpty() -> {
                "No driver selected"
            }
            currentState.street1.isNullOrEmpty() -> {
                "Please enter a street name"
            }
            currentState.city.isNullOrEmpty() -> {
                "Please enter a city"
            }
            currentState.stateCode.isNullOrEmpty() -> {
                "Please select a state"
            }
            currentState.postalCode.isNullOrEmpty() -> {
                "Please enter a zipcode"
            }
            currentState.subject.isNullOrEmpty() -> {
                "Please enter a subject"
            }
            else -> {
                ""
            }
        }

        // The empty message comes only from the else branch, meaning every check passed.
        if (errorMessage == "") {
            saveJob(currentState)
        } else {
            _newDispatchJobAction.tryEmit(NewDispatchJobAction.ShowSnackBar(errorMessage))
        }

    }

    fun updateDriver(id: Long?, name: String?) {
        // Id and name are set together so they stay paired.
        _uiState.update { it.copy(driverId = id, driverName = name) }
    }

    fun updateState(stateCode: String?) {
        _uiState.update { it.copy(stateCode = stateCode) }
    }

    fun updateUiState(subject: String, notes: String, zip: String, city: String, street1: String, street2: String) {
        // Replaces all six text fields at once and leaves the driver and state untouched.
        _uiState.update {
            it.copy(
                subject = subject, notes = notes, street1 = street1,
                street2 = street2, city = city, postalCode = zip
            )
        }
    }

    fun tryReassignJob() {
        val currentState = _uiState.value

        val driverId = currentState.driverId
        val workOrderId = _workOrder.value?.workOrderId

        // Only the driver is checked here. A null work order id is passed through unchanged.
        if (driverId == null) {
            _newDispatchJobAction.tryEmit(NewDispatchJobAction.ShowSnackBar("You must select a different driver to reassign the job"))
        } else {
            reassignJob(driverId, workOrderId)
        }
    }

    private fun reassignJob(driverId: Long, workOrderId: Long?) {
        safeViewModelScope.launch {
            reassignJobUseCase(driverId, workOrderId).onSuccess {
                _newDispatchJobAction.tryEmit(NewDispatchJobAction.NavigateBackWithResult(true))
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }

    fun fetchWorkOrder(workOrderId: Long) {
        // The fetch is skipped once an order is loaded. A miss leaves the value null, so a later
        // call fetches again.
        if (_workOrder.value == null) {
            getWorkOrder(workOrderId)
        }
    }

    private fun getWorkOrder(workOrderId: Long) {
        safeViewModelScope.launch {
            // The use case returns every work order, and the one wanted is picked out locally by
            // id.
            getWorkOrderUseCase().onSuccess { workOrders ->
                val currentWorkOrder = workOrders?.find { it.workOrderId == workOrderId }
                _workOrder.tryEmit(currentWorkOrder)
                // Replaces the whole UI state, so any earlier edits are discarded. `driverId`
                // becomes null because `toUiState` never sets it, which forces a new driver choice
                // before reassigning.
                _uiState.tryEmit(currentWorkOrder.toUiState())
            }.onFailure {
                handleUncaughtException(it)
            }
        }
    }

    /**
     * A null receiver produces a state with every field null.
     */
    private fun WorkOrderDomain?.toUiState(): NewDispatchJobUiState {
        return NewDispatchJobUiState(
            driverName = this?.driverName,
            subject = this?.subject,
            notes = this?.notes,
            street1 = this?.street1,
            street2 = this?.street2,
            city = this?.city,
            stateCode = this?.stateCode,
            postalCode = this?.postalCode
        )
    }

    /**
     * Null text fields become empty strings, and a null driver id becomes -1, the same value
     * `navigateToDrivers` uses.
     */
    private fun NewDispatchJobUiState.toSaveOrderDomain(): SaveOrderDomain {
        return SaveOrderDomain(
            driverId = this.driverId ?: -1,
            subject = this.subject.orEmpty(),
            notes = this.notes.orEmpty(),
            street1 = this.street1.orEmpty(),
            street2 = this.street2.orEmpty(),
            city = this.city.orEmpty(),
            stateCode = this.stateCode.orEmpty(),
            postalCode = this.postalCode.orEmpty()
        )
    }
}
