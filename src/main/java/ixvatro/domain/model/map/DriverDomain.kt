package ixvatro.domain.model.map

/**
 * Domain model for driver information.
 */
data class DriverDomain(
    val driverId: Long?,
    val personId: Long?,
    val fleetId: Long?,
    val fleetName: String?,
    val name: String?,
    val vehicleDriverId: Long?,
    val vehicleName: String?,
)
