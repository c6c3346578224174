/*
 * Outer wrapper only: alerts are reached through getData().getAlerts(), and either step may be
 * null.
 */
package ixvatro.data.webservice._old_services.models.alerts;

/**
 * alert/getAlerts reply parsed by Gson: the status and the alert list under data.
 */
public class AlertModel {
    AlertDataModel data;

    public AlertDataModel getData() {
        return data;
    }
}
