/*
 * Pairs an integer id with a selected date preset.
 */
package ixvatro.data.model.filters_preset

import ixvatro.data.model.date.DatePresetData

data class PresetDateFilterData(
    val id: Int,
    val selectedDate: DatePresetData
)
