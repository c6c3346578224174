/*
 * Maps a preset item to its domain form, copying id and title unchanged.
 */
@file:JvmName("PresetItemDataKt")

package ixvatro.data.model.filters_preset

import ixvatro.domain.model.filters_preset.PresetItemDomain

fun PresetItemData.toDomain() = PresetItemDomain(
    id = this.id,
    title = this.title
)
