/*
 * Maps a tracker type to its domain form; its id is the declaration order, so ASSET is 1.
 */
@file:JvmName("TrackerTypeDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerTypeDomain

fun TrackerTypeData.toDomain() = TrackerTypeDomain(
    id = ordinal.toLong(),
    type = type
)
