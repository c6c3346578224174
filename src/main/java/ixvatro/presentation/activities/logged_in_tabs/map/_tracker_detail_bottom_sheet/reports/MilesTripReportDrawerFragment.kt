/*
 * Shows a drawer that lists a driver's trip reports by miles for one tracker and draws the chosen
 * trip leg on the map owned by MapTabActivity. The fragment hands the activity's map and its own
 * loading indicator to TripMilesReportViewModel, which fetches reports when its UI state carries
 * filter state and publishes them as LiveData. The first report is drawn as soon as a list
 * arrives, and later taps come back through the adapter's listener. Both back paths reset the
 * shared map state to TRACKERS before navigating up, and system back first closes an open date
 * list.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.reports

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
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentMilesTripReportDrawerBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportAdapter
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles.TripMilesReportViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil

/**
 * Implements the adapter's listener so that tapping a trip leg calls back into onTripLegSelected.
 */
@AndroidEntryPoint
class MilesTripReportDrawerFragment : Hilt_MilesTripReportDrawerFragment(R.layout.fragment_miles_trip_report_drawer),
    TripMilesReportAdapter.MilesSelectedTripLegListener {

    private val binding by viewBinding(FragmentMilesTripReportDrawerBinding::bind)
    private val tripMilesReportViewModel by viewModels<TripMilesReportViewModel>()

    /**
     * Scoped to the activity and set in onCreate, so it is non-null when the view callbacks below
     * use it with !!.
     */
    private var mapStateViewModel: MapStateViewModel? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The map padding is recomputed because the available layout size can change with the
        // configuration.
        MapUtil.updateMapPadding(requireActivity(), (requireActivity() as MapTabActivity).map, true)

        tripMilesReportViewModel.map = (requireActivity() as MapTabActivity).map

        // Redraw the selected trip once the map has settled after the configuration change
        Handler().postDelayed({
            tripMilesReportViewModel.redrawCurrentlySelectedTrip()
        }, 500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity scope shares this map state with the activity and any other fragment that reads
        // the same view model.
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values come from the navigation arguments, and requireArguments throws if the
        // fragment was opened without them.
        val driverId = MilesTripReportDrawerFragmentArgs.fromBundle(requireArguments()).driverId
        val trackerName = MilesTripReportDrawerFragmentArgs.fromBundle(requireArguments()).trackerName

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { dividerItemDecoration.setDrawable(it) }
        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(context)

        // Snaps scrolling so the list settles with one row centred instead of stopping part-way.
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(binding.tripReportListview)


        tripMilesReportViewModel.map = (activity as MapTabActivity).map
        // The view model is given this view so it can show and hide the spinner while it loads.
        tripMilesReportViewModel.mapLoadingIndicator = binding.loadingIndicator

        // Unlike system back, this button does not close an open date list first.
        binding.backButton.setSafeOnClickListener {
            mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
            findNavController().navigateUp()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The date list over this drawer closes first, popped by its entry's name: a plain pop
                // would take this drawer off the navigation host instead.
                if (requireActivity().supportFragmentManager.popBackStackImmediate("dateList", FragmentManager.POP_BACK_STACK_INCLUSIVE)) return
                mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
                findNavController().navigateUp()
            }
        }

        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed and,
        // while enabled, takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        binding.trackerName.text = trackerName

        binding.dateFilterButton.setSafeOnClickListener {
            val fragment = DateListFragment()
            val transaction = requireActivity().supportFragmentManager.beginTransaction()

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Added over the whole activity content under the back-stack name "dateList", the same
            // name the back callback pops.
            transaction.add(android.R.id.content, fragment).addToBackStack("dateList").commit()
        }

        observeUiState(driverId)

        tripMilesReportViewModel.getTripReports().observe(viewLifecycleOwner) { tripReports ->
            when {
                // A null value leaves the list and the spinner as they were.
                tripReports == null -> {

                }
                tripReports.isEmpty() -> {
                    // With nothing to draw, the adapter is cleared and the spinner is hidden here.
                    binding.tripReportListview.adapter = null
                    binding.loadingIndicator.visibility = View.GONE

                    Toast.makeText(requireContext(),
                        "This tracker has no report data with the current date range",
                        Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // A new adapter is built for each emitted list, with this fragment as the tap
                    // listener.
                    binding.tripReportListview.adapter = TripMilesReportAdapter(requireContext(), tripReports, this)

                    tripMilesReportViewModel.map = (requireActivity() as MapTabActivity).map
                    // The first report is drawn without waiting for a tap.
                    tripMilesReportViewModel.fetchAndDrawTripLeg(tripReports[0])
                }
            }
        }
    }

    private fun observeUiState(driverId: Long) {
        tripMilesReportViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.run {
                    // Each emission that carries filter state updates the button and triggers a
                    // new fetch, so changing the date range reloads the list. Collection stops
                    // below STARTED and resumes on return, so any value emitted again at that
                    // point fetches again.
                    binding.dateFilterButton.handleFilterButton(this.dateDateRange.title, this.dateDateRange.isSelected)

                    tripMilesReportViewModel.fetchTripReport(driverId)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onTripLegSelected(advancedTripReport: AdvancedTripReport?) {
        tripMilesReportViewModel.map = (requireActivity() as MapTabActivity).map

        // The !! throws if the adapter reports a null leg.
        tripMilesReportViewModel.fetchAndDrawTripLeg(advancedTripReport!!)
    }
}
