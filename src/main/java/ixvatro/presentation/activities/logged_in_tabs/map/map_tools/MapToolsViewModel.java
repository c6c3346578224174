/*
 * Gives the map-tools UI a lifecycle-aware handle on the repository singleton. Reads return the
 * repository's settings LiveData unchanged, and each update method forwards one setting value to
 * the matching repository call. No state is kept here beyond the repository reference, so every
 * observer of getMapToolSettings sees the repository's current data.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.map_tools;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ixvatro.data.database.entities.map_tool_settings.MapToolSettings;
import ixvatro.data.database.entities.map_tool_settings.MapToolValues.MapType;
import ixvatro.data.database.entities.map_tool_settings.MapToolValues.ZoomLevel;
import ixvatro.data.repositories.IxvatroRepo;

public class MapToolsViewModel extends AndroidViewModel {
    IxvatroRepo repo;

    public MapToolsViewModel(@NonNull Application application) {
        super(application);

        repo = IxvatroRepo.getInstance(application);
    }

    public LiveData<MapToolSettings> getMapToolSettings() {
        return repo.getMapToolSettings();
    }

    public void updateMapType(MapType mapType) {
        repo.updateMapType(mapType);
    }

    public void updateZoomLevel(ZoomLevel zoomLevel) {
        repo.updateZoomLevel(zoomLevel);
    }

    public void updateShowTraffic(boolean showTraffic) {
        repo.updateShowTraffic(showTraffic);
    }

    public void updateShowClustering(boolean showClustering) {
        repo.updateShowClustering(showClustering);
    }

    /**
     * Takes the raw option string rather than the enum, so callers must pass a value that the
     * settings observer can parse back with TRACKER_OPTIONS.valueOf.
     */
    public void updateTrackerLabelsOption(String updatedOption) {
        repo.updateTrackerLabelsOption(updatedOption);
    }
}
