/*
 * Gson fills the fields by name; exact and timestamp are boxed Longs that stay null when the
 * message omits them, so check before unboxing.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot.model;

/**
 * A thumbnail message from the camera, parsed by Gson: the JPEG as base64 text and when it was
 * taken, in epoch milliseconds (exact when the camera knows it, else timestamp).
 */
public class Snapshot {
    String data;
    Long exact;
    Long timestamp;

    public String getData() {
        return data;
    }

    public Long getExact() {
        return exact;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
