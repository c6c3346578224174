package ixvatro.presentation.activities.logged_in_tabs._tab_generic;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.PreferenceTabItem;
import ixvatro.data.webservice._old_services.util.SharedPrefManager;

/**
 * Holds the full tab list and splits it into the first four tabs and the overflow, each exposed as
 * LiveData.
 */
public class TabRepository {
    private static TabRepository INSTANCE;

    private MutableLiveData<List<PreferenceTabItem>> mPreferenceTabs;
    private MutableLiveData<List<PreferenceTabItem>> mTopFourTabs;
    private MutableLiveData<List<PreferenceTabItem>> mOverflowTabs;

    public TabRepository() {
        this.mPreferenceTabs = new MutableLiveData<>();
        this.mTopFourTabs = new MutableLiveData<>();
        this.mOverflowTabs = new MutableLiveData<>();
    }

    //Public Methods
    ///////////////

    public static TabRepository getInstance() {
        if (INSTANCE == null) {
            // Lazy creation with no locking, so this relies on being called from one thread.
            INSTANCE = new TabRepository();
        }
        return INSTANCE;
    }

    MutableLiveData<List<PreferenceTabItem>> getTopFourTabs() {
        // Reads through INSTANCE rather than this, so every caller sees the singleton's data.
        return INSTANCE.mTopFourTabs;
    }

    MutableLiveData<List<PreferenceTabItem>> getOverflowTabs() {
        return INSTANCE.mOverflowTabs;
    }

    MutableLiveData<List<PreferenceTabItem>> getAllTabs() {
        return INSTANCE.mPreferenceTabs;
    }

    //Private Methods
    ///////////////
    void loadTabsFromPreferences(Application app) {
        //Arrange tabs according to shared preferences
        ArrayList<PreferenceTabItem> tabsFromPreferences = new SharedPrefManager(app).loadAllTabsFromPreferences(app);
        // Skipping when the keys are in the same order avoids re-saving and re-posting unchanged
        // lists; a null current list always counts as different.
        if (isOrderTheSame(INSTANCE.mPreferenceTabs.getValue(), tabsFromPreferences)) {
            return;
        }
        //Update tabs sources
        INSTANCE.updateTabs(app, tabsFromPreferences);
    }

    private Boolean isOrderTheSame(List<PreferenceTabItem> oldTabList, ArrayList<PreferenceTabItem> newTabList) {
        // Null on either side or a size change is treated as a new order.
        if (oldTabList == null || newTabList == null || oldTabList.size() != newTabList.size()) {
            return false;
        }
        for (int i = 0; i < oldTabList.size(); i++) {
            // Keys are compared with !=, which is reference equality unless key is a primitive.
            if (oldTabList.get(i).key != newTabList.get(i).key) {
                return false;
            }
        }
        return true;
    }

    //Should be used whenever tabs are manipulated
    //Updates the order index, saves the tabs and splits them into the top four and the overflow tabs
    void updateTabs(Context context, List<PreferenceTabItem> allTabs) {
        //First, update the order index of the tabs. These indexes are what is used to sort the tabs
        allTabs = updateOrderIndex(allTabs);

        //Now update the source list
        INSTANCE.mPreferenceTabs.setValue(allTabs);
        // The list is saved after its order indexes are set, so the stored order matches the
        // positions.
        INSTANCE.save(context, allTabs);

        //Update sources for top four
        ArrayList<PreferenceTabItem> topFourTabItems = new ArrayList<>();
        ArrayList<PreferenceTabItem> restOfOverflowTabItems = new ArrayList<>();
        for (int i = 0; i < allTabs.size(); ++i) {
            PreferenceTabItem tabItem = allTabs.get(i);
            // Positions 0 to 3 go to the top four; with 6 tabs, positions 4 and 5 go to overflow.
            // Fewer than 4 tabs leaves overflow empty.
            if (i < 4) {
                topFourTabItems.add(tabItem);
            } else {
                restOfOverflowTabItems.add(tabItem);
            }
        }

        //We only change the source after every tab has been decided
        INSTANCE.mTopFourTabs.setValue(topFourTabItems);
        // Both lists are set only after the loop, so observers never see a half-built split.
        // setValue must run on the main thread.
        INSTANCE.mOverflowTabs.setValue(restOfOverflowTabItems);
    }

    private @NonNull List<PreferenceTabItem> updateOrderIndex(List<PreferenceTabItem> tabs) {
        for (int i = 0; i < tabs.size(); ++i) {
            PreferenceTabItem updatedTabItem = tabs.get(i);
            // The items are changed in place; the list handed in is the same one returned.
            updatedTabItem.orderIndex = i;
        }
        return tabs;
    }

    public void save(Context context, @Nullable List<PreferenceTabItem> spinnerTabItemModels) {
        if (spinnerTabItemModels == null) {
            // Null is ignored and nothing is written.
            return;
        }

        //Ensure the tab order is the same within this function/model
        for (int i = 0; i < spinnerTabItemModels.size(); ++i) {
            PreferenceTabItem tab = spinnerTabItemModels.get(i);
            // Indexes are set again here because save is public and can be called without
            // updateTabs.
            tab.orderIndex = i;
        }
        //Write it in the preference
        new SharedPrefManager(context).saveTabOrderToPreferences(spinnerTabItemModels);
    }
}
