/*
 * Tracker filter holding every tracker option and the selected ones. Its titles are derived from
 * the sizes of the two lists, and its helpers pull drivers and tracker ids from the selection.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.trackers.TrackerOption;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class TrackerFilter extends GlobalFilter {

    private List<TrackerOption> allTrackerOptions = new ArrayList<>();
    private List<TrackerOption> selectedTrackerOptions = new ArrayList<>();

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.TRACKERS;
    }

    /**
     * Copies the entries into the existing selection list, so the selection stays a separate list
     * from the catalogue.
     */
    public void selectAllOptions() {
        selectedTrackerOptions.clear();
        selectedTrackerOptions.addAll(allTrackerOptions);
    }

    /**
     * A null argument becomes an empty list, so the size checks elsewhere never see null;
     * otherwise the caller's list is kept as is.
     */
    public void setSelectedTrackerOptions(List<TrackerOption> trackers) {
        if (trackers != null) {
            selectedTrackerOptions = trackers;
        } else {
            selectedTrackerOptions = new ArrayList<>();
        }
    }

    public List<TrackerOption> getSelectedTrackerOptions() {
        return selectedTrackerOptions;
    }

    public List<TrackerOption> getSelectedAppDrivers() {
        List<TrackerOption> drivers = new ArrayList<>();
        for (TrackerOption trackerOption : selectedTrackerOptions) {
            // The null check runs first because comparing with 0L unboxes the id. Options with no
            // driver, or with driver id 0, are skipped.
            if (trackerOption.getDriverId() != null && trackerOption.getDriverId() != 0L) {
                drivers.add(trackerOption);
            }
        }
        return drivers;
    }

    /**
     * Collects each selected option's getTrackerId value as a Long, in selection order.
     */
    public List<Long> getSelectedTrackersDriverIds() {
        List<Long> trackerIds = new ArrayList<>();
        for (TrackerOption trackerOption : selectedTrackerOptions) {
            trackerIds.add(Long.valueOf(trackerOption.getTrackerId()));
        }
        return trackerIds;
    }

    public boolean areAllTrackerOptionsSelected() {
        return selectedTrackerOptions.size() == allTrackerOptions.size();
    }

    /**
     * The single-item check comes before the "All" check, so with only one tracker, selecting it
     * shows its name rather than "All".
     */
    @Override
    public String getCurrentlySelectedItemTitle() {
        if (selectedTrackerOptions.size() == 0) {
            return "None";
        } else if (selectedTrackerOptions.size() == 1) {
            return selectedTrackerOptions.get(0).getTrackerName();
        } else if (selectedTrackerOptions.size() == allTrackerOptions.size()) {
            return "All";
        } else {
            return selectedTrackerOptions.size() + " Selected";
        }
    }

    /**
     * Unlike getCurrentlySelectedItemTitle, an empty selection reads as "All" here; 4 of 9 gives
     * "4".
     */
    public String getQuickFilterTitle() {
        if (selectedTrackerOptions.size() == allTrackerOptions.size() || selectedTrackerOptions.size() == 0) {
            return "All";
        } else {
            return String.valueOf(selectedTrackerOptions.size());
        }
    }

    public void clear() {
        selectedTrackerOptions.clear();
    }

    public List<TrackerOption> getAllTrackerOptions() {
        return allTrackerOptions;
    }

    public void setAllTrackerOptions(List<TrackerOption> trackers) {
        allTrackerOptions = trackers;
    }

}
