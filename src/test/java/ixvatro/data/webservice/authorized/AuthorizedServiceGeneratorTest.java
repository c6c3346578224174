/*
 * Before each test a JDK HTTP server starts on a free local port and answers one path with a fixed
 * JSON body. It also records the Authorization header it received. The test stores that server's
 * address and a token in UserCredentialRepo, builds the RMA_API service and calls it
 * synchronously. It then checks the status, the header and the parsed fields, and the server stops
 * after the test.
 */
package ixvatro.data.webservice.authorized;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice.authorized.rma_devices.DeviceSunsetResponse;
import ixvatro.data.webservice.authorized.rma_devices.RMA_API;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/**
 * A call through AuthorizedServiceGenerator goes to the server URL login stored, under
 * /ibis/rest/mobile/, and carries the stored token as a bearer token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthorizedServiceGeneratorTest {

    private HttpServer server;
    /**
     * An AtomicReference, because the handler writes it on the server's thread while the test
     * reads it on its own.
     */
    private final AtomicReference<String> authorization = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the second 0 asks for the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path is handled; a request to any other path gets the server's 404 and fails
        // the status check.
        server.createContext("/ibis/rest/mobile/3g-rma", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply = "{\"rmaDeviceCount\":2,\"deviceType\":\"PLUGIN\",\"rmaType\":\"BASIC\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length sent is the byte count of the UTF-8 reply, and it must go out before the
            // body.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void callGoesToStoredServerWithStoredToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what LoginViewModel stores from the login reply
        UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
        // The base is scheme, host and port only; the service generator adds the mobile REST path
        // after it.
        userRepo.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort());
        userRepo.setAuthToken("token-of-manager");

        // execute runs the call on the test thread and blocks until the reply arrives.
        Response<DeviceSunsetResponse> response =
                AuthorizedServiceGenerator.createService(RMA_API.class, app).getRMADevices().execute();

        assertEquals(200, response.code());
        // The stored token is sent with the Bearer prefix.
        assertEquals("Bearer token-of-manager", authorization.get());
        // The JSON fields are parsed into the response object: count 2 and rmaType BASIC.
        assertEquals(Integer.valueOf(2), response.body().getRmaDeviceCount());
        assertEquals("BASIC", response.body().getRmaType());
    }
}
