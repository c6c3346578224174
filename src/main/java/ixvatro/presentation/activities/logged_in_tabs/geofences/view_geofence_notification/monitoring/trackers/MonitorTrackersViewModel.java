/*
 * Holds the tracker picker's adapter across fragment views and passes edited geofence notification
 * settings to the repository; it loads nothing itself, since tracker options come from the preset
 * filter.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectorAdapterStringId;

public class MonitorTrackersViewModel extends AndroidViewModel {

    private IxvatroRepo repo;

    /**
     * Assigned by MonitorTrackersSelectionFragment and read by its save handler.
     */
    public MultiSelectorAdapterStringId adapterStringId;

    public MonitorTrackersViewModel(@NonNull Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
    }

    public void updateGeofenceNotification(GeofenceNotification notification) {

        repo.updateGeofenceNotification(notification);

    }

}
