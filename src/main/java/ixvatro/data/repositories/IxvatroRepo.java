/*
 * Mediates between view models, a local Room database and several Retrofit webservices for
 * trackers, filter presets, map settings, industry selection, geofences, alerts and customers. One
 * process-wide instance holds DAOs taken from the database singleton, a four-thread executor for
 * blocking DAO work, and a LiveData of tracker fetching state that only fetchTrackers changes.
 * Calls are enqueued asynchronously. Some results are written into DAOs and reach the UI through
 * the LiveData or Flow getters; others go straight to caller callbacks, posted to the main looper
 * wherever a Handler is used. checkAndSetupDefaultFilterPreset seeds the preset, map settings and
 * group rows that later filter updates read, and clearDataBase empties every table before
 * reinserting the default preset and map settings.
 */
package ixvatro.data.repositories;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import ixvatro.data.database.IxvatroDatabase;
import ixvatro.data.database.UserRole;
import ixvatro.data.database.entities.alerts.AlertDao;
import ixvatro.data.database.entities.geofences.Geofence;
import ixvatro.data.database.entities.geofences.GeofenceActivity;
import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.geofences.GeofenceDriverDao;
import ixvatro.data.database.entities.geofences.GeofenceNotification;
import ixvatro.data.database.entities.geofences.GeofenceNotificationDao;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset;
import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPresetDAO;
import ixvatro.data.database.entities.industry.options.IndustryDao;
import ixvatro.data.database.entities.industry.options.PrimaryAndSecondaryIndustryOption;
import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryDao;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettings;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettingsDao;
import ixvatro.data.database.entities.map_tool_settings.MapToolValues;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;
import ixvatro.data.database.entities.tracker_group.TrackerGroupDao;
import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.database.entities.trackers.TrackerOption;
import ixvatro.data.webservice.authorized.AuthorizedServiceGenerator;
import ixvatro.data.webservice.authorized.alerts.old.Alert;
import ixvatro.data.webservice.authorized.alerts.old.AlertsAPI;
import ixvatro.data.webservice.authorized.alerts.old.getAlert.GetAlertPostBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlert.GetAlertResponseBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlerts.GetAlertsPostBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlerts.GetAlertsResponseBody;
import ixvatro.data.webservice.authorized.customers.CustomersAPI;
import ixvatro.data.webservice.authorized.customers.model.CreateCustomerPayload;
import ixvatro.data.webservice.authorized.customers.model.CustomerFilterValue;
import ixvatro.data.webservice.authorized.customers.model.CustomerMapLocation;
import ixvatro.data.webservice.authorized.customers.model.CustomerVisit;
import ixvatro.data.webservice.authorized.customers.model.UpdateCustomerPayload;
import ixvatro.data.webservice.authorized.geofences.CreateGeofenceResponse;
import ixvatro.data.webservice.authorized.geofences.DeleteGeofenceResponse;
import ixvatro.data.webservice.authorized.geofences.GeofenceAPI;
import ixvatro.data.webservice.authorized.geofences.model.GeofenceSummary;
import ixvatro.data.webservice.authorized.geofences.model.WS_GeofenceActivityFilter;
import ixvatro.data.webservice.authorized.geofences.model.WS_GeofenceNotificationUpdateInfo;
import ixvatro.data.webservice.authorized.industry_selection.IndustrySelectionAPI;
import ixvatro.data.webservice.authorized.trackers.old.OldTrackerAPI;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailNoOdometerBody;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailResponse;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerDetailWithOdometerBody;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPosition;
import ixvatro.data.webservice.authorized.trackers.old.model.WS_TrackerPositionsResponse;
import ixvatro.data.webservice.authorized.user.old.UserAPI;
import ixvatro.data.webservice.authorized.user.old.WS_Group;
import ixvatro.data.webservice.interceptors.NoConnectivityException;
import ixvatro.data.webservice.util.EmptyBody;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.presentation.activities.logged_in_tabs.customers.model.Customer;
import ixvatro.presentation.activities.logged_in_tabs.customers.model.CustomerGroup;
import ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.PostNewGeofenceCallback;
import ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching.TrackerFetchingState;
import ixvatro.util.PrefUtil;
import ixvatro.data.webservice._old_services.util.StringUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class will act as a single source for communication between viewModels and data services
 * for any API calls dealing with the logged in user's trackers, groups, and driver info.
 */
public class IxvatroRepo {
  /**
   * Fixed pool of four threads used for blocking DAO reads and writes, and for chaining work after
   * network replies. Tasks may run concurrently, so two separate submissions are not guaranteed to
   * finish in the order they were queued. Code that needs an order keeps its steps inside one
   * task, as checkAndSetupDefaultFilterPreset does.
   */
  final ExecutorService databaseWriteExecutor = Executors.newFixedThreadPool(4);
  private IxvatroDatabase db;
  private GlobalFilterPresetDAO globalFilterPresetDao;
  private TrackerGroupDao trackerGroupDao;
  private MapToolSettingsDao mapToolSettingsDao;
  private AlertDao alertDao;
  private IndustryDao industryDao;
  private SelectedIndustryDao selectedIndustryDao;

  private Application app;

  /**
   * Marked volatile so that the double-checked read in getInstance sees a fully constructed
   * repository from any thread.
   */
  private static volatile IxvatroRepo INSTANCE;
  private GeofenceDriverDao geofenceDriverDao;
  private GeofenceNotificationDao geofenceNotificationDao;

  /**
   * Double-checked locking. The first, unsynchronized check keeps later calls lock-free. The
   * second check, inside the lock, stops two threads that both saw null from building two
   * repositories. Only the Application passed on the first call is used; later arguments are
   * ignored.
   */
  public static IxvatroRepo getInstance(Application application) {
    if (INSTANCE == null) {
      synchronized (IxvatroRepo.class) {
        if (INSTANCE == null) {
          INSTANCE = new IxvatroRepo(application);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * The constructor is public, so an instance made directly sits beside the singleton with its own
   * executor and its own fetching-state LiveData. All DAOs come from the database singleton and
   * are kept for the repository's lifetime.
   */
  public IxvatroRepo(Application mApp) {
    this.app = mApp;

    db = IxvatroDatabase.getInstance(app);
    this.globalFilterPresetDao = db.filterDao();
    this.trackerGroupDao = db.trackerGroupDao();
    this.mapToolSettingsDao = db.mapToolSettingsDao();
    this.alertDao = db.alertDao();
    this.industryDao = db.industryDao();
    this.selectedIndustryDao = db.selectedIndustryOption();
    this.geofenceDriverDao = db.geofenceDriverDao();
    this.geofenceNotificationDao = db.geofenceNotificationDao();
  }

  /**
   * onSuccess receives only trackers whose position had both a latitude and a longitude. Both
   * methods are posted to the main looper by the fetch methods.
   */
  public interface TrackerFetchCallback {
    void onSuccess(List<Tracker> trackers);

    void onFailed();
  }

  /**
   * Each checkAndSetupDefaultFilterPreset call posts at most one of these to the main looper. It
   * posts already created when groups exist locally, succeeded after fetched groups are stored,
   * and failed on an error reply, an exception while reading it, or a network failure.
   */
  public interface DatabaseSetupDelegate {
    void onDatabaseFilterAlreadyCreated();

    void onSucceededCreatingInitialFilter();

    void onFailedCreatingInitialFilter();
  }

  /**
   * Call after a successful login to determine if a default filter exists and if not, creates one
   * using group names from the Groups API
   */
  public void checkAndSetupDefaultFilterPreset(DatabaseSetupDelegate delegate) {
    // The Handler is bound to the main looper, so delegate methods run on the main thread
    // whichever executor or network thread reaches them. The whole check runs as one executor
    // task, so the preset and map settings rows are ensured before the group table is read.
    Handler mHandler = new Handler(app.getMainLooper());
    databaseWriteExecutor.execute(() -> {
      GlobalFilterPreset preset = globalFilterPresetDao.getSelectedPresetNoLiveData();
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      // Seeding a default preset here gives updateFiltersToSelectAll a row to fill later. Without
      // it, the group selection step would find no presets and update nothing.
      if (preset == null) {
        globalFilterPresetDao.insert(new GlobalFilterPreset());
      }
      // Writes a default settings row only when none exists. This gives the map setting tasks
      // further down, which do nothing on a missing row, something to change.
      if (mapToolSettings == null) {
        mapToolSettingsDao.updateMapToolSettings(new MapToolSettings());
      }

      // The local group table decides whether setup already happened. A non-empty list posts
      // onDatabaseFilterAlreadyCreated and skips the network entirely, even when a preset or
      // settings row was just seeded above.
      List<TrackerGroup> allTrackerGroups = trackerGroupDao.getAllTrackerGroupsNotLiveData();

      if (allTrackerGroups == null || allTrackerGroups.size() == 0) {
        // (1) get all tracker groups of user based off of their token
        UserAPI service = AuthorizedServiceGenerator.createService(UserAPI.class, app);
        Call<List<WS_Group>> call = service.getGroups();
        call.enqueue(new Callback<List<WS_Group>>() {
          @Override
          public void onResponse(@NonNull Call<List<WS_Group>> call, @NonNull Response<List<WS_Group>> response) {
            try {
              // All three checks are required. An error code or an empty body goes to the failure
              // callback rather than being stored as an empty success.
              if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                // build a tracker group for each webservice group
                List<WS_Group> allWebServiceGroups = response.body();
                List<TrackerGroup> allGroups = new ArrayList<>();

                for (WS_Group wsGroup : allWebServiceGroups) {
                  allGroups.add(new TrackerGroup(wsGroup.groupId, wsGroup.groupName));
                }

                // (2) store the sorted groups and select them in every filter preset
                databaseWriteExecutor.execute(() -> {
                  // Sorts case-insensitively by title, so titles Beta, alpha, Charlie are stored
                  // as alpha, Beta, Charlie. Sorting, storing and preset updating share one task,
                  // so the presets receive the same sorted list that was stored.
                  allGroups.sort(Comparator.comparing(o -> o.title.toLowerCase()));

                  trackerGroupDao.addGroups(allGroups);
                  // Runs inside this executor task. It reads presets synchronously but queues each
                  // preset update as a separate task, so the success callback posted next may
                  // arrive before those updates are written.
                  updateFiltersToSelectAll(allGroups);
                  mHandler.post(delegate::onSucceededCreatingInitialFilter);
                });
              } else {
                mHandler.post(delegate::onFailedCreatingInitialFilter);
              }
            } catch (Exception e) {
              // Any exception while reading the reply or building groups also ends as a failure
              // callback, so the delegate is still answered.
              mHandler.post(delegate::onFailedCreatingInitialFilter);
            }
          }

          @Override
          public void onFailure(@NonNull Call<List<WS_Group>> call, Throwable t) {
            mHandler.post(delegate::onFailedCreatingInitialFilter);
          }
        });
      } else {
        mHandler.post(delegate::onDatabaseFilterAlreadyCreated);
        // groups have already been set up for wanted filter
      }
    });
  }

  /**
   * Executes synchronously on the calling thread. Selects every group, tracker and driver in each
   * filter preset whose groups are not selected or out of date
   *
   * @param allGroups is a list of every group for the logged in user
   */
  private void updateFiltersToSelectAll(List<TrackerGroup> allGroups) {
    // Must run off the main thread, because it reads presets with a blocking DAO call. A preset is
    // reset when it has no selected groups or when its stored group count differs from the fetched
    // list. For example, 3 stored groups against 4 fetched resets it, while 4 against 4 with
    // different ids leaves it untouched, because only sizes are compared.
    List<GlobalFilterPreset> presets = globalFilterPresetDao.getAllNotLiveData();
    for (GlobalFilterPreset preset : presets) {
      if (preset.groupFilter.selectedGroupIds.isEmpty() || preset.groupFilter.allGroups.size() != allGroups.size()) {
        List<Long> groupIds = new ArrayList<>();
        // Collects every fetched group id, so the preset ends with all groups selected, in the
        // sorted order of allGroups.
        for (TrackerGroup group : allGroups) groupIds.add(group.id);
        preset.groupFilter.selectedGroupIds = groupIds;
        preset.groupFilter.allGroups = allGroups;

        // selectAllOptions runs first, so the driver lists below are taken from a tracker
        // selection that now covers every option. Both the full driver list and the driver
        // selection are set to those drivers.
        preset.trackerFilter.selectAllOptions();
        preset.driverFilter.setSelectedDrivers(preset.trackerFilter.getSelectedAppDrivers());
        preset.driverFilter.setAllDrivers(preset.trackerFilter.getSelectedAppDrivers());
        // The update is queued rather than run here. Each loop pass captures its own preset, so
        // each queued task writes the preset it was given.
        databaseWriteExecutor.execute(() -> globalFilterPresetDao.update(preset));
      }
    }
  }

  /**
   * Industry Selection functions
   */
  public void syncIndustrySelectionData() {
    // Starts two independent requests: industry options and the saved selection. They complete in
    // either order and each writes its own table. Error codes are only logged and network failures
    // are dropped, so the previously stored data stays in place.
    IndustrySelectionAPI api = AuthorizedServiceGenerator.createService(IndustrySelectionAPI.class, app);
    Call<List<PrimaryIndustry>> callIndustryOptions = api.getIndustryOptions();
    callIndustryOptions.enqueue(new Callback<List<PrimaryIndustry>>() {
      @Override
      public void onResponse(@NonNull Call<List<PrimaryIndustry>> call, @NonNull Response<List<PrimaryIndustry>> response) {
        if (response.code() == 200 && response.body() != null) {
          List<PrimaryIndustry> industryOptions = response.body();
          // Options are inserted on the executor. Observers of getIndustryOptions receive them
          // through the DAO's LiveData once they are written.
          databaseWriteExecutor.execute(() -> {
            industryDao.insert(industryOptions);
          });
          Log.d("", "");
        } else {
          Log.d("getIndustryOptions Error", String.valueOf(response.code()));
        }
      }

      @Override
      public void onFailure(@NonNull Call<List<PrimaryIndustry>> call, Throwable t) {
      }
    });

    Call<SelectedIndustryOption> callSelectedOptionName = api.getSelectedOptionNames();
    callSelectedOptionName.enqueue(new Callback<SelectedIndustryOption>() {
      @Override
      public void onResponse(@NonNull Call<SelectedIndustryOption> call, @NonNull Response<SelectedIndustryOption> response) {
        if (response.code() == 200 && response.body() != null) {
          SelectedIndustryOption selectedIndustryOption = response.body();
          // Routed through _updateSelectedIndustryOption so the DAO write happens on the executor
          // rather than on this callback's thread.
          IxvatroRepo.this._updateSelectedIndustryOption(selectedIndustryOption);
        } else {
          Log.d("getSelectedOptionNames Error", String.valueOf(response.code()));
        }
      }

      @Override
      public void onFailure(@NonNull Call<SelectedIndustryOption> call, Throwable t) {
      }
    });
  }

  public LiveData<List<PrimaryIndustry>> getIndustryOptions() {
    // Each emission of joined primary and secondary rows is rebuilt into a list of primaries, each
    // carrying its own secondaries. For a row of primary P with secondaries S1 and S2, the result
    // holds P with secondary list [S1, S2]. The primary objects from the DAO result are changed in
    // place, and switchMap wraps the list in a fresh MutableLiveData on every change.
    LiveData<List<PrimaryAndSecondaryIndustryOption>> list = industryDao.getIndustryOptions();
    return Transformations.switchMap(list, input -> {
      // Construct IndustryOptions data
      List<PrimaryIndustry> industries = new ArrayList<>();
      for (PrimaryAndSecondaryIndustryOption option : input) {
        option.primaryIndustry.setSecondaryIndustries(option.secondaryIndustries);
        industries.add(option.primaryIndustry);
      }
      return new MutableLiveData<>(industries);
    });
  }

  /**
   * Room LiveData over the stored selection. In this class it is filled by
   * syncIndustrySelectionData and changed by the two update methods below.
   */
  public LiveData<SelectedIndustryOption> getSelectedIndustryOption() {
    return this.selectedIndustryDao.getSelectedIndustryOption();
  }

  /**
   * Writes only locally; unlike the public update methods, nothing is posted back to the server.
   */
  private void _updateSelectedIndustryOption(SelectedIndustryOption selectedOption) {
    databaseWriteExecutor.execute(() -> selectedIndustryDao.updateSelectedOption(selectedOption));
  }

  public void updateFleetSizeOption(String fleetSizeOptionName) {
    // Read, change and write happen in one executor task, so nothing in this class replaces the
    // stored selection between those steps. If no selection is stored yet, the method returns
    // without changing or sending anything.
    databaseWriteExecutor.execute(() -> {
      SelectedIndustryOption fetchedSelectedOption = selectedIndustryDao.sync_getSelectedIndustryOption();
      if (fetchedSelectedOption == null) return;
      fetchedSelectedOption.setFleetSizeOptionName(fleetSizeOptionName);
      // The local row is written before the post, so observers see the new fleet size even if the
      // backend call later fails. A failed post is neither retried nor rolled back.
      selectedIndustryDao.updateSelectedOption(fetchedSelectedOption);

      IndustrySelectionAPI api = AuthorizedServiceGenerator.createService(IndustrySelectionAPI.class, app);
      Call<Void> _call = api.postSelectedOption(fetchedSelectedOption.getPost());
      _call.enqueue(new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
          if (response.code() == 200) {
            Log.d("success", "success");
          }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
        }
      });
    });
  }

  public void updateSelectedIndustryOption(PrimaryIndustry primaryIndustry, SecondaryIndustry secondaryIndustry) {
    // Same read, change, write and post sequence as updateFleetSizeOption, and it also returns
    // silently when nothing is stored. primaryIndustry must be non-null, because its name is read
    // directly. A null secondaryIndustry clears the stored secondary name instead of keeping the
    // old one.
    databaseWriteExecutor.execute(() -> {
      SelectedIndustryOption fetchedSelectedOption = selectedIndustryDao.sync_getSelectedIndustryOption();
      if (fetchedSelectedOption == null) return;
      fetchedSelectedOption.setPrimaryOptionName(primaryIndustry.getOptionName());
      if (secondaryIndustry == null) {
        fetchedSelectedOption.setSecondaryOptionName(null);
      } else {
        fetchedSelectedOption.setSecondaryOptionName(secondaryIndustry.getOptionName());
      }

      // write locally and to backend
      selectedIndustryDao.updateSelectedOption(fetchedSelectedOption);

      IndustrySelectionAPI api = AuthorizedServiceGenerator.createService(IndustrySelectionAPI.class, app);
      Call<Void> _call = api.postSelectedOption(fetchedSelectedOption.getPost());
      _call.enqueue(new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {
          if (response.code() == 200) {
            Log.d("success", "success");
          }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
        }
      });
    });
  }

  /**
   * Geofencing - Geofence Data
   */
  public final static long GEOFENCE_PAGE_LIMIT = 50;

  /**
   * The callback runs only for a 200 reply with a body. Any other code and any network failure
   * never call it, so a caller waiting on it gets no signal for errors.
   */
  public void fetchGeofence(String id, Function1<Geofence, Unit> onResponseMethod) {
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Call<Geofence> call = geofenceAPI.getGeofence(id);
    call.enqueue(new Callback<Geofence>() {
      @Override
      public void onResponse(Call<Geofence> call, Response<Geofence> response) {
        if (response.code() == 200 && response.body() != null) {
          Geofence geofence = response.body();
          onResponseMethod.invoke(geofence);
        }
      }

      @Override
      public void onFailure(Call<Geofence> call, Throwable t) {
      }
    });
  }

  /**
   * Pages hold GEOFENCE_PAGE_LIMIT items each. pageNumber 0 asks for offset 0 and pageNumber 3 for
   * offset 150, each with limit 50. An error code invokes the callback with null, while a network
   * failure does not invoke it at all.
   */
  public void fetchPageOfGeofenceSummaries(int pageNumber, Function1<List<GeofenceSummary>, Unit> onResponseMethod) {
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Long offset = GEOFENCE_PAGE_LIMIT * pageNumber;
    Call<List<GeofenceSummary>> call = geofenceAPI.getGeofenceSummaries(offset, GEOFENCE_PAGE_LIMIT);
    call.enqueue(new Callback<List<GeofenceSummary>>() {
      @Override
      public void onResponse(Call<List<GeofenceSummary>> call, Response<List<GeofenceSummary>> response) {
        if (response.code() == 200 && response.body() != null) {
          List<GeofenceSummary> summaries = response.body();
          onResponseMethod.invoke(summaries);
        } else {
          onResponseMethod.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<GeofenceSummary>> call, Throwable t) {
      }
    });
  }

  /**
   * Reports true for 200 or 204, and false for any other code or a network failure. The callback
   * therefore gets exactly one answer per call.
   */
  public void deleteGeofence(String geofenceUUID, Function1<Boolean, Unit> functionCompletion) {
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Call<DeleteGeofenceResponse> deleteGeofenceCall = geofenceAPI.deleteGeofence(geofenceUUID);
    deleteGeofenceCall.enqueue(new Callback<DeleteGeofenceResponse>() {
      @Override
      public void onResponse(Call<DeleteGeofenceResponse> call, Response<DeleteGeofenceResponse> response) {
        if (response.code() == 200 || response.code() == 204) {
          functionCompletion.invoke(true);
        } else {
          functionCompletion.invoke(false);
        }
      }

      @Override
      public void onFailure(Call<DeleteGeofenceResponse> call, Throwable t) {
        functionCompletion.invoke(false);
      }
    });
  }

  /**
   * The raw response is passed on whatever its status code, so the callback decides what counts as
   * success. A network failure never reaches the callback.
   */
  public void createGeofence(PostNewGeofenceCallback postNewGeofenceCallback, Geofence geofence) {
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Call<CreateGeofenceResponse> call = geofenceAPI.createGeofence(geofence);
    call.enqueue(new Callback<CreateGeofenceResponse>() {
      @Override
      public void onResponse(Call<CreateGeofenceResponse> call, Response<CreateGeofenceResponse> response) {
        postNewGeofenceCallback.receivedResponse(response);
      }

      @Override
      public void onFailure(Call<CreateGeofenceResponse> call, Throwable t) {
      }
    });
  }

  public void updateGeofence(Geofence geofence, Function1<Boolean, Unit> methodOnResponse) {
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    // The id goes into the request path and the whole geofence object into the body, so the object
    // must already carry the id of an existing geofence.
    Call<Geofence> call = geofenceAPI.updateGeofence(geofence.getId(), geofence);
    call.enqueue(new Callback<Geofence>() {
      @Override
      public void onResponse(Call<Geofence> call, Response<Geofence> response) {
        // Both 200 and 204 count as an updated geofence, because an update may return no content.
        if (response.code() == 200 || response.code() == 204) {
          methodOnResponse.invoke(true);
        } else {
          methodOnResponse.invoke(false);
        }
      }

      @Override
      public void onFailure(Call<Geofence> call, Throwable t) {
        methodOnResponse.invoke(false);
      }
    });
  }

  /**
   * Geofencing - Activities
   */
  public final static long GEOFENCE_ACTIVITY_PAGE_LIMIT = 20;

  public void fetchGeofenceActivities(Long startDate, Long endDate, List<Long> trackerIds, List<Long> driverIds, List<Long> groupsIds, String fenceUUID, Function1<List<GeofenceActivity>, Unit> onResponseCallback) {
    // Uses the V1 service. The other geofence calls here use V2, except fetchGeofenceGroups, which
    // uses the default service.
    GeofenceAPI activitiesAPI = AuthorizedServiceGenerator.createV1Service(GeofenceAPI.class, app);
    // No event type is asked for (null), the geofence is the given fenceUUID, and the page size is
    // always 20.
    WS_GeofenceActivityFilter activityFilter = new WS_GeofenceActivityFilter(startDate, endDate, trackerIds, driverIds, groupsIds, null, fenceUUID, GEOFENCE_ACTIVITY_PAGE_LIMIT);
    Call<List<GeofenceActivity>> call = activitiesAPI.getFilteredGeofenceActivityAll(activityFilter);
    call.enqueue(new Callback<List<GeofenceActivity>>() {
      @Override
      public void onResponse(Call<List<GeofenceActivity>> call, Response<List<GeofenceActivity>> response) {
        List<GeofenceActivity> activities;
        // A 200 reply with a list passes the list, and 422 passes an empty list so the caller can
        // treat it as no results. Any other code, a null body on 200, an exception while reading
        // the body, or a network failure passes null.
        try {
          activities = response.body();
        } catch (Exception e) {
          onResponseCallback.invoke(null);
          return;
        }
        if (response.code() == 200 && activities != null) {
          onResponseCallback.invoke(activities);
        } else if (response.code() == 422) {
          onResponseCallback.invoke(new ArrayList<>());
        } else {
          onResponseCallback.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<GeofenceActivity>> call, Throwable t) {
        onResponseCallback.invoke(null);
      }
    });
  }

  /**
   * Geofencing - Groups
   */
  public void fetchGeofenceGroups(Function1<List<String>, Unit> onResponseMethod) {
    // Only a 200 reply calls back, and its body may be null. Other codes and network failures
    // never call the callback.
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createService(GeofenceAPI.class, app);
    Call<List<String>> call = geofenceAPI.getGeofenceGroups();
    call.enqueue(new Callback<List<String>>() {
      @Override
      public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        if (response.code() == 200) {
          List<String> webserviceGroups = response.body();
          onResponseMethod.invoke(webserviceGroups);
        }
      }

      @Override
      public void onFailure(Call<List<String>> call, Throwable t) {
      }
    });
  }

  /**
   * Geofencing - Drivers
   */
  public void fetchAndStoreGeofenceDrivers() {
    // Results are not returned to the caller. Drivers are written to the database on the executor
    // and reach the UI through getAllGeofenceDrivers. Non-200 codes and failures leave the stored
    // drivers as they were.
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Call<List<GeofenceDriver>> call = geofenceAPI.getDrivers();
    call.enqueue(new Callback<List<GeofenceDriver>>() {
      @Override
      public void onResponse(Call<List<GeofenceDriver>> call, Response<List<GeofenceDriver>> response) {
        if (response.code() == 200) {
          List<GeofenceDriver> drivers = response.body();
          databaseWriteExecutor.execute(() -> {
            geofenceDriverDao.insert(drivers);
          });
        }
      }

      @Override
      public void onFailure(Call<List<GeofenceDriver>> call, Throwable t) {
      }
    });
  }

  /**
   * Room LiveData over the stored drivers; it updates after fetchAndStoreGeofenceDrivers writes.
   */
  public LiveData<List<GeofenceDriver>> getAllGeofenceDrivers() {
    return geofenceDriverDao.getAllDrivers();
  }

  /**
   * Geofencing - Notifications
   */
  public void fetchAndStoreGeofenceNotifications(String geofenceUUID) {
    // A 200 reply is stored locally under the given uuid. A 404 triggers a second call that
    // creates default notification settings on the server, and that call's 200 reply is stored
    // instead. Other codes and failures change nothing, and the result reaches callers only
    // through getGeofenceNotification.
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    Call<GeofenceNotification> call = geofenceAPI.getGeofenceNotifications(geofenceUUID);
    call.enqueue(new Callback<GeofenceNotification>() {
      @Override
      public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
        if (response.code() == 200) {
          GeofenceNotification notification = response.body();
          // Set uuid so you can query for notifications matching uuid
          notification.setGeofenceUUID(geofenceUUID);
          databaseWriteExecutor.execute(() -> {
            geofenceNotificationDao.insert(notification);
          });
        } else if (response.code() == 404) {
          // Create alerts in the background not giving the user any indication
          WS_GeofenceNotificationUpdateInfo alertUpdatePayload = new WS_GeofenceNotificationUpdateInfo(geofenceUUID, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), true, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "Immediate");
          Call<GeofenceNotification> secondCall = geofenceAPI.updateGeofenceNotifications(geofenceUUID, alertUpdatePayload);
          secondCall.enqueue(new Callback<GeofenceNotification>() {
            @Override
            public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
              if (response.code() == 200) {
                GeofenceNotification notification = response.body();
                // Set uuid so you can query for notifications matching uuid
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

  /**
   * LiveData keyed by geofence uuid. It emits once fetchAndStoreGeofenceNotifications or
   * updateGeofenceNotification stores a row with that uuid; both copy the uuid onto the server
   * reply before inserting.
   */
  public LiveData<GeofenceNotification> getGeofenceNotification(String geofenceUUID) {
    return geofenceNotificationDao.getNotification(geofenceUUID);
  }

  public void updateGeofenceNotification(GeofenceNotification notification) {
    // The local row is not touched before the call; only the server's reply replaces it. A failed
    // update therefore leaves the previous settings in the database, and observers see no change.
    // A network failure is only printed.
    GeofenceAPI geofenceAPI = AuthorizedServiceGenerator.createV2Service(GeofenceAPI.class, app);
    WS_GeofenceNotificationUpdateInfo payload = new WS_GeofenceNotificationUpdateInfo(
      notification.getNotificationName(),
      notification.getTrackers(),
      notification.getDrivers(),
      notification.getGroups(),
      notification.getMonitorAll(),
      notification.getEmailAlerts(),
      notification.getAppAlerts(),
      notification.getTextAlerts(),
      "Immediate"
    );
    Call<GeofenceNotification> call = geofenceAPI.updateGeofenceNotifications(notification.getGeofenceUUID(), payload);
    call.enqueue(new Callback<GeofenceNotification>() {
      @Override
      public void onResponse(Call<GeofenceNotification> call, Response<GeofenceNotification> response) {
        if (response.code() == 200) {
          if (response.body() != null) {
            // Re-insert into DB
            GeofenceNotification newNotification = response.body();
            // The uuid is copied from the sent notification because getGeofenceNotification looks
            // rows up by it.
            newNotification.setGeofenceUUID(notification.getGeofenceUUID());
            databaseWriteExecutor.execute(() -> geofenceNotificationDao.insert(newNotification));
          }
        }
      }

      @Override
      public void onFailure(Call<GeofenceNotification> call, Throwable t) {
        t.printStackTrace();
      }
    });
  }

  /**
   * Map Tool Settings functions
   */
  public LiveData<MapToolSettings> getMapToolSettings() {
    // Room LiveData over the map settings row. It can hold null until a row has been written by
    // setup or by clearDataBase.
    return mapToolSettingsDao.getMapToolSettings();
  }

  public void updateMapType(MapToolValues.MapType mapType) {
    // Each map setting update runs as its own AsyncTask that reads the row, changes one field and
    // writes it back. AsyncTask.execute runs tasks one at a time on a shared serial executor.
    // Updates made in quick succession therefore apply in call order and do not overwrite each
    // other's fields.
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

  public void updateTrackerLabelsOption(String trackerLabelOption) {
    new UpdateMapShowTrackerLabelsSettingAsyncTask(mapToolSettingsDao, trackerLabelOption).execute();
  }

  /**
   * User Tracker Fetch
   */
  public final static Long FETCH_CUSTOMER_LOCATIONS_TIMEOUT = 30L;
  /**
   * Starts at Default and is changed only by fetchTrackers. Every write goes through a main-looper
   * Handler, because LiveData.setValue must be called on the main thread.
   */
  private MutableLiveData<TrackerFetchingState> currentFetchingStateLiveData = new MutableLiveData<>(TrackerFetchingState.Default);

  public LiveData<TrackerFetchingState> getCurrentTrackerFetchingState() {
    return currentFetchingStateLiveData;
  }

  public void fetchTrackers(TrackerFetchCallback callback) {
    // 1) get logged in user type
    UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
    UserRole currentRole = userRepo.getLoggedInUserRole();
    boolean isLoggedInAsDriver = currentRole != null && currentRole.equals(UserRole.Driver);

    Handler mHandler = new Handler(app.getMainLooper());
    // Posted rather than set directly, because fetchTrackers may be called off the main thread.
    // Posting through the same Handler keeps Fetching ahead of any outcome state posted later.
    mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.Fetching));
    // 2) get tracker positions call
    Call<WS_TrackerPositionsResponse> postCall = AuthorizedServiceGenerator.createService(OldTrackerAPI.class, app).getTrackerPositions(EmptyBody.empty);
    postCall.enqueue(new Callback<WS_TrackerPositionsResponse>() {
      @Override
      public void onResponse(@NonNull Call<WS_TrackerPositionsResponse> call, @NonNull Response<WS_TrackerPositionsResponse> response) {
        try {
          // A null body or status makes this line throw, which lands in the outer catch and
          // reports FailedUnknown plus onFailed. A successful HTTP reply whose status is not OK
          // takes the error branch below.
          if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {
            Log.e("TrackerFetch", "Success");
            List<WS_TrackerPosition> positionsFromWebservice = response.body().getData().getPositions();
            List<Tracker> validTrackers = new ArrayList<>();

            for (WS_TrackerPosition pos :
              positionsFromWebservice) {
              // before constructing Tracker, make sure position is valid
              if (pos.getLatitude() != null && pos.getLongitude() != null) {
                validTrackers.add(new Tracker(pos));
              }
            }

            // The timestamp call returns on the executor before onSuccess and the Success state
            // are posted, and those two run in that order on the main thread.
            databaseWriteExecutor.execute(() -> {
              PrefUtil.logTimestampForSuccessfulTrackerFetch(app);
              mHandler.post(() -> {
                callback.onSuccess(validTrackers);
                currentFetchingStateLiveData.setValue(TrackerFetchingState.Success);
              });
            });
          } else {
            Log.e("TrackerFetch", "Error Code: " + response.code());

            // Maps the status code to a state: 503 gives FailedError500 and 404 gives
            // FailedError400. Any other code, such as a 200 whose status field is not OK, leaves
            // the state at Fetching unless the logging below throws. onFailed is still posted in
            // every case.
            if (response.code() >= 500 && response.code() < 600) {
              mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedError500));
            } else if (response.code() >= 400 && response.code() < 500) {
              mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedError400));
            }
            // The raw response is sent to the event logger. If building or logging it throws, the
            // state becomes FailedUnknown; for a 4xx or 5xx reply this is posted after the more
            // specific state above and replaces it.
            JalsaniaGAEventLogger logger = new JalsaniaGAEventLogger(app);
            try {
              String string = response.raw().toString();
              logger.logFailedResponse("Failed Fetching Trackers", string, response.code());
            } catch (Exception e) {
              mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedUnknown));
            }

            mHandler.post(callback::onFailed);
          }
        } catch (Exception e) {
          // Exceptions from handling the reply are logged with their stack trace and the reply's
          // code. They are then reported as FailedUnknown, followed by onFailed.
          JalsaniaGAEventLogger logger = new JalsaniaGAEventLogger(app);
          logger.logFailedResponse("Failed Handling Trackers", Log.getStackTraceString(e), response.code());
          mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedUnknown));
          mHandler.post(callback::onFailed);
        }
      }

      @Override
      public void onFailure(@NonNull Call<WS_TrackerPositionsResponse> call, @NonNull Throwable t) {
        // No callback method is called on a network failure; callers learn of it only through the
        // fetching state. NoConnectivityException is reported as its own state, distinct from
        // FailedUnknown.
        if (t instanceof NoConnectivityException) {
          mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedNoInternetConnection));
        } else {
          mHandler.post(() -> currentFetchingStateLiveData.setValue(TrackerFetchingState.FailedUnknown));
        }
      }
    });
  }

  /**
   * Fetches tracker data, then updates tracker/driver information for the selected filter.
   * A logged in driver only gets the first tracker assigned to them.
   *
   * @param callback receives the fetched trackers after the filter is updated
   */
  public void fetchAndUpdateTrackerAndDriverFilterOptions(TrackerFetchCallback callback) {
    // Unlike fetchTrackers, this method does not touch the fetching state, and every failure,
    // including a network failure, posts onFailed. The user's role decides which trackers are
    // kept.
    UserCredentialRepo userRepo = UserCredentialRepo.getInstance(app);
    UserRole currentRole = userRepo.getLoggedInUserRole();
    boolean isLoggedInAsDriver = currentRole != null && currentRole.equals(UserRole.Driver);

    Handler mHandler = new Handler(app.getMainLooper());
    Call<WS_TrackerPositionsResponse> postCall = AuthorizedServiceGenerator.createService(OldTrackerAPI.class, app).getTrackerPositions(EmptyBody.empty);
    postCall.enqueue(new Callback<WS_TrackerPositionsResponse>() {
      @Override
      public void onResponse(@NonNull Call<WS_TrackerPositionsResponse> call, @NonNull Response<WS_TrackerPositionsResponse> response) {
        try {
          if (response.isSuccessful() && response.body().getStatusCode().equals("OK")) {
            Log.e("TrackerFetch", "Success");
            List<WS_TrackerPosition> positionsFromWebservice = response.body().getData().getPositions();
            List<Tracker> validTrackers = new ArrayList<>();

            // A driver keeps only the first position with coordinates whose app driver id equals
            // the logged-in driver id. Given positions A for driver 7, B for driver 9 and C for
            // driver 9, driver 9 gets [B]. With no match, the list is empty.
            if (isLoggedInAsDriver) {
              for (WS_TrackerPosition pos :
                positionsFromWebservice) {
                if (pos.getLatitude() != null && pos.getLongitude() != null &&
                    pos.getAppDriverId() != null && pos.getAppDriverId().equals(userRepo.getDriverId())) {
                  validTrackers.add(new Tracker(pos));
                  break;
                }
              }
            } else {
              // collect all trackers with a valid position
              for (WS_TrackerPosition pos :
                positionsFromWebservice) {
                if (pos.getLatitude() != null && pos.getLongitude() != null) {
                  validTrackers.add(new Tracker(pos));
                }
              }
            }
            // The filter update runs on a new single-thread executor, separate from
            // databaseWriteExecutor. onSuccess is posted only after the preset has been written.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
              // The selected preset is read fresh here, just before it is changed and stored.
              updateTrackerAndDriverFilterOptions(validTrackers, globalFilterPresetDao.getSelectedPresetNoLiveData());
              mHandler.post(() -> callback.onSuccess(validTrackers));
            });
          } else {
            Log.e("TrackerFetch", "Error Code: " + response.code());
            mHandler.post(callback::onFailed);
          }
        } catch (Exception e) {
          JalsaniaGAEventLogger logger = new JalsaniaGAEventLogger(app);
          logger.logFailedResponse("Failed Handling Trackers", Log.getStackTraceString(e), response.code());
          mHandler.post(callback::onFailed);
        }
      }

      @Override
      public void onFailure(@NonNull Call<WS_TrackerPositionsResponse> call, @NonNull Throwable t) {
        mHandler.post(callback::onFailed);
      }
    });
  }

  /**
   * Replaces the tracker options of the given filter with the fetched trackers. If no tracker is
   * selected yet, every tracker and its drivers get selected.
   *
   * @param prevTrackerValues is a list of trackers fetched from TrackerFetch WebService
   */
  private void updateTrackerAndDriverFilterOptions(List<Tracker> prevTrackerValues, GlobalFilterPreset staleFilterPreset) {
    // The full tracker option list is replaced by the fetched set, while a non-empty selection is
    // kept as it was, so chosen trackers survive a refresh. Only an empty selection is widened to
    // every tracker and its drivers. The DAO update runs on the calling thread, which here is the
    // executor thread started by fetchAndUpdateTrackerAndDriverFilterOptions.
    List<TrackerOption> allTrackerOptions = TrackerOption.convertTrackersToOptions(prevTrackerValues);
    staleFilterPreset.trackerFilter.setAllTrackerOptions(allTrackerOptions);

    if (staleFilterPreset.trackerFilter.getSelectedTrackerOptions().isEmpty()) {
      staleFilterPreset.trackerFilter.setSelectedTrackerOptions(allTrackerOptions);
      staleFilterPreset.driverFilter.setAllDrivers(staleFilterPreset.trackerFilter.getSelectedAppDrivers());
      staleFilterPreset.driverFilter.setSelectedDrivers(staleFilterPreset.trackerFilter.getSelectedAppDrivers());
    }

    globalFilterPresetDao.update(staleFilterPreset);
  }

  /**
   * Alerts
   */
  public final static long ALERTS_PAGE_LIMIT = 20;

  public void fetchAlerts(Long startDate, Long endDate, List<Long> trackerIds, List<Long> driverIds, List<Long> groupsIds, List<String> alertTypeCodes, Function1<List<Alert>, Unit> onResponseCallback) {
    // The page size ALERTS_PAGE_LIMIT and the trailing true are the same for every request; only
    // dates, ids and type codes vary.
    GetAlertsPostBody postBody = new GetAlertsPostBody(startDate, endDate, ALERTS_PAGE_LIMIT, alertTypeCodes, groupsIds, trackerIds, driverIds, true);
    Call<GetAlertsResponseBody> getAlertsCall = AuthorizedServiceGenerator.createService(AlertsAPI.class, app).getAlerts(postBody);
    getAlertsCall.enqueue(new Callback<GetAlertsResponseBody>() {
      @Override
      public void onResponse(Call<GetAlertsResponseBody> call, Response<GetAlertsResponseBody> response) {
        List<Alert> alerts;
        try {
          // The body chain is read before the status is checked. An error response with no body
          // therefore hits the catch, which yields an empty list for 422 and null otherwise.
          alerts = response.body().getData().getAlerts();
        } catch (Exception e) {
          onResponseCallback.invoke(response.code() == 422 ? new ArrayList<Alert>() : null);
          return;
        }
        // Once the body has been read, 200 passes the alerts list, 422 an empty list and every
        // other code null. A network failure also gives null.
        if (response.code() == 200) {
          onResponseCallback.invoke(alerts);
        } else if (response.code() == 422) {
          onResponseCallback.invoke(new ArrayList<>());
        } else {
          onResponseCallback.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<GetAlertsResponseBody> call, Throwable t) {
        onResponseCallback.invoke(null);
      }
    });
  }

  public void fetchAlert(Long alertId, Function1<Alert, Unit> onResponseCallback) {
    // A successful reply is wrapped in a new Alert built from the nested alert data. An error code
    // or an exception while reading the body gives null, while a network failure never calls the
    // callback.
    GetAlertPostBody postBody = new GetAlertPostBody(alertId);
    Call<GetAlertResponseBody> getAlertsCall = AuthorizedServiceGenerator.createService(AlertsAPI.class, app).getAlert(postBody);
    getAlertsCall.enqueue(new Callback<GetAlertResponseBody>() {
      @Override
      public void onResponse(Call<GetAlertResponseBody> call, Response<GetAlertResponseBody> response) {
        try {
          if (response.isSuccessful()) {
            onResponseCallback.invoke(new Alert(response.body().getData().getAlert()));
          } else {
            onResponseCallback.invoke(null);
          }
        } catch (Exception e) {
          onResponseCallback.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<GetAlertResponseBody> call, Throwable t) {
      }
    });
  }

  /**
   * Getters
   */
  public List<TrackerGroup> getAllTrackerGroupsNotLiveData() {
    // Blocking DAO read that runs on the calling thread.
    return trackerGroupDao.getAllTrackerGroupsNotLiveData();
  }

  public void updateTrackerDetails(Tracker updatedTracker) {
    // extract important data from updated tracker
    String firstName = updatedTracker.getDriverFirstName();
    String lastName = updatedTracker.getDriverLastName();
    Long groupId = updatedTracker.getGroupId() != null ? updatedTracker.getGroupId() : null;
    String vin = updatedTracker.getVIN();
    // An empty VIN, like empty notes below, is sent as null rather than as an empty string.
    vin = StringUtil.isNullOrEmpty(vin) ? null : vin;
    Long odometer = null;
    // Odometer parsing: 12345 parses directly. 12345.7 fails parseLong, is parsed as a double and
    // truncated to 12345. Text that is not a number leaves odometer null.
    if (StringUtil.isNotNullOrEmpty(updatedTracker.getEstimatedOdometer())) {
      // odometer value may have a decimal, so fall back to parsing it as a double
      try {
        odometer = Long.parseLong(updatedTracker.getEstimatedOdometer());
      } catch (NumberFormatException e1) {
        try {
          odometer = Double.valueOf(Double.parseDouble(updatedTracker.getEstimatedOdometer())).longValue();
        } catch (Exception ignored) {
        }
      }
    }
    // The endpoint choice depends only on the odometer text being non-empty, not on whether it
    // parsed. Non-numeric text still takes the odometer call, with a null odometer.
    boolean useOdometerAPICall = StringUtil.isNotNullOrEmpty(updatedTracker.getEstimatedOdometer());
    String notes = updatedTracker.getNotes();
    notes = StringUtil.isNullOrEmpty(notes) ? null : notes;

    UserCredentialRepo userCredentialRepo = UserCredentialRepo.getInstance(app);
    OldTrackerAPI service = AuthorizedServiceGenerator.createService(OldTrackerAPI.class, app);
    // Company id and the tracker's driver id are passed with the call, and the driver id is also
    // sent in the body. Replies are not passed anywhere, so callers get no result from either
    // branch.
    if (useOdometerAPICall) {
      Call<WS_TrackerDetailResponse> updateCall = service.updateTrackerDetailWithOdometer(
        userCredentialRepo.getCompanyId(),
        updatedTracker.getDriverId(), new WS_TrackerDetailWithOdometerBody(
          firstName,
          lastName,
          vin,
          notes,
          groupId,
          odometer,
          updatedTracker.getDriverId())
      );
      updateCall.enqueue(new Callback<WS_TrackerDetailResponse>() {
        @Override
        public void onResponse(Call<WS_TrackerDetailResponse> call, Response<WS_TrackerDetailResponse> response) {
          try {
            if (response.isSuccessful()) {
              Log.d("", "");
            }
          } catch (Exception e) {
          }
        }

        @Override
        public void onFailure(Call<WS_TrackerDetailResponse> call, Throwable t) {
        }
      });
    } else {
      Call<WS_TrackerDetailResponse> updateCall = service.updateTrackerDetailNoOdometer(
        userCredentialRepo.getCompanyId(),
        updatedTracker.getDriverId(), new WS_TrackerDetailNoOdometerBody(
          firstName,
          lastName,
          vin,
          notes,
          groupId,
          updatedTracker.getDriverId())
      );
      updateCall.enqueue(new Callback<WS_TrackerDetailResponse>() {
        @Override
        public void onResponse(Call<WS_TrackerDetailResponse> call, Response<WS_TrackerDetailResponse> response) {
          try {
            if (response.isSuccessful()) {
              Log.d("", "");
            }
          } catch (Exception e) {
          }
        }

        @Override
        public void onFailure(Call<WS_TrackerDetailResponse> call, Throwable t) {
        }
      });
    }
  }

  public LiveData<TrackerGroup> getTrackerGroupName(Long id) {
    return trackerGroupDao.getTrackerGroup(id);
  }

  /**
   * LiveData view of the selected preset from the DAO; getSelectedFilterFlow offers the same
   * preset as a Flow.
   */
  public LiveData<GlobalFilterPreset> getSelectedFilter() {
    return globalFilterPresetDao.getSelectedPreset();
  }

  public Flow<GlobalFilterPreset> getSelectedFilterFlow() {
    return globalFilterPresetDao.getSelectedPresetFlow();
  }

  public void getSelectedFilterNoLiveData(Function1<GlobalFilterPreset, Unit> completionBlock) {
    // Reads on the executor and posts the preset to the main looper; it is null when no preset is
    // selected.
    Handler mHandler = new Handler(app.getMainLooper());
    databaseWriteExecutor.execute(() -> {
      GlobalFilterPreset selectedPreset = globalFilterPresetDao.getSelectedPresetNoLiveData();
      mHandler.post(() -> completionBlock.invoke(selectedPreset));
    });
  }

  /**
   * Tracker/Driver Filtering
   */
  public void updateDriverSelectedOptions(List<TrackerOption> trackerOptions) {
    // Replaces the selected preset's driver selection with the given tracker options. This runs
    // through an AsyncTask on the shared serial AsyncTask executor, not on databaseWriteExecutor.
    new UpdateDriverSelectedOptionsAsyncTask(globalFilterPresetDao, trackerOptions).execute();
  }

  /**
   * Global Filter Presets
   */

  // Runs on the calling thread
  public void insert(GlobalFilterPreset preset) {
    globalFilterPresetDao.insert(preset);
  }

  public void update(GlobalFilterPreset preset) {
    // Writes through an AsyncTask; only the first preset passed to it is used.
    new UpdateGlobalPresetFilterAsyncTask(globalFilterPresetDao).execute(preset);
  }

  public void clearDataBase() {
    // Runs in two steps. A task clears every table, then its onPostExecute starts a second task
    // that inserts a default preset and map settings. Between the two, observers may see an empty
    // database. The group table stays empty afterwards, so the next
    // checkAndSetupDefaultFilterPreset fetches groups again.
    new ClearDatabaseTablesAsyncTask(db, globalFilterPresetDao, mapToolSettingsDao).execute();
  }

  class UpdateGlobalPresetFilterAsyncTask extends AsyncTask<GlobalFilterPreset, Void, Void> {
    private GlobalFilterPresetDAO filterDAO;

    private UpdateGlobalPresetFilterAsyncTask(GlobalFilterPresetDAO filterDAO) {
      this.filterDAO = filterDAO;
    }

    @Override
    protected Void doInBackground(final GlobalFilterPreset... selectedOptions) {
      // Only the first vararg is written; any further presets are ignored.
      filterDAO.update(selectedOptions[0]);
      return null;
    }
  }

  class UpdateDriverSelectedOptionsAsyncTask extends AsyncTask<Void, Void, Void> {
    private GlobalFilterPresetDAO filterDAO;
    private List<TrackerOption> trackers;

    private UpdateDriverSelectedOptionsAsyncTask(GlobalFilterPresetDAO filterDAO, List<TrackerOption> trackerOptions) {
      this.filterDAO = filterDAO;
      this.trackers = trackerOptions;
    }

    @Override
    protected Void doInBackground(final Void... selectedOptions) {
      // Only the driver selection changes; the tracker and group selections in the same preset are
      // written back as they were read.
      GlobalFilterPreset selectedPreset = filterDAO.getSelectedPresetNoLiveData();
      selectedPreset.driverFilter.setSelectedDrivers(trackers);
      filterDAO.update(selectedPreset);
      return null;
    }
  }

  class UpdateMapTypeSettingsAsyncTask extends AsyncTask<Void, Void, Void> {
    private MapToolSettingsDao mapToolSettingsDao;
    private MapToolValues.MapType mapType;

    private UpdateMapTypeSettingsAsyncTask(MapToolSettingsDao mapToolSettingsDao, MapToolValues.MapType mapType) {
      this.mapToolSettingsDao = mapToolSettingsDao;
      this.mapType = mapType;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      // With no settings row, nothing is written and the new map type is not kept. The other map
      // setting tasks below behave the same way.
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      if (mapToolSettings != null) {
        // Stores the map type's string value rather than the enum itself.
        mapToolSettings.mapType = mapType.stringValue;
        mapToolSettingsDao.updateMapToolSettings(mapToolSettings);
      }
      return null;
    }
  }

  class UpdateMapShowTrafficSettingAsyncTask extends AsyncTask<Void, Void, Void> {
    private MapToolSettingsDao mapToolSettingsDao;
    private boolean showTraffic;

    private UpdateMapShowTrafficSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, boolean showTraffic) {
      this.mapToolSettingsDao = mapToolSettingsDao;
      this.showTraffic = showTraffic;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      if (mapToolSettings != null) {
        mapToolSettings.showTraffic = showTraffic;
        mapToolSettingsDao.updateMapToolSettings(mapToolSettings);
      }
      return null;
    }
  }

  class UpdateMapShowClusteringSettingAsyncTask extends AsyncTask<Void, Void, Void> {
    private MapToolSettingsDao mapToolSettingsDao;
    private boolean showClustering;

    private UpdateMapShowClusteringSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, boolean showClustering) {
      this.mapToolSettingsDao = mapToolSettingsDao;
      this.showClustering = showClustering;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      if (mapToolSettings != null) {
        mapToolSettings.showClustering = showClustering;
        mapToolSettingsDao.updateMapToolSettings(mapToolSettings);
      }
      return null;
    }
  }

  class UpdateMapShowTrackerLabelsSettingAsyncTask extends AsyncTask<Void, Void, Void> {
    private MapToolSettingsDao mapToolSettingsDao;
    private String trackerLabelOption;

    private UpdateMapShowTrackerLabelsSettingAsyncTask(MapToolSettingsDao mapToolSettingsDao, String trackerLabelOption) {
      this.mapToolSettingsDao = mapToolSettingsDao;
      this.trackerLabelOption = trackerLabelOption;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      if (mapToolSettings != null) {
        mapToolSettings.trackerLabelOption = trackerLabelOption;
        mapToolSettingsDao.updateMapToolSettings(mapToolSettings);
      }
      return null;
    }
  }

  class UpdateDefaultZoomLevelAsyncTask extends AsyncTask<Void, Void, Void> {
    private MapToolSettingsDao mapToolSettingsDao;
    private MapToolValues.ZoomLevel zoomLevel;

    UpdateDefaultZoomLevelAsyncTask(MapToolSettingsDao mapToolSettingsDao, MapToolValues.ZoomLevel zoomLevel) {
      this.mapToolSettingsDao = mapToolSettingsDao;
      this.zoomLevel = zoomLevel;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      MapToolSettings mapToolSettings = mapToolSettingsDao.getMapToolSettingsNoLiveData();
      if (mapToolSettings != null) {
        // Stores the zoom level's float value in currentZoomLevel.
        mapToolSettings.currentZoomLevel = zoomLevel.floatValue;
        mapToolSettingsDao.updateMapToolSettings(mapToolSettings);
      }
      return null;
    }
  }

  class ClearDatabaseTablesAsyncTask extends AsyncTask<Void, Void, Void> {
    private IxvatroDatabase db;
    private GlobalFilterPresetDAO filterPresetDAO;
    private MapToolSettingsDao mapToolSettingsDao;

    private ClearDatabaseTablesAsyncTask(IxvatroDatabase db, GlobalFilterPresetDAO filterPresetDAO, MapToolSettingsDao mapToolSettingsDao) {
      this.filterPresetDAO = filterPresetDAO;
      this.db = db;
      this.mapToolSettingsDao = mapToolSettingsDao;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      // clearAllTables blocks this background thread until every table of the database is empty.
      db.clearAllTables();
      return null;
    }

    @Override
    protected void onPostExecute(final Void unused) {
      // onPostExecute runs on the main thread after the clear has finished. Starting the default
      // insert here makes it follow the clear instead of racing it.
      super.onPostExecute(unused);
      new AddDefaultValuesToEmptyDatabaseAsyncTask(filterPresetDAO, mapToolSettingsDao).execute();
    }
  }

  class AddDefaultValuesToEmptyDatabaseAsyncTask extends AsyncTask<Void, Void, Void> {
    private GlobalFilterPresetDAO filterPresetDAO;
    private MapToolSettingsDao mapToolSettingsDao;

    private AddDefaultValuesToEmptyDatabaseAsyncTask(GlobalFilterPresetDAO filterPresetDAO, MapToolSettingsDao mapToolSettingsDao) {
      this.filterPresetDAO = filterPresetDAO;
      this.mapToolSettingsDao = mapToolSettingsDao;
    }

    @Override
    protected Void doInBackground(final Void... none) {
      // Inserts a fresh default preset and settings row. The settings row is written through
      // updateMapToolSettings, the same call checkAndSetupDefaultFilterPreset uses for its
      // default.
      filterPresetDAO.insert(new GlobalFilterPreset());
      mapToolSettingsDao.updateMapToolSettings(new MapToolSettings());
      return null;
    }
  }

  /**
   * Customers Api Calls
   */
  public final static int CUSTOMERS_LIMIT = 50;
  public final static int CUSTOMER_FILTER_VALUES_LIMIT = 50;
  public final static int CUSTOMER_VISITS_LIMIT = 50;

  /**
   * Fetch Customer List
   */

  public void fetchCustomers(
      List<Long> groupIds,
      List<Long> customerIds,
      String searchValue,
      Integer pageNumber,
      Function1<List<Customer>, Unit> onReceivedResponse) {
    // Page offsets are pageNumber times CUSTOMERS_LIMIT: page 0 starts at 0 and page 2 at 100,
    // each with 50 items. pageNumber is unboxed for the multiplication, so it must not be null.
    Call<List<Customer>> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .getCustomers(
            groupIds,
            customerIds,
            searchValue,
            pageNumber * CUSTOMERS_LIMIT,
            CUSTOMERS_LIMIT);

    call.enqueue(new Callback<List<Customer>>() {
      @Override
      public void onResponse(Call<List<Customer>> call, Response<List<Customer>> response) {
        // Every customer call below follows the same contract: the body on success, otherwise null
        // after logging. The callback is therefore called once per request.
        if (response.isSuccessful() && response.body() != null) {
          onReceivedResponse.invoke(response.body());
        } else {
          logFailedCall("fetchCustomers", "Failed with code: " + response.code());
          onReceivedResponse.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<Customer>> call, Throwable t) {
        logFailedCall("fetchCustomers", t.getMessage());
        onReceivedResponse.invoke(null);
      }
    });
  }

  /**
   * Create Customer
   */

  public void createCustomer(CreateCustomerPayload createCustomerPayload, Function1<Customer, Unit> onCreateCustomerCompletion) {
    Call<Customer> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .createCustomer(createCustomerPayload);

    call.enqueue(new Callback<Customer>() {
      @Override
      public void onResponse(Call<Customer> call, Response<Customer> response) {
        if (response.isSuccessful() && response.body() != null) {
          onCreateCustomerCompletion.invoke(response.body());
        } else {
          onCreateCustomerCompletion.invoke(null);
          logFailedCall("createCustomer", "Failed with code: " + response.code());
        }
      }

      @Override
      public void onFailure(Call<Customer> call, Throwable t) {
        onCreateCustomerCompletion.invoke(null);
        logFailedCall("createCustomer", t.getMessage());
      }
    });
  }

  /**
   * Update Customer
   */

  public void updateCustomer(UpdateCustomerPayload updateCustomerPayload, Function1<Customer, Unit> onUpdateCustomerCompletion) {
    Call<Customer> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .updateCustomer(updateCustomerPayload);

    call.enqueue(new Callback<Customer>() {
      @Override
      public void onResponse(Call<Customer> call, Response<Customer> response) {
        if (response.isSuccessful() && response.body() != null) {
          onUpdateCustomerCompletion.invoke(response.body());
        } else {
          onUpdateCustomerCompletion.invoke(null);
          logFailedCall("updateCustomer", "Failed with code: " + response.code());
        }
      }

      @Override
      public void onFailure(Call<Customer> call, Throwable t) {
        onUpdateCustomerCompletion.invoke(null);
        logFailedCall("updateCustomer", t.getMessage());
      }
    });
  }

  /**
   * Delete Customer Location
   */

  public void deleteCustomerLocation(Long customerLocationId, Function1<String, Unit> onCustomerLocationDeleted) {
    // A successful reply passes its string body, which may be null. An error code or a network
    // failure passes null too, so null alone does not tell the caller which of these happened.
    Call<String> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .deleteCustomerLocation(customerLocationId);

    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
          onCustomerLocationDeleted.invoke(response.body());
        } else {
          logFailedCall("deleteCustomerLocation", "Failed with code: " + response.code());
          onCustomerLocationDeleted.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        logFailedCall("deleteCustomerLocation", t.getMessage());
        onCustomerLocationDeleted.invoke(null);
      }
    });
  }

  /**
   * Fetch Customer Visits
   */

  public void fetchCustomerVisits(
      Long dateStart,
      Long dateEnd,
      List<Long> activeGroupIds,
      List<Long> activeCustomerIds,
      List<Long> activeTrackerIds,
      List<Long> activeDriverIds,
      String searchText,
      boolean isDescending,
      int pageNumber,
      Function1<List<CustomerVisit>, Unit> onVisitsResponse) {
    // The API takes tracker and driver ids before customer ids, an order that differs from this
    // method's parameters. The offset is pageNumber times CUSTOMER_VISITS_LIMIT, so page 1 starts
    // at 50.
    Call<List<CustomerVisit>> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .getCustomerVisits(
            dateStart,
            dateEnd,
            activeGroupIds,
            activeTrackerIds,
            activeDriverIds,
            activeCustomerIds,
            searchText,
            isDescending,
            pageNumber * CUSTOMER_VISITS_LIMIT,
            CUSTOMER_VISITS_LIMIT
        );

    call.enqueue(new Callback<List<CustomerVisit>>() {
      @Override
      public void onResponse(Call<List<CustomerVisit>> call, Response<List<CustomerVisit>> response) {
        if (response.isSuccessful() && response.body() != null) {
          onVisitsResponse.invoke(response.body());
        } else {
          logFailedCall("fetchCustomerVisits", "Failed with code: " + response.code());
          onVisitsResponse.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<CustomerVisit>> call, Throwable t) {
        logFailedCall("fetchCustomerVisits", t.getMessage());
        onVisitsResponse.invoke(null);
      }
    });
  }

  public void fetchCustomerFilterValues(
      List<Long> customerGroups,
      String searchText,
      int pageNumber,
      Function1<List<CustomerFilterValue>, Unit> onFetchCompletion) {
    // The offset works as in fetchCustomers, using CUSTOMER_FILTER_VALUES_LIMIT: page 3 starts at
    // 150.
    Call<List<CustomerFilterValue>> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .getCustomerFilterValues(
            customerGroups,
            searchText,
            pageNumber * CUSTOMER_FILTER_VALUES_LIMIT,
            CUSTOMER_FILTER_VALUES_LIMIT
        );

    call.enqueue(new Callback<List<CustomerFilterValue>>() {
      @Override
      public void onResponse(Call<List<CustomerFilterValue>> call, Response<List<CustomerFilterValue>> response) {
        if (response.isSuccessful() && response.body() != null) {
          onFetchCompletion.invoke(response.body());
        } else {
          logFailedCall("fetchCustomerFilterValues", "Failed with code: " + response.code());
          onFetchCompletion.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<CustomerFilterValue>> call, Throwable t) {
        logFailedCall("fetchCustomerFilterValues", t.getMessage());
        onFetchCompletion.invoke(null);
      }
    });
  }

  /**
   * Customer Locations Calls
   */

  public void fetchCustomerLocations(List<Long> customerGroupIds, List<Long> customerIds, Function1<List<CustomerMapLocation>, Unit> onFetchCompletion) {
    // Uses a service built with FETCH_CUSTOMER_LOCATIONS_TIMEOUT as its timeout. Empty id lists
    // are sent as null instead of as empty lists. Both lists must be non-null, since isEmpty is
    // called on them.
    Call<List<CustomerMapLocation>> call = AuthorizedServiceGenerator
        .createV1ServiceWithTimeout(CustomersAPI.class, app, FETCH_CUSTOMER_LOCATIONS_TIMEOUT)
        .getCustomerLocations(
            customerGroupIds.isEmpty() ? null : customerGroupIds,
            customerIds.isEmpty() ? null : customerIds
        );

    call.enqueue(new Callback<List<CustomerMapLocation>>() {
      @Override
      public void onResponse(Call<List<CustomerMapLocation>> call, Response<List<CustomerMapLocation>> response) {
        if (response.isSuccessful() && response.body() != null) {
          onFetchCompletion.invoke(response.body());
        } else {
          logFailedCall("fetchCustomerLocations", "Failed with code: " + response.code());
          onFetchCompletion.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<CustomerMapLocation>> call, Throwable t) {
        logFailedCall("fetchCustomerLocations", t.getMessage());
        onFetchCompletion.invoke(null);
      }
    });
  }

  /**
   * Customer Groups Calls
   */

  public void fetchCustomerGroups(Function1<List<CustomerGroup>, Unit> onFetchCompletion) {
    // Fetches all customer groups in one request, with no paging.
    Call<List<CustomerGroup>> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .getCustomerGroups();

    call.enqueue(new Callback<List<CustomerGroup>>() {
      @Override
      public void onResponse(Call<List<CustomerGroup>> call, Response<List<CustomerGroup>> response) {
        if (response.isSuccessful() && response.body() != null) {
          onFetchCompletion.invoke(response.body());
        } else {
          logFailedCall("fetchCustomerGroups", "Failed with code: " + response.code());
          onFetchCompletion.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<List<CustomerGroup>> call, Throwable t) {
        logFailedCall("fetchCustomerGroups", t.getMessage());
        onFetchCompletion.invoke(null);
      }
    });
  }

  public void createCustomerGroup(String name, String icon, Function1<CustomerGroup, Unit> onFetchCompletion) {
    // Name and icon are passed unchanged. The created group comes back in the callback, or null on
    // any failure.
    Call<CustomerGroup> call = AuthorizedServiceGenerator
        .createV1Service(CustomersAPI.class, app)
        .createCustomerGroup(name, icon);

    call.enqueue(new Callback<CustomerGroup>() {
      @Override
      public void onResponse(Call<CustomerGroup> call, Response<CustomerGroup> response) {
        if (response.isSuccessful() && response.body() != null) {
          onFetchCompletion.invoke(response.body());
        } else {
          logFailedCall("createCustomerGroup", "Failed with code: " + response.code());
          onFetchCompletion.invoke(null);
        }
      }

      @Override
      public void onFailure(Call<CustomerGroup> call, Throwable t) {
        logFailedCall("createCustomerGroup", t.getMessage());
        onFetchCompletion.invoke(null);
      }
    });
  }

  /**
   * The second argument is either a message containing the status code or a throwable's message.
   * It is logged at error level, with the calling method's name as the tag.
   */
  private void logFailedCall(String functionName, String responseCode) {
    Log.e(functionName, responseCode);
  }

}
