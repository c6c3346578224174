/*
 * Request body for the driver query, carrying fixed platform and version defaults.
 */
package ixvatro.data.webservice.authorized.map.body

import com.google.gson.annotations.SerializedName

data class GetDriverBody(
    @SerializedName("platform") val platform : String = "Android",
    @SerializedName("version") val version : String = "1"
)
