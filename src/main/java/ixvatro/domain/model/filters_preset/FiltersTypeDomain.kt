/*
 * Lists the filter kinds that the preset and filter entry types refer to.
 */
package ixvatro.domain.model.filters_preset

enum class FiltersTypeDomain {
    PRESETS,
    GROUPS,
    TRACKER_TYPES,
    TRACKER_STATUS,
    DATE_RANGE,
    TRACKERS,
    ALERT_TYPE
}
