/*
 * Acts as the single app-wide gateway between the screens, the local database and the web services
 * for trackers, filter presets, map settings, industry choices, cameras, geofences, alerts and
 * maintenance reminders. Most reads are handed straight back as LiveData from the DAOs, so screens
 * update whenever the matching table changes. Writes take two routes. Network callbacks and newer
 * code push DAO work onto three fixed thread pools. Older paths start one-shot AsyncTask
 * subclasses that read the selected filter preset, change one part and write it back. Many fetch
 * methods return nothing and only persist server data, so callers observe the matching LiveData
 * getter instead.
 */
package jalsania.repositories;

import jalsania.activities.logged_in_tabs.alerts.SelectAlertFromNotificationListener;
import jalsania.activities.logged_in_tabs.geofences.new_geofence.PostNewGeofenceCallback;
import jalsania.activities.logged_in_tabs.maintenance.MaintenanceReminderFactory;
import jalsania.database.IxvatroDatabase;
import jalsania.database.UserRole;
import jalsania.database.entities.alerts.Alert;
import jalsania.database.entities.alerts.AlertDao;
import jalsania.database.entities.cameras.Camera;
import jalsania.database.entities.cameras.CameraDao;
import jalsania.database.entities.cameras.FetchAllCamerasCallback;
import jalsania.database.entities.cameras.FetchAssignedCameraCallback;
import jalsania.database.entities.geofences.Geofence;
import jalsania.database.entities.geofences.GeofenceActivity;
import jalsania.database.entities.geofences.GeofenceActivityDao;
import jalsania.database.entities.geofences.GeofenceDao;
import jalsania.database.entities.geofences.GeofenceDriver;
import jalsania.database.entities.geofences.GeofenceDriverDao;
import jalsania.database.entities.geofences.GeofenceGroup;
import jalsania.database.entities.geofences.GeofenceGroupDao;
import jalsania.database.entities.geofences.GeofenceNotification;
import jalsania.database.entities.geofences.GeofenceNotificationDao;
import jalsania.database.entities.geofences.GeofenceTracker;
import jalsania.database.entities.geofences.GeofenceTrackerDao;
import jalsania.database.entities.global_filter_preset.GlobalFilterPreset;
import jalsania.database.entities.global_filter_preset.GlobalFilterPresetDAO;
import jalsania.database.entities.global_filter_preset.fields.AlertType;
import jalsania.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions;
import jalsania.database.entities.industry.options.IndustryDao;
import jalsania.database.entities.industry.options.PrimaryAndSecondaryIndustryOption;
import jalsania.database.entities.industry.options.PrimaryIndustry;
import jalsania.database.entities.industry.options.SecondaryIndustry;
import jalsania.database.entities.industry.selected_industry_option.SelectedIndustryDao;
import jalsania.database.entities.industry.selected_industry_option.SelectedIndustryOption;
import jalsania.database.entities.maintenance_reminders.MaintenanceReminder;
import jalsania.database.entities.maintenance_reminders.MaintenanceReminderDao;
import jalsania.database.entities.map_tool_settings.MapToolSettings;
import jalsania.database.entities.map_tool_settings.MapToolSettingsDao;
import jalsania.database.entities.map_tool_settings.MapToolValues;
import jalsania.database.entities.tracker_group.TrackerGroup;
import jalsania.database.entities.tracker_group.TrackerGroupDao;
import jalsania.database.entities.trackers.Tracker;
import jalsania.database.entities.trackers.TrackerDao;
import jalsania.google_analytics.JalsaniaGAEventLogger;
import jalsania.util.StringUtil;
import jalsania.util.TimeUtil;
import jalsania.webservice._old_services.AlertService;
import jalsania.webservice._old_services.MapService;
import jalsania.webservice._old_services.models.AlertDetailModel;
import jalsania.webservice._old_services.models.alerts.AlertDataModel;
import jalsania.webservice._old_services.models.alerts.AlertModel;
import jalsania.webservice._old_services.models.maintenance.Maintenance;
import jalsania.webservice._old_services.util.UserMessageException;
import jalsania.webservice.authorized.AuthorizedServiceGenerator;
import jalsania.webservice.authorized.camera.CameraAPI;
import jalsania.webservice.authorized.camera.model.WS_CameraResponse;
import jalsania.webservice.authorized.geofences.CreateGeofenceResponse;
import jalsania.webservice.authorized.geofences.DeleteGeofenceResponse;
import jalsania.webservice.authorized.geofences.GeofenceAPI;
import jalsania.webservice.authorized.geofences.model.WS_GeofenceNotificationUpdateInfo;
import jalsania.webservice.authorized.industry_selection.IndustrySelectionAPI;
import jalsania.webservice.authorized.trackers.TrackerAPI;
import jalsania.webservice.authorized.trackers.model.tracker_detail.WS_TrackerDetailNoOdometerBody;
import jalsania.webservice.authorized.trackers.model.tracker_detail.WS_TrackerDetailResponse;
import jalsania.webservice.authorized.trackers.model.tracker_detail.WS_TrackerDetailWithOdometerBody;
import jalsania.webservice.authorized.trackers.model.tracker_position.WS_TrackerPosition;
import jalsania.webservice.authorized.trackers.model.tracker_position.WS_TrackerPositionsResponse;
import jalsania.webservice.util.EmptyBody;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds one DAO per table, each obtained once from the same database instance in the constructor.
 * Every method and inner task works through these shared references.
 */
public class IxvatroRepo {
    private Application app;
    private IxvatroDatabase db;
    private GlobalFilterPresetDAO globalFilterPresetDao;
    private TrackerDao trackerDao;
    private TrackerGroupDao trackerGroupDao;
    private MapToolSettingsDao mapToolSettingsDao;
    private AlertDao alertDao;
    private MaintenanceReminderDao maintenanceReminderDao;
    private IndustryDao industryDao;
    private SelectedIndustryDao selectedIndustryDao;
    private CameraDao cameraDao;
    private GeofenceDao geofenceDao;
    private GeofenceActivityDao geofenceActivityDao;
    private GeofenceGroupDao geofenceGroupDao;
    private GeofenceDriverDao geofenceDriverDao;
    private GeofenceTrackerDao geofenceTrackerDao;
    private GeofenceNotificationDao geofenceNotificationDao;

    /**
     * Shared pool for most DAO writes coming from network callbacks and from
     * initializeDatabaseDefaultValues. With four threads, tasks submitted here can run at the same
     * time and finish in any order, so the order of submission says nothing about the order of
     * writes.
     */
    final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);
    /**
     * Separate pool used only for storing geofences after a successful create or update call, so
     * those inserts do not queue behind the shared pool.
     */
    final ExecutorService geofenceDatabaseWriteExecutor = Executors.newFixedThreadPool(2);
    /**
     * Pool for storing pages of geofence activity. Two threads let one page be written while
     * fetchNext is already waiting on the request for the previous day.
     */
    final ExecutorService geofenceActivityDatabaseWriteExecutor = Executors.newFixedThreadPool(2);

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * repository to every thread.
     */
    private static volatile IxvatroRepo INSTANCE;

    /**
     * Cached tracker client built lazily by getTrackerService. It keeps the auth token and server
     * URL that were current when it was created.
     */
    private TrackerAPI trackerService;

    /**
     * Upper bound on the number of one-day activity requests that a single fetchNext chain may
     * send.
     */
    private static final int DAYS_TO_FETCH = 60;
    /**
     * Time the last throttled geofence request was sent, or -1 before the first one. It is read
     * and written only by the non-initial branch of fetchAndStoreGeofencesAndActivities.
     */
    private long lastGeofenceFetch = -1;
    /**
     * One day in milliseconds, 86,400,000. Each fetchNext step moves its window end back by this
     * amount.
     */
    long oneDayMillis = 24 * 60 * 60 * 1000;

    /**
     * Private so that getInstance is the only way to obtain a repository. Each DAO is looked up
     * once here and reused for the lifetime of the process.
     */
    private IxvatroRepo(Application app){
        this.app = app;

        db = IxvatroDatabase.getInstance(app);
        globalFilterPresetDao = db.filterDao();
        trackerDao = db.trackerDao();
        trackerGroupDao = db.trackerGroupDao();
        mapToolSettingsDao = db.mapToolSettingsDao();
        alertDao = db.alertDao();
        maintenanceReminderDao = db.maintenanceReminderDao();
        industryDao = db.industryDao();
        selectedIndustryDao = db.selectedIndustryOption();
        cameraDao = db.cameraDao();
        geofenceDao = db.geofenceDao();
        geofenceActivityDao = db.geofenceActivityDao();
        geofenceGroupDao = db.geofenceGroupDao();
        geofenceDriverDao = db.geofenceDriverDao();
        geofenceTrackerDao = db.geofenceTrackerDao();
        geofenceNotificationDao = db.geofenceNotificationDao();
    }

    /**
     * The Application passed on the first call is the one kept, and the argument on later calls is
     * ignored. The outer null check skips the lock once the instance exists. The inner check stops
     * two threads that both saw null from each building a repository.
     */
    public static IxvatroRepo getInstance(Application app) {
        if(INSTANCE == null) {
            synchronized (IxvatroRepo.class) {
                if(INSTANCE == null) {
                    INSTANCE = new IxvatroRepo(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Seeds first-run defaults on the shared pool: a filter preset and map settings when they are
     * missing, and the given groups plus a group with id 0 named All when no tracker groups are
     * stored. The caller's list is changed in place. Example: groups 5 and 7 become 0, 5, 7, and
     * presets whose group selection is empty or contains 0 then select ids 0, 5 and 7.
     */
    public void initializeDatabaseDefaultValues(List<TrackerGroup> groups) {
        databaseWriteExecutor.execute(() -> {
           // These synchronous reads are allowed because the lambda runs on a pool thread rather
           // than the main thread.
           GlobalFilterPreset preset = globalFilterPresetDao.getSelectedPresetNoLiveData();
           MapToolSettings mapSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();

           if(preset == null) {
               globalFilterPresetDao.insert(new GlobalFilterPreset());
           }

           if(mapSettings == null) {
               // The same DAO call that changes the settings row is used here to create it when it
               // is missing.
               mapToolSettingsDao.updateMapToolSettings(new MapToolSettings());
           }

           List<TrackerGroup> trackerGroupsNoLiveData = trackerGroupDao.getAllTrackerGroupsNotLiveData();
           // Groups are seeded only when the group table is empty. A later call after groups exist
           // therefore leaves both the groups and the presets' group selections untouched.
           if(trackerGroupsNoLiveData == null || trackerGroupsNoLiveData.size() == 0) {
                // Add default "All" tracker group
               groups.add(0, new TrackerGroup(0L, "All"));

               trackerGroupDao.addGroups(groups);

               List<Long> groupIds = new ArrayList<>();
               for (TrackerGroup g : groups) {
                   groupIds.add(g.id);
               }
               // Runs on the same pool thread right after the group insert, so the tracker lookup
               // inside sees the groups that were just stored.
               updateFiltersToSelectAll(groupIds);
           }
        });
    }

    /**
     * Builds the client on first use from the token and server URL stored in UserCredentialRepo,
     * then reuses it. After clearWebservices, the next call builds a fresh client from whatever
     * credentials are stored at that moment.
     */
    public TrackerAPI getTrackerService() {
        if(trackerService == null) {
            UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
            trackerService = AuthorizedServiceGenerator.createService(TrackerAPI.class,
                    userRepo.getAuthToken(),
                    userRepo.getServerUrl());
        }

        return trackerService;
    }

    /**
     * Replaces the cached client outright. Later tracker calls then use this token and server URL
     * whatever UserCredentialRepo holds.
     */
    public void createTrackerWebservice(String authToken, String serverURL) {
        trackerService = AuthorizedServiceGenerator.createService(TrackerAPI.class,
                authToken, serverURL);
    }

    /**
     * Must run off the main thread, because it reads and writes presets synchronously. Every
     * preset whose group selection is empty or contains the All id 0 is switched to the given ids,
     * and its full tracker list is rebuilt from those groups. Tracker and driver selections are
     * filled only where they are empty, while the list of available drivers is always reset from
     * the selected trackers. Presets that name specific groups are left alone.
     */
    private void updateFiltersToSelectAll(List<Long> groupIds) {
        List<GlobalFilterPreset> allPresetsNoLiveData = globalFilterPresetDao.getAllNotLiveData();
        for(GlobalFilterPreset preset : allPresetsNoLiveData) {
            if (preset.groupFilter.selectedGroupIds.contains(0L) || preset.groupFilter.selectedGroupIds.isEmpty()) {
                preset.groupFilter.selectedGroupIds = groupIds;

                List<Tracker> trackers = trackerDao.getFilteredTrackersByGroupsNoLiveData(groupIds);

                if(preset.trackerFilter.getSelectedTrackers().isEmpty()) {
                    preset.trackerFilter.setSelectedTrackers(trackers);
                }

                if(preset.driverFilter.getSelectedDrivers().isEmpty()) {
                    // Drivers are derived from the tracker selection settled just above, so the
                    // tracker step has to come first.
                    preset.driverFilter.setSelectedDrivers(preset.trackerFilter.getSelectedAppDrivers());
                }

                preset.trackerFilter.setAllTrackers(trackers);
                preset.driverFilter.setAllDrivers(preset.trackerFilter.getSelectedAppDrivers());

                globalFilterPresetDao.update(preset);
            }
        }
    }

    ////// Industry Option Methods //////
    public void syncIndustrySelectionData() {
        // Sends two independent requests: one for the available industry options and one for the
        // account's current choice. They may complete in either order, and each stores only its
        // own result.
        IndustrySelectionAPI industrySelectionService = AuthorizedServiceGenerator.createService(
                IndustrySelectionAPI.class, app);

        // Check Primary Industry options
        Call<List<PrimaryIndustry>> piCall = industrySelectionService.getIndustryOptions();
        piCall.enqueue(new Callback<List<PrimaryIndustry>>() {
            @Override
            public void onResponse(Call<List<PrimaryIndustry>> call, Response<List<PrimaryIndustry>> response) {
                int statusCode = response.code();

                // Only a 200 reply with a body is stored. Any other code is logged, and the stored
                // options stay as they were.
                if (statusCode == 200 && response.body() != null) {
                    List<PrimaryIndustry> primaryIndustryList = response.body();
                    databaseWriteExecutor.execute(() -> {
                        industryDao.insert(primaryIndustryList);
                    });

                    Log.d("", "");
                } else {
                    Log.d("getIndustryOptions Error", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<List<PrimaryIndustry>> call, Throwable t) {

            }
        });

        // Check selected Industry options
        Call<SelectedIndustryOption> siCall = industrySelectionService.getSelectedOptionNames();
        siCall.enqueue(new Callback<SelectedIndustryOption>() {
            @Override
            public void onResponse(Call<SelectedIndustryOption> call, Response<SelectedIndustryOption> response) {
                int statusCode = response.code();

                if (statusCode == 200 && response.body() != null) {
                    SelectedIndustryOption selectedIndustryOption = response.body();
                    // Goes through the helper so that the write happens on the shared pool instead
                    // of on the callback thread.
                    _updateSelectedIndustryOption(selectedIndustryOption);
                } else {
                    Log.d("getSelectedOptionNames Error", String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<SelectedIndustryOption> call, Throwable t) {

            }
        });
    }

   /**
    * Each time the joined option rows change, builds a flat list of primary options with their
    * secondary options attached, so observers get PrimaryIndustry objects that carry their own
    * sub-options. Example: two primaries with three and zero secondaries give a two-item list
    * whose items hold three and zero secondaries.
    */
   public LiveData<List<PrimaryIndustry>> getIndustryOptions() {
       return Transformations.switchMap(industryDao.getIndustryOptions(), piData -> {
           List<PrimaryIndustry> primaryIndustryList = new ArrayList<>();
           for (PrimaryAndSecondaryIndustryOption piOption : piData) {
               piOption.primaryIndustry.setSecondaryIndustries(piOption.secondaryIndustries);

               primaryIndustryList.add(piOption.primaryIndustry);
           }
           // switchMap has to return LiveData, so the built list is wrapped in a MutableLiveData
           // that already holds it.
           return new MutableLiveData<>(primaryIndustryList);
       });
   }

    public LiveData<SelectedIndustryOption> getSelectedIndustryOption() {
        return selectedIndustryDao.getSelectedIndustryOption();
    }

    /**
     * Stores the selection received from the server on the shared pool. syncIndustrySelectionData
     * calls it.
     */
    private void _updateSelectedIndustryOption(SelectedIndustryOption selectedIndustryOptions) {
        databaseWriteExecutor.execute(() -> {
           selectedIndustryDao.updateSelectedOption(selectedIndustryOptions);
        });
    }

    /**
     * On the shared pool, reads the stored selection, changes only the fleet size name, saves it
     * and then posts the whole selection to the server. If no selection row exists yet, nothing is
     * saved or sent. The local save comes before the request and is kept whatever the server
     * answers.
     */
    public void updateFleetSizeOption(String selectedFleetSize) {
        databaseWriteExecutor.execute(() -> {
            SelectedIndustryOption selectedIndustryOption = selectedIndustryDao.sync_getSelectedIndustryOption();
            if(selectedIndustryOption == null) {
                return;
            }
            selectedIndustryOption.setFleetSizeOptionName(selectedFleetSize);
            selectedIndustryDao.updateSelectedOption(selectedIndustryOption);

            IndustrySelectionAPI industrySelectionService = AuthorizedServiceGenerator.createService(
                    IndustrySelectionAPI.class, app);
            // getPost is called after the local change, so the request carries the new fleet size
            // together with the other stored choices.
            Call<EmptyBody> myCall = industrySelectionService.postSelectedOption(selectedIndustryOption.getPost());
            myCall.enqueue(new Callback<EmptyBody>() {
                @Override
                public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                }

                @Override
                public void onFailure(Call<EmptyBody> call, Throwable t) {
                }
            });
        });
    }

    /**
     * Same flow as updateFleetSizeOption, but for the industry pair. The primary name is always
     * replaced, and a null secondary clears the stored secondary name instead of keeping the old
     * one.
     */
    public void updateSelectedIndustryOption(PrimaryIndustry selectedPrimaryIndustry, SecondaryIndustry selectedSecondaryIndustry) {
        databaseWriteExecutor.execute(() -> {
            SelectedIndustryOption selectedIndustryOption = selectedIndustryDao.sync_getSelectedIndustryOption();
            if(selectedIndustryOption == null) {
                return;
            }
            selectedIndustryOption.setPrimaryOptionName(selectedPrimaryIndustry.getOptionName());
            if(selectedSecondaryIndustry == null) {
                selectedIndustryOption.setSecondaryOptionName(null);
            } else {
                selectedIndustryOption.setSecondaryOptionName(selectedSecondaryIndustry.getOptionName());
            }
            selectedIndustryDao.updateSelectedOption(selectedIndustryOption);

            IndustrySelectionAPI industrySelectionService = AuthorizedServiceGenerator.createService(
                    IndustrySelectionAPI.class, app);
            Call<EmptyBody> myCall = industrySelectionService.postSelectedOption(selectedIndustryOption.getPost());
            myCall.enqueue(new Callback<EmptyBody>() {
                @Override
                public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                }

                @Override
                public void onFailure(Call<EmptyBody> call, Throwable t) {
                }
            });
        });
    }

    //// Camera Methods ////

    public void fetchAndStoreCameras(Long companyId) {
        // Stores cameras only when the HTTP call succeeded and the status code inside the body is
        // the string OK. Any other reply leaves the camera table unchanged.
        CameraAPI cameraWebservice = AuthorizedServiceGenerator.createService(CameraAPI.class, app);
        Call<WS_CameraResponse> allCameras = cameraWebservice.getAllCompanyCameras(companyId);
        allCameras.enqueue(new Callback<WS_CameraResponse>() {
            @Override
            public void onResponse(Call<WS_CameraResponse> call, Response<WS_CameraResponse> response) {
                try {
                    if(response.isSuccessful()) {
                        if(response.body().getStatusCode().equals("OK")) {
                            final List<Camera> cameraList = response.body().getCameras();
                            databaseWriteExecutor.execute(() -> cameraDao.insertCameras(cameraList));
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(Call<WS_CameraResponse> call, Throwable t) {
                Log.d("", "");
            }
        });
    }

    /**
     * Reads on the shared pool and hands the result back through the main looper, so the callback
     * can touch views. The Handler is created before the task is queued, which binds it to the
     * main looper whatever thread called this method.
     */
    public void fetchDatabaseForAssignedCamera(Long driverId, FetchAssignedCameraCallback fetchCameraCallback) {
        Handler mHandler = new Handler(app.getMainLooper());
        databaseWriteExecutor.execute(() -> {
            Camera camera = cameraDao.getCameraAssignedToDriver(driverId);
            mHandler.post(() -> {
                fetchCameraCallback.fetchedAssignedCamera(camera);
            });
        });
    }

    /**
     * Observable form of the same lookup, which emits again whenever the camera table changes.
     */
    public LiveData<Camera> fetchDatabaseForAssignedCameraAsync(Long driverId) {
        return cameraDao.getCameraAssignedToDriverAsync(driverId);
    }

    /**
     * Same pool-then-main-looper hand-off as fetchDatabaseForAssignedCamera, here for the full
     * camera list.
     */
    public void getAllCameras(FetchAllCamerasCallback fetchCameraCallback) {
        Handler mHandler = new Handler(app.getMainLooper());
        databaseWriteExecutor.execute(() -> {
            List<Camera> cameraList = cameraDao.getAllCameras();
            mHandler.post(() -> {
                fetchCameraCallback.fetchedAllCameras(cameraList);
            });
        });
    }

    /// Geofence Methods ///
    public LiveData<List<GeofenceActivity>> getGeofenceActivitiesFromDatabase()
    {
        // Observed by the screens that list geofence activity. fetchNext fills the table behind
        // it.
        return geofenceActivityDao.getGeofenceActivities();
    }

    /**
     * Reads geofences through the activity DAO, while geofence writes go through geofenceDao. Both
     * DAOs come from the same database instance.
     */
    public LiveData<List<Geofence>> getGeofencesFromDatabase() { return geofenceActivityDao.getGeofences(); }

    /**
     * With initialFetch, the geofence list is requested at once and stored without fetching any
     * activity. Otherwise calls are throttled to one every five minutes (300,000 ms), and after a
     * successful store the activity history is fetched as well. Example: a call 200,000 ms after
     * the last request does nothing, while a call at 300,000 ms or later goes ahead.
     */
    public void fetchAndStoreGeofencesAndActivities(boolean initialFetch) {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);

        if (initialFetch) {
            Call<List<Geofence>> geofenceCall = geofencesWebservice.getGeofences();
            geofenceCall.enqueue(new Callback<List<Geofence>>() {
                @Override
                public void onResponse(Call<List<Geofence>> call, Response<List<Geofence>> response) {
                    if (response.code() == 200) {
                        try {
                            List<Geofence> geofences = response.body();
                            databaseWriteExecutor.execute(() -> geofenceDao.insertAndDeleteDifference(geofences));
                        } catch (Exception ex) { }
                    }
                }

                @Override
                public void onFailure(Call<List<Geofence>> call, Throwable t) {
                }
            });
        } else {
            long currentTime = System.currentTimeMillis();
            if ((lastGeofenceFetch == -1) || ((currentTime - lastGeofenceFetch) >= (5 * 60 * 1000))) {
                // The timestamp is set when the request is sent, not when it succeeds, so a failed
                // request also starts the five-minute window.
                lastGeofenceFetch = System.currentTimeMillis();
                Call<List<Geofence>> geofenceCall = geofencesWebservice.getGeofences();
                geofenceCall.enqueue(new Callback<List<Geofence>>() {
                    @Override
                    public void onResponse(Call<List<Geofence>> call, Response<List<Geofence>> response) {
                        if (response.code() == 200) {
                            try {
                                List<Geofence> geofences = response.body();
                                final Handler handler = new Handler(app.getMainLooper());
                                databaseWriteExecutor.execute(() -> {
                                    geofenceDao.insertAndDeleteDifference(geofences);
                                    // The activity fetch starts only after the geofence insert has
                                    // finished, and it is launched from the main looper rather
                                    // than from the pool thread.
                                    handler.post(() -> fetchAndStoreGeofenceActivities());
                                });
                            } catch (Exception ex) { }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Geofence>> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * The local row is removed only when the server answers 204. Any other code or a network
     * failure leaves it stored.
     */
    public void deleteGeofence(Geofence geofence) {
        GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<DeleteGeofenceResponse> deleteGeofenceCall = geofenceAPI.deleteGeofence(geofence.getId());
        deleteGeofenceCall.enqueue(new Callback<DeleteGeofenceResponse>() {
            @Override
            public void onResponse(Call<DeleteGeofenceResponse> call, Response<DeleteGeofenceResponse> response) {
                if (response.code() == 204) {
                    ExecutorService deleteFenceExecutor = Executors.newFixedThreadPool(1);
                    deleteFenceExecutor.execute(() -> geofenceDao.deleteGeofence(geofence));
                }
            }

            @Override
            public void onFailure(Call<DeleteGeofenceResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Looks up a single geofence by its UUID string id, as an observable value.
     */
    public LiveData<Geofence> getGeofence(String geofenceUUID) {
        return geofenceDao.getGeofence(geofenceUUID);
    }

    /**
     * The callback receives every response that arrives, before any local write. On 201 with a
     * body, the server-assigned UUID is set on the passed geofence, changing the caller's object,
     * and that object is then inserted locally. A network failure stores nothing and is not
     * reported to the callback.
     */
    public void createGeofence(PostNewGeofenceCallback postNewGeofenceCallback, Geofence geofence) {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<CreateGeofenceResponse> createGeofenceCall = geofencesWebservice.createGeofence(geofence);
        createGeofenceCall.enqueue(new Callback<CreateGeofenceResponse>() {
            @Override
            public void onResponse(Call<CreateGeofenceResponse> call, Response<CreateGeofenceResponse> response) {
                postNewGeofenceCallback.receivedResponse(response);
                if (response.code() == 201) {
                    if (response.body() != null) {
                        String geofenceUUID = response.body().getGeofenceUUID();
                        geofence.setId(geofenceUUID);
                        geofenceDatabaseWriteExecutor.execute(() -> geofenceDao.insert(geofence));
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateGeofenceResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the geofence and, on 200 or 204, stores the object that was sent rather than the
     * response body. The local row therefore matches what the client submitted.
     */
    public void updateGeofence(Geofence geofence) {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<Geofence> updateGeofenceCall = geofencesWebservice.updateGeofence(geofence.getId(), geofence);
        updateGeofenceCall.enqueue(new Callback<Geofence>() {
            @Override
            public void onResponse(Call<Geofence> call, Response<Geofence> response) {
                if ((response.code() == 200) || (response.code() == 204)) {
                    geofenceDatabaseWriteExecutor.execute(() -> geofenceDao.insert(geofence));
                }
            }

            @Override
            public void onFailure(Call<Geofence> call, Throwable t) {
            }
        });
    }

    /**
     * Starts a new backward chain at the current time with a fetch count of zero.
     */
    public void fetchAndStoreGeofenceActivities() {
        fetchNext(0, System.currentTimeMillis());
    }

    /**
     * Requests one window of activity. On a 200 it immediately starts the request for the window
     * one day earlier, before storing this page, so pages are written while later requests are in
     * flight. The chain ends after DAYS_TO_FETCH requests, on a non-200 reply, on a network
     * failure, or as soon as the user is logged out. Example: call 0 ends at now, call 1 at now
     * minus 86,400,000 ms, and the call with count 60 returns at once, so at most 60 requests go
     * out.
     */
    private void fetchNext(int currentNumberOfFetches, long endTime) {
        // Loads one day's worth of data per call, going back from newest to oldest
        UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
        boolean isUserLoggedIn = userRepo.isUserLoggedIn();

        if(!isUserLoggedIn) { // If user is not logged in. Disrupt the cycle in order to stop wasting battery drain.
            return;
        }

        if(currentNumberOfFetches == DAYS_TO_FETCH) {
            return; // Quickest way to ensure no more calls can be made.
        }
        // Held in a local variable because the anonymous callback can only capture effectively
        // final values.
        int numberOfFetches = currentNumberOfFetches + 1;
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        // The start bound is endTime minus one day and the end bound is endTime itself. Each is
        // passed through TimeUtil before being turned into milliseconds.
        Call<List<GeofenceActivity>> call = geofencesWebservice.getGeofenceActivity(TimeUtil.getCustomStartDate(new Date(endTime-oneDayMillis)).getTime(),
                TimeUtil.getCustomEndDate(new Date(endTime)).getTime());
        call.enqueue(new Callback<List<GeofenceActivity>>() {
            @Override
            public void onResponse(Call<List<GeofenceActivity>> call, Response<List<GeofenceActivity>> response) {
                int statusCode = response.code();
                if (statusCode == 200) {
                    final List<GeofenceActivity> geofenceActivityList = response.body();
                    // The next request is chained before this page is stored, so a slow insert
                    // never delays the walk back through the days.
                    fetchNext(numberOfFetches, endTime - oneDayMillis);
                    geofenceActivityDatabaseWriteExecutor.execute(() -> {
                        try {
                            // The whole page is inserted first. If a constraint fails, each
                            // activity is retried on its own and any that still conflict are
                            // skipped, so one clashing row does not lose the rest. Example: a page
                            // of 10 with one conflicting row falls back to 10 single inserts, and
                            // the 9 that pass are kept.
                            geofenceActivityDao.insert(geofenceActivityList);
                        } catch (SQLiteConstraintException ex) {
                            for (GeofenceActivity ga : geofenceActivityList) {
                                try {
                                    geofenceActivityDao.insert(ga);
                                } catch (SQLiteConstraintException e) { }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<List<GeofenceActivity>> call, Throwable t) {
            }
        });
    }

    /**
     * Activities for a single driver, observed as LiveData.
     */
    public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivities(Long driverId) {
        return geofenceActivityDao.getFilteredGeofenceActivityByDriver(driverId);
    }

    /**
     * Activities within the date bounds for the given vehicle-driver ids, in the DAO's default
     * order.
     */
    public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivities(Long startDate, Long endDate, List<Long> vehicleDriverIds) {
        return geofenceActivityDao.getFilteredGeofenceActivityByDateAndDriverIds(startDate, endDate, vehicleDriverIds);
    }

    /**
     * Same date and driver filter, with the sort direction chosen by isAscending.
     */
    public LiveData<List<GeofenceActivity>> getFilteredGeofenceActivities(Long startDate, Long endDate, List<Long> vehicleDriverIds, boolean isAscending) {
        return geofenceActivityDao.getFilteredGeofenceActivityByDateAndDriverIds(startDate, endDate, vehicleDriverIds, isAscending);
    }

    /**
     * Stores the server's geofence groups on a 200 reply. Other replies and failures keep the
     * groups already stored.
     */
    public void fetchAndStoreGeofenceGroups() {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<List<GeofenceGroup>> geofenceGroupsCall = geofencesWebservice.getGroups();
        geofenceGroupsCall.enqueue(new Callback<List<GeofenceGroup>>() {
            @Override
            public void onResponse(Call<List<GeofenceGroup>> call, Response<List<GeofenceGroup>> response) {
                if (response.code() == 200) {
                    List<GeofenceGroup> groups = response.body();
                    databaseWriteExecutor.execute(() -> geofenceGroupDao.insert(groups));
                }
            }

            @Override
            public void onFailure(Call<List<GeofenceGroup>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<GeofenceGroup>> getAllGeofenceGroups() {
        return geofenceGroupDao.getAllGroups();
    }

    /**
     * Stores the server's geofence driver list on a 200 reply. Other replies and failures keep the
     * stored drivers.
     */
    public void fetchAndStoreGeofenceDrivers() {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<List<GeofenceDriver>> geofenceDriversCall = geofencesWebservice.getDrivers();
        geofenceDriversCall.enqueue(new Callback<List<GeofenceDriver>>() {
            @Override
            public void onResponse(Call<List<GeofenceDriver>> call, Response<List<GeofenceDriver>> response) {
                if (response.code() == 200) {
                    final List<GeofenceDriver> drivers = response.body();
                    databaseWriteExecutor.execute(() -> geofenceDriverDao.insert(drivers));
                }
            }

            @Override
            public void onFailure(Call<List<GeofenceDriver>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<GeofenceDriver>> getAllGeofenceDrivers() {
        return geofenceDriverDao.getAllDrivers();
    }

    /**
     * Stores the server's geofence tracker list on a 200 reply. Other replies and failures keep
     * the stored trackers.
     */
    public void fetchAndStoreGeofenceTrackers() {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<List<GeofenceTracker>> geofenceTrackersCall = geofencesWebservice.getTrackers();
        geofenceTrackersCall.enqueue(new Callback<List<GeofenceTracker>>() {
            @Override
            public void onResponse(Call<List<GeofenceTracker>> call, Response<List<GeofenceTracker>> response) {
                if (response.code() == 200) {
                    final List<GeofenceTracker> trackers = response.body();
                    databaseWriteExecutor.execute(() -> geofenceTrackerDao.insert(trackers));
                }
            }

            @Override
            public void onFailure(Call<List<GeofenceTracker>> call, Throwable t) {
            }
        });
    }

    public LiveData<List<GeofenceTracker>> getGeofenceTrackers() {
        return geofenceTrackerDao.getAllTrackers();
    }

    /**
     * On 200, stores the notification settings tagged with the geofence UUID, because
     * getGeofenceNotification looks them up by that UUID. On 404, no settings exist yet, so a
     * default set is sent to the server and its reply is stored the same way. Other codes and
     * failures store nothing.
     */
    public void fetchAndStoreGeofenceNotifications(String geofenceUUID) {
        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
        Call<GeofenceNotification> geofenceNotificationsCall = geofencesWebservice.getGeofenceNotifications(geofenceUUID);
        geofenceNotificationsCall.enqueue(new Callback<GeofenceNotification>() {
            @Override
            public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
                if (response.code() == 200) {
                    GeofenceNotification notification = response.body();
                    notification.setGeofenceUUID(geofenceUUID);
                    databaseWriteExecutor.execute(() -> geofenceNotificationDao.insert(notification));
                } else if (response.code() == 404) {
                    // If no notification data is available, send empty notification data to the server to create it
                    WS_GeofenceNotificationUpdateInfo updateInfo = new WS_GeofenceNotificationUpdateInfo(
                            geofenceUUID,  // NotificationTitle
                            new ArrayList<>(),  // Trackers
                            new ArrayList<>(),  // Drivers
                            new ArrayList<>(),  // Groups
                            true,  // MonitorAll
                            new ArrayList<>(),  // EmailAlerts
                            new ArrayList<>(),  // AppAlerts
                            new ArrayList<>(),  // TextAlerts
                            "Immediate"  // DeliverySpeed
                    );

                    // The default set uses the geofence UUID as the title and monitors everything.
                    // It has no trackers, drivers, groups or alert recipients, and uses immediate
                    // delivery.
                    Call<GeofenceNotification> updateNotificationsCall = geofencesWebservice.updateGeofenceNotifications(geofenceUUID, updateInfo);
                    updateNotificationsCall.enqueue(new Callback<GeofenceNotification>() {
                        @Override
                        public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
                            if (response.code() == 200) {
                                GeofenceNotification notification = response.body();
                                notification.setGeofenceUUID(geofenceUUID);
                                databaseWriteExecutor.execute(() -> geofenceNotificationDao.insert(notification));
                            }
                        }

                        @Override
                        public void onFailure(Call<GeofenceNotification> call, Throwable t) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GeofenceNotification> call, Throwable t) {
            }
        });
    }

    public LiveData<GeofenceNotification> getGeofenceNotification(String geofenceUUID) {
        return geofenceNotificationDao.getNotification(geofenceUUID);
    }

    /**
     * Copies the editable fields of the stored notification into the update body, always with
     * Immediate delivery. On 200 with a body, it stores the server's version tagged with the same
     * UUID, so the local row reflects what the server accepted rather than what was sent.
     */
    public void updateGeofenceNotification(GeofenceNotification notification) {

        GeofenceAPI geofencesWebservice = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);

        WS_GeofenceNotificationUpdateInfo updateInfo = new WS_GeofenceNotificationUpdateInfo(
                notification.getNotificationName(),  // NotificationTitle
                notification.getTrackers(),  // Trackers
                notification.getDrivers(),  // Drivers
                notification.getGroups(),  // Groups
                notification.getMonitorAll(),  // MonitorAll
                notification.getEmailAlerts(),  // EmailAlerts
                notification.getAppAlerts(),  // AppAlerts
                notification.getTextAlerts(),  // TextAlerts
                "Immediate"  // DeliverySpeed
        );

        Call<GeofenceNotification> updateNotificationsCall = geofencesWebservice.updateGeofenceNotifications(notification.getGeofenceUUID(), updateInfo);
        updateNotificationsCall.enqueue(new Callback<GeofenceNotification>() {
            @Override
            public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        GeofenceNotification updatedNotification = response.body();
                        updatedNotification.setGeofenceUUID(notification.getGeofenceUUID());
                        databaseWriteExecutor.execute(() -> geofenceNotificationDao.insert(updatedNotification));
                    }
                }
            }

            @Override
            public void onFailure(Call<GeofenceNotification> call, Throwable t) {
                // A network failure is only printed, and the stored notification stays as it was
                // before the edit.
                t.printStackTrace();
            }
        });
    }

    /// MapToolSettings Methods ///

    public LiveData<MapToolSettings> getMapToolSettings() {
        // The single map settings row, as LiveData. initializeDatabaseDefaultValues creates it on
        // first run.
        return mapToolSettingsDao.getMapToolSettings();
    }

    /**
     * Each map setting is changed by its own AsyncTask. The task reads the single settings row,
     * changes one field and writes it back, and does nothing if the row is missing.
     */
    public void updateMapType(MapToolValues.MapType mapType) {
        new UpdateMapTypeSettingsAsyncTask(mapToolSettingsDao, mapType).execute();
    }

    public void updateZoomLevel(MapToolValues.ZoomLevel zoomLevel) {
        new UpdateDefaultZoomLevelAsyncTask(mapToolSettingsDao, zoomLevel).execute();
    }

    public void updateShowTraffic(boolean showTraffic) {
        new UpdateMapShowTrafficSettingAsyncTask(mapToolSettingsDao, showTraffic).execute();
    }

    public void updateShowClustering(boolean showClustering) {
        new UpdateMapShowClusteringSettingAsyncTask(mapToolSettingsDao, showClustering).execute();
    }

    public void updateTrackerLabelsOption(String labelsOption) {
        new UpdateMapShowTrackerLabelsSettingAsyncTask(mapToolSettingsDao, labelsOption).execute();
    }

    /**
     * Fetches current positions and keeps only those that have both coordinates. For the Driver
     * role, it keeps only the first position that belongs to the logged-in driver. A non-empty
     * result is stored on the shared pool together with any preset change it needs. An empty
     * result writes nothing, so the trackers already stored remain.
     */
    public void fetchTrackers() {
        // Web Service call
        UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
        UserRole currentUserRole = userRepo.getLoggedInUserRole();
        // A missing role counts as not being a driver, so such a user sees every tracker that has
        // a position.
        final boolean isDriver = currentUserRole != null && currentUserRole.equals(UserRole.Driver);

        getTrackerService().getTrackerPositions(EmptyBody.empty)
                 .enqueue(new Callback<WS_TrackerPositionsResponse>() {
                     @Override
                     public void onResponse(Call<WS_TrackerPositionsResponse> call, Response<WS_TrackerPositionsResponse> response) {
                             try {
                                 if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {
                                     Log.e("TrackerFetch", "Success");
                                     List<WS_TrackerPosition> trackerPositions = response.body().getData().getPositions();
                                     List<Tracker> trackerList = new ArrayList<>();
                                     // Filter out any trackers without a latitude/longitude; a driver only gets their own tracker
                                     if (isDriver) {
                                         for (WS_TrackerPosition tp : trackerPositions) {
                                             if (tp.getLatitude() != null && tp.getLongitude() != null) {
                                                 if (tp.getAppDriverId() != null && tp.getAppDriverId().equals(userRepo.getDriverId())) {
                                                     trackerList.add(new Tracker(tp));
                                                     // Stops at the first match, so a driver gets at most
                                                     // one tracker even if several positions carry their
                                                     // id.
                                                     break;
                                                 }
                                             }
                                         }
                                     } else {
                                         for (WS_TrackerPosition tp : trackerPositions) {
                                             if (tp.getLatitude() != null && tp.getLongitude() != null) {
                                                 trackerList.add(new Tracker(tp));
                                             }
                                         }
                                     }

                                     if (trackerList.size() > 0) {
                                         // Add to Database
                                         databaseWriteExecutor.execute(() -> {
                                             // The preset is read on the pool thread just before
                                             // the change, so the checks below use the state
                                             // stored at write time.
                                             GlobalFilterPreset currentPreset = globalFilterPresetDao.getSelectedPresetNoLiveData();

                                             boolean shouldUpdateGlobalFilter = false;
                                             // An empty tracker selection is treated as select-all
                                             // and is filled with every fetched tracker.
                                             if (currentPreset.trackerFilter.getSelectedTrackers().isEmpty()) {
                                                 currentPreset.trackerFilter.setSelectedTrackers(trackerList);
                                                 shouldUpdateGlobalFilter = true;
                                             }

                                             // Only the counts are compared. A fetch with the same
                                             // number of trackers but different members leaves the
                                             // stored full list alone. Example: 3 stored and 4
                                             // fetched replaces the list, while 3 and 3 does not.
                                             if (currentPreset.trackerFilter.getAllTrackers().size() != trackerList.size()) {
                                                 currentPreset.trackerFilter.setAllTrackers(trackerList);
                                                 shouldUpdateGlobalFilter = true;
                                             }

                                             // Whenever either list changed, both the available
                                             // and the selected drivers are reset to the drivers
                                             // of the selected trackers, which discards any
                                             // earlier driver choice.
                                             if (shouldUpdateGlobalFilter) {
                                                 currentPreset.driverFilter.setAllDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
                                                 currentPreset.driverFilter.setSelectedDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
                                                 globalFilterPresetDao.update(currentPreset);
                                             }
                                             // The trackers themselves are inserted after the
                                             // preset update, within the same pool task.
                                             trackerDao.insert(trackerList);
                                         });
                                     }
                                 } else {
                                     // Response not successful or status code != "OK"
                                     Log.e("TrackerFetch", "Error Code: " + response.code());
                                     // Failed replies are reported through the event logger with
                                     // the raw response text and the HTTP code. The trackers table
                                     // stays unchanged.
                                     JalsaniaGAEventLogger gaEventLogger = new JalsaniaGAEventLogger(app);
                                     try {
                                         gaEventLogger.logFailedResponse("Failed Fetching Trackers", response.raw().toString(), response.code());
                                     } catch (Exception ex) {

                                     }
                                 }
                             } catch (Exception exception) {
                                 // Any exception while handling the reply, including a null body,
                                 // is reported with its stack trace instead of reaching the
                                 // caller.
                                 JalsaniaGAEventLogger gaEventLogger = new JalsaniaGAEventLogger(app);
                                 gaEventLogger.logFailedResponse("Failed Handling Trackers",Log.getStackTraceString(exception), response.code());
                             }
                     }

                     @Override
                     public void onFailure(Call<WS_TrackerPositionsResponse> call, Throwable t) {
                     }
                 });
    }

    /**
     * Downloads one alert by id in the background, stores it and passes it to the listener on the
     * main thread. The listener receives null when anything fails.
     */
    public void fetchAlertAndStoreFromNotification(SelectAlertFromNotificationListener listener, long notificationAlertId) {
        new FetchAndStoreAlertFromNotificationAsyncTask(app, listener, alertDao, notificationAlertId).execute();
    }

    /**
     * Downloads and stores the alerts that match the filters, in the background. The results reach
     * screens only through getFilteredAlerts.
     */
    public void fetchAndStoreAlerts(Long startDate, Long endDate, List<String> alertTypes, List<Long> groupIds, List<Long> vehicleDriverIds, List<Long> appDriverIds) {
        new FetchAndStoreAlertsAsyncTask(app, alertDao, startDate, endDate, alertTypes, groupIds, vehicleDriverIds, appDriverIds).execute();
    }

    /**
     * This overload passes the driver ids through to the DAO query. The next overload passes none.
     */
    public LiveData<List<Alert>> getFilteredAlerts(Long startDate, Long endDate, List<String> filteredAlertTypeCodes, List<Long> filteredGroupIds, List<Long> filteredTrackerIds, List<Long> filteredDriverIds) {
        return alertDao.getFilteredTrackers(startDate,endDate,filteredAlertTypeCodes,filteredGroupIds,filteredTrackerIds,filteredDriverIds);
    }

    public LiveData<List<Alert>> getFilteredAlerts(Long startDate, Long endDate, List<String> filteredAlertTypeCodes, List<Long> filteredGroupIds, List<Long> filteredTrackerIds) {
        return alertDao.getFilteredTrackers(startDate,endDate,filteredAlertTypeCodes,filteredGroupIds,filteredTrackerIds);
    }

    public LiveData<List<MaintenanceReminder>> getFilteredMaintenanceReminders(List<Long> groupIds, List<Long> trackerIds, List<Integer> serviceTypeIds) {
        return maintenanceReminderDao.getFilteredMaintenanceReminders(groupIds, trackerIds, serviceTypeIds);
    }

    /**
     * The callback runs on the main thread with the stored reminders, or with null if the download
     * or the insert did not succeed.
     */
    public void fetchAndStoreMaintenanceReminders(FetchMaintenanceAsyncTask.MaintenanceFetchCallback callback) {
        new FetchMaintenanceAsyncTask(app, callback, maintenanceReminderDao).execute();
    }

    public void updateMaintenanceReminder(MaintenanceReminder maintenanceReminder) {
        new UpdateMaintenanceReminderAsyncTask(maintenanceReminder, maintenanceReminderDao).execute();
    }

    /**
     * Hands the selected preset to the callback on the main thread without setting up an observer.
     */
    public void getCurrentFilterNoLiveData(GetCurrentFilterNoLiveDataAsyncTask.CurrentFilterCallback callback) {
        new GetCurrentFilterNoLiveDataAsyncTask(app, callback, globalFilterPresetDao).execute();
    }

    /**
     * Drops the cached tracker client, so the next getTrackerService call builds one from the
     * credentials stored at that time.
     */
    public void clearWebservices() {
        trackerService = null;
    }

    public LiveData<List<Tracker>> getFilteredTrackers(List<String> filteredTrackerTypes, List<Long> filteredTrackerGroups, List<String> filteredTrackerStatuses) {
        return trackerDao.getFilteredTrackers(filteredTrackerTypes, filteredTrackerGroups, filteredTrackerStatuses);
    }

    public LiveData<List<Tracker>> getFilteredTrackersByGroups(List<Long> groupIds) {
        return trackerDao.getFilteredTrackersByGroups(groupIds);
    }

    /**
     * Filters trackers by the type string Vehicle.
     */
    public LiveData<List<Tracker>> getAllVehicleTrackers() {
        return trackerDao.getVehicleTrackers("Vehicle");
    }

    public LiveData<List<TrackerGroup>> getAllTrackerGroups() {
        return trackerGroupDao.getAllTrackerGroups();
    }

    /**
     * Returns the rows directly, so it blocks the calling thread until the query finishes.
     */
    public List<TrackerGroup> getAllTrackerGroupsNotLiveData() {
        return trackerGroupDao.getAllTrackerGroupsNotLiveData();
    }

    /**
     * Writes the edited tracker locally first through UpdateTrackerAsyncTask, then sends the
     * change to the server. The local row is kept whatever the server replies. An empty VIN or
     * empty notes are sent as null. Whether the odometer string is empty decides which request
     * type is used.
     */
    public void updateTrackerDetails(Tracker updatedTracker) {
        new UpdateTrackerAsyncTask(trackerDao, updatedTracker).execute();

        // Web Service Call
        String updatedFirstName = updatedTracker.getDriverFirstName();
        String updatedLastName = updatedTracker.getDriverLastName();
        Long updatedGroupID = null;
        if (updatedTracker.getGroupId() != null) {
            updatedGroupID = updatedTracker.getGroupId();
        }
        String updateVIN = updatedTracker.getVIN();
        if (StringUtil.isNullOrEmpty(updateVIN)) {
            updateVIN = null;
        }
        Long updateOdometer = null;
        // The odometer is parsed as a whole number first, then as a decimal truncated toward zero.
        // Example: 12345 gives 12345, 12345.9 gives 12345, and text that is not a number gives
        // null.
        if (StringUtil.isNotNullOrEmpty(updatedTracker.getEstimatedOdometer())) {
            try {
                updateOdometer = Long.parseLong(updatedTracker.getEstimatedOdometer());
            } catch (NumberFormatException ex) {
                try {
                    double v = Double.parseDouble(updatedTracker.getEstimatedOdometer());
                    updateOdometer = (long) v;
                } catch (Exception e) {
                    updateOdometer = null;
                }
            }
        }
        String updateNotes = updatedTracker.getNotes();
        if (StringUtil.isNullOrEmpty(updateNotes)) {
            updateNotes = null;
        }
        boolean shouldSendOdometer = false;
        // This check looks only at the string, so a non-numeric odometer still selects the
        // with-odometer request, which then carries a null value.
        if (StringUtil.isNotNullOrEmpty(updatedTracker.getEstimatedOdometer())) {
            shouldSendOdometer = true;
        }
        UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
        if (shouldSendOdometer) {
            // The tracker's driver id is used both in the request path and in the body, next to
            // the company id of the logged-in user.
            Call<WS_TrackerDetailResponse> myCall = getTrackerService().updateTrackerDetailWithOdometer(userRepo.getCompanyId(), updatedTracker.getDriverId(), new WS_TrackerDetailWithOdometerBody(updatedFirstName, updatedLastName,
                    updateVIN, updateNotes, updatedGroupID, updateOdometer, updatedTracker.getDriverId()));
            myCall.enqueue(new Callback<WS_TrackerDetailResponse>() {
                @Override
                public void onResponse(Call<WS_TrackerDetailResponse> call, Response<WS_TrackerDetailResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            Log.d("", "");
                        }
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onFailure(Call<WS_TrackerDetailResponse> call, Throwable t) {
                }
            });
        } else {
            Call<WS_TrackerDetailResponse> myCall = getTrackerService().updateTrackerDetailNoOdometer(userRepo.getCompanyId(), updatedTracker.getDriverId(), new WS_TrackerDetailNoOdometerBody(updatedFirstName, updatedLastName,
                    updateVIN, updateNotes, updatedGroupID, updatedTracker.getDriverId()));
            myCall.enqueue(new Callback<WS_TrackerDetailResponse>() {
                @Override
                public void onResponse(Call<WS_TrackerDetailResponse> call, Response<WS_TrackerDetailResponse> response) {
                    try {
                        if (response.isSuccessful()) {
                            Log.d("", "");
                        }
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onFailure(Call<WS_TrackerDetailResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Observable lookup of one tracker group row by id.
     */
    public LiveData<TrackerGroup> getTrackerGroupName(Long trackerGroupID) { return trackerGroupDao.getTrackerGroup(trackerGroupID); }

    public LiveData<GlobalFilterPreset> getSelectedFilter() {
        return globalFilterPresetDao.getSelectedPreset();
    }

    public LiveData<List<GlobalFilterPreset>> getAllFilters() {
        return globalFilterPresetDao.getAll();
    }

    /**
     * Replaces the selected trackers of the selected preset and resets both driver lists from
     * them.
     */
    public void updateTrackerSelectedOptions(List<Tracker> selectedTrackers) {
        new UpdateTrackerSelectedOptionsAsyncTask(globalFilterPresetDao, selectedTrackers).execute();
    }

    /**
     * Changes only the selected drivers. The tracker selection and the list of available drivers
     * stay as they were.
     */
    public void updateDriverSelectedOptions(List<Tracker> selectedDrivers) {
        new UpdateDriverSelectedOptionsAsyncTask(globalFilterPresetDao, selectedDrivers).execute();
    }

    /**
     * Selects every tracker in the preset's full list and resets the drivers to match.
     */
    public void selectAllTrackersInTrackerFilter() {
        new UpdateTrackerFilterSelectAllAsyncTask(globalFilterPresetDao).execute();
    }

    public void selectAllDriversInDriverFilter() {
        new UpdateDriverFilterSelectAllAsyncTask(globalFilterPresetDao).execute();
    }

    public void updateAlertsSelectedOptions(List<AlertType> selectedAlertTypeFilters) {
        new UpdateAlertsSelectedOptionsAsyncTask(globalFilterPresetDao).execute(selectedAlertTypeFilters);
    }

    public void updateDeviceTypeSelectedOptions(ArrayList<String> selectedDeviceTypeOptions) {
        new UpdateDeviceTypeSelectedOptionsAsyncTask(globalFilterPresetDao).execute(selectedDeviceTypeOptions);
    }

    /**
     * Changing groups rebuilds the tracker list from the chosen groups and selects all of it, so
     * earlier tracker and driver choices are dropped.
     */
    public void updateGroupSelectedOptions(List<Long> selectedGroupIds) {
        new UpdateGroupSelectedOptionsAsyncTask(globalFilterPresetDao, trackerDao).execute(selectedGroupIds);
    }

    public void updateTrackerStatusSelectedOptions(ArrayList<String> selectedTrackerStatuses) {
        new UpdateTrackerStatusSelectedOptionsAsyncTask(globalFilterPresetDao).execute(selectedTrackerStatuses);
    }

    /**
     * Unlike the other preset writes, this runs the insert on the calling thread.
     */
    public void insert(GlobalFilterPreset filterPreset) {
        globalFilterPresetDao.insert(filterPreset);
    }

    /**
     * Writes the given preset object as it is, on a background thread.
     */
    public void update(GlobalFilterPreset filterPreset) {
        new UpdateGlobalPresetFilterAsyncTask(globalFilterPresetDao).execute(filterPreset);
    }

    /**
     * Moves the selected flag from the currently selected preset to the given one.
     */
    public void selectNewPreset(GlobalFilterPreset newlySelectedPreset) {
        new UpdateSelectNewPresetAsyncTask(globalFilterPresetDao).execute(newlySelectedPreset);
    }

    /**
     * Deselects the current preset and inserts a new one with the given title.
     */
    public void createNewPreset(String newPresetName) {
        new CreateNewPresetAsyncTask(globalFilterPresetDao, trackerGroupDao).execute(newPresetName);
    }

    /**
     * Resets the selection. Afterwards, presets with no group choice are filled with all stored
     * groups on the shared pool.
     */
    public void clearPreset() {
        new ClearPresetAsyncTask(trackerGroupDao, globalFilterPresetDao).execute();
    }

    /**
     * Empties every table, then restores a default preset and default map settings.
     */
    public void clearDataBase() {
        new ClearDatabaseTablesAsyncTask(db, globalFilterPresetDao, mapToolSettingsDao).execute();
    }

    public void updateDateSelected(DateFilterOptions.DATE_RANGE_OPTION newlySelectedDateOption) {
        new UpdateDateSelectedAsyncTask(globalFilterPresetDao).execute(newlySelectedDateOption);
    }

    public void updateDateCustomValue(String title, Long startDate, Long endDate) {
        new UpdateCustomDateAsyncTask(globalFilterPresetDao, title, startDate, endDate).execute();
    }

    /**
     * Resets the custom date through the same task, writing an empty title and zero for the start
     * and end.
     */
    public void clearCustomDateValue() {
        new UpdateCustomDateAsyncTask(globalFilterPresetDao, "", 0L, 0L).execute();
    }

    /// AsyncTasks ///
    class AddDefaultValuesToEmptyDatabaseAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Inserts a default preset and writes default map settings without checking for existing
         * rows. It is only started after the tables have been cleared.
         */
        private GlobalFilterPresetDAO filterPresetDAO;
        private MapToolSettingsDao mapToolSettingsDao;

        private AddDefaultValuesToEmptyDatabaseAsyncTask(GlobalFilterPresetDAO filterPresetDAO, MapToolSettingsDao mapToolSettingsDao) {
            this.filterPresetDAO = filterPresetDAO;
            this.mapToolSettingsDao = mapToolSettingsDao;
        }

        @Override
        protected Void doInBackground(Void... none) {
            filterPresetDAO.insert(new GlobalFilterPreset());
            mapToolSettingsDao.updateMapToolSettings(new MapToolSettings());
            return null;
        }
    }

    /**
     * Clears all tables in the background, then starts the default-value task from onPostExecute
     * on the main thread. AsyncTask's default execute runs tasks one at a time, so the defaults
     * are written only after clearing has finished. Tracker groups are not restored here.
     * initializeDatabaseDefaultValues adds them again when it next runs against an empty group
     * table.
     */
    class ClearDatabaseTablesAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterPresetDAO;
        private IxvatroDatabase db;
        private MapToolSettingsDao mapToolSettingsDao;

        private ClearDatabaseTablesAsyncTask(IxvatroDatabase db, GlobalFilterPresetDAO filterPresetDAO, MapToolSettingsDao mapToolSettingsDao) {
            this.filterPresetDAO = filterPresetDAO;
            this.db = db;
            this.mapToolSettingsDao = mapToolSettingsDao;
        }

        @Override
        protected Void doInBackground(Void... none) {
            db.clearAllTables();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // place default presets and map settings back in
            new AddDefaultValuesToEmptyDatabaseAsyncTask(filterPresetDAO, mapToolSettingsDao).execute();
        }
    }

    /**
     * If the selected preset is not the one titled None, it is deselected, and the default preset
     * is selected and cleared. Otherwise the None preset itself is cleared. onPostExecute then
     * queues updateFiltersToSelectAll with every stored group id, so presets whose group choice
     * ends up empty or containing 0 select all groups again.
     */
    private class ClearPresetAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private TrackerGroupDao trackerGroupDao;

        private ClearPresetAsyncTask(TrackerGroupDao trackerGroupDao, GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
            this.trackerGroupDao = trackerGroupDao;
        }

        @Override
        protected Void doInBackground(Void... none) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();

            if (!currentPreset.title.equals("None")) {
                // Deselect the current preset and select the cleared default preset
                currentPreset.isSelected = false;
                GlobalFilterPreset nonePreset = filterDAO.getDefaultPreset();
                nonePreset.isSelected = true;
                nonePreset.clearSelectedOptions();
                // Both rows must be written: updating only the default preset would leave the old
                // one still marked selected as well.
                filterDAO.update(currentPreset);
                filterDAO.update(nonePreset);
            } else {
                currentPreset.clearSelectedOptions();
                filterDAO.update(currentPreset);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Goes through the shared pool because onPostExecute runs on the main thread, and
            // updateFiltersToSelectAll makes synchronous DAO calls.
            databaseWriteExecutor.execute(() -> {
                    List<Long> groupIds = trackerGroupDao.getAllTrackerGroupIdsNotLiveData();
                    updateFiltersToSelectAll(groupIds);
            });
        }
    }

    /**
     * Deselects the current preset before inserting the new one. Whether the new preset starts out
     * selected is left to the GlobalFilterPreset title constructor.
     */
    class CreateNewPresetAsyncTask extends AsyncTask<String, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private TrackerGroupDao trackerGroupDao;

        private CreateNewPresetAsyncTask(GlobalFilterPresetDAO filterDAO, TrackerGroupDao trackerGroupDao) {
            this.filterDAO = filterDAO;
            this.trackerGroupDao = trackerGroupDao;
        }

        @Override
        protected Void doInBackground(String... title) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.isSelected = false;
            filterDAO.update(currentPreset);

            GlobalFilterPreset newPreset = new GlobalFilterPreset(title[0]);
            filterDAO.insert(newPreset);
            return null;
        }
    }

    /**
     * Overwrites only the custom date title and bounds of the selected preset, leaving the chosen
     * date range option as it is.
     */
    class UpdateCustomDateAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private Long startDateMillis;
        private Long endDateMillis;
        private String customTitle;

        private UpdateCustomDateAsyncTask(GlobalFilterPresetDAO filterDAO, String title, Long startDateMillis, Long endDateMillis) {
            this.filterDAO = filterDAO;
            this.startDateMillis = startDateMillis;
            this.endDateMillis = endDateMillis;
            this.customTitle = title;
        }

        @Override
        protected Void doInBackground(Void... none) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.dateFilter.customDateTitle = customTitle;
            currentPreset.dateFilter.customStartDateMillis = startDateMillis;
            currentPreset.dateFilter.customEndDateMillis = endDateMillis;
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Changes only which date range option is chosen. The stored custom bounds stay as they are.
     */
    class UpdateDateSelectedAsyncTask extends AsyncTask<DateFilterOptions.DATE_RANGE_OPTION, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateDateSelectedAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(DateFilterOptions.DATE_RANGE_OPTION... newlySelectedDateOption) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.dateFilter.selectedOption = newlySelectedDateOption[0];
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Replaces the selected alert types of the selected preset with the first argument passed to
     * execute.
     */
    class UpdateAlertsSelectedOptionsAsyncTask extends AsyncTask<List<AlertType>, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateAlertsSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }
        @SafeVarargs
        @Override
        protected final Void doInBackground(List<AlertType>... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.alertTypeFilter.setSelectedAlertTypeOptions(selectedOptions[0]);
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Selects every driver implied by the current tracker selection, without touching the tracker
     * filter or the list of available drivers.
     */
    class UpdateDriverFilterSelectAllAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateDriverFilterSelectAllAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(Void... v) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.driverFilter.setSelectedDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Selects every tracker, then rebuilds the drivers from the new selection. The tracker step
     * must come first because both driver lists are derived from it.
     */
    class UpdateTrackerFilterSelectAllAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateTrackerFilterSelectAllAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(Void... v) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.trackerFilter.setSelectedTrackers(currentPreset.trackerFilter.getAllTrackers());
            currentPreset.driverFilter.setAllDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            currentPreset.driverFilter.setSelectedDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Stores the given trackers as the driver selection of the selected preset. The other filter
     * parts stay as they were.
     */
    class UpdateDriverSelectedOptionsAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private List<Tracker> trackers;

        private UpdateDriverSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO, List<Tracker> trackers) {
            this.filterDAO = filterDAO;
            this.trackers = trackers;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(Void... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.driverFilter.setSelectedDrivers(trackers);
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * The tracker selection is set first, and both driver lists are then derived from it, so the
     * order of these calls matters.
     */
    class UpdateTrackerSelectedOptionsAsyncTask extends AsyncTask<Void, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private List<Tracker> trackers;

        private UpdateTrackerSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO, List<Tracker> trackers) {
            this.filterDAO = filterDAO;
            this.trackers = trackers;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(Void... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.trackerFilter.setSelectedTrackers(trackers);
            currentPreset.driverFilter.setAllDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            currentPreset.driverFilter.setSelectedDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Replaces the selected tracker status options with the first argument passed to execute.
     */
    class UpdateTrackerStatusSelectedOptionsAsyncTask extends AsyncTask<ArrayList<String>, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateTrackerStatusSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<String>... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.trackerStatusFilter.setSelectedOptions(selectedOptions[0]);
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Writes the passed preset object exactly as given, including every field the caller did not
     * touch.
     */
    class UpdateGlobalPresetFilterAsyncTask extends AsyncTask<GlobalFilterPreset, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateGlobalPresetFilterAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(GlobalFilterPreset... filterPreset) {
            GlobalFilterPreset currentPreset = filterPreset[0];
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Replaces the selected device type options with the first argument passed to execute.
     */
    class UpdateDeviceTypeSelectedOptionsAsyncTask extends AsyncTask<ArrayList<String>, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateDeviceTypeSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(ArrayList<String>... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.deviceTypeFilter.setSelectedOptions(selectedOptions[0]);
            filterDAO.update(currentPreset);
            return null;
        }
    }

    /**
     * Runs a synchronous tracker query for the chosen groups, sets that list as both the available
     * and the selected trackers, then derives the drivers. Example: choosing groups 5 and 7 with
     * four trackers between them selects all four trackers and their drivers.
     */
    class UpdateGroupSelectedOptionsAsyncTask extends AsyncTask<List<Long>, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;
        private TrackerDao trackerDao;

        private UpdateGroupSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO, TrackerDao trackerDao) {
            this.filterDAO = filterDAO;
            this.trackerDao = trackerDao;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(List<Long>... selectedOptions) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            currentPreset.groupFilter.selectedGroupIds = selectedOptions[0];
            // Make sure trackers don't carry over from previous selections
            List<Tracker> trackers = trackerDao.getFilteredTrackersByGroupsNoLiveData(selectedOptions[0]);

            currentPreset.trackerFilter.setAllTrackers(trackers);
            currentPreset.trackerFilter.setSelectedTrackers(trackers);
            currentPreset.driverFilter.setAllDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            currentPreset.driverFilter.setSelectedDrivers(currentPreset.trackerFilter.getSelectedAppDrivers());
            filterDAO.update(currentPreset);

            return null;
        }
    }

    /**
     * The old preset is deselected and written before the new one is selected. If the same preset
     * is passed in, the last write therefore leaves it selected.
     */
    class UpdateSelectNewPresetAsyncTask extends AsyncTask<GlobalFilterPreset, Void, Void> {
        private GlobalFilterPresetDAO filterDAO;

        private UpdateSelectNewPresetAsyncTask(GlobalFilterPresetDAO filterDAO) {
            this.filterDAO = filterDAO;
        }

        @SafeVarargs
        @Override
        protected final Void doInBackground(GlobalFilterPreset... newlySelectedPreset) {
            GlobalFilterPreset currentPreset = filterDAO.getSelectedPresetNoLiveData();
            GlobalFilterPreset newPreset = newlySelectedPreset[0];
            currentPreset.isSelected = false;
            newPreset.isSelected = true;
            // Update filters accordingly
            filterDAO.update(currentPreset);
            filterDAO.update(newPreset);
            return null;
        }
    }

    /**
     * Stores the string form of the map type. Nothing is written when no settings row exists.
     */
    class UpdateMapTypeSettingsAsyncTask extends AsyncTask<Void, Void, Void> {
        private MapToolSettingsDao mapToolSettingsDao;
        private MapToolValues.MapType mapType;

        private UpdateMapTypeSettingsAsyncTask(MapToolSettingsDao mapToolSettingsDao, MapToolValues.MapType mapType) {
            this.mapToolSettingsDao = mapToolSettingsDao;
            this.mapType = mapType;
        }

        @Override
        protected Void doInBackground(Void... none) {
            MapToolSettings currentSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
            if (currentSettings != null) {
                currentSettings.mapType = mapType.stringValue;
                mapToolSettingsDao.updateMapToolSettings(currentSettings);
            }
            return null;
        }
    }

    /**
     * Stores the zoom level's float value in currentZoomLevel, with the same missing-row rule as
     * the other map tasks.
     */
    class UpdateDefaultZoomLevelAsyncTask extends AsyncTask<Void, Void, Void> {
        private MapToolSettingsDao mapToolSettingsDao;
        private MapToolValues.ZoomLevel zoomLevel;

        UpdateDefaultZoomLevelAsyncTask(MapToolSettingsDao mapToolSettingsDao, MapToolValues.ZoomLevel zoomLevel) {
            this.mapToolSettingsDao = mapToolSettingsDao;
            this.zoomLevel = zoomLevel;
        }

        @Override
        protected Void doInBackground(Void... v) {
            MapToolSettings currentSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
            if (currentSettings != null) {
                currentSettings.currentZoomLevel = zoomLevel.floatValue;
                mapToolSettingsDao.updateMapToolSettings(currentSettings);
            }
            return null;
        }
    }

    /**
     * Stores the traffic flag in the single settings row, or does nothing if that row is missing.
     */
    class UpdateMapShowTrafficSettingAsyncTask extends AsyncTask<Void, Void, Void> {
        private MapToolSettingsDao mapToolSettingsDao;
        private boolean showTraffic;

        private UpdateMapShowTrafficSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, boolean showTraffic) {
            this.mapToolSettingsDao = mapToolSettingsDao;
            this.showTraffic = showTraffic;
        }

        @Override
        protected Void doInBackground(Void... none) {
            MapToolSettings currentSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
            if (currentSettings != null) {
                currentSettings.showTraffic = showTraffic;
                mapToolSettingsDao.updateMapToolSettings(currentSettings);
            }
            return null;
        }
    }

    /**
     * Stores the clustering flag in the single settings row, or does nothing if that row is
     * missing.
     */
    class UpdateMapShowClusteringSettingAsyncTask extends AsyncTask<Void, Void, Void> {
        private MapToolSettingsDao mapToolSettingsDao;
        private boolean showClustering;

        private UpdateMapShowClusteringSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, boolean showClustering) {
            this.mapToolSettingsDao = mapToolSettingsDao;
            this.showClustering = showClustering;
        }

        @Override
        protected Void doInBackground(Void... none) {
            MapToolSettings currentSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
            if (currentSettings != null) {
                currentSettings.showClustering = showClustering;
                mapToolSettingsDao.updateMapToolSettings(currentSettings);
            }
            return null;
        }
    }

    /**
     * Stores the tracker label option string as given, or does nothing if the settings row is
     * missing.
     */
    class UpdateMapShowTrackerLabelsSettingAsyncTask extends AsyncTask<Void, Void, Void> {
        private MapToolSettingsDao mapToolSettingsDao;
        private String option;

        private UpdateMapShowTrackerLabelsSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, String option) {
            this.mapToolSettingsDao = mapToolSettingsDao;
            this.option = option;
        }

        @Override
        protected Void doInBackground(Void... none) {
            MapToolSettings currentSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
            if (currentSettings != null) {
                currentSettings.trackerLabelOption = option;
                mapToolSettingsDao.updateMapToolSettings(currentSettings);
            }
            return null;
        }
    }

    /**
     * Stores the edited tracker through the DAO insert call. updateTrackerDetails starts it ahead
     * of the server update.
     */
    class UpdateTrackerAsyncTask extends AsyncTask<Void, Void, Void> {
        private TrackerDao trackerDao;
        private Tracker tracker;

        private UpdateTrackerAsyncTask(TrackerDao trackerDao, Tracker tracker) {
            this.trackerDao = trackerDao;
            this.tracker = tracker;
        }

        @Override
        protected Void doInBackground(Void... none) {
            trackerDao.insert(tracker);
            return null;
        }
    }

    /**
     * Fetches the alert on a background thread through the blocking AlertService call, converts
     * the server model to the local Alert entity and stores it. Any exception, including a missing
     * data part, makes the result null. onPostExecute passes that null to the listener, so the
     * listener must handle it.
     */
    class FetchAndStoreAlertFromNotificationAsyncTask extends AsyncTask<Void, Void, Alert> {
        private Application application;
        private Long alertId;
        private AlertDao alertDao;
        private SelectAlertFromNotificationListener listener;

        FetchAndStoreAlertFromNotificationAsyncTask(Application app, SelectAlertFromNotificationListener listener, AlertDao alertDao, Long alertId) {
            this.application = app;
            this.alertId = alertId;
            this.alertDao = alertDao;
            this.listener = listener;
        }
        @Override
        protected Alert doInBackground(Void... none) {
            try {
                AlertDetailModel model = AlertService.downloadAlert(application, alertId);
                Alert alert = new Alert(model.getData().getAlert());
                alertDao.insert(alert);
                return alert;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Alert alert) {
            listener.selectAlertFromNotification(alert);
        }
    }

    /**
     * Downloads matching alerts with a blocking call, converts each server model to a local Alert
     * and inserts the batch. A null model, missing data or an empty list stores nothing. Only
     * UserMessageException is caught here. The task always returns null, and the results reach
     * screens through the alert LiveData queries.
     */
    class FetchAndStoreAlertsAsyncTask extends AsyncTask<Void, Void, List<Alert>> {
        private Application application;
        private Long startDate;
        private Long endDate;
        private List<String> alertTypeCodes;
        private List<Long> groupIds;
        private List<Long> vehicleIds;
        private List<Long> driverIds;
        private AlertDao alertDao;

        FetchAndStoreAlertsAsyncTask(Application app, AlertDao alertDao, Long startDate, Long endDate, List<String> alertTypeCodes, List<Long> groupIds, List<Long> vehicleIds, List<Long> driverIds) {
            this.application = app;
            this.startDate = startDate;
            this.endDate = endDate;
            this.alertTypeCodes = alertTypeCodes;
            this.groupIds = groupIds;
            this.vehicleIds = vehicleIds;
            this.driverIds = driverIds;
            this.alertDao = alertDao;
        }

        @Override
        protected List<Alert> doInBackground(Void... none) {
            AlertModel model = null;
            try {
                model = AlertService.downloadAlerts(application, startDate, endDate, 500, alertTypeCodes, groupIds, vehicleIds ,driverIds, true);
                if (model != null) {
                    AlertDataModel alertsData = model.getData();

                    if (alertsData != null) {
                        // Fully qualified because the server model shares the simple name Alert
                        // with the database entity.
                        ArrayList<jalsania.webservice._old_services.models.alerts.Alert> alertModels = alertsData.getAlerts();
                        if (alertModels != null && !alertModels.isEmpty()) {
                            List<Alert> alerts = new ArrayList<>();
                            for (jalsania.webservice._old_services.models.alerts.Alert alertModel : alertModels) {
                                Alert alert = new Alert(alertModel);
                                alerts.add(alert);
                            }
                            alertDao.insert(alerts);
                        }
                    }
                }
            } catch (UserMessageException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(List<Alert> alerts) {
            super.onPostExecute(alerts);
        }

    }

    /**
     * Static, so it holds no reference to the repository. It keeps only the application context,
     * which outlives any screen.
     */
    public static class FetchMaintenanceAsyncTask extends AsyncTask<Void, Void, List<MaintenanceReminder>> {

        /**
         * Implemented by the caller of fetchAndStoreMaintenanceReminders and invoked once on the
         * main thread.
         */
        public interface MaintenanceFetchCallback {
            void onFinished(List<MaintenanceReminder> reminders);
        }

        private Context context;
        private MaintenanceReminderDao maintenanceReminderDao;
        private MaintenanceFetchCallback callback;

        FetchMaintenanceAsyncTask(Application application,  MaintenanceFetchCallback cb, MaintenanceReminderDao maintenanceReminderDao) {
            this.context = application.getApplicationContext();
            this.maintenanceReminderDao = maintenanceReminderDao;
            callback = cb;
        }

        /**
         * Builds reminder entities from the downloaded data and returns them only when the DAO
         * reports that the insert succeeded. A missing model or a failed insert gives null.
         */
        @Override
        protected List<MaintenanceReminder> doInBackground(Void... none) {
            Maintenance maintenanceModel = MapService.getListofRemainders(context);
            List<MaintenanceReminder> maintenance = null;
            if (maintenanceModel != null) {
                maintenance = MaintenanceReminderFactory.build(maintenanceModel.getData());
                boolean isSuccess = maintenanceReminderDao.insert(maintenance);
                if (isSuccess) {
                   return maintenance;
                }
            }
            return null;
        }

        /**
         * Runs on the main thread and always calls back, with the list or with null.
         */
        @Override
        protected void onPostExecute(List<MaintenanceReminder> insertedReminders) {
            callback.onFinished(insertedReminders);
        }

    }

    /**
     * Writes the changed reminder to the local table only. Nothing is sent to the server.
     */
    public static class UpdateMaintenanceReminderAsyncTask extends AsyncTask<Void, Void, Boolean> {
        private MaintenanceReminderDao maintenanceReminderDao;
        private MaintenanceReminder maintenanceReminder;

        UpdateMaintenanceReminderAsyncTask(MaintenanceReminder maintenanceReminder, MaintenanceReminderDao maintenanceReminderDao) {
            this.maintenanceReminderDao = maintenanceReminderDao;
            this.maintenanceReminder = maintenanceReminder;
        }

        @Override
        protected Boolean doInBackground(Void... none) {
            maintenanceReminderDao.updateReminder(maintenanceReminder);
            return false;
        }
    }

    /**
     * Static task that reads the selected preset once on a background thread and delivers it on
     * the main thread, or delivers null if none is selected.
     */
    public static class GetCurrentFilterNoLiveDataAsyncTask extends AsyncTask<Void, Void, GlobalFilterPreset> {

        public interface CurrentFilterCallback {
            void onFinished(GlobalFilterPreset filter);
        }

        private GlobalFilterPresetDAO globalFilterPresetDAO;
        private GetCurrentFilterNoLiveDataAsyncTask.CurrentFilterCallback callback;

        GetCurrentFilterNoLiveDataAsyncTask(Application application,  GetCurrentFilterNoLiveDataAsyncTask.CurrentFilterCallback cb, GlobalFilterPresetDAO globalFilterPresetDAO) {
            this.globalFilterPresetDAO = globalFilterPresetDAO;
            callback = cb;
        }

        @Override
        protected GlobalFilterPreset doInBackground(Void... none) {
            GlobalFilterPreset globalFilterPreset = globalFilterPresetDAO.getSelectedPresetNoLiveData();
            return globalFilterPreset;
        }

        @Override
        protected void onPostExecute(GlobalFilterPreset filter) {
            callback.onFinished(filter);
        }

    }
}
