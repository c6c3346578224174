/*
 * Shows one driver's safety trip reports as a list next to a Google Map, and draws the chosen trip
 * leg on that map. onViewCreated starts the map view, reads the driver name and id that
 * newInstance put into the arguments, and sets up the list. It then watches two sources from the
 * view model: uiState, whose filter changes trigger a new report fetch, and tripReports, whose
 * results fill the adapter and draw the first leg. Once onMapReady runs, the map is shared with
 * the view model, which does the drawing. The fragment's lifecycle callbacks are passed on to the
 * map view.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import ixvatro.data.webservice._old_services.models.reports.Safety
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) delivers the map to onMapReady. Also
 * serves as the adapter's listener, so taps on list rows reach onTripLegSelected.
 */
@AndroidEntryPoint
class TripSafetyReportFragment :
    Hilt_TripSafetyReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripSafetyReportAdapter.SafetySelectedTripLegListener {
    // Google Map
    private var mMap: GoogleMap? = null

    private val binding by viewBinding(TripReportFragmentBinding::bind)

    private val tripReportViewModel by viewModels<TripSafetyReportViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Map view on Safety Reports Fragment
        binding.googleMapView.onCreate(savedInstanceState)
        // The map arrives later, in onMapReady. Until then mMap stays null, and onTripLegSelected
        // ignores taps.
        binding.googleMapView.getMapAsync(this)

        val mDriverName = requireArguments().getString("driverName")
        // newInstance always stores both keys. requireArguments throws if the fragment was created
        // without any arguments.
        val mDriverId = requireArguments().getLong("driverId")

        // Set toolbar title
        binding.toolbarTitle.text = mDriverName

        // layout for side panel view of report
        val dividerItemDecoration =
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            )

        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider,
        )?.let {
            dividerItemDecoration.setDrawable(
                it,
            )
        }
        binding.tripReportListview.addItemDecoration(
            dividerItemDecoration,
        )
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())

        // Snaps the list after scrolling so that one row settles into alignment.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.tripReportListview)

        // Observe UI state changes using Flow and lifecycleScope
        observeUiState(mDriverId)

        // Adds DateListFragment over the activity's content view instead of replacing it, so this
        // fragment stays underneath. The back-stack entry lets the back action close it.
        binding.dateFilterButton.setSafeOnClickListener {
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    add(android.R.id.content, DateListFragment())
                    addToBackStack(null)
                }.commit()
        }

        binding.globalFilterButton.setSafeOnClickListener {
            val intent = Intent(requireContext(), GlobalFilterNavigationActivity::class.java)
            startActivity(intent)
        }

        binding.backButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Show the loaded reports and draw the first trip leg
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { safeties ->
            if (safeties != null) {
                if (safeties.isEmpty()) {
                    Toast
                        .makeText(requireContext(), "No data found for the selected date", Toast.LENGTH_SHORT)
                        .show()
                    binding.noTripsFoundText?.visibility = View.VISIBLE
                } else {
                    binding.noTripsFoundText?.visibility = View.GONE
                    binding.tripReportListview.adapter = TripSafetyReportAdapter(safeties, this)

                    // Only the first report is drawn automatically. A report without a travel
                    // segment id cannot be drawn, so a toast is shown instead.
                    if (safeties[0].travelSegmentId != null) {
                        tripReportViewModel.fetchAndDrawTripLeg(safeties[0])
                    } else {
                        Toast
                            .makeText(
                                requireContext(),
                                "No route data for ${safeties[0].driverName}",
                                Toast.LENGTH_SHORT,
                            ).show()
                    }
                }
                // Hidden for every non-null result, whether empty or not.
                binding.loadingMapIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeUiState(driverId: Long) {
        // flowWithLifecycle collects only while the fragment is at least STARTED, and starts
        // collecting again each time it returns to that state.
        tripReportViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { state ->
                state.filtersState?.apply {
                    // Updates the date button's title and selected look from the current date
                    // range.
                    binding.dateFilterButton.handleFilterButton(
                        title = dateDateRange.title,
                        isSelected = dateDateRange.isSelected,
                    )

                    // Each emission with a non-null filtersState starts a new fetch for the same
                    // driver id, even if the filters did not change.
                    tripReportViewModel.fetchTripReport(driverId)
                }
            }.launchIn(lifecycleScope)
    }

    private fun styleMap() {
        mMap?.let { map ->

            val nightModeFlags = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // Masking uiMode keeps only the night bits. Night mode loads the dark style JSON from
            // a string resource, and any other value passes null, which restores the default map
            // style.
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    map.setMapStyle(MapStyleOptions(resources.getString(R.string.style_dark_map)))
                }

                else -> {
                    map.setMapStyle(null)
                }
            }
        }
    }

    /**
     * setMapViewPadding
     *
     * Sets the map padding from the top bar height and, outside
     * portrait orientation, the side panel width.
     */
    private fun setMapViewPadding() {
        mMap?.let {
            // Converts 400dp to pixels. For example, at density 2.0 this gives 800 px, and the
            // 60dp top bar below gives 120 px.
            val sidePanelWidth =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        400f,
                        resources.displayMetrics,
                    ).toInt()

            val topBarHeight =
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        60f,
                        resources.displayMetrics,
                    ).toInt()

            val orientation = resources.configuration.orientation
            // Portrait mode only reserves the top bar. Every other orientation also reserves the
            // side panel's width on the left, so the map's camera and controls stay clear of the
            // list.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                it.setPadding(0, topBarHeight, 0, 0)
            } else {
                it.setPadding(sidePanelWidth, topBarHeight, 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Removes any markers or lines left on the map before it is reused.
        googleMap.clear()
        mMap = googleMap
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isCompassEnabled = false

        // The view model draws trip legs on this map, so it must receive the map before any leg
        // can appear.
        tripReportViewModel.map = mMap
        setMapViewPadding()
        styleMap()
    }

    override fun onResume() {
        // The map view does not get lifecycle events on its own, so each of these callbacks
        // forwards the matching event to it.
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

    // Draw the selected trip leg on the map
    override fun onTripLegSelected(report: Safety) {
        // A tap that arrives before the map is ready is dropped without any message.
        if (mMap != null) {
            if (report.travelSegmentId != null) {
                tripReportViewModel.fetchAndDrawTripLeg(report)
            } else {
                Toast
                    .makeText(context, "No route data for ${report.driverName}", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    companion object {
        fun newInstance(
            driverName: String?,
            driverId: Long?,
            reportType: Report.ReportType?,
        ): TripSafetyReportFragment {
            val args =
                Bundle().apply {
                    putString("driverName", driverName)
                    // The !! throws if driverId is null, so callers must always pass an id.
                    putLong("driverId", driverId!!)
                    putSerializable("reportType", reportType)
                }

            return TripSafetyReportFragment().apply {
                arguments = args
            }
        }
    }
}
