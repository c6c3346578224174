/*
 * Converts a filter kind to its domain form by constant name, not title; valueOf throws
 * IllegalArgumentException when FiltersTypeDomain has no constant with that name.
 */
@file:JvmName("PresetFiltersTypeDataKt")

package ixvatro.data.model.filters_preset

import ixvatro.domain.model.filters_preset.FiltersTypeDomain
import ixvatro.domain.model.filters_preset.PresetFilterTypeDomain

fun PresetFiltersTypeData.toDomain() = PresetFilterTypeDomain(
    title = this.title,
    type = FiltersTypeDomain.valueOf(this.name)
)
