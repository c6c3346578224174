/*
 * Holds the screen state for replaying one selected trip on a map: the chosen trip, whether
 * direction arrows and alerts are drawn, and the markers the animation moves. Arrow and alert
 * visibility are stored in application shared preferences and copied into LiveData for the UI plus
 * a plain Boolean field. Each toggle writes the preference first, then updates the LiveData and
 * redraws. drawTrip passes the trip and both preference values to RouteDrawingUtil and keeps the
 * markers it returns, which playAndResumeRouteAnimation then hands to the RouteAnimator, so a trip
 * must be set and drawn before playback has markers to animate.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.selected_trip_activity

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import java.util.ArrayList

import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.RouteDrawingUtil
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteAnimator
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.util.PrefUtil

class RouteReplayTripViewModel : ViewModel() {
    /**
     * property that controls the route animation
     */
    private val routeAnimator = RouteAnimator()
    /**
     * the markers displayed during the animations
     */
    private var routeAnimationMarkers: List<Marker> = ArrayList()

    /**
     * Plain copy kept equal to arrowsShown whenever settings are loaded or flipped.
     */
    private var _areShowingArrows = true
    private val arrowsShown = MutableLiveData<Boolean>(true)

    /**
     * Preference key for arrow visibility; a missing entry reads as true, so arrows show by
     * default.
     */
    private val ARROWS_KEY = "route_replay_arrows_shown"

    private var _areShowingAlerts = true
    private val alertsShown = MutableLiveData<Boolean>(true)

    /**
     * Preference key for alert visibility; like arrows, a missing entry reads as true.
     */
    private val ALERTS_KEY = "route_replay_alerts_shown"

    private var selectedTrip = MutableLiveData<Trip?>(null)
    /**
     * Non-LiveData copy of the trip that drawTrip checks; setSelectedTrip writes both so they stay
     * equal.
     */
    private var _selectedTrip: Trip? = null

    /**
     * Returns the time stamp of the animation.
     */
    fun getCurrentAnimationTimeStamp(): LiveData<String> {
        return routeAnimator.currentTimeStamp
    }

    /**
     * starts or resumes the animation after the user has pressed pause
     * @param application the application context used by the animator
     */
    fun playAndResumeRouteAnimation(application: Application) {
        routeAnimator.play(application, routeAnimationMarkers)
    }

    /**
     * pauses the route animation on button press
     */
    fun pauseRouteAnimation() {
        routeAnimator.pause()
    }

    /**
     * resets the route animation
     */
    fun resetRouteAnimation() {
        routeAnimator.reset()
    }

    /**
     * returns the animation state (If animation has ended, stopped or is playing or paused)
     */
    fun getAnimationState(): LiveData<RouteReplayAnimation.Companion.State> {
        return routeAnimator.state
    }

    /**
     * loads the saved state of the arrows and alerts from the application preferences
     */
    fun loadRouteReplaySettings(activity: Activity) {
        // Values come from preferences, not the current fields, so a choice saved earlier is
        // restored into both the LiveData and the plain field.
        val arrows = getArrowsShownPref(activity)
        arrowsShown.value = arrows
        _areShowingArrows = arrows
        val alerts = getAlertsShownPref(activity)
        alertsShown.value = alerts
        _areShowingAlerts = alerts
    }

    /**
     * toggles the arrows on the map.
     */
    fun flipArrowsState(activity: Activity, map: GoogleMap?) {
        // Negates the stored preference, not the in-memory field: if the preference reads true,
        // false is written and published.
        val flippedState = !getArrowsShownPref(activity)
        setArrowsShownPref(activity, flippedState)
        arrowsShown.value = flippedState
        _areShowingArrows = flippedState
        // restartAnimation is false, so the route is only redrawn with the new setting, and the
        // returned markers replace the old list.
        drawTrip(activity, map, false)
    }

    /**
     * toggles the alerts on the map.
     */
    fun flipAlertsState(activity: Activity, map: GoogleMap?) {
        val flippedState = !getAlertsShownPref(activity)
        setAlertsShownPref(activity, flippedState)
        this.alertsShown.value = flippedState
        _areShowingAlerts = flippedState
        drawTrip(activity, map, false)
    }

    /**
     * observed by the UI
     */
    fun getArrowsShown(): LiveData<Boolean> {
        return arrowsShown
    }

    /**
     * observed by the UI
     */
    fun getAlertsShown(): LiveData<Boolean> {
        return alertsShown
    }

    private fun setArrowsShownPref(context: Context, isShown: Boolean) {
        // apply() saves to disk in the background but updates the in-memory preferences at once,
        // so the getArrowsShownPref call in the following drawTrip already sees the new value.
        val preferences = PrefUtil.getApplicationSharedPreferences(context).edit()
        preferences.putBoolean(ARROWS_KEY, isShown)
        preferences.apply()
    }

    private fun getArrowsShownPref(context: Context): Boolean {
        return PrefUtil.getApplicationSharedPreferences(context).getBoolean(ARROWS_KEY, true)
    }

    private fun setAlertsShownPref(context: Context, isShown: Boolean) {
        val preferences = PrefUtil.getApplicationSharedPreferences(context).edit()
        preferences.putBoolean(ALERTS_KEY, isShown)
        preferences.apply()
    }

    private fun getAlertsShownPref(context: Context): Boolean {
        return PrefUtil.getApplicationSharedPreferences(context).getBoolean(ALERTS_KEY, true)
    }

    fun getSelectedTrip(): LiveData<Trip?> = selectedTrip

    fun setSelectedTrip(trip: Trip?) {
        _selectedTrip = trip
        selectedTrip.value = trip
    }

    fun drawTrip(context: Context, googleMap: GoogleMap?, restartAnimation: Boolean) {
        // With no map or no trip nothing is drawn, and the previous markers stay in place.
        if (googleMap != null && _selectedTrip != null) {
            // Reads both preferences again here instead of the cached fields.
            routeAnimationMarkers = RouteDrawingUtil.drawTrip(
                context,
                googleMap,
                _selectedTrip!!,
                getArrowsShownPref(context),
                getAlertsShownPref(context),
                restartAnimation
            )
        }
    }
}
