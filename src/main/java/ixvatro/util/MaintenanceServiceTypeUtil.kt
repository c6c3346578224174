/*
 * Maps a maintenance service type name to the drawable resource shown as its icon.
 */
package ixvatro.util

import com.ixvatro.R

object MaintenanceServiceTypeUtil {
    /**
     * Matching is exact and case-sensitive on the whole name; any name not listed, including an
     * empty one, falls back to the custom icon.
     */
    fun getServiceTypeIcon(serviceType: String) = when (serviceType) {
        "Air Filter" -> R.drawable.ic_air_filter
        "Diesel Exhaust Fluid" -> R.drawable.ic_diesel_exhaust_fluid
        "Fuel Additive" -> R.drawable.ic_fuel_additive
        "Fuel Filter" -> R.drawable.ic_fuel_filter
        "General Service" -> R.drawable.ic_general_service
        "Oil Change" -> R.drawable.ic_oil_change
        "Preventive Maintenance" -> R.drawable.ic_preventitive_maintenance
        "Repair" -> R.drawable.ic_service_repair
        "State Inspection" -> R.drawable.ic_state_inspection
        "Tire Rotation" -> R.drawable.ic_tire_rotation
        else -> R.drawable.ic_custom
    }
}
