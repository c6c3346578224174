/*
 * Supplies the Maintenance tab's navigation menu item id and content layout by overriding two
 * hooks of its base activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance

import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_MaintenanceTabActivity superclass that this annotation requires.
 */
@AndroidEntryPoint
class MaintenanceTabActivity : Hilt_MaintenanceTabActivity() {
    override fun navigationMenuItemId(): Int {
        return R.id.tab_maintenance
    }

    override fun contentViewLayoutResourceId(): Int {
        return R.layout.activity_maintenance_tab
    }
}
