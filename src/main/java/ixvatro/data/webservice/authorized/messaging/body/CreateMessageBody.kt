package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

/**
 * Sample request:
 *
 * {
 *  "subject": "Mobile API Unit Test Backup Supervisor",
 *  "body": "This group message is sent as a unit test for the mobile api.",
 *  "sendToAll": false,
 *  "messagePersonIds": [],
 *  "messageGroupIds": [5507, 5508]
 * }
 */

data class CreateMessageBody(
    @SerializedName("subject"          ) val subject          : String,
    @SerializedName("body"             ) val body             : String,
    @SerializedName("sendToAll"        ) val sendToAll        : Boolean,
    @SerializedName("messagePersonIds" ) val messagePersonIds :List<Long>,
    @SerializedName("messageGroupIds"  ) val messageGroupIds  : List<Long>
)
