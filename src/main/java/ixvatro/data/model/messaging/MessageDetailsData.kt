package ixvatro.data.model.messaging

import com.google.gson.annotations.SerializedName

/**
 * messageId, createPersonId and uuid are declared non-null, while the other fields may be null.
 */
data class MessageDetailsData(
    @SerializedName("messageId") val messageId: Long,
    @SerializedName("createPersonId") val createPersonId: Long,
    @SerializedName("createPersonName") val createPersonName: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("date") val date: Long?,
    @SerializedName("recipients") val recipients: String?,
    @SerializedName("uuid") val uuid: String
)
