/*
 * Pairs an integer id with a list of selected groups held as Long values.
 */
package ixvatro.data.model.filters_preset

data class PresetGroupsData(
    val id: Int,
    val selectedGroups: List<Long>
)
