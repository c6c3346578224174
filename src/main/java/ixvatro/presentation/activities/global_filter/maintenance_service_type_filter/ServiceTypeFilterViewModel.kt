/*
 * Keeps a list of service types and an "all selected" flag as two state flows and combines them
 * into one UI state for the screen. refreshServiceTypes loads the list and selects every item when
 * none is selected. setAllOption sets every item to the same state, while updateServiceType
 * replaces one item by id and recomputes the flag. updateServiceTypes saves the current list and
 * then emits a one-off navigate-back event.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.usecases.filters_preset.UpdateSelectedServiceTypesUseCase
import ixvatro.domain.usecases.maintenance.GetMergedServiceTypesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ServiceTypeFilterViewModel @Inject constructor(override val errorHandler : ErrorHandlerDelegate, private val getMergedServiceTypesUseCase: GetMergedServiceTypesUseCase, private val updateSelectedServiceTypesUseCase: UpdateSelectedServiceTypesUseCase):BaseViewModel() {

    private val _serviceTypes = MutableStateFlow<List<ServiceTypeDomain>>(emptyList())
    private val _allOption = MutableStateFlow(false)

    /**
     * Lazily starts the combine on the first collector and keeps it running for the life of
     * viewModelScope; until then, readers see the empty initial state.
     */
    val uiState: StateFlow<ServiceTypeUiState> =
        combine(_serviceTypes, _allOption) { list, allSelected ->
            ServiceTypeUiState(
                serviceTypes = list,
                allSelected = allSelected
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ServiceTypeUiState(emptyList(),false)
        )

    // One-off UI events
    private val _action = MutableSharedFlow<ServiceTypeAction>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val action: SharedFlow<ServiceTypeAction> = _action.asSharedFlow()

    fun updateServiceTypes(){
        safeViewModelScope.launch {
            // The event is emitted only after the save returns, so the screen leaves only once the
            // list has been handed over.
            updateSelectedServiceTypesUseCase(_serviceTypes.value)
            _action.tryEmit(ServiceTypeAction.NavigateBack)
        }
    }
    fun refreshServiceTypes() {
        safeViewModelScope.launch {
            val result = getMergedServiceTypesUseCase()
            if (result.isSuccess) {
                val serviceTypeList = result.getOrThrow()
                _serviceTypes.tryEmit(serviceTypeList)

                // When nothing is selected, select every service type
                if (serviceTypeList.none { it.isSelected }) {
                    selectAllServiceTypes(true)
                }
            } else {
                handleUncaughtException(result.exceptionOrNull()!!)
            }
        }
    }

    fun setAllOption(isSelected: Boolean) {
        selectAllServiceTypes(isSelected)
    }

    private fun selectAllServiceTypes(newState: Boolean) {
        _serviceTypes.update { it.map { serviceType -> serviceType.copy(isSelected = newState) } }
        _allOption.tryEmit(newState)
    }

    fun updateServiceType(item: ServiceTypeDomain) {
        _serviceTypes.update { list ->
            list.map { if (it.serviceTypeId == item.serviceTypeId) item else it }
        }
        val updatedList = _serviceTypes.value
        // For example, three items with two selected gives false. An empty list gives 0 == 0,
        // which is true.
        _allOption.tryEmit(updatedList.size == updatedList.filter { it.isSelected }.size)
    }


}
