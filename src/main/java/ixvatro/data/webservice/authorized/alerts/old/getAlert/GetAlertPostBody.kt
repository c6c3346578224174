package ixvatro.data.webservice.authorized.alerts.old.getAlert

/**
 * The data sent to the server to request a single alert.
 */
internal data class GetAlertPostBody(
    /**
     *
     * The unique ID to identify an alert.
     */
    val alertId: Long
)
