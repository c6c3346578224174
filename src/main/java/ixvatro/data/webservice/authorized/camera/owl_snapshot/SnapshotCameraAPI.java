/*
 * Retrofit calls for the snapshot service, used in two steps: fetchCameraDetails turns a serial
 * number into camera details holding the camera id, and getAuthToken turns that id into messaging
 * credentials.
 */
package ixvatro.data.webservice.authorized.camera.owl_snapshot;

import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.CameraCredentials;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.model.CameraDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SnapshotCameraAPI {

    @GET("camera/serial/{serialNumber}")
    Call<CameraDetails> fetchCameraDetails(@Path("serialNumber") String serialNumber);

    @GET("messaging/token/{cameraId}")
    Call<CameraCredentials> getAuthToken(@Path("cameraId") String cameraId);
}
