/*
 * Gson-mapped wrapper that holds the driver list found under the "appDrivers" JSON key.
 */
package ixvatro.data.webservice.authorized.map.response

import com.google.gson.annotations.SerializedName
import ixvatro.data.model.map.DriverData

data class AppDriverResponse(
    @SerializedName("appDrivers")
    val appDrivers: List<DriverData>

)
