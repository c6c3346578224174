/*
 * Pairs an integer id with selected service types held as Long values.
 */
package ixvatro.data.model.filters_preset

data class PresetServiceTypeData(
    val id: Int,
    val selectedServiceTypes: List<Long>
)
