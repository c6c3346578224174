/*
 * Tells Dagger to supply RecipientsInMemoryImpl wherever RecipientsInMemory is injected, with no
 * provider body needed.
 */
package ixvatro.data.di

import dagger.Binds
import dagger.Module

import ixvatro.data.in_memory.RecipientsInMemory
import ixvatro.data.in_memory.RecipientsInMemoryImpl

@Module
abstract class InMemoryModule {
	@Binds
	abstract fun bindRecipientsInMemory( recipientsInMemoryImpl: RecipientsInMemoryImpl): RecipientsInMemory
}
