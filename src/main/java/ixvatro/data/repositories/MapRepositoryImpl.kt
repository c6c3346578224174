/*
 * Fetches drivers from the map API and returns them as domain drivers wrapped in a Result, using
 * the same error mapping as the maintenance repository.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.map.toDomain
import ixvatro.data.webservice.authorized.map.MapApi
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.repositories.MapRepository

class MapRepositoryImpl @Inject constructor(
    private val api: MapApi,
    private val responseMapper: NetworkResponseMapper
) : MapRepository {

    override suspend fun getDrivers(): Result<List<DriverDomain>> {
        val response = api.getDrivers()
        // The drivers sit two levels inside the response body, under data and then appDrivers.
        // UnknownError keeps its original throwable instead of going through the mapper.
        return when(response) {
            is NetworkResponse.Success -> Result.success(response.body.data.appDrivers.map { it.toDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
