package ixvatro.data.model.user

import com.google.gson.annotations.SerializedName

/**
 * Represents the data retrieved from the server regarding drivers assigned to vehicles.
 *
 * @property personId The person id.
 * @property driverId The driver id.
 * @property driverName The name of the driver.
 * @property trackerId The tracker id.
 * @property vehicleName The name of the vehicle assigned to the driver.
 */
data class DriversAssignedVehiclesData(
    @SerializedName("personId")
    val personId: Long,
    @SerializedName("driverId")
    val driverId: Long,
    @SerializedName("driverName")
    val driverName: String,
    @SerializedName("trackerId")
    val trackerId: Long?,
    @SerializedName("vehicleName")
    val vehicleName: String?
)
