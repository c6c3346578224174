/*
 * Keeps the signed-in user's session and identity values as one process-wide instance: server URL,
 * auth token, ids, names, user level, dispatch and geofence flags, and service tier. Each value is
 * cached in a field that starts null, and its getter loads it from SharedPreferences only while
 * that field is still null. Setters update the field and then write it with apply, which saves
 * asynchronously. All values except the service tier live in the package-named application file;
 * the service tier has a file of its own. Login state is judged only by whether a server URL is
 * stored, and clear empties the application file and drops the instance.
 */
package jalsania.repositories;

import jalsania.database.UserRole;
import jalsania.util.PrefUtil;

import android.app.Application;
import android.content.SharedPreferences;

import static jalsania.util.PrefUtil.*;

public class UserCredentialRepo {

    /**
     * Declared volatile so the unlocked null test in getInstance cannot see a reference to a
     * half-built repo published by another thread.
     */
    private static volatile UserCredentialRepo instance = null;

    /**
     * Kept because getServiceTier and setServiceTier open the service tier file from it on every
     * call.
     */
    private Application app;

    /**
     * The package-named file from PrefUtil.getApplicationSharedPreferences, where every value
     * except serviceTier is persisted.
     */
    private SharedPreferences sharedApplicationPreferences;
    /**
     * A null field means "not yet loaded from preferences"; the boxed Long and Boolean types exist
     * so that null can mark this.
     */
    private String email;
    private String serverUrl;
    private String serviceTier;
    private Long personId;
    private Long userLevel;
    private String authToken;
    private String firstName;
    private String lastName;
    private Long companyId;
    private Long driverId;
    private Long fleetId;
    private Boolean isDispatchEnabled;
    private Boolean geofencesDisabled;

    private UserCredentialRepo(Application application) {
        this.app = application;
        if (sharedApplicationPreferences == null) {
            sharedApplicationPreferences = PrefUtil.getApplicationSharedPreferences(application);
        }
    }

    /**
     * Only the first call's Application is used. Later calls ignore their argument and return the
     * same instance until clear sets it back to null.
     */
    public static UserCredentialRepo getInstance(Application application) {
        if (instance == null) {
            // The lock is taken on IxvatroRepo.class, not this class, so the creation is serialized
            // with whatever else locks on that class.
            synchronized (IxvatroRepo.class) {
                if (instance == null) {
                    instance = new UserCredentialRepo(application);
                }
            }
        }
        return instance;
    }


    /**
     * The auth token is not checked. getServerUrl defaults to null, so a fresh or cleared file
     * reads as logged out.
     */
    public boolean isUserLoggedIn() {
        return getServerUrl() != null;
    }


    public SharedPreferences getSharedApplicationPreferences() {
        return sharedApplicationPreferences;
    }

    public void clear() {
        // Only the application file is cleared. The serviceTier field and its separate file are
        // untouched, so the tier survives clear.
        SharedPreferences.Editor editor = sharedApplicationPreferences.edit();
        editor.clear();
        editor.commit();
        email = serverUrl = authToken = firstName = lastName = null;
        personId = userLevel = companyId = driverId = fleetId = null;
        isDispatchEnabled = geofencesDisabled = null;
        // Dropping the instance makes the next getInstance build a fresh repo, and the cached
        // fields above are reset so a held reference also reads the cleared values; commit runs
        // synchronously so the file is empty before that happens.
        instance = null;
    }

    /**
     * A missing key gives "", which is non-null, so later calls return the cache and stop reading
     * the file.
     */
    public String getEmail() {
        if (email == null) {
            email = sharedApplicationPreferences.getString(pref_user_email_key, "");
        }
        return email;
    }

    public void setEmail(String theEmail) {
        email = theEmail;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putString(PrefUtil.pref_user_email_key, email);
        prefs.apply();
    }


    /**
     * A missing key reads as 0, not null, so callers get 0 for an id that was never stored; the
     * driver, company and fleet getters behave the same way.
     */
    public Long getPersonId() {
        if (personId == null) {
            personId = sharedApplicationPreferences.getLong(pref_user_person_id_key, 0);
        }
        return personId;
    }

    /**
     * The argument must be non-null, because putLong unboxes it; the same holds for every Long and
     * Boolean setter here.
     */
    public void setPersonId(Long thePersonId) {
        personId = thePersonId;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putLong(pref_user_person_id_key, personId);
        prefs.apply();
    }

    public Long getDriverId() {
        if (driverId == null) {
            driverId = sharedApplicationPreferences.getLong(pref_user_driver_id_key, 0);
        }
        return driverId;
    }

    public void setDriverId(Long theDriverId) {
        driverId = theDriverId;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putLong(PrefUtil.pref_user_driver_id_key, driverId);
        prefs.apply();
    }


    public Long getCompanyId() {
        if (companyId == null) {
            companyId = sharedApplicationPreferences.getLong(pref_company_id_key, 0);
        }
        return companyId;
    }


    public void setCompanyId(Long theCompanyId) {
        companyId = theCompanyId;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putLong(PrefUtil.pref_company_id_key, companyId);
        prefs.apply();
    }

    public Long getFleetId() {
        if (fleetId == null) {
            fleetId = sharedApplicationPreferences.getLong(pref_user_fleet_id_key, 0);
        }
        return fleetId;
    }

    public void setFleetId(Long theFleetId) {
        fleetId = theFleetId;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putLong(pref_user_fleet_id_key, fleetId);
        prefs.apply();
    }

    /**
     * Never returns null: an unset level loads as 0 and stays cached.
     */
    private Long getUserLevel() {
        if (userLevel == null) {
            userLevel = sharedApplicationPreferences.getLong(pref_user_level_key, 0);
        }
        return userLevel;
    }

    /**
     * Maps the stored level to a role. For example, 1 gives Driver, 3 gives Limited and 5 gives
     * Manager. An unset level of 0, or any value outside 1 to 5, returns null.
     */
    public UserRole getLoggedInUserRole() {
        if (getUserLevel() == null) {
            return null;
        }
        if (userLevel == 1) {
            return UserRole.Driver;
        } else if (userLevel == 2 || userLevel == 3) {
            return UserRole.Limited;
        } else if (userLevel == 4 || userLevel == 5) {
            return UserRole.Manager;
        } else {
            return null;
        }
    }

    /**
     * True only for a stored level of 1.
     */
    public boolean isDriver() {
        UserRole role = getLoggedInUserRole();
        return role != null && role.equals(UserRole.Driver);
    }

    public void setUserLevel(Long theLevel) {
        userLevel = theLevel;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putLong(pref_user_level_key, userLevel);
        prefs.apply();
    }

    /**
     * Defaults to null, so while no tier is stored, each call reads the service tier file again.
     */
    public String getServiceTier() {
        if (serviceTier == null) {
            serviceTier = PrefUtil.getServiceTierSharedPreferences(app).getString(service_tier_preference_key, null);
        }
        return serviceTier;
    }


    /**
     * Android treats putString with a null value as removing the key, so passing null clears the
     * stored tier.
     */
    public void setServiceTier(String theServiceTier) {
        serviceTier = theServiceTier;
        SharedPreferences.Editor prefs = PrefUtil.getServiceTierSharedPreferences(app).edit();
        prefs.putString(service_tier_preference_key, serviceTier);
        prefs.apply();
    }


    /**
     * Defaults to null rather than "", which is what isUserLoggedIn depends on.
     */
    public String getServerUrl() {
        if (serverUrl == null) {
            serverUrl = sharedApplicationPreferences.getString(pref_server_url_key, null);
        }
        return serverUrl;
    }

    public void setServerUrl(String theServerUrl) {
        serverUrl = theServerUrl;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putString(pref_server_url_key, serverUrl);
        prefs.apply();
    }

    /**
     * Defaults to null, so while no token is stored, every call goes back to preferences.
     */
    public String getAuthToken() {
        if (authToken == null) {
            authToken = sharedApplicationPreferences.getString(pref_auth_token_key, null);
        }
        return authToken;
    }

    public void setAuthToken(String theAuthToken) {
        authToken = theAuthToken;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putString(pref_auth_token_key, authToken);
        prefs.apply();
    }

    /**
     * Defaults to "" so callers can show it without a null check; getLastName behaves the same
     * way.
     */
    public String getFirstName() {
        if (firstName == null) {
            firstName = sharedApplicationPreferences.getString(pref_first_name_key, "");
        }
        return firstName;
    }

    public void setFirstName(String theFirstName) {
        firstName = theFirstName;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putString(pref_first_name_key, firstName);
        prefs.apply();
    }


    public String getLastName() {
        if (lastName == null) {
            lastName = sharedApplicationPreferences.getString(pref_last_name_key, "");
        }
        return lastName;
    }

    public void setLastName(String theLastName) {
        lastName = theLastName;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putString(pref_last_name_key, lastName);
        prefs.apply();
    }

    /**
     * Defaults to false when the key is absent; the setter needs a non-null value because
     * putBoolean unboxes it.
     */
    public Boolean isDispatchEnabled() {
        if (isDispatchEnabled == null) {
            isDispatchEnabled = sharedApplicationPreferences.getBoolean(pref_is_dispatch_enabled_key, false);
        }
        return isDispatchEnabled;
    }

    public void setDispatchEnabled(Boolean dispatchEnabled) {
        isDispatchEnabled = dispatchEnabled;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putBoolean(pref_is_dispatch_enabled_key, dispatchEnabled);
        prefs.apply();
    }


    /**
     * Defaults to false, so geofences count as enabled until a value is stored.
     */
    public Boolean getGeofencesDisabled() {
        if (geofencesDisabled == null) {
            geofencesDisabled = sharedApplicationPreferences.getBoolean(pref_geofences_disabled_key, false);
        }
        return geofencesDisabled;
    }

    public void setGeofencesDisabled(Boolean disabled) {
        geofencesDisabled = disabled;
        SharedPreferences.Editor prefs = sharedApplicationPreferences.edit();
        prefs.putBoolean(pref_geofences_disabled_key, disabled);
        prefs.apply();
    }
}
