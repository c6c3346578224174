/*
 * Shows one driver's trip report as a list next to a Google map. The driver name and id come from
 * the fragment arguments, and the map view receives the fragment's lifecycle calls. Each uiState
 * emission that carries filter state refreshes the date button and asks the view model to fetch
 * the driver's reports. The trip list then arrives through getTripReports: it fills the adapter
 * and draws the first trip leg. The map loads asynchronously and is shared with the view model
 * once ready, so selections made before then are ignored.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport
import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class TripMilesReportFragment :
    Hilt_TripMilesReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripMilesReportAdapter.MilesSelectedTripLegListener {

    /**
     * Binds to the layout given to the constructor once the view exists.
     */
    private val binding by viewBinding(TripReportFragmentBinding::bind)
    private val vm by viewModels<TripMilesReportViewModel>()

    /**
     * Assigned only in onMapReady, which is why every other use first checks isInitialized.
     */
    private lateinit var map: GoogleMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A MapView must get onCreate with the saved state before getMapAsync; the lifecycle
        // overrides below keep forwarding later events.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.googleMapView.getMapAsync(this)

        val data = requireArguments().getString("driverName")
        // getLong yields 0 if the key is missing; newInstance always stores it.
        val driverId = requireArguments().getLong("driverId")

        binding.toolbarTitle.text = data

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider)

        // When the drawable can't be loaded, the decoration keeps its default divider.
        dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
        binding.tripReportListview.addItemDecoration(dividerItemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())

        // snap to view
        val snapHelper = LinearSnapHelper()
        // Scrolling settles so that one row ends centred instead of stopping between rows.
        snapHelper.attachToRecyclerView(binding.tripReportListview)

        // Assigned before observeUiState starts any fetch.
        vm.mapLoadingIndicator = binding.loadingMapIndicator
        observeUiState(driverId)

        binding.dateFilterButton.setSafeOnClickListener {
            // The date list is added on top of the activity content and put on the back stack, so
            // the back button removes it.
            requireActivity().supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, DateListFragment())
                .addToBackStack(null)
                .commit()
        }
        binding.globalFilterButton.setSafeOnClickListener {
            val globalFilter =
                Intent(requireContext(), GlobalFilterNavigationActivity::class.java)
            startActivity(globalFilter)
        }

        binding.backButton.setSafeOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Null emissions are skipped. An empty list shows a toast and the empty message. A
        // non-empty list builds a fresh adapter and draws trips[0], for example the first row of a
        // three-trip day.
        vm.getTripReports().observe(viewLifecycleOwner) {
            it?.let { trips ->
                binding.loadingMapIndicator.visibility = View.GONE
                if (trips.isEmpty()) {
                    Toast.makeText(requireContext(), "No data found for the selected date", Toast.LENGTH_SHORT).show()
                    // A nullable binding field means some layout variants lack this view, hence
                    // the safe call.
                    binding.noTripsFoundText?.visibility = View.VISIBLE
                } else {
                    binding.noTripsFoundText?.visibility = View.GONE
                    binding.tripReportListview.adapter = TripMilesReportAdapter(requireContext(), trips, this)
                    vm.fetchAndDrawTripLeg(trips[0])
                }
            }
        }
    }

    private fun observeUiState(driverId: Long) {
        // Collection pauses below STARTED and restarts on return, so the current state may be
        // delivered again and trigger another fetch.
        vm.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filtersState ->

                    binding.dateFilterButton.handleFilterButton(
                        filtersState.dateDateRange.title,
                        filtersState.dateDateRange.isSelected
                    )

                    // Reports are fetched only when filter state is present.
                    vm.fetchTripReport(driverId)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun setMapViewPadding() {
        if (::map.isInitialized) {
            // Converts dp to pixels for this screen; at density 2.0, 400dp gives 800px and 60dp
            // gives 120px.
            val paddingLeftPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400f, resources.displayMetrics)
                .toInt()
            val paddingTopPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics)
                .toInt()
            // Portrait pads only the top, while landscape also reserves a left strip so map
            // content clears whatever covers that side.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map.setPadding(0, paddingTopPixels, 0, 0)
            } else {
                map.setPadding(paddingLeftPixels, paddingTopPixels, 0, 0)
            }
        }
    }

    private fun styleMap() {
        // Customise the styling of the base map using a JSON string defined in a string resource.
        if (::map.isInitialized) {
            // Check if the system is in dark mode and apply the map style accordingly
            val styleResId: String
            // Masks out the night bits of uiMode so that other mode flags don't affect the
            // comparison.
            val isDarkMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

            if (isDarkMode) {
                styleResId = resources.getString(R.string.style_dark_map)
                val mapStyleOptions = MapStyleOptions(styleResId)
                map.setMapStyle(mapStyleOptions)
            } else {
                // Disable the custom style or use a different one for light mode
                map.setMapStyle(null) // Disable the dark style
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Removes markers and shapes left on the map.
        map.clear()

        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isCompassEnabled = false

        // The view model gets the map so it can draw trip legs on it.
        vm.map = map
        styleMap()
        setMapViewPadding()
    }

    override fun onResume() {
        // The map view resumes before the fragment and pauses after it, mirroring each other.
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

    override fun onTripLegSelected(report: AdvancedTripReport?) {
        // A selection made before the map is ready is dropped silently.
        if (::map.isInitialized) {
            vm.fetchAndDrawTripLeg(report!!)
        }
    }

    companion object {
        fun newInstance(driverName: String?, driverId: Long?, reportType: Report.ReportType?): TripMilesReportFragment =
            TripMilesReportFragment().apply {
                // driverId must be non-null; the !! throws otherwise.
                arguments = bundleOf("driverName" to driverName, "driverId" to driverId!!, "reportType" to reportType)
            }
    }
}
