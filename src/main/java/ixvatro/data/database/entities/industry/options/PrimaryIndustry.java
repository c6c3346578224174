/*
 * Maps a primary industry both to the primary_industry table and to JSON fields. Its secondary
 * list lives only in memory and JSON, not in the table. The selection state is a stored column set
 * by select, which also passes the same choice down to each secondary.
 */
package ixvatro.data.database.entities.industry.options;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;

@Entity(tableName = "primary_industry")
public class PrimaryIndustry {

    /**
     * The JSON primaryIndustryId doubles as the table key, so a repeated id replaces the stored
     * row on insert.
     */
    @PrimaryKey
    @Expose
    @SerializedName("primaryIndustryId")
    private Long id;

    @Expose
    @SerializedName("primaryIndustry")
    private String optionName;

    /**
     * Not a column. The DAO insert reads it to write the secondary rows, while rows read back from
     * the table leave it null.
     */
    @Ignore
    @Expose
    @SerializedName("secondaryIndustries")
    private List<SecondaryIndustry> secondaryIndustries;

    private boolean isSelected = false;

    public void select(SelectedIndustryOption selectedOption) {
        // Selected only when the chosen option's primary name is non-null and equal to this name;
        // a null option clears the flag. The match is exact, so "Retail" matches "Retail" but not
        // "retail".
        this.setSelected(selectedOption != null && selectedOption.getPrimaryOptionName() != null && selectedOption.getPrimaryOptionName().equals(this.optionName));

        // Secondaries get the same option even when this primary does not match, so each one
        // decides its own flag.
        if (this.secondaryIndustries != null && !this.secondaryIndustries.isEmpty()) {
            for (SecondaryIndustry secondaryIndustry : secondaryIndustries) {
                secondaryIndustry.select(selectedOption);
            }
        }
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public List<SecondaryIndustry> getSecondaryIndustries() {
        return secondaryIndustries;
    }

    public void setSecondaryIndustries(List<SecondaryIndustry> secondaryIndustries) {
        this.secondaryIndustries = secondaryIndustries;
    }
}
