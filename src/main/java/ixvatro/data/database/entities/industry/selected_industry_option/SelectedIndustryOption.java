/*
 * SelectedIndustryOption is one Room row. Gson fills its four exposed fields from the reply, and
 * SQLite assigns its id. SelectedIndustryDao stores it as the table's only row, and getPost turns
 * the same values into the request body that sends the choices back.
 */
package ixvatro.data.database.entities.industry.selected_industry_option;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ixvatro.data.webservice.authorized.industry_selection.SelectedIndustryOptionPostBody;

/**
 * The industry choices of the account: the v4/industry reply, kept as the single row of
 * selected_industry_option. The JSON names are those of SelectedIndustryOptionPostBody.
 */
@Entity(tableName = "selected_industry_option")
public class SelectedIndustryOption {

    @PrimaryKey(autoGenerate = true)
    private Long id;

    /**
     * The JSON key differs from the field name: SerializedName maps industry onto
     * primaryOptionName, and secondaryIndustry and fleetSize below are mapped the same way.
     */
    @Expose
    @SerializedName("industry")
    private String primaryOptionName;

    @Expose
    @SerializedName("secondaryIndustry")
    private String secondaryOptionName;

    @Expose
    @SerializedName("trackerPurpose")
    private String trackerPurpose;

    @Expose
    @SerializedName("fleetSize")
    private String fleetSizeOptionName;

    /**
     * The body that posts these choices back to v4/industry.
     */
    public SelectedIndustryOptionPostBody getPost() {
        // A new body is built on every call, from this object.
        return new SelectedIndustryOptionPostBody(this);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
