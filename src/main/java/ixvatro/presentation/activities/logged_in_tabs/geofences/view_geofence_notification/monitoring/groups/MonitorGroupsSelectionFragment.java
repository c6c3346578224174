/*
 * Lets the user choose which tracker groups a geofence notification monitors, editing the
 * notification settings shared through the activity-scoped GeofenceDefinitionViewModel.
 * onCreateView seeds a MultiSelectorAdapter with the saved group ids. It then fills the adapter
 * with the groups that MonitorGroupsViewModel delivers on the main thread. The select-all switch
 * and the adapter keep each other in step. The first toolbar menu item stores the chosen ids,
 * persists the settings and pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class MonitorGroupsSelectionFragment extends Fragment implements MultiSelectDelegate {

    MonitorGroupsViewModel monitorGroupsViewModel;
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;
    GlobalFilterViewModel globalFilterViewModel;

    MaterialToolbar toolbar;
    RecyclerView recyclerView;
    SwitchMaterial selectAllSwitch;

    /**
     * Raised only while userChangedSelection moves the switch, so the switch listener skips
     * selecting or clearing rows for that programmatic change.
     */
    private boolean settingAllSelectedProgramatically = false;

    public static MonitorGroupsSelectionFragment getInstance() {

        return new MonitorGroupsSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.fragment_multiselection_select_all, null);

        // All three ViewModels are scoped to the host activity, so the settings object edited here
        // is the same one other screens of that activity read and change.
        geofenceDefinitionViewModel = ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        monitorGroupsViewModel      = ViewModelProviders.of(requireActivity()).get(MonitorGroupsViewModel.class);
        globalFilterViewModel       = ViewModelProviders.of(requireActivity()).get(GlobalFilterViewModel.class);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Group Monitoring");
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());

        // Saving makes groups the only monitoring target: trackers and drivers become null and
        // monitor-all is turned off, even when every group is ticked.
        toolbar.getMenu().getItem(0).setOnMenuItemClickListener(menuItem -> {

            List<Long> selectedIds = monitorGroupsViewModel.adapter.getSelectedIds();

            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setTrackers(null);
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setDrivers (null);
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setMonitorAll(false);

            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setGroups(selectedIds);

            monitorGroupsViewModel.updateGeofenceNotification(geofenceDefinitionViewModel.currentGeofenceNotificationSettings);

            getActivity().getSupportFragmentManager().popBackStack();

            return true;
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        recyclerView.addItemDecoration(itemDecorator);

        List<Long> groups = geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getGroups();
        // Stored on the activity-scoped ViewModel so the save handler can read the selection from
        // it; rebuilt on each onCreateView from the saved group ids.
        monitorGroupsViewModel.adapter = new MultiSelectorAdapter(this, groups);
        recyclerView.setAdapter(monitorGroupsViewModel.adapter);

        selectAllSwitch = view.findViewById(R.id.select_all_switch);
        // The listener is attached after this call, so restoring the saved monitor-all state does
        // not run selectAll while the adapter has no group rows yet.
        selectAllSwitch.setChecked(geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getMonitorAll());
        selectAllSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked && !settingAllSelectedProgramatically) {
                monitorGroupsViewModel.adapter.selectAll();
            } else if (!checked && !settingAllSelectedProgramatically) {
                monitorGroupsViewModel.adapter.clearSelected();
            }
        });

        // Groups arrive asynchronously and rows can only be selected once added, so a saved
        // monitor-all setting is applied again here; null is returned because the Unit result is
        // discarded.
        monitorGroupsViewModel.getGroups(trackerGroups -> {

            monitorGroupsViewModel.adapter.convertAndAddGroupsToAllOptions(trackerGroups);
            if (geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getMonitorAll()) {
                monitorGroupsViewModel.adapter.selectAll();
            }

            return null;
        });

        return view;
    }

    @Override
    public void userChangedSelection(boolean areAllSelected) {

        settingAllSelectedProgramatically = true;
        selectAllSwitch.setChecked(areAllSelected);
        settingAllSelectedProgramatically = false;
    }

}
