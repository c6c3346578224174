/*
 * Keeps an editable list of tracker filters and an all-selected flag, and combines them into one
 * UI state. refreshTrackers loads the list and selects every entry when none is selected.
 * setAllOption and updateTracker change the list only in memory. updateTrackers saves the current
 * list and then emits a one-shot NavigateBack action.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment

import androidx.lifecycle.viewModelScope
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
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackersFilterUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class TrackerFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedTrackersFilterUseCase: GetMergedTrackersFilterUseCase,
    private val updateSelectedTrackersUseCase: UpdateSelectedTrackersUseCase
) : BaseViewModel() {
    /**
     * Working copy of the selections. Edits stay here until updateTrackers passes the list to the
     * save use case.
     */
    private val _trackers: MutableStateFlow<List<TrackerFilterDomain>> = MutableStateFlow(emptyList())
    private val _allOption = MutableStateFlow(false)

    /**
     * Holds the empty initial value until the first collector arrives, because Lazily starts the
     * combine then and keeps it running in viewModelScope.
     */
    val uiState: StateFlow<TrackerFilterUiState> =
        combine(_trackers, _allOption) { list, allSelected ->
            TrackerFilterUiState(
                list,
                allSelected
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = TrackerFilterUiState(emptyList(), false)
            )

    private val _action = MutableSharedFlow<TrackerFilterAction>(
        replay = 0,                    // <--- non replay, only new emission
        extraBufferCapacity = 1,       // <--- allow 1 unhandled emission
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action = _action.asSharedFlow()

    fun updateTrackers() {
        safeViewModelScope.launch {
            updateSelectedTrackersUseCase(_trackers.value)
            // Emitted only after the save call returns, so navigation follows the save. The
            // one-slot DROP_OLDEST buffer lets tryEmit succeed without suspending.
            _action.tryEmit(TrackerFilterAction.NavigateBack)
        }
    }

    fun refreshTrackers() {
        safeViewModelScope.launch {
            val result = getMergedTrackersFilterUseCase()
            result.onSuccess { trackers ->
                _trackers.tryEmit(trackers)
                // With nothing selected, fall back to selecting every tracker
                if (trackers.none { it.isSelected }) {
                    selectAllTrackers(true)
                }
            }
            // A failure goes to the base class handler and leaves the current list unchanged.
            result.onFailure { handleUncaughtException(it) }
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllTrackers(isSelected)
    }

    private fun selectAllTrackers(isSelected: Boolean) {
        // Example: three trackers with one selected all become selected for true, or all
        // unselected for false, and the flag matches.
        _trackers.update { list -> list.map { it.copy(isSelected = isSelected) } }
        _allOption.tryEmit(isSelected)
    }

    fun updateTracker(item: TrackerFilterDomain) {
        // Matches by driverId, so every entry with that id is replaced by item; an id not in the
        // list changes nothing.
        _trackers.update { list -> list.map { if (it.driverId == item.driverId) item else it } }
        // Example: three trackers with three selected gives true, and with two selected gives
        // false. An empty list counts as all selected, since 0 equals 0.
        val isSelectedAll = _trackers.value.size == _trackers.value.filter { it.isSelected }.size
        _allOption.tryEmit(isSelectedAll)
    }
}
