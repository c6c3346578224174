/*
 * Holds the selector adapter in a public field for the drivers screen, and passes driver fetching,
 * driver observation and notification updates straight to the repository.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class MonitorDriversViewModel extends AndroidViewModel {
    private IxvatroRepo repo;
    /**
     * Set by the drivers screen each time its view is created, and read by that screen's save
     * action.
     */
    public MultiSelectorAdapter adapter;

    public MonitorDriversViewModel(@NonNull Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
    }

    public void updateGeofenceNotification(GeofenceNotification geofenceNotification) {
        repo.updateGeofenceNotification(geofenceNotification);
    }

    /**
     * Returns nothing; the fetched drivers are stored by the repository and reach the screen
     * through getDrivers.
     */
    public void fetchDrivers() {
        repo.fetchAndStoreGeofenceDrivers();
    }

    public LiveData<List<GeofenceDriver>> getDrivers() {
        return repo.getAllGeofenceDrivers();
    }
}
