/*
 * Shows one tracker's driving route for a chosen date range on a map, with a bottom drawer that
 * holds a trip list and summary counts, plus controls for playback, direction arrows, alert
 * markers and map settings. onCreate reads the tracker from the intent into
 * SelectedTrackerViewModel, inflates the layout, wires the date filter and observers, then asks
 * RouteReplayOverallViewModel to fetch today's route. The map callbacks style and pad the map, and
 * once the map is laid out the route LiveData either draws the route or clears the map. Button
 * clicks are forwarded to RouteReplayOverallViewModel, and its LiveData values in turn set button
 * visibility, icons and drawer text, so the screen mirrors view-model state rather than click
 * history. The date filter button's context menu refetches for preset ranges or opens a custom
 * date-time modal.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvatro.R
import com.ixvatro.databinding.ActivityRouteReplayOverallBinding
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.webservice._old_services.util.DateUtil
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SelectedTrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.RouteReplayTripsAdapter
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.custom_date_picker.CustomDateTimeModal
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_rendering.RouteReplayInfoWindowAdapter
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_tools.RouteReplayMapToolsBottomSheetFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.RouteReplayMode
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.selected_trip_activity.RouteReplaySelectedTripDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.TrackerDetailFragment
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel
import ixvatro.data.webservice._old_services.util.TimeUtil

class RouteReplayActivity : IxvatroMapActivity() {
    /**
     * Bound from the activity's content view, so it is first read only after setContentView in
     * onCreate has inflated the layout.
     */
    private val binding by viewBinding(ActivityRouteReplayOverallBinding::bind)
    /**
     * Its tracker is assigned from the intent in onCreate, and every later fetch and the toolbar
     * subtitle read it from here.
     */
    private val selectedTrackerViewModel: SelectedTrackerViewModel by viewModels()
    /**
     * Source of the fetched route, fetch and animation state, and all drawer summaries; every
     * observer in setupObservers reads from it.
     */
    private val viewModel: RouteReplayOverallViewModel by viewModels()
    private val mapToolsViewModel: MapToolsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and up uses the typed getParcelableExtra overload, and older versions use the
        // deprecated untyped one; either returns null when the extra is absent.
        val tracker = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra(
                TrackerDetailFragment.SELECTED_TRACKER_KEY,
                Tracker::class.java)
        }else{
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Tracker>(TrackerDetailFragment.SELECTED_TRACKER_KEY)
        }

        // With no tracker in the intent, the view model keeps whatever tracker it already holds,
        // and the subtitle and first fetch below use that value.
        if(tracker != null){
            selectedTrackerViewModel.tracker = tracker
        }


        // Must run before setupMapViewInOnCreate and any binding access, since both need the
        // inflated views.
        setContentView(R.layout.activity_route_replay_overall)
        setupMapViewInOnCreate(savedInstanceState)
        binding.toolbar.subtitle = selectedTrackerViewModel.tracker.trackerName
        setupDateFilter()
        setupObservers()

        // The first load covers today's start to end, the same range as the TODAY entry in the
        // date filter menu.
        viewModel.fetchRouteReplay(this, selectedTrackerViewModel.tracker, TimeUtil.getTodayStartDate(), TimeUtil.getTodayEndDate())

    }

    /**
     * All map setup is skipped when the map is null.
     */
    override fun onMapReadyNow(map: GoogleMap?) {

        map?.let{ gMap ->
            gMap.setInfoWindowAdapter(RouteReplayInfoWindowAdapter(this.application, this))
            gMap.isTrafficEnabled = false

            //set night mode if needed
            styleMap(gMap)

            //move camera to a default position over the U.S.
            gMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        41.850033,
                        -87.6500523
                    ), 3f
                )
            )

            // 134dp is converted to pixels for the current density; for example, at density 2.0 it
            // becomes 268px.
            val paddingBottom =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    134F,
                    this.resources.displayMetrics
                ).toInt()

            // 80dp on the right becomes 160px at density 2.0.
            val paddingRight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80F,
                this.resources.displayMetrics
            ).toInt()
            // Map padding shrinks the area used for camera targets and the map's own controls by
            // these insets on the right and bottom.
            gMap.setPadding(0, 0, paddingRight, paddingBottom)

            // The stored mapType string is turned into an enum by exact constant name through
            // valueOf; a null mapType leaves the current map type in place.
            mapToolsViewModel.mapToolSettings.observe(this) { mapToolSettings ->
                mapToolSettings.mapType?.let{mapType ->
                    when(MapToolValues.MapType.valueOf(mapType)){
                        MapToolValues.MapType.Hybrid -> {
                            gMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                        }
                        MapToolValues.MapType.Terrain -> {
                            gMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        }
                        MapToolValues.MapType.Satellite -> {
                            gMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        }
                        MapToolValues.MapType.Streets -> {
                            gMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                        }
                        else -> {}
                    }
                }


            }

        }
    }
    /**
     * Masking uiMode keeps only the night bits; night mode applies the dark style JSON from a
     * string resource, and passing null restores the default style.
     */
    fun styleMap(map: GoogleMap){
        if(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK== Configuration.UI_MODE_NIGHT_YES){
            map.setMapStyle(MapStyleOptions(resources.getString(R.string.style_dark_map)))
        }else{
            map.setMapStyle(null)
        }
    }
    /**
     * The route is observed only once the map is ready and laid out, so each new route either
     * redraws with the non-playback flag or, when it is null or has no trips, clears every marker
     * and line from the map.
     */
    override fun onMapReadyAndLayoutFinished() {

        viewModel.route.observe(this) { routeSummary ->
            if (routeSummary != null && routeSummary.trips != null && routeSummary.trips.isNotEmpty()){
                viewModel.drawRoute(this, map, false)
            }else{
                map.clear()
            }
        }
    }

    /**
     * Registering the button lets onCreateContextMenu supply its menu, and the click listener
     * opens that menu on a normal tap instead of only on a long press.
     */
    private fun setupDateFilter() {
        val dateFilterBtn = binding.dateFilterButton
        registerForContextMenu(dateFilterBtn)
        dateFilterBtn.setOnClickListener {
            dateFilterBtn.showContextMenu()
        }
    }
    private fun setupObservers(){
        //setup bottom drawer
        val overAllBottomSheetBehavior = BottomSheetBehavior.from(binding.routeReplayOverviewDrawer.hostDrawerBottomSheet)
        // Starting non-hideable and collapsed, with the callback resetting isHideable to false in
        // every non-hidden state, keeps the drawer from being swiped away.
        overAllBottomSheetBehavior.isHideable = false
        overAllBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        overAllBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        overAllBottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        overAllBottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        overAllBottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        overAllBottomSheetBehavior.isHideable = false
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        overAllBottomSheetBehavior.isHideable = false
                    }
                    // Nothing happens in the hidden state.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op
            }
        })

        // While fetching, every control is hidden behind the loading view; both summary states
        // restore the controls except pause, and the no-results state also shows a toast. Other
        // states leave visibility unchanged.
        viewModel.currentState.observe(this){
            when(it){
                RouteReplayMode.STATE.FETCHING -> {
                    binding.mapLoadingView.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.pauseButton.visibility = View.GONE
                    binding.arrowsButton.visibility = View.GONE
                    binding.alertsButton.visibility = View.GONE
                    binding.settingsButton.visibility = View.GONE
                }
                RouteReplayMode.STATE.ROUTE_SUMMARY_NO_RESULTS -> {
                    binding.playButton.visibility = View.VISIBLE
                    binding.pauseButton.visibility = View.GONE
                    binding.arrowsButton.visibility = View.VISIBLE
                    binding.alertsButton.visibility = View.VISIBLE
                    binding.settingsButton.visibility = View.VISIBLE
                    binding.mapLoadingView.visibility = View.GONE
                    Toast.makeText(this, "Route failed to load.", Toast.LENGTH_LONG).show()
                }
                RouteReplayMode.STATE.ROUTE_SUMMARY_WITH_RESULTS -> {
                    binding.playButton.visibility = View.VISIBLE
                    binding.pauseButton.visibility = View.GONE
                    binding.arrowsButton.visibility = View.VISIBLE
                    binding.alertsButton.visibility = View.VISIBLE
                    binding.settingsButton.visibility = View.VISIBLE
                    binding.mapLoadingView.visibility = View.GONE
                }
                else -> {}
            }

        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Play collapses the drawer, then draws the route with the playback flag set before
        // starting or resuming the animation.
        binding.playButton.setOnClickListener {
            overAllBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.drawRoute(this, map, true)
            viewModel.playAndResumeRouteAnimation()

        }
        binding.pauseButton.setOnClickListener {
            overAllBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Pause only collapses the drawer and pauses; the button swap comes from the
            // animationState observer.
            viewModel.pauseRouteAnimation()
        }
        binding.arrowsButton.setOnClickListener {
            overAllBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.flipArrowsState(this, map)
        }
        // Icon and selected state follow the view model's value, so the button also stays correct
        // after loadRouteReplaySettings or another screen changes it.
        viewModel.arrowsShown.observe(this){
            if(it){
                val arrowsOnIcon = ContextCompat.getDrawable(this, R.drawable.ic_route_replay_arrows_on)
                binding.arrowsButton.setImageDrawable(arrowsOnIcon)
                binding.arrowsButton.isSelected = true
            }else{
                val arrowsOffIcon = ContextCompat.getDrawable(this, R.drawable.ic_route_replay_arrows_off)
                binding.arrowsButton.setImageDrawable(arrowsOffIcon)
                binding.arrowsButton.isSelected = false
            }
        }
        binding.alertsButton.setOnClickListener {
            overAllBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.flipAlertsState(this, map)
        }
        // Same pattern as the arrows button, driven by alertsShown.
        viewModel.alertsShown.observe(this){
            if(it){
                val alertsOnIcon = ContextCompat.getDrawable(this, R.drawable.ic_route_replay_alerts_on)
                binding.alertsButton.setImageDrawable(alertsOnIcon)
                binding.alertsButton.isSelected = true
            }else{
                val alertsOffIcon = ContextCompat.getDrawable(this, R.drawable.ic_route_replay_alerts_off)
                binding.alertsButton.setImageDrawable(alertsOffIcon)
                binding.alertsButton.isSelected = false
            }
        }
        binding.settingsButton.setOnClickListener {
            // The map tools sheet is shown on top of this activity, using its own tag.
            RouteReplayMapToolsBottomSheetFragment.newInstance().let{ settingsBottomSheet ->
                settingsBottomSheet.show(supportFragmentManager, settingsBottomSheet.tag)

            }

        }
        // Runs after the arrows and alerts observers are registered, so the loaded settings reach
        // the buttons.
        viewModel.loadRouteReplaySettings(this)

        // PLAYING shows the timestamp and pause button and hides the other controls; DEFAULT
        // restores them, hides the timestamp and redraws the static route if the map exists. Other
        // states change nothing.
        viewModel.animationState.observe(this){
            when(it){
                RouteReplayAnimation.Companion.State.PLAYING -> {
                    binding.animationTimeStamp.visibility = View.VISIBLE
                    binding.playButton.visibility = View.GONE
                    binding.pauseButton.visibility = View.VISIBLE
                    binding.alertsButton.visibility = View.GONE
                    binding.settingsButton.visibility = View.GONE
                    binding.arrowsButton.visibility = View.GONE
                }
                RouteReplayAnimation.Companion.State.DEFAULT -> {
                    binding.playButton.visibility = View.VISIBLE
                    binding.pauseButton.visibility = View.GONE
                    binding.alertsButton.visibility = View.VISIBLE
                    binding.settingsButton.visibility = View.VISIBLE
                    binding.arrowsButton.visibility = View.VISIBLE
                    binding.animationTimeStamp.visibility = View.GONE
                    map?.let { gMap -> viewModel.drawRoute(this, gMap, false)}
                }
                else -> {}

            }
        }

        // Shows the timestamp text exactly as the view model formats it.
        viewModel.currentAnimationTimeStamp.observe(this){
            binding.animationTimeStamp.text = it
        }


        // Grades A and B are green, C uses the miles_report color, D and F are red, and any other
        // string gets the neutral foreground color; a null grade leaves the view as it is.
        viewModel.overallGradeScore.observe(this){
            it?.let{ score ->
                binding.routeReplayOverviewDrawer.overallScoreValueTv.text = score
                when(score){
                    "A", "B" -> {
                        binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(resources.getColor(R.color.route_replay_green, null))
                    }
                    "C" -> {
                        binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(resources.getColor(R.color.miles_report, null))
                    }
                    "D", "F" -> {
                        binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(resources.getColor(R.color.alerts_red, null))
                    }
                    else -> binding.routeReplayOverviewDrawer.overallScoreValueTv.setTextColor(resources.getColor(R.color.quick_filter_foreground_color, null))
                }
            }


        }
        viewModel.overallTopSpeed.observe(this){
            binding.routeReplayOverviewDrawer.overallTopSpeedValueTv.text = it.toString()
        }
        // Any count above zero shows the red background; for example, 3 braking events gives red
        // and 0 gives green. The speed and acceleration counts below follow the same rule.
        viewModel.overallHarshBrakingCount.observe(this){
            binding.routeReplayOverviewDrawer.overallBrakeValueTv.text = it.toString()
            if(it > 0){
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_harsh_braking_red_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallHarshBrakeBackground.setImageDrawable(drawable)
                    }
            }else{
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_harsh_brake_green_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallHarshBrakeBackground.setImageDrawable(drawable)
                    }
            }
        }
        viewModel.overallHighSpeedCount.observe(this){
            binding.routeReplayOverviewDrawer.overallSpeedValueTv.text = it.toString()
            if(it > 0){
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_speed_alerts_red_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallSpeedAlertCountBackground.setImageDrawable(drawable)
                    }
            }else{
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_speed_alert_green_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallSpeedAlertCountBackground.setImageDrawable(drawable)
                    }
            }
        }
        viewModel.overallAccelerationCount.observe(this){
            binding.routeReplayOverviewDrawer.overallAccelerationValueTv.text = it.toString()
            if(it > 0){
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_acceleration_red_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallAccelerationCountBackground.setImageDrawable(drawable)
                    }
            }else{
                AppCompatResources.getDrawable(this, R.drawable.ic_overall_acceleration_green_background)
                    .let { drawable ->
                        binding.routeReplayOverviewDrawer.overallAccelerationCountBackground.setImageDrawable(drawable)
                    }
            }
        }

        //setup trips recycler view
        val tripsRecyclerView = binding.routeReplayOverviewDrawer.routeReplayTripsRecyclerView
        tripsRecyclerView.layoutManager = LinearLayoutManager(this)

        // The same neutral color used for unknown grades is passed to the trips adapter.
        val color = resources.getColor(R.color.quick_filter_foreground_color, null)

        // Tapping a trip first resets any running animation, then stores the trip in the view
        // model, then adds the trip dialog over the whole content area on the back stack, so Back
        // removes it.
        val tripsAdapter = RouteReplayTripsAdapter(
            { trip ->
                viewModel.resetRouteAnimation()
                viewModel.selectedTrip = trip
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, RouteReplaySelectedTripDialogFragment()).addToBackStack(null)
                    .commit()
            },
            color,
            false
        )

        tripsRecyclerView.adapter = tripsAdapter

        //build the recycler divider
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the custom divider drawable cannot be loaded, DividerItemDecoration keeps its default
        // divider from the theme.
        val drawable =
            AppCompatResources.getDrawable(this, R.drawable.divider)
        if (drawable != null) {
            divider.setDrawable(drawable)
        }
        tripsRecyclerView.addItemDecoration(divider)


        // This second route observer only fills the trip list; a null or empty route leaves the
        // previous trips in the adapter.
        viewModel.route.observe(this) { routeSummary ->
            if (routeSummary != null && routeSummary.trips != null && routeSummary.trips.isNotEmpty()){
                tripsAdapter.setTrips(routeSummary.trips)
            }

        }

        viewModel.totalTimeDuration.observe(this) { formerTotalTimeDuration ->
            formerTotalTimeDuration?.let {
                // Whatever formatDurationMins returns is wrapped in parentheses.
                val formattedDuration = "(${DateUtil.formatDurationMins(it)})"
                binding.routeReplayOverviewDrawer.allTripMileageTimeDuration.text = formattedDuration

            }
        }
        viewModel.allTripMileage.observe(this) { formerAllTripMileage ->
            formerAllTripMileage?.let {
                // For example, 12.5 becomes "12.5 miles".
                val formattedMiles = "$it miles"
                binding.routeReplayOverviewDrawer.allTripMileage.text = formattedMiles
            }
        }

        viewModel.fetchingDateRange.observe(this){ dateRangeSelected ->
            dateRangeSelected?.let {
                // The range is shown using its own toString text.
                binding.routeReplayOverviewDrawer.dateRangeSubtitle.text = dateRangeSelected.toString()
            }

        }
    }


    /**
     * The modal is added over the whole content area and placed on the back stack, so Back closes
     * it without leaving the activity.
     */
    private fun showCustomDateTimeModal(){
        this.let {activity ->
            activity.supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(
                    android.R.id.content,
                    CustomDateTimeModal.newInstance()
                )
                .addToBackStack(null)
                .commit()

        }

    }

    /**
     * The date filter button is the only view registered for a context menu here, so this menu
     * always belongs to it.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menuInflater.inflate(R.menu.menu_route_replay_date_range, menu)
    }

    /**
     * Each preset refetches with the stored tracker and relabels the button; 48 HOURS runs from
     * yesterday's start to today's end. CUSTOM only relabels the button and opens the modal, with
     * no fetch from here.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {

        when(item.itemId){
            R.id.today -> {
                viewModel.fetchRouteReplay(baseContext, selectedTrackerViewModel.tracker, TimeUtil.getTodayStartDate(), TimeUtil.getTodayEndDate())
                binding.dateFilterButton.handleFilterButton("TODAY", false)

            }
            R.id.yesterday -> {
                viewModel.fetchRouteReplay(baseContext, selectedTrackerViewModel.tracker, TimeUtil.getYesterdayStartDate(), TimeUtil.getYesterdayEndDate())
                binding.dateFilterButton.handleFilterButton("YESTERDAY", false)

            }
            R.id.forty_eight_hour -> {
                viewModel.fetchRouteReplay(baseContext, selectedTrackerViewModel.tracker, TimeUtil.getYesterdayStartDate(), TimeUtil.getTodayEndDate())
                binding.dateFilterButton.handleFilterButton("48 HOURS", false)
            }
            R.id.custom -> {
                binding.dateFilterButton.handleFilterButton("CUSTOM", false)
                showCustomDateTimeModal()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the menu item as handled.
        return true

    }

}
