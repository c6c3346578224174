/*
 * Drives an alert-type filter screen. refreshAlertTypes loads the merged list into _alertTypes.
 * setAllOption and updateAlertType edit that list in memory and keep _allOption in step.
 * updateAlertTypes saves the list and asks the screen to go back. The two flows are combined into
 * uiState, and navigation goes out through action.
 */
package ixvatro.presentation.activities.global_filter.alert_type_fragment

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.usecases.alert.GetMergedAlertTypesUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedAlertTypesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AlertTypeViewModel @Inject internal constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedAlertTypesUseCase: GetMergedAlertTypesUseCase,
    private val updateSelectedAlertTypesUseCase: UpdateSelectedAlertTypesUseCase
) : BaseViewModel() {

    private val _alertTypes = MutableStateFlow<List<AlertTypeDomain>>(emptyList())
    private val _allOption = MutableStateFlow(false) // To handle "All" option separately

    // This combines _alertTypes and _allOption into a single StateFlow for the UI
    val uiState: StateFlow<AlertTypeUiState> =
        combine(_alertTypes, _allOption) { list, all ->
            AlertTypeUiState(list, all)
        }.stateIn(viewModelScope, SharingStarted.Lazily, AlertTypeUiState(emptyList(), false))


    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails; if a second action arrives before
     * the first is collected, the older one is dropped.
     */
    private val _action = MutableSharedFlow<AlertTypeAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<AlertTypeAction> = _action.asSharedFlow()


    fun updateAlertTypes() {
        safeViewModelScope.launch {
            // Saves the whole list, unselected items included; NavigateBack is emitted only after
            // this call returns without throwing.
            updateSelectedAlertTypesUseCase(_alertTypes.value)
            _action.tryEmit(AlertTypeAction.NavigateBack)
        }
    }

    fun refreshAlertTypes() {
        safeViewModelScope.launch {
            getMergedAlertTypesUseCase()
                .onSuccess { alertTypes ->
                    _alertTypes.tryEmit(alertTypes)
                    // Nothing selected (or no types) means everything is selected
                    if (alertTypes.none { it.isSelected }) {
                        // For example, if three types load with none selected, all three become
                        // selected and All becomes true; an empty list also sets All to true.
                        selectAllAlertTypes(true)
                    }
                }.onFailure {
                    handleUncaughtException(it)
                }
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllAlertTypes(isSelected)
    }

    /**
     * Overwrites every item's flag, so toggling All discards individual choices.
     */
    private fun selectAllAlertTypes(isSelected: Boolean) {
        _alertTypes.update { currentList ->
            currentList.map { it.copy(isSelected = isSelected) }
        }
        _allOption.tryEmit(isSelected)
    }

    fun updateAlertType(item: AlertTypeDomain) {
        _alertTypes.update { currentList ->
            currentList.map {
                // Replaces the whole item with the same alertCode, so the passed item carries the
                // new flag; an unknown code changes nothing.
                if (it.alertCode == item.alertCode) item else it
            }
        }
        // Update the "All" option when an individual item is changed
        val allSelected = _alertTypes.value.size == _alertTypes.value.count { it.isSelected }
        _allOption.tryEmit(allSelected)
    }
}
