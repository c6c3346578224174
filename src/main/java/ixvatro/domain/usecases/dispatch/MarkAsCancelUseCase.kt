/*
 * Marks a work order as cancelled through the dispatch repository, running on the injected IO
 * dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkAsCancelUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The nullable id is forwarded unchecked, and the repository's Result<String> is returned
     * unchanged.
     */
    suspend operator fun invoke(workOrderId: Long?): Result<String> {
        return withContext(dispatcher.io) {
            dispatchRepository.markAsCancelJob(workOrderId = workOrderId)
        }
    }
}
