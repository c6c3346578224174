/*
 * Shows every driver or asset summary for one report type and lets the user open a detailed trip
 * report for any entry. newInstance stores expandedInfo and reportType in the arguments, and
 * onViewCreated reads them back to build ReportAllTrackerAdapter and to style the header. After
 * that, the adapter is refreshed from ReportsViewModel's reports LiveData, using only the report
 * whose type matches. Filter emissions from uiState restyle the filter buttons and call
 * fetchReports. Taps in the list come back through the two listener callbacks, which stack a
 * detail fragment inside all_reports_root_view.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.all_trackers

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ReportAllTrackersLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary
import ixvatro.data.webservice._old_services.models.reports.AggregatedDriverActivitySummary
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.TrackerFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportTrackerAdapter
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsViewModel
import ixvatro.presentation.activities.logged_in_tabs.reports.model.ExpandedInfo
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours.TripUsageHoursReportFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Fragment inflates the layout id passed to the Hilt base class, and the viewBinding delegate then
 * binds to that inflated view.
 */
@AndroidEntryPoint
class ReportAllTrackersFragment : Hilt_ReportAllTrackersFragment(R.layout.report_all_trackers_layout), ReportTrackerAdapter.ReportItemSelectedListener,
        ReportAllTrackerAdapter.ReportItemSelectedListener {

    /**
     * Bound lazily to the fragment's view, so it is only usable between onViewCreated and the
     * destruction of that view.
     */
    private val binding by viewBinding(ReportAllTrackersLayoutBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so sort state, filters and reports are
     * held per fragment instance.
     */
    private val reportsViewModel: ReportsViewModel by viewModels()

    /**
     * Nullable because it is created in onViewCreated; the reports observer dereferences it with
     * !!, which relies on this assignment running before that observer is registered.
     */
    private var reportsAdapter: ReportAllTrackerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keys must match those written in newInstance; a missing entry yields null for either
        // value.
        val expandedInfo = requireArguments().getSerializable("expandedInfo") as ExpandedInfo?
        val reportType = requireArguments().getSerializable("reportType") as Report.ReportType?

        reportsAdapter = ReportAllTrackerAdapter(requireActivity().application, requireContext(), this, expandedInfo, reportType)
        binding.allReportsRecycler.adapter = reportsAdapter
        binding.allReportsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.allReportsRecycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Started before the header is styled; it collects only while the lifecycle is at least
        // STARTED.
        observeUiState()

        // Each listed type sets the toolbar title, the sub-header label and its color. A null or
        // unlisted type takes the else branch and keeps the layout's defaults.
        when (reportType) {
            Report.ReportType.Miles -> {
                binding.toolbarTitle.text = "Miles Report"
                binding.subHeaderTitle.text = "Miles"
                binding.subHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.miles_report))
            }
            Report.ReportType.Stops -> {
                binding.toolbarTitle.text = "Stops Report"
                binding.subHeaderTitle.text = "Stops"
                binding.subHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.stop_report_red_primary))
            }
            Report.ReportType.Idling -> {
                binding.toolbarTitle.text = "Idling Report"
                binding.subHeaderTitle.text = "Idling"
                binding.subHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.idling_report_blue_primary))
            }
            Report.ReportType.Safety -> {
                binding.toolbarTitle.text = "Safety Report"
                binding.subHeaderTitle.text = "Safety"
                binding.subHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.safety_report_green_primary))
            }
            Report.ReportType.Usage_Hours -> {
                binding.toolbarTitle.text = "Usage Hours Report"
                binding.subHeaderTitle.text = "Usage Hours"
                binding.subHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.usage_hours_report_purple_primary))
            }
            else -> {}
        }

        // Pops the most recent entry on the activity's fragment back stack.
        binding.backButton.setSafeOnClickListener { requireActivity().supportFragmentManager.popBackStack() }

        // Only dispatch-enabled users see the sort button, but the sort observer below is
        // registered for every user.
        val isDispatcher = UserCredentialRepo.getInstance(requireActivity().application).isDispatchEnabled
        binding.sortFilterButton.visibility = if (isDispatcher) View.VISIBLE else View.GONE
        // Every sort-state emission re-sorts the reports in the view model and relabels the button
        // as Vehicle or Driver. Any value other than VEHICLE_NAME sorts by driver name. Tapping
        // the button flips the state, which comes back through this observer.
        reportsViewModel.getCurrentSortState().observe(viewLifecycleOwner) { sortState ->
            if (sortState === ReportsViewModel.DispatcherSortState.VEHICLE_NAME) {
                reportsViewModel.sortByVehicleName()
                binding.sortFilterButton.handleFilterButton("Vehicle", false)
            } else {
                reportsViewModel.sortByAppDriverName()
                binding.sortFilterButton.handleFilterButton("Driver", false)
            }
        }
        // A null list is skipped. When several reports share the requested type, update is called
        // for each of them in order, so the last one decides what the adapter shows.
        reportsViewModel.getReports().observe(viewLifecycleOwner) { reports ->
            reports?.forEach { report ->
                if (report.type === reportType) {
                    reportsAdapter!!.update(report.expandedInfo, reportType)
                }
            }
        }

        // The global filter opens as a separate activity rather than a fragment.
        binding.globalFilterButton.setSafeOnClickListener { startActivity(Intent(requireContext(), GlobalFilterNavigationActivity::class.java)) }
        // Each filter screen is added over android.R.id.content instead of replacing it, so this
        // fragment's view stays underneath and Back removes only the filter screen.
        binding.groupFilterButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, GroupFilterFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.dateFilterButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.trackerFilterButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, TrackerFilterFragment())
                .addToBackStack(null)
                .commit()
        }
        // Only toggles the state in the view model; the sort observer above performs the sort and
        // the relabel.
        binding.sortFilterButton.setSafeOnClickListener { reportsViewModel.flipSortState() }
    }

    /**
     * Collected in the fragment's lifecycleScope and paused below STARTED. Each emission with a
     * non-null filtersState restyles the group, tracker and date buttons and calls fetchReports.
     * New data reaches the adapter only through the getReports observer, not here.
     */
    private fun observeUiState() {
        reportsViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filtersState ->
                    binding.groupFilterButton.handleFilterButton(filtersState.groupFilter.title, filtersState.groupFilter.isSelected)
                    binding.trackerFilterButton.handleFilterButton(filtersState.trackerFilter.title, filtersState.trackerFilter.isSelected)
                    binding.dateFilterButton.handleFilterButton(filtersState.dateDateRange.title, filtersState.dateDateRange.isSelected)
                    reportsViewModel.fetchReports()
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * The driver name is resolved before the type is checked. Only Miles, Stops, Idling and Safety
     * open a detail screen; for any other type, including Usage_Hours, the transaction is never
     * committed and nothing happens.
     */
    override fun onReportTrackerSelected(tracker: AggregatedDriverActivitySummary, reportType: Report.ReportType?) {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        val driverName = tracker.getNameForDisplay(requireActivity().application)
        when (reportType) {
            // Each detail fragment receives the display name, the driverId and the type, and is
            // pushed onto the back stack so Back returns to this list.
            Report.ReportType.Miles ->
                transaction.add(R.id.all_reports_root_view, TripMilesReportFragment.newInstance(driverName, tracker.driverId, reportType))
                        .addToBackStack(null)
                        .commit()
            Report.ReportType.Stops ->
                transaction.add(R.id.all_reports_root_view, TripStopReportFragment.newInstance(driverName, tracker.driverId, reportType))
                        .addToBackStack(null)
                        .commit()
            Report.ReportType.Idling ->
                transaction.add(R.id.all_reports_root_view, TripIdlingReportFragment.newInstance(driverName, tracker.driverId, reportType))
                        .addToBackStack(null)
                        .commit()
            Report.ReportType.Safety ->
                transaction.add(R.id.all_reports_root_view, TripSafetyReportFragment.newInstance(driverName, tracker.driverId, reportType))
                        .addToBackStack(null)
                        .commit()
            else -> {}
        }
    }

    /**
     * Always opens the usage-hours detail, whatever reportType is passed. A null asset is handed
     * through to newInstance unchanged.
     */
    override fun onReportAssetSelected(asset: AggregatedAssetTrackerDriverSummary?, reportType: Report.ReportType?) {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setTransition(TRANSIT_FRAGMENT_OPEN)
        transaction.add(R.id.all_reports_root_view, TripUsageHoursReportFragment.newInstance(asset, reportType))
                .addToBackStack(null)
                .commit()
    }

    companion object {
        /**
         * Either argument may be null; null values are stored in the bundle under the same keys
         * that onViewCreated reads.
         */
        fun newInstance(expandedInfo: ExpandedInfo?, reportType: Report.ReportType?): Fragment {
            val argument = Bundle()
            argument.putSerializable("expandedInfo", expandedInfo)
            argument.putSerializable("reportType", reportType)
            val fragment: Fragment = ReportAllTrackersFragment()
            fragment.arguments = argument
            return fragment
        }
    }
}
