/*
 * Holds an editable list of tracker statuses for the status filter screen and exposes it, with an
 * "all selected" flag, as one combined UI state. refreshTrackersStatus loads the list. The
 * select-all and single-item methods then edit that in-memory list, and each one keeps the flag in
 * step. updateTrackersStatus passes the current list to the save use case and then emits a one-off
 * NavigateBack action.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment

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
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedTrackersStatusUseCase
import ixvatro.domain.usecases.tracker.GetMergedTrackersStatusUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import javax.inject.Inject

class TrackerStatusFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val updateSelectedTrackersStatusUseCase: UpdateSelectedTrackersStatusUseCase,
    private val getMergedTrackersStatusUseCase: GetMergedTrackersStatusUseCase,
) : BaseViewModel() {

    /**
     * Source of truth for the list; every edit replaces it with a new list, so the combined state
     * emits again.
     */
    private val _trackersStatus = MutableStateFlow<List<TrackerStatusDomain>>(emptyList())
    private val _allOption = MutableStateFlow(false)

    /**
     * Collection starts at the first subscriber and runs until the scope ends; before that,
     * subscribers see the empty, unselected initial value.
     */
    val uiState: StateFlow<TrackerStatusFilterUiState> =
        combine(
            _trackersStatus,
            _allOption
        ) { trackerStatus,
            allSelected ->
            TrackerStatusFilterUiState(
                trackersStatus = trackerStatus,
                allSelected = allSelected,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            TrackerStatusFilterUiState(
                trackersStatus = emptyList(),
                allSelected = false,
            )
        )

    /**
     * One-shot events with no replay: tryEmit never fails, a newer event evicts an unread one, and
     * an event emitted while nothing collects is lost.
     */
    private val _action =
        MutableSharedFlow<TrackerStatusFilterAction>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val action = _action.asSharedFlow()


    fun updateTrackersStatus() {
        safeViewModelScope.launch {
            updateSelectedTrackersStatusUseCase.invoke(_trackersStatus.value)
            // Sent only after the save call returns, so the screen closes once the selection is
            // stored.
            _action.tryEmit(TrackerStatusFilterAction.NavigateBack)
        }
    }

    fun refreshTrackersStatus() {
        safeViewModelScope.launch {
            val domainCorporateGroups = getMergedTrackersStatusUseCase.invoke()

            _trackersStatus.tryEmit(domainCorporateGroups)

            // A list with nothing selected is shown as fully selected; an empty list also takes
            // this path and sets the flag to true.
            if (domainCorporateGroups.none { it.isSelected }) {
                selectAllTrackersStatus(true)
            }
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllTrackersStatus(isSelected)
    }

    /**
     * Selects or deselects all trackerStatus.
     */
    private fun selectAllTrackersStatus(isSelected: Boolean) {
        _trackersStatus.update { current ->
            current.map { it.copy(isSelected = isSelected) }
        }

        _allOption.tryEmit(isSelected)
    }

    /**
     * Updates a specific trackerStatus's selection state.
     */
    fun updateTrackerStatus(item: TrackerStatusDomain) {
        // Replaces every entry whose id matches; an unknown id leaves the list as it was.
        _trackersStatus.update { current ->
            current.map { if (it.id == item.id) item else it }
        }

        val trackersStatus = _trackersStatus.value
        // For example, three items with two selected gives 3 != 2, so false; an empty list gives 0
        // == 0, so true.
        val allSelected = trackersStatus.size == trackersStatus.count { it.isSelected }

        _allOption.tryEmit(allSelected)
    }
}
