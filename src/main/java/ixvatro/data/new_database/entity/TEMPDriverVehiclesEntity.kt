/*
 * Holds one stored row that links a driver and person to an assigned vehicle, and the companion
 * object names its table and columns. The tracker id and vehicle name are nullable, so a row may
 * carry no vehicle.
 */
package ixvatro.data.new_database.entity

data class TEMPDriverVehiclesEntity(
    val personId: Long,
    val driverId: Long,
    val driverName: String,
    val trackerId: Long?,
    val vehicleName: String?
) {
    companion object {
        const val TABLE_NAME = "driver_vehicles_table"
        const val COLUMN_PERSON_ID = "driver_vehicles_person_id"
        const val COLUMN_DRIVER_ID = "driver_vehicles_driver_id"
        const val COLUMN_DRIVER_NAME = "driver_vehicles_driver_name"
        const val COLUMN_TRACKER_ID = "driver_vehicles_tracker_id"
        const val COLUMN_VEHICLE_NAME = "driver_vehicles_vehicle_name"
    }
}
