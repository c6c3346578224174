/*
 * Shows one trip of a tracker's route on a map, with a bottom sheet listing the route's other
 * trips and play, pause, arrows and alerts controls. On create it copies the trip selected in the
 * activity-scoped route view model into its own trip view model. After that, that view model owns
 * the selection, the animation and the arrows and alerts toggles. The buttons call into the trip
 * view model, and its LiveData in turn set button visibility, icons, the timestamp, the trip
 * summary and the drawing on the map. Map type follows the shared map tools settings, and the map
 * is redrawn whenever the selected trip changes once the map and layout are ready.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.selected_trip_activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.ActivityRouteReplaySelectedTripBinding

import ixvatro.data.database.entities.map_tool_settings.MapToolValues.MapType
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.RouteReplayTripsAdapter
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering.RouteReplayInfoWindowAdapter
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_tools.RouteReplayMapToolsBottomSheetFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Route
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation.Companion.State
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity.RouteReplayActivity
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity.RouteReplayOverallViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel
import ixvatro.util.AddressUtil

/**
 * The base class supplies the `map` property and calls onMapReadyNow and then
 * onMapReadyAndLayoutFinished, which this class overrides to style the map and start drawing.
 */
class RouteReplaySelectedTripDialogFragment : IxvatroMapDialogFragment() {
    private lateinit var binding: ActivityRouteReplaySelectedTripBinding
    private lateinit var tripsAdapter: RouteReplayTripsAdapter
    /**
     * Scoped to this fragment through NewInstanceFactory, so trip, animation and toggle state
     * belong to this dialog, while the three activityViewModels below are shared with the host
     * activity.
     */
    private val viewModel: RouteReplayTripViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(RouteReplayTripViewModel::class.java)
    }
    private val routeViewModel: RouteReplayOverallViewModel by activityViewModels()
    private val selectedTrackerViewModel: SelectedTrackerViewModel by activityViewModels()
    private val mapToolsViewModel: MapToolsViewModel by activityViewModels()

    /**
     * Returns a fresh dialog with no arguments; everything it shows comes from the activity-scoped
     * view models.
     */
    fun newInstance() = RouteReplaySelectedTripDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog starts from the trip held by the shared route view model; later picks from
        // the list go only to this fragment's view model (see the adapter callback).
        viewModel.setSelectedTrip(routeViewModel.selectedTrip)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        // The binding must be assigned before setupViews, which reads it throughout.
        binding = ActivityRouteReplaySelectedTripBinding.inflate(layoutInflater)
        setupMapViewInOnCreateView(binding.map, savedInstanceState)

        //Toolbar
        binding.toolbar.subtitle = selectedTrackerViewModel.tracker.trackerName

        setupViews()

        return binding.root
    }

    override fun onMapReadyNow(map: GoogleMap) {
        // Marker info windows on this map are built by the route replay adapter instead of the
        // default bubble.
        map.setInfoWindowAdapter(RouteReplayInfoWindowAdapter(requireActivity().application, context))
        map.isTrafficEnabled = false
        styleMap(map)

        // Fixed starting camera at zoom 3, a wide view shown until the trip is drawn.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(41.850033, -87.6500523), 3f
            )
        )

        //Pad the map at the bottom and on the right
        val bottomPaddingInDp = 155
        // Holds the total pixel size of 155 dp, not a per-dp factor; at a density of 2.0 this
        // gives 310 px, and toInt truncates any fraction.
        val pxPerDp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bottomPaddingInDp.toFloat(),
            resources.displayMetrics
        )
        val bottomPaddingInPx = pxPerDp.toInt()

        val rightPaddingInDp = 80
        val rightPixelsPerDips = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            rightPaddingInDp.toFloat(),
            resources.displayMetrics
        )
        // Same conversion for the right edge: 80 dp at density 2.0 gives 160 px.
        val rightPaddingInPx = rightPixelsPerDips.toInt()

        // Padding moves the map's controls and the camera's visible centre inward by these amounts
        // on the right and bottom edges.
        map.setPadding(0, 0, rightPaddingInPx, bottomPaddingInPx)

        //Observe the map settings
        mapToolsViewModel.mapToolSettings.observe(viewLifecycleOwner) { settings ->
            when (settings.mapType?.let { type -> MapType.valueOf(type) } ?: return@observe) {
                // mapType is a stored string that must equal an enum constant name, because
                // valueOf throws on anything else; a null mapType leaves the current map type
                // unchanged, and any other enum constant is ignored.
                MapType.Satellite -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                MapType.Terrain -> map.mapType = GoogleMap.MAP_TYPE_TERRAIN
                MapType.Hybrid -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
                MapType.Streets -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
                else -> {}
            }
        }
    }

    /**
     * Observing here, not in setupViews, means drawTrip always gets a ready map; LiveData delivers
     * its current value at once, so the trip set in onCreate is drawn on the first call.
     */
    override fun onMapReadyAndLayoutFinished() {
        //Redraw the map upon changing the selected trip
        viewModel.getSelectedTrip().observe(viewLifecycleOwner) {
            // If the fragment is detached there is no context, and drawing is skipped.
            context?.let {
                viewModel.drawTrip(it, map, restartAnimation = false)
            }
        }
    }

    /**
     * Picks the style from the night bits of uiMode: dark JSON style from resources in night mode,
     * otherwise null restores the default look.
     */
    private fun styleMap(map: GoogleMap) {
        //Check night mode
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(
                MapStyleOptions(
                    resources.getString(
                        R.string.style_dark_map
                    )
                )
            )
        } else {
            map.setMapStyle(null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // Every state handled in the callback sets isHideable back to false, so the sheet can't be
        // swiped away; it starts collapsed.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.routeReplaySelectedTripDrawer.selectedTripBottomSheet)
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        bottomSheetBehavior.isHideable = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        })

        //Setup recyclerview
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The colour and the true flag are passed straight to the adapter, which decides how they
        // are used.
        val foregroundColor = resources.getColor(R.color.quick_filter_foreground_color, null)
        // The animation is reset before the trip changes, so the selected-trip observers redraw a
        // stopped trip; collapsing the sheet then reveals the map.
        tripsAdapter = RouteReplayTripsAdapter({ tripToEnlarge ->
            //Set the selected trip and start the animation over
            viewModel.resetRouteAnimation()
            viewModel.setSelectedTrip(tripToEnlarge)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }, foregroundColor, true)
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.adapter = tripsAdapter
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable comes from a colour resource.
        divider.setDrawable(resources.getDrawable(R.color.divider, null))
        binding.routeReplaySelectedTripDrawer.routeReplayTripsRecyclerView.addItemDecoration(divider)

        //Fill the recyclerview
        routeViewModel.route.observe(viewLifecycleOwner) { route: Route? ->
            if (route?.trips.isNullOrEmpty()) {
                return@observe
            }
            tripsAdapter.setTrips(route?.trips)
        }

        //Back button click listener
        binding.toolbar.setNavigationOnClickListener {
            (activity as RouteReplayActivity).map?.let { (activity as RouteReplayActivity).styleMap(it) }
            dismiss()
        }

        binding.playButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The trip is redrawn with restartAnimation true before playback starts, so play
            // begins from a fresh drawing.
            context?.let { viewModel.drawTrip(it, map, restartAnimation = true) }
            activity?.application?.let { viewModel.playAndResumeRouteAnimation(it) }
        }

        binding.pauseButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.pauseRouteAnimation()
        }

        binding.arrowsButton.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Only toggles the state; the icon and selected flag change in the getArrowsShown
            // observer below.
            viewModel.flipArrowsState(requireActivity(), map)
        }

        viewModel.getArrowsShown().observe(viewLifecycleOwner) { arrowsShown ->
            if (arrowsShown) {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_route_replay_arrows_on)
                )
                binding.arrowsButton.isSelected = true
            } else {
                binding.arrowsButton.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_route_replay_arrows_off)
                )
                binding.arrowsButton.isSelected = false
            }
        }

        binding.alertsButton.setOnClickListener {
            // Unlike the other controls, this button leaves the bottom sheet where it is; the icon
            // follows getAlertsShown.
            viewModel.flipAlertsState(requireActivity(), map)
        }

        viewModel.getAlertsShown().observe(viewLifecycleOwner) { alertsShown ->
            if (alertsShown) {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_route_replay_alerts_on)
                )
                binding.alertsButton.isSelected = true
            } else {
                binding.alertsButton.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_route_replay_alerts_off)
                )
                binding.alertsButton.isSelected = false
            }
        }

        // Uses the activity as context to load the settings that the arrows and alerts observers
        // then reflect.
        viewModel.loadRouteReplaySettings(requireActivity())

        //Observe the animation state
        viewModel.getAnimationState().observe(viewLifecycleOwner) { state ->
            when (state ?: return@observe) {
                // DEFAULT shows play and the toggles and hides the timestamp; PLAYING does the
                // opposite. Any other state leaves visibility as it was, and a null state is
                // ignored.
                State.DEFAULT -> {
                    binding.playButton.visibility = View.VISIBLE
                    binding.pauseButton.visibility = View.GONE
                    binding.alertsButton.visibility = View.VISIBLE
                    binding.arrowsButton.visibility = View.VISIBLE
                    binding.animationTimeStamp.visibility = View.GONE
                }
                State.PLAYING -> {
                    binding.animationTimeStamp.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.pauseButton.visibility = View.VISIBLE
                    binding.alertsButton.visibility = View.GONE
                    binding.arrowsButton.visibility = View.GONE
                }
                else -> {}
            }
            // On returning to DEFAULT the trip is redrawn without restarting; map may still be
            // null this early, in which case nothing is drawn.
            if (state == State.DEFAULT) {
                map?.let {
                    viewModel.drawTrip(requireContext(), it, restartAnimation = false)
                }
            }
        }

        // The view model supplies the timestamp as ready text.
        viewModel.getCurrentAnimationTimeStamp().observe(viewLifecycleOwner) { timeStamp ->
            binding.animationTimeStamp.text = timeStamp
        }

        //Settings button click listener
        binding.settingsButton.setOnClickListener {
            // The map tools sheet edits the shared settings that the mapToolSettings observer
            // applies to this map.
            val dialog = RouteReplayMapToolsBottomSheetFragment.newInstance()
            dialog.show(
                parentFragmentManager, dialog.tag
            )
        }

        //Set any selected trip information
        viewModel.getSelectedTrip().observe(viewLifecycleOwner) { trip: Trip? ->
            if (trip == null) {
                return@observe
            }
            tripsAdapter.setSelectedTrip(trip)
            binding.routeReplaySelectedTripDrawer.tripDateTitleTextView.text = trip.startDate
            // Builds "| start - end" from the two time-of-day strings.
            binding.routeReplaySelectedTripDrawer.tripTimeSubtitleTextView.text = "| "
                .plus(trip.startTimeOfDay)
                .plus(" - ")
                .plus(trip.endTimeOfDay)
            binding.routeReplaySelectedTripDrawer.topSpeedValueTv.text = trip.topSpeed.toString()
            binding.routeReplaySelectedTripDrawer.distanceMilesTv.text = trip.milesDistanceTraveled.toString()
            binding.routeReplaySelectedTripDrawer.brakeValueTv.text = trip.brakeAlerts.toString()

            //Set the correct colors for alerts based on if there are any alerts at all or not
            if (trip.brakeAlerts > 0) {
                binding.routeReplaySelectedTripDrawer.brakeValueTv.setTextColor(resources.getColor(R.color.alerts_red, null))
            } else {
                binding.routeReplaySelectedTripDrawer.brakeValueTv.setTextColor(resources.getColor(R.color.route_replay_green, null))
            }
            binding.routeReplaySelectedTripDrawer.speedValueTv.text = trip.speedAlerts.toString()
            if (trip.speedAlerts > 0) {
                binding.routeReplaySelectedTripDrawer.speedValueTv.setTextColor(resources.getColor(R.color.alerts_red, null))
            } else {
                binding.routeReplaySelectedTripDrawer.speedValueTv.setTextColor(resources.getColor(R.color.route_replay_green, null))
            }
            binding.routeReplaySelectedTripDrawer.accelerationValueTv.text = trip.quickAccelerationAlerts.toString()
            if (trip.quickAccelerationAlerts > 0) {
                binding.routeReplaySelectedTripDrawer.accelerationValueTv.setTextColor(resources.getColor(R.color.alerts_red, null))
            } else {
                binding.routeReplaySelectedTripDrawer.accelerationValueTv.setTextColor(resources.getColor(R.color.route_replay_green, null))
            }

            // An address that is null or blank is reverse geocoded from the position and written
            // in the callback; if the position is null too, the text from the previous trip stays.
            if (trip.startAddress.isNullOrBlank()) {
                //No start address was given, so reverse geocode it
                trip.startPosition?.let { startPosition ->
                    AddressUtil.reverseGeocode(
                        requireContext(),
                        startPosition.latitude,
                        startPosition.longitude
                    ) {
                        binding.routeReplaySelectedTripDrawer.startAddressTv.text = it
                    }
                }
            } else {
                binding.routeReplaySelectedTripDrawer.startAddressTv.text = trip.startAddress
            }

            // Same rule as the start address, applied to the end position and end address text.
            if (trip.endAddress.isNullOrBlank()) {
                //No end address was given, so reverse geocode it
                trip.endPosition?.let { endPosition ->
                    AddressUtil.reverseGeocode(
                        requireContext(),
                        endPosition.latitude,
                        endPosition.longitude
                    ) {
                        binding.routeReplaySelectedTripDrawer.endAddressTv.text = it
                    }
                }
            } else {
                binding.routeReplaySelectedTripDrawer.endAddressTv.text = trip.endAddress
            }
            // Wraps the duration display text in parentheses.
            binding.routeReplaySelectedTripDrawer.thisTripTimeDuration.text = "(".plus(trip.travelDurationMinutesDisplay).plus(")")
            // Appends " miles" to the distance, so 12.5 shows as "12.5 miles".
            binding.routeReplaySelectedTripDrawer.thisTripMileage.text = trip.milesDistanceTraveled.toString().plus(" miles")
        }

    }

}
