/*
 * Holds the user's tab order as one app-wide instance and splits it into the first four tabs and
 * the rest, each exposed as LiveData. loadTabsFromPreferences reads the saved order, drops the
 * geofences tab when geofences are disabled, and calls updateTabs only when the key sequence
 * differs from the one already held. updateTabs renumbers orderIndex, publishes the full list,
 * writes it back through SharedPrefManager and then publishes the two slices. Every update uses
 * setValue, so these calls must run on the main thread.
 */
package jalsania.activities.logged_in_tabs._tab_generic;

import jalsania.database.PreferenceTabItem;
import jalsania.repositories.UserCredentialRepo;
import jalsania.webservice._old_services.util.SharedPrefManager;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class TabRepository {
    /**
     * Created lazily in getInstance without locking; the package-level methods reach their state
     * through INSTANCE, so getInstance must have run before any of them.
     */
    private static TabRepository INSTANCE;

    private MutableLiveData<ArrayList<PreferenceTabItem>> mPreferenceTabs = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PreferenceTabItem>> mTopFourTabs = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PreferenceTabItem>> mOverflowTabs = new MutableLiveData<>();

    public static TabRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TabRepository();
        }
        return INSTANCE;
    }

    MutableLiveData<ArrayList<PreferenceTabItem>> getTopFourTabs() {
        return INSTANCE.mTopFourTabs;
    }

    MutableLiveData<ArrayList<PreferenceTabItem>> getOverflowTabs() {
        return INSTANCE.mOverflowTabs;
    }

    MutableLiveData<ArrayList<PreferenceTabItem>> getAllTabs() {
        return INSTANCE.mPreferenceTabs;
    }

    void loadTabsFromPreferences(Application context) {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        ArrayList<PreferenceTabItem> newTabs = sharedPrefManager.loadAllTabsFromPreferences(context);

        // Remove Geofences if it is disabled
        if (UserCredentialRepo.getInstance(context).getGeofencesDisabled()) {
            newTabs.removeIf(tab -> tab.key == PreferenceTabItem.TAB_ORDER_KEYS.GEOFENCES);
        }

        // The held list is null before the first load, so the first call always publishes and
        // saves.
        if (!isOrderTheSame(INSTANCE.mPreferenceTabs.getValue(), newTabs)) {
            INSTANCE.updateTabs(context, newTabs);
        }
    }

    /**
     * Compares only the key at each position, so two lists with the same keys in the same order
     * count as equal even if their other fields differ.
     */
    private Boolean isOrderTheSame(ArrayList<PreferenceTabItem> oldTabs, ArrayList<PreferenceTabItem> newTabs) {
        if (oldTabs == null || newTabs == null) {
            return false;
        }

        if (oldTabs.size() != newTabs.size()) {
            return false;
        }

        for (int i = 0; i < oldTabs.size(); i++) {
            if (oldTabs.get(i).key != newTabs.get(i).key) {
                return false;
            }
        }

        return true;
    }

    void updateTabs(Context context, ArrayList<PreferenceTabItem> allTabItems) {
        // updateOrderIndex changes the items in place and returns the same list, so the caller's
        // list is renumbered too.
        ArrayList<PreferenceTabItem> updatedAllTabItems = updateOrderIndex(allTabItems);
        INSTANCE.mPreferenceTabs.setValue(updatedAllTabItems);
        INSTANCE.save(context, updatedAllTabItems);

        ArrayList<PreferenceTabItem> topFourTabs = new ArrayList<>();
        ArrayList<PreferenceTabItem> overflowTabs = new ArrayList<>();

        // With six tabs, positions 0 to 3 go to the top four and 4 to 5 to overflow; with four or
        // fewer, overflow is empty.
        for (int i = 0; i < updatedAllTabItems.size(); i++) {
            if (i < 4) {
                topFourTabs.add(updatedAllTabItems.get(i));
            } else {
                overflowTabs.add(updatedAllTabItems.get(i));
            }
        }

        INSTANCE.mTopFourTabs.setValue(topFourTabs);
        INSTANCE.mOverflowTabs.setValue(overflowTabs);
    }

    private ArrayList<PreferenceTabItem> updateOrderIndex(ArrayList<PreferenceTabItem> alltabs) {
        for (int i = 0; i < alltabs.size(); i++) {
            alltabs.get(i).orderIndex = i;
        }
        return alltabs;
    }

    // update and save organization of tab bar to preferences (in shared pref manager)
    public void save(Context context, ArrayList<PreferenceTabItem> tabs) {
        // A null list is ignored; otherwise orderIndex is reset to each position before writing,
        // so callers may pass a list whose indexes are out of date.
        if (tabs == null) return;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).orderIndex = i;
        }

        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        sharedPrefManager.saveTabOrderToPreferences(tabs);
    }
}
