/*
 * Pairs a title with the filter kind it stands for.
 */
package ixvatro.domain.model.filters_preset

data class PresetFilterTypeDomain(
    val title: String,
    val type: FiltersTypeDomain
)
