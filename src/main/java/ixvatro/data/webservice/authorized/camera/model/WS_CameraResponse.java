/*
 * Gson fills both fields by name; each camera maps straight onto the Camera entity, so its field
 * names must match the reply's keys.
 */
package ixvatro.data.webservice.authorized.camera.model;

import java.util.List;

import ixvatro.data.database.entities.cameras.Camera;

/**
 * The company's camera accessories; statusCode is "OK" on success.
 */
public class WS_CameraResponse {
    String statusCode;
    List<Camera> cameras;

    public String getStatusCode() {
        return statusCode;
    }

    public List<Camera> getCameras() {
        return cameras;
    }
}
