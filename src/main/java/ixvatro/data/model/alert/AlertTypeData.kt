/*
 * Gson model of an alert type; alertCode is non-null, while codeType and alertName may be null.
 */
package ixvatro.data.model.alert

import com.google.gson.annotations.SerializedName

data class AlertTypeData(
    @SerializedName(value = "alertCode") val alertCode: String,
    @SerializedName(value = "codeType") val codeType: String?,
    @SerializedName(value = "alertName") val alertName: String?
)
