/*
 * Request body selecting alerts within a start–end window, filtered by type codes, fleets and
 * drivers, limited and ordered.
 */
package ixvatro.data.webservice.authorized.alerts.old.getAlerts

data class GetAlertsPostBody(
        val startDate: Long,
        val endDate: Long,
        val limit: Long,
        val alertTypeCodes: List<String>,
        val fleetIds: List<Long>,
        val vehicleDriverIds: List<Long>,
        val appDriverIds: List<Long>?,
        val descending: Boolean)
