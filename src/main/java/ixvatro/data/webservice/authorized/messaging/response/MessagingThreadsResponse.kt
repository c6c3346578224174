/*
 * Holds a messaging threads reply: a status code string and the MessagingThreadData list found
 * under the data key.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.google.gson.annotations.SerializedName
import ixvatro.data.model.messaging.MessagingThreadData

data class MessagingThreadsResponse(
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("data")
    val data: List<MessagingThreadData>
)
