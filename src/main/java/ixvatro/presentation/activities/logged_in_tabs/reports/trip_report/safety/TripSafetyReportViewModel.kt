/*
 * Keeps the trip safety report's filter state in step with the selected filter preset, loads a
 * driver's safety trip list, and draws a chosen trip on a GoogleMap. The init block collects the
 * preset flow into uiState, and fetchTripReport later reads the filter dates from it. The result
 * is published through tripReports. fetchAndDrawTripLeg loads one trip's route in the background
 * and draws it as a polyline with start and end markers. If no route comes back, it geocodes the
 * trip's start location into a single marker instead. Whichever of the two was drawn is remembered
 * so redrawCurrentlySelectedTrip can repeat it once the map is set again.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import com.ixvatro.R

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.webservice._old_services.models.reports.Safety
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayEvent
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayPosition
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayRoute
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplayTravelSegment
import ixvatro.data.webservice._old_services.reports.ReportService
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.domain.model.date.DateFilterDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain
import ixvatro.domain.usecases.filters_preset.GetSelectedFilterPresetFlowUseCase
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.EventMarker
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil
import ixvatro.data.webservice._old_services.util.StringUtil

class TripSafetyReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase,
) : BaseViewModel() {

    /**
     * Filters and preset both start as null and stay null until the preset flow emits for the
     * first time.
     */
    private val _uiState: MutableStateFlow<TripReportUiState> =
        MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    private val _tripReports = MutableLiveData<List<Safety>>()
    val tripReports: LiveData<List<Safety>> = _tripReports

    /**
     * After each trip-leg fetch, onPostExecute resets both fields, so at most one of them is
     * non-null; redrawCurrentlySelectedTrip checks this one first.
     */
    private var currentlyDrawnRoute: RouteReplayRoute? = null
    private var drawnPointOnMap: LatLng? = null
    /**
     * The view has to assign this before drawing. drawTripOnMap and drawPointOnMap do nothing
     * while it is null.
     */
    var map: GoogleMap? = null

    init {
        // Each preset emission replaces the whole uiState. tryEmit on a MutableStateFlow cannot
        // fail, and collection stops when safeViewModelScope is cancelled.
        getSelectedFilterPresetFlowUseCase()
            .onEach { newPreset ->
                _uiState.tryEmit(
                    TripReportUiState(
                        newPreset.toFiltersState(),
                        newPreset,
                    ),
                )
            }
            .launchIn(safeViewModelScope)
    }

    private fun setTripReports(tripReports: List<Safety>) {
        _tripReports.value = tripReports
    }

    /**
     * Precondition: a preset must already have been emitted, because the filters!! dereference
     * throws NullPointerException while filters is still null.
     */
    fun fetchTripReport(driverId: Long) {
        FetchTripReportAsyncTask(
            context = app.applicationContext,
            driverId = driverId,
            startDate = _uiState.value.filters!!.selectedDate.startDateTime,
            endDate = _uiState.value.filters!!.selectedDate.endDateTime,
        ).execute()
    }

    inner class FetchTripReportAsyncTask(
        private val context: Context,
        private val driverId: Long,
        private val startDate: Long,
        private val endDate: Long,
    ) : AsyncTask<Void?, Void?, List<Safety>>() {
        /**
         * The server list is reversed and then filtered down to entries with a travelSegmentId.
         * For example, [A(1), B(null), C(3)] becomes [C, A]. A missing response or safety list
         * gives an empty list, while a UserMessageException gives null.
         */
        override fun doInBackground(vararg voids: Void?): List<Safety>? {
            return try {
                val safetyData = ReportService
                    .downloadsSafetyReport(context, driverId, startDate, endDate)
                val rawSafety = safetyData?.data?.safety
                val safetyTripLegs = if (safetyData != null && rawSafety != null) {
                    rawSafety.reversed()
                } else null

                val filteredSafetyTripLegs = mutableListOf<Safety>()
                safetyTripLegs?.forEach {
                    if (it.travelSegmentId != null) {
                        filteredSafetyTripLegs.add(it)
                    }
                }
                filteredSafetyTripLegs
            } catch (e: UserMessageException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread, so setting LiveData.value directly is allowed. A null result is
         * turned into an empty list, so observers still get an emission.
         */
        override fun onPostExecute(result: List<Safety>?) {
            val safetyTripLegs = result ?: emptyList()
            setTripReports(safetyTripLegs)
        }
    }

    fun drawTripOnMap(tripRoute: RouteReplayRoute) {
        if (map != null) {
            map!!.clear()
            val zones: MutableSet<RouteReplayEvent> = LinkedHashSet()
            // Important points to show
            val segments = (tripRoute.segments[0] as RouteReplayTravelSegment).events
            val routeReplayPoints = mutableListOf<RouteReplayPosition>()
            for (routeReplayEvent in segments) {
                if (StringUtil.isNotNullOrEmpty(routeReplayEvent.batchedPositions)) {
                    // batchedPositions holds ';'-separated entries, each with ','-separated
                    // fields. EventMarker.buildTripLegPosition parses one entry, and entries it
                    // returns null for are skipped.
                    val divideByComma = routeReplayEvent.batchedPositions.split(";").toTypedArray<String>()
                    for (positionInfoByComma in divideByComma) {
                        val positionInfoByCommaDivided = positionInfoByComma.split(",").toTypedArray()
                        val tripLegPositon = EventMarker.buildTripLegPosition(routeReplayEvent, positionInfoByCommaDivided)
                        if (tripLegPositon != null) {
                            val routeReplayPosition = RouteReplayPosition()
                            routeReplayPosition.setDateTime(Date(tripLegPositon.timeMilliseconds))
                            routeReplayPosition.setLongitude(tripLegPositon.position.longitude)
                            routeReplayPosition.setLatitude(tripLegPositon.position.latitude)
                            // A position is dropped when either its latitude or its longitude is
                            // exactly 0.0. The event filter below uses the same rule.
                            if (tripLegPositon.position.longitude != 0.0 && tripLegPositon.position.latitude != 0.0) {
                                routeReplayPoints.add(routeReplayPosition)
                            }
                        }
                    }
                }
            }

            segments.forEach {
                if (it.getLatitude() != 0.0 && it.getLongitude() != 0.0) {
                    zones.add(it)
                }
            }
            // The LinkedHashSet removes points that compare equal, so an event and a batched
            // position that are equal appear once.
            zones.addAll(routeReplayPoints)

            val zonesSorted = mutableListOf<RouteReplayEvent>()
            zonesSorted.addAll(zones)
            // Every event and position must have a non-null timeStamp, or the sort throws
            // NullPointerException. After sorting, path[0] is the earliest point and the last
            // element is the latest.
            val comparator = Comparator<RouteReplayEvent> { o1, o2 -> o1.timeStamp!!.compareTo(o2.timeStamp!!) }
            zonesSorted.sortWith(comparator)

            val path = mutableListOf<LatLng>()
            for (routeReplayEvent in zonesSorted) {
                path.add(routeReplayEvent.toLatLng())
            }
            // If no usable point remains, the map stays cleared, with no markers and no camera
            // move.
            if (path.isEmpty()) {
                return
            }

            // Start marker
            var latlng = path[0]
            val startBitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(StatusIconUtil
                    .getBitmapFromVectorDrawable(
                        app.applicationContext,
                        R.drawable.ic_point_a_safety,
                    ),
                    )
            val startMarkerOptions = MarkerOptions()
                .icon(startBitmapDescriptor)
                .anchor(0.0f, 1.0f)
                .position(latlng)
            // zIndex 5 keeps both markers above the polyline, which is at the default zIndex of 0.
            // The start icon is anchored at its bottom-left corner and the end icon at its
            // bottom-right.
            val startMarker = map!!.addMarker(startMarkerOptions)
            startMarker!!.zIndex = 5f

            // Stop marker
            latlng = path[path.size - 1]
            val endBitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(StatusIconUtil
                    .getBitmapFromVectorDrawable(
                        app.applicationContext,
                        R.drawable.ic_ending_point,
                    ),
                    )
            val endMarkerOptions = MarkerOptions()
                .icon(endBitmapDescriptor)
                .anchor(1.0f, 1.0f)
                .position(latlng)
            val endMarker = map!!.addMarker(endMarkerOptions)
            endMarker!!.zIndex = 5f

            // Polyline
            val polylineOptions = PolylineOptions()
                .addAll(path)
            polylineOptions.color(Color.argb(255, 41, 125, 196))
            polylineOptions.width(12.0f)
            map!!.addPolyline(polylineOptions)

            // Add bounds to see entire route
            if (path.size > 0) {
                val builder = LatLngBounds.Builder()
                for (i in path) {
                    builder.include(i)
                }
                val bounds = builder.build()
                // The 200 px padding keeps the markers off the edge. newLatLngBounds with padding
                // needs the map view to be laid out already.
                map!!.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
            }
        }
    }

    /**
     * The fetch runs off the main thread. The map is changed only in onPostExecute.
     */
    fun fetchAndDrawTripLeg(safetyReport: Safety) {
        FetchTripLegAsyncTask(
            context = app.applicationContext,
            safetyReport = safetyReport,
        ).execute()
    }

    inner class FetchTripLegAsyncTask(
        private val context: Context,
        private val safetyReport: Safety,
    ) : AsyncTask<Void?, Void?, RouteReplayRoute?>() {

        /**
         * Written in doInBackground only when no route was fetched, and read in onPostExecute,
         * which AsyncTask runs after doInBackground has finished.
         */
        private var geocodedLocation: LatLng? = null

        override fun doInBackground(vararg voids: Void?): RouteReplayRoute? {
            // Any exception from the route fetch becomes a null route, which triggers the
            // geocoding fallback.
            val route = try {
                ReportService.fetchTripByTravelSegmentId(
                    context,
                    safetyReport.travelSegmentId,
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (route == null && StringUtil.isNotNullOrEmpty(safetyReport.startLocation)) {
                geocodedLocation = getLocationFromAddress(context, safetyReport.startLocation)
            }
            return route
        }

        override fun onPostExecute(result: RouteReplayRoute?) {
            // Cleared before drawing so that a failed or skipped load does not leave a previous
            // trip to be redrawn later.
            currentlyDrawnRoute = null
            drawnPointOnMap = null

            if (result != null) {
                // Don't draw a single-segment route whose start and end addresses are both "null"
                if (result.segments.size == 1) {
                    val travelSegment = result.segments[0] as RouteReplayTravelSegment
                    if (travelSegment.startAddress == "null" && travelSegment.endAddress == "null") {
                        return
                    }
                }

                drawTripOnMap(result)
                currentlyDrawnRoute = result
                return
            } else {
                // If result returns null, then try to put marker on map
                if (StringUtil.isNotNullOrEmpty(safetyReport.startLocation)) {
                    val location = geocodedLocation
                    if (location != null) {
                        drawPointOnMap(location)
                        drawnPointOnMap = location
                        return
                    }
                }
            }

            // Reached only when there is no route and either the start location is empty or
            // geocoding gave no coordinates.
            Toast.makeText(context, "No trip data found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Repeats the last successful drawing onto the current map, with a route taking priority over
     * a single point.
     */
    fun redrawCurrentlySelectedTrip() {
        if (currentlyDrawnRoute != null) {
            drawTripOnMap(currentlyDrawnRoute!!)
        } else if (drawnPointOnMap != null) {
            drawPointOnMap(drawnPointOnMap!!)
        }
    }

    /**
     * Clears the map, places only the start-style marker, and centres the camera on it at zoom
     * level 15.
     */
    private fun drawPointOnMap(position: LatLng) {
        if (map != null) {
            map!!.clear()
            // Start marker
            val startBitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(StatusIconUtil
                    .getBitmapFromVectorDrawable(
                        app.applicationContext,
                        R.drawable.ic_point_a_safety,
                    ),
                    )
            val startMarkerOptions = MarkerOptions()
                .icon(startBitmapDescriptor)
                .anchor(0.0f, 1.0f)
                .position(position)
            map!!.addMarker(startMarkerOptions)
            map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0f))
        }
    }

    /**
     * Blocking Geocoder lookup that asks for up to five matches and uses the first one. It returns
     * null for no match or for any exception, including IOException and the NullPointerException
     * from a null address.
     */
    fun getLocationFromAddress(context: Context, strAddress: String?): LatLng? {
        val coder = Geocoder(context)
        val address: List<Address>?
        var p1: LatLng? = null
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress!!, 5)
            if (address == null || address.isEmpty()) {
                return null
            }
            val location = address[0]
            p1 = LatLng(location.latitude, location.longitude)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return p1
    }

    /**
     * The State's flag is true for every date filter except LAST_30_DAYS, and quickTitle is passed
     * through unchanged.
     */
    private fun FiltersPresetDomain.toFiltersState(): FiltersState {
        return FiltersState(
            State(
                this.selectedDate.quickTitle,
                this.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS,
            ),
        )
    }
}
