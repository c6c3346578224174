/*
 * Gson-mapped envelope that pairs a response type string with the nested driver list payload.
 */
package ixvatro.data.webservice.authorized.map.response

import com.google.gson.annotations.SerializedName

data class GetDriverResponse(
    @SerializedName("responseType")
    val responseType: String,
    @SerializedName("data")
    val data: AppDriverResponse,

)
