package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.overall_route_activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.AsyncTask
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.webservice._old_services.AlertService
import ixvatro.data.webservice._old_services.MapService
import ixvatro.data.webservice._old_services.models.routereplay.Data
import ixvatro.data.webservice._old_services.models.routereplay.RouteReplay
import ixvatro.data.webservice._old_services.util.UserMessageException
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.ComputedRoute
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Route
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.RouteDrawingUtil
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.RouteReplayDateRangeSelected
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.RouteReplayMode.STATE
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Trip
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteAnimator
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.route_animation.RouteReplayAnimation
import ixvatro.util.PrefUtil

class RouteReplayOverallViewModel(application: Application) : AndroidViewModel(application) {

  private var _route: Route? = null

  // Start and end dates of a custom selected date range
  var customDateRange: Pair<Long, Long>? = null

  // Stores the selected trip
  var selectedTrip: Trip? = null

  private var _currentState: STATE = STATE.FETCHING
  private val mutableCurrentState: MutableLiveData<STATE> = MutableLiveData(_currentState)
  val currentState: LiveData<STATE> get() = mutableCurrentState

  private val mutableRoute = MutableLiveData<Route>()
  val route: LiveData<Route> get() = mutableRoute

  // Animation data
  private val routeAnimator = RouteAnimator()
  // Keeps track of the markers that will be animated
  private var routeAnimationMarkers: List<Marker> = ArrayList()

  // Route replay content toggle settings
  private var _areShowingArrows = true
  private val mutableArrowsShown: MutableLiveData<Boolean> = MutableLiveData(_areShowingArrows)

  private var _areShowingAlerts = true
  private val mutableAlertsShown: MutableLiveData<Boolean> = MutableLiveData(_areShowingAlerts)
  companion object {
    // A single SimpleDateFormat is shared by every instance; it is only used from fetchRouteReplay
    // on the caller's thread, never from the background tasks.
    private val dateFormatter = SimpleDateFormat("M/dd/yyyy z", Locale.US)
  }
  fun setCurrentState(state: STATE) {
    _currentState = state
    mutableCurrentState.value = state
  }

  /**
   * This compares against the plain field, which is updated together with the LiveData in
   * setCurrentState, so it reflects the last set state without waiting for observers.
   */
  fun isEqualToCurrentState(state: STATE): Boolean {
    return state == _currentState
  }

  /**
   * Sets the route to be used when drawing the route on the map
   */
  fun setRoute(route: Route) {
    _route = route
    mutableRoute.value = route
  }

  /**
   * This timestamp will either show the real time of when the animation's frame is showing, or,
   * if paused, will show the real time of the most recently shown animation frame. If the animation
   * is reset, the time shall show zeroes.
   */
  val currentAnimationTimeStamp: LiveData<String> get() = routeAnimator.currentTimeStamp

  /**
   * Tells the route animator to play the animation. This will run the animation from the
   * beginning or resume where it last was paused, depending on its current state.
   */
  fun playAndResumeRouteAnimation() {
    // The application context is passed rather than an activity so the animator holds nothing tied
    // to a screen.
    routeAnimator.play(getApplication(), routeAnimationMarkers)
  }

  /**
   * Pauses the route animator at its current frame.
   * @see [playAndResumeRouteAnimation]
   */
  fun pauseRouteAnimation() {
    routeAnimator.pause()
  }

  /**
   * Resets the route animation.
   */
  fun resetRouteAnimation() {
    routeAnimator.reset()
  }

  /**
   * Get the states of the animation, whether it be playing or paused / stopped. This will be used
   * to update the UI, such as if the play button or pause button would be displayed on the animation
   * toggle.
   */
  val animationState: LiveData<RouteReplayAnimation.Companion.State> get() = routeAnimator.state

//  INITIALIZING ROUTE VIEW MODE VARIABLES AND OBJECTS

  /**
   * Load the route replay toggle settings from shared preferences.
   */
  fun loadRouteReplaySettings(activity: Activity) {
    val arrowsShown = getArrowsShownPref(activity)
    mutableArrowsShown.value = arrowsShown
    _areShowingArrows = arrowsShown

    val alertsShown = getAlertsShownPref(activity)
    mutableAlertsShown.value = alertsShown
    _areShowingAlerts = alertsShown
  }

  /**
   * Save the new state of the arrows bool preference, and redraw the route to hide or show the arrows,
   * depending on the state.
   */
  fun flipArrowsState(activity: Activity, map: GoogleMap?) {
    // The new value is derived from the stored preference, not from _areShowingArrows, so the flip
    // stays correct even if loadRouteReplaySettings was never called.
    val arrowsState = !getArrowsShownPref(activity)
    setArrowsShownPref(activity, arrowsState)
    mutableArrowsShown.value = arrowsState
    _areShowingArrows = arrowsState

    // Redrawing with isPlayMode false draws the whole route at once; the markers returned replace
    // the animation marker list.
    drawRoute(activity, map, false)
  }

  /**
   * Save the new state of the alerts bool preference, and redraw the route to hide or show the alerts,
   * depending on the state.
   */
  fun flipAlertsState(activity: Activity, map: GoogleMap?) {
    // Like the arrows toggle, this flips the stored preference rather than the in-memory flag.
    val alertsState = !getAlertsShownPref(activity)
    setAlertsShownPref(activity, alertsState)
    mutableAlertsShown.value = alertsState
    _areShowingAlerts = alertsState

    drawRoute(activity, map, false)
  }

  /**
   * Gets the observable state of the show arrows toggle.
   */
  val arrowsShown: LiveData<Boolean> get() = mutableArrowsShown

  /**
   * Gets the observable state of show alerts toggle.
   */
  val alertsShown: LiveData<Boolean> get() = mutableAlertsShown

  private val ARROWS_KEY = "route_replay_arrows_shown"
  private fun setArrowsShownPref(
      context: Context,
      showArrows: Boolean
  ) {
    val sp = PrefUtil.getApplicationSharedPreferences(context)
    val editor = sp.edit()
    editor.putBoolean(ARROWS_KEY, showArrows)
    // apply writes asynchronously, but the in-memory preferences already hold the new value, so
    // the read in drawRoute right after sees it.
    editor.apply()
  }

  private fun getArrowsShownPref(context: Context): Boolean {
    val sp = PrefUtil.getApplicationSharedPreferences(context)
    // With no stored value both toggles default to shown, which matches the initial value of
    // _areShowingArrows.
    return sp.getBoolean(ARROWS_KEY, true)
  }

  private val ALERTS_KEY = "route_replay_alerts_shown"
  private fun setAlertsShownPref(
      context: Context,
      showAlerts: Boolean
  ) {
    val sp = PrefUtil.getApplicationSharedPreferences(context)
    val editor = sp.edit()
    editor.putBoolean(ALERTS_KEY, showAlerts)
    editor.apply()
  }

  private fun getAlertsShownPref(context: Context): Boolean {
    val sp = PrefUtil.getApplicationSharedPreferences(context)
    return sp.getBoolean(ALERTS_KEY, true)
  }

  /**
   * Draws the route, either as a whole complete line from start to finish or as an
   * animation of drawing the line.
   */
  fun drawRoute(
      context: Context,
      map: GoogleMap?,
      isPlayMode: Boolean
  ) {
    // With no map nothing is drawn and the previous animation markers are kept.
    if (map != null) {
      // The returned markers become the set the animator plays, so a later play animates whatever
      // this draw produced.
      routeAnimationMarkers = RouteDrawingUtil.drawAllTrips(
          context,
          map,
          _route,
          getArrowsShownPref(context),
          getAlertsShownPref(context),
          isPlayMode)
    }
  }

//  RETRIEVING AND LOAD OVERALL ROUTE SUMMARY-SPECIFIC DATA

  private val mutableOverallGradeScore: MutableLiveData<String> = MutableLiveData()
  val overallGradeScore: LiveData<String> get() = mutableOverallGradeScore
  private fun setOverallGradeScore(score: String?) {
    mutableOverallGradeScore.value = score
  }

  private val mutableOverallTopSpeed: MutableLiveData<Int> = MutableLiveData()
  val overallTopSpeed: LiveData<Int> get() = mutableOverallTopSpeed
  private fun setOverallTopSpeed(topSpeed: Int) {
    mutableOverallTopSpeed.value = topSpeed
  }

  private val mutableOverallHarshBrakingCount: MutableLiveData<Int> = MutableLiveData()
  val overallHarshBrakingCount: LiveData<Int> get() = mutableOverallHarshBrakingCount
  private fun setOverallHarshBrakingCount(brakingCount: Int) {
    mutableOverallHarshBrakingCount.value = brakingCount
  }

  private val mutableOverallHighSpeedCount: MutableLiveData<Int> = MutableLiveData()
  val overallHighSpeedCount: LiveData<Int> get() = mutableOverallHighSpeedCount
  private fun setOverallHighSpeedCount(speedCount: Int) {
    mutableOverallHighSpeedCount.value = speedCount
  }

  private val mutableOverallAccelerationCount: MutableLiveData<Int> = MutableLiveData()
  val overallAccelerationCount: LiveData<Int> get() = mutableOverallAccelerationCount
  private fun setOverallAccelerationCount(accelCount: Int) {
    mutableOverallAccelerationCount.value = accelCount
  }

  /**
   * This is the mileage of all the trips combined in a selected date period.
   */
  private val mutableAllTripMileage: MutableLiveData<Long> = MutableLiveData()
  val allTripMileage: LiveData<Long> get() = mutableAllTripMileage
  private fun setAllTripMileage(miles: Long) {
    mutableAllTripMileage.value = miles
  }

  private val mutableTotalTimeDuration: MutableLiveData<Long> = MutableLiveData()
  val totalTimeDuration: LiveData<Long> get() = mutableTotalTimeDuration
  private fun setTotalTimeDuration(milli: Long) {
    mutableTotalTimeDuration.value = milli
  }

//  GETTING ROUTE REPLAY DATA FROM ENDPOINT WITH SELECTED DATE (START and END)

  private val mutableFetchingDateRange =
    MutableLiveData<RouteReplayDateRangeSelected>()
  val fetchingDateRange: LiveData<RouteReplayDateRangeSelected> get() = mutableFetchingDateRange

  // The route and alerts fetches for the most recently selected date range
  private var routeReplayTask: AsyncTask<*, *, *>? = null
  private var alertsTask: AsyncTask<*, *, *>? = null

  // Fetches the route replay of the tracker within the given date range
  fun fetchRouteReplay(
      context: Context,
      tracker: Tracker,
      startDate: Date?,
      endDate: Date?
  ) {
    // If route progress is currently paused, reset it to the initial state
    resetRouteAnimation()

    // Both dates are force-unwrapped here, so a null start or end date throws before any fetch is
    // started and the state stays as it was.
    mutableFetchingDateRange.value = RouteReplayDateRangeSelected(startDate!!, endDate!!)
    routeReplayTask?.cancel(false)
    alertsTask?.cancel(false)
    routeReplayTask = FetchRouteReplayAsyncTask(
        context,
        tracker,
        startDate,
        endDate).execute()

    // The same formatter renders both keys, so they read as "month/day/year zone" in US form, e.g.
    // 3/05/2024 followed by the zone abbreviation.
    FirebaseCrashlytics.getInstance().setCustomKey("Route Replay - Selected Start Date", dateFormatter.format(startDate))
    FirebaseCrashlytics.getInstance().setCustomKey("Route Replay - Selected End Date", dateFormatter.format(endDate))
  }

  /**
   * Inner class, so it holds a reference to this view model and the context passed in until the
   * request finishes.
   */
  private inner class FetchRouteReplayAsyncTask(
      private val context: Context,
      private val tracker: Tracker,
      private val startDate: Date,
      private val endDate: Date
  ) : AsyncTask<Void, Void, RouteReplayResult>() {

    // Switches to the fetching state on load
    override fun onPreExecute() {
      super.onPreExecute()
      // The state is only set when it differs, so observers of currentState are not notified twice
      // with FETCHING.
      if (!isEqualToCurrentState(STATE.FETCHING)) {
        setCurrentState(STATE.FETCHING)
      }
    }

    /**
     * Runs off the main thread; the LiveData setters are only called from onPostExecute on the
     * main thread.
     */
    override fun doInBackground(vararg params: Void): RouteReplayResult? {
      var routeReplayResult: RouteReplayResult? = null
      val replay = MapService.getRouteReplay(
          context,
          tracker.driverId,
          startDate,
          endDate
      )

      // A reply with no segments is treated the same as no reply, so the result stays null and
      // onPostExecute shows the no-results state.
      if (replay != null && replay.data != null && replay.data.segments != null && !replay.data.segments.isEmpty()) {
        val route = ComputedRoute.buildRoute(context, replay)
        val summary = RouteReplayOverallSummary(replay)
        routeReplayResult = RouteReplayResult(route, summary)
      }

      return routeReplayResult
    }

    override fun onPostExecute(result: RouteReplayResult?) {
      // If there is route replay data recorded during the given time frame,
      // draws the route using the provided data.
      if (result != null) {
        setRoute(
            Route(
                result.route.trips,
                result.route.allLatLngs,
                result.route.allPathPoints,
                result.route.allTripEventMarkers
            )
        )
        setOverallGradeScore(result.summary.grade)
        setOverallTopSpeed(result.summary.topSpeed)
        setOverallHarshBrakingCount(result.summary.brakeCount)
        setOverallHighSpeedCount(result.summary.speedCount)
        setOverallAccelerationCount(result.summary.accelerationCount)

        // The state changes to results before mileage and duration are set, so an observer
        // reacting to the state may see the previous values of those two for a moment.
        setCurrentState(STATE.ROUTE_SUMMARY_WITH_RESULTS)
        setAllTripMileage(result.route.allTripMileage)
        setTotalTimeDuration(result.route.allTripTimeDuration)
        // Alerts are requested for the span of the trips actually returned, not the span the user
        // selected, so a trip-free edge of the range adds no alerts.
        alertsTask = FetchAlertsAsyncTask(
            context, // Context
            result.route.earliestTripStartDate, // Start Date
            result.route.latestTripEndDate, // End Date
            tracker,
            result.route
        ).execute()
      }
      // displays error message if no data for the given time range exists
      else {
        setCurrentState(STATE.ROUTE_SUMMARY_NO_RESULTS)

        // An empty Route is still published so observers can clear the map rather than keep the
        // previous range's trips.
        setRoute(Route())
      }
    }
  }

  /**
   * Pairs the computed route with its summary so both are published together in onPostExecute.
   */
  private class RouteReplayResult(
    var route: ComputedRoute,
    var summary: RouteReplayOverallSummary
  )

  private class RouteReplayOverallSummary(
    routeReplay: RouteReplay
  ) {
    var replay: Data
    var grade: String
    var topSpeed: Int = 0
    var brakeCount: Int = 0
    var speedCount = 0
    var accelerationCount = 0

    /**
     * Copies the summary fields from the reply's data, which doInBackground has already checked is
     * not null.
     */
    init {
      replay = routeReplay.data
      this.grade = replay.grade
      this.topSpeed = replay.topSpeed
      this.brakeCount = replay.brakeCount
      this.speedCount = replay.speedingCount
      this.accelerationCount = replay.accelerationCount
    }
  }

  private inner class FetchAlertsAsyncTask(
    private val context: Context,
    private val startDate: Long,
    private val endDate: Long,
    private val tracker: Tracker,
    private val route: ComputedRoute
  ) : AsyncTask<Void, Void, ComputedRoute?>() {

    override fun doInBackground(vararg params: Void): ComputedRoute? {
      try {
        val alerts = AlertService.downloadAlerts(
            context,
            startDate,
            endDate,
            1000,
            arrayListOf(
                "HARSH_BRAKING",
                "OWL_HARSH_BRAKING",
                "IDLE",
                "SPEEDING",
                "HIGH_SPEED",
                "UNAUTHORIZED_USE",
                "RAPID_ACCELERATION"
            ),
            ArrayList(),
            arrayListOf(tracker.driverId),
            ArrayList(),
            true
        )

        val data = alerts?.data

        if (alerts != null && data != null) {
          val alertsList = data.alerts
          if (alertsList != null && !alertsList.isEmpty()) {
            val nativeAlerts: MutableList<ixvatro.data.database.entities.alerts.Alert> = ArrayList()
            for (alert in alertsList) {
              nativeAlerts.add(ixvatro.data.database.entities.alerts.Alert(alert))
            }
            // The alerts are added to the same ComputedRoute that was already published, and a
            // fresh Route is built from it afterwards so observers of route fire again.
            route.addAlerts(nativeAlerts)
            return route
          }
        }
      } catch (e: UserMessageException) {
        e.printStackTrace()
      }
      // Null is returned when the request fails with a UserMessageException, when there is no
      // data, or when the alert list is empty; in each case the route shown without alerts is
      // kept.
      return null
    }

    override fun onPostExecute(modifiedRoute: ComputedRoute?) {
      // With null nothing is republished, so the route drawn from the first fetch stays on screen.
      if (modifiedRoute != null) {
        setRoute(
            Route(
                modifiedRoute.trips,
                modifiedRoute.allLatLngs,
                modifiedRoute.allPathPoints,
                modifiedRoute.allTripEventMarkers
            )
        )
      }
    }
  }

}
