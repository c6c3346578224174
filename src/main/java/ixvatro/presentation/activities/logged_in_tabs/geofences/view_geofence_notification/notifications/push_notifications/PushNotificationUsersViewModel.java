/*
 * Activity-scoped view model for the push notification screen. It keeps the MultiSelectorAdapter
 * so the fragment's done listener can read the selected ids. It forwards driver fetching, driver
 * observation and notification saving to the IxvatroRepo singleton.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class PushNotificationUsersViewModel extends AndroidViewModel {

    private IxvatroRepo repo;
    public MultiSelectorAdapter adapter;

    public PushNotificationUsersViewModel(Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
    }

    public void updateGeofenceNotification(GeofenceNotification geofenceNotification) {
        repo.updateGeofenceNotification(geofenceNotification);
    }

    /**
     * The fragment calls this before it observes getDrivers. This method returns nothing, so
     * results reach the screen through the LiveData that getDrivers returns.
     */
    public void fetchDrivers() {
        repo.fetchAndStoreGeofenceDrivers();
    }

    /**
     * Each call returns whatever LiveData the repository gives back. The fragment observes it with
     * its view lifecycle owner.
     */
    public LiveData<List<GeofenceDriver>> getDrivers() {
        return repo.getAllGeofenceDrivers();
    }

}
