/*
 * Holds tracker state for the logged-in tabs: the tracker list, the selected tracker, a default
 * map camera and the last camera position, each kept both as a plain field and as LiveData.
 * Tracker fetches go through IxvatroRepo, throttled to one per five seconds by a static timestamp,
 * and can be repeated every thirty seconds on one background thread. buildCameraView turns a
 * tracker list into a camera that frames it, and setCurrentlySelectedTracker also records the
 * choice as Crashlytics custom keys. setToDefault resets the state and stops the refresh task, and
 * onCleared shuts the thread down.
 */
package jalsania.activities.logged_in_tabs._tab_generic;

import jalsania.database.entities.trackers.Tracker;
import jalsania.repositories.IxvatroRepo;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TrackerViewModel extends AndroidViewModel {
    /**
     * -1 means no fetch yet; being static, this throttle is shared by every instance of the view
     * model.
     */
    private static long lastTimeFetched = -1;
    private static final long five_seconds = 5000;

    /**
     * Each underscore field mirrors the LiveData beside it, so callers can read the value
     * synchronously through the NoLiveData getters.
     */
    private List<Tracker> _trackers = new ArrayList<>();
    private MutableLiveData<List<Tracker>> trackers = new MutableLiveData<>();

    private Tracker _currentlySelectedTracker;
    private MutableLiveData<Tracker> currentlySelectedTracker = new MutableLiveData<>();

    private CameraUpdate _defaultMapCameraView;
    private MutableLiveData<CameraUpdate> defaultMapCameraView = new MutableLiveData<>();
    public boolean isFirstTimeViewingMap = true;

    // These variables are for tab view
    public boolean isSingleTrackerAccount = true;
    private final IxvatroRepo ixvatroRepo;
    /**
     * The single thread that runs the periodic refresh; it is shut down in onCleared, after which
     * no task can be scheduled on it.
     */
    private ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    public Future trackerRefreshTask;

    // Last camera position, kept across fragment navigation
    private static CameraUpdate _lastCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(41.850033, -87.6500523), 3.0f);
    private MutableLiveData<CameraUpdate> lastCameraUpdate = new MutableLiveData<>(
            CameraUpdateFactory.newLatLngZoom(new LatLng(41.850033, -87.6500523), 3.0f));

    public TrackerViewModel(Application application) {
        super(application);
        ixvatroRepo = IxvatroRepo.getInstance(application);
    }

    public void setToDefault() {
        // Replaces the LiveData objects rather than clearing them, so observers attached before
        // this call see no later values and must observe the getters again.
        this._trackers = new ArrayList<>();
        this.trackers = new MutableLiveData<>();

        this.currentlySelectedTracker = new MutableLiveData<>();
        this._currentlySelectedTracker = null;

        this.defaultMapCameraView = new MutableLiveData<>();
        this._defaultMapCameraView = null;
        this.isFirstTimeViewingMap = true;

        TrackerViewModel.lastTimeFetched = -1;

        // Cancels with interruption, unlike cancelUpdatingTrackers, which lets a running fetch
        // finish.
        if (this.trackerRefreshTask != null)
            this.trackerRefreshTask.cancel(true);
    }

    // fetch trackers, at most once every five seconds
    public void fetchTrackers() {
        long currentTimestamp = System.currentTimeMillis();
        // For example, after a fetch at 10000 ms a call at 13000 ms is skipped and one at 15000 ms
        // goes through; the timestamp is taken again after the repo call.
        if (lastTimeFetched == -1
                || (currentTimestamp - lastTimeFetched) >= five_seconds) {
            ixvatroRepo.fetchTrackers();
            lastTimeFetched = System.currentTimeMillis();
        }
    }

    public void startUpdatingTrackersOnTimePeriod() {
        // 30 second timer on pulling trackers
        if (this.trackerRefreshTask == null
                || this.trackerRefreshTask.isCancelled()
                || this.trackerRefreshTask.isDone()) {
            // The TimerTask serves only as a Runnable here; it runs on the executor's thread.
            this.trackerRefreshTask = scheduledExecutorService.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    fetchTrackers();
                }
            }, 0, 30, TimeUnit.SECONDS);
        }
    }

    public void cancelUpdatingTrackers() {
        if (this.trackerRefreshTask != null) {
            this.trackerRefreshTask.cancel(false);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        scheduledExecutorService.shutdownNow();
    }

    public void updateLastCameraUpdate(CameraUpdate cameraUpdate) {
        TrackerViewModel._lastCameraUpdate = cameraUpdate;
        this.lastCameraUpdate.setValue(cameraUpdate);
    }

    public CameraUpdate getLastCameraUpdate() {
        return TrackerViewModel._lastCameraUpdate;
    }

    public LiveData<CameraUpdate> lastCameraUpdate() {
        return this.lastCameraUpdate;
    }

    /* Default Camera View & Map */

    public void buildCameraView(List<Tracker> trackers) {
        // An empty list sets no camera.
        if (trackers.isEmpty()) return;
        // A single tracker gets a fixed zoom of 15 centred on it; if it has no usable position, no
        // camera is set.
        if (trackers.size() == 1) {
            Tracker tracker = trackers.get(0);
            if (tracker.getLongitude() == null || tracker.getLongitude() == 0 || tracker.getLatitude() == null || tracker.getLatitude() == 0)
                return;

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(tracker.getLatitude(), tracker.getLongitude()), 15f);
            setDefaultMapCameraView(cameraUpdate);
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (Tracker t :
                    trackers) {
                // A null or zero latitude or longitude is treated as no position, and that tracker
                // is left out of the bounds.
                if (t.getLongitude() == null || t.getLongitude() == 0 || t.getLatitude() == null || t.getLatitude() == 0)
                    continue;

                LatLng markerPos = new LatLng(t.getLatitude(), t.getLongitude());
                builder.include(markerPos);
            }
            // builder.build throws IllegalStateException when no tracker had a position; the
            // default camera then stays as it was and the message is only logged.
            try {
                // 100 is the padding in pixels around the bounds.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                setDefaultMapCameraView(cameraUpdate);

            } catch (IllegalStateException e) {
                Log.d("buildDefaultMapCameraView", Objects.requireNonNull(e.getMessage()));
            }
        }
    }

    /**
     * Both copies are set so that the NoLiveData getter matches what observers last received.
     */
    private void setDefaultMapCameraView(CameraUpdate cameraUpdate) {
        this.defaultMapCameraView.setValue(cameraUpdate);
        this._defaultMapCameraView = cameraUpdate;
    }

    public LiveData<CameraUpdate> getDefaultMapCameraView() {
        return this.defaultMapCameraView;
    }

    public CameraUpdate getDefaultMapCameraViewNoLiveData() {
        return this._defaultMapCameraView;
    }

    /* Trackers */
    public LiveData<List<Tracker>> getFilteredTrackers(List<String> trackerTypes, List<Long> groupIds, List<String> trackerStatuses) {
        return ixvatroRepo.getFilteredTrackers(trackerTypes, groupIds, trackerStatuses);
    }

    public LiveData<List<Tracker>> getFilteredTrackersByGroups(List<Long> groupIds) {
        return ixvatroRepo.getFilteredTrackersByGroups(groupIds);
    }

    public void setTrackers(List<Tracker> newTrackers) {
        // Note: If in future, monitors can have more than 1 device, then we need to redo when tabs get displayed
        // Check if it's single tracker account
        if (this.isSingleTrackerAccount
                && newTrackers.size() > 1) {
            this.isSingleTrackerAccount = false;
        }

        this.trackers.setValue(newTrackers);
        this._trackers = newTrackers;
    }

    public void redrawCurrentlySelectedTracker() {
        // Re-emits the stored selection, including null, so observers redraw it.
        this.currentlySelectedTracker.setValue(this._currentlySelectedTracker);
    }

    public LiveData<List<Tracker>> getTrackers() {
        return this.trackers;
    }

    public List<Tracker> getTrackersNoLiveData() {
        return this._trackers;
    }

    public void setCurrentlySelectedTracker(Tracker tracker) {
        this._currentlySelectedTracker = tracker;
        this.currentlySelectedTracker.setValue(tracker);

        logTracker(tracker);
    }

    private void logTracker(Tracker tracker) {
        // A null selection leaves the earlier Crashlytics keys in place. The driver label prefers
        // first plus last name, then first name alone, then the app driver name; if none is set,
        // that key is not updated.
        if (tracker != null) {
            FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Id", tracker.getDriverId().longValue());
            if (tracker.getDriverFirstName() != null
                    && tracker.getDriverLastName() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Driver", tracker.getDriverFirstName() + " " + tracker.getDriverLastName());
            } else if (tracker.getDriverFirstName() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Driver", tracker.getDriverFirstName());
            } else if (tracker.getAppDriverName() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("Selected Tracker Driver", tracker.getAppDriverName());
            }
        }
    }

    public LiveData<Tracker> getCurrentlySelectedTracker() {
        return this.currentlySelectedTracker;
    }

    public Tracker getCurrentlySelectedTrackerNotLiveData() {
        return this._currentlySelectedTracker;
    }
}
