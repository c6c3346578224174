/*
 * Adapts the dispatch web API to the domain repository contract. Each method turns its domain
 * input into a request body, awaits the matching API suspend call, and folds the four
 * NetworkResponse outcomes into a Kotlin Result. A success yields mapped work orders or the body's
 * statusCode string. Server and network failures become exceptions through the shared response
 * mapper, and unknown errors pass their throwable through unchanged. The class holds no state
 * beyond its injected collaborators, so calls need no particular order.
 */
package ixvatro.data.repositories

import com.haroldadmin.cnradapter.NetworkResponse
import ixvatro.data.mapper.NetworkResponseMapper
import ixvatro.data.mapper.body.DispatchBodyMapper
import ixvatro.data.model.dispatch.toDomain
import ixvatro.data.webservice.authorized.dispatch.DispatchApi
import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.repositories.DispatchRepository
import javax.inject.Inject

class DispatchRepositoryImpl @Inject constructor(
    private val api: DispatchApi,
    private val bodyMapper: DispatchBodyMapper,
    private val responseMapper: NetworkResponseMapper
) : DispatchRepository {

    /**
     * Fetches work orders without a request body. The returned list keeps the order the server
     * sent.
     */
    override suspend fun getWorkOrderAndStatus(): Result<List<WorkOrderDomain>> {
        // The when is an expression over the NetworkResponse subtypes, so no else branch is
        // needed. Whichever branch matches supplies the returned Result.
        return when (val response = api.getWorkOrderAndStatus()) {
            is NetworkResponse.Success -> {
                val data = response.body
                Result.success(data.data.map { it.toDomain() })
            }
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun saveWorkOrder(body: SaveOrderDomain): Result<String> {
        // The body is built before the when, so any exception thrown while mapping it reaches the
        // caller directly instead of becoming a Result.failure.
        val requestBody = bodyMapper.toSaveOrderBody(body)
        // On success, the result is the statusCode field read from the response body. Errors never
        // throw here; the caller receives them as failures.
        return when (val response = api.saveWorkOrder(requestBody)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    /**
     * The id is nullable and is handed to the mapper unchecked. This method adds no null handling
     * of its own.
     */
    override suspend fun markAsReceived(workOrderId: Long?): Result<String> {
        val body = bodyMapper.toWorkOrderIdBody(workOrderId)
        // It follows the same four-way mapping as saveWorkOrder; only the endpoint differs.
        return when (val response = api.markAsReceived(body)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun markAsComplete(workOrderId: Long?): Result<String> {
        // It shares the id-only body shape with the received, working and cancel calls.
        val body = bodyMapper.toWorkOrderIdBody(workOrderId)
        return when (val response = api.markAsComplete(body)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun markAsWorking(workOrderId: Long?): Result<String> {
        // The body is identical to markAsComplete's, and the API method called decides the status
        // change.
        val body = bodyMapper.toWorkOrderIdBody(workOrderId)
        return when (val response = api.markAsWorking(body)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun markAsCancelJob(workOrderId: Long?): Result<String> {
        // It uses the same nullable-id body, sent to the cancel endpoint.
        val body = bodyMapper.toWorkOrderIdBody(workOrderId)
        return when (val response = api.markAsCancelJob(body)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }

    override suspend fun reassignJob(workOrderId: Long, driverId: Long): Result<String> {
        // Both ids are non-null here, unlike the single-id status calls, and both go into one
        // reassignment body.
        val body = bodyMapper.toReassignJobBody(workOrderId, driverId)
        return when (val response = api.reassignJob(body)) {
            is NetworkResponse.Success -> Result.success(response.body.statusCode)
            is NetworkResponse.ServerError -> Result.failure(responseMapper.toServerException(response))
            is NetworkResponse.NetworkError -> Result.failure(responseMapper.toNetworkException(response.error))
            is NetworkResponse.UnknownError -> Result.failure(response.error)
        }
    }
}
