/*
 * Exposes the two repositories built by their own getInstance factories, each given the
 * Application, as singletons that can be injected.
 */
package ixvatro.data.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ixvatro.data.repositories.IxvatroRepo
import ixvatro.data.repositories.UserCredentialRepo

/**
 * DI module to provide the old repositories.
 */
@Module
object OldRepositoryModule {
	@Singleton
	@Provides
	fun provideUserRepo(appContext: Application) = UserCredentialRepo.getInstance(appContext)


	@Singleton
	@Provides
	fun provideIxvatroRepo(appContext: Application) = IxvatroRepo.getInstance(appContext)

}
