package ixvatro.domain.repositories

import ixvatro.domain.model.map.DriverDomain

/**
 * Declares loading the driver list, with failure carried in a Result.
 */
interface MapRepository {
        suspend fun getDrivers(): Result<List<DriverDomain>>
}
