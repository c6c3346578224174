/*
 * Holds the date-range choice of a global filter: one option from the range enum, plus a custom
 * start, end and label that are used only when that option is Custom. The title methods and the
 * millisecond getters all branch on the selected option. They take the custom fields for Custom
 * and ask the enum for everything else.
 */
package ixvatro.data.database.entities.global_filter_preset.fields.date_filter;

import java.util.Arrays;
import java.util.List;

import ixvatro.data.database.entities.global_filter_preset.fields.GlobalFilter;
import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions.DATE_RANGE_OPTION;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil.GLOBAL_FILTERS;

public class DateFilter extends GlobalFilter {

    /**
     * Shown as the menu title only while Custom is chosen; callers set it along with the two
     * custom millisecond bounds.
     */
    public String customDateTitle = "";
    public Long customStartDateMillis;
    public Long customEndDateMillis;
    public DATE_RANGE_OPTION selectedOption;
    public List<DATE_RANGE_OPTION> allDateOptions = Arrays.asList(DATE_RANGE_OPTION.values());

    @Override
    public String getCurrentlySelectedItemTitle() {
        if (selectedOption != null) {
            if (selectedOption == DATE_RANGE_OPTION.Custom) {
                return customDateTitle;
            } else {
                return selectedOption.menuTitle;
            }
        }
        // Returned while no option is chosen.
        return "Must select one";
    }

    public String getQuickFilterTitle() {
        if (selectedOption != null) {
            return selectedOption.quickFilterTitle;
        }
        return "Must select one";
    }

    @Override
    public GLOBAL_FILTERS getFilterType() {
        return GLOBAL_FILTERS.DATE_RANGE;
    }

    /**
     * For Custom this returns the stored start as is, which stays null until set. Otherwise the
     * enum computes the value at call time, so it moves with the clock.
     */
    public Long getStartDateMillis() {
        if (selectedOption == DATE_RANGE_OPTION.Custom) {
            return customStartDateMillis;
        }
        return selectedOption.getStartDateMillis();
    }

    public Long getEndDateMillis() {
        if (selectedOption == DATE_RANGE_OPTION.Custom) {
            return customEndDateMillis;
        }
        return selectedOption.getEndDateMillis();
    }
}
