/*
 * Backs the bottom sheet that shows one selected tracker on the map. It turns a Tracker's fields
 * into display strings and visibility flags held in LiveData, and loads more data in the
 * background. setSelectedTrackerDetails is the entry point: it records the driver id first, then
 * starts the tracker-detail request for the vehicle name and assigned camera, loads tracker
 * groups, fills the text fields and reverse-geocodes the position into an address. Most LiveData
 * and the editable strings are static, so every instance shares them until resetDefaults replaces
 * them. Camera assignment and the video check run in AsyncTasks whose completion updates the same
 * state.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ixvatro.data.database.entities.cameras.Camera;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.data.database.entities.trackers.TemperatureConditionUtil;
import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.database.entities.trackers.TrackerStatus;
import ixvatro.data.database.entities.trackers.TrackerSubType;
import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.UserService;
import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.data.webservice._old_services.models.TrackerDetail.TrackerDetail;
import ixvatro.data.webservice._old_services.models.dashcam.DashCamVideo;
import ixvatro.data.webservice._old_services.util.UserMessageException;
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator;
import ixvatro.data.webservice.authorized.camera.CameraAPI;
import ixvatro.data.webservice.authorized.camera.model.WS_CameraResponse;
import ixvatro.data.webservice.authorized.trackers.old.OldTrackerAPI;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailResponse;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail.AssignedCamera;
import ixvatro.util.AddressUtil;
import ixvatro.data.webservice._old_services.util.StringUtil;
import ixvatro.data.webservice._old_services.util.TimeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends AndroidViewModel so the Application is at hand for repositories, Retrofit services and
 * geocoding without holding an Activity.
 */
public class SelectedTrackerBottomSheetViewModel extends AndroidViewModel {

    /**
     * Both repositories are obtained once in the constructor through getInstance; repo serves
     * group queries and tracker updates, and userRepo supplies the company id for requests.
     */
    private IxvatroRepo repo;
    private UserCredentialRepo userRepo;

    /**
     * Display values are static, so a second instance of this view model reads and writes the same
     * objects. Values set for one tracker stay until a setter overwrites them or resetDefaults
     * swaps in fresh objects.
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
     * The flags start false, so the trouble-shoot row, the sheet, the fuel row and the temperature
     * row stay hidden until a setter runs.
     */
    private static MutableLiveData<Boolean> isTroubleShootShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isFuelShown = new MutableLiveData<>(false);
    private static MutableLiveData<Boolean> isTemperatureShown = new MutableLiveData<>(false);
    /**
     * Starts at Normal and is changed only by setTemperature, and only when a reading is present.
     */
    private static MutableLiveData<TemperatureConditionUtil.TemperatureCondition> temperatureCondition = new MutableLiveData<>(TemperatureConditionUtil.TemperatureCondition.Normal);

    private static ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    /**
     * Plain copy of the camera last passed to setAssignedCamera, so callers can read it
     * synchronously. fetchTrackerDetail sets it to null on a null detail or when handling the
     * response throws.
     */
    private static AssignedCamera currentlyAssignedCamera = null;
    /**
     * The initial value is an AssignedCamera whose serial and id are both null.
     */
    private static MutableLiveData<AssignedCamera> currentTrackerAssignedCamera = new MutableLiveData<>((new AssignedCamera(null, null)));
    /**
     * Instance field, unlike most state here. fetchTrackerDetail sends nothing when it is null,
     * and checkIfVideosButtonShouldBeShown hides the videos button.
     */
    private Long _currentTrackerDriverId;
    /**
     * The editable copies keep the raw value for edit forms: where the display LiveData shows a
     * placeholder such as "None", these hold an empty string.
     */
    private static String editableTrackerName = "";
    private static String editableVin = "";
    private static String editableOdometer = "";
    private static String editableNote = "";
    /**
     * Filled asynchronously by GetAllTrackerGroupsAsyncTask and empty until the first load
     * completes.
     */
    private static List<TrackerGroup> allGroups = new ArrayList<>();
    private MutableLiveData<Long> currentTrackerDriverId = new MutableLiveData<>();
    /**
     * Mirrors isShown for synchronous checks through isCurrentlyShown; this copy is per instance
     * while isShown is shared.
     */
    private boolean _isShown = false;
    private MutableLiveData<Boolean> _isVideosButtonShown = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> _isSnapshotButtonShown = new MutableLiveData<>(false);

    public SelectedTrackerBottomSheetViewModel(Application application) {
        super(application);
        repo = IxvatroRepo.getInstance(application);
        userRepo = UserCredentialRepo.getInstance(application);
    }

    /**
     * Updates both the plain field that the network requests read and the observable copy.
     * LiveData.setValue must be called on the main thread.
     */
    public void setTrackerDriverId(Long id){
        _currentTrackerDriverId = id;
        currentTrackerDriverId.setValue(_currentTrackerDriverId);
    }

    public AssignedCamera getCurrentlyAssignedCamera(){
        return currentlyAssignedCamera;
    }

    public LiveData<AssignedCamera> getCurrentTrackerAssignedCamera(){
        return currentTrackerAssignedCamera;
    }

    /**
     * Keeps the plain field and the LiveData in step; fetchTrackerDetail calls it from its
     * Retrofit callback.
     */
    private void setAssignedCamera(AssignedCamera camera){
        currentlyAssignedCamera = camera;
        currentTrackerAssignedCamera.setValue(camera);
    }

    /**
     * Order matters: setTrackerDriverId runs before fetchTrackerDetail because the request reads
     * _currentTrackerDriverId. With a null driver id no request is sent, and the vehicle name and
     * camera keep their earlier values.
     */
    public void setSelectedTrackerDetails(Context context , Tracker tracker){

        // Only the OFFLINE_NOT_ACTIVE status shows the trouble-shoot row. getStatus must not
        // return null, because equals is called on it.
        if(tracker.getStatus().equals(TrackerStatus.STATUS.OFFLINE_NOT_ACTIVE.stringValue)){
            setTroubleShootVisibility(true);
        }else{
            setTroubleShootVisibility(false);
        }

        setTrackerDriverId(tracker.getDriverId());

        fetchTrackerDetail();

        fetchAllGroups();
        setTrackerName(tracker.getDriverFirstName(), tracker.getDriverLastName());
        setDriverName(tracker.getAppDriverName());
        setNotes(tracker.getNotes());
        setVinNumber(tracker.getVIN());
        setOdometer(tracker.getEstimatedOdometer());

        setSpeedAndDirection(tracker.getSpeed(), tracker.getHeading(), tracker.getStatus());
        setBattery(tracker.getBatteryChargeLevel());
        setLastTimeUpdated(tracker.getStatus(), tracker.getFormattedLastPingTime());
        setFuel(tracker.getSubType(), tracker.getFuelPercentage());
        setTemperature(tracker.getSubType(), tracker.getTemperature(), tracker.getTemperatureMin(), tracker.getTemperatureMax());

        // The address arrives later through the callback. Until then the address LiveData keeps
        // what it held before, and a null or empty result shows "No address found".
        AddressUtil.reverseGeocode(getApplication(), tracker.getLatitude(), tracker.getLongitude(), s -> {
            Log.d("Main Thread Check", "reverseGeocode Callback " + (Looper.myLooper() == Looper.getMainLooper()));
            setAddress(s);
            return null;
        });

    }

    /**
     * Replaces each static LiveData with a new object instead of clearing its value, so observers
     * attached to the old objects get no further updates; views must call the getters again after
     * a reset. The editable strings, the group list and the temperature condition are left as they
     * are.
     */
    public static void resetDefaults(){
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

        currentlyAssignedCamera = null;
        currentTrackerAssignedCamera = new MutableLiveData<>((null));
    }

    public void setTroubleShootVisibility(boolean visible){isTroubleShootShown.setValue(visible);}
    public LiveData<Boolean>  getTroubleShootVisibility() {return isTroubleShootShown;}

    /**
     * Hands the write to IxvatroRepo; the values displayed here are not changed by this call.
     */
    public void updateTrackerDetails(Tracker tracker) {
        repo.updateTrackerDetails(tracker);
    }

    public void setBottomSheetVisibility(boolean visibility) {
        _isShown = visibility;

        isShown.setValue(visibility);
    }

    public boolean isCurrentlyShown() {
        return _isShown;
    }

    public LiveData<Boolean>  getBottomSheetVisibility() {return isShown;}

    public String getEditableTrackerName() { return editableTrackerName; }

    /**
     * The string "null" counts as a missing value. Example: ("Ann", "Lee") gives "Ann Lee", while
     * ("Ann", null) or ("null", "Lee") gives an empty name for both display and editing.
     */
    public void setTrackerName(String firstname, String lastname) {
        if (firstname != null && !firstname.equals("null") && lastname != null && !lastname.equals("null")){
            String fullname = firstname +" "+ lastname;
            trackerName.setValue(fullname);
            editableTrackerName = fullname;
        } else {
            trackerName.setValue("");
            editableTrackerName = "";
        }
    }

    public LiveData<String>  getTrackerName() {return trackerName;}

    /**
     * Only the status picks the text: OFFLINE_NOT_ACTIVE gives "Offline", and otherwise a speed of
     * 35 gives "35 MPH".
     */
    public void setSpeedAndDirection(long speed, String direction, String status) {

        if(status.equals(TrackerStatus.STATUS.OFFLINE_NOT_ACTIVE.stringValue)){
            speedAndDirection.setValue("Offline");
        }else{
            speedAndDirection.setValue(speed + " MPH");
        }
    }

    public LiveData<String>  getSpeedAndDirection() {return speedAndDirection;}

    /**
     * Values that already end in a unit are shown as they are, and a bare number is taken as
     * volts. Example: "80%" stays "80%", "3.9" becomes "3.9V", and null or "null" shows "N/A".
     */
    public void setBattery(String batteryChargeLevel){
        if(batteryChargeLevel == null || batteryChargeLevel.equals("null")){
            battery.setValue("N/A");
        }else if(batteryChargeLevel.endsWith("%") || batteryChargeLevel.endsWith("V") ){
            battery.setValue(batteryChargeLevel);
        }else {
            battery.setValue(batteryChargeLevel + "V");
        }
    }

    public LiveData<String>  getBattery() {return battery;}

    public void setAddress(String name){
        if(StringUtil.isNotNullOrEmpty(name)){
            address.setValue(name);
        }else{
            address.setValue("No address found");
        }
    }

    public LiveData<String>  getAddress() {return address;}

    /**
     * JBUS and VEHICLE_PLUGIN show the reported fuel value or "N/A", VEHICLE_WIRED always shows
     * "N/A", and any other subtype hides the row and leaves the fuel text unchanged. A null
     * subtype makes the switch throw a NullPointerException.
     */
    public void setFuel(TrackerSubType.SubType trackerType, String fuelPercentage) {

        switch (trackerType) {
            case JBUS:
            case VEHICLE_PLUGIN:
                setFuelShown(true);
                if(StringUtil.isNotNullOrEmpty(fuelPercentage)){
                    fuel.setValue(fuelPercentage);
                } else {
                    fuel.setValue("N/A");
                }
                break;
            case VEHICLE_WIRED:
                setFuelShown(true);
                fuel.setValue("N/A");
                break;
            default:
                // All other subtypes
                setFuelShown(false);
                break;
        }
    }

    public LiveData<String>  getFuel() {return fuel;}

    public LiveData<Boolean>  isFuelShown() {return isFuelShown;}

    private void setFuelShown(boolean isVisible) {isFuelShown.setValue(isVisible);}

    /**
     * A non-empty timestamp with status MOVING shows "Now", and any other status shows the
     * timestamp itself. A null or empty timestamp shows "N/A" whatever the status.
     */
    public void setLastTimeUpdated(String status, String lastTimeUpdatedString){
        if(lastTimeUpdatedString == null || lastTimeUpdatedString.isEmpty()){
            lastTimeUpdated.setValue("N/A");
        }else{
            if(status.equals(TrackerStatus.STATUS.MOVING.stringValue)){
                lastTimeUpdated.setValue("Now");
            }else {
                lastTimeUpdated.setValue(lastTimeUpdatedString);
            }
        }
    }

    /**
     * Same as setLastTimeUpdated without the MOVING rule, so a moving tracker shows its actual
     * timestamp.
     */
    public void setLastTimeUpdatedNoMatterWhatStatus(String lastTimeUpdatedString){
        if(lastTimeUpdatedString == null || lastTimeUpdatedString.isEmpty()){
            lastTimeUpdated.setValue("N/A");
        }else {
            lastTimeUpdated.setValue(lastTimeUpdatedString);
        }
    }

    public LiveData<String>  getLastTimeUpdated() {return lastTimeUpdated;}

    public void setDriverName(String name){
        if(StringUtil.isNotNullOrEmpty(name)){
            driverName.setValue(name);
        }else{
            driverName.setValue("None");
        }
    }

    public LiveData<String>  getDriverName() {return driverName;}

    public String getEditableVin() {
        return editableVin;
    }

    /**
     * Example: a null or empty VIN displays "None" but sets the editable VIN to "", so an edit
     * form starts blank instead of showing the placeholder.
     */
    public void setVinNumber(String name){

        if(StringUtil.isNotNullOrEmpty(name)){
            vinNumber.setValue(name);
            editableVin = name;
        } else{
            vinNumber.setValue("None");
            editableVin = "";
        }
    }

    public LiveData<String>  getVinNumber() {return vinNumber;}

    /**
     * Set from fetchTrackerDetail and stored as given; the placeholder "None" is chosen by the
     * caller.
     */
    public void setVehicleMakeModelYear(String name){ vehicleMakeModelYear.setValue(name); }

    public LiveData<String>  getVehicleMakeModelYear() {return vehicleMakeModelYear;}

    public String getEditableOdometer() { return editableOdometer; }

    /**
     * Follows the same placeholder rule as setVinNumber: "None" for display, "" for editing.
     */
    public void setOdometer(String value){
        if(StringUtil.isNotNullOrEmpty(value)){
            odometer.setValue(value);
            editableOdometer = value;
        } else{
            odometer.setValue("None");
            editableOdometer = "";
        }
    }

    public LiveData<String>  getOdometer() {return odometer;}

    /**
     * Follows the same placeholder rule as setVinNumber and setOdometer.
     */
    public void setNotes(String note){
        if(StringUtil.isNotNullOrEmpty(note)){
            notes.setValue(note);
            editableNote = note;
        } else {
            notes.setValue("None");
            editableNote = "";
        }
    }

    public String getEditableNote() { return editableNote; }

    public LiveData<String>  getNotes() {return notes;}

    /**
     * A null reading hides the row and leaves the text and the condition unchanged. With both
     * bounds present the comparison is strict: temp 45.0, min 33.0, max 40.0 gives "45.0 ℉" and
     * Hot, while temp 40.0 with the same bounds is Normal. A missing bound always gives Normal.
     */
    public void setTemperature(TrackerSubType.SubType trackerType, Double temp, Double temperatureMin, Double temperatureMax) {

        if(temp != null){

            setTemperatureShown(true);

            temperature.setValue((temp + " ℉"));

            if (temperatureMax != null & temperatureMin != null) {
                if (temp < temperatureMin)
                    setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Cold);
                else if (temp > temperatureMax){
                    setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Hot);
                }
                else{
                    setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Normal);
                }
            } else{
                setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition.Normal);
            }

        } else {
            setTemperatureShown(false);
        }
    }

    public LiveData<String>  getTemperature() {return temperature;}

    public LiveData<Boolean>  isTemperatureShown() {return isTemperatureShown;}

    private void setTemperatureShown(boolean isVisible) {isTemperatureShown.setValue(isVisible);}

    public LiveData<TemperatureConditionUtil.TemperatureCondition>  getTemperatureCondition() {return temperatureCondition;}

    private void setTemperatureCondition(TemperatureConditionUtil.TemperatureCondition condition) {temperatureCondition.setValue(condition);}

    /**
     * Passes the id to the repository and returns its LiveData directly.
     */
    public LiveData<TrackerGroup>  getTrackerGroupName(Long groupID) {
        return repo.getTrackerGroupName(groupID);
    }

    /**
     * Starts a background load. The result replaces the shared allGroups list, so getAllGroups
     * returns the previous list until onPostExecute runs.
     */
    public void fetchAllGroups() {
         new GetAllTrackerGroupsAsyncTask(repo).execute();
    }

    public List<TrackerGroup> getAllGroups() {
        return allGroups;
    }

    public void setVideosButtonShown(boolean isVisible) {
        _isVideosButtonShown.setValue(isVisible);
    }

    public LiveData<Boolean> isVideosButtonShown() {
        return _isVideosButtonShown;
    }

    /**
     * Without a driver id the button is hidden at once; otherwise FetchVideosAsyncTask decides and
     * sets the flag when it finishes.
     */
    public void checkIfVideosButtonShouldBeShown() {

        if (_currentTrackerDriverId != null) {
            new FetchVideosAsyncTask(getApplication(), _currentTrackerDriverId).execute();
        } else {
            _isVideosButtonShown.setValue(false);
        }
    }

    public LiveData<Boolean> isSnapshotButtonShown() {
        return _isSnapshotButtonShown;
    }

    public void setSnapshotButtonShown(boolean isShown) {
        _isSnapshotButtonShown.setValue(isShown);
    }

    /**
     * The callback gets the company's camera list when the request succeeds with status "OK". It
     * gets null when the transport fails or handling the response throws, for example on a null
     * body. Without a company id no request is made and the callback is not called.
     */
    public void fetchAllCameras(Function1<List<Camera>, Unit> camerasResponse) {

        Long companyId = userRepo.getCompanyId();

        if (companyId != null) {
            CameraAPI cameraAPI = AuthorizedServiceGenerator.createService(CameraAPI.class, getApplication());
            Call<WS_CameraResponse> call = cameraAPI.getAllCompanyCameras(companyId);

            call.enqueue(new Callback<WS_CameraResponse>() {
                @Override
                public void onResponse(Call<WS_CameraResponse> call, Response<WS_CameraResponse> response) {

                    try {

                        // isSuccessful is checked first, so body() is only dereferenced for
                        // successful responses.
                        if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {

                            List<Camera> cameras = response.body().getCameras();

                            camerasResponse.invoke(cameras);
                        }

                    } catch (Exception e) {
                        camerasResponse.invoke(null);
                    }
                }

                @Override
                public void onFailure(Call<WS_CameraResponse> call, Throwable t) {
                    camerasResponse.invoke(null);
                }
            });
        }
    }


    /**
     * Package-private so the camera tasks below can refresh after a change. On an "OK" response it
     * builds the vehicle name and the assigned camera; a null detail or any exception while
     * handling the response sets the camera to null.
     */
    void fetchTrackerDetail() {
        if (_currentTrackerDriverId != null) {
            OldTrackerAPI api = AuthorizedServiceGenerator.createService(OldTrackerAPI.class, getApplication());
            Call<WS_TrackerDetailResponse> trackerDetailCall = api.getTrackerDetail(userRepo.getCompanyId(), _currentTrackerDriverId);

            trackerDetailCall.enqueue(new Callback<WS_TrackerDetailResponse>() {
                @Override
                public void onResponse(Call<WS_TrackerDetailResponse> call, Response<WS_TrackerDetailResponse> response) {

                    try {
                        if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {

                            TrackerDetail trackerDetail = response.body().getData().getData();

                            if (trackerDetail == null) {
                                setAssignedCamera(null);
                                return;
                            }

                            String make = trackerDetail.getVehicleMake();
                            String model = trackerDetail.getVehicleModel();
                            String year = trackerDetail.getVehicleYear();

                            // All three parts are required: make "X", model "Y" and year "2020"
                            // give "X Y 2020". Any missing part shows "None" instead of a partial
                            // name.
                            if (StringUtil.isNotNullOrEmpty(make) &&
                                    StringUtil.isNotNullOrEmpty(model) &&
                                    StringUtil.isNotNullOrEmpty(year)) {

                                String vehicleNameFull = make + " " + model + " " + year;
                                setVehicleMakeModelYear(vehicleNameFull);
                            } else {
                                setVehicleMakeModelYear("None");
                            }

                            // On an OK response with a detail, this always replaces the stored
                            // camera with the detail's serial number and id, whatever they hold.
                            setAssignedCamera(new AssignedCamera(trackerDetail.getCameraSerialNumber(), trackerDetail.getCameraId()));

                        }
                    } catch (Exception ex) {
                        setAssignedCamera(null);
                    }
                }

                @Override
                public void onFailure(Call<WS_TrackerDetailResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Handles three cases. With no new camera but an old one, the old one is unassigned. A new
     * camera is given the tracker's driver id and assigned. With both null nothing happens. When a
     * new camera replaces an old one, only the assign request is sent. A tracker without a driver
     * id only gets a toast.
     */
    public void assignNewCameraToTracker(Context context, Tracker tracker, Camera newlySelectedCamera, Camera oldAssignedCamera ) {

        if (tracker.getDriverId() == null) {
            Toast.makeText(context, "No driver is associated to this tracker", Toast.LENGTH_SHORT).show();
            return;
        }

        if (newlySelectedCamera == null && oldAssignedCamera != null) { // Deselect old

            new UnAssignCameraAsyncTask(oldAssignedCamera).execute();

        } else if (newlySelectedCamera != null) { // assign new

            // The driver id must be set before the task starts, because doInBackground reads it
            // from this camera object.
            newlySelectedCamera.setDriverId(tracker.getDriverId());
            new AssignCameraAsyncTask(context,newlySelectedCamera).execute();

        }
    }

    /**
     * Runs the blocking assign call off the main thread; a UserMessageException is printed and the
     * task yields null.
     */
    class AssignCameraAsyncTask extends AsyncTask<Void, Void, RestResponse> {
        private Camera camera;
        private Context context;

        public AssignCameraAsyncTask(Context context, Camera updatedCamera){
            this.camera = updatedCamera;
            this.context = context;
        }

        @Override
        protected RestResponse doInBackground(Void... voids) {
            try {
                return UserService.assignCameraToTracker(context,camera.getAccessoryId(), camera.getDriverId());
            } catch (UserMessageException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Refetches the tracker detail whether or not the assignment succeeded, so the sheet shows
         * the server's current camera either way.
         */
        @Override
        protected void onPostExecute(RestResponse restResponse) {
            fetchTrackerDetail();
        }
    }

    /**
     * Unassigns using the driver id stored on the old camera object, not the tracker's own driver
     * id.
     */
    class UnAssignCameraAsyncTask extends AsyncTask<Void, Void, RestResponse> {
        private Camera camera;

        public UnAssignCameraAsyncTask(Camera updatedCamera){
            camera = updatedCamera;
        }

        @Override
        protected RestResponse doInBackground(Void... voids) {

            try {
                RestResponse response = UserService.UnAssignCameraToTracker(camera.getAccessoryId(), camera.getDriverId());
                Log.e("Response", response.toString());
                return response;
            } catch (UserMessageException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Unlike the assign task, only a successful response triggers a refetch; on failure the
         * result is just logged and the displayed camera stays as it was.
         */
        @Override
        protected void onPostExecute(RestResponse restResponse) {
            if (restResponse != null && restResponse.isSuccess()){
                fetchTrackerDetail();
            }else{
                Log.d("UnAssignCameraAsyncTask", "Failed");
            }
        }
    }

    /**
     * Reads the group list that is not wrapped in LiveData off the main thread; onPostExecute runs
     * on the main thread and swaps the shared reference.
     */
    private class GetAllTrackerGroupsAsyncTask extends AsyncTask<Void, Void, List<TrackerGroup> >  {

        private IxvatroRepo repo;

        GetAllTrackerGroupsAsyncTask(IxvatroRepo repo) {
            this.repo = repo;
        }

        @Override
        protected List<TrackerGroup> doInBackground(Void... none) {

            return repo.getAllTrackerGroupsNotLiveData();
        }

        @Override
        protected void onPostExecute(List<TrackerGroup> trackerGroups) {
           // Replaces the shared list reference instead of copying items into the existing list.
           allGroups = trackerGroups;
        }
    }

    /**
     * Asks the media endpoint whether the driver has any dashcam videos in a time window, and
     * reports only yes or no.
     */
    private class FetchVideosAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private Long driverId;
        private Long startDate;
        private Long endDate;

        Context context;

        /**
         * The time window, from TimeUtil.getStartDate(60) to the end of today, is fixed when the
         * task is created, not when it runs.
         */
        FetchVideosAsyncTask(Context context, Long driverId) {
            this.driverId = driverId;
            startDate = TimeUtil.getStartDate(60).getTime();
            endDate = TimeUtil.getTodayEndDate().getTime();
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... arg0) {

            // Both dates go into the query as the numbers returned by getTime.
            String queryUrl = "/ibis/rest/mobile/tracker/" + driverId + "/media?startDate="  + startDate + "&endDate=" + endDate;

            RestResponse response = RestClient.internalGetJson(queryUrl);

            if (response.isSuccess()) {

                Gson gson = new GsonBuilder().create();

                Type type = new TypeToken<ArrayList<DashCamVideo>>() {
                }.getType();

                // The "data" field is read as a string and parsed as a list of DashCamVideo. A
                // non-empty list shows the button; an empty or missing list, or an unsuccessful
                // response, hides it.
                List<DashCamVideo> videos = gson.fromJson(response.getJsonValue().optString("data"), type);

                if (videos != null && videos.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // onPostExecute runs on the main thread, so setValue is allowed here.
            _isVideosButtonShown.setValue(result);
        }
    }
}
