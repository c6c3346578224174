/*
 * Screen state pairing the tracker-type list with an all-selected flag.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment

import ixvatro.domain.model.tracker.TrackerTypeDomain

data class TrackerTypeUiState(
    val trackersType: List<TrackerTypeDomain>,
    val allSelected: Boolean,
)
