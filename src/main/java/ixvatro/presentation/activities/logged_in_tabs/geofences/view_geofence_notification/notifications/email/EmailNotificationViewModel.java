/*
 * Activity-scoped holder for the email selection screen. It keeps the AddAndRemoveStringAdapter
 * that the fragment builds in onCreateView and reads back when Done is tapped, and it passes the
 * edited GeofenceNotification to the IxvatroRepo singleton taken from the application.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter.AddAndRemoveStringAdapter;

public class EmailNotificationViewModel extends AndroidViewModel {

    private IxvatroRepo repo;
    public AddAndRemoveStringAdapter adapter;

    public EmailNotificationViewModel(Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
    }

    public void updateGeofenceNotification(GeofenceNotification geofenceNotification) {
        repo.updateGeofenceNotification(geofenceNotification);
    }

}
