/*
 * Alert-type list response; Gson reads the statusCode and data JSON keys into these properties.
 */
package ixvatro.data.webservice.authorized.alerts.response

import com.google.gson.annotations.SerializedName

import ixvatro.data.model.alert.AlertTypeData

data class AlertTypesResponse(
        @SerializedName("statusCode") val statusCode: String,
        @SerializedName("data") val data: List<AlertTypeData>
)
