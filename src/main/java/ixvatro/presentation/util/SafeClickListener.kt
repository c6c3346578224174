/*
 * Ignores clicks arriving within timeout milliseconds of the last accepted one.
 * setSafeOnClickListener installs it with a 500 ms default.
 */
package ixvatro.presentation.util

import android.os.SystemClock
import android.view.View

class SafeClickListener(private val timeout: Long, private val onSafeClick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0L

    override fun onClick(v: View) {
        // With timeout 500, a click at 1300 after one accepted at 1000 is dropped, but one at 1501
        // runs.
        if (SystemClock.elapsedRealtime() - lastTimeClicked > timeout) {
            lastTimeClicked = SystemClock.elapsedRealtime()
            onSafeClick(v)
        }
    }

    companion object {
        const val BUTTON_CLICK_TIME_GAP = 500L
    }
}

@JvmOverloads
fun View.setSafeOnClickListener(timeout: Long = SafeClickListener.BUTTON_CLICK_TIME_GAP, onSafeClick: (View) -> Unit) =
    setOnClickListener(SafeClickListener(timeout = timeout) { onSafeClick(it) })
