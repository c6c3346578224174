/*
 * Models one polygon-shaped geofence event. Its vertices are built from the raw points in a Datum
 * or rebuilt from a Parcel. Inherited fields such as name, times, position and fillColor come from
 * GeofenceActivity. drawShape adds the filled polygon to a GoogleMap, places a status marker at
 * the vertex with the largest longitude, and animates the camera to fit all vertices.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ixvatro.data.webservice._old_services.models.Datum;
import ixvatro.util.StatusIconUtil;

public class PolygonGeofenceActivity extends GeofenceActivity {

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
     * constructor, so that constructor's read order is what counts.
     */
    public static final Parcelable.Creator<PolygonGeofenceActivity> CREATOR = new Parcelable.Creator<PolygonGeofenceActivity>() {

        @Override
        public PolygonGeofenceActivity createFromParcel(Parcel source) {
            return new PolygonGeofenceActivity(source);
        }

        @Override
        public PolygonGeofenceActivity[] newArray(int size) {
            return new PolygonGeofenceActivity[size];
        }
    };

    /**
     * Polygon vertices, drawn in list order; stays empty when the raw data had no usable points.
     */
    private ArrayList<com.google.android.gms.maps.model.LatLng> points = new ArrayList<>();

    /**
     * Reads fields in exactly the order writeToParcel writes them, ending with the vertex array;
     * adding or moving a field on one side without the other shifts every later read.
     */
    protected PolygonGeofenceActivity(Parcel in) {

        name = in.readString();
        duration = in.readString();
        enterTimeString = in.readString();
        enterDateString = in.readString();
        exitTimeString = in.readString();
        exitDateString = in.readString();
        enterDateTime = in.readLong();
        exitDateTime = in.readLong();
        position = in.readParcelable(com.google.android.gms.maps.model.LatLng.class.getClassLoader());
        geofenceId = in.readLong();
        geofenceActivityId = in.readLong();
        fillColor = in.readInt();
        // readArray returns a plain Object[] holding LatLng elements
        Object[] pointsArray = in.readArray(LatLng.class.getClassLoader());
        // Arrays.asList gives a fixed-size view of the array, so it is copied into a new ArrayList
        // to get a list that can grow.
        List pointsList = Arrays.asList(pointsArray);

        points = new ArrayList<>(pointsList);
    }

    /**
     * super fills the shared fields first, then vertices are added; a null points list leaves
     * points empty. Example: raw [[52.1, 4.3], [52.2], [52.3, 4.4]] yields two vertices, because
     * the middle entry is skipped.
     */
    PolygonGeofenceActivity(Datum rawData) {
        super(rawData);

        ArrayList<ArrayList<Double>> rawPoints = rawData.getPoints();

        if (rawPoints != null) {

            for (ArrayList<Double> point : rawPoints) {
                // each raw point is a [lat, lng] pair
                if (point.size() != 2) {
                    continue;
                }

                // Index 0 is taken as latitude and index 1 as longitude.
                LatLng position = new LatLng(point.get(0), point.get(1));

                points.add(position);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void drawShape(Context context, GoogleMap map) {
        // With a null map nothing is drawn, no marker is added and the camera does not move.
        if (map != null) {
            // A stroke width of 0 means only the fill colour outlines the area.
            map.addPolygon(new PolygonOptions()
                    .addAll(points)
                    .strokeWidth(0)
                    .fillColor(fillColor));

            LatLngBounds.Builder builder = new LatLngBounds.Builder(); // bounds of all polygon points

            // Example: vertices with longitudes 4.1, 4.5 and 4.3 select the 4.5 vertex; the strict
            // comparison keeps the first vertex on a tie.
            LatLng rightmostPoint = null; // point with max longitude, i.e. the rightmost point

            for (LatLng point : points) {
                builder.include(point);

                double pointLongitude = point.longitude;

                if (rightmostPoint == null || pointLongitude > rightmostPoint.longitude) {
                    rightmostPoint = point;
                }
            }

            Bitmap geofenceMarkerIcon = StatusIconUtil.createGeofenceMarker(context, this);

            // Anchor (0, 0.5) pins the icon's left-middle edge to the position, so the icon
            // extends to the right of the polygon instead of covering it.
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(geofenceMarkerIcon))
                    .anchor(0, 0.5f);

            if (rightmostPoint != null) {
                markerOptions.position(rightmostPoint);

            } else {
                // Used only when there are no vertices; the marker then falls back to the
                // inherited position.
                markerOptions.position(position);
            }

            map.addMarker(markerOptions);
            // LatLngBounds.Builder.build throws IllegalStateException when nothing was included,
            // so the camera is only moved when at least one vertex was added.
            if (rightmostPoint != null) {
                LatLngBounds bounds = builder.build();

                // 300 is the padding in pixels kept between the bounds and the map edges.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
            }
        }
    }

    /**
     * Write order must match the Parcel constructor; points go out as an Object[] and are read
     * back with readArray.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(duration);
        dest.writeString(enterTimeString);
        dest.writeString(enterDateString);
        dest.writeString(exitTimeString);
        dest.writeString(exitDateString);
        dest.writeLong(enterDateTime);
        dest.writeLong(exitDateTime);
        dest.writeParcelable(position, flags);
        dest.writeLong(geofenceId);
        dest.writeLong(geofenceActivityId);
        dest.writeInt(fillColor);
        dest.writeArray(points.toArray());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }
}
