/*
 * Holds one alert row for Room and carries it between components as a Parcelable. Rows come from
 * three paths: the constructor taking the web-service alert model, the no-argument constructor
 * with fields set directly by the DAO implementation in this package, and the Parcel constructor.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 * backgroundDark is display state only, so rows read back from the table always start with it
 * true.
 */
package ixvatro.data.database.entities.alerts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * An alert as the app keeps and shows it, one row of the alert table. It is built from the alert
 * model of the alert/getAlerts reply; date is epoch milliseconds.
 */
@Entity(tableName = "alert")
public class Alert implements Parcelable {
    /**
     * The primary key; inserting an alert whose id is already stored replaces the old row.
     */
    @PrimaryKey
    Long id;

    /**
     * Matched against the tracker list of the filtered query, while app_driver_id is matched
     * against the driver list.
     */
    @ColumnInfo(name = "vehicle_driver_id")
    Long vehicleDriverId;

    @ColumnInfo(name = "app_driver_id")
    Long appDriverId;

    @ColumnInfo(name = "group_id")
    Long groupId;

    String address;

    @ColumnInfo(name = "alert_code")
    String alertCode;

    /**
     * Boxed so an alert without a date stores NULL; such rows never pass the date range of the
     * filtered query.
     */
    Long date;

    @ColumnInfo(name = "long_description")
    String longDescription;

    @ColumnInfo(name = "short_description")
    String shortDescription;

    String heading;

    Double latitude;

    Double longitude;

    Integer speed;

    @ColumnInfo(name = "driver_name")
    String driverName;

    @ColumnInfo(name = "media_id")
    String mediaId;

    /**
     * Rows are drawn on a dark background unless told otherwise; not stored.
     */
    @Ignore
    boolean backgroundDark = true;

    public Alert() {
    }

    /**
     * Takes the values of one alert of the alert/getAlerts reply; the vehicle driver's name is the
     * name shown for the alert.
     */
    @Ignore
    public Alert(ixvatro.data.webservice._old_services.models.alerts.Alert model) {
        this.id = model.getAlertid();
        this.vehicleDriverId = model.getVehicledriverid();
        this.appDriverId = model.getAppdriverid();
        // The model's fleet id becomes the group id that the group condition of the filtered query
        // matches.
        this.groupId = model.getFleetid();
        this.address = model.getAddress();
        this.alertCode = model.getAlertcode();
        Date alertDate = model.getAlertdate();
        // A missing date stays null rather than failing on getTime; for example, a date one second
        // after the epoch stores 1000.
        this.date = alertDate == null ? null : alertDate.getTime();
        this.longDescription = model.getDescription();
        this.shortDescription = model.getShortdescription();
        this.heading = model.getHeading();
        this.latitude = model.getLatitude();
        this.longitude = model.getLongitude();
        this.speed = model.getSpeed();
        this.driverName = model.getVehicledrivername();
        this.mediaId = model.getMediaId();
    }

    protected Alert(Parcel in) {
        // readValue returns the boxed value or null, mirroring writeValue, so nulls survive the
        // round trip; each cast relies on that slot having been written from a field of the same
        // type.
        id = (Long) in.readValue(Long.class.getClassLoader());
        vehicleDriverId = (Long) in.readValue(Long.class.getClassLoader());
        appDriverId = (Long) in.readValue(Long.class.getClassLoader());
        groupId = (Long) in.readValue(Long.class.getClassLoader());
        address = in.readString();
        alertCode = in.readString();
        date = (Long) in.readValue(Long.class.getClassLoader());
        longDescription = in.readString();
        shortDescription = in.readString();
        heading = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        speed = (Integer) in.readValue(Integer.class.getClassLoader());
        driverName = in.readString();
        mediaId = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false.
        backgroundDark = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeValue(id);
        dest.writeValue(vehicleDriverId);
        dest.writeValue(appDriverId);
        dest.writeValue(groupId);
        dest.writeString(address);
        dest.writeString(alertCode);
        dest.writeValue(date);
        dest.writeString(longDescription);
        dest.writeString(shortDescription);
        dest.writeString(heading);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(speed);
        dest.writeString(driverName);
        dest.writeString(mediaId);
        dest.writeByte((byte) (backgroundDark ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Parcel readers rebuild alerts, and arrays of them, through the Parcel constructor.
     */
    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel in) {
            return new Alert(in);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAlertCode() {
        return alertCode;
    }

    public Long getDate() {
        return date;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isBackgroundDark() {
        return backgroundDark;
    }
}
