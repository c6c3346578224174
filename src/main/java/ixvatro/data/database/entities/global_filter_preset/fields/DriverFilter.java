/*
 * Driver filter holding the known drivers and the selected subset as TrackerOption lists. It
 * reports a count for the quick filter and turns the selection into driver ids.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.trackers.TrackerOption;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

/**
 * Holds all known drivers and the selected ones; there is no panel title, it returns null.
 */
public class DriverFilter extends GlobalFilter {

    private List<TrackerOption> allDrivers = new ArrayList<>();
    private List<TrackerOption> selectedDrivers = new ArrayList<>();

    @Override
    public String getCurrentlySelectedItemTitle() {
        return null;
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.DRIVERS;
    }

    /**
     * Empty is checked first, so no drivers at all gives "None". Otherwise equal sizes give "All",
     * and 3 of 10, for example, gives "3".
     */
    public String getQuickFilterTitle() {

        if (selectedDrivers.size() == 0) {
            return "None";
        } else if (selectedDrivers.size() == allDrivers.size()) {
            return "All";
        } else {
            return String.valueOf(selectedDrivers.size());
        }
    }

    /**
     * One id per selected option via getDriverId, in selection order.
     */
    public List<Long> getSelectedAppDriverIds() {
        List<Long> ids = new ArrayList<>();
        for (TrackerOption option : selectedDrivers) {
            ids.add(option.getDriverId());
        }
        return ids;
    }

    /**
     * Both setters keep the caller's list object rather than a copy.
     */
    public void setAllDrivers(List<TrackerOption> allDrivers) {
        this.allDrivers = allDrivers;
    }

    public List<TrackerOption> getAllDrivers() {
        return allDrivers;
    }

    public void setSelectedDrivers(List<TrackerOption> selectedDrivers) {
        this.selectedDrivers = selectedDrivers;
    }

    public List<TrackerOption> getSelectedDrivers() {
        return selectedDrivers;
    }

    /**
     * Compares sizes only; it returns true when both lists are empty.
     */
    public boolean areAllDriversSelected() {
        return allDrivers.size() == selectedDrivers.size();
    }

}
