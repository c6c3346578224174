/*
 * Marks a work order as being worked on through the dispatch repository, on the injected IO
 * dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkAsWorkingUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The id is passed on unchecked, even when null, and the caller gets the repository's
     * Result<String> unchanged.
     */
    suspend operator fun invoke(workOrderId: Long?): Result<String> {
        return withContext(dispatcher.io) {
            dispatchRepository.markAsWorking(workOrderId = workOrderId)
        }
    }
}
