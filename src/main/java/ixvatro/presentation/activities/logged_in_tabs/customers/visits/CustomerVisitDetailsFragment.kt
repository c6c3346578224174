/*
 * Shows one customer visit as a full-screen bottom sheet, with its text fields, a horizontal photo
 * strip and a map of the visit's geofence. onCreateView reads the visit from the arguments into
 * the view model, fills the views and builds the marker bitmap and fill colours. When the map is
 * ready it is configured and styled; once layout finishes too, drawInitial draws the geofence or
 * falls back to the address. The photo adapter and the preloader read the same URL list, which is
 * held in the view model.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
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
import com.ixvatro.R
import com.ixvatro.databinding.FragmentCustomerVisitDetailsBinding
import kotlin.math.ln
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.webservice.authorized.customers.model.CustomerVisit
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapBottomSheetDialogFragment
import ixvatro.util.AddressUtil
import ixvatro.util.CustomersUtil
import ixvatro.util.MapUtil
import ixvatro.util.StatusIconUtil
import ixvatro.util.ViewUtil

const val customer_visit_argument_key = "customer_visit_argument_key"
private const val MAX_PRELOAD = 100
private const val PHOTO_PIXEL_SIZE = 84

class CustomerVisitDetailsFragment : IxvatroMapBottomSheetDialogFragment() {
    /**
     * Pixel size of a preloaded photo. It stays -1 until onViewCreated converts 84 dp.
     */
    private var photoSize: Int = -1

    private lateinit var binding: FragmentCustomerVisitDetailsBinding
    private val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
            .create(CustomerVisitDetailsViewModel::class.java)
    }
    private lateinit var googleMap: GoogleMap
    private lateinit var defaultBitmap: Bitmap

    companion object {
        private const val CUSTOMER_VISIT_ARGUMENT_KEY = "customer_visit_argument_key"

        /**
         * Packs the visit as a Parcelable under the key that onCreateView reads back.
         */
        fun getInstance(customerVisit: CustomerVisit): CustomerVisitDetailsFragment {
            val fragment = CustomerVisitDetailsFragment()
            val args = Bundle()
            args.putParcelable(CUSTOMER_VISIT_ARGUMENT_KEY, customerVisit)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomerVisitDetailsBinding.inflate(inflater, container, false)

        arguments?.let { bundle ->
            try {
                // API 33 and up uses the typed getParcelable overload; older versions use the
                // untyped one.
                val customerVisit: CustomerVisit? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(
                        CUSTOMER_VISIT_ARGUMENT_KEY,
                        CustomerVisit::class.java
                    )
                } else {
                    bundle.getParcelable(CUSTOMER_VISIT_ARGUMENT_KEY)
                }

                customerVisit?.let {
                    viewModel.visit = it

                    setupVisitData(it)
                    // Must run before the map is ready, because the draw methods read
                    // defaultBitmap and alphaColor. If no visit is parsed, defaultBitmap stays
                    // uninitialised and the initial drawing is skipped.
                    setupBitmapsAndColors()
                }
            } catch (e: Exception) {
                // A failed parse is only printed. The view is still returned and the map still set
                // up, but viewModel.visit stays unset.
                e.printStackTrace()
            }
        }

        setupMapViewInOnCreateView(binding.map, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoSize = MapUtil.getPixelsForDP(requireContext(), 84)

        dialog?.let {
            ViewUtil.setFullScreenBottomSheetDialog(it)
        }

        setupViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the key-up of Back is handled, so the key-down does not trigger this twice. A child
        // back stack is popped first and the event consumed; otherwise the dialog closes and the
        // event is passed on.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return@setOnKeyListener true
                } else {
                    dialog.dismiss()
                }
            }

            return@setOnKeyListener false
        }

        return dialog
    }

    private fun setupViews() {
        binding.back.setOnClickListener { dismiss() }
    }

    private fun setupVisitData(visit: CustomerVisit) {
        binding.name.text = visit.name
        binding.location.text = visit.address
        binding.date.text = visit.getFormattedVisitDateTimeDuration()
        binding.tracker.text = visit.trackerName
        binding.driver.text = visit.driverName

        // Hides the notes label together with the notes, so a blank note leaves no empty heading.
        if (visit.notes.isNullOrBlank()) {
            ViewUtil.hide(binding.notesLabel)
            ViewUtil.hide(binding.notes)
        } else {
            binding.notes.text = visit.notes
        }

        if (visit.photos.isNullOrEmpty()) {
            ViewUtil.hide(binding.recyclerView)
        } else {
            loadPhotos(visit.photos.map { it.photoUrl })
        }

        // Hidden in every case, because the photo URLs are already part of the parsed visit.
        ViewUtil.hide(binding.photosProgressBar)
    }

    private fun loadPhotos(photoUrls: List<String>) {
        // Cleared first so that a repeat call replaces the list instead of appending duplicates.
        // The adapter and the preloader are given this same list object.
        viewModel.photoUrls.clear()
        photoUrls.forEach { photoUrl ->
            if (photoUrl.startsWith("http:")) {
                viewModel.photoUrls.add(photoUrl.replace("http:", "https:"))
            } else {
                viewModel.photoUrls.add(photoUrl)
            }
        }

        // Preloads photos up to 100 positions ahead of the scroll, at a fixed square size.
        val preloader = RecyclerViewPreloader<Any>(
            this,
            MyPreloadModelProvider(viewModel.photoUrls),
            FixedPreloadSizeProvider(photoSize, photoSize),
            100
        )

        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(preloader)
        binding.recyclerView.addItemDecoration(
            object : DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL) {}.apply {
                setDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.photos_item_decorator
                    ) ?: ColorDrawable(Color.TRANSPARENT)
                )
            }
        )
        binding.recyclerView.adapter = VisitPhotosViewPagerAdapter(viewModel.photoUrls)
    }

    /**
     * Drawing waits for layout because newLatLngBounds with padding in drawPolygon needs the map
     * view to have a size.
     */
    override fun onMapReadyAndLayoutFinished() {
        if (::defaultBitmap.isInitialized) drawInitial()
    }

    override fun onMapReadyNow(map: GoogleMap) {
        googleMap = map
        setMapSettings(map)
        styleMap(map)
    }

    private fun drawInitial() {
        // A geofence with points is drawn by type and the method returns. A type that matches none
        // of the three cases draws nothing and leaves the camera where it is.
        viewModel.visit.geofence?.let { geofence ->
            if (!geofence.points.isNullOrEmpty()) {
                when (geofence.type) {
                    GeofenceType.Circle.type -> drawCircle(geofence)
                    GeofenceType.Polygon.type -> drawPolygon(geofence)
                    GeofenceType.Landmark.type -> drawLandmark(geofence)
                }

                return
            }
        }

        // Without drawable points, the camera starts on the USA view and the visit address, if
        // any, is geocoded.
        var cameraUpdate = CustomersUtil.getCameraViewOfUSA()
        viewModel.visit.address?.let { address ->
            AddressUtil.geocodeAddress(
                requireContext(),
                address
            ) {
                // The lookup answers after the moveCamera call below, so the camera moves again here.
                cameraUpdate = it?.let { CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 16f) } ?: CustomersUtil.getCameraViewOfUSA()
                map?.moveCamera(cameraUpdate)
            }
        }
        map?.moveCamera(cameraUpdate)
    }

    /**
     * The zoom fits 1.5 times the radius, with 250 m at zoom 16, and each doubling of distance
     * lowers the zoom by one. For a 500 m radius, 750 / 250 = 3 and log2(3) ≈ 1.585, so the zoom
     * is about 14.41. A radius of about 166.7 m gives exactly 16.
     */
    private fun getZoomLevel(circle: Circle): Float {
        val radius = circle.radius + (circle.radius / 2)
        val scale = radius / 250
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    private fun drawCircle(geofence: Geofence) {
        // The first point is the centre, and the stored radius is turned into metres before it is
        // drawn.
        val (lat, lng) = geofence.points!![0]
        val circle = addCircle(LatLng(lat, lng), MapUtil.getMeters(geofence.radius!!.toDouble()))
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            circle.center,
            getZoomLevel(circle)
        )
        googleMap.moveCamera(cameraUpdate)
        // Only the circle case records the camera update in the view model.
        viewModel.lastKnownCameraUpdate = cameraUpdate
    }

    /**
     * Draws a circle with the translucent fill and no outline, and puts a centred marker at its
     * middle.
     */
    private fun addCircle(latLng: LatLng, metersRadius: Double): Circle {
        val circle = googleMap.addCircle(
            CircleOptions()
                .center(latLng)
                .fillColor(viewModel.alphaColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        )
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(defaultBitmap))
        )

        return circle
    }

    private fun drawPolygon(geofence: Geofence) {
        val latLngs = arrayListOf<LatLng>()
        geofence.points!!.forEach { point ->
            latLngs.add(LatLng(point.latitude, point.longitude))
        }
        val polygon = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(viewModel.alphaColor)
            .addAll(latLngs)
        googleMap.addPolygon(polygon)

        // The marker sits on the centre point that CustomersUtil computes from the vertices.
        val centroid = CustomersUtil.getCenterOfLatLngs(latLngs)
        googleMap.addMarker(
            MarkerOptions()
                .position(centroid)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(defaultBitmap))
        )

        val boundsBuilder = LatLngBounds.Builder()
        latLngs.forEach {
            boundsBuilder.include(it)
        }
        // Fits every vertex on screen with 200 px of padding.
        val cameraUpdatePadding = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200)
        googleMap.moveCamera(cameraUpdatePadding)
    }

    private fun drawLandmark(geofence: Geofence) {
        // A landmark uses only its first point and is shown at fixed zoom 16.
        val (lat, lng) = geofence.points!![0]
        val latLng = LatLng(lat, lng)
        addLandMark(latLng)

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            latLng,
            16f
        )
        googleMap.moveCamera(cameraUpdate)
    }

    private fun addLandMark(latLng: LatLng) {
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(defaultBitmap))
        )
    }

    private fun setupBitmapsAndColors() {
        // A visit without a geofence takes its type and colour from a new default geofence, so the
        // marker and colours are always set.
        val geofence = viewModel.visit.geofence ?: CustomersUtil.getNewGeofence()

        viewModel.fenceColor = if (geofence.color != null) {
            // The stored colour has no "#" prefix, so one is added here. A malformed value falls
            // back to the default geofence colour.
            try {
                Color.parseColor("#" + geofence.color!!)
            } catch (e: IllegalArgumentException) {
                requireContext().getColor(R.color.default_geofence_color)
            }
        } else {
            requireContext().getColor(R.color.default_geofence_color)
        }

        // The fill colour drawn on circles and polygons is derived from fenceColor.
        viewModel.alphaColor = MapUtil.adjustAlpha(viewModel.fenceColor)

        defaultBitmap = StatusIconUtil.createCustomerLocationMarker(
            requireContext(),
            geofence.type,
            false,
            null
        )
    }

    private fun setMapSettings(map: GoogleMap) {
        // Rotation is switched off and the my-location button is hidden.
        with(map.uiSettings) {
            isRotateGesturesEnabled = false
            isMyLocationButtonEnabled = false
        }
    }

    private fun styleMap(map: GoogleMap) {
        // In night mode the dark style JSON from resources is applied. A null style brings back
        // the default map look.
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(
                MapStyleOptions(
                    resources.getString(R.string.style_dark_map)
                )
            )
        } else {
            map.setMapStyle(null)
        }
    }

    /**
     * Feeds URLs to Glide's RecyclerView preloader.
     */
    inner class MyPreloadModelProvider(
        private val urls: List<String>
    ) : ListPreloader.PreloadModelProvider<Any> {
        override fun getPreloadItems(position: Int): MutableList<Any> {
            val url = urls[position]
            // A blank URL yields no preload items, so nothing is requested for that position.
            return if (url.isBlank()) {
                mutableListOf()
            } else {
                mutableListOf(url)
            }
        }

        override fun getPreloadRequestBuilder(item: Any): RequestBuilder<*> {
            // Uses the same load and centerCrop as the bind method of VisitPhotoViewHolder, so
            // preloaded entries match the requests made when a row binds.
            return Glide
                .with(requireContext())
                .load(item)
                .centerCrop()
        }
    }

    /**
     * Horizontal photo strip; one row per URL in the shared list.
     */
    inner class VisitPhotosViewPagerAdapter(
        private val photoUrls: List<String>
    ) : RecyclerView.Adapter<VisitPhotoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitPhotoViewHolder {
            return VisitPhotoViewHolder(parent)
        }

        override fun onBindViewHolder(holder: VisitPhotoViewHolder, position: Int) {
            holder.bind(photoUrls[position])
        }

        override fun getItemCount(): Int {
            return photoUrls.size
        }
    }

    inner class VisitPhotoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.customer_visit_photo_view_holder, parent, false)
    ) {
        private val photoView: ImageView = itemView.findViewById(R.id.photo)

        fun bind(photoUrl: String) {
            Glide
                .with(requireContext())
                .load(photoUrl)
                .centerCrop()
                .into(photoView)

            // Tapping opens the photo viewer with a copy of the whole URL list and the tapped URL,
            // so the viewer can start on that photo.
            photoView.setOnClickListener {
                CustomerVisitPhotosFragment.getInstance(
                    viewModel.visit.name,
                    viewModel.visit.getFormattedStartDate(),
                    viewModel.visit.getFormattedTimeAndDuration(),
                    ArrayList(viewModel.photoUrls),
                    photoUrl
                ).show(parentFragmentManager, null)
            }
        }
    }
}
