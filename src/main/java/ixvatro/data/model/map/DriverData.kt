package ixvatro.data.model.map

import com.google.gson.annotations.SerializedName

/*
Representa dados do condutor associado ao veículo
*/
data class DriverData(
    @SerializedName("driverId") val driverId: Long?,
    @SerializedName("personId") val personId: Long?,
    @SerializedName("fleetId") val fleetId: Long?,
    @SerializedName("fleetName") val fleetName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("vehicleDriverId") val vehicleDriverId: Long?,
    @SerializedName("vehicleName") val vehicleName: String?
)
