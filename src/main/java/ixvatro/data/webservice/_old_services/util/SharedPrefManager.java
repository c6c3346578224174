/*
 * Keeps one integer order index per tab in the older shared preferences file, keyed by the tab's
 * stringKey. loadAllTabsFromPreferences filters the tab list by role and settings from
 * UserCredentialRepo, reads stored indexes, saves a default for any tab that has none, and returns
 * the list sorted by index. saveTabOrderToPreferences writes a reordered list back through the
 * same SharedPreferences instance.
 */
package ixvatro.data.webservice._old_services.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ixvatro.data.database.PreferenceTabItem;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.util.PrefUtil;

public class SharedPrefManager {

    private SharedPreferences sharedpreferences;

    public SharedPrefManager(Context context) {
        try {
            // If this throws NullPointerException, the exception is swallowed and the field stays
            // null.
            sharedpreferences = PrefUtil.getOldSharedPreferences(context);
        } catch (NullPointerException e) {
        }
    }

    public void clearPreferences() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Removes every key in this preferences file, not only the tab orders.
        editor.clear();
        editor.apply();
    }

    private void setIntegerForKey(int val, String key){
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key,val);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // read that follows sees it.
        editor.apply();
    }

    public ArrayList<PreferenceTabItem> loadAllTabsFromPreferences(Application application) {

        UserCredentialRepo ucr = UserCredentialRepo.getInstance(application);

        ArrayList<PreferenceTabItem.TAB_ORDER_KEYS>
                allTabKeys = new ArrayList(Arrays.asList(PreferenceTabItem.TAB_ORDER_KEYS.values()));

        ArrayList<PreferenceTabItem> preferenceTabItems = new ArrayList<>();

        allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.TRACKERS);
        if (ucr.getGeofencesDisabled()) {
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.GEOFENCES);
        }
        // Drivers lose Reports and other users lose Report Card. The next check does the same for
        // the two driver management tabs, so each user keeps exactly one tab of each pair.
        if(ucr.isDriver()){
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.REPORTS);
        } else {
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.REPORT_CARD);
        }
        if(ucr.isDriver()){
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.MANAGER_DRIVER_MANAGEMENT);
        } else {
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.SELF_DRIVER_MANAGEMENT);
        }

        // Messaging and Dispatch stay only when dispatch is enabled.
        if (!ucr.isDispatchEnabled()) {
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.MESSAGING);
            allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.DISPATCH);
        }

        // remove Videos and Setup tabs
        allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.VIDEOS);
        allTabKeys.remove(PreferenceTabItem.TAB_ORDER_KEYS.SETUP);

        for (PreferenceTabItem.TAB_ORDER_KEYS key : allTabKeys) {
            int order = getOrderOfTab(key);
            // -1 is the getInt default, meaning no index is stored yet. The new item's default
            // order is saved so that later loads find it.
            if (order == -1) {
                //Item Missing. Save new item.
                PreferenceTabItem preferenceTabItem = new PreferenceTabItem(key);
                savePreferenceTabItem(preferenceTabItem);
                preferenceTabItems.add(preferenceTabItem);
            } else {
                preferenceTabItems.add(new PreferenceTabItem(key, order));
            }
        }

        // Collections.sort is stable, so tabs with equal indexes keep the enum's declared order.
        Collections.sort(preferenceTabItems, (lhs, rhs) -> Integer.compare(lhs.orderIndex, rhs.orderIndex));
        return preferenceTabItems;
    }

    public void saveTabOrderToPreferences(List<PreferenceTabItem> preferenceTabItemList) {
        // Only the listed tabs are written; any others keep their stored indexes.
        for (PreferenceTabItem item : preferenceTabItemList) {
            savePreferenceTabItem(item);
        }
    }

    private void savePreferenceTabItem(PreferenceTabItem preferenceTabItem) {
        setIntegerForKey(preferenceTabItem.orderIndex, preferenceTabItem.key.stringKey);
    }

    private int getOrderOfTab(PreferenceTabItem.TAB_ORDER_KEYS key) {
        return sharedpreferences.getInt(key.stringKey, -1);
    }

}
