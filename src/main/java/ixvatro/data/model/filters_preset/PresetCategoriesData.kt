package ixvatro.data.model.filters_preset

enum class PresetCategoriesData(val title: String) {
    PRESET("SAVED PRESETS"),
    GLOBAL("GLOBAL"),
    FILTER_GROUP_ONE("MAP & TRACKERS"),
    FILTER_GROUP_TWO("REPORTS / ALERTS / VIDEOS"),
    FILTER_GROUP_THREE("ALERTS / VIDEOS");

    /**
     * The when is exhaustive, so a new constant won't compile until it is mapped here; for
     * example, GLOBAL yields only GROUPS, and FILTER_GROUP_TWO yields DATE_RANGE then TRACKERS.
     */
    fun getFiltersType(): List<PresetFiltersTypeData> = when (this) {
        PRESET -> listOf(PresetFiltersTypeData.PRESETS)
        GLOBAL -> listOf(PresetFiltersTypeData.GROUPS)
        FILTER_GROUP_ONE -> listOf(
            PresetFiltersTypeData.TRACKER_TYPES,
            PresetFiltersTypeData.TRACKER_STATUS,
        )
        FILTER_GROUP_TWO -> listOf(
            PresetFiltersTypeData.DATE_RANGE,
            PresetFiltersTypeData.TRACKERS
        )
        FILTER_GROUP_THREE -> listOf(
            PresetFiltersTypeData.ALERT_TYPE,
        )
    }
}
