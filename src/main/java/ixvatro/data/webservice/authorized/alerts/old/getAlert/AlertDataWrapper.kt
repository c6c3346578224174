package ixvatro.data.webservice.authorized.alerts.old.getAlert

/**
 * Classes needed for the deserializer to properly build the response.
 */
internal data class AlertDataWrapper(
    /**
     *
     * The data from the response wrapped in a data class.
     */
    val alert: SingleAlertDetail
)
