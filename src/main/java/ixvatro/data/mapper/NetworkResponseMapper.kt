/*
 * Turns failed network results into domain errors: server errors keep their code and the response
 * text, other throwables become the wrapped cause.
 */
package ixvatro.data.mapper

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException

class NetworkResponseMapper @Inject constructor() {

    fun toServerException(error: NetworkResponse.ServerError<*, *>): ServerException {
        return ServerException(error.code, error.response.toString())
    }

    fun toNetworkException(cause: Throwable): NetworkException {
        return NetworkException(cause)
    }
}
