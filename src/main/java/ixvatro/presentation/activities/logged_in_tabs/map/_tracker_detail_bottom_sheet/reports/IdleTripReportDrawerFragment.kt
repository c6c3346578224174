/*
 * Shows one tracker's idling report in a drawer over the map tab and draws idle events on the
 * activity's map. onViewCreated reads the driver id and tracker name from the navigation
 * arguments, then sets up the list, back handling and the date filter button. It then starts
 * collecting the view model's UI state, where each filter state triggers a fetch for the driver.
 * The resulting legs fill the adapter and draw the first leg, and choosing a row calls back
 * through the adapter listener to draw that leg. Before each draw, the view model's map reference
 * is set again from MapTabActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import androidx.recyclerview.widget.SnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentIdleTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.IdlingLeg
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportAdapter
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling.TripIdlingReportViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil

@AndroidEntryPoint
class IdleTripReportDrawerFragment :
    Hilt_IdleTripReportDrawerFragment(R.layout.fragment_idle_trip_report_drawer),
    TripIdlingReportAdapter.IdlingSelectedTripLegListener {

    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentIdleTripReportDrawerBinding by viewBinding(FragmentIdleTripReportDrawerBinding::bind)
    /**
     * Fragment-scoped view model that holds the legs, the UI state and the map that draws go to.
     */
    private val tripIdlingReportViewModel: TripIdlingReportViewModel by viewModels()
    /**
     * Activity-scoped and assigned in onCreate, so the map mode set here is shared with the
     * hosting activity and its other fragments.
     */
    private lateinit var mapStateViewModel: MapStateViewModel

    /**
     * After a configuration change, the map padding is recomputed and the currently selected leg
     * is redrawn on the activity's map.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MapUtil.updateMapPadding(
            requireActivity(),
            (requireActivity() as MapTabActivity).map,
            true
        )
        // The no-argument Handler uses the calling thread's looper, which is the main thread here.
        val handler = Handler()
        tripIdlingReportViewModel.map = (requireActivity() as MapTabActivity).map
        // The redraw is posted to run 500 ms later rather than at once.
        handler.postDelayed({
            tripIdlingReportViewModel.redrawCurrentlySelectedLeg()
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so state changes reach the map tab
        // itself.
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values come from the navigation arguments, and requireArguments throws if the
        // fragment was started without them.
        val driverId = IdleTripReportDrawerFragmentArgs.fromBundle(requireArguments()).driverId
        val trackerName = IdleTripReportDrawerFragmentArgs.fromBundle(requireArguments()).trackerName

        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager set below.
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(), 1)
        val divider = ContextCompat.getDrawable(requireContext(),R.drawable.divider)
        // getDrawable can return null, in which case the decoration keeps its default divider.
        if(divider != null){
            dividerItemDecoration.setDrawable(divider)
            }
        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())
        // Snap list items into place when scrolling stops
        val snapHelperStart: SnapHelper = LinearSnapHelper()
        snapHelperStart.attachToRecyclerView(binding.tripReportListview)

        // Set before any leg can be drawn, because the observers below draw through the view
        // model.
        tripIdlingReportViewModel.map = (activity as MapTabActivity).map

        // Does the same as the system back callback when no date list is open.
        binding.backButton.setSafeOnClickListener {
            //Clears out showing the tracker on the map
            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.TRACKERS)
            findNavController().navigateUp()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The date list over this drawer closes first, popped by its entry's name: a plain pop
                // would take this drawer off the navigation host instead.
                if (requireActivity().supportFragmentManager.popBackStackImmediate("dateList", FragmentManager.POP_BACK_STACK_INCLUSIVE)) return
                mapStateViewModel.setCurrentState(MapMode.MAP_STATE.TRACKERS)
                findNavController().navigateUp()
            }
        }
        // Registered with the view lifecycle, so the callback is removed when this drawer's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.trackerName.text = trackerName

        //Setup date view
        binding.dateFilterButton.setSafeOnClickListener {
            // The date list is added over the activity's whole content under the back stack name
            // "dateList", the name that handleOnBackPressed pops.
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DateListFragment())
                .addToBackStack("dateList")
                .commit()
        }
        // The filter state drives fetching, and the results arrive through the tripReports
        // observer registered below.
        observeUiState(driverId)

        val tripReportUiUpdatesObserver =
            Observer<List<IdlingLeg>?> { legs ->
                legs?.let {
                    // An empty list shows a message, hides the loading indicator and clears the
                    // adapter, so rows from an earlier range are no longer shown.
                    if (it.isEmpty()) {
                        binding.tripReportListview.adapter = null
                        Toast.makeText(
                            requireContext(),
                            "This tracker has no report data with the current date range",
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.loadingIndicator.visibility = View.GONE
                    } else {
                        // A new adapter is built for each list, with this fragment as its
                        // row-selection listener.
                        binding.tripReportListview.adapter = TripIdlingReportAdapter(it,this)
                        tripIdlingReportViewModel.map = (requireActivity() as MapTabActivity).map
                        // The first leg is drawn at once, so the map shows an idle event without
                        // any selection.
                        tripIdlingReportViewModel.drawIdleEventOnMap(it.first())
                    }
                }
            }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        tripIdlingReportViewModel.tripReports.observe(viewLifecycleOwner, tripReportUiUpdatesObserver)
    }

    /**
     * Collects only while the view lifecycle is at least STARTED. Each emission with a non-null
     * filtersState updates the button's title and selected look and fetches the report again.
     * Emissions without filters are ignored.
     */
    private fun observeUiState(driverId: Long) {
        tripIdlingReportViewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filters ->
                    binding.dateFilterButton.handleFilterButton(
                        filters.dateDateRange.title,
                        filters.dateDateRange.isSelected
                    )
                    tripIdlingReportViewModel.fetchTripReport(driverId)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called by the adapter when a row is chosen. The map reference is refreshed from the activity
     * before that leg is drawn.
     */
    override fun onTripLegSelected(report: IdlingLeg?) {
        tripIdlingReportViewModel.map = (requireActivity() as MapTabActivity).map
        tripIdlingReportViewModel.drawIdleEventOnMap(report!!)
    }
}
