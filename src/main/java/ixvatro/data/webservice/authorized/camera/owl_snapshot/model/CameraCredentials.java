/*
 * Gson fills every field by name; nothing here sets or checks a value, so a key the reply leaves
 * out stays null.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot.model;

/**
 * Reply of messaging/token/{cameraId}: the MQTT client id, host and topics for one camera, and the
 * temporary AWS keys that sign the connection.
 */
public class CameraCredentials {
    String clientId;
    String host;
    String publishTopic;
    String subscriptionTopic;
    /**
     * These three values are the ones CameraCredentialProvider hands to BasicSessionCredentials.
     */
    String accessKeyId;
    String secretAccessKey;
    String sessionToken;

    public String getClientId() {
        return clientId;
    }

    public String getHost() {
        return host;
    }

    public String getPublishTopic() {
        return publishTopic;
    }

    public String getSubscriptionTopic() {
        return subscriptionTopic;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
