package ixvatro.data.model.tracker

import com.google.gson.annotations.SerializedName

/**
 * Represents the data retrieved from the server regarding vehicle trackers.
 *
 * @property imei The international mobile equipment identity of the vehicle tracker.
 * @property deviceUUID The unique device UUID of the vehicle tracker.
 * @property customerUUID The customer UUID of the vehicle tracker.
 * @property deviceTypeDescription The description of the device.
 * @property vin The VIN of the vehicle.
 * @property make The make of the vehicle.
 * @property model The model of the vehicle.
 * @property year The year of the vehicle.
 * @property eldVehicleId The eld vehicle id of ELD.
 * @property firstName First name
 * @property lastName Last name
 * @property driverId Driver id
 * @property groupId Group id
 */
data class TrackerData(
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("deviceUUID")
    val deviceUUID: String?,
    @SerializedName("customerUUID")
    val customerUUID: String?,
    @SerializedName("deviceTypeDescription")
    val deviceTypeDescription: String?,
    @SerializedName("vin")
    val vin: String?,
    @SerializedName("make")
    val make: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("year")
    val year: String?,
    @SerializedName("eldVehicleId")
    val eldVehicleId: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("driverId")
    val driverId: Long,
    @SerializedName("groupId")
    val groupId: Long?
)
