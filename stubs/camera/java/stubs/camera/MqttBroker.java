/*
 * Runs one MQTT session per upgraded connection. FrameInput unwraps the client's WebSocket frames
 * into one byte stream, Session.run parses packets from it and writes replies as binary frames,
 * and publish fans each message out to every live session whose filters match. A message on a
 * seeded camera's request topic also produces a generated JPEG reply, published back through the
 * same fan-out.
 */
package stubs.camera;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Stand-in for the camera cloud's MQTT broker and the dash cameras behind it (see {@link CameraCloud}):
 * MQTT 3.1.1 over a WebSocket (CONNECT/CONNACK, SUBSCRIBE/SUBACK, PUBLISH QoS 0, PINGREQ/PINGRESP,
 * DISCONNECT; the SigV4 signature of the URL is not checked). A thumbnail request published on a
 * camera's request topic ({"type":"thumbnail","camera":"inside"|"outside","replyTo":topic}) is answered
 * by that camera on replyTo with {"type":"thumbnail","camera",...,"data":base64 JPEG,"timestamp","exact"}:
 * a plain placeholder picture, 64x36 sky blue from the outside camera and 48x36 grey from the inside one.
 */
final class MqttBroker {

    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final CameraCloud cloud;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();

    MqttBroker(CameraCloud cloud) {
        this.cloud = cloud;
    }

    static String requestTopic(String cameraId) {
        return "cameras/" + cameraId + "/requests";
    }

    /** One client connection after its HTTP upgrade request: answers the upgrade, then runs MQTT until it ends. */
    void session(InputStream in, OutputStream out, Map<String, String> headers) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((headers.get("sec-websocket-key") + WEBSOCKET_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String protocol = headers.getOrDefault("sec-websocket-protocol", "mqtt").split(",")[0].trim();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\nSec-WebSocket-Protocol: " + protocol + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Session session = new Session(out);
        sessions.add(session);
        try {
            session.run(new DataInputStream(new FrameInput(in, session)));
        } finally {
            sessions.remove(session);
        }
    }

    /** Hands a message to every session subscribed to a matching filter, and to the camera it is addressed to. */
    private void publish(String topic, byte[] payload) throws IOException {
        for (Session s : sessions) {
            if (s.filters.stream().anyMatch(f -> matches(f, topic))) {
                s.send(publishPacket(topic, payload));
            }
        }
        for (String cameraId : cloud.cameraIds.values()) {
            if (topic.equals(requestTopic(cameraId))) {
                answerAsCamera(new String(payload, StandardCharsets.UTF_8));
            }
        }
    }

    /** The stand-in camera: a thumbnail request gets a picture from the camera it names, on its replyTo topic. */
    private void answerAsCamera(String message) throws IOException {
        JsonObject request = JsonParser.parseString(message).getAsJsonObject();
        String position = request.has("camera") ? request.get("camera").getAsString() : "";
        if (!"thumbnail".equals(request.get("type").getAsString()) || !request.has("replyTo")
                || !(position.equals("inside") || position.equals("outside"))) {
            return;
        }
        boolean outside = position.equals("outside");
        BufferedImage image = new BufferedImage(outside ? 64 : 48, 36, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(outside ? new Color(0x87CEEB) : new Color(0x808080));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        long now = System.currentTimeMillis();
        JsonObject reply = new JsonObject();
        reply.addProperty("type", "thumbnail");
        reply.addProperty("camera", position);
        reply.addProperty("data", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        reply.addProperty("timestamp", now);
        reply.addProperty("exact", now);
        publish(request.get("replyTo").getAsString(), reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** MQTT topic filter match: "+" one level, "#" the rest. */
    static boolean matches(String filter, String topic) {
        String[] f = filter.split("/", -1);
        String[] t = topic.split("/", -1);
        for (int i = 0; i < f.length; i++) {
            if (f[i].equals("#")) return true;
            if (i >= t.length || !(f[i].equals("+") || f[i].equals(t[i]))) return false;
        }
        return f.length == t.length;
    }

    private static byte[] publishPacket(String topic, byte[] payload) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeString(body, topic);
        body.writeBytes(payload);
        return packet(0x30, body.toByteArray());
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        out.write(b.length >> 8);
        out.write(b.length & 0xFF);
        out.writeBytes(b);
    }

    /** A control packet: fixed header byte, remaining length (variable-length encoding), body. */
    private static byte[] packet(int header, byte[] body) {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        p.write(header);
        int length = body.length;
        do {
            int digit = length % 128;
            length /= 128;
            p.write(length > 0 ? digit | 0x80 : digit);
        } while (length > 0);
        p.writeBytes(body);
        return p.toByteArray();
    }

    /** One connected client: its subscriptions, and the MQTT packets it sends, read from WebSocket frames. */
    private final class Session {
        final List<String> filters = new CopyOnWriteArrayList<>();
        private final OutputStream out;

        Session(OutputStream out) {
            this.out = out;
        }

        void run(DataInputStream in) throws IOException {
            while (true) {
                int header = in.read();
                if (header < 0) return;
                int length = 0;
                for (int shift = 0, digit = 0x80; (digit & 0x80) != 0; shift += 7) {
                    digit = in.readUnsignedByte();
                    length |= (digit & 0x7F) << shift;
                }
                byte[] body = new byte[length];
                in.readFully(body);
                DataInputStream p = new DataInputStream(new ByteArrayInputStream(body));
                switch (header >> 4) {
                    // Flags, keep alive and client id are never read, so no keep-alive timeout is
                    // enforced, unlike an MQTT broker, which drops a client that stays silent for
                    // one and a half keep-alive periods.
                    case 1: // CONNECT: protocol name, level, flags, keep alive, client id
                        p.readUTF();
                        int level = p.readUnsignedByte();
                        send(packet(0x20, new byte[] {0, (byte) (level == 4 ? 0 : 1)}));
                        if (level != 4) return;
                        break;
                    case 3: // PUBLISH
                        // QoS 1 and 2 publishes end the session here, where a broker would
                        // acknowledge them with PUBACK or PUBREC.
                        if ((header & 0x06) != 0) return; // only QoS 0
                        String topic = p.readUTF();
                        // The retain flag is ignored and nothing is stored, so only sessions
                        // subscribed at this moment get the message, unlike a broker, which hands
                        // a retained message to later subscribers.
                        publish(topic, p.readAllBytes());
                        break;
                    case 8: // SUBSCRIBE: packet id, then (filter, QoS) pairs; every filter granted QoS 0
                        int id = p.readUnsignedShort();
                        ByteArrayOutputStream ack = new ByteArrayOutputStream();
                        ack.write(id >> 8);
                        ack.write(id & 0xFF);
                        while (p.available() > 0) {
                            filters.add(p.readUTF());
                            p.readUnsignedByte();
                            ack.write(0);
                        }
                        send(packet(0x90, ack.toByteArray()));
                        break;
                    case 12: // PINGREQ
                        send(packet(0xD0, new byte[0]));
                        break;
                    case 14: // DISCONNECT
                        return;
                    // UNSUBSCRIBE lands here too and ends the session, where a broker would answer
                    // it with UNSUBACK.
                    default:
                        return;
                }
            }
        }

        /** Writes one MQTT packet as one unmasked binary WebSocket frame. */
        synchronized void send(byte[] packet) throws IOException {
            frame(0x82, packet);
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
            f.writeBytes(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    /** The client's data frames as one byte stream (masks removed); ping is answered, close ends it. */
    private static final class FrameInput extends InputStream {
        private final DataInputStream in;
        private final Session session;
        private byte[] data = new byte[0];
        private int pos;

        FrameInput(InputStream in, Session session) {
            this.in = new DataInputStream(in);
            this.session = session;
        }

        @Override
        public int read() throws IOException {
            while (pos == data.length) {
                int opcode;
                try {
                    opcode = in.readUnsignedByte() & 0x0F;
                } catch (EOFException e) {
                    return -1;
                }
                int second = in.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    session.frame(0x88, new byte[0]);
                    return -1;
                } else if (opcode == 9) {
                    session.frame(0x8A, payload);
                } else if (opcode <= 2) {
                    data = payload;
                    pos = 0;
                }
            }
            return data[pos++] & 0xFF;
        }
    }
}
