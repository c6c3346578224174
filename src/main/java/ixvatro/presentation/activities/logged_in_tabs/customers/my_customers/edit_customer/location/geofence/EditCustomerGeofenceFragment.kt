/*
 * Runs a full-screen map where the user edits one customer geofence as a circle, a polygon or a
 * single landmark point, then returns it to the previous screen as a fragment result. The geofence
 * arrives as a Serializable argument and is held in EditCustomerGeofenceViewModel. Each map tap or
 * marker drag is routed by the view model's editing mode to the drawing helpers, which keep the
 * circle, markers, measure line and polygon in view-model fields so later steps can move or remove
 * them. Mode changes drive the instruction text and clear the map, so the drawing code sets the
 * mode before it adds shapes. Save picks a save routine by geofence type, writes the points back
 * into the geofence, and only on success publishes the result and pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence

import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentEditCustomerGeofenceBinding
import java.util.Locale
import java.util.UUID
import kotlin.math.ln
import kotlin.math.roundToInt
import ixvatro.data.database.entities.geofences.Point
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.GeofenceEditingMode
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.DEFAULT_ZOOM
import ixvatro.util.GEOFENCE_ALPHA
import ixvatro.util.MapUtil
import ixvatro.util.MathUtil
import ixvatro.util.StatusIconUtil

/**
 * The argument and result bundles in this fragment use this same string as literals, so both must
 * change together.
 */
const val geofence_argument_key = "geofence_argument_key"
/**
 * Key under which the saved geofence is published with setFragmentResult; a result listener has to
 * register with this same key.
 */
const val edit_geofence_fragment_result = "edit_geofence_fragment_result"

private const val PATTERN_GAP_LENGTH_PX = 8
/**
 * A 16 px dash and an 8 px gap make up the dotted line drawn between the circle center and its
 * radius marker.
 */
private val DASH: PatternItem = Dash(16F)
private val GAP: PatternItem = Gap(PATTERN_GAP_LENGTH_PX.toFloat())

// Create a stroke pattern of a gap followed by a dash.
internal val PATTERN_POLYLINE_DOTTED = listOf(GAP, DASH)

/**
 * Full screen editing and adding geofences to locations
 */
class EditCustomerGeofenceFragment : IxvatroMapFragment() {

    // Shared editing state: the geofence being edited, the current mode, and every map object that
    // later steps remove or move.
    private val viewModel by viewModels<EditCustomerGeofenceViewModel>()

    private lateinit var binding: FragmentEditCustomerGeofenceBinding
    // Created in onViewCreated and launched by the search button.
    private lateinit var autoCompleteOverlay: ActivityResultLauncher<Intent>
    private lateinit var measuringMarkerBitmap: Bitmap
    private lateinit var centerMeasuringMarkerBitmap: Bitmap
    private lateinit var landmarkMarkerBitmap: Bitmap
    // Color of the dotted measure line, read from resources in setupBitmaps; it is white only
    // until then.
    private var measureLineColor: Int = Color.WHITE

    // region Fragment lifecycle
    // -------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated first, because the base class needs binding.map and the saved
        // state to set up the map.
        binding = FragmentEditCustomerGeofenceBinding
            .inflate(inflater, container, false)
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher hands a picked place's position to handleAutoCompleteResult.
        autoCompleteOverlay = getAutoCompletePlacesOverlay(::handleAutoCompleteResult)

        // System back goes through the discard dialog instead of popping at once; the callback is
        // tied to the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        arguments?.let {
            // API 33 and later use the typed getSerializable; older releases use the deprecated
            // untyped call and a cast.
            val geofenceArgument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "geofence_argument_key", CustomerGeofence::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("geofence_argument_key") as CustomerGeofence
            }

            // The argument's hex color, with # added, becomes both the no-alpha string and a copy
            // with GEOFENCE_ALPHA applied, which fills circles and polygons.
            if (geofenceArgument != null) {
                viewModel.geofence = geofenceArgument
                val alpha75Color = MapUtil.adjustAlpha(
                    Color.parseColor("#" + viewModel.geofence.color),
                    GEOFENCE_ALPHA
                )
                viewModel.setColors(viewModel.geofence.color, alpha75Color)
            }
        }

        // Order matters: the bitmaps must exist before any marker is drawn, and setupGeofence and
        // setupViews read viewModel.geofence, which only the argument above assigns.
        setupBitmaps()
        setupGeofence()
        setupViews()
    }

    override fun onMapReadyAndLayoutFinished() {
        // A saved geofence with points is redrawn for editing; with no points the camera falls
        // back to CustomersUtil.getCameraViewOfUSA().
        if (viewModel.geofence.points.isNotEmpty()) {
            drawInitial()
        } else {
            map?.moveCamera(CustomersUtil.getCameraViewOfUSA())
        }
    }

    // Runs once the map exists: it applies settings and style, then registers the tap, drag and
    // camera listeners and the observers.
    override fun onMapReadyNow(map: GoogleMap) {
        setMapSettings(map)
        styleMap(map)

        // Tapped coordinates pass through MathUtil.round(…, 4) first; what a tap does depends on
        // the current editing mode, and any other mode ignores it.
        map.setOnMapClickListener { latLng ->
            val latLngRound = LatLng(
                MathUtil.round(latLng.latitude, 4),
                MathUtil.round(latLng.longitude, 4)
            )
            when (viewModel._getCurrentEditingMode()) {
                GeofenceEditingMode.landmark_editing -> addLandMark(latLngRound)

                GeofenceEditingMode.polygon_editing -> addPolygonMarker(latLngRound)

                // On the first circle tap the tap becomes the center, and a second point is placed
                // 160.934 m due east (heading 90) so the circle starts with a visible radius.
                GeofenceEditingMode.circle_first_point -> {
                    viewModel.circleFirstPoint = latLngRound
                    latLngRound.let { circleCenterMarker -> addFirstPointCircle(circleCenterMarker) }
                    viewModel.circleSecondPoint = SphericalUtil.computeOffset(
                        viewModel.circleFirstPoint, 160.934, 90.0
                    )
                    viewModel.circleSecondPoint?.let { radiusMarker -> addSecondPointCircle(radiusMarker) }
                    // The observer does not clear the map for this mode, so the circle and both
                    // markers just drawn stay visible.
                    viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
                }

                GeofenceEditingMode.circle_adjusting_radius -> {
                    // Later taps move the radius point; circleSecondPoint is set first because
                    // addSecondPointCircle measures from the view-model fields.
                    viewModel.circleSecondPoint = latLngRound
                    addSecondPointCircle(latLngRound)
                }

                else -> {}
            }
        }

        // listen for drag changes to update the circle and second radius marker
        map.setOnMarkerDragListener(
            object : GoogleMap.OnMarkerDragListener {
                // Only the radius marker and the polygon markers are draggable, so depending on
                // the mode a drag either changes the radius or moves a polygon vertex.
                override fun onMarkerDrag(marker: Marker) {
                    if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                        viewModel.circleSecondPoint = marker.position
                        updateDraggedSecondPointCircle(map, marker.position)
                    } else if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                        updatePolygonMarker(marker)
                    }
                }

                // Applies the same update once more, using the released position.
                override fun onMarkerDragEnd(marker: Marker) {
                    if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
                        viewModel.circleSecondPoint = marker.position
                        updateDraggedSecondPointCircle(map, marker.position)
                    } else if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                        updatePolygonMarker(marker)
                    }
                }

                override fun onMarkerDragStart(marker: Marker) {}
            }
        )

        // Keep track of the latest camera position
        map.setOnCameraMoveListener {
            // Stored on every camera move as a CameraUpdate that can recreate the current view.
            viewModel.lastKnownCameraUpdate =
                CameraUpdateFactory.newCameraPosition(map.cameraPosition)
        }

        // Each rebuilt PolygonOptions replaces the drawn polygon, but only in polygon mode; an
        // empty marker list emits nothing, and the view model sets currentPolygon to null instead.
        viewModel.polygon.observe(this) { polygonOptions ->
            if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.polygon_editing) {
                viewModel.currentPolygon?.remove()
                viewModel.currentPolygon = map.addPolygon(polygonOptions)
            }
        }

        // setupObservers calls setupLiveData, which creates currentEditingMode;
        // setCurrentEditingMode throws until that has run.
        setupObservers(map)
    }

    // endregion

    // region Handle UI / Events / setup work
    // -------------------------------------------------------------------------------------------

    private fun setupBitmaps() {
        // The three marker bitmaps are lateinit, so every marker and circle helper depends on this
        // having run.
        measuringMarkerBitmap =
            StatusIconUtil.getBitmapFromVectorDrawable(
                context,
                R.drawable.ic_geofence_outter_measure_marker
            )
        centerMeasuringMarkerBitmap =
            StatusIconUtil.getBitmapFromVectorDrawable(
                context,
                R.drawable.geofence_center_measuring_marker
            )
        landmarkMarkerBitmap =
            StatusIconUtil.createCustomerLocationMarker(
                context,
                GeofenceType.Landmark.type,
                false,
                null
            )
        // Used for the dotted line between the circle center and the radius marker.
        measureLineColor = resources.getColor(R.color.geofence_measuring_circle_fill, null)
    }

    private fun setupObservers(map: GoogleMap) {
        // Resets the mode to circle_first_point on every call, before observing.
        viewModel.setupLiveData()
        // Mode changes update the instruction text; every mode except circle_adjusting_radius also
        // clears all shapes from the map, while the view model keeps its references to them.
        viewModel.getCurrentEditingMode()
            .observe(this) { mode ->
                when (mode) {
                    GeofenceEditingMode.polygon_editing -> {
                        binding.instructions.setText(R.string.polygon_editing)
                        map.clear()
                    }
                    GeofenceEditingMode.circle_first_point -> {
                        binding.instructions.setText(R.string.circle_first_point)
                        map.clear()
                    }
                    GeofenceEditingMode.circle_adjusting_radius -> {
                        binding.instructions.setText(R.string.circle_adjusting_radius)
                    }
                    else -> {
                        binding.instructions.setText(R.string.landmark_editing)
                        map.clear()
                    }
                }
            }
    }

    // Highlights the type icons for the loaded geofence: a circle or polygon gets the geofence
    // icon in blue and its shape icon in the fence color, while a landmark gets the landmark icon
    // in blue and the shape row hidden. Any other type string leaves the icons untouched.
    private fun setupGeofence() {
        // setup the icons color based on what type of geofence is set up
        if (viewModel.geofence.type == GeofenceType.Circle.type) {
            binding.fenceShapeRow.visibility = View.VISIBLE
            setImageViewTint(binding.geofenceIcon, requireContext().getColor(R.color.customers_blue))
            setImageViewTint(binding.landmarkIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
            setImageViewTint(binding.circleIcon, viewModel.fenceColorNoAlphaInt)
            setImageViewTint(binding.polygonIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
        } else if (viewModel.geofence.type == GeofenceType.Polygon.type) {
            binding.fenceShapeRow.visibility = View.VISIBLE
            setImageViewTint(binding.geofenceIcon, requireContext().getColor(R.color.customers_blue))
            setImageViewTint(binding.landmarkIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
            setImageViewTint(binding.polygonIcon, viewModel.fenceColorNoAlphaInt)
            setImageViewTint(binding.circleIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
        } else if (viewModel.geofence.type == GeofenceType.Landmark.type) {
            binding.fenceShapeRow.visibility = View.GONE
            setImageViewTint(binding.landmarkIcon, requireContext().getColor(R.color.customers_blue))
            setImageViewTint(binding.geofenceIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
        }
    }

    private fun setImageViewTint(imageView: ImageView, @ColorInt color: Int) {
        // SRC_ATOP paints the color over the image's opaque pixels, so the icon keeps its shape.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    private fun setupViews() {
        // The save routine for the current type writes points, radius and color into
        // viewModel.geofence and returns whether it succeeded. Only then is the geofence put under
        // the argument key, published as the fragment result, and the screen popped. A false
        // result leaves the screen open with the routine's toast shown.
        binding.save.setSafeOnClickListener {
            if (if (viewModel.geofence.type == GeofenceType.Circle.type) {
                    saveCircle()
                } else if (viewModel.geofence.type == GeofenceType.Polygon.type) {
                    savePolygon()
                } else {
                    saveLandmark()
                }
            ) {
                // save worked so exit
                val bundle = Bundle()
                bundle.putSerializable("geofence_argument_key", viewModel.geofence)
                setFragmentResult("edit_geofence_fragment_result", bundle)
                parentFragmentManager.popBackStack()
            }
        }
        binding.cancel.setSafeOnClickListener {
            backPressed()
        }
        binding.clearGeofence.setSafeOnClickListener {
            // Clears the drawn shapes and the stored points. Circles restart in first-point mode,
            // polygons drop all their markers (which makes the view model null currentPolygon),
            // and landmarks forget their marker, so saving needs a new one.
            map?.clear()
            viewModel.geofence.points = emptyList()
            if (viewModel.geofence.type == GeofenceType.Circle.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
            } else if (viewModel.geofence.type == GeofenceType.Polygon.type) {
                viewModel.setPolygonMarkers(mutableListOf())
            } else if (viewModel.geofence.type == GeofenceType.Landmark.type) {
                viewModel.landmarkMarker = null
            }
        }
        binding.search.setSafeOnClickListener {
            launchAutoCompleteOverlay()
        }
        binding.myLocation.setSafeOnClickListener {
            MapUtil.getUserLocation(
                requireContext(), EditCustomerGeofenceFragmentMyLocationZoom(this)
            )
        }

        // Leaving landmark mode always starts a fresh circle; when the fence is already a circle
        // or a polygon, tapping here does nothing.
        binding.geofenceLayout.setSafeOnClickListener {
            // Only switch when the geofence is currently a landmark
            if (viewModel.geofence.type == GeofenceType.Landmark.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                viewModel.geofence.type = GeofenceType.Circle.type
                setImageViewTint(binding.landmarkIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
                setImageViewTint(binding.geofenceIcon, requireContext().getColor(R.color.customers_blue))
                setImageViewTint(binding.circleIcon, viewModel.fenceColorNoAlphaInt)
                setImageViewTint(binding.polygonIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
                binding.fenceShapeRow.visibility = View.VISIBLE
            }
        }
        binding.landmarkLayout.setSafeOnClickListener {
            // Points are emptied even when the type is already landmark; switching the mode makes
            // the observer clear the map.
            viewModel.geofence.points = emptyList()

            if (viewModel.geofence.type != GeofenceType.Landmark.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)
                viewModel.geofence.type = GeofenceType.Landmark.type
                setImageViewTint(binding.landmarkIcon, requireContext().getColor(R.color.customers_blue))
                setImageViewTint(binding.geofenceIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
                binding.fenceShapeRow.visibility = View.GONE
            }
        }
        binding.circleLayout.setSafeOnClickListener {
            // Switching to circle resets to first-point mode, whose observer clears the map;
            // tapping this while the fence is already a circle only empties the stored points.
            viewModel.geofence.points = emptyList()

            if (viewModel.geofence.type != GeofenceType.Circle.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_first_point)
                viewModel.geofence.type = GeofenceType.Circle.type
                setImageViewTint(binding.circleIcon, viewModel.fenceColorNoAlphaInt)
                setImageViewTint(binding.polygonIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
            }
        }
        binding.polygonLayout.setSafeOnClickListener {
            // Polygon markers are emptied on every tap, even when the type is already polygon.
            viewModel.geofence.points = emptyList()
            viewModel.setPolygonMarkers(mutableListOf())

            if (viewModel.geofence.type != GeofenceType.Polygon.type) {
                viewModel.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
                viewModel.geofence.type = GeofenceType.Polygon.type
                setImageViewTint(binding.polygonIcon, viewModel.fenceColorNoAlphaInt)
                setImageViewTint(binding.circleIcon, requireContext().getColor(R.color.quick_filter_foreground_color))
            }
        }
    }

    private fun backPressed() {
        // Confirming discards the edit by popping without setting a fragment result; Cancel keeps
        // the screen.
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog)
            .setTitle(R.string.discard_changes_title)
            .setMessage(R.string.discard_changes_message)
            .setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }.show()
    }

    /**
     * Handle's AutoCompletFragment place selected by the client.
     */
    internal fun handleAutoCompleteResult(latLng: LatLng?) {
        // Null, which comes from a cancelled or failed search, leaves the camera where it is.
        latLng?.let {
            val update = CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM)
            map?.moveCamera(update)
        }
    }

    // endregion

    // region AutoCompleteFragment
    // -------------------------------------------------------------------------------------------

    private fun launchAutoCompleteOverlay() {
        // Set the fields to specify which types of place data to return.
        val fields = listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.NAME)

        // Start the autocomplete full screen overlay intent.
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY,
            fields,
        ).build(requireContext())

        // The result comes back through the launcher registered in onViewCreated.
        autoCompleteOverlay.launch(intent)
    }

    // Registers a result launcher whose callback gets a LatLng on success and null on error or
    // cancel.
    private fun getAutoCompletePlacesOverlay(
        callback: (latLng: LatLng?) -> Unit,
    ): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data: Intent? = result.data
            // Without a result intent nothing is reported, not even null.
            data ?: return@registerForActivityResult
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    try {
                        val place = Autocomplete.getPlaceFromIntent(data)
                        // If the place has neither a latLng nor an address, the callback is not
                        // called.
                        if (place.latLng != null) {
                            callback(place.latLng)
                        } else if (place.address != null) {
                            // Geocoding reports through its own callback, and the fragment
                            // callback fires only when an address comes back.
                            AddressUtil.geocodeAddress(requireContext(), place.address!!) {
                                it?.let { addr ->
                                    callback(LatLng(addr.latitude, addr.longitude))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while reading the place is logged and reported as null.
                        Log.e("AutoCompleteActivity Exception", e.stackTraceToString())
                        callback(null)
                    }
                }

                // An error status is logged and reported as null.
                AutocompleteActivity.RESULT_ERROR -> {
                    // The API returned a status value other than OK.
                    val status = Autocomplete.getStatusFromIntent(data)
                    Log.d(
                        "AutoCompleteActivity Error Status",
                        status.statusMessage.toString(),
                    )
                    callback(null)
                }

                Activity.RESULT_CANCELED -> {
                    callback(null) // Nothing to process.
                }

                else -> {
                    callback(null) // Nothing to process.
                }
            }
        }

    // endregion

    // region Geofence / Google Maps drawing
    // -------------------------------------------------------------------------------------------

    /**
     * Handle what type of shape to draw
     */
    private fun drawInitial() {
        // This is called only when points is non-empty, so each draw routine may read points[0];
        // an unknown type string draws nothing.
        if (viewModel.geofence.type == GeofenceType.Polygon.type) {
            drawPolygon()
        } else if (viewModel.geofence.type == GeofenceType.Circle.type) {
            drawCircle()
        } else if (viewModel.geofence.type == GeofenceType.Landmark.type) {
            drawLandmark()
        }
    }

    /**
     * Draw a circle similar to a new creation.
     *
     * Additionally, move the camera to the circle's center at a zoom level
     * fitting its radius.
     */
    private fun drawCircle() {
        // The mode is set first; circle_adjusting_radius does not clear the map, so the shapes
        // drawn below stay.
        viewModel.setCurrentEditingMode(GeofenceEditingMode.circle_adjusting_radius)
        viewModel.geofence.points.let {
            viewModel.circleFirstPoint = it[0]
            viewModel.circleFirstPoint?.let { circleCenterMarker -> addFirstPointCircle(circleCenterMarker) }
            // The stored radius is whatever saveCircle produced with MapUtil.getMiles, and
            // MapUtil.getMeters maps it back so computeOffset can place the radius marker due east
            // of the center. A null radius draws only the center and the circle, and leaves the
            // camera unmoved.
            val radius = viewModel.geofence.radius?.toDouble()
            radius?.let { rd ->
                val radiusMeters = MapUtil.getMeters(rd)
                viewModel.circleSecondPoint = SphericalUtil.computeOffset(
                    viewModel.circleFirstPoint, radiusMeters, 90.0,
                )
                viewModel.circleSecondPoint?.let { radiusMarker -> addSecondPointCircle(radiusMarker) }
                // The zoom comes from the circle radius that addSecondPointCircle has just set.
                viewModel.circle?.let {
                    val cameraMove = CameraUpdateFactory.newLatLngZoom(
                        it.center,
                        getZoomLevel(it)
                    )
                    map?.moveCamera(cameraMove)
                }
            }
        }
    }

    // Zoom 16 fits a 250 m radius, and each doubling of the radius lowers the zoom by one: 500 m
    // gives 16 - log2(2) = 15, 1000 m gives 14, and 125 m gives 17.
    private fun getZoomLevel(circle: Circle): Float {
        val radius = circle.radius
        val scale = radius / 250
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    /**
     * Draws a polygon from the customer's saved geofence
     */
    private fun drawPolygon() {
        // Polygon mode clears the map through the observer before the markers are added; each
        // addPolygonMarker also rebuilds the polygon through the view model.
        viewModel.setCurrentEditingMode(GeofenceEditingMode.polygon_editing)
        val polygonPoints: MutableList<LatLng> = ArrayList()
        for (point in viewModel.geofence.points) {
            val latLng = LatLng(point.latitude, point.longitude)
            polygonPoints.add(latLng)
            addPolygonMarker(latLng)
        }
        val bounds: LatLngBounds = LatLngBounds.Builder().apply {
            for (polygonPoint in polygonPoints) {
                include(polygonPoint)
            }
        }.build()
        // Fits every vertex with 200 px of padding; newLatLngBounds with padding needs a laid-out
        // map, which holds because this runs from onMapReadyAndLayoutFinished.
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 200)
        map?.moveCamera(update)
    }

    /**
     * Draw landmarks's point onto google maps
     */
    private fun drawLandmark() {
        viewModel.setCurrentEditingMode(GeofenceEditingMode.landmark_editing)
        // A landmark uses only the first point.
        val point = viewModel.geofence.points[0]
        val latLng = LatLng(
            point.latitude,
            point.longitude
        )
        addLandMark(latLng)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM)
        map?.moveCamera(update)
    }

    private fun updatePolygonMarker(marker: Marker) {
        // Finds the stored marker by tag reference (tags are the UUID strings set in
        // addPolygonMarker) and writes the rounded position, then re-posts the list so the polygon
        // is rebuilt.
        for (polygonMarker in viewModel._polygonMarkers.filterNotNull()) {
            if (marker.tag === polygonMarker.tag) {
                polygonMarker.position =
                    LatLng(
                        MathUtil.round(marker.position.latitude, 4),
                        MathUtil.round(marker.position.longitude, 4)
                    )
                break
            }
        }
        viewModel.setPolygonMarkers(viewModel._polygonMarkers)
    }

    private fun addPolygonMarker(position: LatLng) {
        // Throws when map is null, because the marker is needed for its tag and for the view-model
        // list.
        val marker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .draggable(true)
                .icon(BitmapDescriptorFactory.fromBitmap(measuringMarkerBitmap))
        )!!
        // A random tag that updatePolygonMarker uses to match a dragged marker with its stored
        // entry.
        marker.tag = UUID.randomUUID().toString()
        viewModel.addPolygonMarker(marker)
    }

    /**
     * This place a landmark on the map for the client, replacing the existing landmark marker.
     */
    private fun addLandMark(position: LatLng) {
        // At most one landmark marker exists: the previous one is removed before the new one is
        // stored.
        viewModel.landmarkMarker?.remove()

        val marker = map?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap))
        )
        viewModel.landmarkMarker = marker
    }

    /**
     * Adds the filled circle around the chosen center point along with
     * the center marker when creating a geofence.
     */
    private fun addFirstPointCircle(position: LatLng) {
        // Replaces any earlier circle and center marker, so repeated first taps never leave old
        // shapes behind.
        viewModel.circle?.remove()

        // Starts at a fixed 160.934 m radius with no outline; addSecondPointCircle then resizes it
        // to the real radius.
        val circleOptions = CircleOptions()
            .center(position)
            .fillColor(viewModel.fenceColor)
            .strokeColor(Color.TRANSPARENT)
            .radius(160.934)
        viewModel.circle = map?.addCircle(circleOptions)

        // Add the standard first center marker for the circle
        viewModel.firstMeasureMarker?.remove()

        val markerOptions = MarkerOptions()
            .position(position)
            .anchor(0.5f, 0.5f)
        val newMarker = map?.addMarker(
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    centerMeasuringMarkerBitmap
                )
            )
        )
        viewModel.firstMeasureMarker = newMarker
    }

    /**
     * Resizes the circle to reach the selected second point and adds the
     * draggable radius marker there.
     *
     * Additionally, display the measurement line and mid point marker.
     */
    private fun addSecondPointCircle(position: LatLng) {
        // Measures from the view-model points rather than from position, so callers set
        // circleSecondPoint to position first; the distance is in meters, which is the unit
        // Circle.radius takes.
        val distance: Double =
            SphericalUtil.computeDistanceBetween(
                viewModel.circleFirstPoint,
                viewModel.circleSecondPoint
            )
        val circle = viewModel.circle
        circle?.radius = distance
        // The fill is reapplied only when a fence color is set (non-zero).
        if (viewModel.fenceColor != 0) {
            val circleColor = viewModel.circle
            circleColor?.fillColor = viewModel.fenceColor
        }

        // Add the standard regular second marker for the circle
        viewModel.secondMeasureMarker?.remove()
        // The radius marker is removed and re-added on each tap, and it is draggable so the radius
        // can be adjusted.
        val markerOptions = MarkerOptions()
            .position(position)
            .anchor(0.5f, 0.5f)
            .draggable(true)
        val newMarker =
            map?.addMarker(
                markerOptions.icon(
                    BitmapDescriptorFactory.fromBitmap(
                        measuringMarkerBitmap
                    )
                )
            )
        viewModel.secondMeasureMarker = newMarker

        // The dotted line from the center to the radius marker is rebuilt each time, at zIndex 10
        // so it draws above the circle.
        viewModel.measureLine?.remove()
        val newLine =
            map?.addPolyline(
                PolylineOptions()
                    .add(viewModel.firstMeasureMarker?.position, viewModel.secondMeasureMarker?.position)
                    .color(measureLineColor)
                    .pattern(PATTERN_POLYLINE_DOTTED)
                    .zIndex(10f)
            )
        viewModel.measureLine = newLine

        drawMeasureLine(distance)
    }

    /**
     * Resizes the circle and moves the second marker along with the user's drag.
     *
     * Additionally, the measure line and mile measurements will display and update.
     */
    private fun updateDraggedSecondPointCircle(map: GoogleMap, position: LatLng) {
        // While dragging, the distance is taken from the drag position, and the dragged marker is
        // moved rather than re-added.
        val distance: Double =
            SphericalUtil.computeDistanceBetween(viewModel.circleFirstPoint, position)
        val circle = viewModel.circle
        if (circle != null) {
            circle.radius = distance
        }
        if (viewModel.fenceColor != 0) {
            val circleColor = viewModel.circle
            circleColor?.fillColor = viewModel.fenceColor
        }

        // Set the second center marker for the drag marker on move
        val secondMarker = viewModel.secondMeasureMarker
        secondMarker?.position = position
        // The line is removed and added again with the updated endpoints.
        viewModel.measureLine?.remove()
        val newLine =
            map.addPolyline(
                PolylineOptions()
                    .add(viewModel.firstMeasureMarker?.position, viewModel.secondMeasureMarker?.position)
                    .color(measureLineColor)
                    .pattern(PATTERN_POLYLINE_DOTTED)
                    .zIndex(10f)
            )
        viewModel.measureLine = newLine
        drawMeasureLine(distance)
    }

    // This needs a two-point measure line and both circle points. The label sits at the plain
    // average of the two coordinates: (40.0, -75.0) and (40.0, -74.98) give (40.0, -74.99).
    private fun drawMeasureLine(distance: Double) {
        // Display the measurement in miles at the mid point of the measure line
        viewModel.measureLine?.let {
            if (it.points.size == 2) {
                viewModel.circleFirstPoint?.let { circleFirstPoint ->
                    viewModel.circleSecondPoint?.let { dragPoint ->
                        val midpoint = LatLng(
                            (dragPoint.latitude + circleFirstPoint.latitude) / 2,
                            (dragPoint.longitude + circleFirstPoint.longitude) / 2
                        )
                        // Locale.US forces a period as the decimal separator, and two decimals
                        // turn a getMiles result of 1.236 into "1.24 mi".
                        val miles = String.format(
                            Locale.US,
                            "%.2f", MapUtil.getMiles(distance)
                        )
                        val measureMiles = "$miles mi"
                        val pinnedToPolygon =
                            StatusIconUtil.createGeofenceMeasureMarker(
                                requireContext(),
                                measureMiles
                            )
                        // Only one label exists: the old marker is removed before the new one, at
                        // zIndex 11 above the line, is stored.
                        viewModel.measurementMidPointMarker?.remove()
                        val pinPolygonMarkerOptions =
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap(pinnedToPolygon))
                                .position(midpoint)
                                .zIndex(11f)
                        viewModel.measurementMidPointMarker = map?.addMarker(pinPolygonMarkerOptions)
                    }
                }
            }
        }
    }

    /**
     * Handles save of Circle edit / add functionality
     */
    private fun saveCircle(): Boolean {
        // Saving a circle needs radius-adjusting mode, that is, both points placed; otherwise a
        // toast asks for the second point.
        if (viewModel._getCurrentEditingMode() == GeofenceEditingMode.circle_adjusting_radius) {
            var miles = MapUtil.getMiles(
                SphericalUtil.computeDistanceBetween(
                    viewModel.circleFirstPoint,
                    viewModel.circleSecondPoint
                )
            )
            // Keeps two decimals: 1.23456 miles becomes 123.456, rounds to 123, and ends as 1.23.
            miles = (miles * 100.0).roundToInt() / 100.0
            viewModel.geofence.radius = miles.toFloat()

            // The saved center comes from the drawn circle and is stored as a single point.
            val circleCenter = viewModel.circle!!.center
            val point =
                Point(
                    circleCenter.latitude,
                    circleCenter.longitude
                )
            viewModel.geofence.type = GeofenceType.Circle.type
            viewModel.geofence.points =
                listOf(point).map { it.toLatLng() }
            // The saved color is the no-alpha hex string.
            viewModel.geofence.color = viewModel.fenceColorNoAlpha
            return true
        }
        Toast.makeText(requireContext(), R.string.tap_second_point, Toast.LENGTH_LONG).show()
        return false
    }

    private fun savePolygon(): Boolean {
        // The saved points come from the drawn polygon, not from the marker list.
        val polygon = viewModel.currentPolygon

        if (polygon != null) {
            // Fewer than three vertices cannot enclose an area, so saving is refused with a toast.
            if (polygon.points.size < 3) {
                Toast.makeText(
                    requireContext(),
                    R.string.error_polygon_points,
                    Toast.LENGTH_LONG
                ).show()
                return false
            }
            val polygonPoints: MutableList<Point> =
                mutableListOf()
            for (latLng in polygon.points) {
                polygonPoints.add(
                    Point(
                        latLng.latitude,
                        latLng.longitude
                    )
                )
            }
            viewModel.geofence.type = GeofenceType.Polygon.type
            viewModel.geofence.points = polygonPoints.map { it.toLatLng() }
            viewModel.geofence.color = viewModel.fenceColorNoAlpha
            // Polygons carry no radius.
            viewModel.geofence.radius = null
            return true
        }
        Toast.makeText(requireContext(), "Draw a polygon before saving", Toast.LENGTH_LONG).show()
        return false
    }

    private fun saveLandmark(): Boolean {
        // Only the marker's position is saved; color and radius keep their earlier values.
        val marker = viewModel.landmarkMarker

        if (marker != null) {
            val point =
                listOf(
                    Point(
                        marker.position.latitude,
                        marker.position.longitude
                    )
                )
            viewModel.geofence.type = GeofenceType.Landmark.type
            viewModel.geofence.points = point.map { it.toLatLng() }
            return true
        }

        Toast.makeText(requireContext(), "Place landmark before saving", Toast.LENGTH_LONG).show()
        return false
    }

    private fun setMapSettings(map: GoogleMap) {
        val uiSettings = map.uiSettings
        // Rotation is off and the built-in my-location button is hidden; the layout's myLocation
        // button handles that instead.
        uiSettings.isRotateGesturesEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
    }

    private fun styleMap(map: GoogleMap) {
        // Dark night mode applies the dark style JSON from resources; otherwise null restores the
        // default style.
        val nightModeFlags = (resources.configuration.uiMode) and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(MapStyleOptions(resources.getString(R.string.style_dark_map)))
        } else {
            map.setMapStyle(null)
        }
    }

    // endregion

    companion object {
        /**
         * Puts the geofence under the same argument key that onViewCreated reads.
         */
        fun getInstance(geofence: CustomerGeofence) = EditCustomerGeofenceFragment().apply {
            arguments = Bundle().apply {
                putSerializable("geofence_argument_key", geofence)
            }
        }
    }
}
