/*
 * Tracker copies one WS_TrackerPosition into an object that can cross Android components as a
 * Parcelable, be written with Java serialization, and feed the map's clustering as a ClusterModel.
 * The position constructor is the normal way in. The Parcel constructor and writeToParcel must
 * read and write the same fields in the same order. Most fields have only getters; a few setters
 * (group, driver names, vehicle name, odometer, notes, VIN) let edited values replace those taken
 * from the position.
 */
package ixvatro.data.database.entities.trackers;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPosition;
import ixvatro.presentation.activities.logged_in_tabs.map.clustering.ClusterModel;

/**
 * One tracker (a vehicle or asset device) with its driver, status and last position, built from
 * a position of the map/getPositions reply. driverId is the tracker's own id; appDriverId is the
 * person driving it. Gson writes it by field name.
 */
public class Tracker implements Parcelable, Serializable, ClusterModel {
    private Long driverId;
    private String type;
    /**
     * Parsed from the position's text by SubType.fromString in the constructor; it travels in a
     * Parcel as a Serializable.
     */
    private TrackerSubType.SubType subType;
    private Long groupId;
    private Long appDriverId;
    private String appDriverName;
    private String deviceNumber;
    private String driverFirstName;
    private String driverLastName;
    private String vehicleName;
    private String statusIconKey;
    private Double latitude;
    private Double longitude;
    private String status;
    private String statusDescription;
    private String timerLabel;
    private Double temperature;
    private Double temperatureMax;
    private Double temperatureMin;
    private String batteryChargeLevel;
    private String fuelPercentage;
    private String estimatedOdometer;
    private String heading;
    /**
     * Held as a Long. The constructor converts the position's speed with longValue, so any
     * fraction is dropped (42.9 becomes 42), and a missing speed stays null.
     */
    private Long speed;
    private String notes;
    private String vin;
    /**
     * Raw text, which getFormattedLastPingTime formats when it holds epoch milliseconds.
     */
    private String lastPingTime;

    /**
     * Copies every value as given, except subType, which is parsed from text, and speed, which is
     * converted to a Long; no value is checked or defaulted.
     */
    public Tracker(WS_TrackerPosition position) {
        this.driverId = position.getDriverId();
        this.type = position.getType();
        this.subType = TrackerSubType.SubType.fromString(position.getSubType());
        this.groupId = position.getGroupId();
        this.appDriverId = position.getAppDriverId();
        this.appDriverName = position.getAppDriverName();
        this.deviceNumber = position.getDeviceNumber();
        this.driverFirstName = position.getDriverFirstName();
        this.driverLastName = position.getDriverLastName();
        this.vehicleName = position.getVehicleName();
        this.statusIconKey = position.getStatusIconKey();
        this.latitude = position.getLatitude();
        this.longitude = position.getLongitude();
        this.status = position.getStatus();
        this.statusDescription = position.getStatusDescription();
        this.timerLabel = position.getTimerLabel();
        this.temperature = position.getTemperature();
        this.temperatureMax = position.getTemperatureMax();
        this.temperatureMin = position.getTemperatureMin();
        this.batteryChargeLevel = position.getBatteryChargeLevel();
        this.fuelPercentage = position.getFuelPercentage();
        this.estimatedOdometer = position.getEstimatedOdometer();
        this.heading = position.getHeading();
        // Null is tested first because calling longValue on a null speed would throw.
        this.speed = position.getSpeed() == null ? null : position.getSpeed().longValue();
        this.notes = position.getNotes();
        this.vin = position.getVin();
        this.lastPingTime = position.getLastPingTime();
    }

    /**
     * Boxed numbers go through readValue, which also brings back a null. Strings use readString,
     * which does the same for a null string. A field added here must be added at the same place in
     * writeToParcel, or every later field reads the wrong value.
     */
    protected Tracker(Parcel in) {
        driverId = (Long) in.readValue(Long.class.getClassLoader());
        type = in.readString();
        // A null subType written by writeSerializable comes back as null, so the cast passes.
        subType = (TrackerSubType.SubType) in.readSerializable();
        groupId = (Long) in.readValue(Long.class.getClassLoader());
        appDriverId = (Long) in.readValue(Long.class.getClassLoader());
        appDriverName = in.readString();
        deviceNumber = in.readString();
        driverFirstName = in.readString();
        driverLastName = in.readString();
        vehicleName = in.readString();
        statusIconKey = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        status = in.readString();
        statusDescription = in.readString();
        timerLabel = in.readString();
        temperature = (Double) in.readValue(Double.class.getClassLoader());
        temperatureMax = (Double) in.readValue(Double.class.getClassLoader());
        temperatureMin = (Double) in.readValue(Double.class.getClassLoader());
        batteryChargeLevel = in.readString();
        fuelPercentage = in.readString();
        estimatedOdometer = in.readString();
        heading = in.readString();
        speed = (Long) in.readValue(Long.class.getClassLoader());
        notes = in.readString();
        vin = in.readString();
        lastPingTime = in.readString();
    }

    /**
     * writeValue tags each boxed number with its type, so null ids, coordinates and temperatures
     * survive the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeValue(driverId);
        dest.writeString(type);
        dest.writeSerializable(subType);
        dest.writeValue(groupId);
        dest.writeValue(appDriverId);
        dest.writeString(appDriverName);
        dest.writeString(deviceNumber);
        dest.writeString(driverFirstName);
        dest.writeString(driverLastName);
        dest.writeString(vehicleName);
        dest.writeString(statusIconKey);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeString(status);
        dest.writeString(statusDescription);
        dest.writeString(timerLabel);
        dest.writeValue(temperature);
        dest.writeValue(temperatureMax);
        dest.writeValue(temperatureMin);
        dest.writeString(batteryChargeLevel);
        dest.writeString(fuelPercentage);
        dest.writeString(estimatedOdometer);
        dest.writeString(heading);
        dest.writeValue(speed);
        dest.writeString(notes);
        dest.writeString(vin);
        dest.writeString(lastPingTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a Tracker and newArray for arrays of them.
     */
    public static final Creator<Tracker> CREATOR = new Creator<Tracker>() {
        @Override
        public Tracker createFromParcel(Parcel in) {
            return new Tracker(in);
        }

        @Override
        public Tracker[] newArray(int size) {
            return new Tracker[size];
        }
    };

    /**
     * The tracker's name is the driver name given to the device, "first last".
     */
    public String getTrackerName() {
        // Joined with one space, e.g. first name "Van" and last name "7" give "Van 7".
        return driverFirstName + " " + driverLastName;
    }

    /**
     * The last ping as local date and time, e.g. "Mar 4, 2:05 PM", when lastPingTime holds epoch
     * milliseconds; any other text is shown as it is, and null stays null.
     */
    public String getFormattedLastPingTime() {
        // Returns early, since calling trim on null would throw.
        if (lastPingTime == null) {
            return null;
        }
        try {
            // trim lets " 1500 " parse as 1500. Text such as "2 min ago", or a number too large
            // for a long, throws NumberFormatException and is returned unchanged.
            long millis = Long.parseLong(lastPingTime.trim());
            // A new formatter on every call, so no SimpleDateFormat state is shared between
            // callers. It uses the device time zone and US month names whatever the device
            // language.
            return new SimpleDateFormat("MMM d, h:mm a", Locale.US).format(new Date(millis));
        } catch (NumberFormatException e) {
            return lastPingTime;
        }
    }

    public Long getDriverId() {
        return driverId;
    }

    public String getType() {
        return type;
    }

    public TrackerSubType.SubType getSubType() {
        return subType;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getAppDriverId() {
        return appDriverId;
    }

    public String getAppDriverName() {
        return appDriverName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getStatusIconKey() {
        return statusIconKey;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getTimerLabel() {
        return timerLabel;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getTemperatureMax() {
        return temperatureMax;
    }

    public Double getTemperatureMin() {
        return temperatureMin;
    }

    public String getBatteryChargeLevel() {
        return batteryChargeLevel;
    }

    public String getFuelPercentage() {
        return fuelPercentage;
    }

    public String getEstimatedOdometer() {
        return estimatedOdometer;
    }

    public void setEstimatedOdometer(String estimatedOdometer) {
        this.estimatedOdometer = estimatedOdometer;
    }

    public String getHeading() {
        return heading;
    }

    public Long getSpeed() {
        return speed;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getVIN() {
        return vin;
    }

    public void setVIN(String vin) {
        this.vin = vin;
    }

    /**
     * The raw text; getFormattedLastPingTime gives the display form.
     */
    public String getLastPingTime() {
        return lastPingTime;
    }
}
