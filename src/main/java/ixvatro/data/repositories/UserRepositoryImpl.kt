/*
 * Fetches user groups and driver-vehicle assignments from the remote API and keeps copies in two
 * temporary local tables. Each network method turns every NetworkResponse variant into a Kotlin
 * Result, so callers never see the adapter's types. The clear-and-insert methods convert domain
 * models to entities before handing them to the DAOs, and the getters read stored IDs back. The
 * assigned-vehicle lookup also depends on the driver ID held by the credential repository.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.user.toDomain
import ixvatro.data.new_database.dao.TEMPDriverVehiclesDao
import ixvatro.data.new_database.dao.TEMPTrackersGroupsDao
import ixvatro.data.new_database.entity.toEntity
import ixvatro.data.new_database.entity.toTEMPTrackersGroupsEntity
import ixvatro.data.webservice.authorized.user.UserApi
import ixvatro.domain.model.user.DriversAssignedVehiclesDomain
import ixvatro.domain.model.user.GroupDomain
import ixvatro.domain.repositories.UserRepository

class UserRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val userApi: UserApi,
    private val tempDriverVehiclesDao: TEMPDriverVehiclesDao,
    private val tempTrackersGroupsDao: TEMPTrackersGroupsDao,
    private val userCredentialRepo: UserCredentialRepo,
) : UserRepository {

    override suspend fun getGroups(): Result<List<GroupDomain>> {
        return when (val response = userApi.getGroups()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getDriversAndAssignedVehicles(
        groups: List<Long>,
        drivers: List<Long>,
    ): Result<List<DriversAssignedVehiclesDomain>> {
        // The group and driver ID lists are forwarded to the API exactly as given, and the
        // response is mapped in the same way as in getGroups.
        return when (val response = userApi.getDriversAndAssignedVehicles(groups, drivers)) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * Each item is converted with toEntity before the call, so the DAO only receives entity types.
     * An empty list is passed through as is.
     */
    override suspend fun clearAndInsertDriversAndVehicles(driverAndVehicles: List<DriversAssignedVehiclesDomain>) {
        tempDriverVehiclesDao.clearAndInsertDriversAndVehicles(
            driverAndVehicles = driverAndVehicles.map { it.toEntity() }
        )
    }

    override suspend fun clearAndInsertTrackersGroups(groups: List<GroupDomain>) {
        // The DAO's clearAndInsertTrackersGroups is called with every group mapped to a temporary
        // tracker-group entity.
        tempTrackersGroupsDao.clearAndInsertTrackersGroups(
            groups = groups.map { it.toTEMPTrackersGroupsEntity() }
        )
    }

    /**
     * Reads group IDs from the temporary tracker-group DAO rather than from the API, so the result
     * depends on what was stored there earlier.
     */
    override suspend fun getAllAssignedGroups(): List<Long> {
        return tempTrackersGroupsDao.getAllGroups()
    }

    override suspend fun getAssignedDriverVehicles():  List<Long> {
        // The driver ID is looked up on every call and used to filter the stored driver-vehicle
        // rows.
        val driverId = userCredentialRepo.getDriverId()
        return tempDriverVehiclesDao.getDriverVehicles(id = driverId)
    }
}
