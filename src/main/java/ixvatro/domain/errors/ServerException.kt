package ixvatro.domain.errors

/**
 * Represents an exception that occurs on the server side.
 * @param code The status code associated with the server error.
 * @param body The response body or error message from the server.
 */
class ServerException(val code: Int?, val body: String?) :
    RuntimeException("Server error. Error code: $code. Error body: $body")
