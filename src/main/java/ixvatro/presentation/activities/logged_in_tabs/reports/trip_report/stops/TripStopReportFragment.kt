/*
 * Shows a driver's trip stops as a list beside a Google map, for the driver whose name and id
 * arrive as fragment arguments. The fragment forwards lifecycle calls to its MapView and passes
 * the ready map to the view model. Each ui state that carries filters relabels the date button and
 * refetches the report. Each non-empty report list then fills the adapter and draws its first
 * stop, and tapping a leg in the list draws that stop instead.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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

import ixvatro.presentation.activities.global_filter.date_selection_fragment.DateListFragment
import ixvatro.presentation.activities.logged_in_tabs.reports.model.Report
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener

@AndroidEntryPoint
class TripStopReportFragment :
    Hilt_TripStopReportFragment(R.layout.trip_report_fragment),
    OnMapReadyCallback,
    TripStopReportAdapter.StopSelectedTripLegListener {

    /**
     * Scoped to this fragment, so the fetched report and the map reference stay with it.
     */
    private val tripReportViewModel by viewModels<TripStopReportViewModel>()

    private val binding: TripReportFragmentBinding by viewBinding(TripReportFragmentBinding::bind)

    /**
     * Null until onMapReady runs, and styleMap and setMapViewPadding do nothing while it is null.
     */
    private var map: GoogleMap? = null

    companion object {
        /**
         * The keys written here must match the reads in onViewCreated, and driverId is
         * force-unwrapped, so passing null throws a NullPointerException here.
         */
        fun newInstance(
            driverName: String?,
            driverId: Long?,
            reportType: Report.ReportType?,
        ) = TripStopReportFragment().apply {
            arguments = Bundle().apply {
                putString("driverName", driverName)
                putLong("driverId", driverId!!)
                putSerializable("reportType", reportType)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A MapView must receive onCreate with the saved state before getMapAsync, and the map
        // arrives later through onMapReady.
        with(binding.googleMapView) {
            onCreate(savedInstanceState)
            getMapAsync(this@TripStopReportFragment)
        }

        val driverName = requireArguments().getString("driverName")
        val driverId = requireArguments().getLong("driverId")

        binding.toolbarTitle.text = driverName

        val itemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            itemDecoration.setDrawable(it)
        }
        binding.tripReportListview.addItemDecoration(itemDecoration)
        binding.tripReportListview.layoutManager = LinearLayoutManager(requireContext())

        // After a fling, the list settles with the nearest stop snapped to its centre.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.tripReportListview)


        observeUiState(driverId)

        binding.apply {
            dateFilterButton.apply {
                setSafeOnClickListener {
                    // The date list is added on top of the activity's content view rather than
                    // replacing it, and its back stack entry lets Back remove it.
                    with(requireActivity().supportFragmentManager.beginTransaction()) {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        add(android.R.id.content, DateListFragment())
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }

            globalFilterButton.apply {
                setSafeOnClickListener {
                    val globalFilterIntent =
                        Intent(requireContext(), GlobalFilterNavigationActivity::class.java)
                    startActivity(globalFilterIntent)
                }
            }

            // Pops the latest entry of the activity's fragment manager, not of this fragment's
            // child manager.
            backButton.setSafeOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Null responses are ignored, and any non-null list hides the loading indicator, even an
        // empty one.
        tripReportViewModel.tripReports.observe(viewLifecycleOwner) { response ->

            response?.let {
                binding.loadingMapIndicator.isVisible = false
                if (it.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "No data found for the selected date",
                        Toast.LENGTH_SHORT
                    ).show()
                    // noTripsFoundText is nullable in the binding, so a layout without that view
                    // just skips this line.
                    binding.noTripsFoundText?.isVisible = true
                } else {
                    binding.noTripsFoundText?.isVisible = false
                    // A new adapter is built for each emitted list, and the first stop is drawn by
                    // default until the user picks another.
                    binding.tripReportListview.adapter = TripStopReportAdapter(it, this)
                    tripReportViewModel.drawStopOnMap(it[0])
                }
            }
        }
    }

    private fun observeUiState(driverId: Long) {
        // flowWithLifecycle collects only while the fragment is at least STARTED. Each emission
        // with a non-null filtersState triggers a new fetch, even when only the date title
        // changed.
        tripReportViewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                uiState.filtersState?.let { filterState ->
                    binding.dateFilterButton.handleFilterButton(
                        filterState.dateDateRange.title,
                        filterState.dateDateRange.isSelected
                    )
                    tripReportViewModel.fetchTripReport(driverId)
                }
            }.launchIn(lifecycleScope)
    }


    private fun styleMap() {
        map?.let { googleMap ->
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> googleMap.setMapStyle(
                    MapStyleOptions(resources.getString(R.string.style_dark_map))
                )
                else -> {
                    googleMap.setMapStyle(null)
                }
            }
        }
    }

    /**
     * Top padding is always 60dp, and landscape also gets 400dp on the left. For example, at
     * density 2.0 that is 120px on top and 800px on the left.
     */
    private fun setMapViewPadding() {
        if (map != null) {
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                400.0f,
                resources.displayMetrics
            )
            val px1 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                resources.displayMetrics
            )
            // if the screen orientation is landscape then set padding at left
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                map?.setPadding(0, px1.toInt(), 0, 0)
            } else {
                map?.setPadding(px.toInt(), px1.toInt(), 0, 0)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Clearing drops any markers left on a reused map before the view model draws on it.
        googleMap.clear()
        this.map = googleMap

        with(map!!.uiSettings) {
            isRotateGesturesEnabled = false
            isCompassEnabled = false
        }

        // The view model is given the map before padding and style are set, and drawStopOnMap
        // relies on this reference.
        tripReportViewModel.map = map
        setMapViewPadding()
        styleMap()
    }

    /**
     * Resume and pause calls are forwarded so the MapView starts and stops rendering along with
     * the fragment.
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

    override fun onTripLegSelected(report: StopLeg?) {
        // Called by the adapter when a leg is tapped, and the null assertion throws if the adapter
        // passes null.
        tripReportViewModel.drawStopOnMap(report!!)
    }
}
