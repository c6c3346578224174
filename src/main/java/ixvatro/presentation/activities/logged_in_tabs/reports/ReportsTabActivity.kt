/*
 * Shows the reports tab: an expandable list of report summaries from ReportsViewModel, with group,
 * tracker and date filter buttons and a sort toggle that is shown only when dispatch is enabled.
 * Each uiState emission that carries a filter state relabels the filter buttons, shows the spinner
 * and asks the view model to fetch reports. The getReports LiveData then fills the adapter and
 * hides the spinner. Picking a row or button in the adapter, or arriving with a tracker-detail
 * intent, adds a report fragment over report_content_view with a back-stack entry, so Back returns
 * to the list.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ActivityReportsTabBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel.DispatcherSortState
import ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers.ReportAllTrackersFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ExpandedInfo
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report.ReportType
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * The activity implements both adapter listener interfaces and is passed to the adapter
 * constructor for three of its four parameters, so adapter callbacks land in the override methods
 * below.
 */
@AndroidEntryPoint
class ReportsTabActivity : Hilt_ReportsTabActivity(), ReportTrackerAdapter.ReportItemSelectedListener, SummaryExpandableReportAdapter.AllTrackerButtonSelectedListener {

    private val reportsViewModel: ReportsViewModel by viewModels()
    private val binding: ActivityReportsTabBinding by viewBinding(ActivityReportsTabBinding::bind)

    /**
     * Assigned at the start of onCreate, before the getReports observer that dereferences it with
     * !! is registered.
     */
    private var reportsAdapter: SummaryExpandableReportAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportsAdapter = SummaryExpandableReportAdapter(application, this, this, this)

        binding.allReportsRecycler.adapter = reportsAdapter
        binding.allReportsRecycler.layoutManager = LinearLayoutManager(this)

        // Global filtering opens a separate activity, while the group, date and tracker filters
        // below are added as fragments over android.R.id.content, covering the whole window rather
        // than only the report area. Each is put on the back stack so Back closes it.
        binding.globalFilterButton.setSafeOnClickListener {
            Intent(this, GlobalFilterNavigationActivity::class.java).also { intent ->
                startActivity(intent)
            }
        }
        binding.groupFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, GroupFilterFragment()).addToBackStack(null).commit()
            }
        }
        binding.dateFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, DateListFragment()).addToBackStack(null).commit()
            }
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            supportFragmentManager.beginTransaction().apply {
                setTransition(TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, TrackerFilterFragment()).addToBackStack(null).commit()
            }
        }
        // Only flips the state in the view model; re-sorting and relabeling happen in the
        // getCurrentSortState observer further down.
        binding.sortFilterButton.setOnClickListener {
            reportsViewModel.flipSortState()
        }

        // flowWithLifecycle only collects while the lifecycle is at least STARTED, so no fetch
        // runs from here during onCreate itself.
        observeUiState()

        UserCredentialRepo.getInstance(application)
            .apply {
                // The sort button's visibility depends on the stored credentials' dispatch flag,
                // checked once per creation.
                binding.sortFilterButton.visibility = if (isDispatchEnabled) View.VISIBLE else View.GONE
            }

        // Initialize Reports Load
        reportsViewModel.getReports().observe(this) {
            // A null list leaves the adapter and empty text untouched, but the spinner is still
            // hidden on the next line. An empty list shows the empty-state text instead.
            it?.let { reportList ->
                reportsAdapter!!.setReports(reportList)
                binding.emptyTextview.visibility = if (reportList.isEmpty()) View.VISIBLE else View.GONE
            }
            binding.reportsLoadingIndicator.visibility = View.GONE
        }

        reportsViewModel.getCurrentSortState().observe(
            this
        ) { sort ->
            if (sort == DispatcherSortState.VEHICLE_NAME) {
                reportsViewModel.sortByVehicleName()
                binding.sortFilterButton.handleFilterButton("Vehicle", false)
            } else {
                reportsViewModel.sortByAppDriverName()
                binding.sortFilterButton.handleFilterButton("Driver", false)
            }
        }

        // On recreation, such as after rotation, the fragment manager restores any report fragment
        // already added, so the intent is only handled on a fresh start to avoid adding it twice.
        if (savedInstanceState == null)
            handleIncomingIntentFromTrackerDetail(intent)
    }

    /**
     * Emissions whose filtersState is null are ignored. Each non-null one triggers a new fetch,
     * and the resulting list comes back through the getReports observer set up in onCreate.
     */
    private fun observeUiState() {
        reportsViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.let { filtersState ->
                    binding.reportsLoadingIndicator.visibility = View.VISIBLE

                    binding.groupFilterButton.handleFilterButton(filtersState.groupFilter.title, filtersState.groupFilter.isSelected)
                    binding.trackerFilterButton.handleFilterButton(filtersState.trackerFilter.title, filtersState.trackerFilter.isSelected)
                    binding.dateFilterButton.handleFilterButton(filtersState.dateDateRange.title, filtersState.dateDateRange.isSelected)

                    reportsViewModel.fetchReports()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs when an existing instance receives a new intent, so a tracker-detail request opens its
     * report without creating another activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIncomingIntentFromTrackerDetail(intent)
    }

    /**
     * The log runs only when the intent has no extras. Extras without the "TRACKER DETAIL" marker,
     * or with no reportType, are silently ignored.
     */
    private fun handleIncomingIntentFromTrackerDetail(intent: Intent) {
        intent.extras?.apply {
            val comingFrom = this.getString("COMING FROM")
            if (comingFrom == "TRACKER DETAIL") {
                val trackerName = this.getString("driverName")
                // getLong returns 0 when "driverId" is absent.
                val driverId = this.getLong("driverId")
                val reportType = this.getSerializable("reportType") as ReportType?
                reportType?.let { type ->
                    supportFragmentManager.beginTransaction().apply {
                        setTransition(TRANSIT_FRAGMENT_OPEN)
                        add(
                            R.id.report_content_view, when (type) {
                                ReportType.Miles -> TripMilesReportFragment.newInstance(
                                    trackerName,
                                    driverId,
                                    type
                                )
                                ReportType.Stops -> TripStopReportFragment.newInstance(
                                    trackerName,
                                    driverId,
                                    type
                                )
                                ReportType.Idling -> TripIdlingReportFragment.newInstance(
                                    trackerName, driverId, type )
                                ReportType.Safety ->TripSafetyReportFragment.newInstance( trackerName, driverId, type )
                                else ->
                                    TripMilesReportFragment.newInstance(
                                        trackerName, driverId, type)

                            }
                        ).addToBackStack(null).commit()
                    }
                }
            }
        } ?: Log.d("MAP ACTIVITY onNewIntent", "An intent was passed but not handled")
    }

    /**
     * A null reportType opens nothing. The display name comes from the summary's own
     * getNameForDisplay, and the driver id is passed through with the type.
     */
    override fun onReportTrackerSelected(tracker: AggregatedDriverActivitySummary, reportType: ReportType?) {
        reportType?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(TRANSIT_FRAGMENT_OPEN)
                val name = tracker.getNameForDisplay(application)
                when (it) {
                    ReportType.Miles -> add(R.id.report_content_view, TripMilesReportFragment.newInstance( name, tracker.driverId, it)).addToBackStack(null).commit()
                    ReportType.Stops -> add(R.id.report_content_view, TripStopReportFragment.newInstance( name, tracker.driverId, it)).addToBackStack(null).commit()
                    ReportType.Idling ->add(R.id.report_content_view, TripIdlingReportFragment.newInstance(name, tracker.driverId, it)).addToBackStack(null).commit()
                    ReportType.Safety -> add(R.id.report_content_view, TripSafetyReportFragment.newInstance(name, tracker.driverId, it)).addToBackStack(null).commit()
                    else -> {}
                }
            }
        }
    }

    /**
     * Always opens the usage-hours report, passing the asset and type through even when they are
     * null.
     */
    override fun onReportAssetSelected(asset: AggregatedAssetTrackerDriverSummary?, reportType: ReportType?) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(TRANSIT_FRAGMENT_OPEN)
            add(R.id.report_content_view, TripUsageHoursReportFragment.newInstance(asset, reportType)).addToBackStack(null).commit()
        }
    }

    /**
     * Opens the all-trackers list for the expanded group, forwarding the possibly null info and
     * type as given.
     */
    override fun onAllTrackerButtonSelected(info: ExpandedInfo?, type: ReportType?) {
        supportFragmentManager.beginTransaction().apply {
            setTransition(TRANSIT_FRAGMENT_OPEN)
            add(R.id.report_content_view, ReportAllTrackersFragment.newInstance(info, type)).addToBackStack(null).commit()
        }
    }

    /**
     * Supplies the layout the base class inflates. The viewBinding delegate above binds to this
     * layout's views.
     */
    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_reports_tab
    }

    /**
     * Identifies which navigation menu item this tab corresponds to.
     */
    override fun navigationMenuItemId(): Int {
        return R.id.tab_reports
    }
}
