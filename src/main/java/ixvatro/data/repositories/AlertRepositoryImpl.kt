/*
 * Loads alert types from the alerts API. Each NetworkResponse outcome becomes a Result: success
 * holds the mapped domain list, and server or network errors become exceptions through the
 * injected mapper.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse

import javax.inject.Inject

import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.alert.toDomain
import ixvatro.data.webservice.authorized.alerts.AlertApi
import ixvatro.domain.model.alert.AlertTypeDomain
import ixvatro.domain.repositories.AlertRepository

class AlertRepositoryImpl @Inject constructor(
    private val responseMapper: NetworkResponseMapper,
    private val alertApi: AlertApi
) : AlertRepository {

    override suspend fun loadAlertTypes(): Result<List<AlertTypeDomain>> {
        val response = alertApi.loadAlertTypes()
        // The when covers all four response types, so every outcome returns either success or
        // failure.
        return when (response) {
            is NetworkResponse.Success -> {
                // Items are mapped in their original order; an empty data list yields success with
                // an empty list.
                val alertTypeList =
                    response.body.data.map { it.toDomain() }
                Result.success(alertTypeList)
            }

            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
