/*
 * Lets the user pick which drivers a geofence notification monitors, using view models taken from
 * the activity so the notification settings are shared with other screens. The adapter is seeded
 * with the settings' current driver ids and stored in MonitorDriversViewModel, and the drivers
 * LiveData fills its options. The select-all switch and the adapter's delegate callback keep each
 * other in step, guarded by a flag. The first toolbar menu item writes the chosen ids back into
 * the settings, persists them and pops the screen.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class MonitorDriversSelectionFragment extends Fragment implements MultiSelectDelegate {
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;
    MonitorDriversViewModel monitorDriversViewModel;
    /**
     * True only while userChangedSelection sets the switch from code, so the switch listener
     * ignores that change instead of overwriting the selection.
     */
    private boolean settingAllSelectedProgramatically = false;
    SwitchMaterial selectAllSwitch;
    RecyclerView recyclerView;
    MaterialToolbar toolbar;

    public static MonitorDriversSelectionFragment getInstance() {
        MonitorDriversSelectionFragment monitorDriversSelectionFragment = new MonitorDriversSelectionFragment();
        return monitorDriversSelectionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ConstraintLayout linearLayout = (ConstraintLayout) inflater.inflate(R.layout.fragment_multiselection_select_all, null);

        geofenceDefinitionViewModel = ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        monitorDriversViewModel = ViewModelProviders.of(requireActivity()).get(MonitorDriversViewModel.class);

        toolbar = linearLayout.findViewById(R.id.toolbar);
        toolbar.setTitle("Driver Monitoring");
        toolbar.setNavigationOnClickListener(view -> getParentFragmentManager().popBackStack());
        // The first toolbar menu item saves: driver ids become the monitoring target, and
        // trackers, groups and monitorAll are reset. So monitorAll is stored false even when the
        // switch is on, and in that case the list holds every loaded driver id.
        toolbar.getMenu().getItem(0).setOnMenuItemClickListener(item -> {
            List<Long> selectedIds = monitorDriversViewModel.adapter.getSelectedIds();
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setMonitorAll(false);
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setTrackers(new ArrayList<>());
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setGroups(new ArrayList<>());
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setDrivers(selectedIds);
            monitorDriversViewModel.updateGeofenceNotification(geofenceDefinitionViewModel.currentGeofenceNotificationSettings);
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        });

        recyclerView = linearLayout.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter stores whatever list this returns and changes it as rows are ticked.
        List<Long> selectedDrivers = geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getDrivers();
        monitorDriversViewModel.adapter = new MultiSelectorAdapter(this, selectedDrivers);
        recyclerView.setAdapter(monitorDriversViewModel.adapter);

        selectAllSwitch = linearLayout.findViewById(R.id.select_all_switch);
        // The initial switch state comes from the saved monitorAll flag, not from comparing the
        // selection with the options.
        selectAllSwitch.setChecked(geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getMonitorAll());
        selectAllSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            // Only user flips reach the adapter. For example, with 3 drivers all ticked, unticking
            // one makes userChangedSelection uncheck the switch; without the flag this branch
            // would call clearSelected and drop the other two.
            if (checked && !settingAllSelectedProgramatically) {
                monitorDriversViewModel.adapter.selectAll();
            } else if (!checked && !settingAllSelectedProgramatically) {
                monitorDriversViewModel.adapter.clearSelected();
            }
        });

        // Asks the repository to fetch and store drivers; the rows arrive through the LiveData
        // observed below, not from this call.
        monitorDriversViewModel.fetchDrivers();
        // Each new emission replaces the options; when the select-all switch is on, every driver
        // just loaded is selected.
        monitorDriversViewModel.getDrivers().observe(getViewLifecycleOwner(), listOfDrivers -> {
            if (listOfDrivers != null) {
                monitorDriversViewModel.adapter.convertAndAddDriversToAllOptions(listOfDrivers);
                boolean shouldSelectAll = selectAllSwitch.isChecked();
                if (shouldSelectAll) {
                    monitorDriversViewModel.adapter.selectAll();
                }
            }
        });
        return linearLayout;
    }

    @Override
    public void userChangedSelection(boolean isAllSelected) {
        // The flag is set around setChecked because CompoundButton calls its change listener from
        // inside setChecked when the state actually changes.
        settingAllSelectedProgramatically = true;
        selectAllSwitch.setChecked(isAllSelected);
        settingAllSelectedProgramatically = false;
    }
}
