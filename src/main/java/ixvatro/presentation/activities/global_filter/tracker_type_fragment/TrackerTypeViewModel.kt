/*
 * Keeps the tracker-type list and an all-selected flag as two state flows, combined into uiState
 * for the screen. refreshTrackersType loads the merged list through a use case. If none is
 * selected, it selects every item; otherwise it sets the flag from whether all are selected.
 * setAllOption and updateTrackerType change only the in-memory list and recompute the flag.
 * updateTrackersType saves the current list, then emits a one-shot NavigateBack action.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment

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
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersTypeUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackerTypeUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class TrackerTypeViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedTrackerTypeUseCase: GetMergedTrackerTypeUseCase,
    private val updateSelectedTrackersTypeUseCase: UpdateSelectedTrackersTypeUseCase,
) : BaseViewModel() {

    private val _trackersType = MutableStateFlow<List<TrackerTypeDomain>>(emptyList())
    private val _allOption = MutableStateFlow(false)

    /**
     * Starts on the first collector and holds an empty list and false until then.
     */
    val uiState: StateFlow<TrackerTypeUiState> = combine(_trackersType, _allOption) { trackers, selected ->
        TrackerTypeUiState(trackers, selected)
    }.stateIn(viewModelScope, SharingStarted.Lazily, TrackerTypeUiState(emptyList(), false))

    /**
     * With no replay and one slot that drops the oldest entry, tryEmit never fails, but an action
     * emitted while nothing collects is lost.
     */
    private val _action = MutableSharedFlow<TrackerTypeAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<TrackerTypeAction> = _action.asSharedFlow()

    fun updateTrackersType() {
        safeViewModelScope.launch {
            updateSelectedTrackersTypeUseCase(_trackersType.value)
            _action.tryEmit(TrackerTypeAction.NavigateBack)
        }
    }

    fun refreshTrackersType() {
        safeViewModelScope.launch {
            val trackers = getMergedTrackerTypeUseCase()
            // The list must be published before selectAllTrackersType, because that call maps
            // whatever the flow holds at that moment.
            _trackersType.tryEmit(trackers)
            // With nothing selected, treat every tracker type as selected
            if (trackers.none { it.isSelected })
                selectAllTrackersType(true)
            else
                _allOption.tryEmit(trackers.all { it.isSelected })
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllTrackersType(isSelected)
    }

    private fun selectAllTrackersType(isSelected: Boolean) {
        _trackersType.update { current ->
            current.map { it.copy(isSelected = isSelected) }
        }
        _allOption.tryEmit(isSelected)
    }

    fun updateTrackerType(item: TrackerTypeDomain) {
        _trackersType.update { current ->
            current.map { if (it.id == item.id) item else it }
        }
        // For three items with two selected, 3 != 2, so the flag is false.
        _allOption.tryEmit(_trackersType.value.size == _trackersType.value.filter { it.isSelected }.size)
    }

}
