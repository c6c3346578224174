/*
 * Holds one saved filter preset as a database row: the selections are lists of ids or strings,
 * plus a date preset. The companion object names the table and its columns, and
 * FiltersPresetEntityKt converts rows to and from the domain model.
 */
package ixvatro.data.new_database.entity

import ixvatro.data.model.date.DatePresetData

data class FiltersPresetEntity(
    val id: Int,
    val title: String,
    val selectedServiceTypes: List<Long>,
    val selectedGroups: List<Long>,
    val selectedTrackerStatus: List<Long>,
    val selectedTrackerType: List<Long>,
    val selectedAlertTypes: List<String>,
    val selectedTrackers: List<Long>,
    val selectedDate: DatePresetData
) {
    companion object {
        const val TABLE_NAME = "filters_preset_table"
        const val COLUMN_ID = "filters_preset_id"
        const val COLUMN_TITLE = "filters_preset_title"
        const val COLUMN_SELECTED_SERVICE_TYPES = "filters_preset_selected_service_types"
        const val COLUMN_SELECTED_GROUPS = "filters_preset_selected_groups"
        const val COLUMN_SELECTED_TRACKER_STATUS = "filters_preset_selected_tracker_status"
        const val COLUMN_SELECTED_TRACKER_TYPE = "filters_preset_selected_tracker_type"
        const val COLUMN_SELECTED_ALERT_TYPES = "filters_preset_selected_alerts_type"
        const val COLUMN_SELECTED_TRACKERS = "filters_preset_selected_trackers"
        const val COLUMN_SELECTED_DATE = "filters_preset_selected_date"
    }
}
