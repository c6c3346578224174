/*
 * Three display states for the tracker-fetching loading indicator: loading, failed, or hidden.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching;

public enum TrackerFetchingLoadingIndicatorState {
    Loading,
    Failed,
    Invisible
}
