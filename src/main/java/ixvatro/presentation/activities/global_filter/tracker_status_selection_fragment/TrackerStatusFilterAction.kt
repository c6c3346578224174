/*
 * Defines one-off actions for the tracker status filter screen, of which the only one is
 * navigating back.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment

sealed class TrackerStatusFilterAction {
    object NavigateBack : TrackerStatusFilterAction()
}
