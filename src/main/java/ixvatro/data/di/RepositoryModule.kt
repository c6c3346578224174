/*
 * Maps each domain repository interface to its data-layer implementation, nine in all, so callers
 * depend only on the interfaces in ixvatro.domain.repositories. Dagger builds each Impl through
 * its injectable constructor. Because these bindings carry no scope annotation, any scoping comes
 * from the Impl classes.
 */
package ixvatro.data.di

import dagger.Binds
import dagger.Module

import ixvatro.data.repositories.AlertRepositoryImpl
import ixvatro.data.repositories.DateRepositoryImpl
import ixvatro.data.repositories.DispatchRepositoryImpl
import ixvatro.data.repositories.FiltersPresetRepositoryImpl
import ixvatro.data.repositories.MaintenanceRepositoryImpl
import ixvatro.data.repositories.MapRepositoryImpl
import ixvatro.data.repositories.MessagingRepositoryImpl
import ixvatro.data.repositories.TrackerRepositoryImpl
import ixvatro.data.repositories.UserRepositoryImpl
import ixvatro.domain.repositories.AlertRepository
import ixvatro.domain.repositories.DateRepository
import ixvatro.domain.repositories.DispatchRepository
import ixvatro.domain.repositories.FiltersPresetRepository
import ixvatro.domain.repositories.MaintenanceRepository
import ixvatro.domain.repositories.MapRepository
import ixvatro.domain.repositories.MessagingRepository
import ixvatro.domain.repositories.TrackerRepository
import ixvatro.domain.repositories.UserRepository

@Module
abstract class RepositoryModule {
	@Binds
	abstract fun bindDispatchRepository(dispatchRepositoryImpl: DispatchRepositoryImpl): DispatchRepository

	@Binds
	abstract fun bindMapRepository(mapRepositoryImpl: MapRepositoryImpl): MapRepository

	@Binds
	abstract fun bindMessagingRepository(messagingRepositoryImpl: MessagingRepositoryImpl): MessagingRepository

	@Binds
	abstract fun bindMaintenanceRepository(maintenanceRepositoryImpl: MaintenanceRepositoryImpl): MaintenanceRepository

	/**
	 * UserRepository is a separate binding from the UserCredentialRepo that OldRepositoryModule
	 * provides, and the two can be injected side by side.
	 */
	@Binds
	abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

	@Binds
	abstract fun bindAlertRepository(alertRepositoryImpl: AlertRepositoryImpl): AlertRepository

	@Binds
	abstract fun bindTrackerRepository(trackerRepositoryImpl: TrackerRepositoryImpl): TrackerRepository

	@Binds
	abstract fun bindDateRepository(iDateRepository: DateRepositoryImpl): DateRepository

	@Binds
	abstract fun bindFiltersPresetRepository(iFiltersPresetRepository: FiltersPresetRepositoryImpl): FiltersPresetRepository
}
