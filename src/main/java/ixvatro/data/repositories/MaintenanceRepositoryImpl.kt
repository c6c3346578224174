package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.MaintenanceBodyMapper
import ixvatro.data.model.maintenance.toDomain
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.domain.model.maintenance.CompleteReminderDomain
import ixvatro.domain.model.maintenance.ServiceTypeDomain
import ixvatro.domain.repositories.MaintenanceRepository

class MaintenanceRepositoryImpl @Inject constructor(
    private val maintenanceApi: MaintenanceApi,
    private val responseMapper: NetworkResponseMapper,
    private val bodyMapper: MaintenanceBodyMapper
) : MaintenanceRepository {

    override suspend fun getServiceTypes(): Result<List<ServiceTypeDomain>> {
        // Errors reported by the adapter come back as Result.failure rather than being thrown, so
        // callers must check the Result.
        return when (val response = maintenanceApi.getServiceTypes()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun getActiveReminders(trackerGroup: List<Long>, trackerId: List<Long>, serviceType: List<Long>): Result<List<ActiveReminderDomain>> {
        // Each filter list is copied with toMutableList before the call, so the API gets new lists
        // that are not shared with the caller. An empty filter is passed on as an empty list.
        return when (val response = maintenanceApi.getActiveReminders(trackerGroup.toMutableList(), trackerId.toMutableList(), serviceType.toMutableList())) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun completeReminder(domain: CompleteReminderDomain): Result<String> {
        // The domain object is first turned into a request body by MaintenanceBodyMapper. On
        // success, only the statusCode of the response body is returned, not a domain model.
        return when (val response = maintenanceApi.completeReminder(bodyMapper.toCompleteReminderBody(domain))) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
