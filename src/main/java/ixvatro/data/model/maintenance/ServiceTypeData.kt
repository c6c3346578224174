/*
 * Holds one service type parsed from JSON by Gson.
 */
package ixvatro.data.model.maintenance

import com.google.gson.annotations.SerializedName

data class ServiceTypeData(
    @SerializedName("serviceTypeId")
    val serviceTypeId: Long,

    @SerializedName("serviceName")
    val serviceName: String
)
