/*
 * Supplies tracker status, type and filter lists to the domain layer. Status and type lists are
 * built locally from every value of TrackerStatusData and TrackerTypeData, with no network call,
 * so they return plain lists instead of a Result. Only the filter list comes from TrackerApi and
 * is wrapped in a Result.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.model.tracker.TrackerStatusData
import ixvatro.data.model.tracker.TrackerTypeData
import ixvatro.data.model.tracker.toDomain
import ixvatro.data.model.tracker.toTrackerFilterDomain
import ixvatro.data.webservice.authorized.trackers.TrackerApi
import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain
import ixvatro.domain.repositories.TrackerRepository

class TrackerRepositoryImpl @Inject constructor(
    private val trackerApi: TrackerApi,
    private val responseMapper: NetworkResponseMapper
) : TrackerRepository {

    override suspend fun getTrackersStatus(): List<TrackerStatusDomain> {
        // The result follows the declaration order of TrackerStatusData, because values() returns
        // the constants in that order.
        return TrackerStatusData.values().map { it.toDomain() }
    }

    override suspend fun getTrackersType(): List<TrackerTypeDomain> {
        return TrackerTypeData.values().map { it.toDomain() }
    }

    override suspend fun getTrackersFilter(): Result<List<TrackerFilterDomain>> {
        return when (val response = trackerApi.getTrackers()) {
            is NetworkResponse.Success -> Result.success(response.body.map { it.toTrackerFilterDomain() })
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
