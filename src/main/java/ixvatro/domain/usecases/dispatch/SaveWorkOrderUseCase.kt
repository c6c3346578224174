/*
 * Saves a work order by handing the given SaveOrderDomain to the dispatch repository on the io
 * dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.dispatch.SaveOrderDomain
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class SaveWorkOrderUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider
) {
    suspend operator fun invoke(order: SaveOrderDomain): Result<String> =
        withContext(dispatcher.io) {
            // The repository's Result<String> goes back as is; no mapping or error handling
            // happens here.
            dispatchRepository.saveWorkOrder(order)
        }
}
