/*
 * Holds the geofence being viewed, its summary, its notification settings and a change flag for
 * the definition screen, and passes fetches, updates and deletes on to the shared repository. The
 * geofence is kept twice, as LiveData for observers and as a plain field for synchronous reads,
 * and setGeofence keeps the two in step. Notification and driver data are not stored here; their
 * getters hand back repository LiveData.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary;

/**
 * Holds one geofence's state for GeofenceDefinitionActivity and passes fetches and updates through
 * to IxvatroRepo.
 */
public class GeofenceDefinitionViewModel extends AndroidViewModel {

    IxvatroRepo ixvatroRepo;

    /**
     * Must be set before deleteGeofence, since the delete uses its UUID.
     */
    private GeofenceSummary geofenceSummary;

    /* true if geofence properties have been changed. */
    private Boolean wasGeofenceChanged = false;

    /**
     * Public so the activity's observer can replace it and its switch listeners can change it in
     * place before sending it back.
     */
    public GeofenceNotification currentGeofenceNotificationSettings;

    private final MutableLiveData<Geofence> geofence = new MutableLiveData<>();
    /**
     * Changes only through setGeofence; fetchGeofence updates only the LiveData, leaving this
     * field to the caller's callback.
     */
    private Geofence geofenceNoLiveData = null;

    public GeofenceDefinitionViewModel(@NonNull Application application) {
        super(application);
        ixvatroRepo = IxvatroRepo.getInstance(application);
    }

    public LiveData<Geofence> getGeofence() {
        return geofence;
    }
    public Geofence getGeofenceNoLiveData() {
        return geofenceNoLiveData;
    }
    public void setGeofence(Geofence geofence) {
        // setValue must run on the main thread, so callers are expected to be on it.
        this.geofence.setValue(geofence);
        geofenceNoLiveData = geofence;
    }

    public void fetchNotification(String id) {
        ixvatroRepo.fetchAndStoreGeofenceNotifications(id);
    }

    public LiveData<GeofenceNotification> getGeofenceNotification(String id) {
        return ixvatroRepo.getGeofenceNotification(id);
    }

    public void updateCurrentGeofenceNotification(GeofenceNotification geofenceNotification) {
        ixvatroRepo.updateGeofenceNotification(geofenceNotification);
    }

    public void deleteGeofence(Function1<Boolean, Unit> callback) {
        // The callback receives whether the delete succeeded, and the activity closes or shows a
        // toast based on it.
        ixvatroRepo.deleteGeofence(geofenceSummary.getGeofenceUUID(), callback);
    }

    public void fetchGeofence(String geofenceId, Function1<Geofence, Unit> callback) {
        ixvatroRepo.fetchGeofence(geofenceId, geofence -> {
            // Observers see the fetched geofence before the callback runs, and this uses setValue,
            // so the repository must call back on the main thread.
            this.geofence.setValue(geofence);
            callback.invoke(geofence);
            return null;
        });
    }

    public void fetchDrivers() {
        ixvatroRepo.fetchAndStoreGeofenceDrivers();
    }
    public LiveData<List<GeofenceDriver>> getDrivers() {
        return ixvatroRepo.getAllGeofenceDrivers();
    }


    public GeofenceSummary getGeofenceSummary() {
        return geofenceSummary;
    }

    public void setGeofenceSummary(GeofenceSummary geofenceSummary) {
        this.geofenceSummary = geofenceSummary;
    }

    public Boolean getWasGeofenceChanged() {
        return wasGeofenceChanged;
    }

    public void setWasGeofenceChanged(Boolean wasGeofenceChanged) {
        this.wasGeofenceChanged = wasGeofenceChanged;
    }
}
