/*
 * Geofence shapes, each carrying its type name as a string.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.model

enum class GeofenceType(val type: String) {
    Circle("Circle"), Polygon("Polygon"), Landmark("Landmark")
}
