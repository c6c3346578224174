/*
 * Holds the More screen's list mode as LiveData, starting in NAVIGATION, along with an analytics
 * logger built from the application; the fragment flips the mode and observes it to switch lists.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;

public class MoreViewModel extends AndroidViewModel
{

    public enum LIST_MODE
    {
        NAVIGATION, EDIT
    }

    private MutableLiveData<LIST_MODE> current_mode = new MutableLiveData<>();
    public JalsaniaGAEventLogger logger;

    public MoreViewModel(@NonNull Application application)
    {
        super(application);
        setCurrentMode(LIST_MODE.NAVIGATION);
        logger = new JalsaniaGAEventLogger(application);
    }

    public MutableLiveData<LIST_MODE> getCurrentMode()
    {
        return current_mode;
    }

    public void setCurrentMode(LIST_MODE newMode)
    {
        // setValue must run on the main thread, and a started observer receives the new mode at
        // once.
        this.current_mode.setValue(newMode);
    }
}
