/*
 * Holds map screen state that several observers share: the GoogleMap instance, the current and
 * previous map mode, and whether the quick-filter buttons are shown, each exposed as read-only
 * LiveData. setCurrentState copies the old mode into the previous-state LiveData before storing
 * the new one. The plain current mode is static and so is shared by every instance, while each
 * LiveData belongs to its own instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.map;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.GoogleMap;

import ixvatro.data.repositories.UserCredentialRepo;

public class MapStateViewModel extends ViewModel {

    private MutableLiveData<GoogleMap> googleMap = new MutableLiveData<>();

    public void setGoogleMap(GoogleMap map) {
        this.googleMap.setValue(map);
    }

    public LiveData<GoogleMap> getGoogleMap() {
        return googleMap;
    }

    /**
     * Because this field is static, getCurrentState and isEqualToCurrentState see the last mode
     * set through any instance. It starts as TRACKERS, matching the LiveData default.
     */
    private static MapMode.MAP_STATE currentState = MapMode.MAP_STATE.TRACKERS;
    private MutableLiveData<MapMode.MAP_STATE> currentStateLiveData = new MutableLiveData<>(MapMode.MAP_STATE.TRACKERS);
    private MutableLiveData<MapMode.MAP_STATE> previousStateLiveData = new MutableLiveData<>();

    /**
     * The order matters: the previous value is captured before currentState is overwritten.
     * Example: going from TRACKERS to X sets previous to TRACKERS and current to X.
     */
    public void setCurrentState(MapMode.MAP_STATE newState) {
        previousStateLiveData.setValue(currentState);
        currentState = newState;
        currentStateLiveData.setValue(newState);
    }

    public MapMode.MAP_STATE getCurrentState() {
        return currentState;
    }

    public LiveData<MapMode.MAP_STATE> getCurrentStateLiveData() {
        return currentStateLiveData;
    }

    public LiveData<MapMode.MAP_STATE> getPreviousStateLiveData() {
        return previousStateLiveData;
    }

    public boolean isEqualToCurrentState(MapMode.MAP_STATE mapState) {
        return mapState.equals(currentState);
    }

    // Re-applies the current state so observers get notified again
    void refreshState() {
        // After a refresh, the previous and current LiveData hold the same mode.
        setCurrentState(currentState);
    }


    // Internal mutable state; exposed read-only through areQuickFilterButtonsShown()
    private MutableLiveData<Boolean> _areQuickFilterButtonsShown = new MutableLiveData<>(true);
    public void updateQuickFilterVisibility(Application app
            , Boolean isShown){

        // For drivers the buttons are always hidden, whatever isShown says.
        Boolean isUserDriver = UserCredentialRepo.getInstance(app).isDriver();
        if(isUserDriver) _areQuickFilterButtonsShown.setValue(false);
        else _areQuickFilterButtonsShown.setValue(isShown);
    }

    public LiveData<Boolean> areQuickFilterButtonsShown() {
        return _areQuickFilterButtonsShown;
    }
}
