/*
 * Copies a driver's assigned-vehicle domain record field by field into the stored row, and nulls
 * in the tracker id and vehicle name stay null.
 */
@file:JvmName("TEMPDriverVehiclesEntityKt")

package ixvatro.data.new_database.entity

import ixvatro.domain.model.user.DriversAssignedVehiclesDomain

fun DriversAssignedVehiclesDomain.toEntity(): TEMPDriverVehiclesEntity {
    return TEMPDriverVehiclesEntity(
        personId = personId,
        driverId = driverId,
        driverName = driverName,
        trackerId = trackerId,
        vehicleName = vehicleName
    )
}
