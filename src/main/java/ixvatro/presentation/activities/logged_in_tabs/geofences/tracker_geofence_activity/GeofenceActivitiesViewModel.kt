/*
 * Loads geofence activities page by page for an infinite-scroll adapter and groups them under day
 * headers. The filter preset flow keeps `uiState` current. Each fetch reads its filters from
 * `uiState`, picks tracker and group ids, and calls the repository with an end-date cursor. The
 * callback then builds header and activity rows, replaces or appends them, and moves the cursor to
 * the last item's `enterDateTime`. `setAdapter` must be called, and a preset must have been
 * emitted, before any fetch, because both are dereferenced with `!!`.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity

import android.content.res.Resources
import android.view.View
import com.ixvatro.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ixvatro.data.database.UserRole
import ixvatro.data.database.entities.geofences.GeofenceActivity
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase
import ixvatro.presentation.activities.logged_in_tabs.geofences.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabUiState
import ixvatro.presentation.activities.logged_in_tabs.geofences.State
import ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.model.GeofenceActivityDailyHeader
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class GeofenceActivitiesViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val ixvatroRepo: IxvatroRepo,
    private val userCredentialRepo: UserCredentialRepo,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val getAssignedGroupsUseCase: GetAssignedGroupsUseCase,
    private val getAssignedVehiclesUseCase: GetAssignedVehiclesUseCase,
    private val res: Resources,
) : BaseViewModel() {

    /**
     * Null until `setAdapter` runs; every fetch and refresh path dereferences it with `!!`.
     */
    var adapter: GeofenceActivityInfiniteScrollAdapter? = null
        private set
    /**
     * Paging cursor. Null means start from the selected range's end. After each non-empty page it
     * holds the last activity's `enterDateTime`, which becomes the next page's end date.
     */
    private var endDate: Long? = null
    /**
     * Starts with null filters, so fetches fail on `filters!!` until the preset flow has emitted
     * once.
     */
    private val _uiState = MutableStateFlow(GeofenceTabUiState(null, null))
    val uiState = _uiState.asStateFlow()

    /**
     * Set at the start of each fetch from whether the cursor was null. It decides whether rows are
     * replaced or appended, and whether `createSections` prepends a leading header.
     */
    private var isFirstTimeFetch = true

    /**
     * Produces header titles such as "Monday, 3/4/24". Those titles are also compared with the
     * adapter's last header to avoid repeating a day across pages.
     */
    private val sectionHeaderDayFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.US)
    /**
     * Day-only pattern, so two timestamps count as the same day exactly when their strings match,
     * in the default time zone.
     */
    private val dayChangeFormatter = SimpleDateFormat("M/d/yy", Locale.US)

    init {
        // Each preset emission replaces the whole UI state, rebuilding both the chip titles and
        // the raw filters used by later fetches.
        getSelectedFilterPresetFlowUseCase.invoke()
            .onEach { filters ->
                _uiState.tryEmit(
                    GeofenceTabUiState(
                        filters.toFiltersState(),
                        filters,
                    )
                )
            }
            .launchIn(safeViewModelScope)
    }

    fun setAdapter(
        onItemSelectedListener: (GeofenceActivity) -> Unit,
        showTrackerName: Boolean,
        onRetryClickListener: View.OnClickListener,
    ) {
        adapter = GeofenceActivityInfiniteScrollAdapter(
            onItemSelectedListener = onItemSelectedListener,
            showTrackerName = showTrackerName,
            retryClickListener = onRetryClickListener,
        )
    }

    fun refresh(doneLoading: (Boolean) -> Unit, failedFetch: () -> Unit) {
        // Clearing the adapter and cursor makes the next fetch a first fetch, so its rows replace
        // rather than extend the list.
        adapter!!.reset()
        endDate = null
        fetchPageOfGeofenceActivitiesWithSelectedFilter(doneLoading, failedFetch)
    }

    // TODO: Refactor , remove duplication
    fun fetchPageOfGeofenceActivitiesWithSelectedFilter(
        doneLoading: (Boolean) -> Unit,
        failedFetch: () -> Unit,
    ) {
        safeViewModelScope.launch {
            val selectedFilters = _uiState.value.filters!!

            val trackerIds: List<Long>
            val groupIds: List<Long>

            // Managers use the selection as is. Limited users with no selected groups fall back to
            // their assigned groups. Drivers always query their assigned vehicles and ignore the
            // selected trackers.
            when (userCredentialRepo.getLoggedInUserRole()) {
                UserRole.Manager -> {
                    trackerIds = selectedFilters.selectedTrackers
                    groupIds = selectedFilters.selectedGroups
                }

                UserRole.Limited -> {
                    trackerIds = selectedFilters.selectedTrackers
                    groupIds = selectedFilters.selectedGroups.ifEmpty {
                        getAssignedGroupsUseCase.invoke()
                    }
                }

                UserRole.Driver -> {
                    trackerIds = getAssignedVehiclesUseCase.invoke()
                    groupIds = selectedFilters.selectedGroups
                }
            }

            // Local value shadowing the cursor field; the first page ends at the filter's end
            // date, later pages at the cursor.
            val endDate = if (endDate == null) {
                isFirstTimeFetch = true
                _uiState.value.filters!!.selectedDate.endDateTime
            } else {
                isFirstTimeFetch = false
                endDate
            }

            // The loading row replaces any retry row left by an earlier failure before the request
            // starts.
            adapter!!.hideRetryRowAndShowLoadingRow()
            fetchPageOfGeofenceActivities(
                startDate = _uiState.value.filters!!.selectedDate.startDateTime,
                endDate = endDate,
                trackerIds = trackerIds,
                userIds = null,
                groupIds = groupIds,
                doneLoading = doneLoading,
                failedFetch = failedFetch,
            )
        }
    }

    /**
     * Same cursor logic as the filtered fetch but restricted to one tracker with no groups. It
     * runs directly instead of in a coroutine.
     */
    fun fetchPageOfGeofenceActivitiesForTracker(
        trackerId: Long,
        doneLoading: (Boolean) -> Unit,
        failedFetch: () -> Unit,
    ) {
        val selectedFilter = _uiState.value.filters!!

        val endDateToUse = if (this.endDate == null) {
            isFirstTimeFetch = true
            selectedFilter.selectedDate.endDateTime
        } else {
            isFirstTimeFetch = false
            this.endDate!!
        }

        adapter!!.hideRetryRowAndShowLoadingRow()
        fetchPageOfGeofenceActivities(
            startDate = selectedFilter.selectedDate.startDateTime,
            endDate = endDateToUse,
            userIds = null,
            groupIds = null,
            trackerIds = listOf(trackerId),
            doneLoading = doneLoading,
            failedFetch = failedFetch,
        )
    }

    private fun fetchPageOfGeofenceActivities(
        startDate: Long?,
        endDate: Long?,
        trackerIds: List<Long>?,
        userIds: List<Long>?,
        groupIds: List<Long>?,
        doneLoading: (Boolean) -> Unit,
        failedFetch: () -> Unit,
    ) {
        ixvatroRepo.fetchGeofenceActivities(
            startDate,
            endDate,
            trackerIds,
            null,
            groupIds,
            null,
        ) { vehicleEvents ->
            if (vehicleEvents == null) {
                doneLoading(false)
                failedFetch()
                adapter!!.hideLoadingRowAndShowRetryRow()
                return@fetchGeofenceActivities
            }
            // The adapter's current last header, used so a page that continues the same day gets
            // no duplicate header.
            val section =
                adapter!!.getLastSection()

            val sections = createSections(
                vehicleEvents,
                section,
            )
            if (isFirstTimeFetch) {
                adapter!!.setRows(sections)
            } else {
                adapter!!.addRows(sections)
            }
            // The cursor advances only on a non-empty page; an empty page leaves it where it was.
            if (vehicleEvents.isNotEmpty()) {
                this.endDate = vehicleEvents[vehicleEvents.size - 1].enterDateTime
            }

            // Reports more data only for a full page of 20. For example, 13 items means this was
            // the last page.
            doneLoading(vehicleEvents.size == 20)
        }
    }

    /**
     * Example: the last header is "Monday, 3/4/24" and the items are Monday 10:00 and Sunday
     * 18:00. The Monday item gets no new header, then "Sunday, 3/3/24" is inserted before the
     * Sunday item.
     */
    private fun createSections(
        incomingActivities: List<GeofenceActivity>,
        lastSection: GeofenceActivityDailyHeader?,
    ): List<Any> {
        val sections = mutableListOf<Any>()

        if (incomingActivities.isEmpty()) {
            return sections
        }
        // Compares by header title, so a day that already has a header on screen is not headed
        // again.
        if (lastSection != null) {
            val interaction = incomingActivities.first()
            val sectionName = lastSection.title
            if (sectionName != sectionHeaderDayFormatter.format(
                    interaction.enterDateTime,
                )
            ) {
                sections.add(
                    GeofenceActivityDailyHeader(
                        sectionHeaderDayFormatter.format(
                            interaction.enterDateTime,
                        ),
                    ),
                )
            }
        }
        var prev: GeofenceActivity? = null
        for (next in incomingActivities) {
            // A header goes between two neighbours only when their calendar days differ, keeping
            // one header per run of same-day items.
            if (prev != null && isDifferentDay(
                    prev.enterDateTime,
                    next.enterDateTime,

                )
            ) {
                sections.add(
                    GeofenceActivityDailyHeader(
                        sectionHeaderDayFormatter.format(
                            next.enterDateTime,
                        ),
                    ),
                )
            }
            sections.add(next)

            prev = next
        }

        // On a first fetch, the top row must be the first item's day header, since no earlier
        // header exists to cover it.
        if (incomingActivities.isNotEmpty() && isFirstTimeFetch) {
            // add the first section header on top if it is the first fetch
            val firstSection = incomingActivities.first()
            sections.add(
                0,
                GeofenceActivityDailyHeader(
                    sectionHeaderDayFormatter.format(
                        firstSection.enterDateTime,
                    ),
                ),
            )
        }
        return sections
    }

    private fun isDifferentDay(
        date: Long,
        date2: Long,
    ): Boolean {
        // Compares formatted day strings rather than raw millis, so two times on the same day in
        // the default zone compare equal.
        val date1 = Date(date)
        val date22 = Date(date2)
        val date1String = dayChangeFormatter.format(date1)
        val date2String = dayChangeFormatter.format(date22)
        return date1String != date2String
    }

    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            groupFilter = getTitle(selectedGroups),
            trackerFilter = getTitle(selectedTrackers),
            dateDateRange = State(
                title = selectedDate.quickTitle,
                isSelected = selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS,
            ),
        )
    }

    /**
     * An empty selection shows the localized "all" label unselected; otherwise the title is the
     * count, such as "3" for three trackers.
     */
    private fun getTitle(list: List<Any>): State {
        return if (list.isEmpty()) {
            State(title = res.getString(R.string.all), isSelected = false)
        } else {
            State(title = list.size.toString(), isSelected = true)
        }
    }
}
