/*
 * Middle layer between AlertModel and Alert; getAlerts returns the stored list itself, null when
 * absent.
 */
package ixvatro.data.webservice._old_services.models.alerts;

import java.util.ArrayList;

/**
 * The data object of alert/getAlerts: its alerts, with the lower-case keys of Alert.
 */
public class AlertDataModel {
    ArrayList<Alert> alerts;

    public ArrayList<Alert> getAlerts() {
        return alerts;
    }
}
