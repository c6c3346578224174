/*
 * One alert-type option in the filter list: a label and an alert code, and the code selects the
 * icon through StatusIconUtil.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.Objects;

import ixvatro.presentation.activities.global_filter._filter.FilterOption;
import ixvatro.util.StatusIconUtil;

public class AlertType implements FilterOption {
    public String displayText;
    public String alertCode;

    public AlertType(String displayText, String alertCode) {
        this.displayText = displayText;
        this.alertCode = alertCode;
    }


    @Override
    public String getOptionName() {
        return displayText;
    }

    @Override
    public void setOptionName(String optionName) {

    }

    @Override
    public Object getOptionValue() {
        return alertCode;
    }

    @Override
    public void setOptionValue(Object optionValue) {

    }

    @Override
    public Integer getOptionIcon() {
        return StatusIconUtil.getResourceVectorWithAlertCode(alertCode);
    }

    @Override
    public void setOptionIcon(Integer optionIcon) {

    }

    /**
     * Equal only when both label and code match. List contains and remove rely on this, while
     * AlertTypeFilter's Collection helpers compare codes alone.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AlertType)) {
            return false;
        }

        AlertType other = (AlertType) obj;

        return Objects.equals(displayText, other.displayText) &&
                Objects.equals(alertCode, other.alertCode);
    }

    /**
     * Hashes the same two fields as equals, so the two stay consistent in hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(displayText, alertCode);
    }
}
