/*
 * Lists the one-off actions that TrackerFilterViewModel sends to TrackerFilterFragment.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment

sealed class TrackerFilterAction {
    object NavigateBack : TrackerFilterAction()
}
