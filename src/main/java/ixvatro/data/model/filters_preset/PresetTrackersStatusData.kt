/*
 * Pairs a preset id with the tracker status ids selected in it.
 */
package ixvatro.data.model.filters_preset

data class PresetTrackersStatusData(
    val id: Int,
    val selectedTrackersStatus: List<Long>
)
