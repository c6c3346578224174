/*
 * Copies every field of a driver assignment unchanged into its domain model, passing a null
 * tracker id or vehicle name through as is.
 */
@file:JvmName("DriversAssignedVehiclesDataKt")

package ixvatro.data.model.user

import ixvatro.domain.model.user.DriversAssignedVehiclesDomain

fun DriversAssignedVehiclesData.toDomain() = DriversAssignedVehiclesDomain(
    personId = personId,
    driverId = driverId,
    driverName = driverName,
    trackerId = trackerId,
    vehicleName = vehicleName
)
