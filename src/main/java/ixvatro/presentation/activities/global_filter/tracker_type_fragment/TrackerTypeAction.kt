/*
 * Actions for the tracker type screen; NavigateBack is its only case.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment

sealed class TrackerTypeAction {
    object NavigateBack: TrackerTypeAction()
}
