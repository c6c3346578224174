/*
 * Renders a recorded route replay onto a GoogleMap and returns hidden markers used to animate
 * playback. drawTrip and drawAllTrips both clear the map, add start/end and event markers, draw
 * one blue polyline through the coordinates and fit the camera to it. They then pass the path
 * points to prepareMapForAnimation. Marker z-indexes set here stack from position arrows (1)
 * through alerts (3), stops (4) and start/end (5) up to animation markers (6). Each added marker
 * is tagged with its source EventMarker or PathPoint, so later code can recover that object from
 * the Marker.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.ixvatro.R
import ixvatro.data.webservice._old_services.models.routereplay.PathPoint
import ixvatro.util.StatusIconUtil

class RouteDrawingUtil {

    companion object {
        /**
         * Draws the trip on the map and creates a hidden marker for each
         * path point, tagged with that point.
         */
        fun drawTrip(context: Context?, map: GoogleMap, trip: Trip, areArrowsShowing: Boolean, areAlertsShowing: Boolean, isPlayMode: Boolean = false): List<Marker> {
            // Clearing first means each redraw starts from an empty map, so markers and lines from
            // an earlier draw are not left behind.
            map.clear()

            // With no path points nothing is drawn, not even the polyline, and the caller gets no
            // animation markers.
            if (trip.pathPoints.isNullOrEmpty()){
                return emptyList()
            }

            // A null marker list skips the markers but still draws the line; a non-null empty list
            // returns before the polyline is added.
            trip.eventMarkers?.let { markers ->
                if (markers.isEmpty()) {
                    return emptyList()
                }

                // Starting Marker and Ending Marker.
                val startMarker: EventMarker = markers[0]
                // With a single event marker, start and end are the same marker, so both pins land
                // on one point.
                val endMarker: EventMarker = markers[markers.size - 1]
                addStartAndEndMarkersToMap(context, startMarker, endMarker, map)

                // Alert Markers
                addEventMarkersToMap(context, markers, map, areAlertsShowing, areArrowsShowing, isPlayMode)
            }

            trip.allLatLngs?.let { coordinates ->
                // Create a line with coordinates
                val polylineOptions = PolylineOptions().addAll(coordinates)
                polylineOptions.color(Color.argb(255, 41, 125, 196))
                polylineOptions.width(12f)

                map.addPolyline(polylineOptions)
                showCoordinatesOnMap(map, coordinates)
                // Closing an info window refits the camera to the whole line, undoing any camera
                // move made while a marker was opened. Setting the listener replaces whatever
                // listener an earlier draw set.
                map.setOnInfoWindowCloseListener {
                    showCoordinatesOnMap(map, coordinates)
                }
            }

            return prepareMapForAnimation(context, map, trip.pathPoints)
        }

        private fun showCoordinatesOnMap(googleMap: GoogleMap, coordinateList: List<LatLng>) {
            // One point gets a fixed zoom of 15 because bounds around a single point have no
            // extent; an empty list leaves the camera where it is.
            if (coordinateList.size == 1) {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        coordinateList[0], 15f
                    )
                )
            }
            else if (coordinateList.size > 1) {
                val builder = LatLngBounds.builder()
                for (loc in coordinateList) {
                    builder.include(loc)
                }
                val bounds = builder.build()
                // 200 is the padding in pixels kept between the bounds and the edges of the map
                // view.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
            }
        }

        fun drawAllTrips(context: Context?, map: GoogleMap, route: Route?, areArrowsShowing: Boolean, areAlertsShowing: Boolean, isPlayMode: Boolean = false): List<Marker> {
            map.clear()

            // Any missing piece returns an empty list after the map has already been cleared, so
            // the map is left blank.
            if (route == null || route.trips.isNullOrEmpty() || route.eventMarkers.isNullOrEmpty() || route.coordinates == null || route.pathPoints == null){
                return emptyList()
            }

            // Starting Marker and Ending Marker.
            val startMarker: EventMarker = route.eventMarkers[0]
            // Start and end come from the route's combined event list, so they mark the first and
            // last events across all trips.
            val endMarker: EventMarker = route.eventMarkers[route.eventMarkers.lastIndex]
            addStartAndEndMarkersToMap(context, startMarker, endMarker, map)

            // Alert Markers
            addEventMarkersToMap(context, route.eventMarkers, map, areAlertsShowing, areArrowsShowing, isPlayMode)

            // Create a line with coordinates
            val polylineOptions = PolylineOptions().addAll(route.coordinates)
            polylineOptions.color(Color.argb(255, 41, 125, 196))
            polylineOptions.width(12f)

            map.addPolyline(polylineOptions)
            showCoordinatesOnMap(map, route.coordinates)
            map.setOnInfoWindowCloseListener {
                showCoordinatesOnMap(map, route.coordinates)
            }

            return prepareMapForAnimation(context, map, route.pathPoints)
        }

        /**
         * Every event marker is added to the map; the show flags only set its visibility, so
         * hidden markers still exist and keep their tag.
         */
        private fun addEventMarkersToMap(applicationContext: Context?, eventMarkers: List<EventMarker>, googleMap: GoogleMap, areAlertsShowing: Boolean, areArrowsShowing: Boolean, isInPlayMode: Boolean) {
            var markerOnMap: Marker?
            for (eventMarker in eventMarkers) {
                val eventMarkerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                    StatusIconUtil.getBitmapFromVectorDrawable(applicationContext, eventMarker.markerAsset)
                )

                // A centre anchor puts the middle of the icon on the event position.
                val markerOptions = MarkerOptions().icon(eventMarkerIcon).anchor(0.5f, 0.5f).position(eventMarker.position)

                markerOnMap = googleMap.addMarker(markerOptions)

                if (markerOnMap != null) {
                    markerOnMap.tag = eventMarker
                    // The z-index decides overlap: stops draw over alerts, and alerts draw over
                    // position arrows.
                    when (eventMarker.eventType) {
                        EventMarker.EventMarkerType.ALERT -> {
                            markerOnMap.zIndex = 3f
                            if (!areAlertsShowing) {
                                markerOnMap.isVisible = false
                            }
                        }
                        EventMarker.EventMarkerType.POSITION -> {
                            markerOnMap.zIndex = 1f
                            // In play mode position arrows are hidden whatever areArrowsShowing
                            // says.
                            if (!areArrowsShowing || isInPlayMode) {
                                markerOnMap.isVisible = false
                            }
                        }
                        EventMarker.EventMarkerType.STOP -> {
                            markerOnMap.zIndex = 4f
                            // Stops follow the arrows flag, not the alerts flag.
                            if (!areArrowsShowing) {
                                markerOnMap.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        private fun addStartAndEndMarkersToMap(applicationContext: Context?, startMarker: EventMarker, endMarker: EventMarker, googleMap: GoogleMap): Unit {
            var startMarkerOnMap: Marker?
            var endMarkerOnMap: Marker?

            val startMarkerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_starting_point)
            )
            // Anchor (0,1) pins the start icon's bottom-left corner to its point, and the end
            // icon's (1,1) pins its bottom-right corner, so when both share a position the icons
            // sit side by side instead of covering each other.
            val startingPointOptions = MarkerOptions().icon(startMarkerIcon).anchor(0f, 1f).position(startMarker.position)
            startMarkerOnMap = googleMap.addMarker(startingPointOptions)
            if(startMarkerOnMap != null) {
                startMarkerOnMap.tag = startMarker
                // A z-index of 5 keeps start and end above every event marker.
                startMarkerOnMap.zIndex = 5f
            }

            val endMarkerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                StatusIconUtil.getBitmapFromVectorDrawable(applicationContext, R.drawable.ic_ending_point)
            )
            val endingPointOptions = MarkerOptions().icon(endMarkerIcon).anchor(1f, 1f).position(endMarker.position)
            endMarkerOnMap = googleMap.addMarker(endingPointOptions)
            if(endMarkerOnMap != null) {
                endMarkerOnMap.tag = endMarker
                endMarkerOnMap.zIndex = 5f
            }
        }

        /**
         * Animation is done with many small hidden markers whose visibility
         * changes to simulate movement. The markers are tagged with their
         * pathPoint so it can be checked which ones should be shown.
         */
        private fun prepareMapForAnimation(applicationContext: Context?, googleMap: GoogleMap, pathPoints: List<PathPoint>?): List<Marker> {
            val animationPlaceHolders = mutableListOf<Marker>()

            var iteratorMarker: Marker?

            val stopIcon: Bitmap = StatusIconUtil.getBitmapFromVectorDrawable(applicationContext, R.drawable.brief_stop)

            pathPoints?.forEach { pathPoint: PathPoint ->
                val stopMarker: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(stopIcon)
                val markerOptions = MarkerOptions().icon(stopMarker).anchor(0.5f, 0.5f).position(pathPoint.position)
                // A null from addMarker skips that point, so the returned list lines up index for
                // index with pathPoints only when every add succeeds.
                iteratorMarker = googleMap.addMarker(markerOptions)

                iteratorMarker?.let { marker ->
                    marker.zIndex = 6f
                    marker.isVisible = false
                    marker.tag = pathPoint
                    animationPlaceHolders.add(marker)
                }
            }

            return animationPlaceHolders
        }
    }
}
