/*
 * Carries four string fields of one accessory record. A model is built either from org.json data
 * through the two fromJson factories or from a Parcel through CREATOR, and writeToParcel writes it
 * back to a Parcel. The parcel constructor and writeToParcel must keep the same field order,
 * because Parcel values are read back by position, not by name.
 */
package ixvatro.data.webservice._old_services.models.accessory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model for an accessory.
 * {@link org.json} and {@link Parcelable} implementation and getters/setters.
 */

public class AccessoryModel implements Parcelable {

    private static final String KEY_TRACKER = "tracker";
    private static final String KEY_TRACKER_ID = "trackerId";
    private static final String KEY_ACCESSORY = "accessory";
    private static final String KEY_SERIAL_NUMBER = "serialNumber";

    private String tracker;
    private String trackerId;
    private String accessory;
    private String serialNumber;

    public AccessoryModel() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: tracker, trackerId, accessory,
     * serialNumber.
     */
    protected AccessoryModel(Parcel in) {
        tracker = in.readString();
        trackerId = in.readString();
        accessory = in.readString();
        serialNumber = in.readString();
    }

    /**
     * optString returns an empty string for a missing key, so each field of the result is
     * non-null; the JSONObject itself must be non-null.
     */
    public static AccessoryModel fromJson(JSONObject jsonObject) {
        AccessoryModel shareModel = new AccessoryModel();

        shareModel.setAccessory(jsonObject.optString(KEY_ACCESSORY));
        shareModel.setTrackerId(jsonObject.optString(KEY_TRACKER_ID));
        shareModel.setTracker(jsonObject.optString(KEY_TRACKER));
        shareModel.setSerialNumber(jsonObject.optString(KEY_SERIAL_NUMBER));

        return shareModel;
    }

    /**
     * Builds one model per array element in index order, and an empty array gives an empty list.
     * optJSONObject returns null for an element that is not a JSON object, and the following
     * optString call then throws NullPointerException. Each element is looked up four times, once
     * per field.
     */
    public static ArrayList<AccessoryModel> fromJson(JSONArray jsonArray) {

        ArrayList<AccessoryModel> parsedAccessoryModelArray = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            AccessoryModel accessoryModel = new AccessoryModel();

            accessoryModel.setAccessory(jsonArray.optJSONObject(i).optString(KEY_ACCESSORY));
            accessoryModel.setTrackerId(jsonArray.optJSONObject(i).optString(KEY_TRACKER_ID));
            accessoryModel.setTracker(jsonArray.optJSONObject(i).optString(KEY_TRACKER));
            accessoryModel.setSerialNumber(jsonArray.optJSONObject(i).optString(KEY_SERIAL_NUMBER));

            parsedAccessoryModelArray.add(accessoryModel);
        }

        return parsedAccessoryModelArray;
    }

    public String getTracker() {
        return tracker;
    }

    public void setTracker(String tracker) {
        this.tracker = tracker;
    }

    public String getTrackerId() {
        return trackerId;
    }

    public void setTrackerId(String trackerId) {
        this.trackerId = trackerId;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public static final Creator<AccessoryModel> CREATOR = new Creator<AccessoryModel>() {
        @Override
        public AccessoryModel createFromParcel(Parcel in) {
            return new AccessoryModel(in);
        }

        @Override
        public AccessoryModel[] newArray(int size) {
            return new AccessoryModel[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these four writes is the read order of the protected Parcel constructor;
     * reordering either side swaps field values when unparceling.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tracker);
        parcel.writeString(trackerId);
        parcel.writeString(accessory);
        parcel.writeString(serialNumber);
    }
}
