/*
 * Fetches groups from the user repository and replaces the stored tracker groups with them on the
 * IO dispatcher.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateAssignedGroupsUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        withContext(dispatcher.io) {
            val response = userRepository.getGroups()
            // A failed fetch leaves the stored groups untouched and is not reported.
            if (response.isSuccess) {
                userRepository.clearAndInsertTrackersGroups(response.getOrThrow())
            }
        }
    }
}
