// Stand-in for NetworkResponseAdapter (com.github.haroldadmin:NetworkResponseAdapter, v5 API), which is
// not served here. Only the members this app calls: the four results and their body/code/response/error.
package com.haroldadmin.cnradapter

import java.io.IOException

import retrofit2.Response

/**
 * The result of a Retrofit call: S is the converted body of a 2xx response, E the converted error body
 * of a non-2xx response.
 */
sealed class NetworkResponse<S, E> {

    /** A 2xx response and its converted body. */
    data class Success<S, E>(val body: S, val response: Response<*>) : NetworkResponse<S, E>() {
        val code: Int get() = response.code()
    }

    /** A non-2xx response; body is its error body converted to E, or null when the server sent none. */
    data class ServerError<S, E>(val body: E?, val response: Response<*>?) : NetworkResponse<S, E>() {
        val code: Int? get() = response?.code()
    }

    /** The request failed on the connection (no answer read). */
    data class NetworkError<S, E>(val error: IOException) : NetworkResponse<S, E>()

    /** Any other failure, e.g. a body that could not be converted. */
    data class UnknownError<S, E>(val error: Throwable, val response: Response<*>? = null) : NetworkResponse<S, E>()
}
