/*
 * Fragment extensions that show a Snackbar from a string resource id or from text, long by
 * default, and push a fragment over the activity content.
 */
package ixvatro.presentation.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar

fun Fragment.showSnackBar(view: View, message: Int, duration: Int = Snackbar.LENGTH_LONG) = Snackbar
    .make(view, message, duration)
    .show()

fun Fragment.showSnackBar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG) = Snackbar
    .make(view, message, duration)
    .show()




fun Fragment.showFullscreenFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction().apply {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Adding rather than replacing layers the fragment over android.R.id.content. The
        // back-stack entry lets Back remove it.
        add(android.R.id.content, fragment)
        addToBackStack(null)
    }.commit()
}
