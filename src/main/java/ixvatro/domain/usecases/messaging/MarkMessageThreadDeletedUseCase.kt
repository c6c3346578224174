/*
 * Marks one message thread as deleted through the repository, running the call on the injected IO
 * dispatcher so the caller's coroutine thread is not blocked.
 */
package ixvatro.domain.usecases.messaging

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.util.dispatcher.DispatchersProvider

class MarkMessageThreadDeletedUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val messageRepository: MessagingRepository
) {
    suspend operator fun invoke(threadId: Long): Result<String> =
        withContext(dispatcher.io) {
            // The repository's Result passes through unchanged; withContext only changes which
            // thread the call runs on.
            messageRepository.markMessageThreadDeleted(threadId)
        }
}
