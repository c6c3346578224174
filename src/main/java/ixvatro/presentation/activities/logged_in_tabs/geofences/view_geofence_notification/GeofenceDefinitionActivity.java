/*
 * Shows one geofence on a map with a bottom sheet of its monitoring and notification settings, and
 * lets permitted users edit, delete or change those settings. onCreate hands the intent's summary
 * to the ViewModel, wires the controls in setupUi and then starts the geofence fetch, whose result
 * enables the edit button. The geofence LiveData drives the toolbar title and the drawn shape,
 * while a notification LiveData keyed by the geofence UUID drives the summary texts and the
 * notify-me switch. Changes from the edit screen come back through the result launcher, and a
 * refresh flag is returned to the caller when the name or fence group changed.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.UserRole;
import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.Point;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary;
import ixvatro.presentation.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers.MonitorDriversSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups.MonitorGroupsSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers.MonitorTrackersSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email.EmailAddressNotificationsSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications.PushNotificationUserSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message.TextMessageNotificationsSelectionFragment;
import ixvatro.presentation.activities.logged_in_tabs.map.IxvatroMapActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.StatusIconUtil;

public class GeofenceDefinitionActivity extends IxvatroMapActivity {

    private GeofenceDefinitionViewModel viewModel;
    private MaterialToolbar toolbar;
    private FloatingActionButton editButton;
    /**
     * Guards the notify-me listener while the observer sets the switch, so a state pushed from the
     * repository is not written back as a user change.
     */
    private boolean programmaticallySet = false;
    /**
     * Built once in onCreate and reused for every landmark redraw, since the map is cleared and
     * redrawn on each geofence emission.
     */
    private Bitmap landmarkMarkerBitmap;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Map padding depends on the new screen size, so it is recomputed after every
        // configuration change that reaches this activity.
        MapUtil.updateMapPaddingGeofence(this, map, false, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_geofence);

        // The ViewModel outlives recreation of the activity, so the geofence, summary and change
        // flag survive a rotation.
        viewModel = ViewModelProviders.of(this).get(GeofenceDefinitionViewModel.class);

        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(getApplicationContext(),
                R.drawable.ic_landmark_pin_3);

        //Setup bottomsheet
        NestedScrollView bottomSheet = findViewById(R.id.notification_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet can only be collapsed or expanded, never hidden, and it starts collapsed so
        // the map stays visible.
        behavior.setHideable(false);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        //Process the bundle being sent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            GeofenceSummary summary = (GeofenceSummary) bundle.get("geofenceSummary");
            // Without a summary nothing is wired and no geofence is fetched, so the screen stays
            // mostly empty.
            if (summary != null) {
                viewModel.setGeofenceSummary(summary);
                // setupUi must run first because it assigns editButton and toolbar, which the
                // fetch callback and the map observer use.
                setupUi();

                //Fetch geofence and display necessary fields
                viewModel.fetchGeofence(viewModel.getGeofenceSummary().getGeofenceUUID(),
                        geofence -> {
                            // setGeofence also fills the plain copy that the edit button and the
                            // result launcher read; the ViewModel's fetch alone only updates the
                            // LiveData.
                            viewModel.setGeofence(geofence);
                            setupEditButton(viewModel.getGeofenceNoLiveData());
                            return null;
                        });
            }
        }
        // Map setup comes last, after the views and observers are in place.
        setupMapViewInOnCreate(savedInstanceState);
    }

    /**
     * Sets up the edit button click listener to start the geofence edit activity.
     */
    private void setupEditButton(Geofence geofence) {
        // The click reads the ViewModel's geofence when tapped, not the parameter, so after an
        // edit the newest returned geofence is what gets sent.
        editButton.setOnClickListener(v -> {
            Intent i = new Intent(GeofenceDefinitionActivity.this, EditGeofenceActivity.class);
            i.putExtra("geofence", viewModel.getGeofenceNoLiveData());
            startForResult.launch(i);
        });
    }

    /**
     * Finishes the activity. If the geofence was changed, tells the caller to refresh.
     */
    @Override
    public void onBackPressed() {
        // When nothing changed no result is set, so the caller gets the default cancelled result
        // and does not reload.
        if (viewModel.getWasGeofenceChanged()) {
            Intent i = new Intent();
            i.putExtra("should_refresh", true);
            setResult(Activity.RESULT_OK, i);
        }
        finish();
    }

    /**
     * Make all necessary setups.
     */
    private void setupUi() {
        // Supplies the logged-in person id for the notify-me logic and the role that decides which
        // controls are enabled.
        UserCredentialRepo userCredentialRepo = UserCredentialRepo.getInstance(getApplication());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(viewModel.getGeofenceSummary().getName());
        // Toolbar navigation mirrors onBackPressed so both exits report a refresh only when the
        // geofence changed.
        toolbar.setNavigationOnClickListener(view -> {
            if (viewModel.getWasGeofenceChanged()) {
                Intent intent = new Intent();
                intent.putExtra("should_refresh", true);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        });

        editButton = findViewById(R.id.edit_geofence_button);

        // Relies on the delete action being the first item of the toolbar's inflated menu.
        MenuItem deleteButton = toolbar.getMenu().getItem(0);
        deleteButton.setOnMenuItemClickListener(menuItem -> {
            // The screen stays open on failure and shows a toast; only a successful delete returns
            // a refresh result and closes.
            viewModel.deleteGeofence((success) -> {
                if (success) {
                    Intent i = new Intent();
                    i.putExtra("should_refresh", true);
                    GeofenceDefinitionActivity.this.setResult(Activity.RESULT_OK, i);
                    finish();
                } else {
                    Toast.makeText(GeofenceDefinitionActivity.this, "Unable to delete geofence, try again later", Toast.LENGTH_SHORT).show();
                }
                return null;
            });
            // Returning true marks the menu click as handled.
            return true;
        });

        //Setup fragments
        FragmentManager fragmentManager = getSupportFragmentManager();

        SwitchMaterial monitorAllSwitch = findViewById(R.id.monitor_all_switch);
        // A click listener is used rather than a checked-change listener, so the observer's later
        // setChecked calls do not send an update. The shared settings object is changed in place
        // and then pushed to the repository.
        monitorAllSwitch.setOnClickListener(view -> {
            viewModel.currentGeofenceNotificationSettings.setMonitorAll(monitorAllSwitch.isChecked());
            viewModel.updateCurrentGeofenceNotification(viewModel.currentGeofenceNotificationSettings);
        });

        ConstraintLayout trackersListItem = findViewById(R.id.monitoring_tracker_list_item);
        trackersListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // Each selection fragment is added over the whole content view instead of replacing
            // it, so this screen stays underneath, and the transaction is recorded on the back
            // stack.
            fragmentTransaction
                    .add(android.R.id.content, MonitorTrackersSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout groupsListItem = findViewById(R.id.monitoring_groups_list_item);
        groupsListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(android.R.id.content, MonitorGroupsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout driversListItem = findViewById(R.id.monitoring_drivers_list_item);
        driversListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(android.R.id.content, MonitorDriversSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout emailListItem = findViewById(R.id.email_notifications_list_item);
        emailListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(android.R.id.content, EmailAddressNotificationsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout textMessageListItem = findViewById(R.id.text_message_notifications_list_item);
        textMessageListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(android.R.id.content, TextMessageNotificationsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout pushNotificationsListItem = findViewById(R.id.push_notifications_list_item);
        pushNotificationsListItem.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction
                    .add(android.R.id.content, PushNotificationUserSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        //Connect the ui and the view model

        TextView selectedTrackersText = findViewById(R.id.selected_trackers_text);
        TextView selectedGroupsText = findViewById(R.id.selected_groups_text);
        TextView selectedDriversText = findViewById(R.id.selected_drivers_text);
        TextView selectedAllPushNotificationsText = findViewById(R.id.selected_all_push_notifications_text);
        TextView selectedEmailText = findViewById(R.id.selected_email_text);
        TextView selectedTextMessageText = findViewById(R.id.selected_text_message);

        SwitchMaterial notifyMeSwitch = findViewById(R.id.notify_me_push_notification_switch);
        // Only a user toggle updates the app alerts: unchecking removes the logged-in person's id,
        // checking appends it, and the whole settings object is then sent to the repository.
        notifyMeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!programmaticallySet) {
                List<Long> newAppAlerts = new ArrayList<>();
                if (viewModel.currentGeofenceNotificationSettings.getAppAlerts() != null) {
                    // Reuses the settings' own list, so edits below change the held settings
                    // object directly, not a copy.
                    newAppAlerts = viewModel.currentGeofenceNotificationSettings.getAppAlerts();
                }
                if (!isChecked) {
                    for (Long id : newAppAlerts) {
                        if (id.equals(userCredentialRepo.getPersonId())) {
                            // Breaking right after remove avoids continuing a for-each over a list
                            // that was just changed, and only the first matching id is removed.
                            newAppAlerts.remove(id);
                            break;
                        }
                    }
                } else {
                    newAppAlerts.add(userCredentialRepo.getPersonId());
                }
                viewModel.currentGeofenceNotificationSettings.setAppAlerts(newAppAlerts);
                viewModel.updateCurrentGeofenceNotification(viewModel.currentGeofenceNotificationSettings);
            }
        });

        // The fetch refreshes the stored notification for this UUID, and the observer below
        // redraws the sheet on every emission, including the one after each update.
        viewModel.fetchNotification(viewModel.getGeofenceSummary().getGeofenceUUID());
        viewModel.getGeofenceNotification(viewModel.getGeofenceSummary().getGeofenceUUID()).observe(this, currentGeofenceNotificationSettings -> {
            if (currentGeofenceNotificationSettings != null) {
                // Kept on the ViewModel so the switch listeners always edit the latest settings
                // from the repository.
                viewModel.currentGeofenceNotificationSettings = currentGeofenceNotificationSettings;

                // The three monitoring texts are filled inside this repository callback rather
                // than directly in the observer.
                IxvatroRepo.getInstance(getApplication()).getSelectedFilterNoLiveData(globalFilterPreset -> {
                    monitorAllSwitch.setChecked(currentGeofenceNotificationSettings.getMonitorAll());

                    // Each monitoring label follows the same rule: "All" when monitor-all is on,
                    // else the list size, else "None". For example, monitor-all off with two
                    // groups shows "2".
                    if (currentGeofenceNotificationSettings.getMonitorAll()) {
                        selectedGroupsText.setText("All");
                    } else if (currentGeofenceNotificationSettings.getGroups() != null &&
                            !currentGeofenceNotificationSettings.getGroups().isEmpty()) {
                        selectedGroupsText.setText(String.valueOf(currentGeofenceNotificationSettings.getGroups().size()));
                    } else {
                        selectedGroupsText.setText("None");
                    }

                    if (currentGeofenceNotificationSettings.getMonitorAll()) {
                        selectedDriversText.setText("All");
                    } else if (currentGeofenceNotificationSettings.getDrivers() != null &&
                            !currentGeofenceNotificationSettings.getDrivers().isEmpty()) {
                        selectedDriversText.setText(String.valueOf(currentGeofenceNotificationSettings.getDrivers().size()));
                    } else {
                        selectedDriversText.setText("None");
                    }

                    if (currentGeofenceNotificationSettings.getMonitorAll()) {
                        selectedTrackersText.setText("All");
                    } else if (currentGeofenceNotificationSettings.getTrackers() != null &&
                            !currentGeofenceNotificationSettings.getTrackers().isEmpty()) {
                        selectedTrackersText.setText(String.valueOf(currentGeofenceNotificationSettings.getTrackers().size()));
                    } else {
                        selectedTrackersText.setText("None");
                    }


                    return null;
                });

                // Email and text labels show the list size, or "None" for a null or empty list.
                if (currentGeofenceNotificationSettings.getEmailAlerts() != null &&
                        !currentGeofenceNotificationSettings.getEmailAlerts().isEmpty()) {
                    selectedEmailText.setText(String.valueOf(currentGeofenceNotificationSettings.getEmailAlerts().size()));
                } else {
                    selectedEmailText.setText("None");
                }

                if (currentGeofenceNotificationSettings.getTextAlerts() != null &&
                        !currentGeofenceNotificationSettings.getTextAlerts().isEmpty()) {
                    selectedTextMessageText.setText(String.valueOf(currentGeofenceNotificationSettings.getTextAlerts().size()));
                } else {
                    selectedTextMessageText.setText("None");
                }

                boolean isNotifyMeSelected = false;
                if (currentGeofenceNotificationSettings.getAppAlerts() != null) {
                    for (Long id : currentGeofenceNotificationSettings.getAppAlerts()) {
                        if (id.equals(userCredentialRepo.getPersonId())) {
                            isNotifyMeSelected = true;
                            break;
                        }
                    }
                }

                // Set programmatically changed so there is no update flow
                programmaticallySet = true;
                // setChecked fires the checked-change listener, so the flag is raised around it;
                // without it every emission would write the settings back and trigger another
                // emission.
                notifyMeSwitch.setChecked(isNotifyMeSelected);
                programmaticallySet = false;

                if (currentGeofenceNotificationSettings.getAppAlerts() != null &&
                        !currentGeofenceNotificationSettings.getAppAlerts().isEmpty()) {
                    // The logged-in person is excluded from the count because the notify-me switch
                    // shows them separately. With app alerts [me, 7, 9] the label is "2"; with
                    // only [me] it is "0", not "None".
                    int selectedAppAlertCount = currentGeofenceNotificationSettings.getAppAlerts().size();
                    if (isNotifyMeSelected) {
                        selectedAppAlertCount = selectedAppAlertCount - 1;
                    }
                    selectedAllPushNotificationsText.setText(String.valueOf(selectedAppAlertCount));
                } else {
                    selectedAllPushNotificationsText.setText("None");
                }
            }
        });

        // Driver and limited users cannot edit, so hide or disable the edit controls
        UserRole userRole = userCredentialRepo.getLoggedInUserRole();
        // Both branches set every control explicitly, so the final state depends only on the role
        // and not on the layout defaults.
        if (userRole == UserRole.Driver || userRole == UserRole.Limited) {
            deleteButton.setVisible(false);
            editButton.setVisibility(View.GONE);

            monitorAllSwitch.setEnabled(false);
            trackersListItem.setEnabled(false);
            driversListItem.setEnabled(false);
            groupsListItem.setEnabled(false);
            notifyMeSwitch.setEnabled(false);
            pushNotificationsListItem.setEnabled(false);
            emailListItem.setEnabled(false);
            textMessageListItem.setEnabled(false);
        } else {
            deleteButton.setVisible(true);
            editButton.setVisibility(View.VISIBLE);

            monitorAllSwitch.setEnabled(true);
            trackersListItem.setEnabled(true);
            driversListItem.setEnabled(true);
            groupsListItem.setEnabled(true);
            notifyMeSwitch.setEnabled(true);
            pushNotificationsListItem.setEnabled(true);
            emailListItem.setEnabled(true);
            textMessageListItem.setEnabled(true);
        }


        // Hide the driver list item if no geofence driver has a driver id
        viewModel.fetchDrivers();
        // Drivers without a driver id are ignored, so the drivers row is shown only if at least
        // one entry has an id; a null list leaves the row unchanged.
        viewModel.getDrivers().observe(this, drivers -> {
            if (drivers != null) {
                List<GeofenceDriver> filteredDrivers = new ArrayList<>();
                for (GeofenceDriver driver : drivers) {
                    if (driver.getDriverId() != null) {
                        filteredDrivers.add(driver);
                    }
                }
                if (filteredDrivers.isEmpty()) {
                    driversListItem.setVisibility(View.GONE);
                } else {
                    driversListItem.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Disable rotation gesture and the my-location button, adjust padding, and apply the current map style.
     * @param map Reference to the google map object that is ready.
     */
    @Override
    public void onMapReadyNow(GoogleMap map) {
        // Rotation and the my-location button are turned off, then padding and styling are applied
        // to the ready map.
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        MapUtil.updateMapPaddingGeofence(this, map, false, false);
        MapUtil.styleMap(map, this);
    }

    /**
     * UI elements are initialized, so safe to observe the Geofence LiveData provided by the ViewModel.
     */
    @Override
    public void onMapReadyAndLayoutFinished() {
        // Observing only after layout finishes matters because newLatLngBounds with padding needs
        // a map that has been laid out. Each emission clears and redraws, so after an edit only
        // the new shape is shown.
        viewModel.getGeofence().observe(this, geofence -> {
            if (geofence != null) {
                toolbar.setTitle(geofence.getName());
                map.clear();

                int color;
                try {
                    // Prefixing "#88" adds a fixed alpha byte to a six-digit hex color stored on
                    // the geofence. An invalid or null color makes parseColor throw, and the
                    // fallback color with the same alpha is used instead.
                    color = Color.parseColor("#88" + geofence.getColor());
                } catch (Exception e) {
                    color = Color.parseColor("#88FFFF00");
                }

                CameraUpdate cameraUpdate;

                /* Add the geofence object to the map given its definition type. Move camera to show and center it there. */
                switch (geofence.getType().toLowerCase()) {
                    case "landmark": {
                        // A landmark uses only its first point; anchor (0.5, 1) puts the bottom
                        // centre of the pin bitmap on the location, shown at a fixed zoom of 16.
                        Point togglePointLandmark = geofence.getPoints().get(0);
                        LatLng latlng = new LatLng(togglePointLandmark.getLatitude(), togglePointLandmark.getLongitude());

                        map.addMarker(new MarkerOptions()
                                .position(latlng)
                                .anchor(0.5f, 1)
                                .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)));

                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(latlng, 16.0f);
                        break;
                    }
                    case "circle": {
                        Point togglePoint = geofence.getPoints().get(0);

                        // MapUtil.getMeters converts the stored radius before it is given to the
                        // circle, whose radius is in meters.
                        double radius = MapUtil.getMeters(geofence.getRadius().floatValue());
                        Circle circleToToggle = map.addCircle(new CircleOptions()
                                .center(new LatLng(togglePoint.getLatitude(), togglePoint.getLongitude()))
                                .fillColor(color)
                                .strokeColor(Color.TRANSPARENT)
                                .radius(radius));

                        // Frames 1.5 times the radius, for example 1000 m gives 1500.
                        double circlePortion = circleToToggle.getRadius() + circleToToggle.getRadius() / 2;

                        // Zoom 16 fits a 500 m span and each halving of the span adds one zoom
                        // level. For 1500 m, 16 − log2(3) ≈ 14.42, which the int cast truncates to
                        // 14, zooming slightly out.
                        int circleZoom = (int) (16.0 - Math.log(circlePortion / 500) / Math.log(2));

                        cameraUpdate = CameraUpdateFactory.newLatLngZoom(circleToToggle.getCenter(), circleZoom);
                        break;
                    }
                    case "polygon": {

                        List<LatLng> points = new ArrayList<>();
                        for (int i = 0; i < geofence.getPoints().size(); i++) {
                            Point togglePoint1 = geofence.getPoints().get(i);
                            points.add(new LatLng(togglePoint1.getLatitude(), togglePoint1.getLongitude()));
                        }

                        PolygonOptions polygonOptions = new PolygonOptions()
                                .strokeColor(Color.TRANSPARENT)
                                .fillColor(color)
                                .strokeWidth(5f)
                                .addAll(points);

                        // Stroke width is set, but the stroke is transparent, so only the fill
                        // shows.
                        map.addPolygon(polygonOptions);

                        // The bounds cover every vertex and need at least one point, since
                        // LatLngBounds.Builder.build throws when nothing was included.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        for (LatLng point : points) {
                            boundsBuilder.include(point);
                        }

                        // 200 px of padding keeps the polygon clear of the screen edges.
                        cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 200);
                        break;
                    }
                    default:
                        cameraUpdate = null;
                        break;
                }

                if (cameraUpdate != null) {
                    map.moveCamera(cameraUpdate);
                }
            }
        });
    }

    //Launcher for when the result returns from an activity
    private final ActivityResultLauncher<Intent> startForResult =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // The change flag is true only when the returned geofence's name or fence
                        // group differs from the one held before this edit; other edits leave it
                        // false.
                        Geofence returnedGeofence = (Geofence) data.getExtras().get("geofence");
                        viewModel.setWasGeofenceChanged(
                                !viewModel.getGeofenceNoLiveData().getName().equals(returnedGeofence.getName()) ||
                                        !viewModel.getGeofenceNoLiveData().getFenceGroup().equals(returnedGeofence.getFenceGroup())
                        );
                        // Updating the geofence re-emits the LiveData, so the observer redraws the
                        // map and title, and the plain copy feeds the next edit.
                        viewModel.setGeofence(returnedGeofence);
                    }
                }
            });

}
