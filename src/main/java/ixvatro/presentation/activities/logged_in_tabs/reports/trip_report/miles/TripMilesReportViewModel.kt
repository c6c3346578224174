package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.location.Geocoder
import android.os.AsyncTask
import android.view.View
import android.widget.ProgressBar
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

import java.io.IOException
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport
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
import ixvatro.presentation.activities.logged_in_tabs.reports.model.TripLegPositon
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.FiltersState
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.State
import ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.TripReportUiState
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.viewmodel.BaseViewModel
import ixvatro.util.StatusIconUtil
import ixvatro.data.webservice._old_services.util.StringUtil

/**
 * Holds the trip miles report list and draws the selected trip on the map. The map and loading
 * indicator are set from outside, and the drawing methods return early while the map is null.
 */
class TripMilesReportViewModel @Inject constructor(
    override val errorHandler: ErrorHandlerDelegate,
    private val app: Application,
    private val getSelectedFilterPresetFlowUseCase: GetSelectedFilterPresetFlowUseCase
) : BaseViewModel() {

    private var currentlyDrawnRoute: RouteReplayRoute? = null
    private var drawnPointOnMap: LatLng? = null
    var mapLoadingIndicator: ProgressBar? = null
    var map: GoogleMap? = null
    private val _uiState: MutableStateFlow<TripReportUiState> = MutableStateFlow(TripReportUiState(null, null))
    val uiState: StateFlow<TripReportUiState> = _uiState.asStateFlow()

    init {
        getSelectedFilterPresetFlowUseCase().onEach {
            // Each preset emission replaces the whole UI state, so filters and preset always come
            // from the same emission.
            _uiState.tryEmit(TripReportUiState(toFiltersState(it), it))
        }.launchIn(safeViewModelScope)
    }

    private val tripReports = MutableLiveData<List<AdvancedTripReport>>()

    fun getTripReports(): LiveData<List<AdvancedTripReport>> {
        return tripReports
    }

    private fun setTripReports(reports: List<AdvancedTripReport>) {
        tripReports.value = reports
    }

    /**
     * Async task used to make network calls to fetch trip report. Sets the retrieved trip report upon completion
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchTripReportAsyncTask(
        private val context: Context,
        private val driverId: Long,
        private val startDate: Long,
        private val endDate: Long
    ) :
        AsyncTask<Void, Void, List<AdvancedTripReport>?>() {
        override fun doInBackground(vararg voids: Void?): List<AdvancedTripReport>? {
            try {
                // Reports with a null or zero travelSegmentId are dropped because a trip leg can
                // only be fetched by that id.
                return ReportService.downloadsMilesTripsReports(context, driverId, startDate, endDate)
                    .filter { e -> e.travelSegmentId != null && e.travelSegmentId != 0L }
            } catch (e: UserMessageException) {
                e.printStackTrace()
            }
            // A null result is published as an empty list, so the screen says no data was found.
            return null
        }

        override fun onPostExecute(advancedTripReports: List<AdvancedTripReport>?) {
            setTripReports(advancedTripReports ?: emptyList())
        }
    }

    fun fetchTripReport(driverId: Long) {
        val context = app.baseContext
        FetchTripReportAsyncTask(
            context,
            driverId,
            uiState.value.filters!!.selectedDate.startDateTime,
            uiState.value.filters!!.selectedDate.endDateTime
        )
            .execute()
    }

    /**
     * Async task used to make network calls to fetch a trip leg. In the event that there is no trip leg for a specific
     * trip, we will create a point on the map for the user to see the start location. That point is geocoded from the
     * trip's start address on the main thread, which is why the context and the report are kept as class properties
     *
     * @param advancedTripReport The advancedTripReport model of trip the user want to see
     */
    @SuppressLint("StaticFieldLeak")
    inner class FetchTripLegAsyncTask(
        private val context: Context,
        private val advancedTripReport: AdvancedTripReport
    ) :
        AsyncTask<Void, Void, RouteReplayRoute?>() {
        private var travelSegmentId: Long? = null
        private var geocodedStartPoint: LatLng? = null

        override fun doInBackground(vararg voids: Void): RouteReplayRoute? {
            var route: RouteReplayRoute? = null
            try {
                route = ReportService.fetchTripByTravelSegmentId(
                    context,
                    advancedTripReport.travelSegmentId
                )
            } catch (e: UserMessageException) {
                e.printStackTrace()
            }
            if (route == null && StringUtil.isNotNullOrEmpty(advancedTripReport.startLocation)) {
                geocodedStartPoint = getLocationFromAddress(context, advancedTripReport.startLocation)
            }
            return route
        }

        override fun onPostExecute(route: RouteReplayRoute?) {
            // Both stored results are cleared first, so a redraw after a failed or empty fetch
            // shows nothing from the previously selected trip.
            drawnPointOnMap = null
            currentlyDrawnRoute = null
            if (route != null) {
                // a single segment without start and end addresses has nothing to draw

                if (route.segments.size == 1) {
                    val routeReplayTravelSegment =
                        route.segments[0] as RouteReplayTravelSegment
                    // The comparison is against the four-character text "null", not against a null
                    // reference.
                    if (routeReplayTravelSegment.startAddress == "null" && routeReplayTravelSegment.endAddress == "null") {
                        mapLoadingIndicator!!.visibility = View.GONE
                        return
                    }
                }

                drawTripOnMap(route)
                // The route is stored only after drawing, so the early return above leaves nothing
                // to redraw.
                currentlyDrawnRoute = route
            } else {
                // if there is no route for a trip, create a point on the map where we think the user started the
                // trip
                if (StringUtil.isNotNullOrEmpty(advancedTripReport.startLocation)) {
                    val startPoint = geocodedStartPoint

                    if (startPoint != null) {
                        drawPointOnMap(startPoint)
                        drawnPointOnMap = startPoint
                    } else {
                        mapLoadingIndicator!!.visibility = View.GONE
                        Toast.makeText(context, "No trip data found", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    mapLoadingIndicator!!.visibility = View.GONE
                    Toast.makeText(context, "No trip data found", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** Calling this will redraw the last trip passed to drawTripOnMap, or the last drawn start point if no trip
     * has been drawn
     */
    fun redrawCurrentlySelectedTrip() {
        // A drawn route takes precedence over a stored start point, and at most one of the two is
        // set after a fetch.
        if (currentlyDrawnRoute != null) {
            drawTripOnMap(currentlyDrawnRoute!!)
        } else {
            // if no trip has been drawn yet but the user starting point has been set, draw that point
            if (drawnPointOnMap != null) {
                drawPointOnMap(drawnPointOnMap!!)
            }
        }
    }


    /**
     * Given a routeReplayRoute, this method will draw its first travel segment on our map. The events of that segment
     * and their batched positions are sorted by time and drawn as one line, with a marker at the start and at the end,
     * and the camera is moved to show the whole trip.
     *
     * @param tripRoute A routeReplayRoute representing a trip for a specific driver
     */
    fun drawTripOnMap(tripRoute: RouteReplayRoute) {

        if (map == null) {
            return
        }

        // Clearing removes the previous trip's markers and line before the new ones are added.
        map!!.clear()
        val firstSegment =
            tripRoute.segments[0] as RouteReplayTravelSegment

        val routeReplayEvents = firstSegment.events
        var firstPointPosition: LatLng? = null
        val tripReportPositions: MutableList<RouteReplayPosition> =
            ArrayList<RouteReplayPosition>()
        for (routeReplayEvent in routeReplayEvents) {
            val batchedPositionsString: String? = routeReplayEvent.batchedPositions
            if (StringUtil.isNotNullOrEmpty(batchedPositionsString)) {
                val batchedPositionsStringSplit =
                    batchedPositionsString!!.split(";").toTypedArray()
                // Positions are separated by ";" and their fields by ",". Parsing each entry is
                // left to buildTripLegPosition, which may reject it with null.
                for (batchedPositionString in batchedPositionsStringSplit) {
                    val batchPositonSplit =
                        batchedPositionString.split(",").toTypedArray()
                    val tripLegPosition: TripLegPositon? =
                        EventMarker.buildTripLegPosition(routeReplayEvent, batchPositonSplit)
                    if (tripLegPosition != null) {
                        val replayPosition = RouteReplayPosition()
                        replayPosition.dateTime = Date(tripLegPosition.timeMilliseconds)
                        replayPosition.longitude = tripLegPosition.position.longitude
                        replayPosition.latitude = tripLegPosition.position.latitude
                        // A position with a zero latitude or zero longitude is skipped, the same
                        // rule applied to events below.
                        if (tripLegPosition.position.longitude != 0.0 && tripLegPosition.position.latitude != 0.0) {
                            tripReportPositions.add(replayPosition)
                        }
                    }
                }
            }
        }

        // The LinkedHashSet drops entries that compare equal, and batched positions are added as
        // events so both kinds share one list.
        val pointsToDraw: MutableSet<RouteReplayEvent> =
            LinkedHashSet<RouteReplayEvent>()
        for (event in routeReplayEvents) {
            if (!(event.latitude == 0.0 || event.longitude == 0.0)) {
                pointsToDraw.add(event)
            }
        }
        pointsToDraw.addAll(tripReportPositions)

        val pointsToDrawList = ArrayList(pointsToDraw)
        // Sorting by timestamp interleaves event points and batched positions into one path in
        // time order, for example event 10:00, position 10:01, event 10:02.
        pointsToDrawList.sortWith(Comparator { e1: RouteReplayEvent, e2: RouteReplayEvent ->
            e1.getTimeStamp().compareTo(e2.getTimeStamp())
        })

        val pointList: MutableList<LatLng> = ArrayList()
        for (event in pointsToDrawList) {
            val pointPos = event.toLatLng()
            pointList.add(pointPos)
        }
        if (pointList.isEmpty()) {
            mapLoadingIndicator!!.visibility = View.GONE
            return
        }
        // The first and last entries become the start and end markers.
        firstPointPosition = pointList[0]

        // give the point some context
        val drawable =
            BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    app.baseContext,
                    R.drawable.ic_point_a_miles
                )
            )
        // Anchor (0, 1) puts the icon's bottom-left corner on the start position.
        val startMarkerOptions =
            MarkerOptions().icon(drawable)
                .anchor(0f, 1f).position(firstPointPosition!!)
        val startPoint = map!!.addMarker(startMarkerOptions)
        // A z-index of 5 keeps the markers drawn above the polyline added afterwards.
        startPoint!!.zIndex = 5f
        val endingPosition = pointList[pointList.size - 1]
        val endPointDrawable =
            BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    app.baseContext,
                    R.drawable.ic_ending_point
                )
            )
        val endMarkerOptions =
            MarkerOptions().icon(endPointDrawable)
                .anchor(1f, 1f).position(endingPosition)
        val endPoint = map!!.addMarker(endMarkerOptions)
        endPoint!!.zIndex = 5f


        // draw a line over that trip path
        val polylineOptions = PolylineOptions().addAll(pointList)
        // This colour is fully opaque.
        polylineOptions.color(Color.argb(255, 41, 125, 196))
        polylineOptions.width(12f)
        map!!.addPolyline(polylineOptions)
        mapLoadingIndicator!!.visibility = View.GONE
        if (!pointList.isEmpty()) {
            // animate the map to center the trip
            val bounds: LatLngBounds.Builder = LatLngBounds.builder()
            for (latLngPoint in pointList) {
                bounds.include(latLngPoint)
            }
            // The bounds include every point of the line, with 200 px of padding on each side.
            map!!.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds.build(),
                    200
                )
            )
        }
    }

    fun fetchAndDrawTripLeg(advancedTripReport: AdvancedTripReport) {
        // The indicator is shown before the fetch starts. Each completion path then hides it,
        // either directly or by drawing.
        mapLoadingIndicator!!.visibility = View.VISIBLE
        val context = app.baseContext
        FetchTripLegAsyncTask(context, advancedTripReport).execute()
    }

    /**
     * Draws a single marker on the map for the starting point of a trip. Used when a trip has no route that could be
     * drawn, so the user can still see where the trip started.
     *
     * @param position A lon and lat representing the starting point of a trip
     */
    private fun drawPointOnMap(position: LatLng) {

        if (map == null) {
            return
        }

        // Clearing leaves only this start marker on the map.
        map!!.clear()
        // give the point some context
        val drawable =
            BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(
                    app.baseContext,
                    R.drawable.ic_point_a_miles
                )
            )
        val markerOptions =
            MarkerOptions().icon(drawable)
                .anchor(0f, 1f).position(position)
        map!!.addMarker(markerOptions)

        // animate the map to center the point
        map!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                position,
                15f
            )
        )
        mapLoadingIndicator!!.visibility = View.GONE
    }


    /**
     * Given an address, return its corresponding lon and lat
     *
     * @param context     The context used for geocoding
     * @param strAddress  The address of the point to geocode
     * @return The coordinates of the point or NULL if we could not retrieve any information
     */
    fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
        val coder = Geocoder(context!!)
        var p1: LatLng? = null
        try {
            // At most 5 matches are requested, and only the first is used.
            val address = coder.getFromLocationName(strAddress!!, 5)
            if (address == null || address.isEmpty()) {
                return null
            }
            val location = address[0]
            p1 = LatLng(location.latitude.toDouble(), location.longitude.toDouble())
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        // When an IOException is thrown, p1 is still null, so callers handle it the same as no
        // match.
        return p1
    }

    private fun toFiltersState(filtersPreset: FiltersPresetDomain): FiltersState =
        FiltersState(
            dateDateRange = State(
                title = filtersPreset.selectedDate.quickTitle,
                isSelected = filtersPreset.selectedDate.dateFilter != DateFilterDomain.LAST_30_DAYS
            ),
        )
}
