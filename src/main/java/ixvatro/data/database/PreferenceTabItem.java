/*
 * Describes one navigation tab (its key, title, icon drawable, view id and position) and turns a
 * tab key into an Intent for that tab's activity. Each constructor fills the display fields from a
 * fixed table in initAttrs, and the item doubles as a Comparator that orders tabs by orderIndex.
 * The first screen is chosen by loading the saved tab list through SharedPrefManager and opening
 * its first entry, with the map activity as the fallback when nothing is saved.
 */
package ixvatro.data.database;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.Comparator;

import ixvatro.data.webservice._old_services.util.SharedPrefManager;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.videos.VideosTabActivity;

/**
 * Compares other items rather than itself: any instance, such as new PreferenceTabItem(MAP), can
 * be passed to a sort, and its own fields play no part in compare.
 */
public class PreferenceTabItem implements Comparator<PreferenceTabItem> {

    /**
     * The constant drives both the display attributes in initAttrs and the activity chosen in
     * createNavigationIntent, so a new constant needs a case in both switches or they throw.
     */
    public enum TAB_ORDER_KEYS {
        MAP("MAP_TAB_KEY"),
        REPORTS("REPORTS_TAB_KEY"),
        REPORT_CARD("REPORT_CARD_KEY"),
        ALERTS("ALERTS_TAB_KEY"),
        TRACKERS("TRACKERS_TAB_KE"),
        VIDEOS("VIDEOS_TAB_KEY"),
        GEOFENCES("GEOFENCES_TAB_KEY"),
        SETUP("SETUP_TAB_KEY"),
        MANAGER_DRIVER_MANAGEMENT("MANAGER_DRIVER_MANAGEMENT_TAB_KEY"),
        SELF_DRIVER_MANAGEMENT("SELF_DRIVER_MANAGEMENT_TAB_KEY"),
        MAINTENANCE("MAINTENANCE_TAB_KEY"),
        MESSAGING("MESSAGING_TAB_KEY"),
        DISPATCH("DISPATCH_TAB_KEY"),
        MY_ACCOUNT("MY_ACCOUNT_TAB_KEY"),
        CUSTOMERS("CUSTOMERS_TAB_KEY");

        /**
         * Text form of the constant, separate from name(); for example MAP carries MAP_TAB_KEY.
         */
        final public String stringKey;
        TAB_ORDER_KEYS(String stringKey) {
            this.stringKey = stringKey;
        }
    }

    public TAB_ORDER_KEYS key;
    public String title;
    /**
     * iconRes is the drawable shown for the tab, while iconId is the view id the tab is known by.
     */
    public int iconRes;
    public int iconId;
    /**
     * Current position; lower values sort first.
     */
    public int orderIndex;


    /**
     * Fixed slot from initAttrs, 0 for MAP up to 13 for MY_ACCOUNT, used when no position is
     * given.
     */
    public int defaultOrderIndex;

    /**
     * initAttrs must run before defaultOrderIndex is copied; in the other order orderIndex would
     * keep the int default 0 and every tab would sort as if it came first.
     */
    public PreferenceTabItem(TAB_ORDER_KEYS key) {
        this.key = key;
        initAttrs(key);
        this.orderIndex = this.defaultOrderIndex;
    }

    /**
     * Keeps a caller-supplied position, for example a saved one. initAttrs never touches
     * orderIndex, so this value survives while defaultOrderIndex still records the fixed slot.
     */
    public PreferenceTabItem(TAB_ORDER_KEYS key, int orderIndex) {
        this.key = key;
        this.orderIndex = orderIndex;
        initAttrs(key);
    }

    /**
     * Sets title, icon, view id and default slot for the key. A key without a case falls to the
     * default branch and throws IllegalStateException, so constructing an item for it fails.
     */
    private void initAttrs(TAB_ORDER_KEYS key) {
        switch (key) {
            case MAP:
                this.title = "Map";
                this.iconRes = R.drawable.ic_vector_map;
                this.iconId = R.id.tab_map;
                this.defaultOrderIndex = 0;
                break;
            case REPORTS:
                this.title = "Reports";
                this.iconRes = R.drawable.ic_vector_reports;
                this.iconId = R.id.tab_reports;
                this.defaultOrderIndex = 1;
                break;
            // Reuses the Reports drawable, so only the title, view id and slot tell these two tabs
            // apart.
            case REPORT_CARD:
                this.title = "Report Card";
                this.iconRes = R.drawable.ic_vector_reports;
                this.iconId = R.id.tab_report_card;
                this.defaultOrderIndex = 2;
                break;
            case ALERTS:
                this.title = "Alerts";
                this.iconRes = R.drawable.ic_vector_alerts;
                this.iconId = R.id.tab_alerts;
                this.defaultOrderIndex = 3;
                break;
            case GEOFENCES:
                this.title = "Geofences";
                this.iconRes = R.drawable.ic_geofences_tab;
                this.iconId = R.id.tab_geofences;
                this.defaultOrderIndex = 4;
                break;
            case CUSTOMERS:
                this.title = "Customers";
                this.iconRes = R.drawable.ic_vector_customers;
                this.iconId = R.id.tab_customers;
                this.defaultOrderIndex = 5;
                break;
            case VIDEOS:
                this.title = "Videos";
                this.iconRes = R.drawable.ic_vector_videos;
                this.iconId = R.id.tab_videos;
                this.defaultOrderIndex = 6;
                break;
            case SETUP:
                this.title = "Setup";
                this.iconRes = R.drawable.ic_vector_setup;
                this.iconId = R.id.tab_setup;
                this.defaultOrderIndex = 7;
                break;
            case MANAGER_DRIVER_MANAGEMENT:
                this.title = "Driver Mgmt";
                this.iconRes = R.drawable.ic_vector_user_management;
                this.iconId = R.id.tab_manager_driver_management;
                this.defaultOrderIndex = 8;
                break;
            // Same title and drawable as the manager variant; its own view id and slot keep the
            // two separate.
            case SELF_DRIVER_MANAGEMENT:
                this.title = "Driver Mgmt";
                this.iconRes = R.drawable.ic_vector_user_management;
                this.iconId = R.id.tab_self_driver_management;
                this.defaultOrderIndex = 9;
                break;
            case MAINTENANCE:
                this.title = "Maintenance";
                this.iconRes = R.drawable.ic_vector_maintenance;
                this.iconId = R.id.tab_maintenance;
                this.defaultOrderIndex = 10;
                break;
            case MESSAGING:
                this.title = "Messaging";
                this.iconRes = R.drawable.ic_vector_messaging;
                this.iconId = R.id.tab_messaging;
                this.defaultOrderIndex = 11;
                break;
            case DISPATCH:
                this.title = "Dispatch";
                this.iconRes = R.drawable.ic_vector_dispatch;
                this.iconId = R.id.tab_dispatch;
                this.defaultOrderIndex = 12;
                break;
            // Shares the Setup drawable but has its own view id and slot.
            case MY_ACCOUNT:
                this.title = "My Account";
                this.iconRes = R.drawable.ic_vector_setup;
                this.iconId = R.id.tab_my_account;
                this.defaultOrderIndex = 13;
                break;
            // Both constructors call this, so this exception surfaces from either of them.
            default:
                throw new IllegalStateException("Unexpected value: " + key);
        }
    }


    /**
     * Ascending by orderIndex: items at 2 and 5 give a negative result, so 2 comes first; equal
     * indices return 0 and their relative order is left to the sort.
     */
    @Override
    public int compare(PreferenceTabItem o1, PreferenceTabItem o2) {
        return Integer.compare(o1.orderIndex, o2.orderIndex);
    }

    /**
     * Lets anything that renders the item through toString show its title as the label.
     */
    @Override
    public String toString() {
        return this.title;
    }

    /**
     * Picks the screen to open first from the tab list stored in preferences.
     */
    @NonNull
    public static Intent createIntentForInitialActivity(Activity fromActivity) {
        SharedPrefManager prefManager = new SharedPrefManager(fromActivity);
        ArrayList<PreferenceTabItem> allTabs = prefManager.loadAllTabsFromPreferences(fromActivity.getApplication());
        // With no stored list, the map tab is used.
        if (allTabs == null) {
            return new Intent(fromActivity, MapTabActivity.class);
        }
        // Opens whichever tab is stored first; a non-null list must hold at least one item,
        // because get(0) runs without a size check.
        return createNavigationIntent(allTabs.get(0).key, fromActivity);
    }

    /**
     * Maps each key to its tab activity through an explicit Intent with fromActivity as the
     * context; no flags or extras are added, so callers set any they need.
     */
    @NonNull
    public static Intent createNavigationIntent(TAB_ORDER_KEYS key, Activity fromActivity) {
        switch (key) {
            case MAP:
                return new Intent(fromActivity, MapTabActivity.class);
            case REPORTS:
                return new Intent(fromActivity, ReportsTabActivity.class);
            case REPORT_CARD:
                return new Intent(fromActivity, ReportCardTabActivity.class);
            case ALERTS:
                return new Intent(fromActivity, AlertsTabActivity.class);
            case GEOFENCES:
                return new Intent(fromActivity, GeofenceTabActivity.class);
            case CUSTOMERS:
                return new Intent(fromActivity, CustomersTabActivity.class);
            case VIDEOS:
                return new Intent(fromActivity, VideosTabActivity.class);
            case SETUP:
                return new Intent(fromActivity, SetupTabActivity.class);
            case MANAGER_DRIVER_MANAGEMENT:
                return new Intent(fromActivity, DriverManagementTabActivity.class);
            case SELF_DRIVER_MANAGEMENT:
                return new Intent(fromActivity, SelfDriverManagementTabActivity.class);
            case MESSAGING:
                return new Intent(fromActivity, MessagingTabActivity.class);
            case DISPATCH:
                return new Intent(fromActivity, DispatchTabActivity.class);
            case MY_ACCOUNT:
                return new Intent(fromActivity, MyAccountTabActivity.class);
            case MAINTENANCE:
                return new Intent(fromActivity, MaintenanceTabActivity.class);
            // Keys not listed above throw here, the same way the default branch in initAttrs does.
            default:
                throw new IllegalStateException("Key navigation not created for screen");
        }
    }
}
