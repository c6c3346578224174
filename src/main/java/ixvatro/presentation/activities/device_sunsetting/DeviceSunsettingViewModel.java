/*
 * Builds the texts for the device replacement screen from the DeviceSunsetResponse and the
 * multiple-device flag, which the activity assigns directly to the public fields. The title and
 * body combine a network-generation word with string resources picked by device type and by single
 * or multiple wording. The generation word is chosen by matching the response's RMA type against
 * the enum titles. The confirmation, send-button and success-title getters depend only on the
 * flag. All strings are resolved through the application's resources, and a null response yields
 * fixed fallback wording.
 */
package ixvatro.presentation.activities.device_sunsetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixvatro.R;

import ixvatro.data.webservice.authorized.rma_devices.DeviceSunsetResponse;

public class DeviceSunsettingViewModel extends AndroidViewModel {

    /**
     * Each constant's title is the raw RMA type string compared with response.getRmaType();
     * _3G_RMA matches "BASIC" and _2G_RMA matches "2G".
     */
    enum RMA_Type {
        _3G_RMA("BASIC"), _2G_RMA("2G");
        private final String title;
        RMA_Type(String title) {
            this.title = title;
        }
    }

    /**
     * Device type values compared in the title switches; the comparison is case-sensitive, so any
     * other value returns the fixed fallback title.
     */
    private static final String PLUGIN = "PLUGIN";
    private static final String ATS = "ATS";
    private static final String WIRED = "WIRED";
    private static final String AT3 = "AT3";

    public DeviceSunsetResponse response;
    /**
     * Defaults to false, so until the activity sets it, every getter picks the singular resource.
     */
    public boolean areMultipleDevicesBeingReplaced = false;

    public DeviceSunsettingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks strings up through the Application rather than an activity, so the view model holds no
     * activity reference.
     */
    private String getStringResource(int id){
        return getApplication().getResources().getString(id);
    }



    public String getMessageTitle() {
        if(response == null){
            return "Your Trackers Need Replacing";
        }

        // Built from the network generation and the device type; a missing RMA type counts as 3G
        String msg = getStringResource(R.string.Your);

        // An RMA type that matches neither title adds no generation word, so the Your resource is
        // followed directly by the device phrase.
        if (response.getRmaType() != null) {
            if (response.getRmaType().equals(RMA_Type._3G_RMA.title)) {
                msg = msg + " " + getStringResource(R.string._3G);
            } else if (response.getRmaType().equals(RMA_Type._2G_RMA.title)) {
                msg = msg + " " + getStringResource(R.string._2G);
            }
        } else {
            msg = msg + " " + getStringResource(R.string._3G);
        }

        // Example: RMA type "BASIC", several devices and device type PLUGIN give the Your, _3G and
        // replace_multiple_plugin strings joined by spaces.
        if(areMultipleDevicesBeingReplaced) {
            switch (response.getDeviceType()) {
                case PLUGIN:
                    msg = msg + " " + getStringResource(R.string.replace_multiple_plugin);
                    break;
                case AT3:
                    msg = msg + " " + getStringResource(R.string.replace_multiple_at3);
                    break;
                case ATS:
                    msg = msg + " " + getStringResource(R.string.replace_multiple_ats);
                    break;
                case WIRED:
                    msg = msg + " " + getStringResource(R.string.replace_multiple_wired);
                    break;
                // An unknown device type discards the generation prefix already built and returns
                // the fixed title.
                default:
                    return "Your Trackers Need Replacing";
            }
        } else {
            switch (response.getDeviceType()) {
                case PLUGIN:
                    msg = msg + " " + getStringResource(R.string.replace_single_plugin);
                    break;
                case AT3:
                    msg = msg + " " + getStringResource(R.string.replace_single_at3);
                    break;
                case ATS:
                    msg = msg + " " + getStringResource(R.string.replace_single_ats);
                    break;
                case WIRED:
                    msg = msg + " " + getStringResource(R.string.replace_single_wired);
                    break;
                default:
                    return "Your Trackers Need Replacing";
            }
        }

        return msg;
    }

    public String getMessageBody(){
        String msg;

        // Starts at the 3G string, so a null response or an unmatched RMA type both fall back to
        // 3G, unlike the title, which then leaves the word out.
        String deviceTypeAffected = getStringResource(R.string._3G);

        // With no response, the multiple-device wording is used regardless of the flag.
        if(response == null){
            return getStringResource(R.string.replace_multiple_body_part_1) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_multiple_body_part_2) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_multiple_body_part_3);
        }

        if (response.getRmaType() != null) {
            if (response.getRmaType().equals(RMA_Type._3G_RMA.title)) {
                deviceTypeAffected = getStringResource(R.string._3G);
            } else if (response.getRmaType().equals(RMA_Type._2G_RMA.title)) {
                deviceTypeAffected = getStringResource(R.string._2G);
            }
        } else {
            deviceTypeAffected = getStringResource(R.string._3G);
        }


        // The generation word appears twice between the three body parts: for RMA type "2G" the
        // result is part 1, 2G, part 2, 2G, part 3.
        if(areMultipleDevicesBeingReplaced) {
            msg = getStringResource(R.string.replace_multiple_body_part_1) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_multiple_body_part_2) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_multiple_body_part_3);
        } else {
            msg = getStringResource(R.string.replace_single_body_part_1) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_single_body_part_2) + " "
                    + deviceTypeAffected + " "
                    + getStringResource(R.string.replace_single_body_part_3);
        }

        return msg;
    }

    /**
     * Unlike the title and body, this getter and the two below never read the response, so they
     * work when it is null.
     */
    public String getSuccessfulSendTitle() {
        if(areMultipleDevicesBeingReplaced) {
            return getStringResource(R.string.successful_send_multiple);
        } else {
            return getStringResource(R.string.successful_send_single);
        }
    }

    public String getSuccessfulSendMessageBody() {
        if(areMultipleDevicesBeingReplaced) {
            return getStringResource(R.string.confirmation_multiple);
        } else {
            return getStringResource(R.string.confirmation_single);
        }
    }

    public String getSendButtonText() {
        if(areMultipleDevicesBeingReplaced) {
            return getStringResource(R.string.button_send_multiple);
        } else {
            return getStringResource(R.string.button_send_single);
        }
    }
}
