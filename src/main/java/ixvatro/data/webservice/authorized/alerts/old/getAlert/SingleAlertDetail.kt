package ixvatro.data.webservice.authorized.alerts.old.getAlert

/**
 * All the data that makes up the alert.
 */
internal data class SingleAlertDetail(
    /**
     *
     * The name of the driver attached to the alert.
     */
    val vehicleDriverName: String?,
    /**
     *
     * The ID for the driver attached to the alert.
     */
    val vehicleDriverId: Long?,
    /**
     *
     * The name of the app driver.
     */
    val appDriverName: String?,
    /**
     *
     * The ID for the app driver.
     */
    val appDriverId: Long?,
    /**
     *
     * A short description of the alert.
     */
    val shortDescription: String?,
    /**
     *
     * A longer description of the alert.
     */
    val description: String?,
    /**
     *
     * The latitude of the alert.
     */
    val latitude: Double?,
    /**
     *
     * The longitude of the alert.
     */
    val longitude: Double?,
    /**
     *
     * The unique ID of the alert.
     */
    val alertId: Long?,
    /**
     *
     * The code of the alert.
     */
    val alertCode: String?,
    /**
     *
     * The time of the alert.
     */
    val alertDate: Long?,
    /**
     *
     * The address of the alert.
     */
    val address: String?,
    /**
     *
     * The heading of the vehicle when the alert was triggered.
     */
    val heading: String?,
    /**
     *
     * The speed of the vehicle when the alert was triggered.
     */
    val speed: Long?,
    /**
     *
     * The ID of any media associated with the alert.
     */
    val mediaId: String?,
    /**
     *
     * The ID of the geofence associated with the alert.
     */
    val geofenceId: Long?,
    /**
     *
     * The ID of the fleet associated with the alert.
     */
    val fleetId: Long?
)
