/*
 * Maps a status to its domain form; its id is the declaration order, so MOVING is 0.
 */
@file:JvmName("TrackerStatusDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerStatusDomain

fun TrackerStatusData.toDomain() = TrackerStatusDomain(
    id = ordinal.toLong(),
    status = status
)
