/*
 * SecondaryIndustry is both a Gson target and a Room row. Gson fills id and optionName, primaryId
 * ties the option to its primary option, and select marks it chosen against the stored
 * SelectedIndustryOption. isSelected is also a column, since it is not marked @Ignore, so a stored
 * row keeps whatever selection was set before storing.
 */
package ixvatro.data.database.entities.industry.options;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;

/**
 * A secondary industry option, child of the primary industry whose id is in primaryId. Gson fills
 * the exposed fields from the v4/industry reply; the DAO sets primaryId before storing.
 */
@Entity(tableName = "secondary_industry")
public class SecondaryIndustry {

    /**
     * Taken from secondaryIndustryId rather than generated, so storing the same option again
     * replaces its row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("secondaryIndustryId")
    private Long id;

    private Long primaryId;

    @Expose
    @SerializedName("secondaryIndustry")
    private String optionName;

    private boolean isSelected = false;

    /**
     * Selected only when the chosen secondary name equals this option's name; a null option or
     * name clears the selection.
     */
    public void select(SelectedIndustryOption selectedOption) {
        // Take a selected secondary name of "Trucking". An optionName of "Trucking" gives true,
        // and "trucking" gives false because equals is case-sensitive. A null optionName gives
        // false.
        this.setSelected(selectedOption != null && selectedOption.getSecondaryOptionName() != null
                && selectedOption.getSecondaryOptionName().equals(this.optionName));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
