/*
 * Pairs a driver with an optional tracker id and vehicle name.
 */
package ixvatro.domain.model.user

data class DriversAssignedVehiclesDomain(
    val personId: Long,
    val driverId: Long,
    val driverName: String,
    val trackerId: Long?,
    val vehicleName: String?,
)
