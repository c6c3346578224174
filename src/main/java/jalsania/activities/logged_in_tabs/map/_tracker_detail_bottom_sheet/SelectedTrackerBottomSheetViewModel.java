/*
 * A view model behind the tracker detail bottom sheet on the map. setSelectedTrackerDetails takes
 * a Tracker, turns its fields into display strings with fallbacks, and publishes them through
 * LiveData that the sheet observes. Most of the LiveData and the editable strings are static, so
 * every instance shares them until resetDefaults swaps in fresh holders. Make, model and year
 * arrive later from an async Retrofit call. Tracker groups, video availability and camera
 * assignment run in AsyncTasks, and a one-thread scheduler refreshes cameras every minute. The
 * assigned camera is derived with switchMap over the current driver id, so it emits only after
 * setTrackerDriverId gets a non-null id.
 */
package jalsania.activities.logged_in_tabs.map._tracker_detail_bottom_sheet;

import jalsania.database.entities.cameras.Camera;
import jalsania.database.entities.tracker_group.TrackerGroup;
import jalsania.database.entities.trackers.TemperatureConditionUtil;
import jalsania.database.entities.trackers.Tracker;
import jalsania.database.entities.trackers.TrackerStatus;
import jalsania.database.entities.trackers.TrackerSubType;
import jalsania.repositories.IxvatroRepo;
import jalsania.repositories.UserCredentialRepo;
import jalsania.util.AddressUtil;
import jalsania.util.StringUtil;
import jalsania.util.TimeUtil;
import jalsania.webservice._old_services.UserService;
import jalsania.webservice._old_services.communication.RestClient;
import jalsania.webservice._old_services.communication.RestResponse;
import jalsania.webservice._old_services.models.TrackerDetail.TrackerDetail;
import jalsania.webservice._old_services.models.dashcam.DashCamVideo;
import jalsania.webservice._old_services.util.UserMessageException;
import jalsania.webservice.authorized.AuthorizedServiceGenerator;
import jalsania.webservice.authorized.trackers.TrackerAPI;
import jalsania.webservice.authorized.trackers.model.tracker_detail.WS_TrackerDetailResponse;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectedTrackerBottomSheetViewModel extends AndroidViewModel {
    /**
     * These holders are static, so a setter called on any instance reaches observers of every
     * instance, and they outlive a single view model. Because resetDefaults replaces the objects,
     * observers must fetch them again through the getters afterwards.
     */
    private static MutableLiveData<String> trackerName = new MutableLiveData<>();
    private static MutableLiveData<String> speedAndDirection = new MutableLiveData<>();
    private static MutableLiveData<String> battery = new MutableLiveData<>();
    private static MutableLiveData<String> address = new MutableLiveData<>();
    private static MutableLiveData<String> fuel = new MutableLiveData<>();
    private static MutableLiveData<String> lastTimeUpdated = new MutableLiveData<>();
    private static MutableLiveData<String> driverName = new MutableLiveData<>();
    private static MutableLiveData<String> vinNumber = new MutableLiveData<>();
    private static MutableLiveData<String> vehicleMakeModelYear = new MutableLiveData<>();
    private static MutableLiveData<String> odometer = new MutableLiveData<>();
    private static MutableLiveData<String> notes = new MutableLiveData<>();
    private static MutableLiveData<String> temperature = new MutableLiveData<>();
    /**
     * The visibility flags start false, so the sheet and the troubleshoot, fuel and temperature
     * rows stay hidden until a setter turns them on.
     */
    private static MutableLiveData<Boolean> isTroubleShootShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isFuelShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isTemperatureShown = new MutableLiveData<>(false);
    /**
     * Starts at Normal, and resetDefaults does not replace it, so it keeps the last condition
     * across resets.
     */
    private static MutableLiveData<TemperatureConditionUtil.TemperatureCondition> temperatureCondition = new MutableLiveData<>(TemperatureConditionUtil.TemperatureCondition.Normal);
    /**
     * A single thread runs the periodic camera refresh one run at a time. It is static and shared
     * by all instances.
     */
    private static ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);

    /**
     * Handle to the running periodic refresh. startUpdatingCamerasEvery60Seconds reads it to avoid
     * scheduling a second run while this one is live, and outside code can cancel it through this
     * public field.
     */
    public static Future camerasRefreshTask;
    
    /**
     * The editable copies hold the raw values, or an empty string where the display shows a "None"
     * or blank placeholder, so edit forms start blank instead of showing placeholder text.
     */
    private static String editableTrackerName = "";
    private static String editableVin = "";
    private static String editableOdometer = "";
    private static String editableNote = "";
    /**
     * Empty until the first GetAllTrackerGroupsAsyncTask finishes. After that each completed task
     * replaces the whole list.
     */
    private static List<TrackerGroup> allGroups = new ArrayList<>();


    /**
     * Used only as a Runnable for the scheduler, not with a Timer. As an anonymous inner class it
     * keeps a reference to the view model that scheduled it.
     */
    private TimerTask cameras60SecondUpdateTask = new TimerTask() {
        @Override
        public void run() {
            fetchAllCameras();
        }
    };

    /**
     * A plain copy of the LiveData value for synchronous reads, such as the null check in
     * checkIfVideosButtonShouldBeShown.
     */
    private Long _currentTrackerDriverId;
    private MutableLiveData<Long> currentTrackerDriverId;

    public SelectedTrackerBottomSheetViewModel(@NonNull Application application) {
        super(application);
        currentTrackerDriverId = new MutableLiveData<>();
        // Each new driver id switches the source to the repo's database query for the camera
        // assigned to that driver. A null id returns null, which leaves the result with no source,
        // so nothing further is emitted. The lambda reads repo, assigned a few lines below, but it
        // only runs once an id is set and the result is observed.
        getCurrentTrackerAssignedCamera = Transformations.switchMap(currentTrackerDriverId, trackerDriverId -> {
            if (trackerDriverId != null) {
                return repo.fetchDatabaseForAssignedCameraAsync(trackerDriverId);
            }
            return null;
        });
        repo = IxvatroRepo.getInstance(application);
        userRepo = UserCredentialRepo.getInstance(application);
        // Runs after repo and userRepo are assigned, because fetchAllCameras needs both for the
        // company id and the fetch.
        fetchAllCameras();
    }

    private void fetchAllCameras() {
        repo.fetchAndStoreCameras(userRepo.getCompanyId());
    }

    /**
     * Replaces the holders instead of clearing their values, so observers still attached to the
     * old objects get no further updates. temperatureCondition, the editable strings and allGroups
     * are left as they are.
     */
    public static void resetDefaults() {
        trackerName = new MutableLiveData<>();
        speedAndDirection = new MutableLiveData<>();
        battery = new MutableLiveData<>();
        address = new MutableLiveData<>();
        fuel = new MutableLiveData<>();
        lastTimeUpdated = new MutableLiveData<>();
        driverName = new MutableLiveData<>();
        vinNumber = new MutableLiveData<>();
        vehicleMakeModelYear = new MutableLiveData<>();
        odometer = new MutableLiveData<>();
        notes = new MutableLiveData<>();
        temperature = new MutableLiveData<>();
        isTroubleShootShown = new MutableLiveData<>(false);
        isShown = new MutableLiveData<>(false);
        isFuelShown = new MutableLiveData<>(false);
        isTemperatureShown = new MutableLiveData<>(false);
    }

    /**
     * Updates the plain copy and the LiveData together. setValue requires the main thread, and the
     * new value drives the assigned-camera switchMap.
     */
    public void setTrackerDriverId(Long driverId) {
        _currentTrackerDriverId = driverId;
        currentTrackerDriverId.setValue(driverId);
    }

    private IxvatroRepo repo;
    private UserCredentialRepo userRepo;

    /**
     * The local setters run right away and in order. Make, model and year are set later from the
     * Retrofit callback, so that row can change after this method returns. Reverse geocoding runs
     * synchronously here, and an IOException gives "N/A", which setAddress then shows as is. A
     * null status throws at the first equals.
     */
    public void setSelectedTrackerDetails(Context context, Tracker tracker) {
        if (tracker.getStatus().equals(TrackerStatus.STATUS.OFFLINE_NOT_ACTIVE.stringValue)) {
            setTroubleShootVisibility(true);
        } else {
            setTroubleShootVisibility(false);
        }

        setTrackerDriverId(tracker.getDriverId());
        //Vehicle Detail
        TrackerAPI trackerAPI = AuthorizedServiceGenerator.createService(TrackerAPI.class, getApplication());
        trackerAPI.getTrackerDetail(userRepo.getCompanyId(), tracker.getDriverId()).enqueue(new Callback<WS_TrackerDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<WS_TrackerDetailResponse> call, @NonNull Response<WS_TrackerDetailResponse> response) {
                try {
                    // Any exception in this block, such as a null body on a successful response,
                    // is caught and ignored, so the row keeps its previous value.
                    if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {
                        TrackerDetail vehicleData = response.body().getData().getData();
                        // When the nested data is null, nothing is set and the previous make,
                        // model and year stay visible.
                        if (vehicleData != null) {
                            String make = vehicleData.getVehicleMake();
                            String model = vehicleData.getVehicleModel();
                            String year = vehicleData.getVehicleYear();

                            // All three parts must be non-empty. For example make "M", model "X"
                            // and year "" give "None", while three filled parts are joined with
                            // single spaces.
                            if (StringUtil.isNotNullOrEmpty(make) && StringUtil.isNotNullOrEmpty(model) && StringUtil.isNotNullOrEmpty(year)) {
                                String makeModelYear = make + " " + model + " " + year;
                                setVehicleMakeModelYear(makeModelYear);
                            } else {
                                setVehicleMakeModelYear("None");
                            }
                        }
                    }
                } catch (Exception e) { }
            }

            // Network failures are ignored, and the make, model and year row keeps whatever it
            // showed before.
            @Override
            public void onFailure(@NonNull Call<WS_TrackerDetailResponse> call, @NonNull Throwable t) { }
        });

        // Starts the group fetch in the background. allGroups is refreshed only when that task
        // completes.
        fetchAllGroups();
        setTrackerName(tracker.getDriverFirstName(), tracker.getDriverLastName());
        setDriverName(tracker.getAppDriverName());
        setNotes(tracker.getNotes());
        setVinNumber(tracker.getVIN());
        setOdometer(tracker.getEstimatedOdometer());
        setSpeedAndDirection(tracker.getSpeed(), tracker.getHeading(), tracker.getStatus());
        setBattery(tracker.getBatteryChargeLevel());
        setLastTimeUpdated(tracker.getStatus(), tracker.getLastPingTime());
        setFuel(tracker.getSubType() , tracker.getFuelPercentage());
        setTemperature(tracker.getSubType(), tracker.getTemperature(), tracker.getTemperatureMin(), tracker.getTemperatureMax());

        String addressString;
        try {
            addressString = AddressUtil.reverseGeocode(context, tracker.getLatitude(), tracker.getLongitude());
        } catch (IOException e) {
            e.printStackTrace();
            addressString = "N/A";
        }
        setAddress(addressString);
    }

    public void setTroubleShootVisibility(boolean visibility) {
        isTroubleShootShown.setValue(visibility);
    }

    public LiveData<Boolean> getTroubleShootVisibility() {
        return isTroubleShootShown;
    }

    /**
     * Schedules a new run only when there is no future yet or the last one was cancelled or has
     * finished. A periodic future also counts as done once a run throws. An initial delay of 0
     * makes the first refresh immediate, then one follows every minute.
     */
    public void startUpdatingCamerasEvery60Seconds() {
        if (camerasRefreshTask == null || camerasRefreshTask.isCancelled() || camerasRefreshTask.isDone()) {
            camerasRefreshTask = scheduledExecutorService.scheduleAtFixedRate(cameras60SecondUpdateTask, 0, 1, TimeUnit.MINUTES);
        }
    }

    public void updateTrackerDetails(Tracker tracker) {
        repo.updateTrackerDetails(tracker);
    }


    /**
     * An instance copy of the shared isShown LiveData, so isCurrentlyShown can answer
     * synchronously.
     */
    private boolean _isShown = false;

    public void setBottomSheetVisibility(boolean visibility) {
        _isShown = visibility;
        isShown.setValue(visibility);
    }

    public boolean isCurrentlyShown() {
        return _isShown;
    }

    public LiveData<Boolean> getBottomSheetVisibility() {
        return isShown;
    }

    public String getEditableTrackerName() {
        return editableTrackerName;
    }

    /**
     * The literal text "null" counts as missing, and both parts are required. For example "A" and
     * "B" give "A B", while "A" with "null" gives "" for the display and the editable copy.
     */
    public void setTrackerName(String first, String last) {
        if (first != null && !first.equals("null") && last != null && !last.equals("null")) {
            String fullName = first + " " + last;
            trackerName.setValue(fullName);
            editableTrackerName = fullName;
        } else {
            trackerName.setValue("");
            editableTrackerName = "";
        }
    }

    public LiveData<String> getTrackerName() {
        return trackerName;
    }

    /**
     * Offline status shows "Offline". Otherwise only the speed is shown, so 42 becomes "42 MPH".
     * status must not be null.
     */
    public void setSpeedAndDirection(long speed, String direction, String status) {
        if (status.equals(TrackerStatus.STATUS.OFFLINE_NOT_ACTIVE.stringValue)) {
            speedAndDirection.setValue("Offline");
        } else {
            speedAndDirection.setValue(speed + " MPH");
        }
    }

    public LiveData<String> getSpeedAndDirection() {
        return speedAndDirection;
    }

    /**
     * Values that already end in a unit pass through, so "85%" and "3.9V" stay as they are, while
     * "3.9" becomes "3.9V". null or the text "null" gives "N/A".
     */
    public void setBattery(String batteryLife) {
        if (batteryLife == null || batteryLife.equals("null")) {
            battery.setValue("N/A");
        } else if (batteryLife.endsWith("%") || batteryLife.endsWith("V")) {
            battery.setValue(batteryLife);
        } else {
            battery.setValue(batteryLife + "V");
        }
    }

    public LiveData<String> getBattery() {
        return battery;
    }

    /**
     * Empty or null shows "No address found". The "N/A" produced by a geocoding failure counts as
     * non-empty and is shown as is.
     */
    public void setAddress(String entityAddress) {
        if (StringUtil.isNotNullOrEmpty(entityAddress)) {
            address.setValue(entityAddress);
        } else {
            address.setValue("No address found");
        }
    }

    public LiveData<String> getAddress() {
        return address;
    }

    /**
     * Switching on a null subType throws. Plugin and JBUS trackers show the value or "N/A", and
     * wired trackers always show "N/A". All other types hide the row and leave the old fuel text
     * in place.
     */
    public void setFuel(TrackerSubType.SubType subType, String fuelLife) {
        switch (subType) {
            case VEHICLE_PLUGIN:
            case JBUS:
                setFuelShown(true);
                if (StringUtil.isNotNullOrEmpty(fuelLife)) {
                    fuel.setValue(fuelLife);
                } else {
                    fuel.setValue("N/A");
                }
                break;
            case VEHICLE_WIRED:
                setFuelShown(true);
                fuel.setValue("N/A");
                break;
            default:
                setFuelShown(false);
                break;
        }
    }

    public LiveData<String> getFuel() {
        return fuel;
    }

    public LiveData<Boolean> isFuelShown() {
        return isFuelShown;
    }

    private void setFuelShown(boolean isFuel) {
        isFuelShown.setValue(isFuel);
    }

    /**
     * A missing time gives "N/A" even for a moving tracker. A moving tracker with a time shows
     * "Now", and any other status shows the raw time string. status must not be null when a time
     * is present.
     */
    public void setLastTimeUpdated(String status, String updatedTime) {
        if (updatedTime == null || updatedTime.isEmpty()) {
            lastTimeUpdated.setValue("N/A");
        } else {
            if (status.equals(TrackerStatus.STATUS.MOVING.stringValue)) {
                lastTimeUpdated.setValue("Now");
            } else {
                lastTimeUpdated.setValue(updatedTime);
            }
        }
    }

    public LiveData<String> getLastTimeUpdated() {
        return lastTimeUpdated;
    }

    public void setDriverName(String appDriverName) {
        if (StringUtil.isNotNullOrEmpty(appDriverName)) {
            driverName.setValue(appDriverName);
        } else {
            driverName.setValue("None");
        }
    }

    public LiveData<String> getDriverName() {
        return driverName;
    }

    public String getEditableVin() {
        return editableVin;
    }

    /**
     * The display falls back to "None" while the editable copy falls back to "", and odometer and
     * notes below follow the same rule.
     */
    public void setVinNumber(String entityVin) {
        if (StringUtil.isNotNullOrEmpty(entityVin)) {
            vinNumber.setValue(entityVin);
            editableVin = entityVin;
        } else {
            vinNumber.setValue("None");
            editableVin = "";
        }
    }

    public LiveData<String> getVinNumber() {
        return vinNumber;
    }

    public void setVehicleMakeModelYear(String makeModelYear) {
        vehicleMakeModelYear.setValue(makeModelYear);
    }

    public LiveData<String> getVehicleMakeModelYear() { return vehicleMakeModelYear; }

    public String getEditableOdometer() {
        return editableOdometer;
    }

    public void setOdometer(String trackerOdometer) {
        if (StringUtil.isNotNullOrEmpty(trackerOdometer)) {
            odometer.setValue(trackerOdometer);
            editableOdometer = trackerOdometer;
        } else {
            odometer.setValue("None");
            editableOdometer = "";
        }
    }

    public LiveData<String> getOdometer() {
        return odometer;
    }

    public void setNotes(String trackerNote) {
        if (StringUtil.isNotNullOrEmpty(trackerNote)) {
            notes.setValue(trackerNote);
            editableNote = trackerNote;
        } else {
            notes.setValue("None");
            editableNote = "";
        }
    }

    public String getEditableNote() {
        return editableNote;
    }

    public LiveData<String> getNotes() {
        return notes;
    }

    /**
     * A null reading hides the row and leaves the old text and condition unchanged. The bounds are
     * inclusive, so with min 35 and max 45 a reading of 30 is Cold, 45 is Normal and 46 is Hot. If
     * either bound is null, the condition is Normal.
     */
    public void setTemperature(TrackerSubType.SubType subType, Double temperatureData, Double temperatureMin, Double temperatureMax) {
        if (temperatureData != null) {
            setTemperatureShown(true);
            // Uses Double's string form plus a space and the escaped unit sign, so 38.5 gives
            // "38.5" followed by that sign.
            temperature.setValue(temperatureData + " \u2109");
            if (temperatureMax != null & temperatureMin != null) {
               if (temperatureData < temperatureMin) {
                   setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Cold);
               } else if (temperatureData > temperatureMax) {
                   setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Hot);
               } else {
                   setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Normal);
               }
            } else {
                setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Normal);
            }
        } else {
            setTemperatureShown(false);
        }
    }

    public LiveData<String> getTemperature() {
        return temperature;
    }

    public LiveData<Boolean> isTemperatureShown() {
        return isTemperatureShown;
    }

    private void setTemperatureShown(boolean isShown) {
        isTemperatureShown.setValue(isShown);
    }

    public LiveData<TemperatureConditionUtil.TemperatureCondition> getTemperatureCondition() {
        return temperatureCondition;
    }

    private void setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition temp) {
        temperatureCondition.setValue(temp);
    }


    /**
     * Returns the repo's LiveData for the group, so the caller has to observe it to get the value.
     */
    public LiveData<TrackerGroup> getTrackerGroupName(Long groupID) {
        return repo.getTrackerGroupName(groupID);
    }

    /**
     * Each call starts a separate task, and overlapping tasks each overwrite allGroups in the
     * order they finish.
     */
    public void fetchAllGroups() {
        new GetAllTrackerGroupsAsyncTask(repo).execute();
    }

    /**
     * Returns the shared list itself, which is empty until a fetch has completed.
     */
    public List<TrackerGroup> getAllGroups() {return allGroups;}

    private class GetAllTrackerGroupsAsyncTask extends AsyncTask<Void, Void, List<TrackerGroup>> {

        private IxvatroRepo repo;

        GetAllTrackerGroupsAsyncTask(IxvatroRepo repo) {
            this.repo = repo;
        }

        /**
         * The non-LiveData query blocks, so it runs here on the background thread.
         */
        @Override
        protected List<TrackerGroup> doInBackground(Void... voids) {
            return repo.getAllTrackerGroupsNotLiveData();
        }

        @Override
        protected void onPostExecute(List<TrackerGroup> trackerGroups) {
            allGroups = trackerGroups;
        }
    }


    /**
     * Unlike most holders here, this one belongs to the instance and is not reset by
     * resetDefaults.
     */
    private MutableLiveData<Boolean> _isVideosButtonShown = new MutableLiveData<>(false);

    public void setVideosButtonShown(boolean isVisible) {
        _isVideosButtonShown.setValue(isVisible);
    }

    public LiveData<Boolean> isVideosButtonShown() {
        return _isVideosButtonShown;
    }

    /**
     * Reads the id stored by setTrackerDriverId, so it must be called after a tracker is selected.
     * With no id the button is hidden at once without a request.
     */
    public void checkIfVideosButtonShouldBeShown() {
        if (_currentTrackerDriverId != null) {
            new FetchVideosAsyncTask(getApplication(), _currentTrackerDriverId).execute();
        } else {
            _isVideosButtonShown.setValue(false);
        }
    }

    private MutableLiveData<Boolean> _isSnapshotButtonShown = new MutableLiveData<>(false);

    public LiveData<Boolean> isSnapshotButtonShown() {
        return _isSnapshotButtonShown;
    }

    public void setSnapshotButtonShown(boolean isShown) {
        _isSnapshotButtonShown.setValue(isShown);
    }


    /**
     * A plain copy kept next to the LiveData so getSelectedCamera can answer synchronously.
     */
    private Camera _selectedCamera;
    private MutableLiveData<Camera> selectedCamera = new MutableLiveData<>();

    public void setSelectedCamera(Camera newCamera) {
        _selectedCamera = newCamera;
        selectedCamera.setValue(_selectedCamera);
    }

    public Camera getSelectedCamera() {
        return _selectedCamera;
    }

    /**
     * Without a driver id this shows a toast and returns, leaving the selection unchanged. A new
     * camera gets the tracker's driver id and is assigned in the background. A null camera
     * unassigns the previously selected one, which must be read before setSelectedCamera
     * overwrites it. The selection is updated right away, whatever the server later returns, since
     * results are only logged.
     */
    public void assignNewCameraToTracker(Context context, Tracker updatedTracker, Camera newlySelectedCamera) {
        if (updatedTracker.getDriverId() == null) {
            Toast.makeText(context, "No driver is associated to this tracker", Toast.LENGTH_SHORT).show();
            return;
        }
        if (newlySelectedCamera != null) {
            // Changes the caller's Camera object in place, so the assign call sends this driver
            // id.
            newlySelectedCamera.setDriverId(updatedTracker.getDriverId());
            new AssignCameraAsyncTask(context, newlySelectedCamera).execute();
        } else {
            Camera camera = getSelectedCamera();
            if (camera != null) {
                new UnAssignCameraAsyncTask(camera).execute();
            }
        }
        setSelectedCamera(newlySelectedCamera);
    }

    /**
     * Assigned in the constructor from the switchMap over the driver id, and emits only after a
     * non-null id is set.
     */
    public LiveData<Camera> getCurrentTrackerAssignedCamera;

    /**
     * Static, so it holds no reference to the view model. It sends the camera's own accessory and
     * driver ids, and the outcome is only logged.
     */
    static class UnAssignCameraAsyncTask extends AsyncTask<Void, Void, RestResponse> {
        private Camera camera;

        public UnAssignCameraAsyncTask(Camera camera) {
            this.camera = camera;
        }

        @Override
        protected RestResponse doInBackground(Void... voids) {
            RestResponse response = null;

            try {
                // The catch covers only UserMessageException. A null camera would throw a
                // NullPointerException here, so the caller skips the task when none was selected.
                response = UserService.UnAssignCameraToTracker(camera.getAccessoryId(), camera.getDriverId());
                Log.e("Response", response.toString());
            } catch (UserMessageException e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(RestResponse response) {
            if (response != null && response.isSuccess()) {
                Log.d("UnAssignCameraAsyncTask", "Success");
            } else {
                Log.d("UnAssignCameraAsyncTask", "Failed");
            }
        }
    }

    /**
     * Keeps the caller's Context until the task finishes, because the assign call takes it as an
     * argument.
     */
    static class AssignCameraAsyncTask extends AsyncTask<Void, Void, RestResponse> {
        private Camera camera;
        private Context context;

        public AssignCameraAsyncTask(Context context, Camera camera) {
            this.camera = camera;
            this.context = context;
        }

        @Override
        protected RestResponse doInBackground(Void... voids) {
            RestResponse response = null;

            try {
                response = UserService.assignCameraToTracker(context, camera.getAccessoryId(), camera.getDriverId());
            } catch (UserMessageException e) {
                e.printStackTrace();
            }

            return response;
        }

        @Override
        protected void onPostExecute(RestResponse response) {
            if (response != null && response.isSuccess()) {
                Log.d("AssignCameraAsyncTask", "Success");
            } else {
                Log.d("AssignCameraAsyncTask", "Failed");
            }
        }
    }

    /**
     * Asks the server for media of one driver between a start time from TimeUtil.getStartDate(60)
     * and the end of today, both in epoch milliseconds. The button is shown when at least one
     * video comes back.
     */
    private class FetchVideosAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private Long driverId;
        private Long startDate;
        private Long endDate;
        Context context;

        FetchVideosAsyncTask(Context context, Long driverId) {
            this.driverId = driverId;
            startDate = TimeUtil.getStartDate(60).getTime();
            endDate = TimeUtil.getTodayEndDate().getTime();
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A synchronous GET, so it must stay in doInBackground. The times are built into the
            // query string as raw millisecond values.
            RestResponse url = RestClient.internalGetJson("/ibis/rest/mobile/tracker/" + driverId + "/media?startDate=" + startDate + "&endDate=" + endDate);
            if (url.isSuccess()) {
                Gson gson = new GsonBuilder().create();
                Type type = new TypeToken<ArrayList<DashCamVideo>>() {}.getType();
                List<DashCamVideo> dashCamList = gson.fromJson(url.getJsonValue().optString("data"), type);
                // An empty array hides the button. A missing or empty data field leaves the list
                // null, which also hides it. Data that cannot be parsed throws and fails the task.
                return dashCamList != null && dashCamList.size() > 0;
            }
            // Any unsuccessful response hides the button.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isVisible) {
            super.onPostExecute(isVisible);
            // Runs on the main thread, which setValue requires, and updates this instance's button
            // flag.
            _isVideosButtonShown.setValue(isVisible);
        }
    }
}
