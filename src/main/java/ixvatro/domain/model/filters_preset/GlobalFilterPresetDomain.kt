/*
 * Each value is either a titled category or a filter entry carrying a title, a subtitle and the
 * filter kind it stands for.
 */
package ixvatro.domain.model.filters_preset

sealed class GlobalFilterPresetDomain {
    data class Category(val title: String) : GlobalFilterPresetDomain()
    data class Filter(val title: String, val subtitle: String, val type: FiltersTypeDomain) :
        GlobalFilterPresetDomain()
}
