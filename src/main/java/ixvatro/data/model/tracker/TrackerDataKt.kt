/*
 * Reduces a tracker record to a filter model of driver names and id.
 */
@file:JvmName("TrackerDataKt")

package ixvatro.data.model.tracker

import ixvatro.domain.model.tracker.TrackerFilterDomain

fun TrackerData.toTrackerFilterDomain() = TrackerFilterDomain(
    firstName = firstName,
    lastName = lastName,
    driverId = driverId
)
