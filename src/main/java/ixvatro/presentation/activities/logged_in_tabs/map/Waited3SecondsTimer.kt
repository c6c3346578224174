/*
 * A countdown that calls the given callback once, when the duration passed in has elapsed.
 */
package ixvatro.presentation.activities.logged_in_tabs.map

import android.os.CountDownTimer

/**
 * The timer ticks every 100 ms. Its length is whatever millis the caller passes.
 */
class Waited3SecondsTimer(private val waited3SecondsCallback: () -> Unit,millis:Long): CountDownTimer(millis,100){
    // unused
    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        waited3SecondsCallback.invoke()
    }
}
