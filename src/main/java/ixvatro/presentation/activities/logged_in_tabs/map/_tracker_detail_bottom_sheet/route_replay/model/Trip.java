/*
 * Turns one route replay segment into the data a trip view needs. The constructor copies the
 * segment's path points, their positions and its placed, timed events into lists the trip owns,
 * then sorts the markers by time; addAlerts can later merge alert markers into that list and sort
 * it again. The other getters read the segment on each call and turn missing numbers into 0.
 * Distance comes from the copied positions, and duration from the start and end times. The list
 * getters return the live lists, so a caller that changes them changes the trip.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.alerts.Alert;
import ixvatro.data.webservice._old_services.models.routereplay.Event;
import ixvatro.data.webservice._old_services.models.routereplay.PathPoint;
import ixvatro.data.webservice._old_services.models.routereplay.Segment;
import ixvatro.data.webservice._old_services.util.DateUtil;

/**
 * One trip of a route replay, built from one segment: its path, its event markers in time order
 * (alerts can be merged in later), its times, distance, scores and addresses, and the texts the
 * trip lists show.
 */
public class Trip {

    /**
     * Meters in one statute mile; SphericalUtil.computeLength returns meters.
     */
    private static final double METERS_PER_MILE = 1609.34;

    private final Segment segment;
    private final ArrayList<PathPoint> pathPoints = new ArrayList<>();
    private final ArrayList<LatLng> allLatLngs = new ArrayList<>();
    private final ArrayList<EventMarker> eventMarkers = new ArrayList<>();

    /**
     * Example: "Tuesday, 6/4/24".
     */
    private final SimpleDateFormat dayDateFormatter = new SimpleDateFormat("EEEE, M/d/yy", Locale.US);
    /**
     * Follows the device's 12 or 24 hour setting.
     */
    private final DateFormat timeOfDayFormatter;

    public Trip(Context context, String driverName, Segment segment) {
        this.segment = segment;
        // Taken once from the context, which is not kept afterwards.
        this.timeOfDayFormatter = android.text.format.DateFormat.getTimeFormat(context);

        // A null path leaves both lists empty, and getStartPosition and getEndPosition then return
        // null.
        if (segment.getPathPoints() != null) {
            pathPoints.addAll(segment.getPathPoints());
        }
        for (PathPoint pathPoint : pathPoints) {
            allLatLngs.add(pathPoint.getPosition());
        }

        // Events without a position or a time can't be placed on the map or in the timeline.
        if (segment.getEvents() != null) {
            for (Event event : segment.getEvents()) {
                if (event.getLatitude() == null || event.getLongitude() == null) {
                    continue;
                }
                PositionHeadingMarker marker = new PositionHeadingMarker(driverName, event, event.getHeading());
                // Markers without a time are dropped, since the sort below unboxes every time to a
                // long.
                if (marker.getTimeMilliseconds() != null) {
                    eventMarkers.add(marker);
                }
            }
        }
        // Ascending by time; equal times keep their segment order, as List.sort is stable.
        eventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));
    }

    /**
     * Adds a marker for each alert that falls within this trip, keeping the markers in time order.
     */
    public void addAlerts(List<Alert> alerts) {
        long start = getStartTime();
        // A trip still going (end 0) takes alerts up to now.
        long end = getEndTime() == 0 ? System.currentTimeMillis() : getEndTime();
        for (Alert alert : alerts) {
            Long date = alert.getDate();
            // Both bounds are inclusive. Example: with start 1,000 and end 5,000, alerts dated
            // 1,000 and 5,000 are added, while 999 and a null date are not.
            if (date != null && date >= start && date <= end) {
                eventMarkers.add(new AlertMarker(alert));
            }
        }
        // The whole list is sorted again so alert markers fall between the event markers by time;
        // passing the same alerts twice adds them twice.
        eventMarkers.sort(Comparator.comparingLong(EventMarker::getTimeMilliseconds));
    }

    public List<EventMarker> getEventMarkers() {
        return eventMarkers;
    }

    public List<PathPoint> getPathPoints() {
        return pathPoints;
    }

    public List<LatLng> getAllLatLngs() {
        return allLatLngs;
    }

    /**
     * Milliseconds since the epoch, 0 when unknown.
     */
    public long getStartTime() {
        return segment.getStartDateTime() != null ? segment.getStartDateTime() : 0;
    }

    /**
     * Milliseconds since the epoch, 0 while the trip is still going.
     */
    public long getEndTime() {
        return segment.getEndDateTime() != null ? segment.getEndDateTime() : 0;
    }

    /**
     * Length of the path driven, rounded to whole miles.
     */
    public long getMilesDistanceTraveled() {
        // Example: a path of 4,828 meters gives 4,828 / 1,609.34 = 3.0, rounded to 3; a path of
        // fewer than two points has length 0.
        return Math.round(SphericalUtil.computeLength(allLatLngs) / METERS_PER_MILE);
    }

    /**
     * Whole minutes from start to end; a trip still going counts up to now.
     */
    public long getTravelDurationMinutes() {
        // An unknown start gives 0 rather than minutes counted from the epoch.
        if (getStartTime() == 0) {
            return 0;
        }
        long end = getEndTime() == 0 ? System.currentTimeMillis() : getEndTime();
        // Integer division drops the leftover seconds: 10:00:00 to 10:45:30 is 2,730,000 ms, which
        // gives 45.
        return (end - getStartTime()) / 60000;
    }

    public String getTravelDurationMinutesDisplay() {
        return DateUtil.formatDurationMins(getTravelDurationMinutes());
    }

    public String getStartDate() {
        return dayDateFormatter.format(new Date(getStartTime()));
    }

    public String getStartTimeOfDay() {
        return timeOfDayFormatter.format(new Date(getStartTime()));
    }

    public String getEndTimeOfDay() {
        return getEndTime() == 0 ? "Now" : timeOfDayFormatter.format(new Date(getEndTime()));
    }

    /**
     * Miles per hour.
     */
    public int getTopSpeed() {
        // This and the three alert counts below give 0 when the segment has no value.
        return segment.getTopSpeed() != null ? segment.getTopSpeed() : 0;
    }

    public int getBrakeAlerts() {
        return segment.getBrakeCount() != null ? segment.getBrakeCount() : 0;
    }

    public int getSpeedAlerts() {
        return segment.getSpeedingCount() != null ? segment.getSpeedingCount() : 0;
    }

    public int getQuickAccelerationAlerts() {
        return segment.getAccelerationCount() != null ? segment.getAccelerationCount() : 0;
    }

    public String getStartAddress() {
        return segment.getStartAddress();
    }

    public String getEndAddress() {
        return segment.getEndAddress();
    }

    /**
     * The first point of the path, or null without one.
     */
    public LatLng getStartPosition() {
        return allLatLngs.isEmpty() ? null : allLatLngs.get(0);
    }

    /**
     * The last point of the path, or null without one.
     */
    public LatLng getEndPosition() {
        return allLatLngs.isEmpty() ? null : allLatLngs.get(allLatLngs.size() - 1);
    }
}
