/*
 * Backs the map tab with trackers, filter state, fetch status and camera positions. A 30-second
 * timer calls fetchTrackers, which is throttled to once per five seconds. For a driver, the
 * fetched list is cut down to the driver's own vehicle, and the result is written to allTrackers.
 * Two chained MediatorLiveData then pair that list with the selected filter preset, and then with
 * the repository's fetching state. The fetching state is also turned into a loading-indicator
 * state and a user-facing error message. Selection, tracker list and camera views are each stored
 * twice: as LiveData for observers and as a plain field for synchronous reads, with every setter
 * writing both.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import android.app.Application
import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvatro.R
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.UserRole
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetLiveUseCase
import ixvatro.presentation.activities.logged_in_tabs.map.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabUiState
import ixvatro.presentation.activities.logged_in_tabs.map.MediatorFilteredTrackersWithFetchingState
import ixvatro.presentation.activities.logged_in_tabs.map.MediatorTrackersWithFilter
import ixvatro.presentation.activities.logged_in_tabs.map.State
import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingLoadingIndicatorState
import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.PrefUtil

class TrackerViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getSelectedFilterPresetLiveUseCase: GetSelectedFilterPresetLiveUseCase,
    private val res: Resources,

    //NODE Repo
    private val ixvatroRepo: IxvatroRepo,
    private val userRepo: UserCredentialRepo
) : BaseViewModel() {

    companion object {
        // Errors Being Returned
        const val NO_VEHICLE_ASSIGNED = "NO_VEHICLE_ASSIGNED"
        /**
         * Posted to driverAssignmentError when the driver's matched tracker has a groupId
         * different from getFleetId(); NO_VEHICLE_ASSIGNED is posted when no tracker matches the
         * driver id.
         */
        const val DRIVER_TRACKER_GROUP_VARIANCE = "DRIVER_TRACKER_GROUP_VARIANCE"

        const val DRIVER_POPUP_SHOWN = "DRIVER_POPUP_SHOWN"
    }

    //NODE BaseViewModel

    var trackerRefreshTask: Future<*>? = null

    //NODE UI
    private val _uiState = MutableStateFlow(MapTabUiState(null))
    /**
     * Read-only view of _uiState, which the first init block refreshes with a new FiltersState
     * each time the selected preset flow emits.
     */
    val uiState: StateFlow<MapTabUiState> = _uiState.asStateFlow()

    /**
     * Written only through setTrackers, separately from allTrackers, which the fetch callback
     * fills.
     */
    private var trackers = MutableLiveData<List<Tracker>>()
    /**
     * Plain mirror of trackers, read through trackersNoLiveData without observing.
     */
    private var _trackers: List<Tracker> = arrayListOf()

    // Tracker
    private var currentlySelectedTracker = MutableLiveData<Tracker?>()
    private var _currentlySelectedTracker: Tracker? = null
    /**
     * Starts true and is set to false the first time setTrackers receives more than one tracker;
     * setTrackers never sets it back to true.
     */
    var isSingleTrackerAccount = true

    //NODE Timer
    private var scheduledExecutorService = Executors.newScheduledThreadPool(1)
    var isFirstTimeViewingMap = true

    // Default Camera View
    private var defaultMapCameraView = MutableLiveData<CameraUpdate>()
    /**
     * Stays null until buildCameraView finds at least one tracker with usable coordinates.
     */
    private var _defaultMapCameraView: CameraUpdate? = null

    //NODE MediatorLiveData
    private val allTrackers: MutableLiveData<List<Tracker>> = MutableLiveData()
    /**
     * Holds the latest tracker list together with the selected preset, and emits only once both
     * are known; the list itself is passed through unfiltered here.
     */
    val filteredTrackersMediator: MediatorLiveData<MediatorTrackersWithFilter> =
        MediatorLiveData()

    /**
     * Adds the repository's fetching state to each value of filteredTrackersMediator, so one
     * observer gets both.
     */
    val filteredTrackersWithFetchingStateMediator: MediatorLiveData<MediatorFilteredTrackersWithFetchingState> =
        MediatorLiveData()

    //NODE Throttle Fetching Trackers
    private var lastTimeFetched: Long = -1
    /**
     * Throttle window in milliseconds used by fetchTrackers.
     */
    private val five_seconds: Long = 5000

    //NODE Error
    var lastErrorMessageFetchingTrackers: String = TrackerFetchingState.FailedUnknown.errorMessage
        /**
         * Written only inside the fetching-state switchMap in init, so it changes only while
         * currentTrackerFetchingLoadingIndicatorState is observed.
         */
        private set
    /**
     * The instance is a MediatorLiveData with no sources, so it only carries values set by the
     * fetch callback.
     */
    val driverAssignmentError: MutableLiveData<String> = MediatorLiveData()

    //NODE Loading indicator
    val currentTrackerFetchingLoadingIndicatorState: LiveData<TrackerFetchingLoadingIndicatorState>

    //NODE Fetching Trackers
    fun fetchTrackers() {
        // Example: with a last fetch at 10000 ms, a call at 13000 ms gives a difference of 3000,
        // which is below 5000, so it returns without fetching. The -1 sentinel skips this check on
        // the first call.
        val currentTime = System.currentTimeMillis()

        if (lastTimeFetched != -1L) {
            if ((currentTime - lastTimeFetched) < five_seconds) return
        }

        // The timestamp is taken after the request is issued, not when it completes, so a request
        // that later fails still blocks further calls for five seconds.
        ixvatroRepo.fetchTrackers(getTrackerFetchCallback())
        // Refresh updating the Time
        lastTimeFetched = System.currentTimeMillis()
    }


    /**
     * Only the success path changes state here: it updates allTrackers or driverAssignmentError.
     */
    private fun getTrackerFetchCallback(): IxvatroRepo.TrackerFetchCallback {
        return object : IxvatroRepo.TrackerFetchCallback {
            override fun onSuccess(trackers: List<Tracker>) {
                // Drivers see only the first tracker whose appDriverId equals their driver id;
                // other roles get the whole list.
                if (userRepo.getLoggedInUserRole() == UserRole.Driver) {
                    val assignedTrackerFiltered = trackers.firstOrNull { tracker ->
                        var matches = false
                        // A tracker with a null appDriverId never matches.
                        if (tracker.appDriverId != null) {
                            matches = tracker.appDriverId == userRepo.getDriverId()
                        }

                        matches
                    }

                    if (assignedTrackerFiltered != null) {
                        // On a group mismatch it returns before writing allTrackers, so observers
                        // keep the previous list.
                        if (userRepo.getFleetId() != assignedTrackerFiltered.groupId) {
                            driverAssignmentError.value = DRIVER_TRACKER_GROUP_VARIANCE
                            return
                        }

                        allTrackers.value = listOf(assignedTrackerFiltered)
                    } else {
                        // allTrackers is left unchanged here too, so an earlier list stays on
                        // screen alongside the error.
                        driverAssignmentError.value = NO_VEHICLE_ASSIGNED
                    }
                } else allTrackers.value = trackers
            }

            override fun onFailed() {
                //Do nothing. We have setups in place to let the user know if something
                //goes wrong fetching trackers. No need to do it here
            }
        }
    }

    /**
     * The seed value lets both sources pass their null-value guard on the first emission.
     */
    private fun setupFilteredTrackersMediator() {
        filteredTrackersMediator.value = MediatorTrackersWithFilter()

        //Check if currently selected filter has changed
        filteredTrackersMediator.addSource(getSelectedFilterPresetLiveUseCase()) { filterPreset ->
            val mediatorValue = filteredTrackersMediator.value
            // The preset takes the latest tracker list, also one the tracker source dropped while no
            // filter was known; before any trackers it goes out with the seed's empty list.
            if (mediatorValue == null || filterPreset == null || mediatorValue.trackers == null) return@addSource

            // The live allTrackers value wins over the stored list, so a preset change also picks
            // up trackers that arrived while the filter was unknown.
            filteredTrackersMediator.value =
                MediatorTrackersWithFilter(filterPreset, allTrackers.value ?: mediatorValue.trackers)
        }

        //Check if we have updated Trackers
        filteredTrackersMediator.addSource(allTrackers) { trackers ->
            val mediatorValue = filteredTrackersMediator.value
            // Tracker updates are dropped until a preset has arrived; the preset source above
            // catches them up later.
            if (mediatorValue == null || trackers == null || mediatorValue.filter == null) return@addSource

            filteredTrackersMediator.value =
                MediatorTrackersWithFilter(mediatorValue.filter!!, trackers)
        }
    }

    /**
     * Each source rebuilds the combined value and copies the other half from the current value, so
     * either input changing re-emits both.
     */
    private fun setupFilteredTrackersWithFetchingStateMediator() {
        filteredTrackersWithFetchingStateMediator.value =
            MediatorFilteredTrackersWithFetchingState()

        //Check if we have updated Trackers
        filteredTrackersWithFetchingStateMediator.addSource(filteredTrackersMediator) { mediatorWithTrackers ->
            val filteredTrackersWithFetchingMediatorValue =
                filteredTrackersWithFetchingStateMediator.value

            // A null upstream value is ignored, leaving the last combined value in place.
            if (filteredTrackersWithFetchingMediatorValue == null || mediatorWithTrackers == null) return@addSource

            filteredTrackersWithFetchingStateMediator.value =
                MediatorFilteredTrackersWithFetchingState(
                    filteredTrackersWithFetchingMediatorValue.fetchingState,
                    mediatorWithTrackers
                )
        }

        //Checking if Tracker Fetching state changes
        filteredTrackersWithFetchingStateMediator.addSource(ixvatroRepo.getCurrentTrackerFetchingState()) { fetchingState ->
            val filteredTrackersWithFetchingMediatorValue =
                filteredTrackersWithFetchingStateMediator.value

            // A null fetching state is skipped, keeping the previous state paired with the
            // trackers.
            if (filteredTrackersWithFetchingMediatorValue == null || fetchingState == null) return@addSource

            filteredTrackersWithFetchingStateMediator.value =
                MediatorFilteredTrackersWithFetchingState(
                    fetchingState,
                    filteredTrackersWithFetchingMediatorValue.filteredTrackersMediator
                )
        }
    }

    init {
        // Collection runs in safeViewModelScope for the ViewModel's lifetime; tryEmit on a
        // MutableStateFlow always succeeds, replacing the previous state.
        getSelectedFilterPresetFlowUseCase()
            .onEach { filterPreset ->
                _uiState.tryEmit(MapTabUiState(filterPreset.toFiltersState()))
            }.launchIn(safeViewModelScope)

        setupFilteredTrackersWithFetchingStateMediator()
        setupFilteredTrackersMediator()

        // switchMap creates a new single-value LiveData for each fetching state. Any state not
        // listed below, such as a success state, hides the indicator.
        this.currentTrackerFetchingLoadingIndicatorState =
            ixvatroRepo.getCurrentTrackerFetchingState().switchMap { trackerFetchingState ->
                when (trackerFetchingState) {
                    // A fetch in progress always shows the loading indicator, with no time check.
                    TrackerFetchingState.Fetching -> MutableLiveData(TrackerFetchingLoadingIndicatorState.Loading)
                    // The unknown-failure and 500 messages get the support phone number and email
                    // appended; the 400 and no-internet messages are used as they are.
                    TrackerFetchingState.FailedUnknown -> {
                        //Attaching the support phone number and support email address to error message here
                        lastErrorMessageFetchingTrackers =
                            TrackerFetchingState.FailedUnknown.errorMessage +
                                    res.getString(R.string.phone_number) +
                                    " or " +
                                    res.getString(R.string.support_email_address)
                        // The failure only becomes visible once PrefUtil reports two minutes since
                        // the last successful fetch; before that the indicator stays invisible.
                        showIndicatorDependingIfItsBeenTwoMinutesSinceLastSuccessfulTrackerFetch()
                    }

                    TrackerFetchingState.FailedError400 -> {
                        lastErrorMessageFetchingTrackers = TrackerFetchingState.FailedError400.errorMessage
                        showIndicatorDependingIfItsBeenTwoMinutesSinceLastSuccessfulTrackerFetch()
                    }

                    TrackerFetchingState.FailedError500 -> {
                        //Attaching the support phone number and support email address to error message here
                        lastErrorMessageFetchingTrackers =
                            TrackerFetchingState.FailedError500.errorMessage +
                                    res.getString(R.string.phone_number) +
                                    " or " +
                                    res.getString(R.string.support_email_address)
                        showIndicatorDependingIfItsBeenTwoMinutesSinceLastSuccessfulTrackerFetch()
                    }

                    TrackerFetchingState.FailedNoInternetConnection -> {
                        lastErrorMessageFetchingTrackers =
                            TrackerFetchingState.FailedNoInternetConnection.errorMessage
                        showIndicatorDependingIfItsBeenTwoMinutesSinceLastSuccessfulTrackerFetch()
                    }

                    else -> MutableLiveData(TrackerFetchingLoadingIndicatorState.Invisible)
                }
            }
    }

    /**
     * Maps any failure to Failed or Invisible using the timestamp that PrefUtil keeps, shared by
     * all four failure branches above.
     */
    private fun showIndicatorDependingIfItsBeenTwoMinutesSinceLastSuccessfulTrackerFetch(): MutableLiveData<TrackerFetchingLoadingIndicatorState> {
        return if (PrefUtil.hasItBeen2MinutesSinceLastSuccessfulFetch(app)) {
            MutableLiveData(TrackerFetchingLoadingIndicatorState.Failed)
        } else {
            MutableLiveData(TrackerFetchingLoadingIndicatorState.Invisible)
        }
    }

    //NODE Start Fetching Trackers on timer
    fun startUpdatingTrackersOnTimePeriod() {

        // A new periodic task is scheduled only if there is none or the previous one was cancelled
        // or finished, so repeated calls don't stack timers.
        if (trackerRefreshTask == null || trackerRefreshTask?.isCancelled == true || trackerRefreshTask?.isDone == true) {
            // It first runs immediately and then every 30 seconds on the executor's single thread;
            // the throttle in fetchTrackers still applies to each run.
            trackerRefreshTask = scheduledExecutorService.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    fetchTrackers()
                }
            }, 0, 30, TimeUnit.SECONDS)

        }
    }

    //NODE Stop Fetching Trackers on timer
    fun cancelUpdatingTrackers() {
        // cancel(false) lets a run already in progress finish. Afterwards isCancelled is true, so
        // startUpdatingTrackersOnTimePeriod can schedule again.
        trackerRefreshTask?.cancel(false)
    }

    override fun onCleared() {
        // shutdownNow discards pending runs and interrupts a running one, ending the periodic
        // refresh together with the ViewModel.
        scheduledExecutorService.shutdownNow()
        super.onCleared()
    }

    /**
     * This is assigned in the second init block below, because Kotlin runs property initializers
     * and init blocks in textual order.
     */
    private val lastCameraUpdate: MutableLiveData<CameraUpdate>
    /**
     * Starts at the same coordinates and zoom 3 as the LiveData, so both reads agree before the
     * first update.
     */
    private var _lastCameraUpdate: CameraUpdate =
        CameraUpdateFactory.newLatLngZoom(LatLng(41.850033, -87.6500523), 3f)

    /**
     * Both copies are updated together, so getLastCameraUpdate and the LiveData return the same
     * camera.
     */
    fun updateLastCameraUpdate(cameraUpdate: CameraUpdate) {
        this._lastCameraUpdate = cameraUpdate
        lastCameraUpdate.value = cameraUpdate
    }

    fun getLastCameraUpdate() = _lastCameraUpdate

    init {
        lastCameraUpdate = MutableLiveData(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(41.850033, -87.6500523), 3f
            )
        )
    }

    /**
     * An empty list leaves the default camera unchanged. A single tracker gets a zoom-15 centre,
     * and several trackers get a bounds view with 100 px padding.
     */
    fun buildCameraView(trackers: List<Tracker>) {
        if (trackers.isNotEmpty()) {

            //Center on 1 Tracker only
            if (trackers.size == 1) {
                val onlyTracker = trackers[0]
                // A latitude or longitude of exactly 0.0 counts as missing, as does null; in that
                // case nothing is set.
                if (onlyTracker.longitude != null && onlyTracker.longitude != 0.0 && onlyTracker.latitude != null && onlyTracker.latitude != 0.0) {
                    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            onlyTracker.latitude!!, onlyTracker.longitude!!
                        ), 15f
                    )

                    setDefaultMapCameraView(cameraUpdate)
                }

                //Center and zoom to show all Trackers
            } else {
                val boundsBuilder = LatLngBounds.builder()

                for (tracker in trackers) {
                    // Trackers without usable coordinates are left out of the bounds instead of
                    // pulling the view toward zero.
                    if (tracker.longitude != null && tracker.longitude != 0.0 && tracker.latitude != null && tracker.latitude != 0.0) {
                        boundsBuilder.include(LatLng(tracker.latitude!!, tracker.longitude!!))
                    }
                }

                // build() throws IllegalStateException if no point was included, for example when
                // every tracker lacks coordinates; this is logged and the default view stays as it
                // was.
                try {
                    val bounds = boundsBuilder.build()
                    val newCameraUpdate =
                        CameraUpdateFactory.newLatLngBounds(bounds, 100)

                    setDefaultMapCameraView(newCameraUpdate)
                } catch (e: IllegalStateException) {
                    Log.d("buildDefaultMapCameraView", e.message.toString())
                }
            }
        }
    }

    /**
     * Writes the LiveData and the plain copy, which getDefaultMapCameraViewNoLiveData returns.
     */
    private fun setDefaultMapCameraView(cameraUpdate: CameraUpdate) {
        defaultMapCameraView.value = cameraUpdate
        _defaultMapCameraView = cameraUpdate
    }

    fun getDefaultMapCameraView(): LiveData<CameraUpdate> = defaultMapCameraView
    /**
     * Returns null until buildCameraView has set a view at least once.
     */
    fun getDefaultMapCameraViewNoLiveData() = _defaultMapCameraView

    fun setTrackers(newTrackers: List<Tracker>) {
        if (isSingleTrackerAccount && newTrackers.size > 1) {
            isSingleTrackerAccount = false
        }

        this.trackers.value = newTrackers
        _trackers = newTrackers
    }

    // Re-emits the currently selected tracker so observers redraw it
    fun redrawCurrentlySelectedTracker() {
        this.currentlySelectedTracker.value = _currentlySelectedTracker
    }

    fun getTrackers(): LiveData<List<Tracker>> = trackers

    val trackersNoLiveData: List<Tracker>
        get() = _trackers

    /**
     * Besides updating both copies, this tags crash reports with the selection; a null selection
     * leaves the earlier tags in place.
     */
    fun setCurrentlySelectedTracker(tracker: Tracker?) {
        _currentlySelectedTracker = tracker
        currentlySelectedTracker.value = tracker

        logTracker(tracker)
    }

    /**
     * For the driver label it prefers first plus last name, then first name only, then
     * appDriverName. If none is set, the previous label key is left as it was.
     */
    private fun logTracker(tracker: Tracker?) {
        if (tracker != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Id", tracker.driverId)
            if (tracker.driverFirstName != null && tracker.driverLastName != null) {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("Selected Tracker Driver", tracker.driverFirstName + " " + tracker.driverLastName)
            } else if (tracker.driverFirstName != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Driver", tracker.driverFirstName!!)
            } else if (tracker.appDriverName != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Driver", tracker.appDriverName!!)
            }
        }
    }
    fun getCurrentlySelectedTracker(): LiveData<Tracker?> = currentlySelectedTracker
    val currentlySelectedTrackerNotLiveData: Tracker?
        get() = _currentlySelectedTracker

    /**
     * Example: an empty list gives the localized "all" string with isSelected false, and a
     * three-item list gives title "3" with isSelected true.
     */
    private fun <T> getState(list: List<T>): State = if (list.isEmpty()) {
        State(
            title = res.getString(R.string.all), isSelected = false
        )
    } else {
        State(
            title = list.size.toString(), isSelected = true
        )
    }

    //Domain -> UI Mappers
    private fun FiltersPresetDomain.toFiltersState(): FiltersState = FiltersState(
        getState(this.selectedGroups),
        getState(this.selectedTrackerStatus),
        getState(this.selectedTrackerType)
    )
}
