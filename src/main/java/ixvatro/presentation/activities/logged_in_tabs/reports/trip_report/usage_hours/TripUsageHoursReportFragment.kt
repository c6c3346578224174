/*
 * Shows a driver's usage-hours trip report as a list next to a Google map. The fragment reads the
 * tracker from its arguments and gives the view model the map view and loading indicator, and
 * later the map itself once it is ready. Each UI state that carries filters updates the date
 * button and fetches the report for that driver. When a report arrives, the list is bound and its
 * first leg is drawn, and tapping a leg draws that one instead. The MapView's lifecycle is
 * forwarded by hand from the fragment's own callbacks.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.usage_hours

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.ixvatro.R
import com.ixvatro.databinding.TripReportFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.webservice._old_services.models.reports.AggregatedAssetTrackerDriverSummary
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class TripUsageHoursReportFragment :
    Hilt_TripUsageHoursReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripUsageHoursReportAdapter.UsageHoursSelectedTripLegListener {

    private val binding by viewBinding(TripReportFragmentBinding::bind)
    private val tripReportViewModel by viewModels<TripUsageHoursReportViewModel>()
    private var map: GoogleMap? = null

    companion object {
        private const val PARAM_TRACKER = "tracker"
        private const val PARAM_REPORT_TYPE = "reportType"

        /**
         * onViewCreated casts the tracker entry to a non-null type, so a null tracker here makes
         * that cast throw when the view is created.
         */
        fun newInstance(
            tracker: AggregatedAssetTrackerDriverSummary?,
            reportType: Report.ReportType?,
        ) = TripUsageHoursReportFragment().apply {
            arguments = bundleOf(
                PARAM_TRACKER to tracker,
                PARAM_REPORT_TYPE to reportType,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs onCreate forwarded before use. getMapAsync reports back through
        // onMapReady, so map stays null until then.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)

        val tracker =
            requireArguments().getSerializable(PARAM_TRACKER) as AggregatedAssetTrackerDriverSummary
        binding.toolbarTitle.text = tracker.driverName

        with(binding) {
            tripReportListview.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                        setDrawable(it)
                    }
                },
            )
            tripReportListview.layoutManager = LinearLayoutManager(requireContext())
            // Snaps the list to the nearest item after a fling.
            LinearSnapHelper().attachToRecyclerView(tripReportListview)
        }

        // The view model draws legs itself, so it needs these views and, from onMapReady, the map.
        tripReportViewModel.mapView = binding.googleMapView
        tripReportViewModel.mapLoadingIndicator = binding.loadingMapIndicator

        observeUiState(tracker.driverId)

        // Adds the date list over the activity's content root. The back stack entry lets Back
        // remove it and return here.
        binding.dateFilterButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(android.R.id.content, DateListFragment())
                    .addToBackStack(null)
                    .commit()
            }
        }

        binding.globalFilterButton.setSafeOnClickListener {
            startActivity(Intent(requireContext(), GlobalFilterNavigationActivity::class.java))
        }

        binding.backButton.setSafeOnClickListener {
            // Pops the latest transaction on the activity's fragment manager, which leaves this
            // screen only if it was added with a back stack entry.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // A new adapter is built on every non-empty report. A null report or one with no legs
        // leaves the current list and map as they are.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { trip ->
            if (trip != null) {
                if (trip.usageReportLegs.isNotEmpty()) {
                    val adapter = TripUsageHoursReportAdapter(requireContext(), trip, this)
                    binding.tripReportListview.adapter = adapter
                    // The first leg is drawn at once. For example, with three legs, index 0 is
                    // shown until the user taps another.
                    val tripLeg = trip.usageReportLegs[0]
                    tripReportViewModel.drawUsageEventOnMap(tripLeg)
                }
            }
        }

        tripReportViewModel.selectedTrip.observe(viewLifecycleOwner) { route ->
            if (route != null) {
                map?.run {
                }
            }
        }
    }

    /**
     * Collects only while the lifecycle is at least STARTED. Every emission with filters fetches
     * the report again, so a date change reloads it.
     */
    private fun observeUiState(driverId: Long) {
        tripReportViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                if (it.filtersState != null) {
                    binding.dateFilterButton.handleFilterButton(
                        title = it.filtersState.dateDateRange.title,
                        isSelected = it.filtersState.dateDateRange.isSelected,
                    )
                    tripReportViewModel.fetchTripReport(driverId)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun styleMap() {
        map?.let {
            // Masks uiMode down to its night bits, which are then compared against
            // UI_MODE_NIGHT_YES.
            val currentNightMode =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                val style = MapStyleOptions(resources.getString(R.string.style_dark_map))
                it.setMapStyle(style)
            } else {
                // Passing null clears any custom style and restores the default map look.
                it.setMapStyle(null)
            }
        }
    }

    private fun setMapViewPadding() {
        map?.run {
            // Converts dp to pixels. At density 2.0, 400dp becomes 800 px and 60dp becomes 120 px.
            val paddingLeft = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400f,
                resources.displayMetrics,
            ).toInt()

            val paddingTop = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                resources.displayMetrics,
            ).toInt()

            // Portrait gets only the top inset. Landscape also reserves the left area, so map
            // controls and camera centering sit to its right.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setPadding(0, paddingTop, 0, 0)
            } else {
                setPadding(paddingLeft, paddingTop, 0, 0)
            }
        }
    }

    /**
     * Called once getMapAsync delivers the map. Until then every map?.run block is skipped,
     * including leg taps.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap.apply {
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isCompassEnabled = false
        }
        // Shares the map with the view model so drawUsageEventOnMap can draw on it.
        tripReportViewModel.map = map
        styleMap()
        setMapViewPadding()
    }

    /**
     * The MapView does not follow the fragment lifecycle by itself, so each callback is forwarded
     * to it.
     */
    override fun onResume() {
        binding.googleMapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.googleMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    /**
     * Taps are ignored until the map exists. The leg must be non-null because of the !! operator.
     */
    override fun onTripLegSelected(report: UsageReportTripLeg?) {
        map?.run {
            tripReportViewModel.drawUsageEventOnMap(report!!)
        }
    }
}
