/*
 * Returns the vehicle IDs the user repository reports as assigned to the driver, with the lookup
 * moved onto the provided IO dispatcher.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetAssignedVehiclesUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): List<Long> = withContext(dispatcher.io) {
        userRepository.getAssignedDriverVehicles()
    }
}
