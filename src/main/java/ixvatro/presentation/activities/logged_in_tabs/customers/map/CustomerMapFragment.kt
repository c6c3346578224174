/*
 * Shows the selected customers' locations as clustered markers on a Google map, and highlights the
 * geofence of a location the user taps. Once the map is ready, clustering is set up first and then
 * locations are fetched through the view model. Their arrival redraws the markers, restores any
 * drawn geofence and hides the progress bar. The selected location, its marker and the drawn
 * circle, polygon and colors all live in CustomersMapViewModel, so reset and clearGeofences must
 * clear them there. A change in the shared customer and group selection resets the map and fetches
 * again.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.collections.MarkerManager
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerMapBinding

import kotlin.math.ln

import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.webservice.authorized.customers.model.CustomerMapLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabViewModel
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationClusterItem
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapFragment
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.DEFAULT_ZOOM
import ixvatro.util.GEOFENCE_ALPHA
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil

/**
 * Handles taps on both clusters and single customer locations once setupClustering registers it
 * with the ClusterManager.
 */
class CustomerMapFragment : IxvatroMapFragment(),
    ClusterManager.OnClusterClickListener<CustomerLocationClusterItem>,
    ClusterManager.OnClusterItemClickListener<CustomerLocationClusterItem> {

    private lateinit var binding: FragmentCustomerMapBinding
    // Views
    private lateinit var clusterManager: ClusterManager<CustomerLocationClusterItem>
    /**
     * Assigned only in setupClustering, which runs from onMapReadyNow, so click handlers and
     * observers that use it assume the map is already ready.
     */
    private lateinit var clusterRenderer: CustomerLocationsClusterRenderer
    // Repo
    private lateinit var repo: IxvatroRepo
    // Autocomplete
    private lateinit var autoCompleteOverlay: ActivityResultLauncher<Intent>
    // ViewModels
    internal val viewModel by lazy {
        // Calling create on the factory directly builds a new instance that no ViewModelStore
        // keeps, and lazy holds one per fragment instance.
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(CustomersMapViewModel::class.java)
    }

    private val mapToolsViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(MapToolsViewModel::class.java)
    }

    /**
     * Shared through the activity, so the selected groups and customers and the current tab come
     * from the customers tab.
     */
    private val customersViewModel: CustomersTabViewModel by activityViewModels()
    // Other
    private var isFetching = false
    /**
     * Stays at -1 until setupViews measures the unselected circle marker; drawSelectedMarker
     * passes it to CustomersUtil.getAnchor.
     */
    private var defaultBitmapWidth: Float = -1f



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentCustomerMapBinding.inflate(inflater, container, false)
        // registerForActivityResult must run before the fragment is started, so the launcher is
        // created here rather than when the search button is tapped.
        autoCompleteOverlay = getAutoCompletePlacesOverlay(::handleAutoCompleteResult)
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repo = IxvatroRepo.getInstance(requireActivity().application)
        setupViews()
        setupObservers()
    }

    private fun setupViews() {
        // Width of the unselected circle marker bitmap, used as the reference width for anchoring
        // the larger selected marker.
        defaultBitmapWidth = StatusIconUtil.createCustomerLocationMarker(context, GeofenceType.Circle.type, false, null).width.toFloat()
        binding.search.setSafeOnClickListener { launchAutoCompleteOverlay() }

        binding.myLocation.setOnClickListener {
            MapUtil.getUserLocation(requireContext()) { result ->
                if (result != null) {
                    // Any exception from animating the camera is caught and printed, so a failed
                    // move never crashes the click.
                    try { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(result, DEFAULT_ZOOM)) }
                    catch (e: Exception) { e.printStackTrace() }
                } else { Log.e("CustomersMapFragment", "user location was null?") }
            }
        }

        binding.refresh.setOnClickListener {
            // With nothing selected the markers are only re-clustered; otherwise reset clears the
            // selection and its shapes and fetches the locations again.
            if (viewModel.selectedLocation == null) clusterManager.cluster()
            else reset()
            showDefaultCameraView()
        }

        binding.mapTools.setOnClickListener {
            val fragment = CustomersMapToolsFragment.newInstance()
            fragment.show(parentFragmentManager, fragment.tag)
        }

        binding.labelsLayout.setOnClickListener {
            viewModel.toggleLabelsButton()
            // Re-renders the existing markers so they follow the toggled labels state without a
            // new fetch.
            clusterRenderer.refresh(viewModel.isLabelsToggleButtonActive)
        }
    }

    /**
     * Resets the map and reloads the current customer locations.
     * */
    private fun reset() {
        viewModel.selectedLocation = null
        // The marker is removed from the map before its reference is dropped; setting it to null
        // alone would leave it drawn.
        viewModel.selectedLocationMarker?.remove()
        viewModel.selectedLocationMarker = null
        clearGeofences()
        // Fetches again for the current selection, unless a fetch is still pending.
        getCustomerLocations()
    }

    // Removes the circle, polygon, and marker if not null
    private fun clearGeofences() {
        viewModel.circle?.remove()
        viewModel.currentPolygon?.remove()
        viewModel.landmarkMarker?.remove()
    }

    private fun setupObservers() {
        /**
         * When the customersAndGroupsMediator changes, it means that the selection changed,
         * so update the map accordingly
         * */
        customersViewModel.customersAndGroupsMediator.observe(viewLifecycleOwner) { reset() }

        viewModel.onClusterItemsChange.observe(viewLifecycleOwner) {
            // The locations arrived, so allow fetching again
            isFetching = false
            // The lambda recomputes the default camera view in the view model, which
            // onDefaultCameraViewChanged then animates to.
            clusterRenderer.drawMarkers(it, viewModel.isLabelsToggleButtonActive) {
                viewModel.updateDefaultCameraView()
            }

            // If a location is still selected when new items arrive, its geofence is drawn again
            // over the new markers.
            viewModel.selectedLocation?.let { drawGeofence(it) }

            viewModel.shouldShowProgressBar.value = false
        }

        viewModel.onDefaultCameraViewChanged.observe(viewLifecycleOwner) {
            if (it != null) {
                map?.animateCamera(it)
            }
        }

        viewModel.shouldShowProgressBar.observe(viewLifecycleOwner) {
            binding.progressBarLayout.visibility = if (it) View.VISIBLE else View.GONE
        }

        mapToolsViewModel.mapToolSettings.observe(viewLifecycleOwner) { settings ->
            map?.let { map ->
                settings.mapType?.let { mapType ->
                    when (MapToolValues.MapType.valueOf(mapType)) {
                        MapToolValues.MapType.Hybrid -> map.mapType = GoogleMap.MAP_TYPE_HYBRID
                        MapToolValues.MapType.Satellite -> map.mapType = GoogleMap.MAP_TYPE_SATELLITE
                        MapToolValues.MapType.Streets -> map.mapType = GoogleMap.MAP_TYPE_NORMAL
                        MapToolValues.MapType.Terrain -> map.mapType = GoogleMap.MAP_TYPE_TERRAIN
                        else -> {}
                    }
                }
            }
        }

        viewModel.labelsToggleButtonChanged.observe(viewLifecycleOwner) {
            binding.labelsLayout.isActivated = it
            binding.labels.isActivated = it
        }
    }

    /**
     * Moves the camera to the bounds the view model last computed for the loaded locations.
     */
    private fun showDefaultCameraView() {
        if (map == null) return
        val update = viewModel.defaultCameraView
        map?.animateCamera(update)
    }

    private fun getCustomerLocations() {
        /**
         * simulate lock for multiple requests given the frequency
         * this could happen.  Doesn't eliminate the problem but makes it far better
         * */
        if (isFetching) return
        // The flag is cleared only when onClusterItemsChange emits, so calls made before then are
        // dropped.
        isFetching = true
        viewModel.getCustomerLocations(
            repo = repo,
            customerGroupIds = customersViewModel.selectedGroups.map { it.groupId },
            customerIds = customersViewModel.selectedCustomers.map { it.customerId },
            failedFetch = ::failedFetch
        )
    }

    override fun onMapReadyAndLayoutFinished() { showDefaultCameraView() }

    override fun onMapReadyNow(googleMap: GoogleMap) {
        // Stored first, because the helpers below and the observers all reach the map through this
        // field.
        map = googleMap
        setMapSettings(googleMap)
        styleMap(googleMap)

        // Clustering must exist before the fetch, since the onClusterItemsChange observer draws
        // through clusterRenderer.
        setupClustering(googleMap)
        getCustomerLocations()
    }

    private fun setMapSettings(googleMap: GoogleMap) {
        googleMap.uiSettings.apply {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun styleMap(googleMap: GoogleMap) {
        // Masks uiMode down to its night bits, so only an explicit night mode loads the dark style
        // string and every other mode clears the style.
        when(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                googleMap.setMapStyle(MapStyleOptions(resources.getString(R.string.style_dark_map)))
            }
            else -> {
                googleMap.setMapStyle(null)
            }
        }
    }

    private fun getAutoCompletePlacesOverlay(callback: (LatLng?) -> Unit): ActivityResultLauncher<Intent> {
        // Sets up the OnActivityResult for the Auto-Complete popup overlay
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data == null) return@registerForActivityResult
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // Result came back OK
                    try {
                        val place = Autocomplete.getPlaceFromIntent(result.data!!)
                        // A coordinate on the place is used directly; otherwise its address is
                        // geocoded, and if the place has neither the callback is never called.
                        when {
                            place.latLng != null -> callback(place.latLng)
                            place.address != null -> {
                                AddressUtil.geocodeAddress(
                                    context = requireContext(),
                                    address = place.address!!,
                                    callback = { result ->
                                        if (result != null) callback(LatLng(result.latitude, result.longitude))
                                    }
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("AutoCompleteActivity Exception", e.stackTraceToString())
                        callback(null)
                    }
                }
                Activity.RESULT_CANCELED -> { callback(null) }
                AutocompleteActivity.RESULT_ERROR -> {
                    // Reads the error status from the same intent so its message can be logged
                    // before reporting no result.
                    val status = Autocomplete.getStatusFromIntent(result.data!!)
                    Log.d("AutoCompleteActivity Error Status", status.statusMessage.toString())
                    callback(null)
                }
                else -> { callback(null) }
            }
        }
    }

    private fun setupClustering(map: GoogleMap) {
        val markerManager = MarkerManager(map)
        clusterManager = ClusterManager<CustomerLocationClusterItem>(requireContext(), map, markerManager)
        // Clusters based on the size of the map view (in dp)
        val screenWidthPixels = ViewUtil.pixelsToDp(binding.map.width, requireContext())
        val screenHeightPixels = ViewUtil.pixelsToDp(binding.map.height, requireContext())
        clusterManager.algorithm = NonHierarchicalViewBasedAlgorithm(screenWidthPixels, screenHeightPixels)
        // Setup the renderer (the renderer draws the marker objects)
        clusterRenderer = CustomerLocationsClusterRenderer(
            context = requireContext(),
            map = map,
            clusterManager = clusterManager,
            showErrorMessage = { message: String -> showSnackBar(binding.root, message) }
        )
        // The custom renderer replaces the default one before any items are added, so every marker
        // is drawn by it.
        clusterManager.renderer = clusterRenderer
        // Set Manager on Map Idle Listener
        map.setOnCameraIdleListener(clusterManager)
        // Adds listeners so markers can be clicked
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
    }

    override fun onClusterClick(cluster: Cluster<CustomerLocationClusterItem>): Boolean {
        // zoom to bounds
        val builder = LatLngBounds.Builder()
        for (item in cluster.items) { builder.include(item.position) }
        val bounds = builder.build()
        // Fits every item of the cluster with 100 pixels of padding; newLatLngBounds can throw if
        // the map has no size yet, so the exception is caught and printed.
        try { map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) }
        catch (e: Exception) { e.printStackTrace() }
        // Returning true consumes the click, so the library's default handling does not also run.
        return true
    }

    internal fun handleAutoCompleteResult(latLng: LatLng?) {
        if (latLng != null) {
            val update = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
            map?.animateCamera(update)
        }
    }

    private fun launchAutoCompleteOverlay() {
        // Set the fields to specify which fields you want
        // returned upon once a prediction is selected.
        val fields: List<Place.Field> = listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME)

        // Start the autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(requireContext())
        autoCompleteOverlay.launch(intent)
    }

    override fun onClusterItemClick(item: CustomerLocationClusterItem): Boolean {
        val selected = item.customerMapLocation
        // Compared with equals, so tapping the already selected location redraws nothing.
        if (viewModel.selectedLocation != selected) {
            viewModel.selectedLocation = selected
            drawGeofence(selected)
            drawSelectedMarker(item)
        }

        return true
    }

    private fun drawSelectedMarker(customerLocation: CustomerLocationClusterItem) {
        viewModel.selectedLocationMarker?.remove()
        // The previous selected marker is already removed, so a location without a geofence ends
        // up with no selected marker.
        customerLocation.customerMapLocation.geofence?.let { geofence ->
            val icon = StatusIconUtil.createCustomerLocationMarker(
                requireContext(),
                geofence.type,
                true,
                geofence.name
            )
            // Placement depends on how the selected icon's width compares with the unselected
            // width measured in setupViews.
            val anchor = CustomersUtil.getAnchor(icon, defaultBitmapWidth)
            val options = MarkerOptions()
                .position(customerLocation.position)
                .anchor(anchor.first, anchor.second)
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .zIndex(2f)

            viewModel.selectedLocationMarker = map?.addMarker(options)
        }
    }

    private fun drawGeofence(selected: CustomerMapLocation) {
        // Colors are set before the type check, so the view model holds this location's colors
        // even when no shape is drawn.
        setupGeofenceColors(selected)
        with (selected.geofence ?: CustomersUtil.getNewGeofence()) {
            // Returns before clearGeofences, so a geofence without points leaves any earlier
            // shapes on the map.
            if (this.points.isNullOrEmpty()) return
            clearGeofences()
            // A type that matches none of the three branches draws nothing, though the old shapes
            // are already cleared.
            when(this.type) {
                GeofenceType.Circle.type -> drawCircle(this)
                GeofenceType.Polygon.type -> drawPolygon(this)
                GeofenceType.Landmark.type -> drawLandmark(this)
            }
        }
    }

    /**
     * The radius is in meters. Example: a 1000 m radius gives 1500 / 500 = 3, log2(3) ≈ 1.585, so
     * the zoom is about 14.4; a larger radius gives a lower zoom.
     */
    private fun getZoomLevel(circle: Circle): Float {
        // zoom = 16 - log2(distance / 500), with the distance taken as 1.5 times the radius
        return (16 - ln((circle.radius + (circle.radius / 2)) / 500) / ln(2.0)).toFloat()
    }

    private fun drawCircle(geofence: Geofence) {
        // Pull out the first coordinate (only one if it's a circle)
        val item = geofence.points[0]
        viewModel.circleFirstPoint = LatLng(item.latitude, item.longitude)

        // Get the radius in meters
        val metersRadius = MapUtil.getMeters(geofence.radius.toDouble())

        // Adds the circle to the map
        addCircle(viewModel.circleFirstPoint, metersRadius)

        // Animates the camera to the center of the circle
        viewModel.circle?.let { circle ->
            val update = CameraUpdateFactory.newLatLngZoom(circle.center, getZoomLevel(circle))
            map?.animateCamera(update)
        }
    }

    private fun addCircle(position: LatLng, metersRadius: Double) {
        val options = CircleOptions()
            .center(position)
            .fillColor(viewModel.alphaColor)
            .strokeColor(Color.TRANSPARENT)
            .radius(metersRadius) //Meters
        // Stored so clearGeofences can remove this circle later.
        viewModel.circle = map?.addCircle(options)
    }

    private fun drawPolygon(geofence: Geofence) {
        // Create polygon and add points to it
        val list = mutableListOf<LatLng>()
        // The index is ignored; every stored point becomes one polygon vertex in order.
        geofence.points.forEachIndexed { _, xy -> list.add(LatLng(xy.latitude, xy.longitude)) }
        val options = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(viewModel.alphaColor)
            .addAll(list)

        // Draw the element to the map (returns from "this" polygon)
        viewModel.currentPolygon = map?.addPolygon(options)

        // Update the map via the bounds
        val bounds = LatLngBounds.Builder()
        list.forEach { bounds.include(it) }
        // Fits all vertices with 100 pixels of padding.
        val update = CameraUpdateFactory.newLatLngBounds(bounds.build(), 100)
        map?.animateCamera(update)
    }

    private fun drawLandmark(geofence: Geofence) {
        // Only the first point is used; a landmark draws no shape and only centers the camera at
        // DEFAULT_ZOOM.
        val xy = geofence.points.first()
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(xy.latitude, xy.longitude), DEFAULT_ZOOM)
        map?.animateCamera(update)
    }

    private fun setupGeofenceColors(selected: CustomerMapLocation) {
        // Gets the color from the geofence, or the default one
        viewModel.fenceColor = with(selected.geofence ?: CustomersUtil.getNewGeofence()) {
            // The stored color has no leading hash, so one is added; Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            color?.let { Color.parseColor("#$it") }
                ?: requireContext().getColor(R.color.default_geofence_color)
        }
        // Set colors
        viewModel.alphaColor = MapUtil.adjustAlpha(viewModel.fenceColor, GEOFENCE_ALPHA)
    }

    // OnFailureCallbacks
    internal fun failedFetch() {
        // Only show the toast while the map tab is the current one
        if (customersViewModel.currentTab == CustomersTab.CustomerMap) {
            Toast.makeText(context, "Failed to fetch customer locations", Toast.LENGTH_SHORT).show()
        }
    }
}
