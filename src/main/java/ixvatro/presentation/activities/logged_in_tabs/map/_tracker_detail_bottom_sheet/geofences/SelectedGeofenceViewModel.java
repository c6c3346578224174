/*
 * Holds the selected geofence activity and tracker name for the geofence drawer, and exposes the
 * matching Geofence loaded through IxvatroRepo. getGeofence starts a fetch keyed by the activity's
 * fence UUID and returns LiveData that the fetch callback fills through setGeofence. setGeofence
 * also keeps a plain copy for synchronous reads, and refreshGeofence re-emits that copy.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceActivity;
import ixvatro.data.repositories.IxvatroRepo;

public class SelectedGeofenceViewModel extends AndroidViewModel {
    private final IxvatroRepo ixvatroRepo;

    private GeofenceActivity geofenceActivity;
    private String trackerName;

    private final MutableLiveData<Geofence> geofence = new MutableLiveData<>();
    private Geofence _geofence;

    public SelectedGeofenceViewModel(@NonNull Application application) {
        super(application);
        ixvatroRepo = IxvatroRepo.getInstance(application);
    }

    public void setGeofenceActivity(GeofenceActivity activity){
        this.geofenceActivity = activity;
    }

    public GeofenceActivity getGeofenceActivity(){
        return geofenceActivity;
    }

    public String getTrackerName() {
        return trackerName;
    }

    public void setTrackerName(String trackerName) {
        this.trackerName = trackerName;
    }

    public MutableLiveData<Geofence> getGeofence(){
        // setGeofenceActivity must be called first, because the fence UUID is read from that
        // activity. Each call starts a new fetch but returns the same LiveData instance, so
        // observers attached earlier also receive the result.
        ixvatroRepo.fetchGeofence(geofenceActivity.getFenceUUID(), geofence->{
            setGeofence(geofence);
            return null;
        });
        return geofence;
    }

    public void setGeofence(Geofence geofence){
        this.geofence.setValue(geofence);
        // Kept beside the LiveData so getGeofenceNoLiveData and refreshGeofence can read the last
        // value without observing.
        _geofence = geofence;
    }

    public Geofence getGeofenceNoLiveData(){
        return _geofence;
    }

    public void refreshGeofence(){
        // Does nothing until a geofence has arrived; otherwise it sets the same object again so
        // observers run again.
        if(_geofence != null){
            geofence.setValue(_geofence);
        }
    }
}
