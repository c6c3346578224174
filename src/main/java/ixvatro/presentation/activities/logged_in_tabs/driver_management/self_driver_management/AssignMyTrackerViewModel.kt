/*
 * Backs the screen where the logged-in driver picks a tracker to assign to themself, or releases
 * the current one. Each emission of the selected filter preset replaces the UI state with a group
 * label and the preset, then triggers a tracker fetch. Trackers are downloaded on a background
 * AsyncTask when nothing is cached (or always, on refetch), kept only for assignable device types,
 * and cached in allTrackerOptions. They are then narrowed by fleet or selected groups and by
 * vehicle filters before being pushed to trackerAdapter, which must be set before any fetch
 * finishes. Assigning or unassigning calls the map service; success logs the person out and
 * failure refetches.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.AsyncTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvatro.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.MapService
import ixvatro.data.webservice._old_services.UserService
import ixvatro.data.webservice._old_services.models.DriverPosition
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.driver_management.TrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.RefetchDriversListener
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AssignMyTrackerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val res: Resources,
    private val userCredentialRepo: UserCredentialRepo
) : BaseViewModel() {

    /**
     * Both fields start null, so until the first preset arrives every selectedGroups lookup falls
     * back to an empty list, which applies no group filtering.
     */
    private val _uiState = MutableStateFlow(AssignMyTrackerUiState(null, null))
    val uiState: StateFlow<AssignMyTrackerUiState> = _uiState.asStateFlow()

    val userRepo: UserCredentialRepo = userCredentialRepo

    var trackerAdapter: TrackerAdapter? = null
    var listener: RefetchDriversListener? = null
    /**
     * An empty list means no vehicle filtering is applied in filterVehicleTrackersByTrackers.
     */
    var selectedVehicleTrackerFilters: List<DriverPosition> = emptyList()
    var allDriverOptionsFilteredFromGroups: List<DriverPosition> = emptyList()
        private set
    var allTrackerOptions: List<DriverPosition> = emptyList()
        private set
    /**
     * Seeded with the group-filtered trackers only while empty, and reset to them on the cached
     * path of fetchTrackers.
     */
    var selectedTrackerOptions: List<DriverPosition> = emptyList()
        private set

    private val _selectedVehicleLiveData = MutableLiveData<DriverPosition>()
    val selectedVehicleLiveData: LiveData<DriverPosition> = _selectedVehicleLiveData

    init {
        getSelectedFilterPresetFlowUseCase()
            .onEach { filtersPresetDomain ->
                _uiState.tryEmit(
                    AssignMyTrackerUiState(
                        toFiltersState(filtersPresetDomain),
                        filtersPresetDomain
                    )
                )
                // Runs once per preset emission with a no-op callback, using the application
                // context so the fetch does not hold a screen context.
                fetchTrackers(app.applicationContext) {}
            }
            .launchIn(safeViewModelScope)
    }

    fun setMyVehicle(vehicleTracker: DriverPosition){
        _selectedVehicleLiveData.value = vehicleTracker
    }

    fun refetchTrackers(context: Context){
        // Unlike fetchTrackers, this ignores the cache and always downloads again, with no
        // completion callback.
        FetchTrackersAsyncTask(context, _uiState.value.filters?.selectedGroups ?: emptyList(), selectedVehicleTrackerFilters, null).execute()
    }

    fun areAllTrackersSelected(): Boolean {
        // Compares counts only, not contents: 3 selected trackers against 3 group-filtered
        // trackers gives true, whichever trackers they are.
        return selectedTrackerOptions.size == allDriverOptionsFilteredFromGroups.size
    }

    fun setSelectedTrackerOptions(trackers: ArrayList<DriverPosition>) {
        this.selectedTrackerOptions = trackers
    }

    fun filterAndUpdateTrackerAdapter() {
        val trackersToDisplay =
            filterWithSelectedGroupsAndVehicleFilters(allTrackerOptions, selectedTrackerOptions)
        // The current selection acts as the vehicle filter, matched by vehicleDriverId.
        trackerAdapter!!.update(trackersToDisplay)
    }

    fun fetchTrackers(context: Context, finishedUpdating: () -> Unit) {
        // An empty cache means nothing has been downloaded yet, or the last download kept no
        // trackers.
        if (allTrackerOptions.isEmpty()) {
            FetchTrackersAsyncTask(
                context,
                _uiState.value.filters?.selectedGroups ?: emptyList(),
                selectedVehicleTrackerFilters,
                finishedUpdating
            ).execute()
        } else {
            // Cached path: the group filter is reapplied, the selection is reset to every tracker
            // in the groups, and selectedVehicleTrackerFilters is not applied.
            val trackers = filterTrackerByGroupIds(
                _uiState.value.filters?.selectedGroups ?: emptyList(), allTrackerOptions
            )
            allDriverOptionsFilteredFromGroups = trackers
            selectedTrackerOptions = trackers
            trackerAdapter!!.update(trackers)
            finishedUpdating()
        }
    }

    inner class FetchTrackersAsyncTask(
        var context: Context,
        var groupIds: List<Long>,
        var selectedVehicleTrackers: List<DriverPosition>,
        var finishedUpdating: (() -> Unit)?
    ) : AsyncTask<Void, Void, List<DriverPosition>>() {

        override fun doInBackground(vararg voids: Void): List<DriverPosition> {
            var trackers = listOf<DriverPosition>()
            try {
                // A null download returns the empty list, so onPostExecute still clears the
                // adapter.
                val allLocationTypes = MapService.downloadDriverPositions(context) ?: return trackers
                val trackersCanBeAssigned = mutableListOf<DriverPosition>()
                for (location in allLocationTypes) {
                    // Only these device types can be assigned; every other location is dropped.
                    when (location.deviceType) {
                        "BOX", "CAM", "JAS", "PHN", "XDM" -> {
                            trackersCanBeAssigned.add(location)
                        }
                    }
                }
                // The cache is written from the background thread before filtering, so later
                // fetchTrackers calls take the cached path.
                allTrackerOptions = trackersCanBeAssigned
                trackers = filterWithSelectedGroupsAndVehicleFilters(
                    trackersCanBeAssigned,
                    selectedVehicleTrackers
                )
            } catch (e: UserMessageException) {
                // On this exception the method returns whatever trackers held, which is empty
                // unless filtering had already finished.
                e.printStackTrace()
            }

            return trackers
        }

        override fun onPostExecute(trackers: List<DriverPosition>) {
            trackerAdapter!!.update(trackers)

            for(tracker in trackers) {
                // The first tracker whose appDriverId equals the current driver's id becomes my
                // vehicle; trackers with a null id are skipped.
                if(tracker.appDriverId != null && tracker.appDriverId == userRepo.getDriverId()) {
                    setMyVehicle(tracker)
                    break
                }
            }
            finishedUpdating?.invoke()
        }
    }

    fun filterWithSelectedGroupsAndVehicleFilters(
        allTrackers: List<DriverPosition>,
        selectedTrackerFilterOptions: List<DriverPosition>
    ): List<DriverPosition> {
        val selectedGroups = _uiState.value.filters?.selectedGroups ?: emptyList()
        val trackersFilteredBySelectedGroups = filterTrackerByGroupIds(
            selectedGroups, allTrackers
        )
        // Side effect: the group-filtered list feeds areAllTrackersSelected.
        allDriverOptionsFilteredFromGroups = trackersFilteredBySelectedGroups
        if(selectedTrackerOptions.isEmpty()){
            selectedTrackerOptions = trackersFilteredBySelectedGroups
        }
        val trackersFilteredByVehicles = filterVehicleTrackersByTrackers(
            trackersFilteredBySelectedGroups, selectedTrackerFilterOptions
        )
        return trackersFilteredByVehicles
    }

    private fun filterTrackerByGroupIds(
        groupIds: List<Long>,
        trackers: List<DriverPosition>
    ): List<DriverPosition> {
        // The user's own fleet, when set, replaces the selected groups
        val fleetId = userRepo.fleetId
        // If fleetId is 7 and the selected groups are [1, 2], only trackers in fleet 7 are kept.
        val groupIds = if(fleetId != null) listOf(fleetId) else groupIds
        // No groups and no fleet means no filtering, so every tracker is returned.
        return if (groupIds.isNotEmpty()) trackers.filter { tracker -> groupIds.contains(tracker.fleetId) } else trackers
    }

    private fun filterVehicleTrackersByTrackers(
        trackers: List<DriverPosition>,
        trackerFilterOptions: List<DriverPosition>
    ): List<DriverPosition> {
        val filteredTrackers = mutableListOf<DriverPosition>()
        // No filter options means no vehicle filtering.
        if (trackerFilterOptions.isEmpty()){
            return trackers
        } else {
            // Output follows the order of the filter options, and every tracker sharing an
            // option's vehicleDriverId is added.
            for (vehiclePosition in trackerFilterOptions) {
                for (tracker in trackers) {
                    if (vehiclePosition.vehicleDriverId == tracker.vehicleDriverId) {
                        filteredTrackers.add(tracker)
                    }
                }
            }
        }
        return filteredTrackers
    }

    fun unassignTracker(context: Context) {
        UnassignTrackerAsyncTask(context).execute()
    }

    fun assignTracker(context: Context, vehicleId: Long){
        AssignTrackerAsyncTask(context, vehicleId).execute()
    }

    inner class UnassignTrackerAsyncTask(var context: Context) :
        AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg voids: Void): Boolean {
            //Disassociates tracker from driver
            return MapService.assignVehicle(context, userRepo.driverId, 0)?.responseType == "Success"
        }

        override fun onPostExecute(wasSuccessful: Boolean) {
            if (wasSuccessful) {
                // Logout follows a successful change.
                UserService.logoutPerson(app, context)
            } else {
                refetchTrackers(context)
            }
        }
    }

    inner class AssignTrackerAsyncTask(var context: Context, var vehicleId: Long?) :
        AsyncTask<Void, Void, Boolean>() {

        override fun doInBackground(vararg voids: Void): Boolean {
            //Associates tracker to driver
            val vehicleAssignment = MapService.assignVehicle(context, userRepo.driverId, vehicleId!!)
            return vehicleAssignment != null && vehicleAssignment.responseType == "Success"
        }

        override fun onPostExecute(wasSuccessful: Boolean) {
            if (wasSuccessful) {
                UserService.logoutPerson(app, context)
            } else {
                refetchTrackers(context)
            }
        }
    }


    private fun toFiltersState(filtersPreset: FiltersPresetDomain): FiltersState {
        val groups = getTitle(filtersPreset.selectedGroups)

        return FiltersState(groups)
    }

    /**
     * An empty list gives the localized "all" label, not highlighted; three groups give "3",
     * highlighted.
     */
    private fun getTitle(list: List<*>) = if (list.isEmpty()) {
        State(res.getString(R.string.all), false)
    } else {
        State(list.size.toString(), true)
    }
}
