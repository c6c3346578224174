/*
 * Holds one replayed route: its trips, drawn coordinates, path points and event markers. Every
 * list is optional and defaults to null.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model

import com.google.android.gms.maps.model.LatLng
import ixvatro.data.webservice._old_services.models.routereplay.PathPoint

data class Route(
    val trips: List<Trip>? = null,
    val coordinates: List<LatLng>? = null,
    val pathPoints: List<PathPoint>? = null,
    val eventMarkers: List<EventMarker>? = null
)
