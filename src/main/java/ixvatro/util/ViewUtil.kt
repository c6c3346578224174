/*
 * Static view helpers: visibility, keyboard closing, px to dp and full-height bottom sheets. Each
 * helper has a @JvmStatic form for Java callers. The Kotlin extension forms carry @JvmName,
 * because on the JVM they would have the same signatures as the static helpers they call.
 */
package ixvatro.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

class ViewUtil {
    companion object {
        @JvmStatic
        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        /**
         * Hidden views take no space in the layout.
         */
        @JvmStatic
        fun hide(view: View) {
            view.visibility = View.GONE
        }

        /**
         * Closes the soft keyboard of the activity's window, whichever view holds the focus.
         */
        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view the decor view's token is used; it belongs to the same window,
            // so the keyboard still closes.
            val view = activity.currentFocus ?: activity.window.decorView
            // Flags 0 hides the keyboard whether it was opened explicitly or implicitly.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(fragment: Fragment) {
            // A fragment not attached to an activity leaves the keyboard as it is.
            fragment.activity?.also { hideKeyboard(it) }
        }

        /**
         * Without this name the extension would compile to hide(View), clashing with the static
         * hide above.
         */
        @JvmName("hideView")
        fun View.hide() = hide(this)

        /**
         * Renamed on the JVM for the same reason: it would otherwise match hideKeyboard(Fragment).
         */
        @JvmName("hideFragmentKeyboard")
        fun Fragment.hideKeyboard() = hideKeyboard(this)

        /**
         * Runs action on the main thread of the fragment's activity; once the fragment is detached
         * it does nothing.
         */
        fun Fragment.runOnUiThread(action: () -> Unit) {
            // Activity.runOnUiThread runs the action at once when already on the main thread and
            // posts it otherwise.
            activity?.runOnUiThread(action)
        }

        /**
         * Converts a length in pixels to dp with the screen density: 300px at density 2 gives 150.
         */
        @JvmStatic
        fun pixelsToDp(pixels: Int, context: Context): Int {
            // The division is done in floating point and toInt truncates: 301px at density 2 gives
            // 150.5, which becomes 150.
            return (pixels / context.resources.displayMetrics.density).toInt()
        }

        /**
         * Makes a bottom sheet dialog open at full screen height, skipping the collapsed state.
         * Applied when the dialog is shown, since the sheet view exists only then.
         */
        @JvmStatic
        fun setFullScreenBottomSheetDialog(dialog: Dialog) {
            dialog.setOnShowListener {
                // The sheet is found by the Material library's id; a dialog without it returns
                // early and shows unchanged.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Changing the height on the existing params object does not re-measure by itself,
                // so a layout pass is requested.
                bottomSheet.requestLayout()
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With skipCollapsed set, dragging down from expanded goes straight to hidden
                    // instead of stopping at the peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
