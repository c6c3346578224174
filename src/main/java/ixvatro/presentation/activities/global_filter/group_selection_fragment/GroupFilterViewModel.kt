/*
 * Holds an editable copy of the merged group list and an all-selected flag, and combines them into
 * one UI state. refreshGroups loads the list, while setAllOption and updateGroup edit it in memory
 * only. updateGroups passes the current list to the update use case and then emits a one-shot
 * navigate-back action. Edits made before refreshGroups finishes apply to the old list, and the
 * loaded list replaces them.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment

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
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedGroupsUseCase
import ixvatro.domain.usecases.user.GetMergedGroupsUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GroupFilterViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getMergedGroupsUseCase: GetMergedGroupsUseCase,
    private val updateSelectedGroupsUseCase: UpdateSelectedGroupsUseCase
) : BaseViewModel() {

    private val _groups = MutableStateFlow<List<GroupDomain>>(emptyList())
    private val _allOption = MutableStateFlow(false)

    /**
     * Collection starts with the first subscriber and then keeps running in viewModelScope; until
     * the first combination, the state is an empty list with nothing selected.
     */
    val uiState: StateFlow<GroupFilterUiState> = combine(
        _groups,
        _allOption
    ) { groups, allSelected ->
        GroupFilterUiState(groups, allSelected)
    }.stateIn(
        scope = viewModelScope, started = SharingStarted.Lazily,
        initialValue = GroupFilterUiState(emptyList(), false)
    )

    /**
     * With no replay and one extra buffer slot that drops the oldest value, tryEmit never fails,
     * but an action emitted while nothing collects is lost.
     */
    private val _action = MutableSharedFlow<GroupFilterAction>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val action: SharedFlow<GroupFilterAction> = _action.asSharedFlow()


    fun updateGroups() {
        safeViewModelScope.launch {
            updateSelectedGroupsUseCase(_groups.value)
            // This runs only after the use case returns normally, so a thrown error skips
            // navigation.
            _action.tryEmit(GroupFilterAction.NavigateBack)
        }
    }

    fun refreshGroups() {
        safeViewModelScope.launch {
            getMergedGroupsUseCase().apply {
                if (isSuccess) {
                    getOrThrow().also {
                        _groups.tryEmit(it)
                        // This is set before the empty-selection check below; an empty list gives
                        // true here and also matches none below.
                        _allOption.tryEmit(it.all { group -> group.isSelected })
                        // No group selected means every group is selected
                        if (it.none { group -> group.isSelected }) {
                            selectAllGroups(isSelected = true)
                        }
                    }
                }
                exceptionOrNull()?.let { error ->
                    handleUncaughtException(error)
                }
            }
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllGroups(isSelected)
    }

    private fun selectAllGroups(isSelected: Boolean) {
        _groups.update { currentList ->
            currentList.map { group ->
                group.copy(isSelected = isSelected)
            }
        }
        _allOption.tryEmit(isSelected)
    }

    fun updateGroup(item: GroupDomain) {
        // Every entry whose groupId matches is replaced; an unknown id leaves the list unchanged.
        _groups.update { currentList ->
            currentList.map { group ->
                if (group.groupId == item.groupId) item
                else group
            }
        }
        // For example, 3 groups with 2 selected gives false, and selecting the third gives 3 == 3,
        // which is true.
        _allOption.tryEmit(
            _groups.value.size == _groups.value.filter {
                it.isSelected
            }.size
        )
    }
}
