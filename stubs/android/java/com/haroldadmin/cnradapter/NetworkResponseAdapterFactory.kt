// Stand-in for NetworkResponseAdapter (com.github.haroldadmin:NetworkResponseAdapter, v5 API), which is
// not served here: the Retrofit CallAdapter.Factory that turns calls declared as returning
// NetworkResponse<S, E> (a `suspend fun`, a Call<NetworkResponse<S, E>>, or a plain blocking
// NetworkResponse<S, E>) into Success / ServerError / NetworkError / UnknownError.
package com.haroldadmin.cnradapter

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return when (getRawType(returnType)) {
            // `suspend fun f(): NetworkResponse<S, E>` reaches here as Call<NetworkResponse<S, E>>
            Call::class.java -> {
                if (returnType !is ParameterizedType) return null
                val callType = getParameterUpperBound(0, returnType)
                if (getRawType(callType) != NetworkResponse::class.java) return null
                val (successType, errorType) = networkResponseTypes(callType)
                CallNetworkResponseAdapter<Any, Any>(successType, errorConverter(retrofit, errorType, annotations))
            }
            NetworkResponse::class.java -> {
                val (successType, errorType) = networkResponseTypes(returnType)
                BlockingNetworkResponseAdapter<Any, Any>(successType, errorConverter(retrofit, errorType, annotations))
            }
            else -> null
        }
    }

    private fun networkResponseTypes(type: Type): Pair<Type, Type> {
        check(type is ParameterizedType) { "NetworkResponse must be parameterized as NetworkResponse<S, E>" }
        return getParameterUpperBound(0, type) to getParameterUpperBound(1, type)
    }

    private fun errorConverter(retrofit: Retrofit, errorType: Type, annotations: Array<out Annotation>): Converter<ResponseBody, Any> =
        retrofit.nextResponseBodyConverter(null, errorType, annotations)
}

private class CallNetworkResponseAdapter<S, E>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter, successType)
}

private class BlockingNetworkResponseAdapter<S, E>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, NetworkResponse<S, E>> {
    override fun responseType(): Type = successType
    override fun adapt(call: Call<S>): NetworkResponse<S, E> =
        NetworkResponseCall(call, errorConverter, successType).execute().body()!!
}

/**
 * Wraps the Retrofit call: the wrapped call always answers with a NetworkResponse, never fails.
 */
private class NetworkResponseCall<S, E>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val successType: Type
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(t)))
            }
        })
    }

    override fun execute(): Response<NetworkResponse<S, E>> {
        val result = try {
            toNetworkResponse(delegate.execute())
        } catch (t: Throwable) {
            toNetworkResponse(t)
        }
        return Response.success(result)
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            return when {
                body != null -> NetworkResponse.Success(body, response)
                successType == Unit::class.java -> NetworkResponse.Success(Unit as S, response)
                else -> NetworkResponse.UnknownError(
                    IllegalStateException("Response ${response.code()} has no body, expected $successType"), response)
            }
        }
        val errorBody = response.errorBody()
        val converted = try {
            if (errorBody == null || errorBody.contentLength() == 0L) null else errorConverter.convert(errorBody)
        } catch (e: Exception) {
            return NetworkResponse.UnknownError(e, response)
        }
        return NetworkResponse.ServerError(converted, response)
    }

    private fun toNetworkResponse(t: Throwable): NetworkResponse<S, E> = when (t) {
        is IOException -> NetworkResponse.NetworkError(t)
        else -> NetworkResponse.UnknownError(t)
    }

    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
    override fun clone(): Call<NetworkResponse<S, E>> = NetworkResponseCall(delegate.clone(), errorConverter, successType)
}
