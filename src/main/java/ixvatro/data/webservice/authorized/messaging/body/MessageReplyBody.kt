/*
 * Gson body for MessagingApi.sendMessage that carries the reply text and the id of its target
 * thread.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

data class MessageReplyBody(
    @SerializedName("threadId"   ) val threadId   : Long,
    @SerializedName("messageBody") val messageBody: String
)
