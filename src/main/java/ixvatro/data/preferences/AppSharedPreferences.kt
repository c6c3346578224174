/*
 * Exposes an injected SharedPreferences as typed properties. Each getter reads the stored value or
 * falls back to a default, and each setter writes through apply(). The selected filter preset id
 * can also be watched as a Flow. That Flow re-reads the value whenever any preference changes and
 * passes on only real changes.
 */
package ixvatro.data.preferences

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import ixvatro.util.PrefUtil

@Singleton
class AppSharedPreferences @Inject constructor(
    private val pref: SharedPreferences
) {

    var authToken: String?
        get() = pref.getString(PrefUtil.pref_auth_token_key, null)
        set(value) = pref.edit().putString(PrefUtil.pref_auth_token_key, value).apply()

    var serverUrl: String?
        get() = pref.getString(PrefUtil.pref_server_url_key, null)
        set(value) = pref.edit().putString(PrefUtil.pref_server_url_key, value).apply()

    /**
     * Unlike the other string properties, this one never yields null when the key is missing; it
     * returns a fixed default instead.
     */
    var propertyRegistrationId: String?
        get() = pref.getString("gcm_registration_id", "7777777")
        set(value) = pref.edit().putString("gcm_registration_id", value).apply()

    /**
     * Defaults to 1 when nothing has been stored.
     */
    var selectedFilterPresetId: Int
        get() = pref.getInt(SELECTED_FILTER_PRESET_ID_KEY, 1)
        set(value) = pref.edit().putInt(SELECTED_FILTER_PRESET_ID_KEY, value).apply()

    /** The selected preset id now and after each change of the preferences. */
    fun selectedFilterPresetIdFlow(): Flow<Int> = callbackFlow {
        // The listener fires for every key, not just the preset key, so each change re-reads the
        // id. For example, setting authToken sends the same id again, and distinctUntilChanged
        // drops it.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(selectedFilterPresetId) }
        pref.registerOnSharedPreferenceChangeListener(listener)
        // The listener is registered before the current value is sent, so a change between the two
        // steps is not lost.
        send(selectedFilterPresetId)
        // Suspends until the collector cancels, then removes the listener.
        awaitClose { pref.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    var TEMPtoogle: Boolean
        get() = pref.getBoolean(TEMP_IS_APP_OPENED_KEY, true)
        set(value) = pref.edit().putBoolean(TEMP_IS_APP_OPENED_KEY, value).apply()

    private companion object {
        @Deprecated("")
        const val SELECTED_FILTER_PRESET_ID_KEY = "selected_filter_preset_id"
        @Deprecated("")
        const val TEMP_IS_APP_OPENED_KEY = "temp_is_app_opened_key"
    }
}
