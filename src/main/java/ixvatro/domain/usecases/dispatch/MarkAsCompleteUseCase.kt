/*
 * Marks a work order as complete through the dispatch repository, with the call moved onto the
 * injected IO dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkAsCompleteUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * No null check on the id happens here, and the repository's Result<String> reaches the caller
     * as is.
     */
    suspend operator fun invoke(workOrderId: Long?): Result<String> {
        return withContext(dispatcher.io) {
            dispatchRepository.markAsComplete(workOrderId = workOrderId)
        }
    }
}
