/*
 * Loads work orders with their statuses from the dispatch repository on the injected IO
 * dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetWorkOrderUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(): Result<List<WorkOrderDomain>> {
        // The repository's Result passes through unchanged, and the caller unwraps success or
        // failure.
        return withContext(dispatcher.io) {
            dispatchRepository.getWorkOrderAndStatus()
        }
    }
}
