/*
 * Returns the assigned group IDs held by the user repository, running the lookup on the provided
 * IO dispatcher so callers need not switch threads themselves.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetAssignedGroupsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): List<Long> {
        return withContext(dispatcher.io) { userRepository.getAllAssignedGroups() }
    }
}
