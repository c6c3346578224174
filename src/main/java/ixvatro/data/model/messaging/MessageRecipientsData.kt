/*
 * Gson model of one message recipient, keyed by a non-null id; name, type and fleetId may be null.
 */
package ixvatro.data.model.messaging

import com.google.gson.annotations.SerializedName

data class MessageRecipientsData(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("fleetId") val fleetId: Int?
)
