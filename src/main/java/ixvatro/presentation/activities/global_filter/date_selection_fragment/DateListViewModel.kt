/*
 * Loads the merged date filters, tracks the selected preset and saves it. refreshDateFilters fills
 * uiState and selectedItem. manageSelectedDate selects a preset directly, or for the custom entry
 * asks the screen for a date picker; the picker's result comes back through setSelectedCustomDate.
 * updateSelectedDate saves the selection and then emits NavigateBack. Actions have no replay and
 * keep one DROP_OLDEST slot, so actions emitted while nothing collects are lost.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.usecases.date.GetMergedFiltersUseCase
import ixvatro.domain.usecases.filters_preset.UpdateSelectedDateUseCase
import ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.activities.global_filter.date_selection_fragment.mapper.DatePresetMapper
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DateListViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedFiltersUseCase: GetMergedFiltersUseCase,
    private val updateSelectedDateUseCase: UpdateSelectedDateUseCase,
    private val datePresetMapper: DatePresetMapper,
) : BaseViewModel() {


    /**
     * This stays null until refreshDateFilters finishes, and while it is null updateSelectedDate
     * does nothing.
     */
    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    private val _action =
        MutableSharedFlow<DateListAction>(
            replay = 0,
            extraBufferCapacity = 1,
            BufferOverflow.DROP_OLDEST,
        )
    val action = _action.asSharedFlow()

    private val _uiState = MutableStateFlow(DateListUiState(dateFilters = emptyList()))
    val uiState = _uiState.asStateFlow()

    fun refreshDateFilters() {
        safeViewModelScope.launch {
            // first is the list of filters and second is the index of the selected one. For
            // example, second = 2 selects the third filter with position 2. An index outside first
            // throws.
            val filters = getMergedFiltersUseCase()

            _uiState.value =
                DateListUiState(
                    dateFilters = filters.first.map { datePresetMapper.toDatePreset(it) },
                )
            _selectedItem.value =
                SelectedItem(
                    datePresetMapper.toDatePreset(filters.first[filters.second]),
                    filters.second,
                )
        }
    }

    fun manageSelectedDate(selectedDate: SelectedItem) {
        // A custom entry is not selected yet. It becomes selected only when setSelectedCustomDate
        // returns the chosen range.
        if (selectedDate.item.selectedDateType == DateFilterDomain.CUSTOM) {
            _action.tryEmit(DateListAction.ShowDatePicker(selectedDate))
        } else {
            _selectedItem.value = selectedDate
        }
    }

    fun setSelectedCustomDate(
        selectedDate: SelectedItem,
        startDate: Long,
        endDate: Long,
    ) {
        safeViewModelScope.launch {
            val datePreset =
                datePresetMapper.toDatePreset(
                    selectedItem = selectedDate.item,
                    startDate = startDate,
                    endDate = endDate,
                )

            val dateFilters =
                _uiState.value.dateFilters.map {
                    // Replaces the preset of the same type, such as the custom one, so that row
                    // shows the new range. If no type matches, the list stays as it was.
                    if (it.selectedDateType == datePreset.selectedDateType) datePreset else it
                }

            _uiState.value = DateListUiState(dateFilters)
            // Keeps the position of the tapped row, so the selection points at the replaced entry.
            _selectedItem.value =
                SelectedItem(
                    datePreset,
                    selectedDate.position,
                )
        }
    }

    fun updateSelectedDate() {
        safeViewModelScope.launch {
            _selectedItem.value?.let {
                // The preset is mapped back to its domain form and saved. NavigateBack is emitted
                // only after this call returns.
                updateSelectedDateUseCase(datePresetMapper.fromDatePreset(it.item))
                _action.tryEmit(DateListAction.NavigateBack)
            }
        }
    }
}
