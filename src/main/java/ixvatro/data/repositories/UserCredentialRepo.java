/*
 * Keeps the signed-in user's details, role level, server address, token and feature flags in
 * Android SharedPreferences, behind one process-wide instance created with double-checked locking.
 * Each value has a nullable field used as an in-memory cache: a getter reads the preference only
 * while the field is null, and a setter updates the field first and then queues the write with
 * apply(). clear() erases the main preferences file and drops the singleton, so the next
 * getInstance call builds a fresh object with empty caches. The service tier is the one value kept
 * in a separate preferences file.
 */
package ixvatro.data.repositories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import ixvatro.data.database.UserRole;
import ixvatro.util.PrefUtil;

public class UserCredentialRepo {

    @SuppressLint("StaticFieldLeak")
    private static volatile UserCredentialRepo instance;

    /**
     * The application argument is used only on the first call; later calls return the existing
     * instance and ignore it until clear() resets the field.
     */
    public static UserCredentialRepo getInstance(Application application) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (UserCredentialRepo.class) {
                if (instance == null) {
                    instance = new UserCredentialRepo(application);
                }
            }
        }

        return instance;
    }

    private Application app;
    private SharedPreferences sharedApplicationPreferences;

    private UserCredentialRepo(Application application) {
        app = application;

        if (sharedApplicationPreferences == null){
            sharedApplicationPreferences = PrefUtil.getApplicationSharedPreferences(application);
        }
    }

    public SharedPreferences getSharedApplicationPreferences() {
        return sharedApplicationPreferences;
    }

    /**
     * Uses commit() so the erase is written before returning. Objects still holding the old
     * reference keep their cached values, while the next getInstance starts with null caches that
     * reload from the now-empty file. The service-tier file is not cleared here.
     */
    public void clear() {
        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.clear();
        editor.commit();

        instance = null;
    }

    /**
     * After the first read this holds the stored email, or "" when none is stored, and is not
     * re-read until the instance is replaced.
     */
    private String email;

    public String getEmail() {
        if (email == null) {
            email = sharedApplicationPreferences.getString(PrefUtil.pref_user_email_key, "");
        }
        return email;
    }

    public void setEmail(String email) {
        this.email = email;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putString(PrefUtil.pref_user_email_key, email);
        editor.apply();
    }

    /**
     * Like the other Long ids below, a missing preference loads as 0, so the getter never returns
     * null; passing null to the setter throws when putLong unboxes it.
     */
    private Long personId;

    public Long getPersonId() {
        if (personId == null) {
            personId = sharedApplicationPreferences.getLong(PrefUtil.pref_user_person_id_key, 0);
        }
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putLong(PrefUtil.pref_user_person_id_key, personId);
        editor.apply();
    }

    private Long driverId;

    public Long getDriverId() {
        if (driverId == null) {
            driverId = sharedApplicationPreferences.getLong(PrefUtil.pref_user_driver_id_key, 0);
        }
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putLong(PrefUtil.pref_user_driver_id_key, driverId);
        editor.apply();
    }

    private Long companyId;

    public Long getCompanyId() {
        if (companyId == null) {
            companyId = sharedApplicationPreferences.getLong(PrefUtil.pref_company_id_key, 0);
        }
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putLong(PrefUtil.pref_company_id_key, companyId);
        editor.apply();
    }

    private Long fleetId;

    public Long getFleetId() {
        if (fleetId == null) {
            fleetId = sharedApplicationPreferences.getLong(PrefUtil.pref_user_fleet_id_key, 0);
        }
        return fleetId;
    }

    public void setFleetId(Long fleetId) {
        this.fleetId = fleetId;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putLong(PrefUtil.pref_user_fleet_id_key, fleetId);
        editor.apply();
    }

    /**
     * Numeric access level, read privately and exposed only as a role through getLoggedInUserRole.
     */
    private Long userLevel;

    private Long getUserLevel() {
        if (userLevel == null) {
            userLevel = sharedApplicationPreferences.getLong(PrefUtil.pref_user_level_key, 0);
        }
        return userLevel;
    }

    /**
     * Maps the stored level to a role: 1 is Driver, 2 or 3 Limited, 4 or 5 Manager; any other
     * value, including the 0 loaded when nothing is stored, gives null. For example a level of 3
     * returns UserRole.Limited.
     */
    public UserRole getLoggedInUserRole() {
        if (getUserLevel() == null) return null;

        // Comparing with a long literal unboxes the cached Long, so the test is by numeric value
        // rather than by object identity.
        if (userLevel == 1L) {
            return UserRole.Driver;
        } else if (userLevel == 2L || userLevel == 3L) {
            return UserRole.Limited;
        } else if (userLevel == 4L || userLevel == 5L) {
            return UserRole.Manager;
        } else {
            return null;
        }
    }

    /**
     * Returns false for an unknown or missing level, because a null role fails the first check.
     */
    public boolean isDriver() {
        UserRole role = getLoggedInUserRole();
        return role != null && role.equals(UserRole.Driver);
    }

    public void setUserLevel(Long userLevel) {
        this.userLevel = userLevel;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putLong(PrefUtil.pref_user_level_key, userLevel);
        editor.apply();
    }

    private String serviceTier;

    /**
     * Reads from the separate service-tier preferences with a null default, so while no tier is
     * stored the field stays null and the file is read again on every call.
     */
    public String getServiceTier() {
        if (serviceTier == null) {
            serviceTier = PrefUtil.getServiceTierSharedPreferences(app)
                    .getString(PrefUtil.service_tier_preference_key, null);
        }
        return serviceTier;
    }

    public void setServiceTier(String serviceTier) {
        this.serviceTier = serviceTier;

        SharedPreferences.Editor editor = PrefUtil.getServiceTierSharedPreferences(app).edit();
        editor.putString(PrefUtil.service_tier_preference_key, serviceTier);
        editor.apply();
    }

    private String serverUrl;

    /**
     * Server URL and auth token default to null, so until one is stored each getter call falls
     * through to the preferences.
     */
    public String getServerUrl() {
        if (serverUrl == null) {
            serverUrl = sharedApplicationPreferences.getString(PrefUtil.pref_server_url_key, null);
        }
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putString(PrefUtil.pref_server_url_key, serverUrl);
        editor.apply();
    }

    private String authToken;

    public String getAuthToken() {
        if (authToken == null) {
            authToken = sharedApplicationPreferences.getString(PrefUtil.pref_auth_token_key, null);
        }
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putString(PrefUtil.pref_auth_token_key, authToken);
        editor.apply();
    }

    private String firstName;

    /**
     * Loads both name caches if needed and joins them with one space only when both are non-empty;
     * otherwise returns whichever is non-empty, or "" when both are. For example "Sam" and "Lee"
     * gives "Sam Lee", while "Sam" and "" gives "Sam".
     */
    public String getFullName() {
        if (firstName == null) {
            firstName = sharedApplicationPreferences.getString(PrefUtil.pref_first_name_key, "");
        }

        if (lastName == null) {
            lastName = sharedApplicationPreferences.getString(PrefUtil.pref_last_name_key, "");
        }

        if (!firstName.equals("") && !lastName.equals("")) {
            return firstName +
                    " " +
                    lastName;
        } else if (!firstName.equals("")) {
            return firstName;
        } else if (!lastName.equals("")) {
            return lastName;
        } else{
            return "";
        }
    }

    public String getFirstName() {
        if (firstName == null) {
            firstName = sharedApplicationPreferences.getString(PrefUtil.pref_first_name_key, "");
        }

        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putString(PrefUtil.pref_first_name_key, firstName);
        editor.apply();
    }

    /**
     * Shared with getFullName, which fills this cache as well.
     */
    private String lastName;

    public String getLastName() {
        if (lastName == null) {
            lastName = sharedApplicationPreferences.getString(PrefUtil.pref_last_name_key, "");
        }

        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putString(PrefUtil.pref_last_name_key, lastName);
        editor.apply();
    }

    private Boolean isDispatchEnabled;

    /**
     * The missing-key default is false, so the returned Boolean is never null.
     */
    public Boolean isDispatchEnabled() {
        if (isDispatchEnabled == null) {
            isDispatchEnabled = sharedApplicationPreferences.getBoolean(PrefUtil.pref_is_dispatch_enabled_key, false);
        }

        return isDispatchEnabled;
    }

    public void setDispatchEnabled(Boolean isEnabled) {
        this.isDispatchEnabled = isEnabled;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putBoolean(PrefUtil.pref_is_dispatch_enabled_key, isEnabled);
        editor.apply();
    }

    private Boolean geofencesDisabled;

    public Boolean getGeofencesDisabled(){
        if (geofencesDisabled == null) {
            geofencesDisabled = sharedApplicationPreferences.getBoolean(PrefUtil.pref_geofences_disabled_key, false);
        }
        return geofencesDisabled;
    }

    /**
     * A null argument is cached first and then throws when putBoolean unboxes it, leaving the
     * stored preference unchanged.
     */
    public void setGeofencesDisabled(Boolean isDisabled) {
        this.geofencesDisabled = isDisabled;

        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.putBoolean(PrefUtil.pref_geofences_disabled_key, isDisabled);
        editor.apply();
    }
}
