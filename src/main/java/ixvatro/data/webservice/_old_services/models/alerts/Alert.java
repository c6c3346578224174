/*
 * Describes one alert record as Gson maps it from the JSON keys named in the SerializedName
 * annotations, and is Serializable so it can go through Java serialization. Most accessors return
 * the stored value unchanged. Three derive a value: getAlertdate turns the stored epoch value into
 * a Date, getMapImage builds a name from the alert code, and isMediaIdExist tests the media id.
 */
package ixvatro.data.webservice._old_services.models.alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Alert implements Serializable {
    /**
     * SerializedName fixes each JSON key whatever the Java name is, and Expose marks the field for
     * Gson instances set to handle only annotated fields.
     */
    @SerializedName("vehicledrivername")
    @Expose
    private String vehicledrivername;
    @SerializedName("vehicledriverid")
    @Expose
    private Long vehicledriverid;
    @SerializedName("appdrivername")
    @Expose
    private String appdrivername;
    @SerializedName("appdriverid")
    @Expose
    private Long appdriverid;
    @SerializedName("shortdescription")
    @Expose
    private String shortdescription;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("alertid")
    @Expose
    private Long alertid;
    @SerializedName("alertcode")
    @Expose
    private String alertcode;
    /**
     * Typed Object, so Gson stores whatever JSON kind arrives: a number becomes a Double and a
     * string becomes a String.
     */
    @SerializedName("count")
    @Expose
    private Object count;
    /**
     * Kept as a raw number and converted only by getAlertdate.
     */
    @SerializedName("alertdate")
    @Expose
    private Long alertdate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("heading")
    @Expose
    private String heading;
    @SerializedName("speed")
    @Expose
    private Integer speed;
    @SerializedName("fleetid")
    @Expose
    private Long fleetid;
    @SerializedName("mediaid")
    @Expose
    private String mediaid;

    public String getVehicledrivername() {
        return vehicledrivername;
    }

    public void setVehicledrivername(String vehicledrivername) {
        this.vehicledrivername = vehicledrivername;
    }

    public Long getVehicledriverid() {
        return vehicledriverid;
    }

    public void setVehicledriverid(Long vehicledriverid) {
        this.vehicledriverid = vehicledriverid;
    }

    public String getAppdrivername() {
        return appdrivername;
    }

    public void setAppdrivername(String appdrivername) {
        this.appdrivername = appdrivername;
    }

    public Long getAppdriverid() {
        return appdriverid;
    }

    public void setAppdriverid(Long appdriverid) {
        this.appdriverid = appdriverid;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Long getAlertid() {
        return alertid;
    }

    public void setAlertid(Long alertid) {
        this.alertid = alertid;
    }

    public String getAlertcode() {
        return alertcode;
    }

    public void setAlertcode(String alertcode) {
        this.alertcode = alertcode;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * Reads the stored value as milliseconds since the epoch and builds a new Date on each call,
     * so changing the returned Date does not affect this alert; returns null when no date was
     * received.
     */
    public Date getAlertdate() {
        if (alertdate != null) {
            return new Date(alertdate);
        }
        return null;
    }

    /**
     * Prefixes the alert code; for example, code A1 gives alerts_map_A1, and a null code gives
     * alerts_map_null through string concatenation.
     */
    public String getMapImage() {
        return "alerts_map_" + alertcode;
    }

    public void setAlertdate(Long alertdate) {
        this.alertdate = alertdate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public Integer getSpeed() {
        return speed;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public Long getFleetid() {
        return fleetid;
    }

    public void setFleetid(Long fleetid) {
        this.fleetid = fleetid;
    }

    public String getMediaId() {
        return mediaid;
    }

    public void setMediaId(String mediaId ) {
        this.mediaid = mediaId;
    }

    /**
     * True for any non-null id, including an empty string.
     */
    public boolean isMediaIdExist() {
        return mediaid != null;
    }
}
