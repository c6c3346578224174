/*
 * Loads presets from a flow, publishes each list as UI state and works out which preset is
 * selected from the stored id. The view can also set the selection through setSelectedItem.
 * updateSelectedPreset then saves the selected id and emits a one-shot navigate-back action. Each
 * time the preset flow emits, the selection is recomputed from storage. So a choice made in the
 * list but not yet saved is overwritten.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.domain.model.filters_preset.PresetItemDomain
import ixvatro.domain.usecases.filters_preset.GetPresetsUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedPresetIdUseCase
import ixvatro.domain.usecases.filters_preset.SetSelectedPresetIdUseCase
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class PresetListViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val setSelectedPresetIdUseCase: SetSelectedPresetIdUseCase,
    private val getSelectedPresetIdUseCase: GetSelectedPresetIdUseCase,
    private val getPresetsUseCase: GetPresetsUseCase
) : BaseViewModel() {

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * With no replay and one buffered slot that drops the oldest, tryEmit never fails and only the
     * newest action waits when nobody collects; a later subscriber does not see actions sent
     * before it subscribed.
     */
    private val _action = MutableSharedFlow<PresetListAction>(0, 1, BufferOverflow.DROP_OLDEST)
    val action: SharedFlow<PresetListAction> = _action.asSharedFlow()

    private val _uiState = MutableStateFlow(PresetListUiState(emptyList()))
    val uiState: StateFlow<PresetListUiState> = _uiState.asStateFlow()

    init {
        getPresetsUseCase()
            .onEach { presets ->
                _uiState.tryEmit(PresetListUiState(presets))
                getSelectedPreset(presets)
            }
            .launchIn(safeViewModelScope)
    }

    /**
     * Finds the position of the stored id in the list, or uses 0 when the id is missing. An empty
     * list clears the selection.
     */
    private fun getSelectedPreset(presets: List<PresetItemDomain>) {
        if (presets.isEmpty()) {
            _selectedItem.tryEmit(null)
            return
        }
        val selectedPresetId = getSelectedPresetIdUseCase()

        // find returns the first matching index, so with duplicate ids the earliest preset wins;
        // for example, a stored id equal to the third preset's id gives index 2.
        val selectedIndex = presets.indices.find { index ->
            presets[index].id == selectedPresetId }

        // Falls back to the first preset when the stored id is not in the list
        val index = selectedIndex ?: 0

        _selectedItem.tryEmit(SelectedItem(presets[index], index))
    }

    fun setSelectedItem(item: SelectedItem) {
        _selectedItem.tryEmit(item)
    }

    fun updateSelectedPreset() {
        // With no selection nothing is saved, but navigating back is still requested.
        _selectedItem.value?.item?.id?.let { id -> setSelectedPresetIdUseCase(id) }
        _action.tryEmit(PresetListAction.NavigateBack)
    }
}
