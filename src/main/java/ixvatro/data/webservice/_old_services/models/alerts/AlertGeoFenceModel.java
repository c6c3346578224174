package ixvatro.data.webservice._old_services.models.alerts;

/**
 * Reply of geofence/{id} as AlertService.getAlertGeoFence reads it; nothing reads its content.
 */
public class AlertGeoFenceModel {
}
