/*
 * Carries a geofence from the web service, through Gson, to screens, as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. The three id lists go
 * through readIds and writeIds, which put a presence byte before each list, so a null list comes
 * back null and an empty one comes back empty. getColorInt turns the stored hex text into a colour
 * int for drawing.
 */
package ixvatro.data.database.entities.geofences;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A geofence as the v2/geofences endpoints give and take it: a circle (first point and radius in
 * miles), a landmark or a polygon (points). color is a hex colour without '#'. Gson fills the
 * fields by name.
 */
public class Geofence implements Parcelable {
    private String name;
    private String id;
    private String color;
    private String type;
    private String fenceGroup;
    private String status;
    /**
     * Starts empty, so a geofence made by Gson or the no-argument constructor without points still
     * has a list; the full constructor can replace it with null.
     */
    private List<Point> points = new ArrayList<>();
    /**
     * Boxed so a missing radius stays null through Gson and the Parcel round trip.
     */
    private Float radius;
    private List<Long> trackers;
    private List<Long> drivers;
    private List<Long> groups;

    public Geofence() {
    }

    /**
     * A new geofence has no id until the server gives it one.
     */
    public Geofence(String name, String color, String type, String fenceGroup, String status,
                    List<Point> points, Float radius, List<Long> trackers, List<Long> drivers,
                    List<Long> groups) {
        this.name = name;
        this.color = color;
        this.type = type;
        this.fenceGroup = fenceGroup;
        this.status = status;
        this.points = points;
        this.radius = radius;
        this.trackers = trackers;
        this.drivers = drivers;
        this.groups = groups;
    }

    protected Geofence(Parcel in) {
        name = in.readString();
        id = in.readString();
        color = in.readString();
        type = in.readString();
        fenceGroup = in.readString();
        status = in.readString();
        // createTypedArrayList rebuilds each Point with its CREATOR from what writeTypedList
        // wrote.
        points = in.createTypedArrayList(Point.CREATOR);
        radius = (Float) in.readValue(Float.class.getClassLoader());
        trackers = readIds(in);
        drivers = readIds(in);
        groups = readIds(in);
    }

    private static List<Long> readIds(Parcel in) {
        // A zero byte means writeIds saw null, and no list follows it in the parcel.
        if (in.readByte() == 0) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        // The elements were written as Long values, so the Long class loader is enough to read
        // them back.
        in.readList(ids, Long.class.getClassLoader());
        return ids;
    }

    private static void writeIds(Parcel dest, List<Long> ids) {
        // For example, a list of two ids writes 1 followed by the list, while null writes only 0,
        // which keeps null distinct from empty.
        dest.writeByte((byte) (ids == null ? 0 : 1));
        if (ids != null) {
            dest.writeList(ids);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(color);
        dest.writeString(type);
        dest.writeString(fenceGroup);
        dest.writeString(status);
        dest.writeTypedList(points);
        // writeValue keeps a null radius null; readValue and the Float cast undo it.
        dest.writeValue(radius);
        writeIds(dest, trackers);
        writeIds(dest, drivers);
        writeIds(dest, groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Geofence> CREATOR = new Creator<Geofence>() {
        @Override
        public Geofence createFromParcel(Parcel in) {
            return new Geofence(in);
        }

        @Override
        public Geofence[] newArray(int size) {
            return new Geofence[size];
        }
    };

    /**
     * The colour as an opaque colour int.
     */
    public int getColorInt() {
        // parseColor accepts six or eight hex digits after '#', so "FF0000" becomes "#FF0000" and
        // parses to 0xFFFF0000; null or malformed text makes it throw IllegalArgumentException.
        return Color.parseColor("#" + color);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFenceGroup() {
        return fenceGroup;
    }

    public void setFenceGroup(String fenceGroup) {
        this.fenceGroup = fenceGroup;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public Float getRadius() {
        return radius;
    }

    public void setRadius(Float radius) {
        this.radius = radius;
    }
}
