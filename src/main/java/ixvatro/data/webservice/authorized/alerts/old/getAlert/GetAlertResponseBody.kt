package ixvatro.data.webservice.authorized.alerts.old.getAlert

/**
 * Classes needed for the deserializer to properly build the response.
 */
internal data class GetAlertResponseBody(
    /**
     *
     * The status code from the server.
     */
    val statusCode: String,
    /**
     *
     * The data from the response.
     */
    val data: AlertDataWrapper
)
