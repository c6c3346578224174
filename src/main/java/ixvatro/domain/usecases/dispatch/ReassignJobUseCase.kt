/*
 * Reassigns a work order to a driver by calling the dispatch repository on the io dispatcher and
 * returning its Result<String> unchanged.
 */
package ixvatro.domain.usecases.dispatch

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.util.dispatcher.DispatchersProvider

class ReassignJobUseCase @Inject constructor(
    private val dispatchRepository: DispatchRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(driverId: Long?, workOrderId: Long?): Result<String> =
        withContext(dispatcher.io) {
            dispatchRepository.reassignJob(
                workOrderId = workOrderId ?: -1L,
                driverId = driverId ?: -1L
            )
        }
}
