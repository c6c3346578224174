/*
 * Groups a list of titled filter kinds under one category title.
 */
package ixvatro.domain.model.filters_preset

data class PresetCategoriesDomain(
    val title: String,
    val filters: List<PresetFilterTypeDomain>
)
