/*
 * Serves the state picker. The list is the abrv of every UsaState, in declaration order, and it
 * never changes. selectedItem holds the pick together with its index in that list, and
 * selectStateAction carries one-shot navigation or snackbar events for the screen to collect. The
 * screen calls initSelectedItem with the job's current state, setSelectedItem on each tap, and
 * saveSelectedDriver to return the pick.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ixvatro.data.webservice._old_services.util.UsaState

/**
 * Lists the US state codes a dispatch job address can take and hands the chosen one back.
 */
class SelectOneStateViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(UsaState.values().map { it.abrv })
    val uiState: StateFlow<List<String>> = _uiState.asStateFlow()

    private val _selectedItem = MutableStateFlow<SelectedItem?>(null)
    val selectedItem: StateFlow<SelectedItem?> = _selectedItem.asStateFlow()

    /**
     * With replay 0, actions emitted while nothing collects are lost, and a late collector never
     * sees older ones. One extra slot with DROP_OLDEST means tryEmit never fails and, for a slow
     * collector, keeps only the newest action.
     */
    private val _selectStateAction = MutableSharedFlow<SelectStateAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val selectStateAction: SharedFlow<SelectStateAction> = _selectStateAction.asSharedFlow()

    // An empty or unknown state leaves nothing selected
    fun initSelectedItem(state: String) {
        // indexOf compares exactly and is case-sensitive, so "ca" is treated as unknown when the
        // list holds "CA".
        val position = _uiState.value.indexOf(state)
        if (position < 0) return
        setSelectedItem(SelectedItem(item = state, position = position))
    }

    fun setSelectedItem(selectedItem: SelectedItem) {
        // StateFlow compares by equality, so emitting an item equal to the current one does not
        // notify collectors.
        _selectedItem.tryEmit(selectedItem)
    }

    fun navigateBack() {
        _selectStateAction.tryEmit(SelectStateAction.NavigateBack)
    }

    fun saveSelectedDriver() {
        // With no pick yet, the screen is asked to show a prompt instead of navigating back.
        selectedItem.value?.let { selectedItem ->
            _selectStateAction.tryEmit(SelectStateAction.NavigateBackWithResult(selectedItem.item))
        } ?: run {
            _selectStateAction.tryEmit(SelectStateAction.ShowSnackBar("Select state"))
        }
    }
}
