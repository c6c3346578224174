/*
 * Gson request body for listing message threads, and MessagingApi.getMessagingThreads builds a
 * default instance when the caller passes none.
 */
package ixvatro.data.webservice.authorized.messaging.body

import com.google.gson.annotations.SerializedName

/**
 * Default request body related to [MessagingApi.getMessagingThreads].
 */
data class MessagingThreadsBody(
    @SerializedName("limit") val limit: Int = LIMIT,
    @SerializedName("filter") val filter: String = FILTER,
    @SerializedName("descending") val descending: Boolean = DESCENDING,
    @SerializedName("cutoff") val cutoff: Long = System.currentTimeMillis()
) {
    /**
     * cutoff is set when each instance is built, while these constants ask for 50 items in
     * descending order with an empty filter.
     */
    companion object {
        private const val LIMIT = 50
        private const val FILTER = ""
        private const val DESCENDING = true
    }
}
