/*
 * Loads the driver list, narrows it by the selected preset's groups and by the user's chosen
 * drivers, and pushes the result to a DriverAdapter. Each preset from the use case replaces
 * uiState and then runs fetchDriversWithFilter. If no drivers are loaded yet,
 * FetchDriversAsyncTask fetches them from MapService, limits them by the user's role, caches them
 * in allDriverOptions and filters them. Otherwise the cached list is filtered again by group, and
 * the selection is reset to all drivers in the selected groups.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.AsyncTask
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.UserRole
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.MapService
import ixvatro.data.webservice._old_services.models.DriverManagement.DriverManagement
import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class DriverViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val res: Resources
): BaseViewModel() {

    /**
     * Assigned by the caller. filterAndUpdateDriverAdapter and the cached branch of
     * fetchDriversWithFilter need it to be non-null, while onPostExecute skips the update when it
     * is null.
     */
    var driverAdapter: DriverAdapter? = null

    /**
     * Starts with no filters, so group filtering keeps every driver until the preset flow emits.
     */
    private val _uiState = MutableStateFlow(DriverManagementUiState(
        filtersState = null,
        filters = null
    ))

    val uiState: StateFlow<DriverManagementUiState> = _uiState.asStateFlow()

    /**
     * Drivers left after the group filter, recomputed on every filtering pass.
     */
    var allDriverOptionsFilteredFromGroups: List<Drivers> = ArrayList()
        private set
    /**
     * Role-limited drivers from the last successful fetch. While this list is empty,
     * fetchDriversWithFilter fetches again.
     */
    var allDriverOptions: List<Drivers> = ArrayList()
        private set

    /**
     * Drivers the user picked. An empty list means no driver filter, and a filtering pass fills it
     * with the whole group-filtered list.
     */
    var selectedDriverOptions: List<Drivers> = ArrayList()


    /**
     * Compares counts only: 3 picked against 3 group-filtered drivers gives true.
     */
    fun areAllDriversSelected(): Boolean {
        return selectedDriverOptions.size == allDriverOptionsFilteredFromGroups.size
    }

    /**
     * Always fetches from the service again, keeps the current selection and has no completion
     * callback.
     */
    fun refetchDrivers(context: Context) {
        FetchDriversAsyncTask(context, selectedDriverOptions, null).execute()
    }
    /**
     * Filters the cached list again on the calling thread, using selectedDriverOptions as the
     * driver filter.
     */
    fun filterAndUpdateDriverAdapter() {
        val driversToShow = filterWithSelectedGroupsAndDriverFilters(allDriverOptions, selectedDriverOptions)
        driverAdapter!!.update(driversToShow)
    }

    /**
     * On the cached branch, finishedUpdating runs after the adapter update. On the fetch branch,
     * it runs in onPostExecute before the update.
     */
    fun  fetchDriversWithFilter(context: Context, finishedUpdating: () -> Unit) {
        if (allDriverOptions.isEmpty()) {
            FetchDriversAsyncTask(context, selectedDriverOptions, finishedUpdating).execute()
        } else {
            allDriverOptionsFilteredFromGroups = filterDriversByGroupIds(_uiState.value.filters?.selectedGroups ?: emptyList(), allDriverOptions)
            // Replaces any earlier pick, so after a preset change every driver in the selected
            // groups counts as selected.
            selectedDriverOptions = allDriverOptionsFilteredFromGroups
            driverAdapter!!.update(allDriverOptionsFilteredFromGroups)
            finishedUpdating()
        }
    }

    /**
     * Updates allDriverOptionsFilteredFromGroups, selects all of them when nothing is picked, and
     * then keeps those matching the chosen drivers by driverId. Example: with group [5] and
     * drivers in fleets 5, 5 and 7, an empty pick selects and returns the two fleet-5 drivers.
     */
    fun filterWithSelectedGroupsAndDriverFilters(allDrivers: List<Drivers>, selectedDriverFilterOptions: List<Drivers>): List<Drivers> {
        allDriverOptionsFilteredFromGroups = filterDriversByGroupIds(_uiState.value.filters?.selectedGroups ?: emptyList(), allDrivers)
        if (selectedDriverOptions.isEmpty()) {
            selectedDriverOptions = allDriverOptionsFilteredFromGroups
        }
        return filterDriversByDrivers(allDriverOptionsFilteredFromGroups, selectedDriverFilterOptions)
    }

    // An empty group selection keeps every driver.
    private fun filterDriversByGroupIds(groupIds: List<Long>, allDrivers: List<Drivers>): List<Drivers> {
        return if (groupIds.isNotEmpty()) {
            allDrivers.filter { groupIds.contains(it.fleetId) }
        } else {
            allDrivers
        }
    }

    /**
     * Output follows the order of selectedDriverFilterOptions, and a driverId repeated in either
     * list gives repeated entries. Picked drivers outside the groups drop out.
     */
    private fun filterDriversByDrivers(allDrivers: List<Drivers>, selectedDriverFilterOptions: List<Drivers>): List<Drivers> {
        val filteredDrivers = mutableListOf<Drivers>()
        if (selectedDriverFilterOptions.isEmpty()) {
            return allDrivers
        }
        for (driverFilterOption in selectedDriverFilterOptions) {
            for (driver in allDrivers) {
                if (driverFilterOption.driverId == driver.driverId) {
                    filteredDrivers.add(driver)
                }
            }
        }
        return filteredDrivers
    }
    /**
     * The selection is captured when the task is created, and callback may be null.
     */
    inner class FetchDriversAsyncTask(var context: Context, var selectedDrivers: List<Drivers>, var callback: (() -> Unit)?) : AsyncTask<Void?, Void?, List<Drivers>>() {

        override fun doInBackground(vararg voids: Void?): List<Drivers> {
            val userCredentialRepo = UserCredentialRepo.getInstance(app)
            val driverManagement: DriverManagement? = MapService.getDrivers(context)
            // A null response returns an empty list and leaves allDriverOptions as it was.
            if (driverManagement != null) {
                var drivers: List<Drivers> = driverManagement.data.appDrivers
                // A driver sees only the entry matching their personId, a Limited user sees only
                // drivers in their fleet, and other roles keep the whole list. A null id on either
                // side excludes the driver.
                if (userCredentialRepo.isDriver) {
                    drivers = drivers.filter { userCredentialRepo.personId != null && userCredentialRepo.personId == it.driverId }
                } else if (userCredentialRepo.loggedInUserRole == UserRole.Limited) {
                    drivers = drivers.filter { userCredentialRepo.fleetId != null && it.fleetId != null && userCredentialRepo.fleetId == it.fleetId }
                }
                allDriverOptions = drivers
                return filterWithSelectedGroupsAndDriverFilters(allDriverOptions, selectedDrivers)
            }
            return emptyList()
        }

        /**
         * The callback runs before the adapter receives the filtered list.
         */
        override fun onPostExecute(drivers: List<Drivers>) {
            if (callback != null) callback!!()
            driverAdapter?.update(drivers)
        }
    }

    init {
        getSelectedFilterPresetFlowUseCase().onEach {
            _uiState.tryEmit(value = DriverManagementUiState(
                filtersState = toFiltersState(it),
                filters = it
            ))
            fetchDriversWithFilter(app.applicationContext) {}
        }.launchIn(safeViewModelScope)


    }

    private fun toFiltersState(filtersPreset: FiltersPresetDomain) = FiltersState(
        groupFilter = getTitle(filtersPreset.selectedGroups)
    )

    /**
     * An empty list shows the "all" string as unselected. Otherwise it shows the count, so 3
     * groups give "3", selected.
     */
    private fun getTitle(list: List<*>) = if (list.isEmpty()) State(
        title = res.getString(R.string.all),
        isSelected = false
    ) else {
        State(
            title =  list.size.toString(),
            isSelected = true
        )
    }

}
