/*
 * Connects to a camera over AWS IoT MQTT and asks it for thumbnail snapshots, reporting through
 * SnapshotWebServiceCallback. A connect call starts a 15-second connection timer and fetches
 * credentials, either directly by camera id or after looking the id up from a serial number.
 * onResponse then replaces the MQTT manager, connects, subscribes to the reply topic and requests
 * an outside snapshot. Each snapshot request starts a 15-second snapshot timer and publishes a
 * JSON request naming the camera and the reply topic. A thumbnail reply cancels both timers and is
 * parsed into a Snapshot; most callback calls are posted to the main looper.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttMessageDeliveryCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.CameraCredentialProvider;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.CameraCredentials;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.CameraDetails;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.Snapshot;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnapshotWebServiceHandler implements AWSIotMqttMessageDeliveryCallback, Callback<CameraCredentials> {

    private SnapshotCameraAPI snapshotService;
    private CameraCredentials credentials;
    private CameraCredentialProvider credentialProvider;
    private AWSIotMqttManager mqttManager;
    private SnapshotWebServiceCallback callback;
    /**
     * These flags record whether each timer was started, so cancelRequestTimeout cancels only
     * timers that exist and never cancels one twice.
     */
    private boolean didStartConnectionTimer = false;
    private boolean didStartSnapshotTimer = false;
    private Timer connectionTimeoutTimer;
    private Timer snapshotTimeoutTimer;
    /**
     * 15,000 ms, the delay before either timeout is reported.
     */
    private final long _15_seconds = 1000 * 15;
    private final long _1_seconds = 1000 * 1;

    /**
     * Passed as user data with each publish, so statusChanged can tell which snapshot request a
     * delivery status belongs to.
     */
    private enum SNAPSHOT_REQUEST_ID {
        intial_outside,
        inside,
        outside
    }

    public enum SnapshotStatus {
        Success("Success"),
        Fetching("Fetching"),
        InsideFailed("Unable to retrieve inside camera."),
        OutsideFailed("Unable to retrieve outside camera.");

        /**
         * For Success and Fetching, value equals the constant name; InsideFailed and OutsideFailed
         * carry a sentence instead.
         */
        public String value;

        SnapshotStatus(String value) {
            this.value = value;
        }
    }

    public enum ConnectionStatus {
        Requesting("Requesting"),
        Connected("Connected"),
        TimedOut("TimedOut"),
        Error("Error");

        public String value;

        ConnectionStatus(String value) {
            this.value = value;
        }
    }

    public enum CAMERA_POSITION {
        INSIDE("inside"),
        OUTSIDE("outside");

        /**
         * value is the exact string sent in the request's "camera" field.
         */
        public String value;

        CAMERA_POSITION(String value) {
            this.value = value;
        }
    }

    /**
     * The API service is built once here, so its API key follows the server URL stored at
     * construction time.
     */
    public SnapshotWebServiceHandler(Application applicaton, SnapshotWebServiceCallback callback) {
        this.callback = callback;
        this.snapshotService = SnapshotServiceGenerator.createService(applicaton, SnapshotCameraAPI.class);
    }

    /**
     * After 15 s, unless cancelRequestTimeout runs first, this reports TimedOut. The timer fires
     * on its own background thread, hence the post to the main looper.
     */
    private void startConnectionTimeoutTimer() {
        connectionTimeoutTimer = new Timer();
        Handler handler = new Handler(Looper.getMainLooper());

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> callback.updateConnectionStatus(ConnectionStatus.TimedOut));
            }
        };

        connectionTimeoutTimer.schedule(timerTask, _15_seconds);
        didStartConnectionTimer = true;
    }

    /**
     * Each call cancels any snapshot timer still running and then makes a new Timer.
     */
    private void startSnapshotTimeoutTimer(CAMERA_POSITION cameraPosition) {
        if (snapshotTimeoutTimer != null) {
            snapshotTimeoutTimer.cancel();
        }
        snapshotTimeoutTimer = new Timer();
        Handler handler = new Handler(Looper.getMainLooper());

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    // The position captured at scheduling time picks which failure status is
                    // reported.
                    if (cameraPosition.equals(CAMERA_POSITION.INSIDE)) {
                        callback.updateSnapshotStatus(SnapshotStatus.InsideFailed);
                    } else {
                        callback.updateSnapshotStatus(SnapshotStatus.OutsideFailed);
                    }
                });
            }
        };

        snapshotTimeoutTimer.schedule(timerTask, _15_seconds);
        didStartSnapshotTimer = true;
    }

    /**
     * Flags are reset after cancelling so a later call does not cancel again. Both timers stop,
     * whichever request is in flight.
     */
    private void cancelRequestTimeout() {
        if (didStartConnectionTimer) {
            connectionTimeoutTimer.cancel();
            didStartConnectionTimer = false;
        }

        if (didStartSnapshotTimer) {
            snapshotTimeoutTimer.cancel();
            didStartSnapshotTimer = false;
        }
    }

    /**
     * The timer starts before anything is sent. So even when requestCameraSnapshot does nothing
     * for lack of a connection, InsideFailed or OutsideFailed arrives after 15 s.
     */
    public void requestSnapshot(CAMERA_POSITION camera_position) {
        startSnapshotTimeoutTimer(camera_position);

        runOnMainThread(() -> callback.updateSnapshotStatus(SnapshotStatus.Fetching));
        if (camera_position.equals(CAMERA_POSITION.INSIDE)) {
            requestCameraSnapshot(CAMERA_POSITION.INSIDE, SNAPSHOT_REQUEST_ID.inside);
        } else {
            requestCameraSnapshot(CAMERA_POSITION.OUTSIDE, SNAPSHOT_REQUEST_ID.outside);
        }
    }

    /**
     * Does nothing before any credentials response has created a manager.
     */
    public void disconnect() {
        if (mqttManager == null) {
            return;
        }
        mqttManager.disconnect();
    }

    /**
     * Sends nothing when there is no manager or no credentials yet. For the outside camera the
     * message is {"type":"thumbnail","camera":"outside","replyTo":<subscription topic>}, published
     * on the credentials' publish topic at QoS 0 with this object as the delivery callback.
     */
    private void requestCameraSnapshot(CAMERA_POSITION position, SNAPSHOT_REQUEST_ID identifier) {
        if (mqttManager != null && credentials != null) {
            try {
                JSONObject message = new JSONObject();
                message.put("type", "thumbnail");
                message.put("camera", position.value);
                message.put("replyTo", credentials.getSubscriptionTopic());

                byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);

                Handler mainHandler = new Handler(Looper.getMainLooper());
                // publishData runs on the main looper; the identifier comes back to statusChanged
                // as userData.
                mainHandler.post(() -> mqttManager.publishData(data, credentials.getPublishTopic(), AWSIotMqttQos.QOS0, this, identifier));

            } catch (JSONException exception) {
                exception.printStackTrace();
                runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
            }
        }
    }

    public void connectToCameraBySerialNumber(String serialNumber) {
        startConnectionTimeoutTimer();

        // Inside the anonymous Callback, this would mean that callback, so the outer handler is
        // saved to receive the token response.
        SnapshotWebServiceHandler handler = this;
        snapshotService.fetchCameraDetails(serialNumber).enqueue(new Callback<CameraDetails>() {
            @Override
            public void onResponse(Call<CameraDetails> call, Response<CameraDetails> response) {
                CameraDetails cameraDetails;
                // The token step needs a camera id, so a reply without one is reported as an
                // error, like a failed lookup.
                if (response.isSuccessful() && response.body() != null && response.body().getCameraId() != null) {
                    cameraDetails = response.body();
                    SnapshotWebServiceHandler.this.snapshotService.getAuthToken(cameraDetails.getCameraId()).enqueue(handler);
                    return;
                }
                runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
            }

            @Override
            public void onFailure(Call<CameraDetails> call, Throwable t) {
                runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
            }
        });
    }

    /**
     * Skips the serial-number lookup; onResponse handles the credentials the same way as on the
     * two-step path.
     */
    public void connectToCameraByCameraId(String cameraId) {
        startConnectionTimeoutTimer();
        snapshotService.getAuthToken(cameraId).enqueue(this);
    }

    /**
     * Handles the credentials reply. On success it keeps the credentials, drops any earlier
     * manager and connects a new one; on an unsuccessful or empty reply it cancels the timers and
     * reports Error.
     */
    @Override
    public void onResponse(Call<CameraCredentials> call, Response<CameraCredentials> response) {
        if (response.isSuccessful() && response.body() != null) {
            credentials = response.body();
            credentialProvider = new CameraCredentialProvider(credentials);

            // Disconnecting first keeps an earlier connection from staying open once the manager
            // reference is replaced.
            if (mqttManager != null) {
                mqttManager.disconnect();
            }

            mqttManager = new AWSIotMqttManager(credentials.getClientId(), credentials.getHost());

            mqttManager.setAutoResubscribe(true);
            mqttManager.setAutoReconnect(true);

            mqttManager.connect(credentialProvider, (connectionStatus, throwable) -> {

                // Only Connected acts: each time it is reported, the reply topic is subscribed and
                // an outside snapshot is requested. Connecting, ConnectionLost and Reconnecting
                // are ignored.
                switch (connectionStatus) {
                    case Connected:
                        mqttManager.subscribeToTopic(credentials.getSubscriptionTopic(), AWSIotMqttQos.QOS0,
                                new AWSIotMqttSubscriptionStatusCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // Once subscribed, the outside camera is requested first.
                                        requestSnapshot(CAMERA_POSITION.OUTSIDE);
                                    }

                                    @Override
                                    public void onFailure(Throwable exception) {
                                        cancelRequestTimeout();
                                        runOnMainThread(() -> callback.updateConnectionStatus(ConnectionStatus.Error));
                                        // Unlike the status update above, this error call is made
                                        // directly on the thread running this callback, not
                                        // posted.
                                        callback.errorFetchingSnapshot("Something went wrong");
                                    }
                                },

                                new AWSIotMqttNewMessageCallback() {
                                    @Override
                                    public void onMessageArrived(String topic, byte[] data) {
                                        // new String(byte[]) decodes with the platform default
                                        // charset.
                                        String message = new String(data);

                                        JsonElement messageType = JsonParser.parseString(message).getAsJsonObject().get("type");

                                        // Only replies of type "thumbnail" are handled; other
                                        // message types are ignored.
                                        if (messageType.getAsString().equals("thumbnail")) {
                                            // Cancels the connection timer too, since a reply
                                            // shows the connection works.
                                            cancelRequestTimeout();

                                            try {
                                                Gson gson = new Gson();
                                                Snapshot snapshot = gson.fromJson(message, Snapshot.class);
                                                if (snapshot.getData() != null) {
                                                    // All three posts go to the same main looper, so
                                                    // they run in order: snapshot, then Connected, then
                                                    // Success.
                                                    runOnMainThread(() -> callback.receivedSnapshot(snapshot));
                                                    runOnMainThread(() -> callback.updateConnectionStatus(ConnectionStatus.Connected));
                                                    runOnMainThread(() -> callback.updateSnapshotStatus(SnapshotStatus.Success));

                                                } else {
                                                    // A reply without data is reported as a null
                                                    // snapshot followed by an error.
                                                    runOnMainThread(() -> callback.receivedSnapshot(null));
                                                    runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
                                                }

                                            } catch (Exception exception) {
                                                // Any failure while parsing is reported the same way
                                                // as missing data.
                                                runOnMainThread(() -> callback.receivedSnapshot(null));
                                                runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
                                            }
                                        }
                                    }
                                });

                        break;

                    case Connecting:
                    case ConnectionLost:
                    case Reconnecting:
                        break;
                }
            });

        } else {
            // Covers an HTTP error or an empty body. Here errorFetchingSnapshot is called
            // directly, not posted.
            cancelRequestTimeout();
            runOnMainThread(() -> callback.updateConnectionStatus(ConnectionStatus.Error));
            callback.errorFetchingSnapshot("Something went wrong");
        }
    }

    /**
     * Posts to the main looper; posts made in sequence run in that order.
     */
    private void runOnMainThread(Runnable runnable) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(runnable);
    }

    /**
     * Called when the credentials request fails without a response; both timers stop.
     */
    @Override
    public void onFailure(Call<CameraCredentials> call, Throwable t) {
        cancelRequestTimeout();
        runOnMainThread(() -> callback.updateConnectionStatus(ConnectionStatus.Error));
        runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
    }

    /**
     * Only failed deliveries of inside or outside snapshot requests are reported; successful
     * deliveries and other user data are ignored.
     */
    @Override
    public void statusChanged(MessageDeliveryStatus status, Object userData) {
        if (status.equals(MessageDeliveryStatus.Fail)) {
            if (userData.equals(SNAPSHOT_REQUEST_ID.outside) || userData.equals(SNAPSHOT_REQUEST_ID.inside)) {
                runOnMainThread(() -> callback.errorFetchingSnapshot("Something went wrong"));
            }
        }
    }
}
