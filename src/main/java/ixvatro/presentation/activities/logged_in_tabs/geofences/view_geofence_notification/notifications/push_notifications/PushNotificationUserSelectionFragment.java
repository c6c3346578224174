/*
 * Lets the user pick which users get push alerts for the geofence held in the shared
 * GeofenceDefinitionViewModel. onCreateView seeds a MultiSelectorAdapter with the ids already in
 * the settings' app alerts and asks PushNotificationUsersViewModel to fetch drivers. On each
 * non-null driver list from the repository's LiveData, it hands the list and the logged-in person
 * id to the adapter. Tapping the done item writes the adapter's selected ids back into the
 * settings, saves them through the view model and pops the back stack. The navigation icon pops
 * without saving.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

import java.util.List;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.GeofenceDefinitionViewModel;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectDelegate;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter.MultiSelectorAdapter;

public class PushNotificationUserSelectionFragment extends Fragment implements MultiSelectDelegate {

    PushNotificationUsersViewModel pushNotificationUsersViewModel;
    GeofenceDefinitionViewModel geofenceDefinitionViewModel;
    UserCredentialRepo userRepo;

    RecyclerView recyclerView;
    MaterialToolbar toolbar;


    public static PushNotificationUserSelectionFragment getInstance() {
        PushNotificationUserSelectionFragment fragment = new PushNotificationUserSelectionFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ConstraintLayout fragmentView =
                (ConstraintLayout) inflater.inflate(R.layout.fragment_multiselection_no_select_all, null);

        geofenceDefinitionViewModel =
                ViewModelProviders.of(requireActivity()).get(GeofenceDefinitionViewModel.class);
        pushNotificationUsersViewModel =
                ViewModelProviders.of(requireActivity()).get(PushNotificationUsersViewModel.class);

        userRepo = UserCredentialRepo.getInstance(getActivity().getApplication());

        toolbar = fragmentView.findViewById(R.id.toolbar);
        toolbar.setTitle("Push Notifications");
        toolbar.setNavigationOnClickListener(view -> getParentFragmentManager().popBackStack());
        // As on the other notification screens, the first toolbar menu item is taken as the done
        // action.
        MenuItem doneMenuItem = toolbar.getMenu().getItem(0);
        doneMenuItem.setOnMenuItemClickListener(item -> {
            // The selected ids are read from the adapter only here, which is why
            // userChangedSelection can leave selection changes unhandled.
            List<Long> driveIds = pushNotificationUsersViewModel.adapter.getSelectedIds();
            geofenceDefinitionViewModel.currentGeofenceNotificationSettings.setAppAlerts(driveIds);
            pushNotificationUsersViewModel.updateGeofenceNotification(
                    geofenceDefinitionViewModel.currentGeofenceNotificationSettings
            );
            getActivity().getSupportFragmentManager().popBackStack();
            return true;
        });

        recyclerView = fragmentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecorator =
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.divider,null));
        recyclerView.addItemDecoration(itemDecorator);

        List<Long> userIds = geofenceDefinitionViewModel.currentGeofenceNotificationSettings.getAppAlerts();
        // This fragment is passed as the adapter's MultiSelectDelegate. The stored app alert ids
        // are handed over before any driver list has arrived.
        pushNotificationUsersViewModel.adapter = new MultiSelectorAdapter(this, userIds);
        recyclerView.setAdapter(pushNotificationUsersViewModel.adapter);

        // fetchDrivers runs before the observer is attached. The observer uses the view lifecycle
        // owner, so it stops getting driver lists once this fragment's view is destroyed.
        pushNotificationUsersViewModel.fetchDrivers();
        pushNotificationUsersViewModel.getDrivers().observe(getViewLifecycleOwner(), drivers -> {
            if (drivers != null) {
                userRepo = UserCredentialRepo.getInstance(getActivity().getApplication());
                // This runs again on every non-null emission, each time passing the current person
                // id along with the full driver list.
                pushNotificationUsersViewModel.adapter.convertAndAddAppAlertsToAllOptions(userRepo.getPersonId(), drivers);
            }
        });

        return fragmentView;
    }

    /**
     * Selection changes need no reaction here, because the done listener reads the selection from
     * the adapter directly.
     */
    @Override
    public void userChangedSelection(boolean isAllSelected) {
    }

}
