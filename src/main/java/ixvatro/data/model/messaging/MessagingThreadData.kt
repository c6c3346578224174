/*
 * Gson model of one message within a thread; it differs from MessageDetailsData by the added
 * non-null threadId and by letting createPersonId and uuid be null.
 */
package ixvatro.data.model.messaging

import com.google.gson.annotations.SerializedName

data class MessagingThreadData(
    @SerializedName("messageId") val messageId: Long,
    @SerializedName("createPersonId") val createPersonId: Long?,
    @SerializedName("createPersonName") val createPersonName: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("threadId") val threadId: Long,
    @SerializedName("date") val date: Long?,
    @SerializedName("recipients") val recipients: String?,
    @SerializedName("uuid") val uuid: String?
)
