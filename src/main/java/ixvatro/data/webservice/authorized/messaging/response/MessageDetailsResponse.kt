/*
 * Holds a messaging details reply: a status code string and the list of MessageDetailsData carried
 * under the data key.
 */
package ixvatro.data.webservice.authorized.messaging.response

import com.google.gson.annotations.SerializedName
import ixvatro.data.model.messaging.MessageDetailsData

data class MessageDetailsResponse(
    @SerializedName("statusCode")
    val statusCode: String,
    @SerializedName("data")
    val data: List<MessageDetailsData>
)
