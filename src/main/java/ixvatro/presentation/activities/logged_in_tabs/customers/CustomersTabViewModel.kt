/*
 * Turns the selected filter preset stream into the tab's filter summary state. It also pushes sort
 * order and search text changes to LiveData observers. The init block subscribes in
 * safeViewModelScope, and each preset emission replaces the whole UI state. Property setters
 * forward assignments straight to LiveData, so assignments must happen on the main thread.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup
import ixvatro.presentation.activities.logged_in_tabs.customers.model.SelectedCustomersOrGroups
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class CustomersTabViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val res: Resources,
) : BaseViewModel() {

    /**
     * Holds a null filtersState until the preset flow's first emission arrives.
     */
    private val _uiState = MutableStateFlow(CustomerTabUiState(null))
    val uiState: StateFlow<CustomerTabUiState> = _uiState.asStateFlow()

    var currentTab = CustomersTab.MyCustomers

    val onIsDescendingChange = MutableLiveData<Boolean>()

    val onSearch = MutableLiveData<String?>()

    var customersAndGroupsMediator = MediatorLiveData<SelectedCustomersOrGroups>()

    /**
     * Assigning the same value again still notifies onIsDescendingChange observers, because
     * LiveData does not compare values.
     */
    var isDescending: Boolean = true
        set(value) {
            field = value
            onIsDescendingChange.value = value
        }

    /**
     * Setting null is forwarded to observers as null, which lets them clear the search.
     */
    var searchText: String? = null
        set(value) {
            field = value
            onSearch.value = value
        }

    /**
     * Groups selected from the filter
     */
    var selectedGroups = emptyList<CustomerGroup>()

    /**
     * Customers selected from the filter
     */
    var selectedCustomers = emptyList<CustomerFilterValue>()

    init {
        getSelectedFilterPresetFlowUseCase()
            .onEach { filtersPreset ->
                _uiState.tryEmit(
                    CustomerTabUiState(
                        filtersState = filtersPreset.toFiltersState()
                    )
                )
            }
            .launchIn(safeViewModelScope)
    }

    /**
     * The date filter counts as selected for any value except LAST_30_DAYS. For example,
     * LAST_30_DAYS gives isSelected false, while any other range gives true.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            trackerFilter = selectedTrackers.getTitle(),
            dateDateRange = State(
                title = selectedDate.quickTitle,
                isSelected = selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
            )
        )
    }

    /**
     * For example, two selected trackers give State("2", true), and an empty list gives the
     * localized "all" text with false.
     */
    private fun List<*>.getTitle(): State {
        return if (isEmpty()) State(res.getString(R.string.all), false)
        else State(this.size.toString(), true)
    }
}
