/*
 * Pairs a preset id with the tracker type ids selected in it.
 */
package ixvatro.data.model.filters_preset

data class PresetTrackersTypeData(
    val id: Int,
    val selectedTrackersType: List<Long>
)
