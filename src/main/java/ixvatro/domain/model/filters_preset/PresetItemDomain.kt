/*
 * Identifies a preset by its numeric id and title alone.
 */
package ixvatro.domain.model.filters_preset

data class PresetItemDomain(
    val id: Int,
    val title: String
)
