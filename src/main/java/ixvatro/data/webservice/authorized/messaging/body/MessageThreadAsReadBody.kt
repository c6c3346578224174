/*
 * Gson body for MessagingApi.markThreadAsRead that names one thread by its id.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

data class MessageThreadAsReadBody(
    @SerializedName("threadId") val threadId: Long
)
