/*
 * Loads tracker groups off the main thread and shapes them for the group picker. The "All" entry
 * is dropped, the rest are sorted by case-insensitive title, and "No Group" is moved to the front.
 * Results reach the caller through a callback posted to the main looper.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class MonitorGroupsViewModel extends AndroidViewModel {

    private IxvatroRepo repo;
    private Application app;

    /**
     * Assigned by MonitorGroupsSelectionFragment and read by its save handler to collect the
     * selected ids.
     */
    public MultiSelectorAdapter adapter;

    public MonitorGroupsViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
        repo = IxvatroRepo.getInstance(application);
    }

    public void updateGeofenceNotification(GeofenceNotification notification) {

        repo.updateGeofenceNotification(notification);

    }

    public void getGroups(Function1<List<TrackerGroup>, Unit> callback) {

        // Bound to the main looper, so the callback runs on the UI thread even though the query
        // finishes on the executor's thread.
        Handler handler = new Handler(app.getMainLooper());

        Executors.newSingleThreadExecutor().execute(() -> {

            List<TrackerGroup> trackerGroups = repo.getAllTrackerGroupsNotLiveData();

            TrackerGroup all = null;
            TrackerGroup nogrp = null;

            // If several entries share a title, the last one found wins, and only that one is
            // removed or moved.
            for (TrackerGroup grp : trackerGroups) {
                if (grp.title.equals("All")) {
                    all = grp;
                } else if (grp.title.equals("No Group")) {
                    nogrp = grp;
                }
            }

            // Example: titles Vans, All, No Group, buses sort to All, buses, No Group, Vans; after
            // removing All and moving No Group, the result is Default, buses, Vans.
            trackerGroups.sort(Comparator.comparing(t -> t.title.toLowerCase()));

            if (all != null) {
                trackerGroups.remove(all);
            }

            // The "No Group" entry is shown first, renamed to "Default"
            if (nogrp != null) {
                trackerGroups.remove(nogrp);
                nogrp.title = "Default";
                trackerGroups.add(0, nogrp);
            }

            handler.post(() -> {

                callback.invoke(trackerGroups);

            });

        });

    }

}
