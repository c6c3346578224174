/*
 * Shows one or more customer locations on a full-screen map dialog. The locations arrive as a
 * parcelable list in the arguments, are kept in CustomerLocationDetailsViewModel, and are drawn
 * once the base class reports that the map is ready and laid out. drawInitial sends each geofence,
 * by its type, to a circle, polygon or landmark helper. With one location the helper adds a
 * centred icon and moves the camera itself. With several, the helpers draw only the shapes, and
 * drawInitial adds labelled markers and fits the camera to every collected point. Each camera move
 * is also stored in the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.customer_details.view_locations

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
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
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerLocationDetailsBinding
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapBottomSheetDialogFragment
import ixvatro.util.CustomersUtil
import ixvatro.util.DEFAULT_ZOOM
import ixvatro.util.MapUtil
import ixvatro.util.MapUtil.adjustAlpha
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil.Companion.hide
import ixvatro.util.ViewUtil.Companion.setFullScreenBottomSheetDialog

internal const val customer_locations_argument_key = "customer_locations_argument_key"
/**
 * Padding in pixels that newLatLngBounds keeps between the fitted bounds and the map edges, so
 * shapes at the edge of the bounds are not drawn flush against the view border.
 */
internal const val LAT_LNG_BOUNDS_PADDING = 100

class CustomerLocationDetailsFragment : IxvatroMapBottomSheetDialogFragment() {

    private val viewModel: CustomerLocationDetailsViewModel by viewModels()
    /**
     * Width in pixels of the unlabelled circle icon, measured in onViewCreated. getAnchor divides
     * by it, so it has to be measured before any labelled marker is built, and it holds -1 until
     * then.
     */
    private var defaultBitmapWidth: Float = -1f

    companion object {

        // region Tag

        private const val CUSTOMER_LOCATIONS_ARGUMENT_KEY = "customer_locations_argument_key"

        // endregion

        fun getInstance(locations: ArrayList<CustomerLocation>): CustomerLocationDetailsFragment {
            val fragment = CustomerLocationDetailsFragment()
            Bundle().apply {
                // onCreateView reads the list back under this same key, with the locations carried
                // as Parcelables.
                putParcelableArrayList(CUSTOMER_LOCATIONS_ARGUMENT_KEY, locations)
                fragment.arguments = this
            }
            return fragment
        }
    }

    // region View

    private lateinit var binding: FragmentCustomerLocationDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerLocationDetailsBinding.inflate(inflater, container, false)

        arguments?.apply {
            // API 33 added the typed getParcelableArrayList overload, and older versions only have
            // the untyped one.
            val locations: ArrayList<CustomerLocation>? = if (Build.VERSION.SDK_INT >= 33) {
                getParcelableArrayList(CUSTOMER_LOCATIONS_ARGUMENT_KEY, CustomerLocation::class.java)
            } else {
                getParcelableArrayList(CUSTOMER_LOCATIONS_ARGUMENT_KEY)
            }
            // A missing list leaves the view model empty.
            locations?.run {
                viewModel.addLocations(this)
            }
        }

        // The map view and the saved state go to the base class before the root is returned, and
        // drawing waits for its map-ready callbacks.
        setupMapViewInOnCreateView(binding.map, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            setFullScreenBottomSheetDialog(this)
        }

        // Save the width of the default status icon.
        defaultBitmapWidth = StatusIconUtil.createCustomerLocationMarker(
            requireContext(),
            GeofenceType.Circle.type,
            false,
            null
        ).width.toFloat()

        // Runs after onCreateView has filled the view model, since it reads totalLocations and the
        // first location.
        setupViews()
    }

    private fun setupViews() {
        viewModel.apply {
            // With several locations the title switches to the generic label and the address line
            // is hidden, because each address appears on its own marker; with one, that location's
            // address is shown.
            if (totalLocations > 1) {
                binding.title.text = resources.getString(R.string.all_locations)
                binding.location.hide()
            } else {
                binding.location.text = viewModel.locations[0].formattedAddressOrCoordinates
            }
        }
        binding.back.setOnClickListener {
            dismiss()
        }
    }

    // endregion

    // region Listeners

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        // Back handling for the dialog first pops any child fragment shown inside it, and closes
        // the dialog itself only when the child back stack is empty.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP keeps one press from being handled twice, once for the
                // down event and once for the up event.
                if (event.action == KeyEvent.ACTION_UP) {
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        return@setOnKeyListener true
                    } else dialog.dismiss()
                }
            }
            // Returning false for other keys, for the down event and after a dismiss lets the
            // dialog's default key handling run.
            false
        }

        return dialog
    }

    // endregion

    // region Map

    override fun onMapReadyAndLayoutFinished() {
        // Drawing needs the map's laid-out size, because newLatLngBounds with padding fails before
        // the map has dimensions, so it waits for this callback rather than onMapReadyNow.
        drawInitial()
    }

    override fun onMapReadyNow(map: GoogleMap) {
        // Settings and style are applied as soon as the map exists, since they do not depend on
        // layout.
        setMapSettings(map)
        styleMap(map)
    }

    private fun drawInitial() {
        // Clearing first removes shapes and markers from an earlier draw, so calling this again
        // does not stack duplicates.
        getMap()?.clear()

        // Every draw helper gets this flag; when it is true they draw only shapes, and this method
        // adds labelled markers and fits the camera to all locations at once.
        val multipleLocations = viewModel.totalLocations > 1
        val latLngs = mutableListOf<LatLng>()
        // latLngs gathers the extent of every geofence: four compass points for a circle, each
        // vertex for a polygon and the single point for a landmark. Locations without a geofence,
        // or with another type, add nothing.
        viewModel.locations.forEach { customerLocation ->
            customerLocation.geofence?.apply {
                if (this.type == GeofenceType.Circle.type) {
                    val lng = this.points[0].toLatLng()
                    // The stored radius goes through MapUtil.getMeters before use, because
                    // computeOffset and the circle radius take meters.
                    val radius = MapUtil.getMeters(this.radius!!).toDouble()

                    latLngs.addAll(
                        getLatLngBoundsForCircle(lng, radius)
                    )
                    drawCircle(this, multipleLocations)
                } else if (this.type == GeofenceType.Polygon.type) {
                    latLngs.addAll(this.points.map { it.toLatLng() })
                    drawPolygon(this, multipleLocations)
                } else if (this.type == GeofenceType.Landmark.type) {
                    latLngs.add(this.points[0].toLatLng())
                    drawLandmark(this, multipleLocations)
                }
            }
        }

        // The emptiness check matters because LatLngBounds.Builder.build throws when no point was
        // included, which happens when no location has a drawable geofence.
        if (multipleLocations && latLngs.isNotEmpty()) {
            viewModel.locations.forEach { customerLocation ->
                customerLocation.geofence?.run {
                    // Labels use the two-line address when the location has a street address, and
                    // otherwise the formatted address or coordinates.
                    val customerName = if (customerLocation.addressLine1 != null) {
                        customerLocation.twoLineAddress
                    } else {
                        customerLocation.formattedAddressOrCoordinates
                    }
                    val bitmap = StatusIconUtil.createCustomerLocationMarker(
                        requireContext(),
                        type,
                        true,
                        customerName
                    )
                    // A polygon gets its marker at the centre computed from its vertices; circles
                    // and landmarks get theirs at their first point, which for a circle is its
                    // centre.
                    getAnchor(bitmap).apply {
                        val markerPosition = if (type == GeofenceType.Polygon.type) {
                            CustomersUtil.getCenterOfLatLngs(points.map { it.toLatLng() })
                        } else {
                            points[0].toLatLng()
                        }
                        getMap()?.addMarker(
                            MarkerOptions()
                                .position(markerPosition)
                                .anchor(first, second)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        )
                    }
                }
            }

            val builder = LatLngBounds.Builder()
            latLngs.forEach { latlng -> builder.include(latlng) }

            // One camera move covers every location, and the resulting update is also stored in
            // the view model.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), LAT_LNG_BOUNDS_PADDING)
            getMap()?.moveCamera(cameraUpdate)
            viewModel.lastKnownCameraUpdate = cameraUpdate
        }
    }

    /**
     * Example: a 40 px default icon and a 200 px labelled bitmap give xAnchor = 20 / 200 = 0.1.
     * The marker's point then sits 20 px from the bitmap's left edge, at the middle of a
     * default-width icon, and halfway down vertically.
     */
    private fun getAnchor(bitmap: Bitmap): Pair<Float, Float> {
        // The x-axis should show at the middle of the default status icon.
        val xAnchor = (defaultBitmapWidth / 2f) / bitmap.width
        val yAnchor = 0.5f
        return Pair(xAnchor, yAnchor)
    }

    /**
     * computeOffset moves the centre by the radius along headings of 0, 90, 180 and 270 degrees
     * clockwise from north, giving the north, east, south and west edge points. Bounds that
     * include these four cover the whole circle.
     */
    private fun getLatLngBoundsForCircle(center: LatLng, metersRadius: Double): List<LatLng> {
        return listOf(
            SphericalUtil.computeOffset(center, metersRadius, 0.0),
            SphericalUtil.computeOffset(center, metersRadius, 90.0),
            SphericalUtil.computeOffset(center, metersRadius, 180.0),
            SphericalUtil.computeOffset(center, metersRadius, 270.0),
        )
    }

    /**
     * Draws a circle geofence. With a single location it also fits the camera to the circle, a
     * step that is skipped when the map was not available to add the circle.
     */
    private fun drawCircle(geofence: Geofence, multipleLocations: Boolean) {
        val lng = geofence.points[0].toLatLng()

        val meters = MapUtil.getMeters(geofence.radius!!)
        // The fill colour is the geofence colour passed through adjustAlpha, and addCircle leaves
        // the outline transparent.
        val fillAlpha = adjustAlpha(geofence.colorInt)

        val circle = addCircle(
            lng,
            meters.toDouble(),
            fillAlpha,
            multipleLocations
        )

        if (!multipleLocations) {
            circle?.apply {
                val latLngs = getLatLngBoundsForCircle(lng, meters.toDouble())
                val builder = LatLngBounds.Builder()
                latLngs.forEach { latlng -> builder.include(latlng) }

                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), LAT_LNG_BOUNDS_PADDING)
                getMap()?.moveCamera(cameraUpdate)
                viewModel.lastKnownCameraUpdate = cameraUpdate
            }
        }
    }

    /**
     * Adds the filled circle and, only in single-location mode, the unlabelled circle icon at its
     * centre.
     */
    private fun addCircle(
        position: LatLng,
        metersRadius: Double,
        @ColorInt fillAlpha: Int,
        multipleLocations: Boolean
    ): Circle? {

        return getMap()?.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(fillAlpha)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        ).apply {
            if (!multipleLocations) {
                addCircleMarker(position)
            }
        }
    }

    /**
     * The 0.5, 0.5 anchor centres the icon image on the position, the same as for the polygon and
     * landmark icons.
     */
    private fun addCircleMarker(position: LatLng) {
        getMap()?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.createCustomerLocationMarker(
                            requireContext(),
                            GeofenceType.Circle.type,
                            false,
                            null
                        )
                    )
                )
        )
    }

    /**
     * Draws a polygon geofence from its points. In single-location mode it also puts the polygon
     * icon at the centre of the vertices and fits the camera to them.
     */
    private fun drawPolygon(geofence: Geofence, multipleLocations: Boolean) {
        val latLngs = mutableListOf<LatLng>()
        geofence.points.forEach { point ->
            latLngs.add(point.toLatLng())
        }
        // Returning when there are no points keeps addPolygon and LatLngBounds.Builder.build from
        // getting an empty set, and build throws on an empty set.
        if (latLngs.isEmpty()) return

        val fillAlpha = adjustAlpha(geofence.colorInt)

        val polygonOption = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(fillAlpha)
            .addAll(latLngs)

        getMap()?.addPolygon(polygonOption)

        if (!multipleLocations) {
            val center = CustomersUtil.getCenterOfLatLngs(geofence.points.map { it.toLatLng() })
            addPolygonMarker(center)

            val builder = LatLngBounds.Builder()
            latLngs.forEach { latlng -> builder.include(latlng) }

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), LAT_LNG_BOUNDS_PADDING)
            getMap()?.moveCamera(cameraUpdate)
            viewModel.lastKnownCameraUpdate = cameraUpdate
        }
    }

    private fun addPolygonMarker(position: LatLng) {
        getMap()?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.createCustomerLocationMarker(
                            requireContext(),
                            GeofenceType.Polygon.type,
                            false,
                            null
                        )
                    )
                )
        )
    }

    /**
     * A landmark is a single point with no extent to fit, so single-location mode zooms to it at
     * DEFAULT_ZOOM instead of using bounds.
     */
    private fun drawLandmark(
        geofence: Geofence,
        multipleLocations: Boolean
    ) {
        val lng = geofence.points[0].toLatLng()
        addLandMark(lng)

        if (!multipleLocations) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lng, DEFAULT_ZOOM)
            getMap()?.moveCamera(cameraUpdate)
            viewModel.lastKnownCameraUpdate = cameraUpdate
        }
    }

    private fun addLandMark(position: LatLng) {
        getMap()?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(0.5f, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        StatusIconUtil.createCustomerLocationMarker(
                            requireContext(),
                            GeofenceType.Landmark.type,
                            false,
                            null
                        )
                    )
                )
        )
    }

    /**
     * Only the my-location button is turned off, and the other UI settings keep the map's
     * defaults.
     */
    private fun setMapSettings(map: GoogleMap) {
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
        }
    }

    /**
     * Follows the system night mode. The masked uiMode equals UI_MODE_NIGHT_YES only in dark
     * theme, which loads the JSON style from a string resource, while null restores the default
     * style.
     */
    private fun styleMap(map: GoogleMap) {
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        ) {
            map.setMapStyle(
                MapStyleOptions(resources.getString(R.string.style_dark_map))
            )
        } else {
            map.setMapStyle(null)
        }
    }

    // endregion
}
