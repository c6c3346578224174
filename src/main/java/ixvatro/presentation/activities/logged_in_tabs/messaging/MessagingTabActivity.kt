/*
 * Hosts the messaging tab, supplying its layout and tab menu id to the Hilt-generated base. Each
 * new intent goes to the fragment container's navigation controller as a deep link. Every touch
 * hides the soft keyboard while a view holds focus.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.navigation.findNavController
import com.ixvatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessagingTabActivity: Hilt_MessagingTabActivity() {

    override fun contentViewLayoutResourceId() = R.layout.activity_messaging_tab

    override fun navigationMenuItemId(): Int = R.id.tab_messaging

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Passing the intent through the navigation graph lets a launch into the running activity
        // still reach its target screen.
        findNavController(R.id.messagingTabActivityFragmentContainerView).handleDeepLink(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // The keyboard is hidden before dispatch, so the touch still reaches its target view
        // afterwards.
        if(currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

        return super.dispatchTouchEvent(ev)
    }
}
