/*
 * Holds state for the single geofence activity screen. The caller sets the GeofenceActivity first.
 * getGeofence() then asks IxvatroRepo to fetch the geofence by that activity's fence UUID and
 * pushes the result into the LiveData it returns. currentGeofence is a separate slot the screen
 * fills once a geofence arrives.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.tracker_geofence_activity.view_single_geofence_activity;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceActivity;
import ixvatro.data.repositories.IxvatroRepo;

public class SingleGeofenceActivityViewModel extends AndroidViewModel {
    MutableLiveData<Geofence> geofence = new MutableLiveData<>();
    IxvatroRepo repo;
    private GeofenceActivity geofenceActivity;
    private Geofence currentGeofence;

    public SingleGeofenceActivityViewModel(Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
    }

    public void setGeofenceActivity(GeofenceActivity geofenceActivity) {
        this.geofenceActivity = geofenceActivity;
    }

    public GeofenceActivity getGeofenceActivity() {
        return geofenceActivity;
    }

    public Geofence getCurrentGeofence() {
        return currentGeofence;
    }

    public void setCurrentGeofence(Geofence geofence) {
        currentGeofence = geofence;
    }

    /**
     * Requires setGeofenceActivity to have run first, or getFenceUUID throws NullPointerException.
     * Every call starts a new fetch but returns the same LiveData, so existing observers also
     * receive each result.
     */
    public MutableLiveData<Geofence> getGeofence() {
        repo.fetchGeofence(geofenceActivity.getFenceUUID(), geofence -> {
            this.geofence.setValue(geofence);
            // The callback must return a value, and null is returned because nothing uses it.
            return null;
        });
        return this.geofence;
    }

}
