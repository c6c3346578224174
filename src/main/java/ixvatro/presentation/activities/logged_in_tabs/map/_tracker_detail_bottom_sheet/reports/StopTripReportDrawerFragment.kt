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
import com.ixvatro.databinding.FragmentStopTripReportDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.StopLeg
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportAdapter
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops.TripStopReportViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil

@AndroidEntryPoint
class StopTripReportDrawerFragment: Hilt_StopTripReportDrawerFragment(R.layout.fragment_stop_trip_report_drawer), TripStopReportAdapter.StopSelectedTripLegListener {

    private val binding by viewBinding(FragmentStopTripReportDrawerBinding::bind)
    private val tripStopReportViewModel by viewModels<TripStopReportViewModel>()

    private var mapStateViewModel: MapStateViewModel? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Re-apply the map padding after the configuration change
        val activity = requireActivity()
        // Padding is recomputed against the activity's current map, so the fragment must be hosted
        // by MapTabActivity or this cast throws.
        MapUtil.updateMapPadding(activity, (getActivity() as MapTabActivity).map, true)
        val handler = Handler()
        tripStopReportViewModel.map = (requireActivity() as MapTabActivity).map
        // The redraw waits 500 ms after the map reference is handed to the view model again; there
        // is no cancellation, so it can still run after the fragment is gone.
        handler.postDelayed({
            tripStopReportViewModel.redrawCurrentlySelectedTrip()
        }, 500) // 500 ms delay
    }

    /**
     * Called when the fragment is first created. Initializes the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize View Model
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel::class.java)
    }

    /**
     * Sets up the report list, the navigation and the observers.
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = StopTripReportDrawerFragmentArgs.fromBundle(requireArguments())
        val driverId = args.driverId
        val trackerName = args.trackerName

        var dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { dividerItemDecoration.setDrawable(it)}
        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(context)

        // Snapping makes a fling settle with one row centred in the list.
        LinearSnapHelper().attachToRecyclerView(binding.tripReportListview)
        val activity = getActivity() as MapTabActivity?
        // Initial setup for the trip report
        tripStopReportViewModel.map = activity!!.map
        binding.backButton.setSafeOnClickListener {
            mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
            findNavController().navigateUp()
        }
        // Intercept Back to reset the map state before navigating up
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The date list over this drawer closes first, popped by its entry's name: a plain pop
                // would take this drawer off the navigation host instead.
                if (requireActivity().supportFragmentManager.popBackStackImmediate("dateList", FragmentManager.POP_BACK_STACK_INCLUSIVE)) return
                mapStateViewModel!!.setCurrentState(MapMode.MAP_STATE.TRACKERS)
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        binding.trackerName.text = trackerName
        binding.dateFilterButton.setSafeOnClickListener {
            val trans: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The date picker is added over the whole content area on the activity's fragment
            // manager and goes on the back stack, so Back pops it before this fragment is left.
            trans.add(android.R.id.content, DateListFragment()).addToBackStack("dateList").commit()
        }
        observeUiState(driverId)

        // Sets the initial state of the report view
        val observer = Observer { it: List<StopLeg>? ->
            if (it != null) {
                if (it.isEmpty()) {
                    binding.tripReportListview.adapter = null
                    binding.loadingIndicator.visibility = View.GONE
                    Toast.makeText(
                        requireContext(),
                        "This tracker has no report data with the current date range",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.tripReportListview.adapter = TripStopReportAdapter(it, this)
                    // The map is set again before each draw because the activity's map may have
                    // been replaced since onViewCreated.
                    tripStopReportViewModel.map = (requireActivity() as MapTabActivity).map
                    // Only the first leg is drawn automatically; later legs are drawn through
                    // onTripLegSelected.
                    tripStopReportViewModel.drawStopOnMap(it[0])
                }
            }
        }

        // Only non-null lists react here; an empty list clears the adapter, hides the loading
        // indicator and shows a toast, and a non-empty list replaces the adapter and draws its
        // first stop.
        tripStopReportViewModel.tripReports.observe(viewLifecycleOwner, observer)
    }

    private fun observeUiState(driverId: Long) {
        // The flow is collected with the fragment lifecycle, not the view lifecycle, while the
        // lambda touches binding; every emission with non-null filters triggers a new fetch for
        // the same driver.
        tripStopReportViewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->

            val filtersState = uiState.filtersState
            if (filtersState != null) {
                // Handles filters togglable state
                binding.dateFilterButton.handleFilterButton(filtersState.dateDateRange.title, filtersState.dateDateRange.isSelected)

                // Fetches the stop report for the driver
                tripStopReportViewModel.fetchTripReport(driverId)
            }
        }.launchIn(lifecycleScope)
    }
    /**
     * Called when a trip is selected.
     *
     * @param report the trip report segment that was selected.
     */
    override fun onTripLegSelected(report: StopLeg?) {
        tripStopReportViewModel.map = (requireActivity() as MapTabActivity).map
        // A null report throws here; the adapter is expected to pass a selected leg.
        tripStopReportViewModel.drawStopOnMap(report!!)
    }
}
