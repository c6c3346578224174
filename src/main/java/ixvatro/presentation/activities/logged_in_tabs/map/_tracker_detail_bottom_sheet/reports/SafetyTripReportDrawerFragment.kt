/*
 * Shows a driver's safety trip reports in a drawer over the map tab and draws the chosen trip leg
 * on the host activity's map. onViewCreated reads the driver id and tracker name from the
 * arguments, sets up the list, and wires the back, close and date-filter controls. observeUiState
 * then fetches reports each time a filters state arrives. The tripReports observer fills the
 * adapter and draws the first report, and the adapter calls onTripLegSelected back for later
 * picks. Before each draw the view model's map is reset from MapTabActivity, so the host must be
 * that activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentSafetyTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.webservice._old_services.models.reports.Safety
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportAdapter
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety.TripSafetyReportViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil

@AndroidEntryPoint
class SafetyTripReportDrawerFragment : Hilt_SafetyTripReportDrawerFragment(
    R.layout.fragment_safety_trip_report_drawer
), TripSafetyReportAdapter.SafetySelectedTripLegListener {
    /**
     * Set in onCreate and read with !! only in the click and back handlers, which run after
     * onCreate.
     */
    private var mapStateViewModel: MapStateViewModel? = null

    private val binding: FragmentSafetyTripReportDrawerBinding by viewBinding(FragmentSafetyTripReportDrawerBinding::bind)

    private val tripSafetyReportViewModel: TripSafetyReportViewModel by viewModels()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // After a configuration change the map padding is recomputed first. The view model's map
        // is then reset and the current trip is redrawn 500 ms later on this thread's looper
        // instead of at once.
        MapUtil.updateMapPadding(requireActivity() as Activity, (requireActivity() as MapTabActivity).map, true)

        val handler = Handler()
        tripSafetyReportViewModel.map = (requireActivity() as MapTabActivity).map
        handler.postDelayed({
            tripSafetyReportViewModel.redrawCurrentlySelectedTrip()
        }, 500)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so any other code that asks for it from the same activity gets
        // this instance and sees the TRACKERS state set on leaving.
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values come from the same arguments bundle; requireArguments throws if the fragment
        // was created without one.
        val driverId = SafetyTripReportDrawerFragmentArgs.fromBundle(requireArguments()).getDriverId()
        val trackerName = SafetyTripReportDrawerFragmentArgs.fromBundle(requireArguments()).getTrackerName()

        // Initialize recyclerview
        val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        dividerDrawable?.let { itemDecor.setDrawable(it) }

        binding.tripReportListview.addItemDecoration(itemDecor)
        binding.tripReportListview.setLayoutManager(LinearLayoutManager(context))

        // Makes the list settle with an item centred after a fling.
        LinearSnapHelper().attachToRecyclerView(binding.tripReportListview)

        tripSafetyReportViewModel.map = (activity as MapTabActivity).map


        binding.backButton.setSafeOnClickListener {
            mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
            findNavController().navigateUp()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // While enabled, it takes back presses ahead of the activity's default handling.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The date list over this drawer closes first, popped by its entry's name: a plain pop
                // would take this drawer off the navigation host instead.
                if (requireActivity().supportFragmentManager.popBackStackImmediate("dateList", FragmentManager.POP_BACK_STACK_INCLUSIVE)) return
                mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.trackerName.text = trackerName

        // The date list is added over the whole activity content, not inside the drawer. Its
        // back-stack name "dateList" is the one the back callback pops.
        binding.dateFilterButton.setSafeOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)

            transaction
                .add(android.R.id.content, DateListFragment())
                .addToBackStack("dateList")
                .commit()
        }

        // Report fetching starts from the ui state flow, not here: no fetch happens until a
        // filters state is emitted.
        observeUiState(driverId)

        // Get trip reports and display in our recyclerview
         tripSafetyReportViewModel.tripReports
            .observe(viewLifecycleOwner, Observer { tripReports: List<Safety>? ->
                if (tripReports != null) {
                    // An empty list clears the adapter and shows a toast; the loading indicator is
                    // still hidden below.
                    if (tripReports.isEmpty()) {
                        binding.tripReportListview.setAdapter(null)
                        Toast.makeText(context, "This tracker has no report data with the current date range", Toast.LENGTH_SHORT).show()
                    } else {
                        // A new adapter is built for each emission, with this fragment as the
                        // listener. The first report is drawn without a tap.
                        binding.tripReportListview.setAdapter(TripSafetyReportAdapter(tripReports, this))
                        tripSafetyReportViewModel.map = (requireActivity() as MapTabActivity).map
                        tripSafetyReportViewModel.fetchAndDrawTripLeg(tripReports[0])
                    }

                    // Not reached when tripReports is null, so the indicator stays visible in that
                    // case.
                    binding.loadingIndicator.setVisibility(View.GONE)
                }
            })
    }

    /**
     * Collection is active only while the fragment is at least STARTED. A state with a null
     * filtersState updates nothing. Each non-null one refreshes the date button's title and
     * selected look and fetches again for the same driver.
     */
    private fun observeUiState(driverId: Long) {
        tripSafetyReportViewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { tripReportUiState: TripReportUiState ->
                tripReportUiState.filtersState?.let{ filtersState->
                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )
                    tripSafetyReportViewModel.fetchTripReport(driverId)
                }
            }
            .launchIn(lifecycleScope)
    }

    // Implement interface function from trip list adapter (when clicking a specific trip, we draw on the map)
    override fun onTripLegSelected(report: Safety?) {
        tripSafetyReportViewModel.map = (requireActivity() as MapTabActivity).map
        // report!! throws if the adapter passes null.
        tripSafetyReportViewModel.fetchAndDrawTripLeg(report!!)
    }
}
