/*
 * Fetches drivers and their assigned vehicles for the stored fleet and driver IDs, then replaces
 * the stored drivers and vehicles, on the IO dispatcher.
 */
package ixvatro.domain.usecases.user

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.repositories.UserRepository
import ixvatro.util.dispatcher.DispatchersProvider

class UpdateAssignedVehiclesUseCase @Inject constructor(
    private val dispatcher: DispatchersProvider,
    private val userRepository: UserRepository,
    private val userCredentialRepo: UserCredentialRepo
) {
    suspend operator fun invoke() {
        withContext(dispatcher.io) {
            // Each list holds exactly one ID, read from the credential repository.
            val fleetIds = listOf(userCredentialRepo.fleetId)
            val driverIds = listOf(userCredentialRepo.driverId)
            val response = userRepository.getDriversAndAssignedVehicles(fleetIds,driverIds)
            // A failed fetch keeps the stored data and is not reported.
            if (response.isSuccess) {
                userRepository.clearAndInsertDriversAndVehicles(driverAndVehicles = response.getOrThrow())
            }
        }
    }
}
