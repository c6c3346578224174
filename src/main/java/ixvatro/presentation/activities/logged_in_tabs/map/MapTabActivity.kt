/*
 * Drives the map tab screen: a Google Map showing tracker markers, with a bottom drawer for the
 * selected tracker's details, quick filter buttons, place search and floating map tools. Markers
 * are either clustered through a ClusterManager or drawn one by one with labels. onCreate wires
 * the view models, pixel paddings, the drawer and several LiveData observers, while the map itself
 * arrives later through onMapReady, which builds the cluster manager and registers the observers
 * that redraw markers and move the camera. Tracker lists flow from TrackerViewModel through a
 * background filter step back into setTrackers and on to the drawing observer, while
 * MapStateViewModel's current and previous states switch controls between tracker and maintenance
 * modes. Tracker polling runs only between onResume and onPause, and a three-second minimum keeps
 * loading indicators from flickering.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.ixvatro.R
import com.ixvatro.databinding.ActivityMapTabBinding

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executors

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.database.entities.map_tool_settings.MapToolSettings
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.presentation.activities.GoogleMapTabActivity
import ixvatro.presentation.activities.global_filter.group_selection_fragment.GroupFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.TrackerStatusFilterFragment
import ixvatro.presentation.activities.global_filter.tracker_type_fragment.TrackerTypeFragment
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.MOTDDialogFragment
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.MOTDViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTDDialogListener
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.SelectedTrackerBottomSheetViewModel
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model.GeofenceActivity
import ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers.ClosestTrackerBottomSheet
import ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers.ClosestTrackerListViewAdapter
import ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers.TrackerDistanceItem
import ixvatro.presentation.activities.logged_in_tabs.map.clustering.IxvatroClusterItem
import ixvatro.presentation.activities.logged_in_tabs.map.clustering.TrackerRenderer
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsBottomSheet
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel
import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingLoadingIndicatorState
import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingState
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackerListViewAdapter
import ixvatro.presentation.activities.logged_in_tabs.trackers.TrackersTabFragment
import ixvatro.presentation.activities.migration.GlobalFilterNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil

/**
 * The activity is the listener for every map interaction it hosts: tracker-list picks, cluster and
 * cluster-item clicks, plain marker clicks, closest-tracker picks and zoom choices from the map
 * tools sheet. Most fields below are assigned in onCreate or onMapReady and then dereferenced with
 * !!, so they must not be used before those callbacks have run.
 */
class MapTabActivity:
    GoogleMapTabActivity(),
    TrackerListViewAdapter.OnMapTrackerSelectedListener,
    OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<IxvatroClusterItem>,
    ClusterManager.OnClusterItemClickListener<IxvatroClusterItem>,
    ActivityCompat.OnRequestPermissionsResultCallback,
    ClosestTrackerListViewAdapter.OnClosestTrackerSelectedListener,
    GoogleMap.OnMarkerClickListener,
    MapToolsBottomSheet.OnZoomLevelSelected{

    /**
     * Holds supportFragmentManager once onCreate runs; the map tools sheet and the closest-tracker
     * sheet are shown through it, so both depend on onCreate having set it.
     */
    var fragmentManager: FragmentManager? = null

    /**
     * Label style for tracker markers; starts as Name and is replaced by the stored map tool
     * setting each time mapToolSettings emits. Labels are only drawn when this is not None and at
     * most 100 trackers are in the list.
     */
    private var currentTrackerLabelOptionSelected = MapToolSettings.TRACKER_OPTIONS.Name

    /**
     * Chooses between the two drawing paths in the trackers observer and which marker click
     * listener the map gets: true routes clicks through clusterManager, false draws one marker per
     * tracker and routes clicks to onMarkerClick.
     */
    private var isShowingClusters = true

    /**
     * Created in onMapReady against the live map, so it is null before the map is ready; the
     * previous-state observer checks for null before clearing its items.
     */
    var clusterManager: ClusterManager<IxvatroClusterItem>? = null
    /**
     * Renderer for clustered markers; the trackers observer sets its label option before each
     * redraw in both drawing paths.
     */
    private var clusterRenderer: TrackerRenderer? = null

    // ClosestTrackerBottomSheet
    var closestTrackerBottomSheet: ClosestTrackerBottomSheet? = null

    // Binds the layout through a delegate
    val activityMapBinding: ActivityMapTabBinding by viewBinding(ActivityMapTabBinding::bind)

    /**
     * Obtained in setupMapPadding during onCreate and read in onMapReady and by the my-location
     * button to request the last known location.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Last known device location; only overwritten with non-null results from lastLocation, so it
     * keeps its previous value when no fix is available.
     */
    private var currentLocation: Location? = null

    // MapViewModels
    private var mapStateViewModel: MapStateViewModel? = null

    /**
     * Activity-scoped TrackerViewModel, public so code holding this activity can reach the same
     * instance.
     */
    var trackerViewModel: TrackerViewModel? = null

    /**
     * Supplies the stored map tool settings (map type, traffic, clustering, label option) observed
     * in onMapReady.
     */
    private var mapToolsViewModel: MapToolsViewModel? = null

    /**
     * Holds the selected tracker's drawer details and whether the drawer is shown; its visibility
     * LiveData drives hostDrawerBehavior in setupObservers.
     */
    var selectedTrackerBottomSheetViewModel: SelectedTrackerBottomSheetViewModel? = null

    /**
     * Provides the message of the day; checkMOTD runs on every onResume and the observer in
     * setupMOTD shows the result.
     */
    private var motdViewModel: MOTDViewModel? = null

    // HostDrawer
    var navHostFragment: NavHostFragment? = null
    /**
     * Drawer container view, found in setupTrackerDetailsDrawer; its width is switched between
     * drawerWidth and full width on orientation changes.
     */
    private var hostDrawerBottomSheet: LinearLayout? = null

    //Analytics logger
    var logger: JalsaniaGAEventLogger? = null

    //AppUpdate manager
    private var appUpdateManager: AppUpdateManager? = null

    // Start times used to keep the loading indicators up for a minimum duration
    private var roundTripTimeItTookToFetchTrackers: Long = 0

    /**
     * Time in milliseconds when the trackers button entered its loading state; the
     * filtered-trackers observer waits at least three seconds from this before re-enabling the
     * button.
     */
    private var firstTrackerFetchTime: Long = 0

    /**
     * Request code for the Places autocomplete screen; onActivityResult matches it to read the
     * chosen place.
     */
    private val SEARCH_FOR_LOCATION_CODE = 1001

    /**
     * Request code given to the immediate in-app update flow so its result can be told apart in
     * onActivityResult.
     */
    private val REQUEST_CODE_IMMEDIATE_UPDATE = 1002

    /**
     * Minimum time in milliseconds that loadFor3SecondsMinimum keeps an indicator on screen.
     */
    private val THREE_SECONDS = 3000L

    /**
     * Reapplies drawer width and map padding after an orientation change. hostDrawerBottomSheet is
     * dereferenced with !!, so this relies on setupTrackerDetailsDrawer having run in onCreate.
     */
    override fun onConfigurationChanged(
        newConfig: Configuration
    ) {
        super.onConfigurationChanged(
            newConfig)

        // Set the drawer width if the device is landscape, if its portrait, have the drawer
        // be full screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // drawerWidth is 400dp converted to pixels in setupMapPadding; at a density of 2.75
            // that is 1100 px, so the drawer takes only part of the landscape screen.
            hostDrawerBottomSheet!!.layoutParams.width = drawerWidth
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            hostDrawerBottomSheet!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Changing layoutParams.width alone does not re-measure the view; requestLayout makes the
        // new width take effect.
        hostDrawerBottomSheet!!.requestLayout()

        // With no tracker selected, reset the padding and redraw the trackers
        if (mapStateViewModel!!.isEqualToCurrentState(
                MapMode.MAP_STATE.TRACKERS)
        ) {
            // Only with nothing selected is the padding reset to its no-selection value and the
            // selected tracker redrawn; a selected tracker keeps the current padding.
            if (trackerViewModel!!.currentlySelectedTrackerNotLiveData == null){
                MapUtil.updateMapPadding(
                    this@MapTabActivity,
                    map,
                    false)
                trackerViewModel!!.redrawCurrentlySelectedTracker()
            }
        }
    }

    override fun onStart(
    ) {
        Log.i(
            "MAP_PERF",
            "onStart start")

        super.onStart()

        // Show the drawer host once the activity has started
        hostDrawerBottomSheet!!.visibility = View.VISIBLE

        Log.i(
            "MAP_PERF",
            "onStart end")
    }

    /**
     * Shows a themed modal with a single CLOSE button that cancels the dialog; title and message
     * are shown exactly as passed.
     */
    fun showTrackerFetchingErrorPopup(
        title: String,
        message: String
    ) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                this@MapTabActivity,
                R.style.JalsaniaModalTheme))

        builder.setTitle(
            title)

        builder.setMessage(
            message)

        builder.setPositiveButton(
            "CLOSE"
        ) { dialog, _ ->
            dialog.cancel()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Returns the map tab layout; ActivityMapTabBinding is the view binding generated from this
     * same layout.
     */
    override fun contentViewLayoutResourceId(
    ): Int {
        return R.layout.activity_map_tab
    }

    /**
     * Order matters: setupViewModels must run first because every later setup dereferences the
     * view model fields with !!. getMapAsync only requests the map, so map-dependent observers are
     * registered in onMapReady instead. setupMapPadding also creates fusedLocationClient, which
     * onMapReady reads, and setupTrackerDetailsDrawer creates the logger and hostDrawerBehavior
     * used by the observers and by onActivityResult.
     */
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState)

        fragmentManager = supportFragmentManager

        // requireNonNull fails fast with a NullPointerException if the layout has no fragment with
        // id map.
        val v_mapFragment = Objects.requireNonNull(
            fragmentManager!!.findFragmentById(
                R.id.map)) as SupportMapFragment

        // Get the Map
        v_mapFragment.getMapAsync(
            this)

        this.setupViewModels()

        // Sets map padding logic
        this.setupMapPadding()

        // Sets map MOTD logic
        this.setupMOTD()

        // Sets currently fetching indicator logic
        this.setupTrackerFetchingIndicator()

        // Sets tracker details drawer logic
        this.setupTrackerDetailsDrawer()

        // Setup other observers
        this.setupObservers()

        // Setup map tool buttons logic
        this.setupMapToolButtons()

        // Setup Filters
        this.setupFilters()

        // Setup Map State Observers
        this.setupMapStateObservers()
    }

    /**
     * Handles two request codes: the Places autocomplete result and the immediate app update flow.
     * Any other code is passed only to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data)

        if (requestCode == SEARCH_FOR_LOCATION_CODE) {
            when (resultCode) {
                // A place was chosen: the drawer is hidden and any tracker selection cleared
                // before the camera moves, so the search result replaces the tracker focus.
                Activity.RESULT_OK -> {
                    // Hide the bottom sheet
                    selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
                        false)

                    // Clear the selected tracker
                    trackerViewModel!!.setCurrentlySelectedTracker(null)

                    // Find the place
                    val v_place = Autocomplete.getPlaceFromIntent(
                        data!!)

                    // A place with a null position, or with a latitude or longitude of exactly
                    // 0.0, is treated as having no position: the camera does not move and no
                    // distance search runs.
                    val v_placeLatLng: LatLng? = v_place.latLng

                    // Log the address selected  in Analytics log
                    logger!!.logMapSearchSelectedAddress()

                    // Update Camera to place location
                    if (v_placeLatLng != null &&
                        v_placeLatLng.latitude != 0.0 &&
                        (v_placeLatLng.longitude != 0.0)) {
                        // Zoom in to the provided location position
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                v_placeLatLng,
                                12F))

                        // Distances are computed off the main thread in an AsyncTask whose
                        // onPostExecute shows the closest-tracker sheet with at most 100 nearest
                        // trackers.
                        val v_computeDistance = ComputeDistances(
                            this)

                        // Uses the tracker list held outside LiveData at the moment of the search,
                        // so trackers fetched afterwards are not ranked.
                        val v_trackers: List<Tracker> = trackerViewModel!!.trackersNoLiveData

                        // Create parameter for AsyncTaks
                        val v_params = ComputeDistanceParams(
                            v_placeLatLng,
                            v_trackers)

                        //Execute AsyncTask
                        v_computeDistance.execute(
                            v_params)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // The user canceled the operation.
                    Log.i(
                        "onActivityResult",
                        "User canceled")
                }
                // Autocomplete reported an error; its Status message is logged, with a fallback
                // text when that message is null.
                AutocompleteActivity.RESULT_ERROR -> {
                    val v_status = Autocomplete.getStatusFromIntent(data!!)
                    Log.i(
                        "onActivityResult",
                        v_status.statusMessage ?: "Couldn't handle error message")
                }
            }
        } else if (
            requestCode == REQUEST_CODE_IMMEDIATE_UPDATE
        ) {
            // Only non-OK outcomes are logged; a successful immediate update needs nothing else
            // here.
            if (resultCode != RESULT_OK) {
                Log.i("onActivityResult", "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * Each resume restyles the map for the current night mode, re-checks the message of the day,
     * restarts tracker polling and checks for an urgent app update. Polling is paired with
     * cancelUpdatingTrackers in onPause, so it only runs while the activity is in the foreground.
     */
    override fun onResume(
    ) {
        super.onResume()

        this.styleMap()

        // Check to see if there is MOTD when android restores the app through the lifecycle
        // of the activity
        motdViewModel!!.checkMOTD(
            this)

        // Start fetching the trackers with the viewmodel
        trackerViewModel!!.startUpdatingTrackersOnTimePeriod()

        // Check for app update
        this.checkForInAppUpdates()
    }

    override fun onPause(
    ) {
        super.onPause()

        // Stop fetching the trackers on the viewmodel
        trackerViewModel!!.cancelUpdatingTrackers()
    }

    /**
     * ViewModelProviders.of(this) scopes every model to this activity, so the same instances
     * survive rotation and are returned to any caller asking with this activity.
     */
    private fun setupViewModels(
    ) {
        mapStateViewModel = ViewModelProviders
            .of(this).get(
                MapStateViewModel::class.java)

        trackerViewModel = ViewModelProviders
            .of(this).get(
                TrackerViewModel::class.java)

        mapToolsViewModel = ViewModelProviders
            .of(this).get(
                MapToolsViewModel::class.java)

        selectedTrackerBottomSheetViewModel = ViewModelProviders
            .of(this).get(
                SelectedTrackerBottomSheetViewModel::class.java)

        motdViewModel = ViewModelProviders
            .of(this).get(
                MOTDViewModel::class.java)
    }

    /**
     * Runs once the map is available. The map field is set first because styleMap, the observers
     * below and most listeners read it. The observers registered here are the ones that need the
     * map and the cluster manager to exist.
     */
    override fun onMapReady(
        googleMap: GoogleMap
    ) {
        this.map = googleMap

        mapStateViewModel!!.setGoogleMap(
            googleMap)

        mapStateViewModel!!.refreshState()

        // Setup Google Map properties
        val v_uiSettings = map.uiSettings

        // Rotation gestures are off so the map stays north-up; the built-in my-location button is
        // off because the floating my-location button in setupMapToolButtons provides that action.
        v_uiSettings.isRotateGesturesEnabled = false
        v_uiSettings.isMyLocationButtonEnabled = false

        // Styles the map with a custom style that drives off night and day
        this.styleMap()

        // Show the user's location when the permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission was granted
            val v_locationResult = fusedLocationClient!!.lastLocation

            // lastLocation can complete with null when no fix is cached, in which case
            // currentLocation keeps its old value.
            v_locationResult.addOnSuccessListener{ v_location ->
                if (v_location != null) {
                    currentLocation = v_location
                }
            }

            // Enabling the my-location layer requires the fine location permission, which is why
            // it sits inside the permission check; setting it without the permission throws a
            // SecurityException.
            map.isMyLocationEnabled = true
        }

        // Given we are not navigating to maintenance map, go back to last camera view
        if (mapStateViewModel!!.isEqualToCurrentState(
                MapMode.MAP_STATE.TRACKERS
            )
        ) {
            // Restores the camera the user last left in tracker mode. The camera move listener
            // below fills getLastCameraUpdate, so on the very first launch it is null and the
            // default-view observer positions the map instead.
            if(trackerViewModel!!.getLastCameraUpdate() != null){
                map.moveCamera(trackerViewModel!!.getLastCameraUpdate())
            }
        }

        // setting up the listeners on the map
        map.setOnCameraMoveListener {
            // Every camera move, animations included, stores the current position as a
            // CameraUpdate in the view model, so the next onMapReady can restore it.
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(
                map.cameraPosition
            )
            trackerViewModel!!.updateLastCameraUpdate(cameraUpdate)
        }

        //setup cluster manager
        val v_markerManager = MarkerManager(map)

        // Built on a MarkerManager for this map; items are only added later by the trackers
        // observer, and reclustering happens on each camera idle event.
        clusterManager = ClusterManager(applicationContext, map, v_markerManager)

        //Change algorithm cluster
        clusterManager!!.algorithm = NonHierarchicalDistanceBasedAlgorithm()

        //Set custom renderer
        clusterRenderer = TrackerRenderer(applicationContext, map, clusterManager)

        //Add renderer to clustermanager
        clusterManager!!.renderer = clusterRenderer

        //Let the cluster manager handle camera idle events
        map.setOnCameraIdleListener(
            clusterManager
        )

        //add clicklisteners to cluster manager
        clusterManager!!.setOnClusterClickListener(
            this)

        // Both cluster listeners point back to this activity; they only receive clicks while the
        // map's marker click listener is the cluster manager, which the map tool settings observer
        // picks when clustering is on.
        clusterManager!!.setOnClusterItemClickListener(
            this)


        // isFirstTimeViewingMap keeps later emissions of the default view from pulling the camera
        // away from where the user is looking. Clearing the selection here means the first view
        // never opens focused on a tracker.
        trackerViewModel!!.getDefaultMapCameraView().observe(
            this,
            { v_cameraUpdate ->
                // Only move the camera to the default view the first time the map is viewed
                if (
                    trackerViewModel!!.isFirstTimeViewingMap &&
                    (v_cameraUpdate != null)
                ) {
                    trackerViewModel!!.isFirstTimeViewingMap =
                        false

                    trackerViewModel!!.setCurrentlySelectedTracker(
                        null)

                    map.animateCamera(
                        v_cameraUpdate)
                }
            })


        // Filter the trackers in the background, then update them on the main thread
        trackerViewModel!!.filteredTrackersMediator.observe(
            this,
            { v_filteredTrackersResultHolder ->
                if ((v_filteredTrackersResultHolder.filter != null) &&
                    (v_filteredTrackersResultHolder.trackers != null)
                ) {
                    // Handler on the main looper so the filtered result is applied on the UI
                    // thread, where the view model updates and map drawing they trigger must run.
                    val v_handler = Handler(
                        application.mainLooper)

                    // A new single-thread executor is created for each emission, so each filtering
                    // pass runs on its own thread and the main thread is not blocked while it
                    // works.
                    val v_executor = Executors.newSingleThreadExecutor()

                    v_executor.execute {
                        // filterTrackers runs off the main thread; its result may be null, which
                        // the code after it handles with safe calls.
                        val v_filteredTrackers = v_filteredTrackersResultHolder.filterTrackers()

                        v_handler.post {
                            // The default camera view is built from the same filtered list that is
                            // then published to the trackers observer.
                            trackerViewModel!!.buildCameraView(
                                v_filteredTrackers)

                            trackerViewModel!!.setTrackers(
                                v_filteredTrackers)

                            val v_currentlySelectedTracker: Tracker?
                            = trackerViewModel!!.currentlySelectedTrackerNotLiveData

                            // The selected tracker is looked up again by driverId in the fresh
                            // list and re-selected, so the drawer and camera follow the updated
                            // object; if it was filtered out, the old selection is left as it is.
                            if (v_currentlySelectedTracker != null) {
                                // Find the specified currently selected tracker
                                val v_selectedTracker = v_filteredTrackers?.firstOrNull {
                                    it.driverId == v_currentlySelectedTracker.driverId
                                }

                                if (v_selectedTracker != null){
                                    trackerViewModel!!.setCurrentlySelectedTracker(
                                        v_selectedTracker)
                                }
                            } else {
                                // No tracker is selected, so dismiss the bottom sheet
                                selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
                                    false)
                            }
                        }
                    }
                }
            })

        //Alert when Driver has No assigned vehicle
        val v_noVehicleBuilder = AlertDialog.Builder(
            this
        )

        // Dialog for a driver with no assigned vehicle; OK opens SelfDriverManagementTabActivity
        // and Cancel only closes the dialog.
        v_noVehicleBuilder
            .setTitle(
                R.string.no_vehicle_assigned
            )
            .setMessage(
                R.string.no_vehicle_assigned_message
            )
            .setNegativeButton(
                R.string.cancel,
                null
            )
            .setPositiveButton(R.string.ok) {
                dialog, _ ->
                    //Navigate to Driver Management
                    val intent = Intent(
                        this,
                        SelfDriverManagementTabActivity::class.java
                    )

                    // REORDER_TO_FRONT brings an existing instance forward instead of stacking a
                    // new one, SINGLE_TOP avoids a duplicate when it is already on top, and
                    // NO_ANIMATION makes the switch instant.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    )

                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )

                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )

                    this.startActivity(
                        intent
                    )

                    dialog.dismiss()
            }

        // Both dialogs are created once here and reused by the observer below, whose isShowing
        // checks keep a repeated emission from stacking another copy.
        val v_alertDialogNoVehicleAssigned: AlertDialog = v_noVehicleBuilder.create()

        //Alert Driver Tracker belongs to diff group
        val v_invalidAssignmentBuilder = AlertDialog.Builder(
            this
        )

        v_invalidAssignmentBuilder
            .setTitle(
                R.string.invalid_assignment
            )
            .setMessage(
                R.string.invalid_assignment_message
            )
            .setPositiveButton(
                R.string.ok,
                null
            )

        val v_alertDialogInvalidAssignment: AlertDialog = v_invalidAssignmentBuilder.create()

        // Error codes arrive as plain strings. Once a dialog is shown the value is overwritten
        // with DRIVER_POPUP_SHOWN, which matches neither branch, so the same error is not shown
        // again when the observer is handed the latest value, such as after the activity restarts.
        trackerViewModel!!.driverAssignmentError.observe(
            this,
            { v_errorStatus ->
                //Show the alert when driver does not have assigned vehicle
                if (v_errorStatus == "NO_VEHICLE_ASSIGNED") {
                    if (!v_alertDialogNoVehicleAssigned.isShowing) {
                        v_alertDialogNoVehicleAssigned.show()
                        trackerViewModel!!.driverAssignmentError.value = "DRIVER_POPUP_SHOWN"
                    }
                } else if (v_errorStatus == "DRIVER_TRACKER_GROUP_VARIANCE") {
                    if (!v_alertDialogInvalidAssignment.isShowing) {
                        v_alertDialogInvalidAssignment.show()
                        trackerViewModel!!.driverAssignmentError.value = "DRIVER_POPUP_SHOWN"
                    }
                }
            }
        )

        // Redraws every tracker marker whenever the tracker list changes, but only in tracker or
        // maintenance mode. Each emission clears the map and the cluster items before drawing, so
        // markers from the previous list never remain; map.clear() removes everything drawn on the
        // map.
        trackerViewModel!!.getTrackers().observe(
            this,
            { v_observedItem ->
                // Trackers are drawn in both the tracker and the maintenance modes
                if (mapStateViewModel!!.isEqualToCurrentState(MapMode.MAP_STATE.TRACKERS)
                    || mapStateViewModel!!.isEqualToCurrentState(MapMode.MAP_STATE.MAINTENANCE)) {
                    //Populate Clusters of tracker on Map
                    if (isShowingClusters) {
                        // Labels are dropped for large lists: 100 trackers keep the chosen Name or
                        // Time label, 101 trackers fall back to None, and None is used whenever
                        // that option is chosen.
                        if (currentTrackerLabelOptionSelected !=
                            MapToolSettings.TRACKER_OPTIONS.None
                            && (v_observedItem.count() <= 100)
                        ) {
                            clusterRenderer!!.setTrackerLabelOptions(
                                currentTrackerLabelOptionSelected)
                        } else {
                            clusterRenderer!!.setTrackerLabelOptions(
                                MapToolSettings.TRACKER_OPTIONS.None)
                        }

                        val v_clusterItems = mutableListOf<IxvatroClusterItem>()

                        for (v_trackerItem in v_observedItem) {
                            // Trackers with a null coordinate, or with latitude or longitude
                            // exactly 0.0, are left off the map; a tracker at latitude 0.0 and
                            // longitude 30.0 is skipped too, since either zero excludes it.
                            if ((v_trackerItem.latitude != null) &&
                                (v_trackerItem.latitude != 0.0)
                                && (v_trackerItem.longitude != null) &&
                                (v_trackerItem.longitude != 0.0)
                            ) {
                                val v_clusterItem = IxvatroClusterItem(
                                    v_trackerItem
                                )

                                v_clusterItems.add(
                                    v_clusterItem)
                            }
                        }

                        // Clearing both the cluster items and the map removes leftovers from the
                        // previous list, including single markers drawn by the other path just
                        // before clustering was switched on.
                        clusterManager!!.clearItems()

                        map.clear()

                        // Add all the tracker markers to the screen
                        clusterManager!!.addItems(v_clusterItems)

                        // Items only show on the map after cluster() is called
                        clusterManager!!.cluster()

                    } else {
                        // Non-clustered path: cluster items are cleared as well so switching
                        // clustering off leaves no clustered markers behind, then one marker is
                        // added per tracker.
                        clusterManager!!.clearItems()

                        map.clear()


                        for (v_trackerItem in v_observedItem) {
                            // Skip trackers without a position or with a (0,0) position
                            if (v_trackerItem.latitude != null &&
                                v_trackerItem.latitude != 0.0 &&
                                v_trackerItem.longitude != null &&
                                !(v_trackerItem.longitude == 0.0)
                            ) {
                                val options = MarkerOptions()

                                options.position(
                                    LatLng(v_trackerItem.latitude!!.toDouble(),
                                           v_trackerItem.longitude!!.toDouble())
                                )

                                // Icon choice: the Name and Time options render a label layout
                                // into a bitmap, while any other option, or a list over 100
                                // trackers, uses the plain status icon for statusIconKey.
                                val v_icon: Bitmap

                                if (currentTrackerLabelOptionSelected !=
                                    MapToolSettings.TRACKER_OPTIONS.None
                                    && (v_observedItem.count() <= 100)
                                ) {
                                    when (currentTrackerLabelOptionSelected) {
                                        MapToolSettings.TRACKER_OPTIONS.Name ->
                                            v_icon = StatusIconUtil.createMarkerWithNameLabelFromLayout(
                                                applicationContext,
                                                v_trackerItem)

                                        MapToolSettings.TRACKER_OPTIONS.Time ->
                                            v_icon = StatusIconUtil.createMarkerWithTimerLabelFromLayout(
                                                applicationContext,
                                                v_trackerItem)

                                        else ->
                                            v_icon = StatusIconUtil.getResourceBitMap(
                                                applicationContext, v_trackerItem.statusIconKey)

                                    }

                                } else {
                                    v_icon = StatusIconUtil.getResourceBitMap(
                                        applicationContext, v_trackerItem.statusIconKey)
                                }

                                // The renderer is given the same label rule here, so a later
                                // switch to clustering draws matching labels; it is set once per
                                // drawn tracker, each time with the same value.
                                if (currentTrackerLabelOptionSelected !=
                                    MapToolSettings.TRACKER_OPTIONS.None
                                    && (v_observedItem.count() <= 100)
                                ) {
                                    clusterRenderer!!.setTrackerLabelOptions(
                                        currentTrackerLabelOptionSelected
                                    )
                                } else {
                                    clusterRenderer!!.setTrackerLabelOptions(
                                        MapToolSettings.TRACKER_OPTIONS.None
                                    )
                                }

                                // Get correct icon to display
                                options.icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        v_icon)
                                )

                                // Add a new marker to the map
                                val v_marker = map.addMarker(
                                    options)

                                // The tracker is stored in the marker tag; onMarkerClick reads it
                                // back to select that tracker.
                                v_marker!!.tag = v_trackerItem
                            }
                        }
                    }

                    // A list of exactly one tracker on a single-tracker account selects that
                    // tracker automatically, opens the drawer if it is closed and hides the
                    // trackers button; every other case shows the button.
                    if (v_observedItem.size == 1) {
                        if (trackerViewModel!!.isSingleTrackerAccount) {
                            trackerViewModel!!.setCurrentlySelectedTracker(
                                v_observedItem[0])

                            if(!selectedTrackerBottomSheetViewModel!!.isCurrentlyShown()){
                                selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
                                    true)
                            }

                            activityMapBinding.trackersButton.visibility = View.GONE
                        } else {
                            activityMapBinding.trackersButton.visibility = View.VISIBLE
                        }
                    } else {
                        activityMapBinding.trackersButton.visibility = View.VISIBLE
                    }
                }
            })

        // Reacts to selection changes: padding follows whether something is selected, a selection
        // fills the drawer details and zooms to the tracker at level 15, and clearing the
        // selection jumps back to the default view without animation.
        trackerViewModel!!.getCurrentlySelectedTracker().observe(
            this,
            { v_currentlySelectedTrackerItem ->
                MapUtil.updateMapPadding(
                    this@MapTabActivity,
                    map,
                    trackerViewModel!!.currentlySelectedTrackerNotLiveData != null)

                if (v_currentlySelectedTrackerItem != null) {
                    // Details and zoom only apply in tracker or maintenance mode; in other states
                    // the selection only changes padding and the trackers button.
                    if (mapStateViewModel!!.currentState == MapMode.MAP_STATE.TRACKERS
                        || mapStateViewModel!!.isEqualToCurrentState(
                        MapMode.MAP_STATE.MAINTENANCE)
                    ) {
                        selectedTrackerBottomSheetViewModel!!.setSelectedTrackerDetails(
                            this@MapTabActivity,
                            v_currentlySelectedTrackerItem)

                        // Only zoom in when the tracker has valid lat, long coordinates. Otherwise do
                        // nothing with respect to the camera position
                        if (v_currentlySelectedTrackerItem.latitude != 0.0 &&
                            !(v_currentlySelectedTrackerItem.longitude == 0.0)
                        ) {
                            // Zoom in on the selected tracker
                            val v_position = LatLng(
                                v_currentlySelectedTrackerItem.latitude!!.toDouble(),
                                v_currentlySelectedTrackerItem.longitude!!.toDouble())

                            // Zoom 15 gives a street-level view; a tracker with a 0.0 latitude or
                            // longitude is not zoomed to, matching the markers observer, which
                            // does not draw such trackers.
                            val v_cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                v_position,
                                15F)

                            map.animateCamera(
                                v_cameraUpdate)
                        }
                    }
                } else {
                    // No tracker is selected, so return the camera to the default view
                    val v_trackerViewPort = trackerViewModel!!.getDefaultMapCameraViewNoLiveData()

                    if (v_trackerViewPort != null) {
                        map.moveCamera(
                            v_trackerViewPort)
                    }
                }

                // With two or more trackers the trackers button hides while a tracker is selected;
                // with one or none its visibility is left to the trackers observer.
                val v_trackersList: List<Tracker>? = trackerViewModel!!.trackersNoLiveData
                if(v_trackersList != null) {
                    // With more than one tracker, show the trackers button only when none is selected
                    if (v_trackersList.size > 1) {
                        if (v_currentlySelectedTrackerItem != null) {
                            activityMapBinding.trackersButton.visibility = View.GONE
                        } else {
                            activityMapBinding.trackersButton.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // When settings change in the database, update the map
        mapToolsViewModel!!.mapToolSettings.observe(this,
            { v_newMapToolSettings ->
                if (v_newMapToolSettings != null) {
                    // mapType is stored as the name of a MapType constant; valueOf throws
                    // IllegalArgumentException for any other string. Types other than Hybrid,
                    // Terrain and Satellite show the normal map.
                    when (MapToolValues.MapType.valueOf(
                        v_newMapToolSettings.mapType)) {
                        MapToolValues.MapType.Hybrid ->
                            map.mapType = GoogleMap.MAP_TYPE_HYBRID

                        MapToolValues.MapType.Terrain ->
                            map.mapType = GoogleMap.MAP_TYPE_TERRAIN

                        MapToolValues.MapType.Satellite ->
                            map.mapType = GoogleMap.MAP_TYPE_SATELLITE

                        else ->
                            map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }

                    map.isTrafficEnabled = v_newMapToolSettings.showTraffic

                    // The clustering choice also decides who receives marker clicks: the cluster
                    // manager, which forwards to onClusterClick and onClusterItemClick, or this
                    // activity's onMarkerClick for tag-based markers.
                    if (v_newMapToolSettings.showClustering) {
                        isShowingClusters = true

                        // Marker clicks go through the cluster manager
                        map.setOnMarkerClickListener(
                            clusterManager)
                    } else {
                        isShowingClusters = false

                        // Marker clicks are handled by this activity
                        map.setOnMarkerClickListener(
                            this@MapTabActivity)
                    }

                    // Set the enum label type based on the label option selected
                    currentTrackerLabelOptionSelected = MapToolSettings.TRACKER_OPTIONS.valueOf(v_newMapToolSettings.trackerLabelOption)

                    // Re-publishing the current list makes the trackers observer redraw with the
                    // new clustering and label settings without waiting for a fetch.
                    trackerViewModel!!.setTrackers(
                        trackerViewModel!!.trackersNoLiveData
                    )
                } else {
                    Log.d(
                        "Map Tool Settings Error",
                        "No settings are not in the database")
                }
            })
    }

    /**
     * Converts the drawer and control sizes from dp to pixels for the current screen density and
     * stores them in the companion object; toInt truncates, so 238dp at density 2.625 becomes 624
     * px. It also creates the fused location client used by onMapReady and the my-location button.
     */
    private fun setupMapPadding(
    ) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(
            this)

        drawerWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            400F,
            resources.displayMetrics).toInt()

        drawerClosedHeightPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            230F,
            resources.displayMetrics).toInt()

        outterControlPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            40F,
            resources.displayMetrics).toInt()

        noControlPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20F,
            resources.displayMetrics).toInt()

        topControlPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100F,
            resources.displayMetrics).toInt()

        drawerClosedHeightNoFetchingIndicator = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            190F,
            resources.displayMetrics).toInt()

        drawerClosedHeightWithFetchingIndicator = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            238F,
            resources.displayMetrics).toInt()
    }

    /**
     * Shows the message of the day in a DialogFragment tagged dialog. The tag lookup prevents a
     * second copy when the LiveData delivers again, for example after rotation or when checkMOTD
     * runs on a later resume.
     */
    private fun setupMOTD(
    ) {
        //Setup MOTD observers
        motdViewModel!!.motd.observe(
            this,
            { v_motd ->
                //Show the today's MOTD POPUP if one is availble
                if (v_motd != null) {
                    val v_fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    val v_prev: Fragment? = supportFragmentManager.findFragmentByTag("dialog")
                    if (v_prev == null) {
                        // The view model is cast to MOTDDialogListener and handed to the dialog,
                        // so MOTDViewModel must implement that interface or the cast throws
                        // ClassCastException.
                        val v_motdDialogFragment: MOTDDialogFragment = MOTDDialogFragment(v_motd,
                                                                                          motdViewModel as MOTDDialogListener
                        )

                        v_motdDialogFragment.show(v_fragmentTransaction,
                                                  "dialog")
                    }
                }
            })
    }

    /**
     * Binds the Loading, Invisible and Failed fetch states to two indicators, one over the map and
     * one inside the drawer. States emitted while the map is not in tracker mode are skipped
     * entirely.
     */
    private fun setupTrackerFetchingIndicator(
    ) {
        val v_trackerFetchingLoadingIndicator: FrameLayout = findViewById(
            R.id.tracker_fetching_loading_indicator)

        val v_drawerTrackerFetchingLoadingIndicator: FrameLayout = findViewById(
            R.id.drawer_tracker_fetching_loading_indicator)

        val v_drawerTrackerFetchingLoadingIndicatorIcon: ProgressBar = findViewById(
            R.id.drawer_tracker_fetching_loading_indicator_icon)

        val v_drawerTrackerFetchingLoadingIndicatorMessage: TextView = findViewById(
            R.id.drawer_tracker_fetching_loading_indicator_message)

        val v_drawerTrackerFetchingLoadingIndicatorButton: FrameLayout = findViewById(
            R.id.drawer_tracker_fetching_loading_indicator_button)

        trackerViewModel!!.currentTrackerFetchingLoadingIndicatorState.observe(
            this,
            {v_trackerFetchingIndicatorLoadingIndicatorState ->
                //Only update the data when the map is in Tracking State
                if(mapStateViewModel!!.currentState == MapMode.MAP_STATE.TRACKERS){
                    when(v_trackerFetchingIndicatorLoadingIndicatorState) {
                        // Loading raises the drawer's peek height from the 190dp to the 238dp
                        // value so the indicator fits, removes any retry click listeners so taps
                        // do nothing while loading, and records the start time used by the minimum
                        // wait.
                        TrackerFetchingLoadingIndicatorState.Loading -> {
                            // Raise the closed drawer so the indicator fits above it
                            hostDrawerBehavior.peekHeight = drawerClosedHeightWithFetchingIndicator

                            v_trackerFetchingLoadingIndicator.visibility = View.VISIBLE

                            v_drawerTrackerFetchingLoadingIndicator.visibility = View.VISIBLE
                            v_drawerTrackerFetchingLoadingIndicatorIcon.visibility = View.VISIBLE
                            activityMapBinding.trackerFetchingLoadingIndicatorIcon.visibility = View.VISIBLE

                            v_drawerTrackerFetchingLoadingIndicatorMessage.text = "Loading"
                            activityMapBinding.trackerFetchingLoadingIndicatorMessage.text = "Loading"
                            v_drawerTrackerFetchingLoadingIndicatorButton.setOnClickListener(null)
                            activityMapBinding.trackerFetchingLoadingIndicatorButton.setOnClickListener(null)

                            // Remember when fetching started for the minimum wait
                            roundTripTimeItTookToFetchTrackers = Calendar.getInstance().timeInMillis
                        }
                        // Hiding waits until three seconds have passed since Loading began; if
                        // Loading started 1.2 seconds ago, the indicators disappear 1.8 seconds
                        // later and the drawer drops back to its 190dp peek height.
                        TrackerFetchingLoadingIndicatorState.Invisible -> {
                            loadFor3SecondsMinimum(
                                roundTripTimeItTookToFetchTrackers
                            ) {
                                // Hide the fetching indicators once the minimum wait is over
                                hostDrawerBehavior.peekHeight = drawerClosedHeightNoFetchingIndicator
                                v_trackerFetchingLoadingIndicator.visibility = View.GONE
                                v_drawerTrackerFetchingLoadingIndicator.visibility = View.GONE
                            }
                        }

                        // Failure also respects the minimum wait, then swaps the spinner for a
                        // retry message; both retry buttons call fetchTrackers.
                        TrackerFetchingLoadingIndicatorState.Failed -> {
                            loadFor3SecondsMinimum(
                                roundTripTimeItTookToFetchTrackers
                            ) {
                                // Show the failure and let the user retry fetching
                                v_drawerTrackerFetchingLoadingIndicatorIcon.visibility = View.GONE
                                activityMapBinding.trackerFetchingLoadingIndicatorIcon.visibility = View.GONE
                                v_drawerTrackerFetchingLoadingIndicatorMessage.text = "Tap to retry"
                                activityMapBinding.trackerFetchingLoadingIndicatorMessage.text = "Tap to retry"
                                v_drawerTrackerFetchingLoadingIndicatorButton.setOnClickListener {
                                    trackerViewModel!!.fetchTrackers()
                                }
                                activityMapBinding.trackerFetchingLoadingIndicatorButton.setOnClickListener {
                                    trackerViewModel!!.fetchTrackers()
                                }
                            }
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            })
    }

    /**
     * Finds the navigation host and the drawer, creates the analytics logger and logs a login
     * event each time onCreate runs. The drawer starts hidden, and its callback makes it
     * non-hideable as soon as it reaches any visible state, so the user cannot swipe it away; only
     * the visibility observer in setupObservers hides it again.
     */
    private fun setupTrackerDetailsDrawer(
    ) {
        // Setup the bottom sheet of the details for the trackers
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_map_drawer_host) as NavHostFragment?
        logger = JalsaniaGAEventLogger(application)

        // Login to GA on map screen
        logger!!.logLogin()


        hostDrawerBottomSheet = findViewById(R.id.host_drawer_bottom_sheet)
        // hostDrawerBehavior is used by the fetching-indicator and visibility observers; LiveData
        // only delivers to them once the activity is started, after onCreate has assigned it here.
        hostDrawerBehavior = BottomSheetBehavior.from(hostDrawerBottomSheet!!)

        //the bottom sheet won't show up to begin with
        hostDrawerBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        hostDrawerBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int) {

                when (newState) {

                    // Once the drawer is in any shown state it can no longer be hidden by
                    // dragging; it is hidden again through the visibility observer
                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_DRAGGING,
                    BottomSheetBehavior.STATE_EXPANDED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_SETTLING -> {
                        hostDrawerBehavior.isHideable = false
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Keeps the drawer and the quick filter buttons in step: when the drawer is shown the filters
     * are hidden, and when it is hidden they may come back.
     */
    private fun setupObservers(

    ) {
        selectedTrackerBottomSheetViewModel!!.bottomSheetVisibility.observe(
            this,
            { v_isShown ->
                if (v_isShown) {
                    hostDrawerBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    // isHideable is turned back on first because the drawer callback disables it
                    // in every visible state; BottomSheetBehavior ignores STATE_HIDDEN on a sheet
                    // that is not hideable.
                    hostDrawerBehavior.isHideable = true
                    hostDrawerBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                mapStateViewModel!!.updateQuickFilterVisibility(
                    application,
                    !v_isShown)
            })

        // Showing is limited to tracker mode while hiding applies in every mode, so this path
        // never brings the filter buttons back in maintenance mode.
        mapStateViewModel!!.areQuickFilterButtonsShown().observe(
            this,
            { v_shouldShow ->
                if (v_shouldShow) {
                    if (mapStateViewModel!!.currentState == MapMode.MAP_STATE.TRACKERS) {
                        activityMapBinding.globalFilterButton.visibility = View.VISIBLE
                        activityMapBinding.groupFilterButton.visibility = View.VISIBLE
                        activityMapBinding.statusFilterButton.visibility = View.VISIBLE
                        activityMapBinding.typeFilterButton.visibility = View.VISIBLE
                    }
                } else {
                    activityMapBinding.globalFilterButton.visibility = View.GONE
                    activityMapBinding.groupFilterButton.visibility = View.GONE
                    activityMapBinding.statusFilterButton.visibility = View.GONE
                    activityMapBinding.typeFilterButton.visibility = View.GONE
                }
            })
    }

    /**
     * Wires the four floating tools: place search, jump to the device location, reset view and the
     * map tools sheet, each through setSafeOnClickListener.
     */
    private fun setupMapToolButtons(
    ) {
        // Set Listeners for Search Button.
        activityMapBinding.floatingMenuSearchButton.setSafeOnClickListener {
            // Only ID, NAME and LAT_LNG are requested from Places; onActivityResult uses the
            // position to move the camera and rank nearby trackers.
            val v_fields: List<Place.Field> = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val v_intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN,
                v_fields)
                .build(
                    this)

            this.startActivityForResult(
                v_intent,
                SEARCH_FOR_LOCATION_CODE)
        }

        // Set Listeners for MyLocation Button.
        activityMapBinding.floatingMenuMyLocationButton.setSafeOnClickListener {
            // Requires both the fine location permission and a created client, otherwise a dialog
            // points the user to app settings. The camera only moves once lastLocation returns a
            // non-null fix.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&  fusedLocationClient != null) {

                // Permission was granted. go to current location
                val v_locationResult = fusedLocationClient!!.lastLocation

                v_locationResult.addOnSuccessListener{ v_location ->
                    if (v_location != null) {
                        currentLocation = v_location
                        val v_userPositionLatLng = LatLng(currentLocation!!.latitude,
                                                          currentLocation!!.longitude)

                        // An exception from animateCamera is printed and ignored, leaving the
                        // camera where it was.
                        try {
                            map.animateCamera(CameraUpdateFactory.newLatLngZoom(v_userPositionLatLng,
                                                                                15F))
                        } catch(exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            } else {
                // Without the location permission, point the user to the app settings
                val v_dialogBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        this@MapTabActivity,
                        R.style.JalsaniaModalTheme))

                v_dialogBuilder
                    .setTitle(
                        "Location Permission Not Granted")
                    .setMessage(
                        "Go to app settings to enable the location of this device.")
                    .setPositiveButton(
                        "OK",
                        null)

                val v_dialog = v_dialogBuilder.create()
                v_dialog.show()
            }
        }

        // Set Listeners for ResetMap Button.
        activityMapBinding.floatingMenuResetMapButton.setSafeOnClickListener {
            // Fetch data to get the latest trackers values
            trackerViewModel!!.fetchTrackers()

            // The fetch starts in every case, but the camera only returns to the default view when
            // nothing is selected; a selected tracker keeps the current focus.
            val v_currentlySelectedTracker = trackerViewModel!!.currentlySelectedTrackerNotLiveData

            if (v_currentlySelectedTracker == null) {
                val v_defaultMapCameraViewProperties = trackerViewModel!!.getDefaultMapCameraViewNoLiveData()

                // Move the map to the default view if no tracker is selected
                if (v_defaultMapCameraViewProperties != null) {
                    // Marking the first view as done stops the default-view observer in onMapReady
                    // from animating the camera again on a later emission.
                    trackerViewModel!!.isFirstTimeViewingMap =
                        false

                    map.animateCamera(
                        v_defaultMapCameraViewProperties)
                }
            }

            logger!!.logMapResetView()
        }

        // Set Listeners for MapTools Button.
        activityMapBinding.floatingMenuMapToolsButton.setSafeOnClickListener {
            // Create new Instance of MapToolsBottomSheet and show
            val v_mapToolsBottomSheet = MapToolsBottomSheet.newInstance()
            // Shown through the FragmentManager captured in onCreate; this activity implements
            // MapToolsBottomSheet.OnZoomLevelSelected, handled in onZoomLevelSelected.
            v_mapToolsBottomSheet.show(
                fragmentManager!!,
                v_mapToolsBottomSheet.tag)
        }
    }

    /**
     * Sets up the trackers button, its loading state and the four filter buttons, then starts
     * observing the filter UI state. Each filter screen except the global one is added as a
     * fragment over android.R.id.content and put on the back stack, so Back removes it and returns
     * to the map.
     */
    private fun setupFilters(
    ) {
        // Set Listeners for Trackers Button.
        activityMapBinding.trackersButton.setSafeOnClickListener {
            val v_fragment = TrackersTabFragment()
            val v_fragmentManager: FragmentManager = supportFragmentManager
            val v_fragmentTransaction: FragmentTransaction = v_fragmentManager.beginTransaction()
            v_fragmentTransaction.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            v_fragmentTransaction.add(
                android.R.id.content,
                v_fragment).addToBackStack(
                null).commit()
        }

        // Puts the trackers button into a loading state while a fetch runs with no trackers yet,
        // and restores it afterwards.
        trackerViewModel!!.filteredTrackersWithFetchingStateMediator.observe(
            this,
            { v_filteredTrackerWithTrackerFetchingStateHolder ->
                if (v_filteredTrackerWithTrackerFetchingStateHolder != null){
                    if (v_filteredTrackerWithTrackerFetchingStateHolder.filteredTrackersMediator != null) {
                        val v_trackers = v_filteredTrackerWithTrackerFetchingStateHolder.filteredTrackersMediator!!.trackers
                        // Loading is shown only when the list is null or empty and the state is
                        // Fetching. Every other combination restores the button, except the
                        // Default state, which leaves it as it is.
                        if ((v_trackers != null && !v_trackers.isEmpty()) || (v_filteredTrackerWithTrackerFetchingStateHolder.fetchingState != TrackerFetchingState.Fetching)) {
                            if (v_filteredTrackerWithTrackerFetchingStateHolder.fetchingState != TrackerFetchingState.Default) {
                                // Uses the loading start time: if the button went into loading at
                                // 10,000 ms and trackers arrive at 11,500 ms, it is restored 1.5
                                // seconds later; if it never entered loading the time is still 0,
                                // so it is restored at once.
                                loadFor3SecondsMinimum(
                                    firstTrackerFetchTime
                                ) {
                                    // Restore the trackers button once the minimum wait is over
                                    activityMapBinding.trackersButton.isEnabled = true
                                    activityMapBinding.trackersButton.setIconResource(R.drawable.ic_vector_trackers)
                                    activityMapBinding.trackersButtonLoadingIndicator.visibility = View.GONE
                                }
                            }
                        }
                        else {
                            // The first fetch is running with no trackers yet, show the loading state
                            firstTrackerFetchTime = Calendar.getInstance().timeInMillis
                            activityMapBinding.trackersButton.isEnabled = false
                            activityMapBinding.trackersButton.setIconResource(android.R.color.transparent)
                            activityMapBinding.trackersButtonLoadingIndicator.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // Set Listeners for Global Filter Button.
        activityMapBinding.globalFilterButton.setSafeOnClickListener {
            val v_intent = Intent(
                this, GlobalFilterNavigationActivity::class.java)

            this.startActivity(
                v_intent
            )
        }

        // Set Listeners for Group Filter Button.
        activityMapBinding.groupFilterButton.setSafeOnClickListener {
            val v_fragment = GroupFilterFragment()
            val v_fragmentManager: FragmentManager = supportFragmentManager
            val v_fragmentTransaction: FragmentTransaction = v_fragmentManager.beginTransaction()
            v_fragmentTransaction.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            v_fragmentTransaction.add(
                android.R.id.content,
                v_fragment).addToBackStack(
                null).commit()
        }

        // Set Listeners for Status Filter Button.
        activityMapBinding.statusFilterButton.setSafeOnClickListener {
            val v_fragment = TrackerStatusFilterFragment()
            val v_fragmentManager: FragmentManager = supportFragmentManager
            val v_fragmentTransaction: FragmentTransaction = v_fragmentManager.beginTransaction()
            v_fragmentTransaction.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            v_fragmentTransaction.add(
                android.R.id.content,
                v_fragment).addToBackStack(
                null).commit()
        }

        // Set Listeners for Type Filter Button.
        activityMapBinding.typeFilterButton.setSafeOnClickListener {
            val v_fragment = TrackerTypeFragment()
            val v_fragmentManager: FragmentManager = supportFragmentManager
            val v_fragmentTransaction: FragmentTransaction = v_fragmentManager.beginTransaction()
            v_fragmentTransaction.setTransition(
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            v_fragmentTransaction.add(
                android.R.id.content,
                v_fragment).addToBackStack(
                null).commit()
        }

        // Setup other ui state related calls
        this.observeUiState()
    }

    /**
     * Switches controls and markers as the map mode changes. The current-state observer sets up
     * the mode being entered, and the previous-state observer tears down what the mode being left
     * had shown; only TRACKERS and MAINTENANCE are handled.
     */
    private fun setupMapStateObservers(
    ) {
        val v_trackerFetchingLoadingIndicator: FrameLayout = findViewById(
            R.id.drawer_tracker_fetching_loading_indicator)

        mapStateViewModel!!.currentStateLiveData.observe(
            this,
            { v_currentState ->
                when(v_currentState) {
                    // Maintenance mode redraws the cached trackers and the selected one and
                    // restores the marker click listener for the current clustering choice;
                    // nothing happens while the map field is null.
                    MapMode.MAP_STATE.MAINTENANCE -> {
                        if(map != null){
                            // Adjust the map padding for the selected tracker
                            MapUtil.updateMapPadding(
                                this@MapTabActivity,
                                map,
                                trackerViewModel!!.currentlySelectedTrackerNotLiveData != null)

                            trackerViewModel!!.setTrackers(
                                trackerViewModel!!.trackersNoLiveData)

                            trackerViewModel!!.redrawCurrentlySelectedTracker()

                            // Set the click listeners for the tracker icons
                            if (isShowingClusters) {
                                map.setOnMarkerClickListener(clusterManager)
                            } else {
                                map.setOnMarkerClickListener(this@MapTabActivity)
                            }
                        }
                    }

                    // Back in tracker mode every filter button and floating tool background is
                    // made visible, markers are redrawn from the cached list, the click listener
                    // is restored and a fresh fetch starts.
                    MapMode.MAP_STATE.TRACKERS -> {
                        // Show all buttons in order to return back to the tracker mode
                        activityMapBinding.globalFilterButton.visibility = View.VISIBLE
                        activityMapBinding.groupFilterButton.visibility = View.VISIBLE
                        activityMapBinding.statusFilterButton.visibility = View.VISIBLE
                        activityMapBinding.typeFilterButton.visibility = View.VISIBLE

                        activityMapBinding.floatingMenuMapToolsBackground.visibility = View.VISIBLE
                        activityMapBinding.floatingMenuMyLocationBackground.visibility = View.VISIBLE
                        activityMapBinding.floatingMenuResetMapBackground.visibility = View.VISIBLE
                        activityMapBinding.floatingMenuSearchBackground.visibility = View.VISIBLE

                        // Make sure that if you have a selected tracker, you adjust the padding
                        MapUtil.updateMapPadding(
                            this@MapTabActivity,
                            map,
                            trackerViewModel!!.currentlySelectedTrackerNotLiveData != null)

                        // Update the trackers and redraw the currrently selected tracker
                        trackerViewModel!!.setTrackers(
                            trackerViewModel!!.trackersNoLiveData)

                        trackerViewModel!!.redrawCurrentlySelectedTracker()

                        if(map != null) {
                            // Set the click listeners for the tracker icons
                            if (isShowingClusters) {
                                map.setOnMarkerClickListener(
                                    clusterManager)
                            } else {
                                map.setOnMarkerClickListener(
                                    this@MapTabActivity)
                            }
                        }

                        // Fetch the trackers again now that we are back in this mode
                        trackerViewModel!!.fetchTrackers()
                    }

                    else -> {
                        // do nothing
                    }
                }
            })

        val v_trackerFetchingIndicator:  FrameLayout = findViewById(
            R.id.tracker_fetching_loading_indicator)

        // Leaving tracker mode hides the filter buttons, tool backgrounds and both fetching
        // indicators, then removes all markers and cluster items. Any other previous state changes
        // nothing.
        mapStateViewModel!!.previousStateLiveData.observe(
            this,
            { v_previousState ->
                when(v_previousState) {
                    // Leaving the tracker mode hides the tracker controls and markers
                    MapMode.MAP_STATE.TRACKERS -> {
                        // Hide all buttons until we go back into tracker mode
                        activityMapBinding.globalFilterButton.visibility = View.GONE
                        activityMapBinding.groupFilterButton.visibility = View.GONE
                        activityMapBinding.statusFilterButton.visibility = View.GONE
                        activityMapBinding.typeFilterButton.visibility = View.GONE

                        activityMapBinding.floatingMenuMapToolsBackground.visibility = View.GONE
                        activityMapBinding.floatingMenuMyLocationBackground.visibility = View.GONE
                        activityMapBinding.floatingMenuResetMapBackground.visibility = View.GONE
                        activityMapBinding.floatingMenuSearchBackground.visibility = View.GONE

                        // Remove any fetching data (controls)
                        v_trackerFetchingIndicator.visibility = View.GONE
                        v_trackerFetchingLoadingIndicator.visibility = View.GONE

                        // Remove the tracker markers from the map
                        if(map != null) {
                            map.clear()
                        }

                        if (clusterManager != null) {
                            clusterManager!!.clearItems()
                        }
                    }

                    else ->{
                        // consume the unessecary states
                    }
                }
            })
    }

    /**
     * A new AppUpdateManager is created on each call, and this runs on every onResume. An
     * immediate, blocking update starts only when an update is available with priority 4 or 5, the
     * top of the 0 to 5 scale; lower priorities are ignored. The result comes back to
     * onActivityResult under REQUEST_CODE_IMMEDIATE_UPDATE.
     */
    private fun checkForInAppUpdates(
    ) {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(
            this)

        // Returns an intent object that you use to check for an update.
        val v_appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // Start an immediate update for available high priority updates
        v_appUpdateInfoTask.addOnSuccessListener { v_appUpdateInfo ->
            if (v_appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                // SendIntentException from starting the flow is caught and ignored, so the map
                // stays usable without the update prompt.
                try {
                    if (v_appUpdateInfo.updatePriority() == 4 ||
                        v_appUpdateInfo.updatePriority() == 5
                    ) {
                        // Request the update.
                        appUpdateManager!!.startUpdateFlowForResult(
                            v_appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            REQUEST_CODE_IMMEDIATE_UPDATE)
                    }
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }
    }

    /**
     * Picks the map style from the night-mode bits of the current configuration: the dark style
     * JSON from a string resource in night mode, otherwise null, which restores the default style.
     * Runs from onMapReady and every onResume, so a theme change is applied on return.
     */
    private fun styleMap(
    ) {
        if (map != null) {
            val v_nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            when (v_nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    map.setMapStyle(
                        MapStyleOptions(
                            resources
                                .getString(
                                    R.string.style_dark_map)))
                }

                else -> {
                    map.setMapStyle(
                        null)
                }
            }
        }
    }

    /**
     * Runs the callback no earlier than THREE_SECONDS after timeToFetch, judging by the time
     * elapsed now. Started at 10,000 ms and checked at 11,200 ms gives 1,200 elapsed, so a timer
     * fires after 1,800 ms; checked at 14,000 ms gives 4,000, so the callback runs at once. Each
     * call starts its own timer, so overlapping calls each fire their callback.
     */
    private fun loadFor3SecondsMinimum(
        timeToFetch: Long,
        waited3SecondsCallback: () -> Unit
    ){
        val v_currentTime = Calendar.getInstance().timeInMillis
        val v_roundTripTimeItTookToFetchTrackers = v_currentTime - timeToFetch

        // Exactly 3,000 ms elapsed still takes the timer path, with a remaining duration of zero.
        if(v_roundTripTimeItTookToFetchTrackers <= THREE_SECONDS){
            // Pass the remaining duration
            val v_remainingDuration = THREE_SECONDS - v_roundTripTimeItTookToFetchTrackers

            // Wait for the rest of the 3 seconds before running the callback
            val minimumWaitTimer = object : CountDownTimer(
                v_remainingDuration,
                v_remainingDuration) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    waited3SecondsCallback()
                }
            }

            // The interval equals the duration, so the empty onTick does no work and only onFinish
            // matters. The timer is created on the main thread, so its callback runs there, which
            // the view changes in it need.
            minimumWaitTimer.start()
        }else{
            // Otherwise run the callback right away
            waited3SecondsCallback()
        }
    }

    /**
     * Input for ComputeDistances: the searched place and the tracker list to rank against it.
     */
    inner class ComputeDistanceParams(
        var selectedPlaceLatLng: LatLng,
        var trackers: List<Tracker>
    )

    /**
     * Ranks trackers by straight-line distance from a searched place in the background and shows
     * the nearest in ClosestTrackerBottomSheet. The lint warning about leaking the activity is
     * suppressed; the task holds a reference to it until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ComputeDistances(
        var activity: MapTabActivity
    ) : AsyncTask<ComputeDistanceParams, Void, List<TrackerDistanceItem>>() {

        override fun doInBackground(
            vararg params: ComputeDistanceParams
        )
                : List<TrackerDistanceItem> {
            // Only the first params entry is used; onActivityResult always passes exactly one.
            val trackers: List<Tracker> = params[0].trackers
            val v_trackerDistanceList = mutableListOf<TrackerDistanceItem>()

            //Iterate through list of trackers and compute the distance using location.distanceBetween
            for (tracker in trackers) {
                // distanceBetween writes the distance in meters into results[0]; a one-element
                // array is enough because bearings are not requested.
                val results = FloatArray(1)
                Location.distanceBetween(
                    params[0].selectedPlaceLatLng.latitude,
                    params[0].selectedPlaceLatLng.longitude,
                    tracker.latitude!!,
                    tracker.longitude!!,
                    results)

                //Distance in meters convert in miles
                val distanceMiles = results[0] * 0.00062137f

                //Set precision to one decimal place
                val bd = BigDecimal(
                    distanceMiles.toString()).setScale(
                    1,
                    RoundingMode.DOWN)

                // The distance is truncated, not rounded: 2,500 m gives about 1.5534 miles, kept
                // as 1.5. Going through toString builds the BigDecimal from the float's short
                // decimal form rather than its full binary value.
                v_trackerDistanceList.add(
                    TrackerDistanceItem(tracker,
                                        bd.toFloat()))
            }

            //Sort the list with shortest distance on top
            Collections.sort(v_trackerDistanceList, object : Comparator<TrackerDistanceItem> {
                override fun compare(
                    lhs: TrackerDistanceItem,
                    rhs: TrackerDistanceItem
                )
                        : Int {
                    // Ascending by distance; trackers at equal distance keep their input order
                    // because Collections.sort is stable.
                    return lhs.distance.compareTo(rhs.distance)
                }
            })

            //Return only the top 100 results
            return when {
                // subList returns a view of the 100 nearest; shorter lists are returned whole.
                v_trackerDistanceList.size >= 100 -> {
                    v_trackerDistanceList.subList(0, 100)
                }
                else -> {
                    v_trackerDistanceList
                }
            }
        }

        /**
         * Runs on the main thread after doInBackground and stores the sheet in the activity so
         * onClosestTrackerSelectedListener can dismiss it.
         */
        override fun onPostExecute(
            trackerDistanceList: List<TrackerDistanceItem>
        ) {
            //Show Tracker BottomSheet
            activity.closestTrackerBottomSheet = ClosestTrackerBottomSheet.newInstance(
                trackerDistanceList)

            activity.closestTrackerBottomSheet!!.show(
                activity.fragmentManager!!,
                activity.closestTrackerBottomSheet!!.tag)
        }
    }

    /**
     * Zooms to fit every tracker in the clicked cluster with 100 px of padding. newLatLngBounds
     * throws if the map view has not been laid out yet; the exception is printed and the click
     * still counts as handled.
     */
    override fun onClusterClick(
        cluster: Cluster<IxvatroClusterItem>
    ): Boolean {

        val builder = LatLngBounds.Builder()

        for (v_clusterItem in cluster.items) {
            builder.include(
                v_clusterItem.position)
        }

        val bounds = builder.build()
        try {
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    100))
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }

        return true
    }

    /**
     * Selecting a clustered tracker opens the drawer. In tracker mode the selection is logged; in
     * maintenance mode the map switches to tracker mode and the drawer's navigation pops back to
     * tracker_detail when another destination is showing. Items holding a GeofenceActivity select
     * nothing.
     */
    override fun onClusterItemClick(
        clusterItem: IxvatroClusterItem
    ): Boolean {

        if (clusterItem.model is Tracker) {
            val clickedTracker: Tracker = clusterItem.model as Tracker

            trackerViewModel!!.setCurrentlySelectedTracker(
                clickedTracker)

            selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
                true)

            if(mapStateViewModel!!.currentState == MapMode.MAP_STATE.TRACKERS){
                // Log the tracker selected on the map
                JalsaniaGAEventLogger(application).logSelectedTrackerOnMap(clickedTracker)

            }else if (mapStateViewModel!!.currentState == MapMode.MAP_STATE.MAINTENANCE) {
                mapStateViewModel!!.currentState = MapMode.MAP_STATE.TRACKERS

                // Show tracker details fragment in the tracker detail navHost
                val v_navController = navHostFragment!!.navController
                val v_currentDestination = v_navController.currentDestination
                if (v_currentDestination != null && v_currentDestination.id != R.id.tracker_detail) {
                    // With inclusive set to false, tracker_detail stays on the stack and only the
                    // destinations above it are removed; if tracker_detail is not on the back
                    // stack, nothing is popped.
                    v_navController.popBackStack(R.id.tracker_detail, false)
                }
            }
        } else if (clusterItem.model is GeofenceActivity) {
            Log.d("","")
        }

        // Returning true consumes the click, so the map does not also center on the marker or open
        // an info window.
        return true
    }

    /**
     * Same selection handling as onClusterItemClick, for markers drawn without clustering; the
     * tracker comes from the tag set when each marker was drawn.
     */
    override fun onMarkerClick(
        marker: Marker
    ): Boolean {

        if (marker.tag is Tracker){
            val clickedTracker: Tracker? = marker.tag as Tracker?

            trackerViewModel!!.setCurrentlySelectedTracker(
                clickedTracker)

            selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
                true)

            if(mapStateViewModel!!.currentState == MapMode.MAP_STATE.TRACKERS){
                // Log the tracker selected on the map
                if (clickedTracker != null) {
                    JalsaniaGAEventLogger(application).logSelectedTrackerOnMap(clickedTracker)
                }

            }else if (mapStateViewModel!!.currentState == MapMode.MAP_STATE.MAINTENANCE) {

                mapStateViewModel!!.currentState = MapMode.MAP_STATE.TRACKERS

                // Show tracker details fragment in the tracker detail navHost
                val v_navController = navHostFragment!!.navController
                val v_currentDestination = v_navController.currentDestination
                if (v_currentDestination != null && v_currentDestination.id != R.id.tracker_detail) {
                    v_navController.popBackStack(R.id.tracker_detail, false)
                }
            }
        } else if (marker.tag is GeofenceActivity) {
            Log.d("","")
        }

        return true
    }

    /**
     * Styles a quick filter button: with everything selected the background is unselected and text
     * and icon use the quick filter foreground color, otherwise the background is selected and
     * they turn white.
     */
    private fun colorQuickFilter(
        isAllSelected: Boolean,
        buttonBackgroundView: FrameLayout,
        filterIcon: ImageView,
        selectedValueTextView: TextView,
        filterTitleView: TextView
    ) {
        val white = ContextCompat.getColor(this, R.color.white)

        val foregroundColor = ContextCompat.getColor(
            this,
            R.color.quick_filter_foreground_color)

        // Toggle Button isSelected
        buttonBackgroundView.isSelected = !isAllSelected

        if (isAllSelected) {
            selectedValueTextView.setTextColor(foregroundColor)
            filterTitleView.setTextColor(foregroundColor)
            filterIcon.setColorFilter(foregroundColor)
        } else {
            selectedValueTextView.setTextColor(white)
            filterTitleView.setTextColor(white)
            filterIcon.setColorFilter(white)
        }
    }

    /**
     * Called when a tracker is picked from the tracker list. The mode is set to tracker mode
     * before selecting, so the selected-tracker observer fills the details and zooms; a null
     * tracker still opens the drawer but is not logged.
     */
    override fun onMapTrackerSelectedListener(
        selectedTracker: Tracker?
    ) {
        mapStateViewModel!!.currentState = MapMode.MAP_STATE.TRACKERS

        trackerViewModel!!.setCurrentlySelectedTracker(
            selectedTracker)

        selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
            true)

        // Log the tracker selected from the list
        if(selectedTracker != null) {
            JalsaniaGAEventLogger(application).logSelectedTrackerFromTrackerList(
                selectedTracker)
        }

        // Show tracker details fragment in the tracker detail navHost
        val v_navController = navHostFragment!!.navController
        val v_currentDestination = v_navController.currentDestination
        if (v_currentDestination != null && v_currentDestination.id != R.id.tracker_detail) {
            v_navController.popBackStack(R.id.tracker_detail, false)
        }
    }

    /**
     * Dismisses the closest-tracker sheet if one exists, then selects the tracker; the
     * selected-tracker observer handles the camera and details.
     */
    override fun onClosestTrackerSelectedListener(
        selectedTracker: Tracker?
    ) {
        closestTrackerBottomSheet?.dismiss()

        //Navigate to tracker details page
        trackerViewModel!!.setCurrentlySelectedTracker(
            selectedTracker)

        // Update Bottom sheet visibility
        selectedTrackerBottomSheetViewModel!!.setBottomSheetVisibility(
            true)
    }

    /**
     * Zooms to the level chosen in the map tools sheet, keeping the current camera target.
     */
    override fun onZoomLevelSelected(
        zoomLevel: Float
    ) {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel))
        }
    }

    /**
     * Collects the filters UI state only while the activity is at least STARTED, and updates the
     * group, type and status buttons with each filter's title and selected flag; a null
     * filtersState leaves them unchanged. launchIn ties the collection to lifecycleScope, so it
     * ends when the activity is destroyed.
     */
    private fun observeUiState() {
        trackerViewModel!!.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { v_mapTabUiState ->
                v_mapTabUiState.filtersState?.let { v_filtersUiState ->
                    activityMapBinding.run {
                        groupFilterButton.handleFilterButton(
                            title = v_filtersUiState.groupFilter.title,
                            isSelected = v_filtersUiState.groupFilter.isSelected
                        )

                        typeFilterButton.handleFilterButton(
                            title = v_filtersUiState.typeFilter.title,
                            isSelected = v_filtersUiState.typeFilter.isSelected
                        )

                        statusFilterButton.handleFilterButton(
                            title = v_filtersUiState.statusFilter.title,
                            isSelected = v_filtersUiState.statusFilter.isSelected
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Returns the tab_map menu id, which marks this screen as the map tab.
     */
    override fun navigationMenuItemId(): Int {
        return R.id.tab_map
    }

    /**
     * Pixel sizes kept in the companion object, so every instance sees the values from the latest
     * setupMapPadding call; all are 0 until it has run once.
     */
    companion object {
        /**
         * 230dp in pixels, used as the closed drawer's padding.
         */
        var drawerClosedHeightPadding: Int = 0

        /**
         * 190dp in pixels, the drawer peek height while no fetching indicator is shown.
         */
        var drawerClosedHeightNoFetchingIndicator: Int = 0

        /**
         * 238dp in pixels, the drawer peek height while the fetching indicator is shown.
         */
        var drawerClosedHeightWithFetchingIndicator: Int = 0

        /**
         * 400dp in pixels, the drawer width in landscape.
         */
        var drawerWidth: Int = 0

        var outterControlPadding: Int = 0

        var noControlPadding: Int = 0

        var topControlPadding: Int = 0
    }


}
