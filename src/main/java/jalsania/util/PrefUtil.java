/*
 * Holds the names of the SharedPreferences files and keys the app uses, with accessors for four
 * private files: the package-named application file, the service tier file, the message-of-the-day
 * file, and the older file named by old_preference_key. clearAllPreferences asks SharedPrefManager
 * to clear its preferences and then empties three of these files with apply. The dispatch-on-login
 * flag lives in the application file. The key fields other than INCLUDE_DISPATCH_KEY are public,
 * static and not final, so other code shares these same strings.
 */
package jalsania.util;

import jalsania.webservice._old_services.util.SharedPrefManager;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtil {

    /**
     * Keys inside the application file, which UserCredentialRepo reads and writes.
     */
    public static String pref_server_url_key = "server_url_key";
    public static String pref_auth_token_key = "auth_token_key";
    public static String pref_company_id_key = "company_id_key";
    public static String pref_first_name_key = "pref_first_name_key";
    public static String pref_last_name_key = "pref_last_name_key";
    public static String pref_is_dispatch_enabled_key = "pref_is_dispatch_enabled_key";
    public static String pref_geofences_disabled_key = "pref_geofences_disabled_key";
    public static String pref_user_person_id_key = "pref_user_person_id_key";
    public static String pref_user_email_key = "pref_user_email_key";
    public static String pref_user_driver_id_key = "pref_user_driver_id_key";
    public static String pref_user_fleet_id_key = "pref_user_fleet_id_key";
    public static String pref_user_level_key = "pref_user_level_key";

    /**
     * service_tier_preference_key names the service tier file, and UserCredentialRepo also uses it
     * as the key inside that file.
     */
    public static String service_tier_preference_key = "service_tier_pref";
    public static String service_tier_value_key = "serviceTier";

    /**
     * Name of the message-of-the-day file, and the key for its last fetch time.
     */
    public static String motd_preference_key = "motd_pref";
    public static String motd_last_fetch_key = "lastFetch";

    public static String old_preference_key = "Project Ixvatro";
    /**
     * Stored in the application file, so UserCredentialRepo.clear also removes it.
     */
    public static final String INCLUDE_DISPATCH_KEY = "jalsania.activities.login.LoginFragment.includeDispatchDataOnLogin";



    /**
     * The file is named after the application's package name, so any Context in the app opens the
     * same file.
     */
    public static SharedPreferences getApplicationSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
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


    /**
     * The edits are applied asynchronously, and a live UserCredentialRepo still holds its cached
     * values in memory, because only its own clear resets them.
     */
    public static void clearAllPreferences(Context context) {
        new SharedPrefManager(context).clearPreferences();

        SharedPreferences.Editor motdEditor = PrefUtil.getMOTDSharedPreferences(context).edit();
        motdEditor.clear();
        motdEditor.apply();

        SharedPreferences.Editor stEditor = PrefUtil.getServiceTierSharedPreferences(context).edit();
        stEditor.clear();
        stEditor.apply();

        SharedPreferences.Editor applEditor = PrefUtil.getApplicationSharedPreferences(context).edit();
        applEditor.clear();
        applEditor.apply();
    }


    /**
     * Returns false if the flag was never set or the application file has been cleared.
     */
    public static boolean shouldIncludeDispatchDataOnLogin(Context context) {
        return getApplicationSharedPreferences(context).getBoolean(INCLUDE_DISPATCH_KEY, false);
    }


    /**
     * Only ever writes true. Nothing here sets the flag back to false; it is removed only when the
     * application file is cleared.
     */
    public static void turnOnDispatchData(Context context) {
        SharedPreferences.Editor editor = getApplicationSharedPreferences(context).edit();
        editor.putBoolean(INCLUDE_DISPATCH_KEY, true);
        editor.apply();
    }
}
