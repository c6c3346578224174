/*
 * Builds a route from a RouteReplay response by making one Trip per segment. It then flattens the
 * trips into route-wide lists of event markers, path points and LatLngs, and sums mileage and
 * duration. Start and end times come from the first and last trip. addAlerts can be called after
 * buildRoute to merge alerts into each trip and rebuild the marker list. The getters return the
 * internal lists themselves, so a caller that changes them changes the route.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ixvatro.data.database.entities.alerts.Alert;
import ixvatro.data.webservice._old_services.models.routereplay.PathPoint;
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplay;
import ixvatro.data.webservice._old_services.models.routereplay.Segment;

public class ComputedRoute {

    private final ArrayList<Trip> trips = new ArrayList<>();
    private final ArrayList<EventMarker> allTripEventMarkers = new ArrayList<>();
    private final ArrayList<PathPoint> allPathPoints = new ArrayList<>();

    private final ArrayList<LatLng> allLatLngs = new ArrayList<>();

    /**
     * Both dates stay 0 when the replay has no segments.
     */
    public long earliestTripStartDate = 0;
    public long latestTripEndDate = 0;
    public long allTripMileage = 0;
    public long allTripTimeDuration = 0;

    public ArrayList<PathPoint> getAllPathPoints() {
        return allPathPoints;
    }

    public static ComputedRoute buildRoute(Context context, RouteReplay routeReplay) {

        List<Segment> segments = routeReplay.getData().getSegments();

        String driverName = routeReplay.getData().getDriverName();

        ComputedRoute route = new ComputedRoute();

        for (Segment segment : segments) {
            Trip trip = new Trip(context, driverName, segment);
            route.trips.add(trip);
        }

        for (Trip trip : route.trips) {
            route.allTripEventMarkers.addAll(trip.getEventMarkers());
            // Totals are plain running sums over every trip, so trips of 12 and 30 miles give
            // allTripMileage 42.
            route.allTripMileage += trip.getMilesDistanceTraveled();
            route.allTripTimeDuration += trip.getTravelDurationMinutes();
            route.allPathPoints.addAll(trip.getPathPoints());
        }

        // an unfinished last trip ends now
        if (route.trips.size() > 0) {
            route.earliestTripStartDate = route.trips.get(0).getStartTime();
            Trip lastTrip = route.trips.get(route.trips.size() - 1);
            if (lastTrip.getEndTime() == 0) {
                route.latestTripEndDate = System.currentTimeMillis();
            } else {
                route.latestTripEndDate = lastTrip.getEndTime();
            }
        }

        // remove duplicates, sort.
        Set<EventMarker> set = new LinkedHashSet<>(route.allTripEventMarkers);
        // The LinkedHashSet drops any marker that equals an earlier one and keeps first-seen
        // order. The stable sort that follows then leaves markers with equal times in trip order.
        route.allTripEventMarkers.clear();
        route.allTripEventMarkers.addAll(set);
        route.allTripEventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));

        // allLatLngs mirrors allPathPoints index for index, and addAlerts touches neither list.
        route.allPathPoints.forEach(pathPoint -> route.allLatLngs.add(pathPoint.getPosition()));

        return route;
    }

    public ArrayList<LatLng> getAllLatLngs() {
        return allLatLngs;
    }

    public ArrayList<EventMarker> getAllTripEventMarkers() {
        return allTripEventMarkers;
    }

    public ArrayList<Trip> getTrips() {
        return trips;
    }

    /**
     * Hands the alerts to every trip, then rebuilds the merged marker list from scratch, skipping
     * trips whose marker list is null. Totals, dates and path lists are left as buildRoute set
     * them.
     */
    public void addAlerts(List<Alert> alerts) {
        for (Trip trip : trips) {
            trip.addAlerts(alerts);

        }

        allTripEventMarkers.clear();

        for (Trip trip : trips) {
            if (trip.getEventMarkers() != null) {
                allTripEventMarkers.addAll(trip.getEventMarkers());
            }
        }
        // remove duplicates, sort.
        Set<EventMarker> set = new LinkedHashSet<>(allTripEventMarkers);
        allTripEventMarkers.clear();
        allTripEventMarkers.addAll(set);
        allTripEventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));
    }
}
