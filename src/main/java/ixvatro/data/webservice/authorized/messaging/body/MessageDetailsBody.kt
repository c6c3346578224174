/*
 * Gson request body for MessagingApi.getMessageDetails, where only threadIds must be given and
 * every other field has a default.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

/**
 * cutoff is read from the clock each time an instance is built, so copies made later get a later
 * time.
 */
data class MessageDetailsBody(
    @SerializedName("limit") val limit: Int = LIMIT,
    @SerializedName("filter") val filter: String = FILTER,
    @SerializedName("descending") val descending: Boolean = DESCENDING,
    @SerializedName("cutoff") val cutoff: Long = System.currentTimeMillis(),
    @SerializedName("threadIds") val threadIds: Long
) {
    /**
     * The defaults ask for 50 items in descending order with an empty filter.
     */
    companion object {
        private const val LIMIT = 50
        private const val FILTER = ""
        private const val DESCENDING = true
    }
}
