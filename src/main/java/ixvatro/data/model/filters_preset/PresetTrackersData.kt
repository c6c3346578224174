/*
 * Pairs an integer id with selected trackers held as Long values.
 */
package ixvatro.data.model.filters_preset

data class PresetTrackersData(
    val id: Int,
    val selectedTrackers: List<Long>
)
