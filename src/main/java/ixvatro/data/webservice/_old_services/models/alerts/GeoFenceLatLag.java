package ixvatro.data.webservice._old_services.models.alerts;

import java.io.Serializable;

/**
 * One point of an alert geofence's outline.
 */
class GeoFenceLatLag implements Serializable {
}
