/*
 * Loads drivers on the IO dispatcher and, for a Limited user, keeps only those in the user's own
 * fleet. Every other role gets the list unchanged.
 */
package ixvatro.domain.usecases.map

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ixvatro.data.database.UserRole
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.domain.model.map.DriverDomain
import ixvatro.domain.repositories.MapRepository
import ixvatro.util.dispatcher.DispatchersProvider

class GetDriversUseCase @Inject constructor(
    private val mapRepository: MapRepository,
    private val dispatcher: DispatchersProvider,
    private val userRepo:UserCredentialRepo,
) {
    suspend operator fun invoke(): Result<List<DriverDomain>> {
        return withContext(dispatcher.io) {
            val userRole = userRepo.loggedInUserRole
            // A missing fleet id becomes -1L, so a Limited user then matches only drivers whose
            // fleetId is -1.
            val userFleetId = userRepo.fleetId ?: -1L
            // A failed Result passes through map unchanged; only a successful list gets filtered.
            mapRepository.getDrivers().map { drivers ->
                // Limited users only see drivers of their own fleet
                if (userRole == UserRole.Limited) {
                    drivers.filter {
                        it.fleetId != null && it.fleetId == userFleetId
                    }
                } else {
                    drivers
                }
            }
        }
    }
}
