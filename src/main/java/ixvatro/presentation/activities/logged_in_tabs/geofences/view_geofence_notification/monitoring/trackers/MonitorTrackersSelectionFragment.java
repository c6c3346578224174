/*
 * Lets the user pick which individual trackers a geofence notification monitors, editing the
 * settings shared through the activity-scoped GeofenceDefinitionViewModel. Rows live in a
 * string-id multiselector adapter seeded with the saved tracker ids. The tracker options come from
 * the currently selected preset filter in GlobalFilterViewModel rather than from a query. The
 * select-all switch and the adapter keep each other in step through userChangedSelection and a
 * guard flag. The first toolbar menu item stores the chosen ids, persists the settings and pops
 * the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers;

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
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectDelegateStringId;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id.MultiSelectorAdapterStringId;

public class MonitorTrackersSelectionFragment extends Fragment implements MultiSelectDelegateStringId {

    MonitorTrackersViewModel monitorTrackersViewModel;
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;
    GlobalFilterViewModel globalFilterViewModel;

    MaterialToolbar toolbar;
    RecyclerView recyclerView;
    SwitchMaterial selectAllSwitch;

    /**
     * While true, the switch listener ignores changes, so mirroring the adapter's state on the
     * switch does not select or clear rows a second time.
     */
    private boolean settingAllSelectedProgrammatically = false;

    public static MonitorTrackersSelectionFragment getInstance () {

        return new MonitorTrackersSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout view = (ConstraintLayout) inflater.inflate(R.layout.fragment_multiselection_select_all, null);

        geofenceDefinitionViewModel = ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        // Scoped to the activity, so the adapter stored on this ViewModel is still there when the
        // save item is clicked, and the settings object is shared with other screens of the
        // activity.
        monitorTrackersViewModel      = ViewModelProviders.of(requireActivity()).get(MonitorTrackersViewModel.class);
        globalFilterViewModel       = ViewModelProviders.of(requireActivity()).get(GlobalFilterViewModel.class);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Tracker Monitoring");
        toolbar.setNavigationOnClickListener(v -> getParentFragmentManager().popBackStack());

        // Saving makes trackers the only target: groups and drivers become null and monitor-all is
        // false, even if every tracker is ticked.
        toolbar.getMenu().getItem(0).setOnMenuItemClickListener(menuItem -> {

            List<String> selectedIds = monitorTrackersViewModel.adapterStringId.getSelectedIds();

            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setTrackers(selectedIds);

            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setGroups(null);
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setDrivers(null);

            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setMonitorAll(false);

            monitorTrackersViewModel.updateGeofenceNotification(geofenceDefinitionViewModel.currentGeofenceNotificationSettings);

            getActivity().getSupportFragmentManager().popBackStack();

            return true;
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        recyclerView.addItemDecoration(itemDecorator);

        List<String> trackers = geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getTrackers();
        // Rebuilt on each onCreateView from the saved tracker ids, replacing any adapter left on
        // the ViewModel.
        monitorTrackersViewModel.adapterStringId = new MultiSelectorAdapterStringId(this, trackers);
        recyclerView.setAdapter(monitorTrackersViewModel.adapterStringId);

        selectAllSwitch = view.findViewById(R.id.select_all_switch);
        // The listener is attached after this call, so restoring the saved monitor-all state does
        // not run selectAll before any rows exist.
        selectAllSwitch.setChecked(geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getMonitorAll());
        selectAllSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked && !settingAllSelectedProgrammatically) {
                monitorTrackersViewModel.adapterStringId.selectAll();
            } else if (!checked && !settingAllSelectedProgrammatically) {
                monitorTrackersViewModel.adapterStringId.clearSelected();
            }
        });

        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Each
        // non-null filter adds its tracker options and, if monitor-all was saved, selects every
        // row again. A null filter leaves the list untouched.
        globalFilterViewModel.getCurrentlySelectedPresetFilter().observe(getViewLifecycleOwner(), currentFilter -> {

            if (currentFilter != null) {
                monitorTrackersViewModel.adapterStringId.convertAndAddTrackersToAllOptions(currentFilter.trackerFilter.getAllTrackerOptions());

                if (geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getMonitorAll()) {
                    monitorTrackersViewModel.adapterStringId.selectAll();
                }
            }
        });

        return view;
    }

    @Override
    public void userChangedSelection(boolean areAllSelected) {

        settingAllSelectedProgrammatically = true;
        selectAllSwitch.setChecked(areAllSelected);
        settingAllSelectedProgrammatically = false;
    }

}
