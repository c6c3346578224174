/*
 * Bundles an id with every kind of filter selection: service types, groups, tracker status and
 * type, alert types, trackers and date.
 */
package ixvatro.data.model.filters_preset

import ixvatro.data.model.date.DatePresetData

data class PresetClearData(
    val id: Int,
    val selectedServiceTypes: List<Long>,
    val selectedGroups: List<Long>,
    val selectedTrackerStatus: List<Long>,
    val selectedTrackerType: List<Long>,
    val selectedAlertTypes: List<String>,
    val selectedTrackers: List<Long>,
    val selectedDate: DatePresetData,
)
