/*
 * Response for tracker detail reads and updates: a status code plus a wrapper whose own data field
 * holds the detail. The detail is therefore reached as getData().getData(), and either level may
 * be null when the JSON leaves it out.
 */
package ixvatro.data.webservice.authorized.trackers.old.model;

import ixvatro.data.webservice._old_services.models.TrackerDetail.TrackerDetail;

public class WS_TrackerDetailResponse {
    String statusCode;
    TrackerDetailDataWrapper data;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public TrackerDetailDataWrapper getData() {
        return data;
    }

    public void setData(TrackerDetailDataWrapper data) {
        this.data = data;
    }

    public static class TrackerDetailDataWrapper {
        TrackerDetail data;

        public TrackerDetail getData() {
            return data;
        }

        public void setData(TrackerDetail data) {
            this.data = data;
        }
    }
}
