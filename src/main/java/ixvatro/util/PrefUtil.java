/*
 * Gathers SharedPreferences access in one place: public static key names, getters for five named
 * preference files, and helpers that read or write single values. Those values are the dispatch
 * flag, the last tracker fetch time, the tracker filter list and the selected customers tab.
 * Writes use apply(), so they are queued asynchronously rather than finished when a method
 * returns. Writer and reader must use the same key; for example, the time stored by
 * logTimestampForSuccessfulTrackerFetch is read back by the two fetch readers.
 */
package ixvatro.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ixvatro.data.database.entities.trackers.TrackerOption;
import ixvatro.data.webservice._old_services.util.SharedPrefManager;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTab;

public class PrefUtil {

    /**
     * Stored as a boolean in the application preferences file; reads as false when absent.
     */
    public static final String INCLUDE_DISPATCH_KEY =
            "ixvatro.presentation.activities.login.LoginFragment.includeDispatchDataOnLogin";

    public static final String PROPERTY_KEY_REGISTRATION_ID =
            "gcm_registration_id";

    /**
     * Names a separate preferences file, not a key inside one.
     */
    public static String old_preference_key = "Project Ixvatro";
    /**
     * Holds an epoch-millisecond long in the application file; readers use -1 to mean no fetch has
     * been logged.
     */
    public static String pref_fetch_trackers_last_successful_fetch_key = "pref_fetch_trackers_last_successful_fetch_key";

    // pref keys for the key value pairs used for the service tiers
    public static String service_tier_preference_key = "service_tier_pref";
    public static String service_tier_value_key = "serviceTier";

    // pref keys for motd
    public static String motd_preference_key = "motd_pref";
    public static String motd_last_fetch_key = "lastFetch";

    public static String pref_server_url_key = "server_url_key";
    public static String pref_auth_token_key = "auth_token_key";
    public static String pref_company_id_key = "company_id_key";
    public static String pref_is_dispatch_enabled_key = "pref_is_dispatch_enabled_key";

    public static String pref_first_name_key = "pref_first_name_key";
    public static String pref_last_name_key = "pref_last_name_key";
    public static String pref_user_email_key = "pref_user_email_key";
    public static String pref_user_level_key = "pref_user_level_key";
    public static String pref_user_fleet_id_key = "pref_user_fleet_id_key";
    public static String pref_user_person_id_key = "pref_user_person_id_key";
    public static String pref_user_driver_id_key = "pref_user_driver_id_key";

    public static String pref_geofences_disabled_key = "pref_geofences_disabled_key";

    public static String tracker_filter_preference_key = "tracker_filter_pref";

    /**
     * Inside the tracker filter file, this key holds a JSON array of TrackerOption objects.
     */
    public static String pref_tracker_filter_key = "pref_tracker_filter_key";

    /**
     * Stores the CustomersTab ordinal as an int, so reordering the enum constants changes what a
     * saved value means.
     */
    public static String pref_selected_customers_tab_key = "pref_selected_customer_tab_key";

    /**
     * A fixed US locale keeps the AM/PM marker and digits the same regardless of device locale;
     * the pattern uses a 12-hour clock and a two-digit year.
     */
    private static SimpleDateFormat trackerFetchDateFormatter = new SimpleDateFormat("M/d/yy h:mm aa", Locale.US);

    /**
     * The file is named after the application package, so every Context of the same app reaches
     * the same file.
     */
    public static SharedPreferences getApplicationSharedPreferences(Context context) {
        return context.getSharedPreferences(
                context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getServiceTierSharedPreferences(Context context) {
        return context.getSharedPreferences(service_tier_preference_key, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getMOTDSharedPreferences(Context context) {
        return context.getSharedPreferences(motd_preference_key, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getOldSharedPreferences(Context context) {
        return context.getSharedPreferences(old_preference_key, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getTrackerFilterSharedPreferences(Context context) {
        return context.getSharedPreferences(tracker_filter_preference_key, Context.MODE_PRIVATE);
    }

    /**
     * SharedPrefManager clears its own store, and the four files below are cleared here directly;
     * every clear goes through apply(), so the removals are only queued when this returns.
     */
    public static void clearAllPreferences(Context context) {
        // clear old pref
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        sharedPrefManager.clearPreferences();

        // clear motd pref
        SharedPreferences motdPref = PrefUtil.getMOTDSharedPreferences(context);
        SharedPreferences.Editor motdPrefEditor = motdPref.edit();
        motdPrefEditor.clear();
        motdPrefEditor.apply();

        // clear tier pref
        SharedPreferences tierPref = PrefUtil.getServiceTierSharedPreferences(context);
        SharedPreferences.Editor tierPrefEditor = tierPref.edit();
        tierPrefEditor.clear();
        tierPrefEditor.apply();

        // clear application pref
        SharedPreferences geofPref = PrefUtil.getApplicationSharedPreferences(context);
        SharedPreferences.Editor geofPrefEditor = geofPref.edit();
        geofPrefEditor.clear();
        geofPrefEditor.apply();

        SharedPreferences trackerFilter = PrefUtil.getTrackerFilterSharedPreferences(context);
        SharedPreferences.Editor trackerFilterPrefEditor = trackerFilter.edit();
        trackerFilterPrefEditor.clear();
        trackerFilterPrefEditor.apply();
    }

    public static boolean shouldIncludeDispatchDataOnLogin(Context context) {
        // A missing key reads as false, so dispatch data stays off until turnOnDispatchData runs.
        return getApplicationSharedPreferences(context).getBoolean(PrefUtil.INCLUDE_DISPATCH_KEY, false);
    }

    /**
     * Among these methods, only clearAllPreferences resets the flag, by wiping the application
     * file.
     */
    public static void turnOnDispatchData(Context context) {
        SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
        editor.putBoolean(INCLUDE_DISPATCH_KEY, true);
        editor.apply();
    }

    public static String getTimestampOfLastSuccessfulTrackerFetch(Application application) {
        SharedPreferences preferences = PrefUtil.getApplicationSharedPreferences(application);

        long lastFetchMillis = preferences.getLong(pref_fetch_trackers_last_successful_fetch_key, -1);

        // The -1 sentinel yields the literal "None"; any other value is formatted with the shared
        // US formatter.
        return lastFetchMillis == -1 ? "None" : trackerFetchDateFormatter.format(new Date(lastFetchMillis));
    }

    public static boolean hasItBeen2MinutesSinceLastSuccessfulFetch(Application application) {
        SharedPreferences preferences = PrefUtil.getApplicationSharedPreferences(application);

        long lastFetchMillis = preferences.getLong(pref_fetch_trackers_last_successful_fetch_key, -1);

        // With no logged fetch the result is false, so this check never reports a first fetch as
        // overdue.
        if (lastFetchMillis == -1) {
            return false;
        }

        long timeNowMillis = System.currentTimeMillis();

        // 120,000 ms is two minutes; a fetch logged 90,000 ms ago gives false, and one logged
        // 130,000 ms ago gives true.
        return ((timeNowMillis - lastFetchMillis) >= 120_000L);
    }

    public static void logTimestampForSuccessfulTrackerFetch(Application application) {
        SharedPreferences preferences = PrefUtil.getApplicationSharedPreferences(application);
        SharedPreferences.Editor editor = preferences.edit();

        // Stores wall-clock time from System.currentTimeMillis, the same clock both readers
        // compare against.
        editor.putLong(pref_fetch_trackers_last_successful_fetch_key, System.currentTimeMillis());

        editor.apply();
    }

    public static List<TrackerOption> getAllTrackerOptionPrefs(Application application) {
        SharedPreferences sharedPrefs = PrefUtil.getTrackerFilterSharedPreferences(application);

        // The null default tells "never saved" apart from a saved empty list.
        String json = sharedPrefs.getString(PrefUtil.pref_tracker_filter_key, null);

        // The anonymous subclass captures the generic List<TrackerOption> type, so Gson builds
        // TrackerOption elements instead of generic maps.
        TypeToken<List<TrackerOption>> typeToken = new TypeToken<List<TrackerOption>>() {
        };

        List<TrackerOption> options = null;

        if (json != null) {

            options = new Gson().fromJson(json, typeToken.getType());
        }

        // Returns null when nothing is stored, so callers must handle that case.
        return options;
    }

    public static void saveSelectedCustomersTabPosition(Application application, CustomersTab tab) {
        SharedPreferences preferences = PrefUtil.getApplicationSharedPreferences(application);
        SharedPreferences.Editor editor = preferences.edit();

        // Calls tab.ordinal(), so tab must not be null.
        editor.putInt(pref_selected_customers_tab_key, tab.ordinal());

        editor.apply();
    }

    public static CustomersTab getSelectedCustomersTabPosition(Application application) {

        SharedPreferences preferences = PrefUtil.getApplicationSharedPreferences(application);

        // The default 0 selects the first CustomersTab constant when nothing was saved.
        int customersTabIndex = preferences.getInt(pref_selected_customers_tab_key, 0);

        // A stored index outside the range of values() throws ArrayIndexOutOfBoundsException.
        return CustomersTab.values()[customersTabIndex];
    }
}
