/*
 * Serves both camera cloud endpoints from one TLS server socket. listen loads the key from the
 * trust store, binds the first free loopback address, rewrites the hosts file and starts a daemon
 * accept thread that gives each connection its own thread. serve reads the request line and
 * headers and hands a WebSocket upgrade on /mqtt to the shared broker. Any other request goes to a
 * two-route GET API that answers from the serial-to-id map built from the seed's cameras, with
 * JSON bodies and Connection: close.
 */
package stubs.camera;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

/**
 * Stand-in for the dash cameras' cloud (the real one can't be had here): its REST API
 * (GET v1/camera/serial/{serial} and v1/messaging/token/{cameraId}) and its MQTT broker over a secure
 * WebSocket ({@link MqttBroker}, with a stand-in camera behind it), both on one TLS port of a loopback
 * address, answering for the cameras of the backend stand-in's seed (seed.json, or -Dbackend.seed).
 * The app keeps its fixed names: the stand-in writes the hosts file that the JVM reads through
 * jdk.net.hosts.file, pointing the API host and the IoT endpoint name at the address it listens on.
 * Settings (surefire's argLine): camera.address, the first loopback address to try (the next ones are
 * tried while the port is taken there, so several runs on one machine don't collide), camera.port (443,
 * as the app's base URL and the IoT SDK use), jdk.net.hosts.file, and the key in javax.net.ssl.trustStore
 * (stubs/tls/stubs.p12 holds the key as well). Started once a JVM by {@link #start()}.
 */
public final class CameraCloud {

    public static final String API_HOST = "api.partner.owlcam.com";
    /** The AWS IoT endpoint name handed out with the credentials; the SDK takes the region from it. */
    public static final String IOT_ENDPOINT = "a2stand1n-ats.iot.us-east-1.amazonaws.com";

    private static CameraCloud running;

    /** Camera id by serial number, from the seed. */
    final Map<String, String> cameraIds = new LinkedHashMap<>();
    final MqttBroker broker = new MqttBroker(this);
    private final AtomicInteger clients = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    private SSLServerSocket server;

    /** Starts the stand-in once for this JVM when camera.address is set; the running one, else null. */
    public static synchronized CameraCloud start() throws IOException {
        if (running == null && System.getProperty("camera.address") != null) {
            CameraCloud cloud = new CameraCloud();
            cloud.listen(InetAddress.getByName(System.getProperty("camera.address")), Integer.getInteger("camera.port", 443));
            running = cloud;
        }
        return running;
    }

    CameraCloud() throws IOException {
        for (JsonElement c : seed().getAsJsonArray("cameras")) {
            JsonObject camera = c.getAsJsonObject();
            cameraIds.put(camera.get("serialNumber").getAsString(), camera.get("cameraId").getAsString());
        }
    }

    private static JsonObject seed() throws IOException {
        String file = System.getProperty("backend.seed", System.getenv("BACKEND_SEED"));
        try (InputStream in = file != null ? new FileInputStream(file)
                : CameraCloud.class.getClassLoader().getResourceAsStream("seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Binds the first free address from {@code first} on, then points both names at it in the hosts file. */
    private void listen(InetAddress first, int port) throws IOException {
        SSLContext tls;
        try {
            KeyStore keys = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"));
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                keys.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IOException("camera stand-in: no key in javax.net.ssl.trustStore", e);
        }
        byte[] address = first.getAddress();
        while (server == null) {
            SSLServerSocket socket = (SSLServerSocket) tls.getServerSocketFactory().createServerSocket();
            try {
                socket.bind(new InetSocketAddress(InetAddress.getByAddress(address), port));
                server = socket;
            } catch (BindException taken) {
                socket.close();
                if (++address[address.length - 1] == -1) throw taken;
            }
        }
        String ip = server.getInetAddress().getHostAddress();
        Path hosts = Path.of(System.getProperty("jdk.net.hosts.file"));
        Files.writeString(hosts, ip + " " + API_HOST + "\n" + ip + " " + IOT_ENDPOINT + "\n"
                + InetAddress.getLoopbackAddress().getHostAddress() + " localhost\n");
        Thread accept = new Thread(this::acceptLoop, "camera-cloud");
        accept.setDaemon(true);
        accept.start();
        System.out.println("Camera cloud stand-in: https://" + API_HOST + "/v1/ and wss://" + IOT_ENDPOINT
                + "/mqtt on " + ip + ":" + port + " (hosts file " + hosts + ")");
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "camera-cloud-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connection: a REST request, or a WebSocket upgrade that becomes an MQTT session. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String[] request = readLine(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String path = request[1].split("\\?")[0];
            if ("websocket".equalsIgnoreCase(headers.get("upgrade")) && path.equals("/mqtt")) {
                broker.session(in, out, headers);
                return;
            }
            int status = 200;
            Object body;
            String[] parts = path.split("/");
            if (!"GET".equals(request[0]) || parts.length != 5 || !parts[1].equals("v1")) {
                status = 404;
                body = error("No route " + request[0] + " " + path);
            } else if (headers.get("x-api-key") == null) {
                status = 403;
                body = error("Forbidden");
            } else {
                String key = URLDecoder.decode(parts[4], StandardCharsets.UTF_8);
                String route = parts[2] + "/" + parts[3];
                body = route.equals("camera/serial") ? cameraDetails(key)
                        : route.equals("messaging/token") ? credentials(key) : null;
                if (body == null) {
                    status = 404;
                    body = error("Not found: " + route + "/" + key);
                }
            }
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: application/json"
                    + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent what this stand-in does not serve: the connection ends
        }
    }

    private static Map<String, String> error(String message) {
        Map<String, String> o = new LinkedHashMap<>();
        o.put("message", message);
        return o;
    }

    /** CameraDetails of a serial number in the seed, else null. */
    private Map<String, String> cameraDetails(String serial) {
        String id = cameraIds.get(serial);
        if (id == null) return null;
        Map<String, String> o = new LinkedHashMap<>();
        o.put("cameraId", id);
        o.put("cameraSerialNumber", serial);
        o.put("cameraState", "ACTIVE");
        return o;
    }

    /**
     * CameraCredentials for a camera id in the seed, else null: a new client id, the IoT endpoint, the
     * camera's request topic, a reply topic of this client's own, and temporary keys (never checked).
     */
    private Map<String, String> credentials(String cameraId) {
        if (!cameraIds.containsValue(cameraId)) return null;
        String clientId = "app-" + cameraId + "-" + clients.incrementAndGet();
        Map<String, String> o = new LinkedHashMap<>();
        o.put("clientId", clientId);
        o.put("host", IOT_ENDPOINT);
        o.put("publishTopic", MqttBroker.requestTopic(cameraId));
        o.put("subscriptionTopic", "cameras/" + cameraId + "/clients/" + clientId);
        o.put("accessKeyId", "ASIA" + token(8).toUpperCase(Locale.ROOT));
        o.put("secretAccessKey", token(20));
        o.put("sessionToken", token(32));
        return o;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("connection closed");
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }
}
