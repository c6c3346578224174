/*
 * Response to a get-alerts request: a status code plus the wrapped alert list.
 */
package ixvatro.data.webservice.authorized.alerts.old.getAlerts

data class GetAlertsResponseBody(
        val statusCode: String,
        val data: AlertsDataWrapper)
