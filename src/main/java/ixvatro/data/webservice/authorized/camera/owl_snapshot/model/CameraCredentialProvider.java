/*
 * Adapts a CameraCredentials reply to the AWS SDK's credentials provider interface, so the signing
 * client reads the access key, secret and session token from it.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot.model;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.BasicSessionCredentials;

/**
 * Hands the temporary AWS keys of one camera's credentials to the MQTT manager. They cannot be
 * renewed here: new keys come with a new credentials request.
 */
public class CameraCredentialProvider implements AWSCredentialsProvider {
    private final CameraCredentials credentials;

    public CameraCredentialProvider(CameraCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public AWSCredentials getCredentials() {
        // A new BasicSessionCredentials is built on every call from the same stored values, so
        // each call returns the same keys.
        return new BasicSessionCredentials(
                credentials.getAccessKeyId(),
                credentials.getSecretAccessKey(),
                credentials.getSessionToken());
    }

    @Override
    public void refresh() {
    }
}
