/*
 * Plain state holder pairing the tracker status list with a flag saying whether every entry is
 * selected.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment

import ixvatro.domain.model.tracker.TrackerStatusDomain

data class TrackerStatusFilterUiState(
    val trackersStatus: List<TrackerStatusDomain>,
    val allSelected: Boolean
)
