package ixvatro.domain.repositories

import ixvatro.domain.model.user.DriversAssignedVehiclesDomain
import ixvatro.domain.model.user.GroupDomain

/**
 * Declares user-side calls for groups and for drivers with their vehicles. The driver query is
 * narrowed by group and driver id lists and returns a Result. The clear-and-insert calls take full
 * lists, and the two assigned-id getters return plain id lists.
 */
interface UserRepository {
    suspend fun getGroups(): Result<List<GroupDomain>>
    suspend fun clearAndInsertTrackersGroups(groups: List<GroupDomain>)
    suspend fun getDriversAndAssignedVehicles(groups: List<Long>, drivers: List<Long>): Result<List<DriversAssignedVehiclesDomain>>
    suspend fun getAllAssignedGroups(): List<Long>
    suspend fun getAssignedDriverVehicles(): List<Long>
    suspend fun clearAndInsertDriversAndVehicles(driverAndVehicles: List<DriversAssignedVehiclesDomain>)
}
