/*
 * Holds one camera's record as exchanged in JSON: its identifier, serial number, partner pool,
 * state text and two timestamps for the last activation and inactivation, each with a plain getter
 * and setter. Every field has a serialized name equal to its Java name and an expose mark, so Gson
 * includes it even when set to skip fields without that mark.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CameraDetails {

    @SerializedName("cameraId")
    @Expose
    private String cameraId;

    @SerializedName("cameraSerialNumber")
    @Expose
    private String cameraSerialNumber;
    
    @SerializedName("partnerPoolId")
    @Expose
    private String partnerPoolId;
    
    @SerializedName("cameraState")
    @Expose 
    private String cameraState;
    
    /**
     * A boxed Long rather than a long, so a timestamp missing from the JSON stays null instead of
     * becoming 0; callers must check for null before unboxing it.
     */
    @SerializedName("dateLastActivated")
    @Expose
    private Long dateLastActivated ;
    
    @SerializedName("dateLastInactivated")
    @Expose
    private Long dateLastInactivated ;

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraSerialNumber() {
        return cameraSerialNumber;
    }

    public void setCameraSerialNumber(String cameraSerialNumber) {
        this.cameraSerialNumber = cameraSerialNumber;
    }

    public String getPartnerPoolId() {
        return partnerPoolId;
    }

    public void setPartnerPoolId(String partnerPoolId) {
        this.partnerPoolId = partnerPoolId;
    }

    public String getCameraState() {
        return cameraState;
    }

    public void setCameraState(String cameraState) {
        this.cameraState = cameraState;
    }

    public Long getDateLastActivated() {
        return dateLastActivated;
    }

    public void setDateLastActivated(Long dateLastActivated) {
        this.dateLastActivated = dateLastActivated;
    }

    public Long getDateLastInactivated() {
        return dateLastInactivated;
    }

    public void setDateLastInactivated(Long dateLastInactivated) {
        this.dateLastInactivated = dateLastInactivated;
    }
}
