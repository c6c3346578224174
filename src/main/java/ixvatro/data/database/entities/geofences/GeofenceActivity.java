/*
 * Carries one geofence visit from the web service, through Gson, to list screens, and across
 * components as a Parcelable. Only the six visit fields are parcelled, in the same order the
 * Parcel constructor reads them. The row-shading flag is set and read only through its accessors.
 */
package ixvatro.data.database.entities.geofences;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One visit of a tracker to a geofence, as v1/geofences/activity gives it. Times are epoch
 * milliseconds; exitDateTime is null while the tracker is still inside. Gson fills the fields by
 * name.
 */
public class GeofenceActivity implements Parcelable {
    private String driverName;
    private String appDriverName;
    private String fenceUUID;
    private String fenceName;
    /**
     * Boxed so a missing time stays null through the Parcel round trip via writeValue and
     * readValue.
     */
    private Long enterDateTime;
    private Long exitDateTime;
    // Row shading of the activity list (UI only: not parcelled, not in the JSON).
    private transient boolean isDarkBackground;

    /**
     * The shading flag is not read here, so an unparcelled activity always starts with it false.
     */
    protected GeofenceActivity(Parcel in) {
        driverName = in.readString();
        appDriverName = in.readString();
        fenceUUID = in.readString();
        fenceName = in.readString();
        enterDateTime = (Long) in.readValue(Long.class.getClassLoader());
        exitDateTime = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(driverName);
        dest.writeString(appDriverName);
        dest.writeString(fenceUUID);
        dest.writeString(fenceName);
        dest.writeValue(enterDateTime);
        dest.writeValue(exitDateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel readers rebuild activities, and arrays of them, through the Parcel constructor.
     */
    public static final Creator<GeofenceActivity> CREATOR = new Creator<GeofenceActivity>() {
        @Override
        public GeofenceActivity createFromParcel(Parcel in) {
            return new GeofenceActivity(in);
        }

        @Override
        public GeofenceActivity[] newArray(int size) {
            return new GeofenceActivity[size];
        }
    };

    public String getDriverName() {
        return driverName;
    }

    public String getAppDriverName() {
        return appDriverName;
    }

    public String getFenceUUID() {
        return fenceUUID;
    }

    public String getFenceName() {
        return fenceName;
    }

    public Long getEnterDateTime() {
        return enterDateTime;
    }

    public Long getExitDateTime() {
        return exitDateTime;
    }

    public boolean isDarkBackground() {
        return isDarkBackground;
    }

    public void setDarkBackground(boolean darkBackground) {
        isDarkBackground = darkBackground;
    }
}
