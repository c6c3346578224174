/*
 * Pairs an integer id with a title string.
 */
package ixvatro.data.model.filters_preset

data class PresetItemData(
    val id: Int,
    val title: String
)
