/*
 * Pairs the tracker filter list with a flag showing whether every tracker is selected.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment

import ixvatro.domain.model.tracker.TrackerFilterDomain

data class TrackerFilterUiState(val trackersFilter: List<TrackerFilterDomain>, val allSelected: Boolean)
