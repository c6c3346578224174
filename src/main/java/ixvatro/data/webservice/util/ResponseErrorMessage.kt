package ixvatro.data.webservice.util

/**
 * A data class representing an error message.
 */
data class ResponseErrorMessage(val error: String?)
