/*
 * Loads the messaging thread list from the repository on the IO dispatcher and returns its Result
 * as is, without filtering or mapping.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.messaging.MessagingThreadDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetMessagingThreadsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository,
) {
    suspend operator fun invoke(): Result<List<MessagingThreadDomain>> {
        // The caller suspends until the repository call finishes on IO.
        return withContext(dispatcher.io) {
            messageRepository.getMessagingThreads()
        }
    }
}
