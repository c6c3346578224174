/*
 * Creates a message thread through the messaging repository on the IO dispatcher.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.model.messaging.NewMessageThreadDomain
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class CreateMessageThreadUseCase @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val dispatcher: DispatchersProvider,
) {
    suspend operator fun invoke(newThread: NewMessageThreadDomain): Result<String> {
        // withContext suspends the caller until the call ends, then returns the repository's
        // Result (a String on success) unchanged.
        return withContext(dispatcher.io) {
            messagingRepository.createMessageThread(newThread)
        }
    }
}
