/*
 * Holds the global filter screen's state. refreshFilters loads the selected preset's filters into
 * uiState. clearAllFilters and createNewPreset each run their use case and then call
 * refreshFilters, so the screen shows the result. Navigation is a one-shot event: navigateTo maps
 * a filter row to a GlobalFilterAction on the action flow, which the screen collects.
 */
package ixvatro.presentation.activities.global_filter

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.domain.model.filters_preset.GlobalFilterPresetDomain
import ixvatro.domain.usecases.filters_preset.ClearAllFiltersUseCase
import ixvatro.domain.usecases.filters_preset.CreateNewPresetUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedGlobalFilterPresetUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GlobalFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,

    private val getSelectedGlobalFilterPresetUseCase: GetSelectedGlobalFilterPresetUseCase,
    private val clearAllFiltersUseCase: ClearAllFiltersUseCase,
    private val createNewPresetUseCase: CreateNewPresetUseCase
) : BaseViewModel() {

    /**
     * Starts with an empty filter list until the first refreshFilters completes; tryEmit on a
     * StateFlow always succeeds and replaces the current value.
     */
    private val _uiState = MutableStateFlow(GlobalFilterUiState(emptyList()))
    val uiState: StateFlow<GlobalFilterUiState> = _uiState.asStateFlow()

    /**
     * There is no replay, so actions emitted while nothing collects are lost; with one extra slot
     * and DROP_OLDEST, tryEmit never fails and a newer action displaces one still waiting.
     */
    private val _action = MutableSharedFlow<GlobalFilterAction>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<GlobalFilterAction> = _action.asSharedFlow()

    fun refreshFilters() {
        safeViewModelScope.launch {
            val filters = getSelectedGlobalFilterPresetUseCase()
            _uiState.tryEmit(GlobalFilterUiState(filters))
        }
    }

    fun clearAllFilters() {
        safeViewModelScope.launch {
            clearAllFiltersUseCase()
            // Runs only after clearAllFiltersUseCase returns, but refreshFilters launches its own
            // coroutine in the scope rather than reloading inline.
            refreshFilters()
        }
    }

    fun navigateTo(item: GlobalFilterPresetDomain.Filter) {
        // The when has no else branch, so every filter type must map to an action here; for
        // example, a DATE_RANGE row emits NavigateToDateFilter carrying the same item.
        val action = when(item.type) {
            FiltersTypeDomain.PRESETS -> GlobalFilterAction.NavigateToPresets(item)
            FiltersTypeDomain.GROUPS -> GlobalFilterAction.NavigateToGroups(item)
            FiltersTypeDomain.TRACKER_TYPES -> GlobalFilterAction.NavigateToTrackerTypes(item)
            FiltersTypeDomain.TRACKER_STATUS -> GlobalFilterAction.NavigateToTrackerStatus(item)
            FiltersTypeDomain.DATE_RANGE -> GlobalFilterAction.NavigateToDateFilter(item)
            FiltersTypeDomain.TRACKERS -> GlobalFilterAction.NavigateToTrackers(item)
            FiltersTypeDomain.ALERT_TYPE -> GlobalFilterAction.NavigateToAlertTypes(item)
        }

        _action.tryEmit(action)
    }

    fun createNewPreset(name: String) {
        safeViewModelScope.launch{
            createNewPresetUseCase(name)
            refreshFilters()
        }
    }
}
