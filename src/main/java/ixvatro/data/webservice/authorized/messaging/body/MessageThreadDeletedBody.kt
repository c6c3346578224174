/*
 * Gson body for MessagingApi.markMessageThreadDeleted that names one thread by its id.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

data class MessageThreadDeletedBody(
    @SerializedName("threadId") val threadId: Long
)
