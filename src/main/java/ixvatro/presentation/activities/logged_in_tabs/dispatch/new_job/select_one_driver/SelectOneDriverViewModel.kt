/*
 * Loads drivers, keeps the chosen one and turns user intents into one-shot SelectDriverAction
 * events. refreshDriverList fetches drivers in safeViewModelScope, publishes them to uiState and
 * then preselects the driver with the given id, while setSelectedItem records clicks.
 * saveSelectedDriver reads selectedItem and either returns that driver's id and name or asks for a
 * choice with a snackbar.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.usecases.map.GetDriversUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class SelectOneDriverViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getDriversUseCase: GetDriversUseCase
) : BaseViewModel() {

    /**
     * Null until a driver is preselected or clicked, and saveSelectedDriver treats null as no
     * choice made.
     */
    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * One extra slot with DROP_OLDEST lets tryEmit always succeed without suspending, replacing an
     * action that has not been consumed.
     */
    private val _selectDriverAction = MutableSharedFlow<SelectDriverAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val selectDriverAction: SharedFlow<SelectDriverAction> = _selectDriverAction.asSharedFlow()

    private val _uiState = MutableStateFlow(SelectDriverUiState(emptyList()))
    val uiState: StateFlow<SelectDriverUiState> = _uiState.asStateFlow()

    fun refreshDriverList(driverId: Long) {
        safeViewModelScope.launch {
            // Failures go to handleUncaughtException and leave the previous list and selection
            // unchanged.
            getDriversUseCase()
                .onSuccess { drivers ->
                    _uiState.tryEmit(SelectDriverUiState(drivers = drivers))
                    // Selection is derived from the fresh list. For example, id 42 at index 3
                    // gives SelectedItem(position = 3).
                    initSelectedItem(selectedDriverId = driverId, drivers = drivers)
                }
                .onFailure { throwable ->
                    handleUncaughtException(throwable)
                }
        }
    }

    // -1 means no driver was preselected
    private fun initSelectedItem(selectedDriverId: Long, drivers: List<DriverDomain>) {
        if (selectedDriverId != -1L) {
            // indexOfFirst returns -1 when no driver has that id.
            val position = drivers.indexOfFirst { it.driverId == selectedDriverId }
            // An unknown id leaves any earlier selection in place.
            if (position < 0) return

            setSelectedItem(SelectedItem(item = drivers[position], position = position))
        }
    }

    fun setSelectedItem(selectedItem: SelectedItem) {
        _selectedItem.tryEmit(selectedItem)
    }

    fun navigateBack() {
        _selectDriverAction.tryEmit(SelectDriverAction.NavigateBack)
    }

    fun saveSelectedDriver() {
        selectedItem.value?.let { selectedItem ->
            _selectDriverAction.tryEmit(
                SelectDriverAction.NavigateBackWithResult(
                    driverId = selectedItem.item.driverId,
                    driveName = selectedItem.item.name
                )
            )
        } ?: run {
            _selectDriverAction.tryEmit(SelectDriverAction.ShowSnackBar("Select driver"))
        }
    }
}
