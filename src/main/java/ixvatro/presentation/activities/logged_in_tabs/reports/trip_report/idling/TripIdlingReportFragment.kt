/*
 * Shows one driver's idling trip report as a snapping list next to a Google map, with buttons for
 * the date filter, the global filter and going back. The driver name and id come in through the
 * fragment arguments that newInstance writes. Each UI state that carries a filter state updates
 * the date button and asks the view model to fetch that driver's report. Incoming reports fill the
 * list adapter and draw the first leg. The map reference is handed to the view model once ready,
 * and list taps draw the tapped leg. MapView lifecycle callbacks are forwarded by hand.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Receives the map through OnMapReadyCallback and leg taps through the adapter listener, and
 * forwards both to the view model.
 */
@AndroidEntryPoint
class TripIdlingReportFragment :
    Hilt_TripIdlingReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripIdlingReportAdapter.IdlingSelectedTripLegListener {

    /**
     * Bound to the layout passed to the superclass constructor, so it is usable only while the
     * view exists.
     */
    private val binding by viewBinding<TripReportFragmentBinding>()
    private val tripReportViewModel: TripIdlingReportViewModel by viewModels()

    /**
     * Stays null until onMapReady runs, which is why the padding and styling helpers check it
     * before touching the map.
     */
    private var map: GoogleMap? = null

    companion object {
        /**
         * The driver name and report type may be null. driverId must not be null, or the non-null
         * assertion throws when the fragment is created.
         */
        fun newInstance(
            driverName: String?,
            driverId: Long?,
            reportType: Report.ReportType?
        ): TripIdlingReportFragment {
            val bundle = Bundle()
            bundle.putString(DRIVER_NAME_ARG, driverName)
            bundle.putLong(DRIVER_ID_ARG, driverId!!)
            bundle.putSerializable(REPORT_TYPE_ARG, reportType)
            val fragment = TripIdlingReportFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val REPORT_TYPE_ARG = "reportType"
        private const val DRIVER_ID_ARG = "driverId"
        private const val DRIVER_NAME_ARG = "driverName"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView must get onCreate before getMapAsync; onMapReady fires later, so nothing
        // here can rely on the map yet.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)

        binding.loadingMapIndicator.isVisible = false

        val vehicleName = requireArguments().getString(DRIVER_NAME_ARG)
        // getLong returns 0 if the key were ever absent, but newInstance always writes it.
        val vehicleId = requireArguments().getLong(DRIVER_ID_ARG)

        binding.toolbarTitle.text = vehicleName

        with(binding.tripReportListview) {
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)
                ?.let { dividerItemDecoration.setDrawable(it) }

            addItemDecoration(dividerItemDecoration)
            layoutManager = LinearLayoutManager(requireContext())

            // Snaps each scroll so one row settles in line with the list.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
        }

        observeUiState(vehicleId = vehicleId)

        binding.dateFilterButton.setSafeOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // Adds the date picker over the activity's whole content view; the back-stack entry
            // lets Back remove it again.
            transaction.add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }

        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(requireContext(), GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }

        binding.backButton.setSafeOnClickListener {
            // Pops the activity-level back stack, which is where this report was shown from.
            requireActivity().supportFragmentManager.popBackStack()
        }

        // A null value is ignored and leaves the previous list in place. An empty list shows a
        // toast and the empty-state text instead of replacing the adapter.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { report ->
            if (report != null) {
                binding.loadingMapIndicator.isVisible = false

                if (report.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "No data found for the selected date",
                        Toast.LENGTH_SHORT
                    ).show()

                    // Show "No Trips Found" text
                    binding.noTripsFoundText?.isVisible = true
                } else {
                    // Hide "No Trips Found" text when data exists
                    binding.noTripsFoundText?.isVisible = false

                    binding.tripReportListview.adapter =
                        TripIdlingReportAdapter(
                            report,
                            this
                        )
                    // Index 0 is safe only because this branch runs for non-empty reports; the
                    // first leg is drawn before the user taps anything.
                    tripReportViewModel.drawIdleEventOnMap(report[0])
                }
            }
        }

    }

    /**
     * Collection pauses when the lifecycle drops below STARTED and resumes when it returns. Any
     * emission with a non-null filter state triggers a new fetch, not just changed ones.
     */
    private fun observeUiState(vehicleId: Long) {
        tripReportViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.let { filterState ->
                    binding.dateFilterButton.handleFilterButton(
                        filterState.dateDateRange.title,
                        filterState.dateDateRange.isSelected
                    )
                    tripReportViewModel.fetchTripReport(vehicleId)
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * For example, at a density of 2.0, 400 dp becomes 800 px and 60 dp becomes 120 px. Portrait
     * pads only the top; landscape also pads the left by the list's width.
     */
    private fun setMapViewPadding() {
        if (map != null) {
            // Keeps map content clear of the toolbar and, in landscape, of the list.
            val listViewPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    400f,
                    resources.displayMetrics
                )
            val toolbarPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    60f,
                    resources.displayMetrics
                )
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map?.setPadding(0, toolbarPadding.toInt(), 0, 0)
            } else {
                map?.setPadding(listViewPadding.toInt(), toolbarPadding.toInt(), 0, 0)
            }
        }
    }

    /**
     * Clearing first drops anything drawn on a previous map instance before the view model starts
     * drawing on this one.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.clear()
        map = googleMap

        // Turning rotation off keeps the map north-up, so hiding the compass loses nothing.
        map?.uiSettings?.isRotateGesturesEnabled = false
        map?.uiSettings?.isCompassEnabled = false

        // The view model draws idle events through this shared reference, so the map must be ready
        // before legs show up there.
        tripReportViewModel.map = map

        styleMap()
        setMapViewPadding()
    }

    /**
     * The map view is resumed before the fragment's own resume, and paused only after the
     * fragment's pause.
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

    private fun styleMap() {
        if (map != null) {
            // Only the night bits of uiMode are compared, so other mode flags don't affect the
            // choice.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES
            ) {
                map?.setMapStyle(
                    MapStyleOptions(
                        resources
                            .getString(R.string.style_dark_map)
                    )
                )
            } else {
                // Passing null resets the map to its default style when the device is not in night
                // mode.
                map?.setMapStyle(null)
            }
        }
    }

    override fun onTripLegSelected(report: IdlingLeg?) {
        // A null leg from the adapter throws here.
        tripReportViewModel.drawIdleEventOnMap(report!!)
    }

}
