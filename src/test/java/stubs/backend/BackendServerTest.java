package stubs.backend;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in: login checks the password, and calls without its token are refused. */
public class BackendServerTest {

    private BackendServer server;
    private String url;

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        url = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginWithRightPasswordGivesTokenAndServerUrl() throws Exception {
        HttpURLConnection c = post("/authentication/mobile/login",
                "{\"username\":\"manager@fleet.test\",\"password\":\"manager123\"}", null);
        assertEquals(200, c.getResponseCode());
        JsonObject body = read(c.getInputStream());
        assertEquals("OK", body.get("statusCode").getAsString());
        JsonObject data = body.getAsJsonObject("data");
        assertEquals(url, data.get("server").getAsString());

        HttpURLConnection user = post("/ibis/rest/mobile/user/data", "{}", data.get("authToken").getAsString());
        assertEquals(200, user.getResponseCode());
        JsonObject userData = read(user.getInputStream());
        assertEquals("Success", userData.get("responseType").getAsString());
        assertEquals(4, userData.getAsJsonObject("data").getAsJsonObject("user").get("userLevel").getAsInt());
    }

    @Test
    public void loginWithWrongPasswordIsInvalidLogin() throws Exception {
        HttpURLConnection c = post("/authentication/mobile/login",
                "{\"username\":\"manager@fleet.test\",\"password\":\"wrong\"}", null);
        assertEquals(401, c.getResponseCode());
        assertEquals("INVALID_LOGIN", read(c.getErrorStream()).get("statusCode").getAsString());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        HttpURLConnection c = post("/ibis/rest/mobile/map/getPositions", "{}", null);
        assertEquals(401, c.getResponseCode());
        HttpURLConnection bad = post("/ibis/rest/mobile/map/getPositions", "{}", "not-a-token");
        assertEquals(401, bad.getResponseCode());
        // as the old RestClient (no Accept: application/json) reads it: error.message
        assertEquals("Missing or unknown auth token", read(bad.getErrorStream()).getAsJsonObject("error").get("message").getAsString());
    }

    private HttpURLConnection post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }

    private static JsonObject read(InputStream in) throws Exception {
        try (InputStream s = in) {
            return JsonParser.parseString(new String(s.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
