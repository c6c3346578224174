/*
 * Maps a category to its domain form, keeping its title and converting each filter kind in list
 * order.
 */
@file:JvmName("PresetCategoriesDataKt")

package ixvatro.data.model.filters_preset

import ixvatro.domain.model.filters_preset.PresetCategoriesDomain

fun PresetCategoriesData.toDomain() = PresetCategoriesDomain(
    title = this.title,
    filters = this.getFiltersType().map { it.toDomain() }
)
