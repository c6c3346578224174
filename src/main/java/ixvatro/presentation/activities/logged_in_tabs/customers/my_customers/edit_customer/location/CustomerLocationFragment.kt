/*
 * Lets the user add or edit one customer location, entered either as a typed address or as
 * coordinates, and previews its geofence on a map that only code can move. Text and state edits
 * are copied into the view model's address location and set a dirty flag, and isInputDirtyLiveData
 * switches between the preview, choose-on-map and edit-geofence buttons. A geofence comes from
 * geocoding the address, from the device location or from the geofence editor's fragment result.
 * Each draw routine clears the map, draws a circle, polygon or landmark and moves the camera.
 * Save, Delete and Cancel are reported in one result bundle keyed by the action name, and then the
 * back stack is popped.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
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
import com.google.android.material.tabs.TabLayout
import com.google.maps.android.SphericalUtil
import com.ixvatro.R
import com.ixvatro.databinding.FragmentAddCustomerLocationBinding
import kotlin.math.ln
import ixvatro.data.database.entities.geofences.Geofence
import ixvatro.data.database.entities.geofences.Point
import ixvatro.data.repositories.IxvatroRepo
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocation
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationAction
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerLocationInputType
import ixvatro.presentation.activities.logged_in_tabs.customers.model.GeofenceType
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence.CustomerGeofence
import ixvatro.presentation.activities.logged_in_tabs.customers.my_customers.edit_customer.location.geofence.EditCustomerGeofenceFragment
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapFragment
import ixvatro.presentation.util.showFullscreenFragment
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.util.CustomersUtil
import ixvatro.util.DEFAULT_ZOOM
import ixvatro.util.MapUtil
import ixvatro.data.webservice._old_services.util.UsaState as State
import ixvatro.util.StatusIconUtil
import ixvatro.util.SupportUtil
import ixvatro.util.ViewUtil

/**
 * Builds on IxvatroMapFragment: the MapView is wired in onCreateView, and map readiness arrives
 * through onMapReadyNow and onMapReadyAndLayoutFinished.
 */
class CustomerLocationFragment : IxvatroMapFragment(){
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentAddCustomerLocationBinding

    /**
     * Scoped to this fragment through viewModels(), so the input type, geofence, map object
     * handles and dirty flag outlive recreation of the view.
     */
    internal val viewModel: CustomerLocationViewModel by viewModels()

    /**
     * Built once in setupBitmaps during onViewCreated; drawCircle and addLandMark read them, so
     * drawing before that call would throw.
     */
    private lateinit var geofenceCenterMarkerBitmap: Bitmap
    private lateinit var landmarkMarkerBitmap: Bitmap

    companion object{
        /**
         * With no arguments, onViewCreated takes the new-location branch.
         */
        fun getInstance(): CustomerLocationFragment = CustomerLocationFragment()

        /**
         * These keys must match the reads in onViewCreated. The count only controls the delete
         * button: for example, a count of 1 keeps it hidden, so the only location cannot be
         * deleted from here.
         */
        fun getInstance(location: CustomerLocation, locationCount: Int): CustomerLocationFragment {
            val instance = CustomerLocationFragment()
            val bundle = Bundle()
            bundle.putParcelable("location_argument_key", location)
            bundle.putInt("location_count_key", locationCount)
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * The MapView gets the saved state before the root view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCustomerLocationBinding.inflate(inflater, container, false)
        setupMapViewInOnCreateView(binding.map, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the callback goes away with the view. System back goes
        // through the discard dialog instead of popping at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            backPressed()
        }

        // Result from the geofence editor replaces the whole geofence. It is then redrawn with the
        // drawing path that matches the current input tab. An address placed on the map (as from
        // the not-found dialog) needs no lookup: the input is clean and Save saves it.
        setFragmentResultListener("edit_geofence_fragment_result"){ _, bundle ->
            val geofence = SupportUtil.getSerializable(bundle, "geofence_argument_key", CustomerGeofence::class.java)
            // A bundle without a geofence is ignored, and the current geofence is kept.
            geofence?.let {
                viewModel.customerLocationGeofence = geofence.toGeofence()
                if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                    viewModel.isInputDirty = false
                    drawAddressGeofence()
                }
                else {
                    // In coordinates mode the dirty flag is left unchanged.
                    // drawCoordinatesGeofence also rewrites the coordinates field from the new
                    // first point.
                    drawCoordinatesGeofence()
                }
            }
        }

        // The text watchers are attached before loadDataForEdit fills the fields, so filling fires
        // them and marks the input dirty; loadDataForEdit clears the flag again at its end.
        setupViews()
        setupObservers()
        setupTextChangedListeners()

        // Must come before loadDataForEdit, because selectTab(1) there can draw a circle or
        // landmark straight away, and those need the bitmaps.
        setupBitmaps()

        arguments?.let {
            val location = SupportUtil.getParcelable(it, "location_argument_key", CustomerLocation::class.java)
            location?.let { loadDataForEdit(location) }
            // getInt returns 0 when the key is missing, so the no-count case also hides delete.
            if (it.getInt("location_count_key") > 1) {
                ViewUtil.show(binding.deleteLocation)
            }
        } ?: kotlin.run {
            // New Location
            viewModel.setGeofenceColors()
        }
    }

    override fun onPause() {
        super.onPause()

        // Drops focus from any edit field so the keyboard does not linger when the fragment is
        // paused.
        view?.clearFocus()
    }

    /**
     * Runs as soon as a map object exists. It only configures the map; drawing waits for
     * onMapReadyAndLayoutFinished.
     */
    override fun onMapReadyNow(map: GoogleMap) {
        setMapSettings(map)

        styleMap(map)
    }

    /**
     * Drawing waits until layout has finished because CameraUpdateFactory.newLatLngBounds with
     * padding needs a map that has a size. With points present, drawAddressGeofence dispatches by
     * type without geocoding, so it also serves the coordinates tab.
     */
    override fun onMapReadyAndLayoutFinished() {
        if (viewModel.inputType == CustomerLocationInputType.CoordinatesInput) {
            // No coordinates yet: start from the user's location
            if (viewModel.coordinatesLocation.coordinates.isNullOrBlank()) {
                drawGeofenceAtUserLocation()
                return
            }
        }

        if (viewModel.customerLocationGeofence.points.isNullOrEmpty()) {
            getMap()?.moveCamera(CustomersUtil.getCameraViewOfUSA())
        }
        else {
            drawAddressGeofence()
        }
    }

    private fun setupViews() {
        // Address tab: checks the required fields, then the geofence, then the dirty flag.
        // Coordinates tab: only checks that geofence points exist, not the field contents. Any
        // dialog or lookup ends the tap without saving.
        binding.save.setSafeOnClickListener {
            if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                if (areRequiredFieldsFilled()) {
                    if (viewModel.customerLocationGeofence.points.isNullOrEmpty()) {
                        showNoGeofenceDialog()
                    }
                    else {
                        // A dirty address is geocoded again before saving. The confirmation dialog,
                        // or a geofence placed in the editor, then clears the dirty flag and redraws,
                        // so a second Save goes straight through.
                        if (viewModel.isInputDirty) {
                            // Hands the lookup to two helper objects that hold this fragment;
                            // saving does not happen on this tap.
                            viewModel.validateAddressLocation(requireContext(),
                                ShowAddressNotFoundAction(this@CustomerLocationFragment), AddressLookupResultHandler(this@CustomerLocationFragment))
                        }
                        else {
                            saveLocation()
                        }
                    }
                }
            }
            else {
                if (viewModel.customerLocationGeofence.points.isNullOrEmpty()) {
                    showNoGeofenceDialog()
                }
                else {
                    saveLocation()
                }
            }
        }

        binding.cancel.setSafeOnClickListener {
            backPressed()
        }

        // Switches the input mode and hides the keyboard. Unselect and reselect do nothing, so
        // tapping the current tab does not redraw.
        binding.locationTabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                ViewUtil.hideKeyboard(this@CustomerLocationFragment)
                tab?.let { selectTab(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {  }

            override fun onTabReselected(tab: TabLayout.Tab?) {  }
        })

        // The state is picked from a list rather than typed, so both the layout and the field open
        // the same picker.
        binding.stateLayout.setSafeOnClickListener {
            onStateClick()
        }

        binding.state.setSafeOnClickListener {
            onStateClick()
        }

        // Uses a different not-found action and result handler than Save, so previewing never
        // leads to saveLocation from this path.
        binding.previewAddressLocation.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            if (areRequiredFieldsFilled()) {
                viewModel.validateAddressLocation(
                    requireContext(), ShowAddressNotFoundFromViewAction(this@CustomerLocationFragment), AddressFoundHandler(this@CustomerLocationFragment))
            }
        }

        // Opens the editor with a copy of the current geofence. The edited geofence comes back
        // through the edit_geofence_fragment_result listener.
        binding.editGeofenceLayout.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            showEditGeofenceFragment()
        }

        binding.chooseLocationOnMap.setSafeOnClickListener {
            ViewUtil.hideKeyboard(this@CustomerLocationFragment)
            showEditGeofenceFragment()
        }

        binding.deleteLocation.setSafeOnClickListener {
            // The confirmation closes at once, while a non-cancelable progress dialog stays until
            // the repository callback runs. That callback dismisses it, reports Delete with the
            // uuid and pops the back stack.
            AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog).apply {
                setTitle(R.string.delete_location_title)
                setMessage(R.string.delete_location_message)
                setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                setPositiveButton(R.string.ok) { dialog, _ ->
                    val progressBarDialog = getProgressBarDialog()
                    IxvatroRepo.getInstance(requireActivity().application)
                        .deleteCustomerLocation(viewModel.customerLocationId) { _ ->
                            progressBarDialog.dismiss()
                            setFragmentResult(CustomerLocationAction.Delete)
                            parentFragmentManager.popBackStack()
                        }
                    dialog.dismiss()
                }
            }.show()
        }
    }

    /**
     * Stores the action by enum name. Save adds the location only when one is passed, Delete adds
     * the uuid from the view model, and Cancel carries only the action.
     */
    internal fun setFragmentResult(action: CustomerLocationAction, location: CustomerLocation? = null) {
        val result = Bundle()
        result.putString("location_result_action_key", action.name)
        when(action) {
            CustomerLocationAction.Save -> {
                location?.let { result.putParcelable("location_argument_key", it) }
            }
            CustomerLocationAction.Delete -> {
                result.putString("customer_location_uuid_key", viewModel.customerLocationUuid)
            }
            else  -> { }
        }

        // The member setFragmentResult takes different parameter types, so this two-argument call
        // resolves to the androidx extension and not to a recursive call.
        setFragmentResult("add_customer_location_fragment_result", result)
    }

    private fun setupObservers() {
        // Null values are ignored, and so are polygons when the geofence is not a polygon. The old
        // handle is removed before the new one is stored, so at most one tracked polygon stays on
        // the map.
        viewModel.polygon.observe(viewLifecycleOwner) {
            it?.let { polygonOptions ->
                if (viewModel.customerLocationGeofence.type == GeofenceType.Polygon.type) {
                    viewModel.currentPolygon?.remove()
                    viewModel.currentPolygon = getMap()?.addPolygon(polygonOptions)
                }
            }
        }

        // Dirty input hides the edit-geofence button and offers preview (address tab) or
        // choose-on-map (coordinates tab). Clean input shows only edit-geofence. selectTab applies
        // the same rule for the address tab when tabs change.
        viewModel.isInputDirtyLiveData.observe(viewLifecycleOwner) { inputDirty ->
            if (inputDirty) {
                if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
                    ViewUtil.show(binding.previewAddressLocation)
                } else {
                    ViewUtil.show(binding.chooseLocationOnMap)
                }
                ViewUtil.hide(binding.editGeofenceLayout)
            } else {
                ViewUtil.hide(binding.previewAddressLocation)
                ViewUtil.hide(binding.chooseLocationOnMap)
                ViewUtil.show(binding.editGeofenceLayout)
            }
        }
    }

    private fun setupTextChangedListeners() {
        binding.address1.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation.addressLine1 = s.toString()
                if (!s.isNullOrBlank()) {
                    binding.address1Layout.isErrorEnabled = false
                }
                viewModel.isInputDirty = true
            }
        })

        binding.address2.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation.addressLine2 = s.toString()
                viewModel.isInputDirty = true
            }
        })

        binding.externalId.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation.externalId = s.toString()
                viewModel.isInputDirty = true
            }
        })

        binding.city.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation.city = s.toString()
                if (!s.isNullOrBlank()) {
                    binding.cityLayout.isErrorEnabled = false
                }
                viewModel.isInputDirty = true
            }
        })

        binding.zip.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                viewModel.addressLocation.zip = s.toString()
                if (!s.isNullOrBlank()) {
                    binding.zipLayout.isErrorEnabled = false
                }
                viewModel.isInputDirty = true
            }
        })
    }

    /**
     * One marker image for a circle's center and one for a landmark, both built with the current
     * context.
     */
    private fun setupBitmaps() {
        geofenceCenterMarkerBitmap = StatusIconUtil.createCustomerLocationMarker(
            requireContext(), GeofenceType.Circle.type, false, null)
        landmarkMarkerBitmap =  StatusIconUtil.createCustomerLocationMarker(
            requireContext(), GeofenceType.Landmark.type, false, null)
    }

    /**
     * Order matters: the view model gets the location and colors first, then the fields are
     * filled, and the dirty flag is cleared last.
     */
    private fun loadDataForEdit(location: CustomerLocation) {
        viewModel.setLocationForEdit(location)

        viewModel.setGeofenceColors()

        binding.title.text = getText(R.string.edit_customer_location)

        ViewUtil.hide(binding.previewAddressLocation)
        ViewUtil.hide(binding.chooseLocationOnMap)
        ViewUtil.show(binding.editGeofenceLayout)

        if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            loadAddress(location)
        }
        else {
            // Coordinates text has no watcher, so setting it does not mark the input dirty.
            binding.coordinates.setText(location.coordinates)

            binding.locationTabs.selectTab(binding.locationTabs.getTabAt(1))
            // Called directly so the coordinates mode and its drawing apply here as well, not only
            // through the tab listener.
            selectTab(1)
        }

        // The setText calls in loadAddress fired the watchers, which marked the input dirty;
        // clearing it here makes an unchanged edit save without another lookup.
        viewModel.isInputDirty = false
    }

    /**
     * Every setText triggers its watcher, so addressLocation is rewritten and the dirty flag is
     * set. Callers clear the flag afterwards when needed. The state field has no watcher, so its
     * text is only displayed here.
     */
    private fun loadAddress(location: CustomerLocation) {
        binding.address1.setText(location.addressLine1)
        binding.address2.setText(location.addressLine2)
        binding.externalId.setText(location.externalId)
        binding.city.setText(location.city)
        binding.state.setText(location.state)
        binding.zip.setText(location.zip)
    }

    /**
     * The lookup is asynchronous. Without a location the user is sent to choose on the map.
     * Otherwise the geofence is reduced to one point at the user's position, and its type and
     * radius stay as they were.
     */
    private fun drawGeofenceAtUserLocation() {
        MapUtil.getUserLocation(requireContext()){ latLng ->
            if (latLng == null) {
                ViewUtil.hide(binding.editGeofenceLayout)
                ViewUtil.show(binding.chooseLocationOnMap)
            }
            else {
                viewModel.coordinatesLocation.setCoordinatesFromLatLng(latLng)
                viewModel.customerLocationGeofence.points = listOf(Point(latLng.latitude,latLng.longitude))

                binding.coordinates.setText(viewModel.coordinatesLocation.coordinates)
                drawCoordinatesGeofence()
            }
        }
    }

    /**
     * Internal rather than private, so it can be reached from outside this class within the
     * module.
     */
    internal fun drawAddressGeofence() {
        // Clear old Overlays
        getMap()?.clear()

        val geofence = viewModel.customerLocationGeofence

        // No points yet, so build a geofence from the address
        if (geofence.points.isNullOrEmpty()) {
            // The geocoded geofence replaces the view model's geofence and is always drawn with
            // drawCircle. A type matching none of the three branches below leaves the map cleared.
            CustomersUtil.getGeofenceFromAddress(requireContext(),
                viewModel.addressLocation.formattedAddressOrCoordinates,
                    geofence.color) {
                viewModel.customerLocationGeofence = it
                drawCircle(it)
            }
        }
        else {
            if (geofence.type == GeofenceType.Circle.type) {
                drawCircle(geofence)
            }
            else if (geofence.type == GeofenceType.Polygon.type) {
                drawPolygon(geofence)
            }
            else if (geofence.type == GeofenceType.Landmark.type) {
                drawLandmark(geofence)
            }
        }
    }

    /**
     * The first point becomes the coordinates. With no points nothing is drawn, and the field
     * shows whatever coordinates the view model already held.
     */
    private fun drawCoordinatesGeofence() {
        val geofence = viewModel.customerLocationGeofence
        if (geofence.points.isNotEmpty()) {
            viewModel.coordinatesLocation.setCoordinatesFromPoint(geofence.points[0])

            if (geofence.type == GeofenceType.Circle.type) {
                drawCircle(geofence)
            } else if (geofence.type == GeofenceType.Polygon.type) {
                drawPolygon(geofence)
            } else if (geofence.type == GeofenceType.Landmark.type) {
                drawLandmark(geofence)
            }
        }

        binding.coordinates.setText(viewModel.coordinatesLocation.coordinates)
    }

    //region Draw Geofences
    private fun getZoomLevel(circle: Circle): Float {
        val radius = circle.radius + (circle.radius / 2.0)
        val scale = radius / 250.0
        return (16 - ln(scale) / ln(2.0)).toFloat()
    }

    /**
     * Needs at least one point, since points[0] throws on an empty list. With no map, getMap() is
     * null, viewModel.circle ends up null and the camera is not moved.
     */
    private fun drawCircle(geofence: Geofence) {
        getMap()?.clear()

        // Destructuring takes Point's components in declaration order, so this depends on latitude
        // coming before longitude.
        viewModel.circleFirstPoint = geofence.points[0].let { (latitude, longitude) ->
            LatLng(latitude, longitude)
        }

        val meters = MapUtil.getMeters(geofence.radius.toDouble())
        // circleFirstPoint was just assigned a non-null LatLng, so the !! cannot throw here.
        addCircle(viewModel.circleFirstPoint!!, meters)

        // Heading 90 degrees is due east, so a 100 m radius puts the second point 100 m east of
        // the center.
        viewModel.circleSecondPoint = SphericalUtil.computeOffset(viewModel.circleFirstPoint, meters, 90.0)

        viewModel.circle?.let {
            val update = CameraUpdateFactory.newLatLngZoom(it.center, getZoomLevel(it))
            getMap()?.moveCamera(update)
            viewModel.lastKnownCameraUpdate = update
        }
    }

    /**
     * Removes the previously tracked circle and marker before adding new ones, so repeated calls
     * keep one of each. The 0.5/0.5 anchor centers the icon on the point.
     */
    private fun addCircle(position: LatLng, metersRadius: Double) {
        viewModel.circle?.remove()

        viewModel.circle = getMap()?.addCircle(
            CircleOptions()
                .center(position)
                .fillColor(viewModel.alphaColor)
                .strokeColor(Color.TRANSPARENT)
                .radius(metersRadius)
        )

        viewModel.firstMeasureMarker?.remove()
        viewModel.firstMeasureMarker = getMap()?.addMarker(MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(geofenceCenterMarkerBitmap))
            .anchor(.5f, .5f))
    }

    /**
     * Every point becomes a polygon vertex, and the camera fits their bounds.
     * LatLngBounds.Builder.build throws when nothing was included, so the points must not be
     * empty; both call sites check this. The padding is in pixels.
     */
    private fun drawPolygon(geofence: Geofence) {
        getMap()?.clear()

        val latLngPoints = mutableListOf<LatLng>()
        geofence.points.forEach { point ->
            latLngPoints.add(LatLng(point.latitude, point.longitude))
        }

        val polygonOptions = PolygonOptions()
            .strokeColor(Color.TRANSPARENT)
            .fillColor(viewModel.alphaColor)
            .addAll(latLngPoints)
        getMap()?.addPolygon(polygonOptions)

        val builder = LatLngBounds.Builder()
        latLngPoints.forEach {
            builder.include(it)
        }

        val padding = 200
        val bounds = builder.build()
        getMap()?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))

    }

    /**
     * Uses only the first point; the geofence radius plays no part for a landmark.
     */
    private fun drawLandmark(geofence: Geofence) {
        getMap()?.clear()

        val latlng = geofence.points[0].let { (latitude, longitude) ->
            LatLng(latitude, longitude)
        }

        addLandMark(latlng)
        val update = CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM)
        getMap()?.moveCamera(update)
    }

    private fun addLandMark(position: LatLng) {
        viewModel.landmarkMarker?.remove()

        viewModel.landmarkMarker = getMap()?.addMarker(MarkerOptions()
            .position(position)
            .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap))
            .anchor(.5f, .5f))
    }
    //endregion

    //region Tab Layout
    private fun selectTab(position: Int) {
        if (position == 0) {
            // Address Input
            viewModel.inputType = CustomerLocationInputType.AddressInput

            ViewUtil.show(binding.address1Layout)
            ViewUtil.show(binding.address2Layout)
            ViewUtil.show(binding.externalIdLayout)
            ViewUtil.show(binding.cityLayout)
            ViewUtil.show(binding.stateLayout)
            ViewUtil.show(binding.zipLayout)

            if (viewModel.isInputDirty) {
                ViewUtil.hide(binding.editGeofenceLayout)
                ViewUtil.show(binding.previewAddressLocation)
            }
            else {
                ViewUtil.show(binding.editGeofenceLayout)
                ViewUtil.hide(binding.previewAddressLocation)
            }

            ViewUtil.hide(binding.coordinates)
            ViewUtil.hide(binding.chooseLocationOnMap)
        } else {
            // Coordinates Input
            viewModel.inputType = CustomerLocationInputType.CoordinatesInput

            ViewUtil.show(binding.coordinates)
            ViewUtil.show(binding.editGeofenceLayout)

            ViewUtil.hide(binding.address1Layout)
            ViewUtil.hide(binding.address2Layout)
            ViewUtil.hide(binding.externalIdLayout)
            ViewUtil.hide(binding.cityLayout)
            ViewUtil.hide(binding.stateLayout)
            ViewUtil.hide(binding.zipLayout)
            ViewUtil.hide(binding.previewAddressLocation)

            // Only a location with no id and no points starts from the device location; everything
            // else redraws the stored geofence.
            if (viewModel.customerLocationId == null
                && viewModel.customerLocationGeofence.points.isNullOrEmpty()) {
                viewModel.getNewCoordinatesLocation()
                drawGeofenceAtUserLocation()
            } else {
                drawCoordinatesGeofence()
            }
        }
    }
    //endregion

    //region Required Fields Filled
    private fun areRequiredFieldsFilled(): Boolean {
        var areFieldsFilled = false
        val requiredField = getString(R.string.required_field)
        if (binding.locationTabs.selectedTabPosition == 0) {
            areFieldsFilled = true

            if (binding.address1.text.isNullOrBlank()) {
                binding.address1Layout.error = requiredField
                areFieldsFilled = false
            }

            if (binding.city.text.isNullOrBlank()) {
                binding.cityLayout.error = requiredField
                areFieldsFilled = false
            }

            if (binding.state.text.isNullOrBlank()) {
                binding.stateLayout.error = requiredField
                areFieldsFilled = false
            }

            if (binding.zip.text.isNullOrBlank()) {
                binding.zipLayout.error = requiredField
                areFieldsFilled = false
            }
        } else {
            // Coordinates Tab
            if (!binding.coordinates.text.isNullOrBlank()) {
                areFieldsFilled = true
            }
        }

        return areFieldsFilled
    }
    //endregion

    //region Save Location
    internal fun saveLocation() {
        val location = if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            viewModel.addressLocation
        } else {
            viewModel.coordinatesLocation
        }

        location.uuid = viewModel.customerLocationUuid
        location.customerLocationId = viewModel.customerLocationId
        location.geofence = viewModel.customerLocationGeofence

        setFragmentResult(CustomerLocationAction.Save, location)
        parentFragmentManager.popBackStack()
    }
    //endregion

    private fun getProgressBarDialog(): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_progress_bar)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        return dialog
    }

    /**
     * Always asks, even when nothing changed. Only OK reports Cancel and leaves; the neutral
     * button just closes the dialog.
     */
    private fun backPressed() {
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog).apply {
            setTitle(R.string.discard_changes_title)
            setMessage(R.string.discard_changes_message)
            setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.ok) { dialog, _ ->
                setFragmentResult(CustomerLocationAction.Cancel)
                dialog.dismiss()
                parentFragmentManager.popBackStack()
            }
        }.show()
    }

    //region Dialogs
    internal fun showAddressFoundDialog(enteredAddress: String, returnedAddress: Address) {
        var selectedItem = -1
        val addressesOptions = arrayOf(
            "Entered Address:\n${enteredAddress}",
            "Suggested Address:\n${returnedAddress.getAddressLine(0)}"
        )

        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog).apply {
            setTitle(R.string.suggested_address)
            setCancelable(false)
            setSingleChoiceItems(addressesOptions, selectedItem) { _, which ->
                selectedItem = which
            }
            setNeutralButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(R.string.ok) { dialog, _ ->
                if (selectedItem != -1) {
                    if (selectedItem == 0) {
                        // Clicked Entered Address
                    }
                    else if (selectedItem == 1) {
                        viewModel.setAddress(returnedAddress)
                        loadAddress(viewModel.addressLocation)
                    }

                    viewModel.isInputDirty = false
                    drawAddressGeofence()

                    dialog.dismiss()
                }
            }
        }.create().show()
    }

    /**
     * Locate on map opens the geofence editor. Its result is handled by the listener in
     * onViewCreated, which in address mode accepts the placed geofence without another lookup.
     */
    internal fun showAddressNotFoundDialog() {
        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog).apply {
            setTitle(R.string.address_not_found)
            setMessage(R.string.address_not_found_description)
            setNegativeButton(R.string.cancel){ _, _ -> }
            setPositiveButton(R.string.locate_on_map){ _, _ -> showEditGeofenceFragment() }
        }.create().show()
    }

    /**
     * The text depends on the input mode. The dialog only informs the user; its button does
     * nothing else.
     */
    private fun showNoGeofenceDialog() {
        val title: String
        val message: String
        if (viewModel.inputType == CustomerLocationInputType.AddressInput) {
            title = resources.getString(R.string.address_no_geofence_title)
            message = resources.getString(R.string.address_no_geofence_message)
        }
        else {
            title = resources.getString(R.string.coordinates_no_geofence_title)
            message = resources.getString(R.string.coordinates_no_geofence_message)
        }

        AlertDialog.Builder(requireContext(), R.style.CustomerLocationDialog).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton("Ok") { _, _ -> }
        }.create().show()
    }
    //endregion

    //region Edit Geofence
    private fun showEditGeofenceFragment() {
        showFullscreenFragment(parentFragmentManager,
            EditCustomerGeofenceFragment.getInstance(CustomerGeofence.instanceOf(viewModel.customerLocationGeofence)))
    }
    //endregion

    //region State Click
    private fun onStateClick() {
        view?.clearFocus()
        ViewUtil.hideKeyboard(this)

        val state = viewModel.addressLocation.state?.run {
            State.getStateByAbrv(this)
        }

        val states = State.values()

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.state)
            .setItems(
                states.map { "${it.abrv} - ${it.state}" }.toTypedArray(),
                DialogInterface.OnClickListener { _, i ->
                    val selectedState = states[i]
                    if (selectedState != state) {
                        val newStateAbrv = selectedState.abrv
                        viewModel.addressLocation.state = newStateAbrv
                        binding.state.text = Editable.Factory.getInstance().newEditable(newStateAbrv)
                        viewModel.isInputDirty = true
                        binding.stateLayout.isErrorEnabled = false
                    }
                }
            )
            .create()
            .show()
    }
    //endregion

    //region Map Settings
    private fun setMapSettings(map: GoogleMap) {
        map.uiSettings.apply {
            this.isZoomControlsEnabled = false
            this.isRotateGesturesEnabled = false
            this.isScrollGesturesEnabled = false
            this.isTiltGesturesEnabled = false
            this.isZoomGesturesEnabled = false
            this.isMyLocationButtonEnabled = false
        }
    }

    /**
     * Night mode loads a style from a string resource; otherwise a null style restores the default
     * map look.
     */
    private fun styleMap(map: GoogleMap) {
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            map.setMapStyle(MapStyleOptions(resources.getString(R.string.style_dark_map)))
        }
        else {
            map.setMapStyle(null)
        }
    }
    //endregion
}
