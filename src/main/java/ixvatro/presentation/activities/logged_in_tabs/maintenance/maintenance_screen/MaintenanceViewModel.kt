/*
 * Loads the active maintenance reminders that match the selected filter preset and exposes them,
 * with a refreshing flag and filter summaries, as one UI state. The preset flow is combined with a
 * refresh trigger, debounced, and mapped through the reminders use case; the result is then
 * combined with the swipe flag into uiState. Nothing loads until refreshReminders is first called,
 * because combine waits for every source to emit once and the refresh flow has no replay. Taps on
 * reminders become one-shot navigation actions on maintenanceAction.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

import android.content.res.Resources

import com.ixvatro.R

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import ixvatro.data.database.UserRole
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.ReminderType
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.maintenance.GetActiveRemindersUseCase
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.RemindersAndFilters
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.model.State
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

/**
 * The opt-in is needed because debounce is marked FlowPreview.
 */
@OptIn(FlowPreview::class)
class MaintenanceViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val getActiveRemindersUseCase: GetActiveRemindersUseCase,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val userCredentialRepo: UserCredentialRepo,
    private val res: Resources
) : BaseViewModel() {

    /**
     * Read once at construction, so a later change of the logged-in role is not reflected here.
     */
    val userRole: UserRole = userCredentialRepo.loggedInUserRole
    private val _swipeToRefresh = MutableStateFlow(false)
    /**
     * An empty list means the preset's trackers are used. Once refreshReminders(trackerId) sets
     * it, it keeps overriding the preset, since nothing in this class clears it.
     */
    private val _trackerId: MutableStateFlow<List<Long>> = MutableStateFlow(emptyList())
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails or suspends, and rapid refreshes
     * collapse to the latest one.
     */
    private val _refreshAction: MutableSharedFlow<Unit> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * There is no replay, so actions emitted while nothing collects are lost.
     */
    private val _maintenanceAction: MutableSharedFlow<MaintenanceAction> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val maintenanceAction: SharedFlow<MaintenanceAction> = _maintenanceAction.asSharedFlow()

    /**
     * Eagerly starts collecting in safeViewModelScope at once. A null result from a failed load
     * shows an empty list and no filter state.
     */
    val uiState: StateFlow<MaintenanceUiState> = combine(
        getRemindersAndFiltersFlow(),
        _swipeToRefresh
    ) { remindersAndFilters, swipeToRefresh ->
        MaintenanceUiState(
            reminders = remindersAndFilters?.activeReminders ?: emptyList(),
            isRefreshing = swipeToRefresh,
            filtersState = remindersAndFilters?.filtersState
        )
    }.stateIn(
        scope = safeViewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MaintenanceUiState(
            reminders = emptyList(),
            isRefreshing = false,
            filtersState = null
        )
    )

    private fun getRemindersAndFiltersFlow(): Flow<RemindersAndFilters?> {
        // The 200 ms debounce merges a preset change and a refresh that arrive close together into
        // one load. The flag is set true before the suspending load and false after it, failures
        // included, because getReminders returns null instead of throwing.
        return getSelectedFilterPresetFlowUseCase()
            .combine(_refreshAction) { filter, _ -> filter }
            .debounce(200)
            .onEach { _swipeToRefresh.tryEmit(true) }
            .map { filter ->
                // A tracker set via refreshReminders(trackerId) takes precedence over the preset's trackers
                val trackerId = if (_trackerId.value.isEmpty()) {
                    // For example, with no override and preset trackers [3, 5], reminders are
                    // requested for [3, 5].
                    filter.selectedTrackers
                } else {
                    // With an override of [7], the preset trackers are ignored and only [7] is
                    // queried.
                    _trackerId.value
                }

                getReminders(
                    trackerGroup = filter.selectedGroups,
                    trackerId = trackerId,
                    serviceType = filter.selectedServiceTypes
                )
            }
            .onEach { _swipeToRefresh.tryEmit(false) }
    }

    fun refreshReminders() {
        _refreshAction.tryEmit(Unit)
    }

    fun refreshReminders(trackerId: Long) {
        // The tracker is set before the refresh is triggered, so the map step reads the new value.
        _trackerId.tryEmit(listOf(trackerId))
        _refreshAction.tryEmit(Unit)
    }

    private suspend fun getReminders(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>
    ): RemindersAndFilters? {
        // On failure the error goes to handleUncaughtException and the caller receives null.
        return getActiveRemindersUseCase(
            trackerGroup = trackerGroup,
            trackerId = trackerId,
            serviceType = serviceType
        ).fold(
            onSuccess = { remindersList ->
                RemindersAndFilters(
                    activeReminders = remindersList,
                    filtersState = toFiltersState(
                        trackerGroup = trackerGroup,
                        trackerId = trackerId,
                        serviceType = serviceType
                    )
                )
            },
            onFailure = { error ->
                handleUncaughtException(error)
                null
            }
        )
    }

    fun navigateToReminder(reminder: ActiveReminderDomain) {
        // reminderType is a string matched against enum constant names. Any other string,
        // including different casing, emits the error action.
        when (reminder.reminderType) {
            ReminderType.MILEAGE_BASED.name -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToMileageReminder(reminder))
            }

            ReminderType.ENGINE_HOURS_BASED.name -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToEngineReminder(reminder))
            }

            ReminderType.TIME_BASED.name -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToTimeReminder(reminder))
            }

            ReminderType.USAGE_HOURS_BASED.name -> {
                _maintenanceAction.tryEmit(MaintenanceAction.NavigateToUsageHoursReminder(reminder))
            }

            else -> {
                _maintenanceAction.tryEmit(MaintenanceAction.ShowIncorrectReminderTypeError)
            }
        }
    }

    private fun toFiltersState(
        trackerGroup: List<Long>,
        trackerId: List<Long>,
        serviceType: List<Long>
    ): FiltersState {
        return FiltersState(
            groupFilter = getTitle(trackerGroup),
            trackerFilter = getTitle(trackerId),
            serviceType = getTitle(serviceType)
        )
    }

    /**
     * For example, an empty list gives the "all" string, unselected, while [4, 9] gives the title
     * "2", selected.
     */
    private fun getTitle(list: List<Long>): State {
        return if (list.isEmpty()) State(
            title = res.getString(R.string.all),
            isSelected = false
        ) else State(
            title = list.size.toString(),
            isSelected = true
        )
    }
}
