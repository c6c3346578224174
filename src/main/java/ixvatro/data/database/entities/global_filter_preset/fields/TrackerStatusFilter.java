/*
 * Describes the tracker-status filter. The constructor hands the base class the fixed list of five
 * statuses as all options, and the title method reads the base class's selected options back to
 * build a short label.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.Arrays;

import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class TrackerStatusFilter extends GlobalFilter {

    @Override
    public String getCurrentlySelectedItemTitle() {
        String title;

        ArrayList<String> selectedOptions = getSelectedOptions();
        // Checks run in order. For example, [] gives "None", ["All"] gives "All", ["Moving"] gives
        // "Moving", and ["Moving", "Idling"] gives "2 Selected".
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
        return GlobalFilterUtil.GLOBAL_FILTERS.TRACKER_STATUS;
    }

    /**
     * Builds a new list on each call with "All" first, so a caller can change the result without
     * touching later calls.
     */
    public static ArrayList<String> getAllTrackerStatuses() {
        String all = "All";
        String moving = "Moving";
        String idling = "Idling";
        String stopped = "Stopped";
        String offline = "Offline/Not Active";

        return new ArrayList<>(Arrays.asList(all, moving, idling, stopped, offline));
    }


    public TrackerStatusFilter() {
        setAllOptions(getAllTrackerStatuses());
    }
}
