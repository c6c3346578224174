/*
 * Wraps the alert list carried in a get-alerts response's data field.
 */
package ixvatro.data.webservice.authorized.alerts.old.getAlerts

import ixvatro.data.webservice.authorized.alerts.old.Alert

data class AlertsDataWrapper(val alerts: List<Alert>)
