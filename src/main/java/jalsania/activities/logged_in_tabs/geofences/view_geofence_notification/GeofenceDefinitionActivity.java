/*
 * Shows one geofence on a map with a bottom sheet that summarizes who and what it monitors and who
 * gets notified. onCreate reads the geofence and its group names from the intent into the view
 * model. It also wires the toolbar, the edit button, the selector rows and the role-based
 * enabling, and it observes the notification settings and driver LiveData. onMapReady then
 * observes queryGeofence and redraws the shape and camera on every emission. The
 * programaticallySet flag separates observer-driven switch updates from user toggles, so the
 * notification settings are written back only when the user flips the switch.
 */
package jalsania.activities.logged_in_tabs.geofences.view_geofence_notification;

import jalsania.activities.logged_in_tabs.geofences.edit_geofence.EditGeofenceActivity;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.drivers.MonitorDriversSelectionFragment;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.groups.MonitorGroupsSelectionFragment;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.monitoring.trackers.MonitorTrackersSelectionFragment;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.email.EmailAddressNotificationsSelectionFragment;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.push_notifications.PushNotificationUserSelectionFragment;
import jalsania.activities.logged_in_tabs.geofences.view_geofence_notification.notifications.text_message.TextMessageNotificationsSelectionFragment;
import jalsania.database.UserRole;
import jalsania.database.entities.geofences.Geofence;
import jalsania.database.entities.geofences.GeofenceDriver;
import jalsania.database.entities.geofences.GeofenceNotification;
import jalsania.database.entities.geofences.Point;
import jalsania.repositories.UserCredentialRepo;
import jalsania.util.MapUtil;
import jalsania.util.StatusIconUtil;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.agilissystems.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.List;

public class GeofenceDefinitionActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Null until onMapReady assigns it; styleMap guards against that, and onConfigurationChanged
     * passes the field to MapUtil as it stands.
     */
    private GoogleMap map;
    private NestedScrollView notificationsBottomSheet;
    private GeofenceDefinitionViewModel viewModel;
    private MaterialToolbar toolbar;
    /**
     * Built once in onCreate from a vector drawable and reused for every landmark marker, since
     * each geofence emission clears and redraws the map.
     */
    private Bitmap landmarkMarkerBitmap;
    /**
     * True only while the settings observer calls setChecked, so the switch listener can tell its
     * own updates from user taps and skip saving them.
     */
    private boolean programaticallySet = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        MapUtil.updateMapPaddingGeofence(this, map, false,false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_geofence);

        // The view model is scoped to this activity and outlives configuration recreation, so the
        // geofence and settings it holds persist across it.
        viewModel = ViewModelProviders.of(this).get(GeofenceDefinitionViewModel.class);
        landmarkMarkerBitmap = StatusIconUtil.getBitmapFromVectorDrawable(getApplicationContext(), R.drawable.ic_landmark_pin_3);

        notificationsBottomSheet = findViewById(R.id.notification_bottom_sheet);

        // The sheet cannot be swiped away and opens collapsed, leaving most of the map visible.
        BottomSheetBehavior<NestedScrollView> bottomSheetBehavior = BottomSheetBehavior.from(notificationsBottomSheet);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When present, the extra seeds the view model. The toolbar title below reads
            // getCurrentGeofence(), so a geofence must be in the view model by then.
            Geofence geofence = (Geofence)extras.get("geofence");
            if(geofence != null) {
                viewModel.setGeofence(geofence);
            }
            // Kept only to be forwarded to EditGeofenceActivity under the "group_names" key.
            ArrayList<String> groupNames = extras.getStringArrayList("geofence_group_names");
            if(groupNames != null) {
                viewModel.geofenceGroupNames = groupNames;
            }
        }

        UserCredentialRepo userCredentialRepo = UserCredentialRepo.getInstance(getApplication());

        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // This title comes from the intent copy; the queryGeofence observer in onMapReady later
        // replaces it with the name from each fresh emission.
        toolbar.setTitle(viewModel.getCurrentGeofence().getName());
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // The first toolbar menu item is treated as delete. Its visibility is set later by the
        // role check at the end of onCreate.
        MenuItem deleteButton = toolbar.getMenu().getItem(0);
        deleteButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The delete request goes to the view model and the screen closes at once, without
                // waiting for any result here.
                viewModel.deleteGeofence();
                finish();
                return true;
            }
        });

        FloatingActionButton editGeofenceButton = findViewById(R.id.edit_geofence_button);
        editGeofenceButton.setOnClickListener(v -> {
            // Sends the view model's current geofence, which the map observer keeps updated, so
            // editing starts from the latest copy rather than the launch extra.
            Intent intent = new Intent(GeofenceDefinitionActivity.this, EditGeofenceActivity.class);
            intent.putStringArrayListExtra("group_names",viewModel.geofenceGroupNames);
            intent.putExtra("geofence", viewModel.getCurrentGeofence());
            startActivity(intent);
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady; the drawing code lives there.
        mapFragment.getMapAsync(this);

        ConstraintLayout trackersSelector = findViewById(R.id.monitoring_tracker_list_item);
        // Each selector row adds its fragment on top of android.R.id.content instead of replacing
        // anything, so this screen stays underneath. addToBackStack lets Back pop the fragment and
        // return here.
        trackersSelector.setOnClickListener(v -> {
            // OPEN TRACKERS SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, MonitorTrackersSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout groupsSelector = findViewById(R.id.monitoring_groups_list_item);
        groupsSelector.setOnClickListener(v -> {
            // OPEN GROUPS SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, MonitorGroupsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout driversSelector = findViewById(R.id.monitoring_drivers_list_item);
        driversSelector.setOnClickListener(v -> {
            // OPEN DRIVERS SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, MonitorDriversSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout emailNotification = findViewById(R.id.email_notifications_list_item);
        emailNotification.setOnClickListener(v -> {
            // OPEN EMAIL ADDRESS SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, EmailAddressNotificationsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout textMessageNotification = findViewById(R.id.text_message_notifications_list_item);
        textMessageNotification.setOnClickListener(v -> {
            // OPEN TEXT MESSAGE SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, TextMessageNotificationsSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        ConstraintLayout pushNotificationSelector = findViewById(R.id.push_notifications_list_item);
        pushNotificationSelector.setOnClickListener(v -> {
            // OPEN PUSH NOTIFICATION USER SELECTION FRAGMENT
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, PushNotificationUserSelectionFragment.getInstance())
                    .addToBackStack(null)
                    .commit();
        });

        TextView selectedTrackers = findViewById(R.id.selected_trackers_text);
        TextView selectedGroups = findViewById(R.id.selected_groups_text);
        TextView selectedDrivers = findViewById(R.id.selected_drivers_text);
        TextView selectedAllNotifications = findViewById(R.id.selected_all_push_notifications_text);
        TextView selectedEmailAddresses= findViewById(R.id.selected_email_text);
        TextView selectedSMSNumbers = findViewById(R.id.selected_text_message);
        SwitchMaterial notifyMePushSwitch = findViewById(R.id.notify_me_push_notification_switch);
        // Toggling adds or removes the logged-in person's id in the app-alert list and saves the
        // whole settings object. For example, with alerts [5, 9] and person 9, unchecking yields
        // [5] and checking again yields [5, 9]. When getAppAlerts() is non-null, that same list is
        // edited in place. Checking appends without testing for an existing entry.
        notifyMePushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!programaticallySet) {
                List<Long> userIds = new ArrayList<>();
                if (viewModel.currentGeofenceNotificationSettings.getAppAlerts() != null){
                    userIds = viewModel.currentGeofenceNotificationSettings.getAppAlerts();
                }

                if(!isChecked) {
                    // Only the first matching id is removed. The break right after remove stops
                    // the for-each from advancing over a modified list, which could throw
                    // ConcurrentModificationException.
                    for (Long userId : userIds) {
                        if (userId.equals(userCredentialRepo.getPersonId())) {
                            userIds.remove(userId);
                            break;
                        }
                    }
                } else {
                    userIds.add(userCredentialRepo.getPersonId());
                }

                viewModel.currentGeofenceNotificationSettings.setAppAlerts(userIds);
                viewModel.updateCurrentGeofenceNotification(viewModel.currentGeofenceNotificationSettings);
            }
        });


        // Each emission caches the settings in the view model, where the switch listener reads
        // them, and refreshes the row summaries. For trackers, groups and drivers, a null or empty
        // list shows "All"; for email and text recipients it shows "None". Otherwise each row
        // shows the list size, such as "3".
        LiveData<GeofenceNotification> notificationSettingsLive = viewModel.getGeofenceNotification();
        notificationSettingsLive.observe(this, notificationSettings -> {
            if(notificationSettings != null) {
                viewModel.currentGeofenceNotificationSettings = notificationSettings;

                if (notificationSettings.getTrackers() != null && !notificationSettings.getTrackers().isEmpty()) {
                    selectedTrackers.setText(String.valueOf(notificationSettings.getTrackers().size()));
                } else {
                    selectedTrackers.setText("All");
                }

                if (notificationSettings.getGroups() != null && !notificationSettings.getGroups().isEmpty()) {
                    selectedGroups.setText(String.valueOf(notificationSettings.getGroups().size()));
                } else {
                    selectedGroups.setText("All");
                }

                if (notificationSettings.getDrivers() != null && !notificationSettings.getDrivers().isEmpty()) {
                    selectedDrivers.setText(String.valueOf(notificationSettings.getDrivers().size()));
                } else {
                    selectedDrivers.setText("All");
                }

                if (notificationSettings.getEmailAlerts() != null && !notificationSettings.getEmailAlerts().isEmpty()) {
                    selectedEmailAddresses.setText(String.valueOf(notificationSettings.getEmailAlerts().size()));
                } else {
                    selectedEmailAddresses.setText("None");
                }

                if (notificationSettings.getTextAlerts() != null && !notificationSettings.getTextAlerts().isEmpty()) {
                    selectedSMSNumbers.setText(String.valueOf(notificationSettings.getTextAlerts().size()));
                } else {
                    selectedSMSNumbers.setText("None");
                }

                // Scans the whole app-alert list without an early exit; found only records whether
                // the logged-in person appears at least once.
                boolean found = false;
                if (notificationSettings.getAppAlerts() != null) {
                    for (Long id : notificationSettings.getAppAlerts() ){
                        if(id.equals(userCredentialRepo.getPersonId())){
                            found = true;
                        }
                    }
                }
                // The flag brackets setChecked so the listener above ignores this change and does
                // not write the settings back.
                programaticallySet = true;
                notifyMePushSwitch.setChecked(found);
                programaticallySet = false;

                if (notificationSettings.getAppAlerts() != null && !notificationSettings.getAppAlerts().isEmpty()) {
                    // The logged-in person is left out of the count because the switch already
                    // represents them. For example, alerts [3, 7, 9] with person 7 show "2". A
                    // list holding only the logged-in person shows "0", not "None".
                    selectedAllNotifications.setText(String.valueOf(found ? notificationSettings.getAppAlerts().size() - 1 : notificationSettings.getAppAlerts().size()));
                } else {
                    selectedAllNotifications.setText("None");
                }
            }
        });

        // Called after the observer is registered; the result reaches the UI only through
        // notificationSettingsLive.
        viewModel.fetchNotification();

        UserRole currentUserRole = userCredentialRepo.getLoggedInUserRole();
        // Driver and Limited users get a read-only view with delete and edit hidden and every
        // selector and switch disabled. The else branch sets each control explicitly, so all of
        // them are defined for either role.
        if(currentUserRole == UserRole.Driver ||currentUserRole == UserRole.Limited) {
            deleteButton.setVisible(false);
            editGeofenceButton.setVisibility(View.GONE);

            trackersSelector.setEnabled(false);
            driversSelector.setEnabled(false);
            groupsSelector.setEnabled(false);
            notifyMePushSwitch.setEnabled(false);
            pushNotificationSelector.setEnabled(false);
            emailNotification.setEnabled(false);
            textMessageNotification.setEnabled(false);
        } else {
            deleteButton.setVisible(true);
            editGeofenceButton.setVisibility(View.VISIBLE);

            trackersSelector.setEnabled(true);
            driversSelector.setEnabled(true);
            groupsSelector.setEnabled(true);
            notifyMePushSwitch.setEnabled(true);
            pushNotificationSelector.setEnabled(true);
            emailNotification.setEnabled(true);
            textMessageNotification.setEnabled(true);
        }

        // The drivers row stays visible only if at least one entry has a non-null driver id. A
        // null list leaves the row's visibility unchanged.
        viewModel.fetchDrivers();
        viewModel.getDrivers().observe(this, geofenceDrivers -> {
            if(geofenceDrivers != null){
                List<GeofenceDriver> drivers = new ArrayList<>();
                for(GeofenceDriver driver: geofenceDrivers){
                    if(driver.getDriverId() != null){
                        drivers.add(driver);
                    }
                }
                if(drivers.isEmpty()){
                    driversSelector.setVisibility(View.GONE);
                }else{
                    driversSelector.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        UiSettings settings = map.getUiSettings();
        settings.setRotateGesturesEnabled(false);
        settings.setMyLocationButtonEnabled(false);

        MapUtil.updateMapPaddingGeofence(this, map, false,false);

        styleMap();

        // Every emission resets the view model and title, then clears all map overlays before
        // drawing, so an updated geofence replaces the old shape instead of stacking on it.
        viewModel.queryGeofence().observe(this, geofence -> {
            if(geofence != null) {
                // Update View Model
                viewModel.setGeofence(geofence);

                // Update Header
                toolbar.setTitle(geofence.getName());

                // Clear State And Populate Geofence
                map.clear();

                // The "#88" prefix supplies the alpha byte (0x88 = 136 of 255, about 53% opaque),
                // so the geofence color is expected as six hex digits. For example, "FF0000"
                // becomes "#88FF0000". If parsing throws, the fill falls back to the same alpha
                // with yellow.
                int color;
                try {
                    color = Color.parseColor("#88" + geofence.getColor());
                } catch (Exception e) {
                    color = Color.parseColor("#88FFFF00");
                }

                CameraUpdate anchor = null;
                // The type is matched case-insensitively. An unrecognized type draws nothing and
                // leaves anchor null, so the camera does not move.
                switch (geofence.getType().toLowerCase()) {
                    case "polygon":
                        List<LatLng> points = new ArrayList<>();

                        for(Point point: geofence.getPoints()){
                            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                        }

                        // The outline is transparent, so only the semi-transparent fill shows.
                        PolygonOptions polygonOptions = new PolygonOptions()
                                .strokeColor(Color.TRANSPARENT)
                                .fillColor(color)
                                .strokeWidth(5)
                                .addAll(points);

                        map.addPolygon(polygonOptions);

                        // The bounds enclose every vertex, and the camera fits them with 200
                        // pixels of padding on each side.
                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                        for (LatLng point: points){
                            boundsBuilder.include(point);
                        }

                        LatLngBounds bounds = boundsBuilder.build();

                        anchor = CameraUpdateFactory.newLatLngBounds(bounds, 200);

                        break;
                    case "landmark":
                        // A landmark uses only the first point. Anchor (0.5, 1) puts the bottom
                        // centre of the pin bitmap on the coordinate, and the zoom is fixed at 16.
                        Point point = geofence.getPoints().get(0);

                        LatLng center = new LatLng(point.getLatitude(), point.getLongitude());

                        map.addMarker(new MarkerOptions()
                                .position(center)
                                .anchor(0.5f, 1)
                                .icon(BitmapDescriptorFactory.fromBitmap(landmarkMarkerBitmap)));

                        anchor = CameraUpdateFactory.newLatLngZoom(center, 16);

                        break;
                    // point reuses the variable declared in the landmark case, which is legal
                    // because all cases of a switch share one block scope.
                    case "circle":
                        // Recenter Map
                        point = geofence.getPoints().get(0);

                        // The stored radius goes through MapUtil.getMeters, because
                        // CircleOptions.radius takes metres.
                        double radiusInMeters = MapUtil.getMeters(geofence.getRadius().floatValue());

                        Circle circle = map.addCircle(new CircleOptions()
                                .center(new LatLng(point.getLatitude(), point.getLongitude()))
                                .fillColor(color)
                                .strokeColor(Color.TRANSPARENT)
                                .radius(radiusInMeters));

                        // Facilitate Zoom
                        double radiusMeters = circle.getRadius();
                        int meter = 500;
                        int meterWindow = 2;
                        int zoom = 16;
                        double zoomDivider = 2;

                        // This is 16 minus log base 2 of (1.5 × radius / 500), truncated to an
                        // int, so each doubling of the radius lowers the zoom by one. For example,
                        // radius 1000 gives 1500 / 500 = 3 and log2(3) ≈ 1.585, so 16 − 1.585 =
                        // 14.415 → 14. Radius 100 gives 150 / 500 = 0.3 and log2(0.3) ≈ −1.737, so
                        // 17.737 → 17.
                        int calculatedZoom = (int) (zoom - Math.log((radiusMeters + radiusMeters / meterWindow) / meter) / Math.log(zoomDivider));

                        anchor = CameraUpdateFactory.newLatLngZoom(circle.getCenter(), calculatedZoom);
                        break;
                }

                // Only the polygon, landmark and circle cases set anchor, and moveCamera jumps
                // there without animation.
                if(anchor != null) {
                    map.moveCamera(anchor);
                }
            }
        });
    }

    /**
     * Uses the dark style from a string resource when the configuration reports night mode. Every
     * other mode passes null, which restores the default style. It runs once from onMapReady;
     * onConfigurationChanged reapplies padding but does not restyle the map.
     */
    private void styleMap() {
        if(map != null) {
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    MapStyleOptions style = new MapStyleOptions(getResources().getString(R.string.style_dark_map));
                    map.setMapStyle(style);
                    break;

                case Configuration.UI_MODE_NIGHT_NO:
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                default:
                    map.setMapStyle(null);
                    break;
            }
        }
    }
}
