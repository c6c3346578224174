/*
 * Sends Timber logs to Crashlytics: a log with a throwable is recorded as a non-fatal exception,
 * and any other log is added as a plain log line showing priority and tag.
 */
package ixvatro.data.webservice.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsLogTree(private val firebaseCrashlytics: FirebaseCrashlytics) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            firebaseCrashlytics.recordException(CrashlyticsNonFatalError("$tag : $message", t))
        } else {
            firebaseCrashlytics.log("$priority/$tag: $message")
        }
    }

    /**
     * Keeps the original throwable as its cause and adds the tag and message.
     */
    class CrashlyticsNonFatalError(message: String, cause: Throwable) : RuntimeException(message, cause)
}
