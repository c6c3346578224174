/*
 * Keeps the group picker's listener, option names, initially selected group and adapter in a
 * ViewModel, so they outlive a recreated GeofenceGroupsFragment whose own fields are then empty.
 * The fragment fills these values in onAttach and builds the adapter from them in onCreateView.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class GeofenceGroupViewModel extends AndroidViewModel {
    /**
     * Stored here so the fragment's new-group dialog reaches the same adapter that lists the
     * groups.
     */
    public GeofenceGroupsAdapter adapter;

    private GroupSelectedListener listener;

    public GroupSelectedListener getListener() {
        return listener;
    }

    public void setListener(GroupSelectedListener listener) {
        this.listener = listener;
    }

    private List<String> geofenceOptionNames;

    public List<String> getGeofenceOptionNames() {
        return geofenceOptionNames;
    }

    public void setGeofenceOptionNames(List<String> geofenceOptionNames) {
        this.geofenceOptionNames = geofenceOptionNames;
    }

    private String initiallySelectedGroup;

    public String getInitiallySelectedGroup() {
        return initiallySelectedGroup;
    }

    public void setInitiallySelectedGroup(String initiallySelectedGroup) {
        this.initiallySelectedGroup = initiallySelectedGroup;
    }

    public GeofenceGroupViewModel(Application application) {
        super(application);
    }
}
