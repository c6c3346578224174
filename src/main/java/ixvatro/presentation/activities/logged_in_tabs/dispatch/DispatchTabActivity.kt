/*
 * Hosts the dispatch tab. It gives Hilt_DispatchTabActivity its layout and its menu item id, and
 * it passes intents that reach the running instance to the nav controller of
 * dispatchTabActivityFragmentContainerView.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch

import android.content.Intent
import androidx.navigation.findNavController
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DispatchTabActivity : Hilt_DispatchTabActivity() {

    override fun contentViewLayoutResourceId() = R.layout.activity_dispatch_tab

    override fun navigationMenuItemId(): Int = R.id.tab_dispatch

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A work-order deep link delivered to the already running activity is handed to the
        // dispatch nav graph, so it opens the job instead of being dropped.
        findNavController(R.id.dispatchTabActivityFragmentContainerView).handleDeepLink(intent)
    }
}
