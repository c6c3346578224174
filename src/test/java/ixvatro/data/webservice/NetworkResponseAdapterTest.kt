package ixvatro.data.webservice

import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.sun.net.httpserver.HttpServer

import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket

import ixvatro.data.webservice.authorized.dispatch.DispatchApi
import ixvatro.data.webservice.authorized.dispatch.body.WorkOrderIdBody

import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The NetworkResponse call adapter on a suspend API of the app, against a server on 127.0.0.1:
 * a 2xx answer, a non-2xx answer with an error body, and no server at all.
 */
class NetworkResponseAdapterTest {

    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ibis/rest/mobile/workOder/receivedAppDriverWorkOrder") { exchange ->
            val request = exchange.requestBody.readBytes().decodeToString()
            val (status, reply) = if (request.contains("\"workOrderId\":1")) {
                200 to """{"statusCode":"OK"}"""
            } else {
                422 to """{"error":"Work order 2 is already complete"}"""
            }
            val bytes = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /** Built as RetrofitModule builds the app's Retrofit. */
    private fun dispatchApi(port: Int): DispatchApi = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:$port/ibis/rest/mobile/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .build()
        .create(DispatchApi::class.java)

    @Test
    fun successConvertsTheBody() = runBlocking {
        val response = dispatchApi(server.address.port).markAsReceived(WorkOrderIdBody(1))

        assertTrue(response is NetworkResponse.Success)
        assertEquals("OK", (response as NetworkResponse.Success).body.statusCode)
    }

    @Test
    fun serverErrorCarriesCodeAndConvertedErrorBody() = runBlocking {
        val response = dispatchApi(server.address.port).markAsReceived(WorkOrderIdBody(2))

        assertTrue(response is NetworkResponse.ServerError)
        val error = response as NetworkResponse.ServerError
        assertEquals(422, error.code)
        assertEquals("Work order 2 is already complete", error.body?.error)
    }

    @Test
    fun unreachableServerIsNetworkError() = runBlocking {
        val closedPort = ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }

        val response = dispatchApi(closedPort).markAsReceived(WorkOrderIdBody(1))

        assertTrue(response is NetworkResponse.NetworkError)
        assertTrue((response as NetworkResponse.NetworkError).error is IOException)
    }
}
