/*
 * Group filter tracking selected group ids against the list of all groups, with both titles
 * derived from the two sizes.
 */
package ixvatro.data.database.entities.global_filter_preset.fields;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.presentation.activities.global_filter.GlobalFilterUtil;

public class GroupFilter extends GlobalFilter {

    public List<Long> selectedGroupIds = new ArrayList<>();
    public List<TrackerGroup> allGroups = new ArrayList<>();

    /**
     * There is no "None" case: 0 selected out of 4 groups gives "0 Selected", while 0 of 0 counts
     * as "All".
     */
    @Override
    public String getCurrentlySelectedItemTitle() {
        if (areAllSelected()) {
            return "All";
        } else {
            return selectedGroupIds.size() + " Selected";
        }
    }

    public String getQuickFilterTitle() {
        if (areAllSelected()) {
            return "All";
        } else {
            return String.valueOf(selectedGroupIds.size());
        }
    }

    /**
     * Compares counts only, not which ids are chosen.
     */
    public boolean areAllSelected() {
        return selectedGroupIds.size() == allGroups.size();
    }

    @Override
    public GlobalFilterUtil.GLOBAL_FILTERS getFilterType() {
        return GlobalFilterUtil.GLOBAL_FILTERS.GROUPS;
    }
}
