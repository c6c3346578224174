/*
 * Bundles a tracker fetching state with a filtered-tracker mediator, so both travel as one value
 * through a single observer. Both fields are set only in the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingState;

public class MediatorFilteredTrackersWithFetchingState {
    private TrackerFetchingState fetchingState;
    private MediatorTrackersWithFilter filteredTrackersMediator;

    /**
     * Leaves both fields null, so both getters return null.
     */
    public MediatorFilteredTrackersWithFetchingState() { }

    public MediatorFilteredTrackersWithFetchingState(TrackerFetchingState fetchingState, MediatorTrackersWithFilter filteredTrackersMediator) {
        this.fetchingState = fetchingState;
        this.filteredTrackersMediator = filteredTrackersMediator;
    }

    public TrackerFetchingState getFetchingState() {
        return fetchingState;
    }

    public MediatorTrackersWithFilter getFilteredTrackersMediator() {
        return filteredTrackersMediator;
    }
}
