/*
 * Marks a work order as received through the dispatch repository, running the call on the injected
 * IO dispatcher.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkAsReceivedUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    /**
     * The id goes to the repository as given, even when null, and its Result<String> is returned
     * untouched.
     */
    suspend operator fun invoke(workOrderId: Long?): Result<String> {
        return withContext(dispatcher.io) {
            dispatchRepository.markAsReceived(workOrderId = workOrderId)
        }
    }
}
