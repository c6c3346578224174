/*
 * Pairs an integer id with the alert type strings selected for it.
 */
package ixvatro.data.model.filters_preset

data class PresetAlertTypesData(
    val id: Int,
    val selectedAlertTypes: List<String>
)
