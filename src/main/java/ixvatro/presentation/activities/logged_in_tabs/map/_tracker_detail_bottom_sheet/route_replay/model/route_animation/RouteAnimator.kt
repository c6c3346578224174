/*
 * Replays a route by stepping through a list of map markers every 150 ms, showing each one in turn
 * and hiding the one before it. play schedules a Timer whose task posts each step to the main
 * looper, so marker and LiveData changes happen on the main thread. animationIndex is shared by
 * play, pause and reset: pause keeps it, so playback resumes where it stopped, while reset and
 * reaching the last marker set it back to 0. state exposes whether playback is running, and
 * currentTimeStamp exposes the formatted time of the last point revealed.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.Marker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import ixvatro.data.webservice._old_services.models.routereplay.PathPoint

class RouteAnimator {
    /**
     * Replaced on each play because a cancelled Timer cannot schedule new tasks.
     */
    private var routeAnimationTimer = Timer()
    private val mutableState = MutableLiveData(RouteReplayAnimation.Companion.State.DEFAULT)
    val state: LiveData<RouteReplayAnimation.Companion.State>
        get() = mutableState
    private var animationIndex = 0
    private val animationTimeStamp = MutableLiveData("")
    val currentTimeStamp : LiveData<String>
        get() = animationTimeStamp
    /**
     * Produces times such as "3:05 PM", in the device's default time zone.
     */
    private val timeFormatter = SimpleDateFormat("h:mm a", Locale.US)


    fun play(
        application: Application,
        markers: List<Marker>,
    ) {
        // With one marker or none, nothing is scheduled and the state does not change.
        if (markers.size > 1) {
            val timerTask: TimerTask = object : TimerTask() {
                override fun run() {
                    val handler = Handler(application.mainLooper)
                    handler.post { animateUpdateRoute(markers) }
                }
            }
            // Cancelling first stops any earlier run, so two timers never advance the same index.
            routeAnimationTimer.cancel()
            routeAnimationTimer = Timer()
            routeAnimationTimer.schedule(
                timerTask,
                0,
                150, //ms
            )
            mutableState.value = RouteReplayAnimation.Companion.State.PLAYING
        }
    }




    fun pause() {
        routeAnimationTimer.cancel()
        mutableState.value = RouteReplayAnimation.Companion.State.DEFAULT
    }

    fun reset() {
        routeAnimationTimer.cancel()
        animationIndex = 0
        mutableState.value = RouteReplayAnimation.Companion.State.DEFAULT
    }

    private fun animateUpdateRoute(animatedMarkers: List<Marker>) {
        try {
            if (animatedMarkers.isEmpty()) {
                routeAnimationTimer.cancel()
                animationIndex = 0
            }
            var currentMarker = animatedMarkers[animationIndex]
            // Only a marker that was hidden updates the timestamp, which is read from its
            // PathPoint tag.
            if (!currentMarker.isVisible) {
                currentMarker.isVisible = true
                val pathPoint = currentMarker.tag as PathPoint?
                if (pathPoint != null) {
                    val currentTime  =  timeFormatter.format(Date(pathPoint.dateTime))
                    this.animationTimeStamp.value = currentTime
                }
            }
            // Keeps a single marker visible: at index 3, marker 2 is hidden.
            if (animationIndex != 0) {
                val previousMarker = animatedMarkers[animationIndex - 1]
                previousMarker.isVisible = false
            }
            // At the last marker reset sets the index to 0, so the next play starts from the first marker.
            if (animatedMarkers[animatedMarkers.size - 1] === currentMarker) {
                return reset()
            }
            animationIndex++
        } catch (e: IndexOutOfBoundsException) {
            reset()
        } catch (e: IllegalArgumentException) {
            reset()
        }
    }
}
