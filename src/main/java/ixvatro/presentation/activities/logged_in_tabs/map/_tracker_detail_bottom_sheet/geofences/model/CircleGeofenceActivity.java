/*
 * Represents one geofence activity whose fence is a circle, built from a Datum that gives the
 * radius in miles; the radius is stored in meters. drawShape uses that radius in three ways: it
 * fills a circle with no stroke around position, puts a marker icon on the circle's east edge, and
 * animates the camera to a box widened by the marker's pixel width. The Parcel constructor and
 * writeToParcel handle the same fields in the same order, which lets CREATOR rebuild the object.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

import ixvatro.data.webservice._old_services.models.Datum;
import ixvatro.util.StatusIconUtil;

public class CircleGeofenceActivity extends GeofenceActivity{
    /**
     * Neither constructor leaves this null, which matters because writeToParcel unboxes it.
     */
    private Double radius; // in meters

    CircleGeofenceActivity(Datum geofenceModel){
        super(geofenceModel);

        // radius arrives in miles, convert to meters
        if(geofenceModel.getRadius() instanceof Double){
            // Only a Double is converted: 2.5 miles * 1609.34 = 4023.35 m. Any other type, an
            // Integer included, takes the 0.1 branch, and that value is used as meters without
            // conversion.
            this.radius = (Double)geofenceModel.getRadius() * 1609.34;
        }
        else{
            this.radius = 0.1;
        }
    }

    @Override
    public void drawShape(Context context, GoogleMap map){
        // A null map skips all drawing, including the camera move.
        if(map != null){
            map.addCircle(new CircleOptions()
                    .center(this.position)
                    .radius(this.radius)
                    .strokeWidth(0)
                    .fillColor(this.fillColor));

            // The icon is built once and used both for the marker and for its pixel width in the
            // bounds computation.
            Bitmap geofencerMarkerBitmap = StatusIconUtil.createGeofenceMarker(
                    context,
                    this);

            // Anchor (0, 0.5) puts the icon's left edge, centred vertically, on the circle's east
            // edge, so the label extends to the right of the circle.
            map.addMarker(new MarkerOptions()
                    .position(computePositionOfMarker(
                            this.position,
                            this.radius))
                    .icon(BitmapDescriptorFactory.fromBitmap(geofencerMarkerBitmap))
                    .anchor(0,0.5f));


            // Zero padding, so the widened box supplies the only margin.
            map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                            createBoundsFromCircle(
                                    this.position,
                                    this.radius,
                                    geofencerMarkerBitmap.getWidth()
                            ), 0));
        }
    }

    /**
     * Heading 90 is due east, and the offset is measured along the sphere, so the point lies
     * exactly radius meters from center.
     */
    private static LatLng computePositionOfMarker(LatLng center, double radius){
        // compute the marker position by getting the heading 90 degrees east (right)
        return SphericalUtil.computeOffset(
                center,
                radius,
                90);
    }

    private static LatLngBounds createBoundsFromCircle(LatLng center, double radius, int widthOfMarker){
        // compute the southwest and northeast corners
        // the marker label sits to the right, so widen the radius to include it

        double adjRadius = radius + (widthOfMarker * 10);

        // The corners lie adjRadius away on the diagonals at 225 and 45 degrees. Each side of the
        // box therefore reaches about 0.707 * adjRadius from center, roughly 1986 m in the example
        // above.
        LatLng southwest = SphericalUtil.computeOffset(
                center,
                adjRadius,
                225); // southwest
        LatLng northeast = SphericalUtil.computeOffset(
                center,
                adjRadius,
                45); // northeast
        return new LatLngBounds(southwest, northeast);
    }

    // parcelable
    protected CircleGeofenceActivity(Parcel in) {
        // Reads in exactly the order writeToParcel writes, so a change to one order must be made
        // in the other or fields will be misread. The parent's Datum constructor is not run here,
        // so every field, the derived strings included, comes from the parcel.
        this.name = in.readString();
        this.duration = in.readString();
        this.enterTimeString = in.readString();
        this.enterDateString = in.readString();
        this.exitTimeString = in.readString();
        this.exitDateString = in.readString();
        this.enterDateTime = in.readLong();
        this.exitDateTime = in.readLong();
        this.position = in.readParcelable(LatLng.class.getClassLoader());
        this.geofenceId = in.readLong();
        this.geofenceActivityId = in.readLong();
        this.fillColor = in.readInt();
        this.radius = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.duration);
        dest.writeString(this.enterTimeString);
        dest.writeString(this.enterDateString);
        dest.writeString(this.exitTimeString);
        dest.writeString(this.exitDateString);
        dest.writeLong(this.enterDateTime);
        dest.writeLong(this.exitDateTime);
        dest.writeParcelable(this.position, flags);
        dest.writeLong(this.geofenceId);
        dest.writeLong(this.geofenceActivityId);
        dest.writeInt(this.fillColor);
        // Written last, matching the final read in the Parcel constructor.
        dest.writeDouble(this.radius);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel, for example when this object is passed in a
     * Bundle.
     */
    public static final Parcelable.Creator<CircleGeofenceActivity> CREATOR = new Parcelable.Creator<CircleGeofenceActivity>() {
        @Override
        public CircleGeofenceActivity createFromParcel(Parcel source) {
            return new CircleGeofenceActivity(source);
        }

        @Override
        public CircleGeofenceActivity[] newArray(int size) {
            return new CircleGeofenceActivity[size];
        }
    };
}
