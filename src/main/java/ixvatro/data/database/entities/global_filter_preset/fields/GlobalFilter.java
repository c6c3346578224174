/*
 * Abstract base for every global filter. Subclasses supply their filter type, whose title serves
 * as both getTitle and toString, and their own selected-item title. It also holds string lists of
 * all options and selected options, used by filters whose options are plain strings.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.io.Serializable;
import java.util.ArrayList;

import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public abstract class GlobalFilter implements Serializable {

    private String currentlySelectedTitle;

    private ArrayList<String> selectedOptions = new ArrayList<>();
    private ArrayList<String> allOptions = new ArrayList<>();

    public abstract String getCurrentlySelectedItemTitle();

    public abstract GlobalFilterUtil.GLOBAL_FILTERS getFilterType();

    public String getTitle() {
        return getFilterType().title;
    }

    public void setAllOptions(ArrayList<String> options) {
        this.allOptions = options;
    }

    public void clearSelectedOptions() {
        selectedOptions.clear();
    }

    public ArrayList<String> getAllOptions() {
        return allOptions;
    }

    public ArrayList<String> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * Stores the given list itself; the converters pass in the list Gson has just decoded.
     */
    public void setSelectedOptions(ArrayList<String> options) {
        this.selectedOptions = options;
    }

    public void addToAlldOptions(String option) {
        this.allOptions.add(option);
    }

    /**
     * Appends without checking for duplicates, and removeSelectedOption drops only the first equal
     * string.
     */
    public void addToSelectedOptions(String option) {
        this.selectedOptions.add(option);
    }

    public void removeSelectedOption(String option) {
        this.selectedOptions.remove(option);
    }

    @Override
    public String toString() {
        return getFilterType().title;
    }
}
