/*
 * Request body for posting an industry selection, built by copying the four chosen values out of a
 * stored selection entity. The JSON keys differ from the field names: the primary choice goes out
 * as industry and the fleet size as fleetSize. The annotation strings, not the field names,
 * therefore decide the wire format.
 */
package ixvatro.data.webservice.authorized.industry_selection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;

public class SelectedIndustryOptionPostBody {

    @SerializedName("industry")
    @Expose
    private String primaryOptionName;

    @SerializedName("secondaryIndustry")
    @Expose
    private String secondaryOptionName;

    @SerializedName("trackerPurpose")
    @Expose
    private String trackerPurpose;

    @SerializedName("fleetSize")
    @Expose
    private String fleetSizeOptionName;

    /**
     * Takes a snapshot, so later setter calls on the option are not seen here; a null option
     * throws a NullPointerException at the first getter call.
     */
    public SelectedIndustryOptionPostBody(SelectedIndustryOption option) {
        this.primaryOptionName = option.getPrimaryOptionName();
        this.secondaryOptionName = option.getSecondaryOptionName();
        this.trackerPurpose = option.getTrackerPurpose();
        this.fleetSizeOptionName = option.getFleetSizeOptionName();
    }

    public String getPrimaryOptionName() {
        return primaryOptionName;
    }

    public void setPrimaryOptionName(String primaryOptionName) {
        this.primaryOptionName = primaryOptionName;
    }

    public String getSecondaryOptionName() {
        return secondaryOptionName;
    }

    public void setSecondaryOptionName(String secondaryOptionName) {
        this.secondaryOptionName = secondaryOptionName;
    }

    public String getTrackerPurpose() {
        return trackerPurpose;
    }

    public void setTrackerPurpose(String trackerPurpose) {
        this.trackerPurpose = trackerPurpose;
    }

    public String getFleetSizeOptionName() {
        return fleetSizeOptionName;
    }

    public void setFleetSizeOptionName(String fleetSizeOptionName) {
        this.fleetSizeOptionName = fleetSizeOptionName;
    }
}
