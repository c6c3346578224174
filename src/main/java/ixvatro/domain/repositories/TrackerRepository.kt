package ixvatro.domain.repositories

import ixvatro.domain.model.tracker.TrackerFilterDomain
import ixvatro.domain.model.tracker.TrackerStatusDomain
import ixvatro.domain.model.tracker.TrackerTypeDomain

/**
 * Declares tracker filter sources. Only the tracker filter call wraps its list in a Result; status
 * and type lists are returned directly.
 */
interface TrackerRepository {

    suspend fun getTrackersFilter(): Result<List<TrackerFilterDomain>>

    suspend fun getTrackersStatus(): List<TrackerStatusDomain>

    suspend fun getTrackersType(): List<TrackerTypeDomain>
}
