/*
 * Describes the tracker-type filter in the same shape as the status filter. The constructor gives
 * the base class four type options, the title method turns the base class's selection into a
 * label, and the class also supplies its own header title.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.Arrays;

import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class TrackerTypeFilter extends GlobalFilter {

    @Override
    public String getCurrentlySelectedItemTitle() {
        String title;

        ArrayList<String> selectedOptions = getSelectedOptions();
        // Order matters: a single "All" shows "All", and any other single pick shows its name,
        // e.g. "Mini". Three picks show "3 Selected".
        if (selectedOptions.size() == 0) {
            title = "None";
        } else if (selectedOptions.size() == 1 && selectedOptions.get(0).equals("All")) {
            title = "All";
        } else if (selectedOptions.size() == 1) {
            title = selectedOptions.get(0);
        } else {
            title = selectedOptions.size() + " Selected";
        }

        return title;
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.TRACKER_TYPES;
    }

    /**
     * Builds a fresh list on each call, with "All" at index 0.
     */
    public static ArrayList<String> getTrackerTypeAllOptions() {
        String all = "All";
        String vehicle = "Vehicle";
        String asset = "Asset";
        String mini = "Mini";

        return new ArrayList<>(Arrays.asList(all, vehicle, asset, mini));
    }

    public TrackerTypeFilter() {
        setAllOptions(getTrackerTypeAllOptions());
    }

    @Override
    public String getTitle() {
        return "Tracker Type";
    }
}
