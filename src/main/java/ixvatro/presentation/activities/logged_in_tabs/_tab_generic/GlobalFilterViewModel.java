/*
 * Exposes the repository's currently selected filter preset as LiveData, and passes the driver's
 * tracker selections back to that same repository. The view model keeps no state of its own, so
 * every read and update goes through the repository instance fetched once in the constructor from
 * the application.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import ixvatro.data.database.entities.global_filter_preset.GlobalFilterPreset;
import ixvatro.data.database.entities.trackers.TrackerOption;
import ixvatro.data.repositories.IxvatroRepo;

//Shared ViewModel to consume the Global Filter and update it as needed
public class GlobalFilterViewModel extends AndroidViewModel {
    private final IxvatroRepo jalsaniaRepository;

    //Public Methods
    ///////////////

    public GlobalFilterViewModel(@NonNull Application application) {
        super(application);
        jalsaniaRepository = IxvatroRepo.getInstance(application);
    }

    //Consumption
    public LiveData<GlobalFilterPreset> getCurrentlySelectedPresetFilter() {
        return jalsaniaRepository.getSelectedFilter();
    }

    //Manipulation
    public void updateDriverSelectedOptions(List<TrackerOption> selectedTrackers) {
        jalsaniaRepository.updateDriverSelectedOptions(selectedTrackers);
    }
}
