/*
 * Dagger module of provider methods for platform objects. Context, Resources and the analytics
 * logger are Singleton, so each is built once per component, while every injection of
 * SharedPreferences asks PrefUtil again.
 */
package ixvatro.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.util.PrefUtil

/**
 * App-wide bindings built from the application itself: its context, resources, the preferences file
 * the old repositories also use, and the analytics logger.
 */
@Module
object AppModule {
    /**
     * Binds the Hilt-qualified application context to plain Context, so classes can inject Context
     * without the qualifier.
     */
    @Provides
    @Singleton
    fun provideContext(@ApplicationContext context: Context): Context = context

    @Provides
    @Singleton
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    /**
     * The same file UserCredentialRepo reads, so the token and server URL written at login are the
     * ones AppSharedPreferences sees.
     */
    @Provides
    fun provideSharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        PrefUtil.getApplicationSharedPreferences(context)

    @Provides
    @Singleton
    fun provideJalsaniaGAEventLogger(app: Application): JalsaniaGAEventLogger = JalsaniaGAEventLogger(app)
}
