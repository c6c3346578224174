/*
 * Creates a Retrofit-backed implementation for each of the seven authorized web-service
 * interfaces, all from the one Retrofit instance the graph supplies, so every API shares its base
 * URL, headers and HTTP client. Each provider is a singleton, so retrofit.create is called at most
 * once per interface.
 */
package ixvatro.data.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ixvatro.data.webservice.authorized.alerts.AlertApi
import ixvatro.data.webservice.authorized.dispatch.DispatchApi
import ixvatro.data.webservice.authorized.maintenance.MaintenanceApi
import ixvatro.data.webservice.authorized.map.MapApi
import ixvatro.data.webservice.authorized.messaging.MessagingApi
import ixvatro.data.webservice.authorized.trackers.TrackerApi
import ixvatro.data.webservice.authorized.user.UserApi

import retrofit2.Retrofit

@Module
object ApiModule {
	/**
	 * The return type is inferred from retrofit.create, so the bound type is DispatchApi itself,
	 * and the same holds for the providers below.
	 */
	@Provides
	@Singleton
	fun provideDispatchApi(retrofit: Retrofit) = retrofit.create(DispatchApi::class.java)

	@Provides
	@Singleton
	fun provideMapApi(retrofit: Retrofit) = retrofit.create(MapApi::class.java)

	@Provides
	@Singleton
	fun provideMessagingApi(retrofit: Retrofit) = retrofit.create(MessagingApi::class.java)

	@Provides
	@Singleton
	fun provideMaintenanceApi(retrofit: Retrofit) = retrofit.create(MaintenanceApi::class.java)

	@Provides
	@Singleton
	fun provideUserApi(retrofit: Retrofit) = retrofit.create(UserApi::class.java)

	@Provides
	@Singleton
	fun provideAlertApi(retrofit: Retrofit) = retrofit.create(AlertApi::class.java)

	@Provides
	@Singleton
	fun provideTrackerApi(retrofit: Retrofit) = retrofit.create(TrackerApi::class.java)
}
