@file:JvmName("FiltersPresetEntityKt")

package ixvatro.data.new_database.entity

import ixvatro.data.model.date.toData
import ixvatro.data.model.date.toDomain
import ixvatro.data.model.tracker.TrackerStatusData
import ixvatro.data.model.tracker.TrackerTypeData
import ixvatro.data.model.tracker.toDomain
import ixvatro.domain.model.filters_preset.FiltersPresetDomain

fun FiltersPresetEntity.toDomain(): FiltersPresetDomain {
    return FiltersPresetDomain(
        id = id,
        title = title,
        selectedServiceTypes = selectedServiceTypes,
        selectedGroups = selectedGroups,
        // Stored tracker status and type values are indices into the data enums
        selectedTrackerStatus = selectedTrackerStatus.map {
            // A stored 1 picks the second declared TrackerStatusData entry. Any number below zero
            // or at least values().size throws ArrayIndexOutOfBoundsException.
            TrackerStatusData.values()[it.toInt()].toDomain()
        },
        selectedTrackerType = selectedTrackerType.map {
            TrackerTypeData.values()[it.toInt()].toDomain()
        },
        selectedAlertTypes = selectedAlertTypes,
        selectedTrackers = selectedTrackers,
        selectedDate = selectedDate.toDomain()
    )
}

fun FiltersPresetDomain.toEntity(): FiltersPresetEntity {
    return FiltersPresetEntity(
        id = id,
        title = title,
        selectedServiceTypes = selectedServiceTypes,
        selectedGroups = selectedGroups,
        selectedTrackerStatus = selectedTrackerStatus.map { it.id },
        selectedTrackerType = selectedTrackerType.map { it.id },
        selectedAlertTypes = selectedAlertTypes,
        selectedTrackers = selectedTrackers,
        selectedDate = selectedDate.toData()
    )
}
