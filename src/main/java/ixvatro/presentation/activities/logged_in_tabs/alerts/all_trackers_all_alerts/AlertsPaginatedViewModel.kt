/*
 * Loads alerts one page at a time and turns them into rows for an AlertsPaginatedAdapter, with a
 * day header before each new day. The init block collects the selected filter preset into
 * _uiState, and every fetch reads its filters from there, so a fetch must not run before the first
 * preset has been emitted or checkNotNull will throw. Each fetch sends the date range, ids and
 * alert types to the repo. The result is turned into sections, then either replaces the adapter's
 * rows or is appended to them. endDate is then moved back to just before the oldest alert, and the
 * next fetch uses it as its end. The refresh methods clear the adapter and endDate so paging
 * starts again from the filter's end date.
 */
package ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts

import android.app.Application
import android.content.res.Resources

import com.ixvatro.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.database.UserRole
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice.authorized.alerts.old.Alert
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class AlertsPaginatedViewModel @Inject constructor(
  override val errorHandler: ErrorHandlerDelegate,
  private val app: Application,
  private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
  private val getAssignedGroupsUseCase: GetAssignedGroupsUseCase,
  private val getAssignedVehiclesUseCase: GetAssignedVehiclesUseCase,
  private val res: Resources,
  private val userCredentialRepo: UserCredentialRepo
) : BaseViewModel() {

  /**
   * Set by the owning screen; every adapter call is null-safe, so fetching still works without one
   * but nothing is shown.
   */
  var adapter: AlertsPaginatedAdapter? = null
  /**
   * Paging cursor: null means start from the filter's end date, otherwise it holds the end time
   * for the next page.
   */
  var endDate: Long? = null
  val userRole: UserRole = userCredentialRepo.loggedInUserRole

  // UI Models
  private val _uiState = MutableStateFlow(AlertsTabUiState(null, null))
  /**
   * Holds both the chip titles and the raw preset; the fetch methods read the raw preset from
   * here.
   */
  val uiState: StateFlow<AlertsTabUiState> = _uiState.asStateFlow()

  val repo = IxvatroRepo(app)

  //---------------------------------------------------------------------------------
  // Fetch
  //---------------------------------------------------------------------------------

  /**
   * If this is the first time loading, or we are refreshing this view,
   * the endDate will be null and we should fetch the max number of items per page.
   * If this is a paged cal to load, then endDate will have a value and it indicates
   * the date to start with on the calculation.
   */
  var isFirstTimeFetch = true

  /**
   * Starts paging over from the first page using the current filters.
   */
  fun refresh(
    doneFetching: (shouldLoadNextPage: Boolean) -> Unit,
    failedFetch: () -> Unit
  ) {
    adapter?.reset()
    // Clearing endDate makes the next fetch count as a first fetch, so its rows replace the
    // adapter's rows instead of being appended.
    endDate = null
    fetchPageOfAlertsWithSelectedFilter(doneFetching, failedFetch)
  }

  fun fetchPageOfAlertsWithSelectedFilter(
    doneFetching: (shouldLoadNextPage: Boolean) -> Unit,
    failedFetch: () -> Unit
  ) {
    safeViewModelScope.launch {

      // Collect State
      val filters = checkNotNull(_uiState.value.filters)

      // Prepare objects
      val trackerIds: List<Long>
      val groupIds: List<Long>
      // Which tracker and group ids are sent depends on the role; userIds is always sent empty.
      when (userCredentialRepo.loggedInUserRole) {
        UserRole.Manager -> {
          groupIds = filters.selectedGroups
          trackerIds = filters.selectedTrackers
        }
        UserRole.Driver -> {
          groupIds = filters.selectedGroups
          // A driver's tracker filter is ignored and replaced by the vehicles assigned to them.
          trackerIds = getAssignedVehiclesUseCase()
        }
        UserRole.Limited -> {
          // A limited user with no groups selected falls back to the groups assigned to them.
          groupIds = filters.selectedGroups.ifEmpty { getAssignedGroupsUseCase() }
          trackerIds = filters.selectedTrackers
        }
      }

      // Prepare other params for fetching
      val userIds = ArrayList<Long>()
      val alertTypes: List<String> = filters.selectedAlertTypes
      // Must be set before the repo callback runs, because createSections and the set-or-append
      // choice both read it.
      isFirstTimeFetch = endDate == null
      val end = if (endDate != null) endDate!! else filters.selectedDate.endDateTime

      // Fetch
      adapter?.hideRetryRowAndShowLoadingRow()
      fetchPageOfAlerts(
        filters.selectedDate.startDateTime,
        end,
        trackerIds,
        userIds,
        groupIds,
        alertTypes,
        doneFetching,
        failedFetch
      )
    }
  }

  /**
   * Same reset as refresh, but the next page is loaded for one tracker only.
   */
  fun refreshForSingleTracker(
    trackerId: Long,
    doneFetching: (shouldLoadNextPage: Boolean) -> Unit,
    failedFetch: () -> Unit
  ) {
    adapter?.reset()
    endDate = null
    fetchPageOfAlertsForSingleTracker(trackerId, doneFetching, failedFetch)
  }

  /**
   * Unlike the filtered fetch, this runs on the caller's thread with no coroutine, uses no group
   * or user ids, and ignores the role.
   */
  fun fetchPageOfAlertsForSingleTracker(
    trackerId: Long,
    doneFetching: (shouldLoadNextPage: Boolean) -> Unit,
    failedFetch: () -> Unit
  ) {

    // Create Filter
    val filters: FiltersPresetDomain = checkNotNull(_uiState.value.filters)
    val groupIds: List<Long> = ArrayList()
    val userIds: List<Long> = ArrayList()
    val trackerIds = listOf(trackerId)
    val alertTypes: List<String> = filters.selectedAlertTypes
    isFirstTimeFetch = endDate == null
    val end: Long = if (endDate != null) endDate!! else filters.selectedDate.endDateTime

    adapter?.hideRetryRowAndShowLoadingRow()
    fetchPageOfAlerts(
      filters.selectedDate.startDateTime,
      end,
      trackerIds,
      groupIds,
      userIds,
      alertTypes,
      doneFetching,
      failedFetch
    )
  }

  /**
   * The shared fetch step that every page load goes through; the callback decides row placement,
   * the next cursor and whether more pages may exist.
   */
  private fun fetchPageOfAlerts(
    start: Long,
    end: Long,
    trackerIds: List<Long>,
    userIds: List<Long>,
    groupIds: List<Long>,
    alertTypeCodes: List<String>,
    doneLoading: (shouldLoadNextPage: Boolean) -> Unit,
    failedFetch: () -> Unit
  ) {
    // A null list means the fetch failed. An empty list is treated as success with no rows.
    repo.fetchAlerts(
      start,
      end,
      trackerIds,
      userIds,
      groupIds,
      alertTypeCodes
    ) { alertList ->
      if (alertList != null) {
        // Format No Data Cached Scenario
        val data = createSections(alertList, adapter?.getLastSection())

        // Set Data
        when (isFirstTimeFetch) {
          // On a first fetch the page replaces whatever the adapter held.
          true -> adapter?.setRows(data)
          false -> adapter?.addRows(data)
        }

        // Parse output
        if (alertList.isNotEmpty()) {
          val lastItem = alertList.last()
          // Example: if the oldest alert on this page has alertdate 5000, the next page ends at
          // 4999, one millisecond before that alert.
          endDate = lastItem.alertdate - 1
        }

        // Loading Control: a full page of 20 means there may be more to load
        doneLoading(alertList.size == 20)
      } else {
        // Show retry row we are done loading but failed to fetch
        doneLoading(false)
        // doneLoading(false) is called before failedFetch, so the caller stops paging before it
        // handles the error.
        failedFetch()
        adapter?.hideLoadingRowAndShowRetryRow()
      }
    }
  }

  /**
   * Returns a mixed list of AlertHeader and Alert rows in the order the alerts came in. Example: a
   * first fetch of alerts on days A, A, B gives header A, alert, alert, header B, alert.
   */
  internal fun createSections(
    alerts: List<Alert>, lastSection: AlertsPaginatedAdapter.AlertHeader?
  ): List<Any> {
    val sections = ArrayList<Any>()

    // shortcut
    if (alerts.isEmpty()) {
      return sections
    }

    // If last item section is different then the first alert, then add the first alerts Section header
    if (lastSection != null) {
      // Headers are compared as formatted text, so an appended page whose first alert is on the
      // same day as the adapter's last header gets no duplicate header.
      if (lastSection.title != sectionHeaderDayFormatter.format(alerts[0].alertdate)) {
        sections.add(
          AlertsPaginatedAdapter.AlertHeader(
            sectionHeaderDayFormatter.format(alerts[0].alertdate) ?: ""
          )
        )
      }
    }

    // Create Sections for full list
    var prevAlertItem: Alert? = null
    for (item in alerts) {
      if (prevAlertItem != null) {
        // Day changes are checked by comparing "M/d/yy" strings in the default time zone, not by
        // subtracting times.
        if (isDifferentDay(prevAlertItem.alertdate, item.alertdate)) {

          // Create section header and add to section paginatedList
          sections.add(
            AlertsPaginatedAdapter.AlertHeader(
              sectionHeaderDayFormatter.format(item.alertdate) ?: ""
            )
          )
        }
      }

      sections.add(item)
      prevAlertItem = item
    }

    // Add section header to the beginning of the list of the fetched data
    if (alerts.isNotEmpty() && isFirstTimeFetch) {
      // On a first fetch there is no earlier section, so the first day's header is put at index 0.
      sections.add(
        0,
        AlertsPaginatedAdapter.AlertHeader(
          sectionHeaderDayFormatter.format(alerts[0].alertdate) ?: ""
        )
      )
    }

    return sections
  }

  private fun isDifferentDay(prev: Long, current: Long): Boolean {
    val prevDate = Date(prev)
    val currentDate = Date(current)
    return (dayChangeFormatter.format(prevDate) != dayChangeFormatter.format(currentDate))
  }

  /**
   * Its output is both shown as the header title and compared with lastSection.title, so changing
   * the pattern changes both.
   */
  private val sectionHeaderDayFormatter = SimpleDateFormat("EEEE, M/d/yy", Locale.US)

  private val dayChangeFormatter = SimpleDateFormat("M/d/yy", Locale.US)

  fun fetchAlert(alertId: Long, callback: (alert: Alert) -> Unit) {
    repo.fetchAlert(alertId, callback)
  }

  /**
   * Builds the chip titles from the preset; the date chip's flag is false only for LAST_30_DAYS.
   */
  private fun toFiltersState(filtersPreset: FiltersPresetDomain) = FiltersState(
    getTitle(filtersPreset.selectedGroups),
    getTitle(filtersPreset.selectedTrackers),
    getTitle(filtersPreset.selectedAlertTypes),
    State(
      filtersPreset.selectedDate.quickTitle,
      filtersPreset.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
    )
  )

  /**
   * An empty selection shows the "all" string with a false flag. Otherwise it shows the count,
   * e.g. 3 selected trackers give State("3", true).
   */
  private fun getTitle(list: List<Any>) = if (list.isEmpty()) {
    State(res.getString(R.string.all), false)
  } else {
    State(list.size.toString(), true)
  }

  /**
   * Every preset emission replaces the whole ui state. tryEmit on a MutableStateFlow never fails,
   * so no emission is dropped.
   */
  init {
    getSelectedFilterPresetFlowUseCase()
      .onEach { uiModel ->
        _uiState.tryEmit(AlertsTabUiState(toFiltersState(uiModel), uiModel))
      }.launchIn(safeViewModelScope)
  }

}
