/*
 * Keeps the reports tab's state and loads its report list. Each emitted filter preset replaces the
 * UI state. fetchReports reads that state's filters, picks group and vehicle ids by the user's
 * role, and starts two chained AsyncTasks: vehicle reports first, then one asset tracker report
 * appended to them. Each fetched list is sorted in place by the current sort state before
 * setReports publishes it, and setReports keeps the list so later sort calls can re-sort it.
 * fetchReports depends on the preset flow having emitted, because filters start as null.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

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
import kotlinx.coroutines.launch
import ixvatro.data.database.UserRole
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.reports.ReportService
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.domain.usecases.user.GetAssignedGroupsUseCase
import ixvatro.domain.usecases.user.GetAssignedVehiclesUseCase
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel

class ReportsViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val res: Resources,
    private val logger: JalsaniaGAEventLogger,
    private val getAssignedGroupsUseCase: GetAssignedGroupsUseCase,
    private val getAssignedVehiclesUseCase: GetAssignedVehiclesUseCase,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
    private val userCredentialRepo: UserCredentialRepo,
) : BaseViewModel() {

    /**
     * Chooses the key trackers are ordered by; in both states assets are ordered by driverName.
     */
    enum class DispatcherSortState {
        VEHICLE_NAME,
        APP_DRIVER_NAME
    }

    /**
     * Last published list, which sortByVehicleName and sortByAppDriverName re-sort; while it is
     * null, before the first setReports, those calls do nothing.
     */
    private var _reports: List<Report>? = null
    /**
     * Both fields start null and stay null until the preset flow first emits.
     */
    private val _uiState = MutableStateFlow(ReportsTabUiState(null, null))
    val uiState: StateFlow<ReportsTabUiState> = _uiState.asStateFlow()

    init {
        // Each preset replaces the whole UI state, and the filter change is logged with the
        // preset's date title mapped to a range option.
        getSelectedFilterPresetFlowUseCase().onEach { filtersPreset ->
            _uiState.tryEmit(
                ReportsTabUiState(
                    filtersPreset.toFiltersState(),
                    filtersPreset
                )
            )
            logger.logReportFilterChange(
                category = null,
                range = filtersPreset.selectedDate.title.toDateRangeOption()
            )
        }.launchIn(safeViewModelScope)
    }

    private val currentSortState = MutableLiveData(DispatcherSortState.VEHICLE_NAME)
    /**
     * Held alongside the LiveData and written together with it by setCurrentSortState; the fetch
     * callbacks read this field to pick a sort.
     */
    private var _currentSortState: DispatcherSortState = DispatcherSortState.VEHICLE_NAME

    private val reports = MutableLiveData<List<Report>>()

    fun getCurrentSortState(): LiveData<DispatcherSortState> {
        return currentSortState
    }

    private fun setCurrentSortState(sortState: DispatcherSortState) {
        _currentSortState = sortState
        currentSortState.value = sortState
    }

    /**
     * Only toggles the state; reordering the shown list takes a separate sortByVehicleName or
     * sortByAppDriverName call.
     */
    fun flipSortState() {
        if (_currentSortState == DispatcherSortState.VEHICLE_NAME) {
            setCurrentSortState(DispatcherSortState.APP_DRIVER_NAME)
        } else {
            setCurrentSortState(DispatcherSortState.VEHICLE_NAME)
        }
    }

    fun getReports(): LiveData<List<Report>> {
        return reports
    }

    /**
     * Sets LiveData.value, so it has to run on the main thread; the AsyncTask onPostExecute
     * callbacks satisfy this.
     */
    fun setReports(reports: List<Report>) {
        this._reports = reports
        this.reports.value = reports
    }

    fun sortByVehicleName() {
        // The helper mutates the stored lists in place and returns the same list object, which is
        // then published again.
        _reports?.let { setReports(sortByVehicleNameHelper(it)) }
    }

    // Sorts each report's entries in place; assets are only sorted when the report has no trackers
    private fun sortByVehicleNameHelper(reports: List<Report>): List<Report> {
        for (report in reports) {
            val trackers = report.expandedInfo.trackers
            if (trackers != null && trackers.isNotEmpty()) {
                // String.compareTo orders by character code, so ["Bob", "Al", "al"] becomes ["Al",
                // "Bob", "al"].
                trackers.sortWith { o1, o2 ->
                    o1.driverName.compareTo(
                        o2.driverName
                    )
                }
                continue
            }
            val assets = report.expandedInfo.assets
            if (assets != null && assets.isNotEmpty()) {
                assets.sortWith { o1, o2 ->
                    o1.driverName.compareTo(
                        o2.driverName
                    )
                }
            }
        }

        return reports
    }

    fun sortByAppDriverName() {
        _reports?.let { setReports(sortByAppDriverNameHelper(it)) }
    }

    // Sorts each report's entries in place; assets are only sorted when the report has no trackers
    private fun sortByAppDriverNameHelper(reports: List<Report>): List<Report> {
        for (report in reports) {
            val trackers = report.expandedInfo.trackers
            if (trackers != null && trackers.isNotEmpty()) {
                // Only trackers use appDriverName; the asset branch below sorts by driverName
                // exactly as the vehicle-name helper does.
                trackers.sortWith { o1, o2 ->
                    o1.appDriverName.compareTo(
                        o2.appDriverName
                    )
                }
                continue
            }
            val assets = report.expandedInfo.assets
            if (assets != null && assets.isNotEmpty()) {
                assets.sortWith { o1, o2 ->
                    o1.driverName.compareTo(
                        o2.driverName
                    )
                }
            }
        }

        return reports
    }

    /**
     * Callers that pass nothing get the application's base context and no app driver filter.
     */
    fun fetchReports(context: Context = app.baseContext, appDriverIds: List<Long> = emptyList()) {
        safeViewModelScope.launch {
            // Throws a NullPointerException if no preset has been emitted yet, since filters is
            // null until then.
            val filtersDomain = _uiState.value.filters!!
            val startDateMills = filtersDomain.selectedDate.startDateTime
            val endDateMills = filtersDomain.selectedDate.endDateTime

            // Driver ignores the selected trackers and uses the assigned vehicles; Limited uses
            // the selected trackers; Manager sends both selections unchanged.
            val (assignedGroups, assignedVehicles) = when (userCredentialRepo.getLoggedInUserRole()) {
                UserRole.Driver -> {
                    filtersDomain.selectedGroups to getAssignedVehiclesUseCase()
                }

                UserRole.Limited -> {
                    // For a Limited user with no selected groups, the assigned groups are sent;
                    // with selected groups [5], only [5] is sent.
                    filtersDomain.selectedGroups.ifEmpty {
                        getAssignedGroupsUseCase()
                    } to filtersDomain.selectedTrackers
                }

                UserRole.Manager -> {
                    filtersDomain.selectedGroups to filtersDomain.selectedTrackers
                }
            }


            // The role-derived lists become the task's groupIds and vehicleDriverIds.
            FetchReportsAsyncTask(
                context,
                startDateMills,
                endDateMills,
                assignedGroups,
                assignedVehicles,
                appDriverIds
            ).execute()
        }
    }

    inner class FetchReportsAsyncTask(
        private val context: Context, private val startDate: Long, private val endDate: Long,
        private val groupIds: List<Long>, private val vehicleDriverIds: List<Long>,
        private val appDriverIds: List<Long>
    ) : AsyncTask<Void, Void, MutableList<Report>>() {
        /**
         * Nothing is caught here, unlike the asset task, so a failing fetch never reaches
         * onPostExecute.
         */
        override fun doInBackground(vararg params: Void?): MutableList<Report> {
            return ReportService.fetchReports(context, startDate, endDate, groupIds, vehicleDriverIds, appDriverIds)
        }

        override fun onPostExecute(reports: MutableList<Report>) {
            // The sort is chosen from the state when the fetch completes, so a flip made while it
            // was running is respected.
            val sortedList = if (_currentSortState == DispatcherSortState.VEHICLE_NAME) {
                sortByVehicleNameHelper(reports)
            } else {
                sortByAppDriverNameHelper(reports)
            }

            // Vehicle reports are shown before the asset request starts, so they appear even if
            // that request fails.
            setReports(sortedList)

            // Asset tracker reports are fetched afterwards and appended to the vehicle reports
            FetchAssetReportsAsyncTask(
                context,
                startDate,
                endDate,
                groupIds,
                vehicleDriverIds,
                appDriverIds,
                reports
            ).execute()
        }
    }

    @Suppress("DEPRECATION")
    inner class FetchAssetReportsAsyncTask(
        private val context: Context, private val startDate: Long, private val endDate: Long,
        private val groupIds: List<Long>, private val vehicleDriverIds: List<Long>,
        private val appDriverIds: List<Long>,
        private val vehicleReports: MutableList<Report>
    ) : AsyncTask<Void, Void, Report?>() {
        /**
         * A UserMessageException is printed and turned into a null result; other exceptions are
         * not caught.
         */
        override fun doInBackground(vararg params: Void?): Report? {
            var report: Report? = null
            try {
                report = ReportService.downloadAssetTrackerReports(context, startDate, endDate, groupIds, vehicleDriverIds)
            } catch (e: UserMessageException) {
                e.printStackTrace()
            }
            return report
        }

        /**
         * The single asset report is wrapped in a list to reuse the sort helpers, then appended to
         * the same list object published by the first task. If the report is null, that list is
         * published again unchanged.
         */
        override fun onPostExecute(report: Report?) {
            report?.let {
                val assetReports = if (_currentSortState == DispatcherSortState.VEHICLE_NAME) {
                    sortByVehicleNameHelper(ArrayList<Report>().apply { add(it) })
                } else {
                    sortByAppDriverNameHelper(ArrayList<Report>().apply { add(it) })
                }
                vehicleReports.addAll(assetReports)
            }

            setReports(vehicleReports)
        }
    }

    private fun String.toDateRangeOption(): DateFilterOptions.DATE_RANGE_OPTION {
        // Matches the preset's date title against each option's menuTitle; a title that matches
        // none falls back to Last_30_Days.
        return DateFilterOptions.DATE_RANGE_OPTION.values().firstOrNull { this == it.menuTitle }
            ?: DateFilterOptions.DATE_RANGE_OPTION.Last_30_Days
    }

    /**
     * The date chip counts as selected for any date filter except LAST_30_DAYS.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState = FiltersState(
        groupFilter = getTitle(selectedGroups),
        trackerFilter = getTitle(selectedTrackers),
        dateDateRange = State(
            title = selectedDate.quickTitle,
            isSelected = selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
        )
    )

    /**
     * Used for both groups and trackers: an empty list gives the "all" string, not selected; three
     * ids give "3", selected.
     */
    private fun getTitle(selectedGroups: List<*>): State = if (selectedGroups.isEmpty()) {
        State(
            title = res.getString(R.string.all),
            isSelected = false
        )
    } else {
        State(title = selectedGroups.size.toString(), isSelected = true)
    }
}
