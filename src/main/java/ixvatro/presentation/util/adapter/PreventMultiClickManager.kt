/*
 * Runs a callback only when more than timeGap milliseconds have passed since the last accepted
 * call; calls inside the gap are dropped, not deferred.
 */
package ixvatro.presentation.util.adapter

import android.os.SystemClock

class PreventMultiClickManager(private val timeGap: Long = CLICK_TIME_GAP) {

    private var lastTimeClicked: Long = 0L

    fun tryClick(click: () -> Unit) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked > timeGap) {
            lastTimeClicked = SystemClock.elapsedRealtime()
            click()
        }
    }

    companion object {
        const val CLICK_TIME_GAP = 500L
    }
}
