package ixvatro

import com.google.android.libraries.places.api.Places
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import ixvatro.data.webservice._old_services.communication.RestClient
import ixvatro.data.webservice.firebase.CrashlyticsLogTree

import sdk.pendo.io.Pendo

import timber.log.Timber

@HiltAndroidApp
class IxvatroApp : Hilt_IxvatroApp() {
	override fun onCreate() {
		super.onCreate()
		/**
		 * This is where the initialization of services is done when the app starts.
		 * Initializes sdk and takes the context.
		 */
		// Initialize the SDK
		Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
		FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)

		// Every Timber log from here on is routed to Crashlytics; logs issued before this line are
		// not.
		Timber.plant(
			CrashlyticsLogTree(
				FirebaseCrashlytics.getInstance()
			)
		)

		// Set before Pendo.setup, which reads the application back through RestClient.app.
		RestClient.app = this
		Pendo.setup(RestClient.app, "YOUR_PENDO_API_KEY", null, null)
	}
}
