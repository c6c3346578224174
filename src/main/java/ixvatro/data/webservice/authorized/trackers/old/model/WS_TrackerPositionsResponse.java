/*
 * Both fields are filled by name and left null when the reply lacks them, so check data for null
 * before use.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

/**
 * map/getPositions reply: statusCode "OK" and the positions under data.
 */
public class WS_TrackerPositionsResponse {
    String statusCode;
    WS_TrackerData data;

    public String getStatusCode() {
        return statusCode;
    }

    public WS_TrackerData getData() {
        return data;
    }
}
