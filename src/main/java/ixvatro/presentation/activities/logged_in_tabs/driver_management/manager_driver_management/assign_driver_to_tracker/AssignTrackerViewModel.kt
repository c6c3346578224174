/*
 * Backs a screen that assigns a tracker to a selected driver or removes it. It downloads driver
 * positions, keeps those with a listed device type, narrows them by the groups of the selected
 * filter preset and by any chosen vehicle trackers, and pushes the result into trackerAdapter.
 * Each new filter preset updates the UI state and starts fetchTrackers, which dereferences
 * trackerAdapter with !! once trackers are cached. Assign and unassign run as background tasks.
 * Afterwards the user is logged out if they changed their own tracker; otherwise the selected
 * driver is reloaded and the trackers are downloaded again.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.assign_driver_to_tracker

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvatro.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.MapService
import ixvatro.data.webservice._old_services.UserService
import ixvatro.data.webservice._old_services.models.DriverManagement.Drivers
import ixvatro.data.webservice._old_services.models.DriverPosition
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.RefetchDriversListener
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class AssignTrackerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val res: Resources
) : BaseViewModel() {
    var listener: RefetchDriversListener? = null
    private var selectedDriver: Drivers? = null

    var trackerAdapter: TrackerAdapter? = null

    /**
     * Starts with no filters and no preset, and is replaced on each emission of the selected
     * filter preset.
     */
    private val _uiState = MutableStateFlow(AssignTrackerUiState(null, null))
    val uiState = _uiState.asStateFlow()

    /**
     * Vehicle trackers picked as a filter. When this is empty, no vehicle filtering is done,
     * because filterVehicleTrackersByTrackers then returns every group-filtered tracker.
     */
    var selectedVehicleTrackerFilters: List<DriverPosition> = mutableListOf()

    /**
     * allTrackerOptions narrowed only by the selected groups. fetchTrackers and
     * filterWithSelectedGroupsAndVehicleFilters recompute it, and areAllTrackersSelected compares
     * against it.
     */
    private var allTrackerOptionsFilteredFromGroups: List<DriverPosition> = mutableListOf()
    /**
     * Every downloaded position with an accepted device type, written from the background task.
     * While this is empty, fetchTrackers downloads instead of refiltering.
     */
    var allTrackerOptions: List<DriverPosition> = mutableListOf()
        private set
    var selectedTrackerOptions: List<DriverPosition> = mutableListOf()
        private set

    private val userRepo = UserCredentialRepo.getInstance(app)
    private val _selectedDriverLiveData: MutableLiveData<Drivers> = MutableLiveData()

    init {
        // Each preset emission replaces the UI state and then calls fetchTrackers with an empty
        // callback, so a download happens only while nothing is cached yet.
        getSelectedFilterPresetFlowUseCase().onEach { filtersPreset ->
            _uiState.tryEmit(AssignTrackerUiState(toFiltersState(filtersPreset), filtersPreset))
            fetchTrackers(app.applicationContext) {}
        }.launchIn(safeViewModelScope)
    }

    fun setSelectedDriver(selectedDriver: Drivers) {
        this.selectedDriver = selectedDriver
        _selectedDriverLiveData.value = selectedDriver
    }

    /**
     * Throws if read before setSelectedDriver has been called.
     */
    val selectedDriverName: String get() {
        return selectedDriver!!.name
    }


    val selectedDriverLiveData: LiveData<Drivers>
        get() = _selectedDriverLiveData

    val driverId: Long
        get() = userRepo.driverId

    /**
     * Always starts a new download regardless of the cache, and passes no completion callback.
     */
    fun refetchTrackers(context: Context) {
        val filtersState = _uiState.value.filters
        FetchTrackersAsyncTask(context, filtersState?.selectedGroups ?: emptyList(), selectedVehicleTrackerFilters, null).execute()
    }

    val allDriverOptionsFilteredFromGroups: List<DriverPosition>
        get() = allTrackerOptionsFilteredFromGroups

    /**
     * Compares only sizes: with 5 group-filtered trackers, any 5 selected options count as all
     * selected.
     */
    fun areAllTrackersSelected(): Boolean =
        selectedTrackerOptions.size == allTrackerOptionsFilteredFromGroups.size

    fun setSelectedTrackerOptions(trackers: ArrayList<DriverPosition>) {
        selectedTrackerOptions = trackers
    }

    fun filterAndUpdateTrackerAdapter() {
        trackerAdapter!!.update(
            filterWithSelectedGroupsAndVehicleFilters(
                allTrackerOptions,
                selectedTrackerOptions
            )
        )
    }

    /**
     * In the cached branch the group filter is reapplied and the selection is reset to the whole
     * filtered list. The adapter then gets that list and the callback runs synchronously. The
     * vehicle tracker filter is not applied in this branch.
     */
    fun fetchTrackers(context: Context, finishedUpdating: () -> Unit) {
        if (allTrackerOptions.isEmpty()) {
            val filtersState = _uiState.value.filters
            FetchTrackersAsyncTask(
                context,
                filtersState?.selectedGroups ?: emptyList(),
                selectedVehicleTrackerFilters,
                finishedUpdating
            ).execute()
        } else {
            val filtersState = _uiState.value.filters
            allTrackerOptionsFilteredFromGroups =
                filterTrackerByGroupIds(filtersState?.selectedGroups ?: emptyList(), allTrackerOptions)
            selectedTrackerOptions = allTrackerOptionsFilteredFromGroups
            trackerAdapter!!.update(allTrackerOptionsFilteredFromGroups)
            finishedUpdating()
        }
    }

    /**
     * Besides returning a result, this refreshes allTrackerOptionsFilteredFromGroups and, if
     * nothing is selected yet, selects all of it. The returned list also applies the vehicle
     * tracker filter. Called from FetchTrackersAsyncTask.doInBackground and from
     * filterAndUpdateTrackerAdapter.
     */
    fun filterWithSelectedGroupsAndVehicleFilters(
        allTrackers: List<DriverPosition>,
        selectedTrackerFilterOptions: List<DriverPosition>
    ): List<DriverPosition> {
        val filtersState = _uiState.value.filters
        allTrackerOptionsFilteredFromGroups =
            filterTrackerByGroupIds(filtersState?.selectedGroups ?: emptyList(), allTrackers)
        if (selectedTrackerOptions.isEmpty()) {
            selectedTrackerOptions = allTrackerOptionsFilteredFromGroups
        }
        return filterVehicleTrackersByTrackers(
            allTrackerOptionsFilteredFromGroups,
            selectedTrackerFilterOptions
        )
    }

    private fun filterTrackerByGroupIds(
        groupIds: List<Long>,
        trackers: List<DriverPosition>
    ): List<DriverPosition> {
        // With no selected groups, every tracker passes. Otherwise a tracker passes when its
        // fleetId is among the ids: groups [3, 7] keep trackers with fleetId 3 or 7.
        return if (groupIds.isEmpty()) {
            trackers
        } else {
            trackers.filter {
                groupIds.contains(it.fleetId)
            }
        }
    }

    private fun filterVehicleTrackersByTrackers(
        trackers: List<DriverPosition>,
        trackerFilterOptions: List<DriverPosition>
    ): List<DriverPosition> {
        return if (trackerFilterOptions.isEmpty()) {
            trackers
        } else {
            // Output follows the order of the filter options, not of the trackers. Filters [B, A]
            // yield the trackers matching B's vehicleDriverId before those matching A's.
            ArrayList<DriverPosition>().apply {
                for (vehicleTrackerFilterOption in trackerFilterOptions) {
                    for (trackerOption in trackers) {
                        if (vehicleTrackerFilterOption.vehicleDriverId == trackerOption.vehicleDriverId) {
                            add(trackerOption)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends vehicle id 0 for the selected driver and requires a driver to have been selected.
     */
    fun unassignTracker(context: Context) {
        UnassignTrackerAsyncTask(context, selectedDriver!!.driverId).execute()
    }

    fun assignTracker(context: Context, vehicleId: Long) {
        AssignTrackerAsyncTask(context, selectedDriver!!.driverId, vehicleId).execute()
    }

    inner class FetchTrackersAsyncTask(
        var context: Context,
        var groupIds: List<Long>,
        var selectedVehicleTrackers: List<DriverPosition>,
        var finishedUpdating: (() -> Unit)?,
    ) : AsyncTask<Void?, Void?, List<DriverPosition>>() {
        /**
         * Runs off the main thread. Positions with a null device type are skipped, and only the
         * five listed type codes are kept. If the download throws UserMessageException, the stack
         * trace is printed, an empty list is returned and allTrackerOptions keeps its old value.
         */
        override fun doInBackground(vararg voids: Void?): List<DriverPosition> {
            try {
                val trackerPositions = MapService.downloadDriverPositions(context)
                val availableTrackers = ArrayList<DriverPosition>()
                for (pos in trackerPositions) {
                    if (pos.deviceType == null) continue
                    when (pos.deviceType) {
                        "CAM", "JAS", "XDM", "PHN", "BOX" -> availableTrackers.add(pos)
                    }
                }
                allTrackerOptions = availableTrackers
                return filterWithSelectedGroupsAndVehicleFilters(availableTrackers, selectedVehicleTrackers)
            } catch (ue: UserMessageException) {
                ue.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * Runs on the main thread after the download. The adapter may still be null here, and the
         * optional callback runs after the update.
         */
        override fun onPostExecute(trackers: List<DriverPosition>) {
            trackerAdapter?.update(trackers)
            finishedUpdating?.invoke()
        }

    }

    @SuppressLint("StaticFieldLeak")
    inner class UnassignTrackerAsyncTask(var context: Context, var appDriverId: Long) : AsyncTask<Void, Void, Boolean>() {
        var isSelf: Boolean

        override fun doInBackground(vararg voids: Void): Boolean {
            val response = MapService.assignVehicle(context, appDriverId, 0)
            // Success means the response type is exactly "Success". A null response counts as
            // failure.
            return response?.responseType == "Success"
        }

        /**
         * isSelf is fixed when the task is built. It is true when the logged-in driver id equals
         * the selected driver's id, and false when no driver is selected.
         */
        init {
            val selfId = driverId
            val selectedDriver1 = selectedDriver
            val selectedDriverId = if (selectedDriver1 != null) selectedDriver1.driverId else null
            isSelf = selfId == selectedDriverId
        }

        /**
         * wasSuccessful is not consulted, so the follow-up runs whether or not the request
         * succeeded. Removing one's own tracker logs the user out; for anyone else the driver is
         * reloaded and the trackers are refetched.
         */
        override fun onPostExecute(wasSuccessful: Boolean) {
            if (isSelf) {
                UserService.logoutPerson(app, context)
            } else {
                UpdateSelectedDriverAsyncTask(context, selectedDriver!!.driverId).execute()
                refetchTrackers(context)
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    inner class AssignTrackerAsyncTask(var context: Context, var appDriverId: Long, var vehicleId: Long) : AsyncTask<Void, Void, Boolean>() {
        var isSelf: Boolean

        override fun doInBackground(vararg voids: Void): Boolean {
            // The result is true only when the response type equals "Success".
            val response = MapService.assignVehicle(context, appDriverId, vehicleId)
            return response.responseType == "Success"
        }

        init {
            val selfId = driverId
            val selectedDriver1 = selectedDriver
            val selectedDriverId = if (selectedDriver1 != null) selectedDriver1.driverId else null
            isSelf = selfId == selectedDriverId
        }

        /**
         * Same follow-up as unassigning, and it also ignores wasSuccessful.
         */
        override fun onPostExecute(wasSuccessful: Boolean) {
            if (isSelf) {
                UserService.logoutPerson(app, context)
            } else {
                UpdateSelectedDriverAsyncTask(context, selectedDriver!!.driverId).execute()
                // After assigning, as after unassigning, the tracker list is downloaded again.
                refetchTrackers(context)
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    inner class UpdateSelectedDriverAsyncTask(var context: Context, var appDriverId: Long) : AsyncTask<Void?, Void?, Drivers?>() {
        /**
         * Finds the driver with the given id in the downloaded driver list and returns null if
         * none matches. Throws if the response carries no data.
         */
        override fun doInBackground(vararg voids: Void?): Drivers? {
            val appDrivers = MapService.getDrivers(context).data!!.appDrivers
            for (appDriver in appDrivers) {
                if (appDriver.driverId != null && appDriver.driverId == appDriverId) {
                    return appDriver
                }
            }
            return null
        }

        /**
         * A null result leaves the current selection and its LiveData unchanged.
         */
        override fun onPostExecute(driver: Drivers?) {
            if (driver != null) {
                setSelectedDriver(driver)
            }
        }

    }

    /**
     * An empty list gives the localized "all" label with false. Otherwise it gives the count as
     * text with true, so 3 groups give ("3", true).
     */
    private fun getTitle(optionList: List<Any>): State =
        if (optionList.isEmpty()) {
            State(res.getString(R.string.all), false)
        } else {
            State(optionList.size.toString(), true)
        }

    /**
     * Only the group filter title is derived from the preset.
     */
    private fun toFiltersState(filtersPreset: FiltersPresetDomain): FiltersState = FiltersState(
        groupFilter = getTitle(filtersPreset.selectedGroups),
    )
}
