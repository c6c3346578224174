/*
 * Base for the logged-in tab screens: each subclass supplies its layout and its own menu item id,
 * and this class builds the bottom navigation bar and switches screens by starting tab activities.
 * In onCreate the view model's top-four tab list is observed to rebuild the menu with a trailing
 * More item, and loadFromPreferences is called after that. The item listener set last replaces the
 * one NavigationUI installs, so a tap logs an analytics event and launches the matching activity
 * with flags that reuse an existing instance.
 */
package ixvatro.presentation.activities.logged_in_tabs._tab_generic

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.domain.google_analytics.JalsaniaGAEventLogger
import ixvatro.domain.google_analytics.JalsaniaGAValues
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.more.MoreTabActivity
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity
import ixvatro.presentation.activities.logged_in_tabs.videos.VideosTabActivity

@AndroidEntryPoint
abstract class TabActivity : Hilt_TabActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Obtained through viewModels(), so it belongs to this activity instance and survives
     * configuration changes; each tab activity has its own.
     */
    private val tabViewModel: TabViewModel by viewModels()

    /**
     * Null until onCreate finds R.id.nav_view; later code uses !!, so every subclass layout must
     * contain that view.
     */
    protected var bottomNavigationView: BottomNavigationView? = null

    /**
     * Set in onCreate before the item listener is attached, so the !! uses in
     * onNavigationItemSelected find it set.
     */
    private var logger: JalsaniaGAEventLogger? = null

    /**
     * Layout set as the content view in onCreate.
     */
    @LayoutRes
    abstract fun contentViewLayoutResourceId(): Int

    /**
     * Id of this tab's menu item; it is looked up in the rebuilt menu to mark the current tab as
     * checked.
     */
    @IdRes
    abstract fun navigationMenuItemId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set content view will vary depending on which tab activity we are hosting
        setContentView(contentViewLayoutResourceId())
        tabViewModel.updateAssignedVehiclesAndGroups()

        // Get logger
        logger =  JalsaniaGAEventLogger(application)

        // retrieve nav view from current content view
        bottomNavigationView = findViewById(R.id.nav_view)

        // Runs on each LiveData emission while this activity is at least started, and rebuilds the
        // whole menu every time.
        tabViewModel.getTopFourTabs().observe(this) { topFourPreferences ->

            val menu = bottomNavigationView!!.menu
            // Clearing first keeps repeated emissions from adding duplicate items.
            menu.clear()

            // The preference's iconId becomes the menu item id and orderIndex its sort order, so
            // each id must match an R.id.tab_* case in onNavigationItemSelected or a tap on it
            // throws.
            topFourPreferences.forEach { preference ->

                menu.add(
                    0,
                    preference.iconId,
                    preference.orderIndex,
                    preference.title
                ).apply {
                    setIcon(preference.iconRes)
                }

            }

            // Order 999 places More after the preference items as long as their orderIndex values
            // are lower, e.g. 0 to 3.
            menu.add(0, R.id.tab_more, 999, "More").apply {
                setIcon(R.drawable.ic_vector_more)
            }

            val selectedItem = menu.findItem(navigationMenuItemId())

            // findItem returns null when this activity's tab is not among the top four, such as a
            // tab opened from More; More is then checked instead.
            if (selectedItem != null) {
                selectedItem.isChecked = true
            }
            else {
                menu.findItem(R.id.tab_more).isChecked = true // fallback to "More" if specific item not found
            }
        }

        // The observer above is already attached when this runs, so any tab list published as a
        // result rebuilds the menu.
        tabViewModel.loadFromPreferences(application)

        // these tab activities get a blank NavController instead of the nav host's one
        val navController =
            if (this is MapTabActivity
                || this is AlertsTabActivity
                || this is ReportsTabActivity
                || this is ReportCardTabActivity
                || this is MaintenanceTabActivity
                || this is MessagingTabActivity
                || this is DispatchTabActivity
                || this is DriverManagementTabActivity
                || this is MyAccountTabActivity
                || this is SelfDriverManagementTabActivity
                || this is GeofenceTabActivity
                || this is CustomersTabActivity) {
                // These tabs get a NavController with no graph set; tabs not in this list, such as
                // VideosTabActivity, SetupTabActivity and MoreTabActivity, take the else branch.
                NavController(this)
            } else {
                // Those layouts must host a navigation fragment with id nav_host_fragment, or
                // findNavController throws.
                Navigation.findNavController(this, R.id.nav_host_fragment)
            }

        // add up button for actionbar if it exists
        if (actionBar != null) {
            NavigationUI.setupActionBarWithNavController(this, navController)
        }

        // set listener on nav view
        // selection is handled here to start the matching tab activity
        NavigationUI.setupWithNavController(bottomNavigationView!!, navController)
        // Must come after setupWithNavController: it replaces that call's item listener, so taps
        // start activities instead of navigating the NavController.
        bottomNavigationView!!.setOnNavigationItemSelectedListener(this)
    }

    /**
     * The launched activity marks its own tab checked in its onCreate through
     * navigationMenuItemId, so the bar in this activity is left as it was.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val intent: Intent

        // Any id without a case here, including an unmatched preference iconId, throws
        // IllegalStateException.
        when (item.itemId) {

            R.id.tab_map -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMap)
                intent = Intent(this, MapTabActivity::class.java)
            }

            R.id.tab_alerts -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarAlerts)
                intent = Intent(this, AlertsTabActivity::class.java)
            }

            R.id.tab_dispatch -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarDispatch)
                intent = Intent(this, DispatchTabActivity::class.java)
            }

            R.id.tab_videos -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navVideos)
                intent = Intent(this, VideosTabActivity::class.java)
            }

            R.id.tab_reports -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarReports)
                intent = Intent(this, ReportsTabActivity::class.java)
            }

            R.id.tab_geofences -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarGeofences)
                intent = Intent(this, GeofenceTabActivity::class.java)
            }

            R.id.tab_report_card -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.reportCard)
                intent = Intent(this, ReportCardTabActivity::class.java)
            }

            R.id.tab_self_driver_management -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navDriverManagement)
                intent = Intent(this, SelfDriverManagementTabActivity::class.java)
            }

            // Both driver-management ids log the same navDriverManagement label but open different
            // activities.
            R.id.tab_manager_driver_management -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navDriverManagement)
                intent = Intent(this, DriverManagementTabActivity::class.java)
            }

            R.id.tab_maintenance -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMaintenance)
                intent = Intent(this, MaintenanceTabActivity::class.java)
            }

            R.id.tab_messaging -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMessaging)
                intent = Intent(this, MessagingTabActivity::class.java)
            }

            R.id.tab_my_account -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMyAccount)
                intent = Intent(this, MyAccountTabActivity::class.java)
            }

            R.id.tab_setup -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarSetup)
                intent = Intent(this, SetupTabActivity::class.java)
            }

            R.id.tab_customers -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navCustomers)
                intent = Intent(this, CustomersTabActivity::class.java)
            }

            R.id.tab_more -> {
                logger!!.logNavigatedTo(JalsaniaGAValues.EventLabelType.navMore)
                intent = Intent(this, MoreTabActivity::class.java)
            }

            else -> throw IllegalStateException("Unexpected value: " + item.itemId)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) // remove slide left animation
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // reuse the activity if it is already on top
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) // bring an existing instance to the front
        // With SINGLE_TOP and REORDER_TO_FRONT, switching back to a tab already in the task brings
        // that instance forward instead of stacking a new one.
        startActivity(intent)
        // false: the selected item is not marked as checked here
        return false
    }
}
