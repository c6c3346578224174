/*
 * Holds one travel-segment event, built once by the package-private fromJson while
 * RouteReplayTravelSegment parses its events array. The time, coordinates and raw batchedPositions
 * text are kept as read; the setters let callers move or retime an event afterwards, and
 * RouteReplayPosition reuses these fields for points taken from batchedPositions.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

import java.util.Date;

import ixvatro.data.webservice._old_services.util.JsonUtil;

/**
 * An event along a travel segment: where and when (epoch milliseconds on the wire) it happened,
 * and the positions recorded since the previous event as "time,lat,lng;time,lat,lng;...".
 */
public class RouteReplayEvent {
    private Date dateTime;
    private double latitude;
    private double longitude;
    private String batchedPositions;

    static RouteReplayEvent fromJson(JSONObject json) {
        RouteReplayEvent event = new RouteReplayEvent();
        Long dateTime = JsonUtil.getLong(json, "dateTime");
        // A null from JsonUtil.getLong leaves the date null instead of failing on unboxing;
        // getTimeStamp and getDateTime both return this same field.
        event.dateTime = dateTime != null ? new Date(dateTime) : null;
        // Missing coordinates read as 0, so toLatLng then points at latitude 0, longitude 0.
        event.latitude = json.optDouble("latitude", 0);
        event.longitude = json.optDouble("longitude", 0);
        event.batchedPositions = JsonUtil.getString(json, "batchedPositions");
        return event;
    }

    public Date getTimeStamp() {
        return dateTime;
    }

    public LatLng toLatLng() {
        return new LatLng(latitude, longitude);
    }

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getBatchedPositions() {
        return batchedPositions;
    }
}
