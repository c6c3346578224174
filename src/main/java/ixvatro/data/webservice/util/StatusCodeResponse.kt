package ixvatro.data.webservice.util

import com.google.gson.annotations.SerializedName

/**
 * A data class representing a response containing a status code.
 *
 * @param statusCode The status code of the response.
 */
data class StatusCodeResponse(@SerializedName("statusCode") val statusCode: String)
