/*
 * Shows the selected tracker's details in the map screen's bottom sheet, and turns taps on its
 * rows and shortcut buttons into edits, navigation and camera snapshots. Activity-scoped view
 * models supply the data. The bottom-sheet view model exposes per-field LiveData, which observers
 * copy into paired top and bottom text views, and the tracker view model holds the selected
 * Tracker that the click handlers read when tapped. Edit dialogs change that Tracker object and
 * hand it back through updateTrackerDetails, while shortcut buttons set the map state view model's
 * mode and then navigate or start an activity with the tracker as an extra. onCreate obtains the
 * view models before onCreateView binds views and registers observers, and onResume then shows or
 * hides buttons by user role, service tier and the geofence setting.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import ixvatro.data.database.entities.cameras.Camera;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.data.database.entities.trackers.TemperatureConditionUtil;
import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice.authorized.camera.owl_snapshot.SnapshotWebServiceHandler;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TrackerViewModel;
import ixvatro.presentation.activities.logged_in_tabs.alerts.single_tracker_all_alerts.SingleTrackerAllAlertsActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapMode;
import ixvatro.presentation.activities.logged_in_tabs.map.MapStateViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.SelectedTrackerBottomSheetViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot.SnapshotConnectionDialogFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot.SnapshotLiveViewModel;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.camera.snapshot.SnapshotViewerFragment;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity.RouteReplayActivity;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.troubleshoot.TroubleShootBottomSheetDialog;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.videos.VideosActivity;
import ixvatro.presentation.activities.migration.MaintenanceDrawerNavigationActivity;
import ixvatro.util.MapUtil;
import ixvatro.util.PrefUtil;

/**
 * Marked as a Hilt entry point; the generated Hilt_TrackerDetailFragment base class it extends
 * performs the injection, so the annotation and this superclass go together.
 */
@AndroidEntryPoint
public class TrackerDetailFragment extends Hilt_TrackerDetailFragment {

    /**
     * Tappable rows and shortcut buttons; each one gets its click listener in setObservers.
     */
    private ImageButton routeReplayButton;
    private ConstraintLayout trackerNameButton;
    private ConstraintLayout notesButton;
    private ConstraintLayout groupButton;
    private ConstraintLayout cameraButton;
    private ConstraintLayout vinButton;
    private ConstraintLayout odometerButton;

    /**
     * Views of the compact summary at the top of the sheet; most of them mirror a lower detail
     * field that is fed by the same observer.
     */
    private TextView trackerTitleTextView;
    private TextView speedDirectionTopTextView;
    private TextView batteryTopTextView;
    private ImageView fuelIcon;
    private TextView fuelTopTextView;
    private ConstraintLayout fuelBottomField;
    private ImageView temperatureIcon;
    private TextView temperatureTopTextView;
    private ConstraintLayout temperatureBottomField;
    private TextView pingTimeTextView;

    /**
     * Detail fields lower in the sheet; several receive the same text as a top view from one
     * shared observer, so the two always show matching values.
     */
    private TextView trackerTitleBottomTextView;
    private TextView speedDirectionBottomTextView;
    private TextView batteryBottomTextView;
    private TextView fuelBottomTextView;
    private TextView temperatureBottomTextView;
    private TextView driverNameBottomTextView;
    private TextView groupNameBottomTextView;
    private TextView vehicleMakeModelYearBottomTextView;
    private TextView cameraBottomTextView;
    private TextView odometerBottomTextView;
    private TextView addressTopTextView;
    private TextView addressBottomTextView;
    private ImageButton addressShareButton;
    private TextView vinNumberTextView;
    private TextView notesBottomTextView;

    /**
     * Activity-scoped view models fetched in onCreate. vm supplies the displayed fields and saves
     * edits, trackerViewModel holds the selected Tracker, mapStateViewModel holds the map mode,
     * and snapshotLiveViewModel drives the camera snapshot connection.
     */
    private SelectedTrackerBottomSheetViewModel vm;
    private TrackerViewModel trackerViewModel;
    private MapStateViewModel mapStateViewModel;
    /**
     * Resolved in bindAllViews and used by the geofence and report shortcuts to move to other
     * drawer destinations.
     */
    private NavController navController;
    private ImageButton troubleshootButton;
    private TextView troubleshootLabel;
    private View troubleshootAndRouteReplaySpacerView;

    private TextView geofencesButtonText;
    private TextView videosButtonText;
    private ImageButton geofencesButton;
    private ImageButton videosButton;
    private ImageButton milesReportButton;
    private TextView milesReportTextView;
    private ImageButton safetyReportButton;
    private TextView safetyReportTextView;
    private TextView idleReportsTextView;
    private ImageButton idlesReportButton;
    private ImageButton stopReportButton;
    private ImageButton alertButton;
    private ImageButton maintenanceButton;
    private TextView stopReportsTextView;
    private TextView maintenanceButtonTextView;
    private TextView alertButtonTextView;
    private ImageButton closeDrawerButton;
    private SnapshotLiveViewModel snapshotLiveViewModel;
    private ImageButton snapshotButton;
    private TextView snapshotTextView;
    /**
     * Intent extra key under which the selected Tracker is passed as a Parcelable to the route
     * replay, videos, alerts and maintenance activities.
     */
    public static String SELECTED_TRACKER_KEY = "SELECTED_TRACKER_KEY";

    /**
     * Takes no arguments; all state comes from the activity's view models, so a fresh instance
     * shows whichever tracker is currently selected there.
     */
    public static TrackerDetailFragment newInstance() {
        return new TrackerDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to requireActivity() rather than to this fragment, so these instances outlive
        // this fragment's view and are the same objects that other fragments of the activity
        // obtain the same way.
        vm = ViewModelProviders.of(requireActivity()).get(SelectedTrackerBottomSheetViewModel.class);
        trackerViewModel = ViewModelProviders.of(requireActivity()).get(TrackerViewModel.class);
        mapStateViewModel = ViewModelProviders.of(requireActivity()).get(MapStateViewModel.class);
        snapshotLiveViewModel = ViewModelProviders.of(requireActivity()).get(SnapshotLiveViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_drawer_tracker_detail_layout, container, false);

        // Views must be bound before setObservers runs, because the observers and listeners it
        // registers dereference these fields.
        bindAllViews(view);

        setObservers();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        String IXVATRO_AWARE_TIER = "IXVATRO_AWARE";
        // An absent tier preference reads as the empty string, which never equals the tier
        // constant, so the idling report stays visible by default.
        String serviceTier = PrefUtil.getServiceTierSharedPreferences(getActivity()).getString(PrefUtil.service_tier_value_key, "");

        // Visibility is re-applied on every resume, so role, tier and geofence settings that
        // changed elsewhere take effect when the user returns to this sheet.
        UserCredentialRepo repo = UserCredentialRepo.getInstance(getActivity().getApplication());
        boolean isDriver = repo.isDriver();
        // Drivers lose the miles, stops, safety and idling report shortcuts plus maintenance and
        // alerts. Route replay, troubleshoot, geofences, videos and snapshot follow their own
        // rules.
        if (isDriver) {
            //hide these fields
            idlesReportButton.setVisibility(View.GONE);
            idleReportsTextView.setVisibility(View.GONE);
            milesReportButton.setVisibility(View.GONE);
            milesReportTextView.setVisibility(View.GONE);
            stopReportsTextView.setVisibility(View.GONE);
            stopReportButton.setVisibility(View.GONE);
            safetyReportButton.setVisibility(View.GONE);
            safetyReportTextView.setVisibility(View.GONE);
            maintenanceButton.setVisibility(View.GONE);
            maintenanceButtonTextView.setVisibility(View.GONE);
            alertButton.setVisibility(View.GONE);
            alertButtonTextView.setVisibility(View.GONE);

        } else {
            // For other users only the idling report depends on the tier. Both branches set
            // visibility explicitly, so a view hidden on an earlier resume is restored when the
            // role or tier changes.
            if(serviceTier.equals(IXVATRO_AWARE_TIER)){
                idleReportsTextView.setVisibility(View.GONE);
                idlesReportButton.setVisibility(View.GONE);
            }else{
                idleReportsTextView.setVisibility(View.VISIBLE);
                idlesReportButton.setVisibility(View.VISIBLE);
            }

            milesReportButton.setVisibility(View.VISIBLE);
            milesReportTextView.setVisibility(View.VISIBLE);
            stopReportsTextView.setVisibility(View.VISIBLE);
            stopReportButton.setVisibility(View.VISIBLE);
            safetyReportButton.setVisibility(View.VISIBLE);
            safetyReportTextView.setVisibility(View.VISIBLE);
            maintenanceButton.setVisibility(View.VISIBLE);
            maintenanceButtonTextView.setVisibility(View.VISIBLE);
            alertButton.setVisibility(View.VISIBLE);
            alertButtonTextView.setVisibility(View.VISIBLE);
        }

        // Geofences are decided separately from the driver check, so a driver still sees the
        // geofence shortcut unless this flag is set.
        boolean shouldDisableGeofences = repo.getGeofencesDisabled();
        if (shouldDisableGeofences) {
            geofencesButton.setVisibility(View.GONE);
            geofencesButtonText.setVisibility(View.GONE);
        } else {
            geofencesButton.setVisibility(View.VISIBLE);
            geofencesButtonText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Casts the host to MapTabActivity to reach its map field; attaching this fragment to any
        // other activity would throw ClassCastException here.
        MapTabActivity activity = (MapTabActivity) getActivity();

        // Map padding is recomputed for the new screen configuration first, then the selected
        // tracker is redrawn on the resized map.
        MapUtil.updateMapPadding(getActivity(), activity.map, true);

        trackerViewModel.redrawCurrentlySelectedTracker();
    }

    private void bindAllViews(View v) {
        routeReplayButton = v.findViewById(R.id.route_replay_icon);
        // findNavController throws IllegalStateException unless this fragment is hosted inside a
        // NavHostFragment, so the fragment must be reached through the navigation graph.
        navController = NavHostFragment.findNavController(this);

        trackerNameButton = v.findViewById(R.id.tracker_button);
        notesButton = v.findViewById(R.id.notes_button);
        groupButton = v.findViewById(R.id.group_button);
        cameraButton = v.findViewById(R.id.camera_button);
        vinButton = v.findViewById(R.id.vin_button);
        odometerButton = v.findViewById(R.id.odometer_button);

        trackerTitleTextView = v.findViewById(R.id.tracker_title_text_view);
        trackerTitleBottomTextView = v.findViewById(R.id.tracker_title_label_name);
        batteryTopTextView = v.findViewById(R.id.battery_text_view);
        speedDirectionTopTextView = v.findViewById(R.id.speed_direction_text_view);
        speedDirectionBottomTextView = v.findViewById(R.id.speed_title_label_name);
        batteryBottomTextView = v.findViewById(R.id.battery_title_text_view);
        fuelIcon = v.findViewById(R.id.fuel_icon);
        fuelTopTextView = v.findViewById(R.id.fuel_text_view);
        fuelBottomTextView = v.findViewById(R.id.fuel_title_label_name);
        fuelBottomField = v.findViewById(R.id.fuel_field);
        temperatureIcon = v.findViewById(R.id.temperature_icon);
        temperatureTopTextView = v.findViewById(R.id.temperature_top_text_view);
        temperatureBottomTextView = v.findViewById(R.id.temperature_bottom_text_view);
        temperatureBottomField = v.findViewById(R.id.temperature_field);
        pingTimeTextView = v.findViewById(R.id.ping_time_text_view);
        driverNameBottomTextView = v.findViewById(R.id.driver_title_label_name);
        groupNameBottomTextView = v.findViewById(R.id.group_title_label_name);
        vehicleMakeModelYearBottomTextView = v.findViewById(R.id.vehicle_make_model_year_label_name);
        cameraBottomTextView = v.findViewById(R.id.camera_title_label_name);
        odometerBottomTextView = v.findViewById(R.id.odometer_title_label_name);
        addressTopTextView = v.findViewById(R.id.address_text_view);
        addressBottomTextView = v.findViewById(R.id.address_title_label_name);
        addressShareButton = v.findViewById(R.id.address_share_button);
        vinNumberTextView = v.findViewById(R.id.vin_title_label_name);
        notesBottomTextView = v.findViewById(R.id.notes_title_label_name);

        // Troubleshoot button, label and spacer are always toggled together by the troubleshoot
        // visibility observer.
        troubleshootButton = v.findViewById(R.id.troubleshoot_icon);
        troubleshootLabel = v.findViewById(R.id.troubleshoot_label);
        troubleshootAndRouteReplaySpacerView = v.findViewById(R.id.troubleshoot_and_route_replay_spacer);
        geofencesButton = v.findViewById(R.id.geofences_icon);
        geofencesButtonText = v.findViewById(R.id.geofences_icon_text);
        videosButton = v.findViewById(R.id.videos_icon);
        videosButtonText = v.findViewById(R.id.videos_icon_text);
        milesReportButton = v.findViewById(R.id.miles_report_icon);
        milesReportTextView = v.findViewById(R.id.miles_report_icon_text);
        maintenanceButton = v.findViewById(R.id.maintenance_icon);
        maintenanceButtonTextView = v.findViewById(R.id.maintenance_icon_text);
        milesReportTextView = v.findViewById(R.id.miles_report_icon_text);
        alertButton = v.findViewById(R.id.alerts_icon);
        alertButtonTextView = v.findViewById(R.id.alerts_icon_text);
        safetyReportButton = v.findViewById(R.id.safety_report_icon);
        safetyReportTextView = v.findViewById(R.id.safety_report_icon_text);
        idlesReportButton = v.findViewById(R.id.idling_report_icon);
        idleReportsTextView = v.findViewById(R.id.idling_report_icon_text);
        stopReportButton = v.findViewById(R.id.stops_report_icon);
        stopReportsTextView = v.findViewById(R.id.stops_report_icon_text);
        snapshotButton = v.findViewById(R.id.snapshot_button);
        snapshotTextView = v.findViewById(R.id.snapshot_button_text);

        // Close button of the whole bottom sheet, wired in setObservers to clear the selection.
        closeDrawerButton = v.findViewById(R.id.selected_tracker_bottom_sheet_close_button);
    }

    private void setObservers() {
        // One logger instance is captured by all the shortcut click listeners below to record
        // analytics events.
        JalsaniaGAEventLogger eventLogger = new JalsaniaGAEventLogger(requireActivity().getApplication());
        // The group name is looked up by the selected tracker's group id.
        LiveData<TrackerGroup> groupNameLiveData = Transformations.switchMap(trackerViewModel.getCurrentlySelectedTracker(), tracker -> {
            // switchMap re-queries the group whenever the selected tracker changes; returning null
            // when nothing is selected stops following the previous tracker's group source.
            if(tracker != null){
                return vm.getTrackerGroupName(tracker.getGroupId());
            }

            return null;
        });

        // A null group clears the field instead of leaving an earlier tracker's group name on
        // screen.
        Observer<TrackerGroup> groupNameObserver = group -> {
            groupNameBottomTextView.setText(group != null ? group.title : "");
        };
        // Bound to the view lifecycle owner, so the observer stops with the view and is not
        // registered twice when the view is recreated.
        groupNameLiveData.observe(getViewLifecycleOwner(), groupNameObserver);

        // Clearing the selection comes first, then the map returns to tracker mode and the sheet
        // is hidden; observers of those view models react to each change.
        closeDrawerButton.setOnClickListener(v -> {
            trackerViewModel.setCurrentlySelectedTracker(null);
            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.TRACKERS);
            vm.setBottomSheetVisibility(false);

        });

        trackerNameButton.setOnClickListener(v -> {
            // The name, notes, VIN and odometer dialogs share one single-field layout; the themed
            // context gives them the app's modal style.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.JalsaniaModalTheme));
            builder.setTitle("Edit Tracker Name");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(dialogLayout);

            EditText editText = dialogLayout.findViewById(R.id.editText);
            // Prefilled from vm's editable value rather than from the text currently displayed in
            // the sheet.
            editText.setText(vm.getEditableTrackerName());

            builder.setPositiveButton("Save", (dialog, id) -> {

                String newVehicleName = editText.getText().toString();

                // The selected Tracker is read when Save is pressed, not when the dialog opened,
                // and is modified in place before being passed to updateTrackerDetails.
                Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();
                tempTracker.setVehicleName(newVehicleName);

                // The vehicle name is also split into driver first and last name. With limit 2
                // only the first space separates them, so "Ann Lee Smith" gives first "Ann" and
                // last "Lee Smith"; a single word or an empty entry yields one element, so the
                // last name is cleared. The vehicle name itself keeps the untrimmed text.
                String[] nameArray = newVehicleName.trim().split(" ", 2);
                switch(nameArray.length){
                    case 1:
                        tempTracker.setDriverFirstName(nameArray[0]);
                        tempTracker.setDriverLastName("");
                        break;
                    case 2:
                        tempTracker.setDriverFirstName(nameArray[0]);
                        tempTracker.setDriverLastName(nameArray[1]);
                        break;
                    default:
                        tempTracker.setDriverFirstName("");
                        tempTracker.setDriverLastName("");
                        break;
                }

                vm.updateTrackerDetails(tempTracker);
            });

            // A null listener makes Cancel simply dismiss the dialog without saving anything.
            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });

        notesButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.JalsaniaModalTheme));
            builder.setTitle("Edit Notes");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(dialogLayout);

            EditText editText = dialogLayout.findViewById(R.id.editText);
            editText.setText(vm.getEditableNote());

            builder.setPositiveButton("Save", (dialog, id) -> {

                String newNotes = editText.getText().toString();

                Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();
                // Notes are stored exactly as typed, including an empty string, with no trimming
                // or validation.
                tempTracker.setNotes(newNotes);

                vm.updateTrackerDetails(tempTracker);
            });

            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });

        groupButton.setOnClickListener(view -> {
            // An empty group list aborts with a toast, so the selection dialog is never opened
            // without choices.
            List<TrackerGroup> allGroups = vm.getAllGroups();
            if(allGroups.size() == 0){
                Toast.makeText(getContext(), "Not able to assign to any groups", Toast.LENGTH_LONG).show();
                return;
            }

            // Unlike the text dialogs, this tracker is captured at tap time, and Save later writes
            // the chosen group id into that same object.
            Tracker currentlySelectedTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();
            //Get the assigned group and pass it into the recycler view
            GroupListAdapter groupListAdapter = new GroupListAdapter();
            // The tracker's current group id is handed to the adapter as its selected option
            // before the groups are supplied.
            groupListAdapter.setSelectedOption(currentlySelectedTracker.getGroupId());
            groupListAdapter.setAllGroups(allGroups);

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
            builder.setTitle("Select a Group");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_group_single_selection_layout, null);
            builder.setView(dialogLayout);

            RecyclerView recyclerView = dialogLayout.findViewById(R.id.group_recycler_view);
            recyclerView.setAdapter(groupListAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
            // The divider is drawn from a color resource; requireNonNull fails immediately if it
            // cannot be resolved rather than passing null to setDrawable.
            final Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.color.divider,null);
            dividerItemDecoration.setDrawable(Objects.requireNonNull(drawable));
            recyclerView.addItemDecoration(dividerItemDecoration);

            builder.setPositiveButton("Save", (dialog, id) -> {
                // Whatever id the adapter holds when Save is tapped is written to the tracker and
                // sent to updateTrackerDetails.
                Long selectedGroupId = groupListAdapter.getSelectedGroupId();
                currentlySelectedTracker.setGroupId(selectedGroupId);
                vm.updateTrackerDetails(currentlySelectedTracker);
            });

            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });

        cameraButton.setOnClickListener(view -> {
            Tracker currentlySelectedTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();
            CamerasListAdapter newCameraListAdapter = new CamerasListAdapter();
            // Cameras are fetched asynchronously while the dialog below is built and shown, so the
            // adapter only receives cameras when the callback runs. A null result is reported as a
            // failed fetch and an empty list as no cameras; in both cases the adapter gets no
            // cameras.
            vm.fetchAllCameras(cameras -> {
                if(cameras == null){
                    Toast.makeText(getActivity(), "Failed fetching cameras", Toast.LENGTH_LONG).show();
                }else if(cameras.size() == 0){
                    Toast.makeText(getActivity(), "No cameras registered", Toast.LENGTH_LONG).show();
                }else{
                    // The tracker's driver id is passed with the list, alongside the cameras the
                    // adapter displays.
                    newCameraListAdapter.setAllCameras(cameras, currentlySelectedTracker.getDriverId());
                }
                return null;
            });

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));

            builder.setTitle("Cameras");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_group_single_selection_layout, null);
            builder.setView(dialogLayout);

            RecyclerView recyclerView = dialogLayout.findViewById(R.id.group_recycler_view);
            recyclerView.setAdapter(newCameraListAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            // Same divider setup as the group dialog, but drawn from a different color resource
            // and without the null check.
            final Drawable drawable = requireContext().getDrawable(R.color.floating_menu_divider_color);
            dividerItemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(dividerItemDecoration);

            builder.setPositiveButton("Save", (dialog, id) -> {
                Camera selectedCamera = newCameraListAdapter.getSelectedCamera();

                //The previously selected camera is passed along with the new one.
                Camera oldSelectedCamera = newCameraListAdapter.getOldSelectedCamera();

                // The assignment call runs on every Save, even when the selection was not changed,
                // and receives the host activity together with the tracker and both cameras.
                vm.assignNewCameraToTracker(getActivity(), currentlySelectedTracker, selectedCamera, oldSelectedCamera);
            });

            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });

        vinButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
            builder.setTitle("Edit VIN");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(dialogLayout);

            EditText editText = dialogLayout.findViewById(R.id.editText);
            // Same single-field flow as the notes dialog, prefilled with the editable VIN and
            // storing the text as typed.
            editText.setText(vm.getEditableVin());

            builder.setPositiveButton("Save", (dialog, id) -> {

                String newNotes = editText.getText().toString();

                Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();
                tempTracker.setVIN(newNotes);

                vm.updateTrackerDetails(tempTracker);
            });

            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });

        odometerButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.JalsaniaModalTheme));
            builder.setTitle("Edit Odometer");

            LayoutInflater inflater = getLayoutInflater();

            View dialogLayout = inflater.inflate(R.layout.a_new_preset_new_dialog, null);
            builder.setView(dialogLayout);

            EditText editText = dialogLayout.findViewById(R.id.editText);
            editText.setText(vm.getEditableOdometer());

            builder.setPositiveButton("Save", (dialog, id) -> {

                String newNotes = editText.getText().toString();

                Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

                try {
                    // Only whole numbers from 0 to 10,000,000 are accepted. For example "12500" is
                    // stored, "-3" and "10000001" fail the range check, and "12,500" or "12.5"
                    // throw NumberFormatException.
                    long odometer = Long.parseLong(newNotes);
                    if (odometer >= 0 && odometer <= 10000000) {

                        // The typed text, not the parsed long, is what gets stored, so an entry
                        // such as "0125" is saved with its leading zero.
                        tempTracker.setEstimatedOdometer(newNotes);
                        vm.updateTrackerDetails(tempTracker);

                    } else {
                        Toast.makeText(getActivity(), "Odometer must be between 0 and 10,000,000", Toast.LENGTH_LONG).show();
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(getActivity(), "Odometer must be numbers only", Toast.LENGTH_LONG).show();
                    // A rejected entry only shows a toast and logs; the tracker is left unchanged
                    // and nothing is sent.
                    e.printStackTrace();
                    if (e.getMessage() != null) Log.d("Error UpdateTrackerDetailForBackendAsync", e.getMessage());
                    else Log.d("Error UpdateTrackerDetailForBackendAsync", "NumberFormat Exception");
                }
            });

            builder.setNegativeButton("Cancel", null);

            AlertDialog dialog = builder.create();

            dialog.show();
        });



        // Each observer from here copies one vm field into its views; the tracker name fills both
        // the top title and the bottom title field.
        Observer<String> trackerNameObserver = name -> {
            trackerTitleTextView.setText(name);
            trackerTitleBottomTextView.setText(name);
        };

        vm.getTrackerName().observe(getViewLifecycleOwner(), trackerNameObserver);

        Observer<String> speedDirectionObserver = text -> {
            speedDirectionTopTextView.setText(text);
            speedDirectionBottomTextView.setText(text);
        };

        vm.getSpeedAndDirection().observe(getViewLifecycleOwner(), speedDirectionObserver);

        Observer<String> battObserver = text -> {
            batteryTopTextView.setText(text);
            batteryBottomTextView.setText(text);
        };

        vm.getBattery().observe(getViewLifecycleOwner(), battObserver);

        Observer<String> fuelObserver = text -> {
            fuelTopTextView.setText(text);
            fuelBottomTextView.setText(text);
        };

        vm.getFuel().observe(getViewLifecycleOwner(), fuelObserver);

        // Fuel and temperature share the bottom slot. When either is shown, its field becomes
        // visible and the other's is hidden, so the observer that last received true decides which
        // bottom field appears. A false value only hides the top icon and text and leaves both
        // bottom fields as they were.
        Observer<Boolean> fuelVisibilityObserver = isShown -> {
            if (isShown) {
                fuelTopTextView.setVisibility(View.VISIBLE);
                fuelIcon.setVisibility(View.VISIBLE);
                fuelBottomField.setVisibility(View.VISIBLE);
                temperatureBottomField.setVisibility(View.GONE);
            } else {
                fuelTopTextView.setVisibility(View.GONE);
                fuelIcon.setVisibility(View.GONE);
            }
        };

        vm.isFuelShown().observe(getViewLifecycleOwner(), fuelVisibilityObserver);

        Observer<String> tempObserver = text -> {
            temperatureTopTextView.setText(text);
            temperatureBottomTextView.setText(text);
        };

        vm.getTemperature().observe(getViewLifecycleOwner(), tempObserver);

        Observer<Boolean> tempVisibilityObserver = isShown -> {
            if (isShown) {
                temperatureTopTextView.setVisibility(View.VISIBLE);
                temperatureIcon.setVisibility(View.VISIBLE);
                fuelBottomField.setVisibility(View.GONE);
                temperatureBottomField.setVisibility(View.VISIBLE);
            } else {
                temperatureTopTextView.setVisibility(View.GONE);
                temperatureIcon.setVisibility(View.GONE);
            }
        };

        vm.isTemperatureShown().observe(getViewLifecycleOwner(), tempVisibilityObserver);

        Observer<TemperatureConditionUtil.TemperatureCondition> temperatureConditionObserver = condition -> {
            // Only the top temperature text is recolored to match the condition; the bottom
            // temperature field keeps its own color.
            switch (condition) {
                case Hot:
                    temperatureTopTextView.setTextColor(getResources().getColor(R.color.alerts_red, null));
                    break;
                case Cold:
                    temperatureTopTextView.setTextColor(getResources().getColor(R.color.temperature_cold, null));
                    break;
                case Normal:
                    temperatureTopTextView.setTextColor(getResources().getColor(R.color.quick_filter_foreground_color, null));
                    break;
            }
        };

        vm.getTemperatureCondition().observe(getViewLifecycleOwner(), temperatureConditionObserver);

        // The last update time appears only at the top of the sheet; it has no matching bottom
        // field.
        Observer<String> lastTimeObserver = text -> pingTimeTextView.setText(text);

        vm.getLastTimeUpdated().observe(getViewLifecycleOwner(), lastTimeObserver);

        vm.getDriverName().observe(getViewLifecycleOwner(), s -> driverNameBottomTextView.setText(s));


        Observer<String> vehicleModelMakeYearObserver = s -> vehicleMakeModelYearBottomTextView.setText(s);

        vm.getVehicleMakeModelYear().observe(getViewLifecycleOwner(), vehicleModelMakeYearObserver);


        // A camera counts as assigned only with both an id and a serial number. In that case the
        // serial is shown and both the videos and snapshot buttons become visible.
        vm.getCurrentTrackerAssignedCamera().observe(getViewLifecycleOwner(), camera -> {
            if(camera != null && camera.getId() != null && camera.getSerialNumber() != null){
                cameraBottomTextView.setText(camera.getSerialNumber());
                vm.setVideosButtonShown(true);
                vm.setSnapshotButtonShown(true);
            }else{
                // Otherwise the field reads Unassigned, the snapshot button is hidden, and vm
                // decides on its own whether the videos button stays visible.
                cameraBottomTextView.setText("Unassigned");
                vm.setSnapshotButtonShown(false);
                vm.checkIfVideosButtonShouldBeShown();
            }
        });

        // Built once and reused by the odometer observer; grouping follows the default locale, so
        // 1234567 becomes 1,234,567 in a US English locale.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(true);
        vm.getOdometer().observe(getViewLifecycleOwner(), s -> {
            //Check if the string can be parsed to long.
            try{
                // Numeric text is reformatted with grouping. Anything else, such as "n/a", is
                // shown as received, and null makes parseLong throw, so the field then reads None.
                long odometer = Long.parseLong(s);
                String formattedOdometer = nf.format(odometer);
                odometerBottomTextView.setText(formattedOdometer);
            }catch (Exception e){
                if(s != null){
                    odometerBottomTextView.setText(s);
                }else{
                    odometerBottomTextView.setText("None");
                }
            }
        });

        Observer<String> addressObserver = address -> {
            addressTopTextView.setText(address);
            addressBottomTextView.setText(address);
        };

        vm.getAddress().observe(getViewLifecycleOwner(), addressObserver);

        // Opens the tracker's position in the Google Maps app. Nothing happens when no tracker is
        // selected or a coordinate is null or zero.
        addressShareButton.setOnClickListener(v -> {

            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null
                    || tempTracker.getLatitude() == null
                    || tempTracker.getLatitude() == 0
                    || tempTracker.getLatitude() == 0
                    || tempTracker.getLongitude() == 0) {
                return;
            }

            // Builds a geo URI with a query pin at the same point; for example latitude 40.5 and
            // longitude -73.2 give geo:40.5,-73.2?q=40.5,-73.2.
            String uri = "geo:" + tempTracker.getLatitude() + "," + tempTracker.getLongitude() + "?q=" + tempTracker.getLatitude() + "," + tempTracker.getLongitude();

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // setPackage limits the intent to the Google Maps app instead of letting the system
            // offer other map apps.
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);

        });

        Observer<String> vinObserver = s -> vinNumberTextView.setText(s);

        vm.getVinNumber().observe(getViewLifecycleOwner(), vinObserver);

        Observer<String> notesObserver = s -> notesBottomTextView.setText(s);

        vm.getNotes().observe(getViewLifecycleOwner(), notesObserver);

        // As in every shortcut below, the handler returns at once when no tracker is selected.
        troubleshootButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // Shown through the activity's fragment manager, so the troubleshoot sheet is hosted
            // by the activity rather than by this fragment.
            TroubleShootBottomSheetDialog troubleShootBottomSheetDialog = new TroubleShootBottomSheetDialog(tempTracker);
            troubleShootBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "troubleshoot bottom sheet");

            eventLogger.logTroubshootButtonSelected(tempTracker);

        });

        // The spacer is toggled together with the button and label, so hiding troubleshoot also
        // removes the space reserved for it.
        Observer<Boolean> troubleShootVisibilityObserver = isShown -> {
            if (isShown) {
                troubleshootButton.setVisibility(View.VISIBLE);
                troubleshootLabel.setVisibility(View.VISIBLE);
                troubleshootAndRouteReplaySpacerView.setVisibility(View.VISIBLE);
            } else {
                troubleshootButton.setVisibility(View.GONE);
                troubleshootLabel.setVisibility(View.GONE);
                troubleshootAndRouteReplaySpacerView.setVisibility(View.GONE);
            }
        };

        vm.getTroubleShootVisibility().observe(getViewLifecycleOwner(), troubleShootVisibilityObserver);

        routeReplayButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // The Tracker is sent as a Parcelable extra under SELECTED_TRACKER_KEY, so this cast
            // relies on Tracker implementing Parcelable.
            Intent routeReplaySelectionIntent = new Intent(getActivity(), RouteReplayActivity.class);
            routeReplaySelectionIntent.putExtra(SELECTED_TRACKER_KEY, (Parcelable) tempTracker);
            startActivity(routeReplaySelectionIntent);

            eventLogger.logVideosShortcutSelected(tempTracker);

        });

        geofencesButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // The map mode is set before navigating. The geofence route takes the tracker name
            // first and the driver id second, the reverse of the report routes below.
            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.GEOFENCE);
            navController.navigate(TrackerDetailFragmentDirections.actionTrackerDetailToGeofenceDrawerFragment(tempTracker.getTrackerName(), tempTracker.getDriverId()));

            eventLogger.logGeofenceShortcutSelected(tempTracker);

        });

        videosButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // Same extra key and Parcelable cast as route replay, so the videos activity reads the
            // tracker the same way.
            Intent videoIntent = new Intent(getActivity(), VideosActivity.class);
            videoIntent.putExtra(SELECTED_TRACKER_KEY, (Parcelable) tempTracker);
            startActivity(videoIntent);

            eventLogger.logVideosShortcutSelected(tempTracker);

        });

        // Driven by vm, which the camera observer above updates whenever the assigned camera
        // changes.
        Observer<Boolean> videosButtonVisibilityObserver = isShown -> {
            if (isShown) {
                videosButton.setVisibility(View.VISIBLE);
                videosButtonText.setVisibility(View.VISIBLE);
            } else {
                videosButton.setVisibility(View.GONE);
                videosButtonText.setVisibility(View.GONE);
            }
        };

        vm.isVideosButtonShown().observe(getViewLifecycleOwner(), videosButtonVisibilityObserver);

        // Also driven by the camera observer, which shows the snapshot button only for a camera
        // with both an id and a serial number.
        Observer<Boolean> snapshotButtonVisibilityObserver = isShown -> {
            if(isShown){
                snapshotButton.setVisibility(View.VISIBLE);
                snapshotTextView.setVisibility(View.VISIBLE);
            }else{
                snapshotButton.setVisibility(View.GONE);
                snapshotTextView.setVisibility(View.GONE);
            }
        };

        vm.isSnapshotButtonShown().observe(getViewLifecycleOwner(), snapshotButtonVisibilityObserver);

        alertButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // Opens the alerts list for this one tracker, passing it under the shared extra key.
            Intent allAlertsIntent = new Intent(getActivity(), SingleTrackerAllAlertsActivity.class);
            allAlertsIntent.putExtra(SELECTED_TRACKER_KEY, (Parcelable) tempTracker);
            startActivity(allAlertsIntent);

            eventLogger.logAlertsShortcutSelected(tempTracker);

        });

        maintenanceButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // Opens the maintenance screens with the tracker under the same extra key; unlike the
            // report shortcuts, the map mode is not changed.
            Intent maintenancesIntent = new Intent(getActivity(), MaintenanceDrawerNavigationActivity.class);
            maintenancesIntent.putExtra(SELECTED_TRACKER_KEY, (Parcelable) tempTracker);
            startActivity(maintenancesIntent);

            eventLogger.logMaintenanceShortcutSelected(tempTracker);

        });

        milesReportButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            // All four report shortcuts switch the map to REPORTS mode, then navigate with the
            // driver id followed by the tracker name, and log their own event.
            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.REPORTS);
            navController.navigate(TrackerDetailFragmentDirections.actionTrackerDetailToMilesTripReportDrawerFragment(tempTracker.getDriverId(), tempTracker.getTrackerName()));

            eventLogger.logReportMilesShortcutSelected(tempTracker);

        });

        safetyReportButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.REPORTS);
            navController.navigate(TrackerDetailFragmentDirections.actionTrackerDetailToSafetyTripReportDrawerFragment(tempTracker.getDriverId(), tempTracker.getTrackerName()));

            eventLogger.logReportSafetyShortcutSelected(tempTracker);
        });

        idlesReportButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.REPORTS);
            navController.navigate(TrackerDetailFragmentDirections.actionTrackerDetailToIdleTripReportDrawerFragment(tempTracker.getDriverId(), tempTracker.getTrackerName()));

            eventLogger.logReportIdlingShortcutSelected(tempTracker);

        });

        stopReportButton.setOnClickListener(v -> {
            Tracker tempTracker = trackerViewModel.getCurrentlySelectedTrackerNotLiveData();

            if (tempTracker == null) {
                return;
            }

            mapStateViewModel.setCurrentState(MapMode.MAP_STATE.REPORTS);
            navController.navigate(TrackerDetailFragmentDirections.actionTrackerDetailToStopTripReportDrawerFragment(tempTracker.getDriverId(), tempTracker.getTrackerName()));

            eventLogger.logReportStopsShortcutSelected(tempTracker);

        });

        // Snapshot wiring runs last; like every observer above, it is set up again each time the
        // view is created.
        setupSnapshot();
    }

    private void setupSnapshot(){
        // One connection dialog instance is reused across taps; making it non-cancelable keeps
        // Back and outside taps from closing it, leaving dismissal to the status observer below.
        SnapshotConnectionDialogFragment snapshotConnectionDialogFragment = SnapshotConnectionDialogFragment.Companion.newInstance();
        snapshotConnectionDialogFragment.setCancelable(false);

        snapshotButton.setOnClickListener(view -> {
            // A tap needs an assigned camera with an id; otherwise it only shows a toast and no
            // connection is attempted.
            AssignedCamera camera = vm.getCurrentlyAssignedCamera();
            if(camera == null || camera.getId() == null){
                Toast.makeText(getActivity(), "No camera assigned to tracker", Toast.LENGTH_LONG).show();
                return;
            }

            // The connection is started before the progress dialog is shown, and its outcome
            // arrives later through the connection status observer.
            snapshotLiveViewModel.connectToCameraByCameraId(camera.getId());
            snapshotConnectionDialogFragment.show(requireActivity().getSupportFragmentManager(), "Camera Connection Fragment");
        });

        // The error dialogs are built once per view and reused; each closes on Dismiss or on a
        // touch outside it.
        AlertDialog timeoutErrorDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Connection timed out")
                .setMessage("Please try again later.")
                .setNegativeButton("Dismiss", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        timeoutErrorDialog.setCanceledOnTouchOutside(true);

        AlertDialog otherErrorDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Unable to Retrieve Snapshot")
                .setMessage("Please ensure that the camera is powered on and has cellular signal.")
                .setNegativeButton("Dismiss", (dialogInterface, i) -> dialogInterface.dismiss())
                .create();
        otherErrorDialog.setCanceledOnTouchOutside(true);

        Observer<SnapshotWebServiceHandler.ConnectionStatus> connectionStatusObserver = status -> {
            // Statuses are ignored when null or while this fragment is not visible.
            if(status == null || !isVisible()) return;

            switch(status){
                case Connected:
                    // Connected and TimedOut act only while the connection dialog is visible, so a
                    // status that arrives after it was dismissed does nothing.
                    if(snapshotConnectionDialogFragment.isVisible()){
                        snapshotConnectionDialogFragment.dismiss();

                        // Replace any previous snapshot viewer with a new one
                        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();

                        // Any fragment tagged SnapshotFragment is removed in the same transaction
                        // that adds the new viewer.
                        Fragment previousFragment = fragmentManager.findFragmentByTag("SnapshotFragment");
                        if(previousFragment != null){
                            transaction.remove(previousFragment);
                        }

                        transaction.addToBackStack(null);

                        SnapshotViewerFragment fragment = SnapshotViewerFragment.newInstance();

                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        // The viewer is added over android.R.id.content, the activity's root
                        // content view, so it covers the whole screen, and its back-stack entry
                        // lets Back remove it.
                        transaction.add(android.R.id.content, fragment).addToBackStack(null).commit();
                    }
                    break;
                case TimedOut:
                    if(snapshotConnectionDialogFragment.isVisible()){
                        snapshotConnectionDialogFragment.dismiss();
                        // The isShowing check keeps repeated TimedOut statuses from showing the
                        // same dialog again.
                        if(!timeoutErrorDialog.isShowing()){
                            timeoutErrorDialog.show();
                        }
                    }
                    break;
                // Any other status needs no action from this fragment.
                default:
                    break;
            }
        };

        // Observed with the activity as lifecycle owner, so this observer's lifetime follows the
        // activity rather than this fragment's view.
        snapshotLiveViewModel.getConnectionStatus().observe(getActivity(), connectionStatusObserver);

    }

}
