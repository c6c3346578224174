/*
 * Describes one filter preset by its id and title, with the values chosen for each filter kind;
 * every kind holds a list of values except the date, which holds a single preset.
 */
package ixvatro.domain.model.filters_preset

import ixvatro.domain.model.date.DatePresetDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain

data class FiltersPresetDomain(
    val id: Int,
    val title: String,
    val selectedServiceTypes: List<Long>,
    val selectedGroups: List<Long>,
    val selectedTrackerStatus: List<TrackerStatusDomain>,
    val selectedTrackerType: List<TrackerTypeDomain>,
    val selectedAlertTypes: List<String>,
    val selectedTrackers: List<Long>,
    val selectedDate: DatePresetDomain

)
