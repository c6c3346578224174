/*
 * Holds one recorded point of the driven path; getPosition builds a new LatLng on each call from
 * the two coordinates.
 */
package ixvatro.data.webservice._old_services.models.routereplay;

import com.google.android.gms.maps.model.LatLng;

/**
 * One point of the path driven, with its time in epoch milliseconds.
 */
public class PathPoint {
    double latitude;
    double longitude;
    Long dateTime;

    public LatLng getPosition() {
        return new LatLng(latitude, longitude);
    }

    public Long getDateTime() {
        return dateTime;
    }
}
