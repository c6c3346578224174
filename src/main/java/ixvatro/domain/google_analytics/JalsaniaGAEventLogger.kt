/*
 * Turns user actions into Firebase Analytics events. Each public method picks a category, an
 * action, an optional label and sometimes a tracker or free text, then calls the private log. log
 * builds a JalsaniaGAEvent, turns it into a Bundle with toParams and sends it. Company and person
 * ids are read from UserCredentialRepo when the event is logged, so they match whoever is signed
 * in then. logFailedLogin needs only an Application.
 */
package ixvatro.domain.google_analytics

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import ixvatro.data.database.entities.global_filter_preset.fields.date_filter.DateFilterOptions
import ixvatro.data.database.entities.map_tool_settings.MapToolValues
import ixvatro.data.database.entities.trackers.Tracker
import ixvatro.data.repositories.UserCredentialRepo
import ixvatro.data.webservice.authorized.user.old.FetchUserDataBody
import ixvatro.data.webservice.authorized.user.old.model.WS_UserResponse
import ixvatro.domain.google_analytics.JalsaniaGAKeys.EventNameParameterKey
import ixvatro.domain.google_analytics.JalsaniaGAKeys.EventNameType
import ixvatro.domain.google_analytics.JalsaniaGAValues.EventActionType
import ixvatro.domain.google_analytics.JalsaniaGAValues.EventCategoryType
import ixvatro.domain.google_analytics.JalsaniaGAValues.EventLabelType
import ixvatro.util.PrefUtil

import retrofit2.Response

/**
 * Sends the app's analytics events to Firebase Analytics. Every event goes out under the
 * "app_analytics" name with its category, action and label, the signed-in user's company and person
 * ids and the app version; events about a tracker add its device number and driver id.
 */
class JalsaniaGAEventLogger(private val application: Application) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    /**
     * Both are obtained once per logger instance.
     */
    private val userCredentialRepo: UserCredentialRepo = UserCredentialRepo.getInstance(application)

    //region login and navigation
    /**
     * The label is the user's role, worked out from the stored user level.
     */
    fun logLogin() {
        // A missing level key reads as 0, which determine maps like any other value, and toInt
        // keeps only the low 32 bits of the Long. The role text goes in misc, so the event's label
        // slot is left null.
        val userLevel = userCredentialRepo.sharedApplicationPreferences.getLong(PrefUtil.pref_user_level_key, 0)
        log(EventCategoryType.general, EventActionType.login, null, misc = EventLabelType.determine(userLevel.toInt()))
    }

    fun logNavigatedTo(label: EventLabelType) {
        log(EventCategoryType.navBar, EventActionType.click, label)
    }

    fun logFailedResponse(description: String, detail: String?, code: Int) {
        // Example: description "Load alerts", code 500 and a null detail give misc "Load alerts
        // (500): null", because a Kotlin string template prints null as the word null.
        log(EventCategoryType.general, EventActionType.request, null, misc = "$description ($code): $detail")
    }
    //endregion

    //region map
    fun logMapType(mapType: MapToolValues.MapType) {
        // The when is an exhaustive expression over the enum, so a new MapType will not compile
        // until it gets a label here; the same holds for ZoomLevel below.
        val label = when (mapType) {
            MapToolValues.MapType.Streets -> EventLabelType.mapTypeStreets
            MapToolValues.MapType.Satellite -> EventLabelType.mapTypeSatellite
            MapToolValues.MapType.Hybrid -> EventLabelType.mapTypeHybrid
            MapToolValues.MapType.Terrain -> EventLabelType.mapTypeTerrain
        }
        log(EventCategoryType.map, EventActionType.click, label)
    }

    fun logMapZoom(zoomLevel: MapToolValues.ZoomLevel) {
        val label = when (zoomLevel) {
            MapToolValues.ZoomLevel.Far -> EventLabelType.mapZoomFar
            MapToolValues.ZoomLevel.Medium -> EventLabelType.mapZoomMedium
            MapToolValues.ZoomLevel.Close -> EventLabelType.mapZoomClose
        }
        log(EventCategoryType.map, EventActionType.click, label)
    }

    /**
     * The label is the state after the toggle, so turning the option on and off log as two
     * different labels.
     */
    fun logMapOptionTraffic(isOn: Boolean) {
        log(EventCategoryType.map, EventActionType.click,
            if (isOn) EventLabelType.mapOptionTrafficOn else EventLabelType.mapOptionTrafficOff)
    }

    fun logMapOptionClustering(isOn: Boolean) {
        log(EventCategoryType.map, EventActionType.click,
            if (isOn) EventLabelType.mapOptionClusteringOn else EventLabelType.mapOptionClusteringOff)
    }

    fun logMapResetView() {
        log(EventCategoryType.map, EventActionType.click, EventLabelType.mapReset)
    }

    fun logMapSearchSelectedAddress() {
        log(EventCategoryType.mapSearch, EventActionType.click, EventLabelType.mapSearchAddress)
    }

    /**
     * Passing the tracker adds its device number and driver id; selecting on the map and selecting
     * from the list differ only in category and label.
     */
    fun logSelectedTrackerOnMap(tracker: Tracker) {
        log(EventCategoryType.map, EventActionType.click, EventLabelType.selectedTracker, tracker)
    }

    fun logSelectedTrackerFromTrackerList(tracker: Tracker) {
        log(EventCategoryType.trackerList, EventActionType.click, EventLabelType.tracker, tracker)
    }
    //endregion

    //region tracker detail shortcuts
    fun logTroubshootButtonSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutTroubleshoot, tracker)

    fun logVideosShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutVideos, tracker)

    fun logGeofenceShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutGeofence, tracker)

    fun logAlertsShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.navBarAlerts, tracker)

    fun logMaintenanceShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutMaintenance, tracker)

    fun logReportMilesShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutReportMiles, tracker)

    fun logReportSafetyShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutReportSafety, tracker)

    fun logReportIdlingShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutReportIdling, tracker)

    fun logReportStopsShortcutSelected(tracker: Tracker) =
        logShortcut(EventLabelType.trackerDetailShortcutReportStops, tracker)

    /**
     * All tracker detail shortcuts share the mapTracker category and the click action, so only the
     * label tells them apart.
     */
    private fun logShortcut(label: EventLabelType, tracker: Tracker) {
        log(EventCategoryType.mapTracker, EventActionType.click, label, tracker)
    }
    //endregion

    //region message of the day
    fun logMOTDReceived() {
        // None of the four message-of-the-day events has a label; only the action (receive,
        // display, click or close) tells them apart.
        log(EventCategoryType.messageOfTheDay, EventActionType.receive, null)
    }

    fun logMOTDDisplayed() {
        log(EventCategoryType.messageOfTheDay, EventActionType.display, null)
    }

    fun logMOTDTargetUrlClicked() {
        log(EventCategoryType.messageOfTheDay, EventActionType.click, null)
    }

    fun logMOTDClosed() {
        log(EventCategoryType.messageOfTheDay, EventActionType.close, null)
    }
    //endregion

    //region reports and maintenance
    /**
     * [category] is the report filter that changed; without one the change counts as a date-range
     * change. The range's menu title goes along with it.
     */
    fun logReportFilterChange(category: EventLabelType?, range: DateFilterOptions.DATE_RANGE_OPTION) {
        // Example: a date range change passes a null category, so the label becomes
        // reportFilterDateRange and misc holds the chosen option's menuTitle.
        log(EventCategoryType.report, EventActionType.filter,
            category ?: EventLabelType.reportFilterDateRange, misc = range.menuTitle)
    }

    fun logMaintenanceJobEdit(reminderId: Long?) {
        // A null reminder id leaves misc null, so toParams writes no misc parameter.
        log(EventCategoryType.maintenance, EventActionType.edit, EventLabelType.maintenanceReminder,
            misc = reminderId?.toString())
    }
    //endregion

    private fun log(
        category: EventCategoryType,
        action: EventActionType,
        label: EventLabelType?,
        tracker: Tracker? = null,
        misc: String? = null
    ) {
        // The event's device id argument is always null here, so toParams never writes an integer
        // device id. The only device id ever written is the tracker's device number, which is
        // added afterwards as a string.
        val event = JalsaniaGAEvent(
            EventNameType.appAnalytics, category, action, label,
            userCredentialRepo.companyId?.toInt(), null, tracker?.driverId?.toInt()
        )
        val params = event.toParams(misc)
        // Trackers are known by their device number, which is not a number that fits the event's id.
        tracker?.deviceNumber?.let { params.putString(EventNameParameterKey.deviceId.key, it) }
        firebaseAnalytics.logEvent(event.eventName.key, params)
    }

    /**
     * Optional values are added only when non-null, so an unknown value is left out rather than
     * sent empty. personId comes from the repository each time instead of from the event.
     */
    private fun JalsaniaGAEvent.toParams(misc: String?): Bundle {
        val params = Bundle()
        params.putString(EventNameParameterKey.eventCategory.key, eventCategory.value)
        params.putString(EventNameParameterKey.eventAction.key, eventAction.action)
        eventLabel?.let { params.putString(EventNameParameterKey.eventLabel.key, it.label) }
        companyId?.let { params.putInt(EventNameParameterKey.companyId.key, it) }
        userCredentialRepo.personId?.let { params.putLong(EventNameParameterKey.personId.key, it) }
        deviceId?.let { params.putInt(EventNameParameterKey.deviceId.key, it) }
        driverId?.let { params.putInt(EventNameParameterKey.driverId.key, it) }
        misc?.let { params.putString(EventNameParameterKey.userParametersMisc.key, it) }
        // The package info is looked up again for every event.
        params.putString(EventNameParameterKey.applicationBuild.key, applicationBuild())
        return params
    }

    private fun applicationBuild(): String? =
        application.packageManager.getPackageInfo(application.packageName, 0).versionName

    companion object {
        /**
         * Records a login whose user data could not be fetched or read, with what was sent and the
         * HTTP status that came back (none when the call itself failed).
         */
        fun logFailedLogin(
            application: Application,
            fetchUserDataBody: FetchUserDataBody,
            response: Response<WS_UserResponse>?
        ) {
            // A new logger is built for this one event, and it still reads the shared credential
            // repository. Example: a call that failed with no response gives misc "status null: "
            // followed by the request body as JSON.
            JalsaniaGAEventLogger(application).log(
                EventCategoryType.general, EventActionType.login, EventLabelType.userNotValid,
                misc = "status ${response?.code()}: ${Gson().toJson(fetchUserDataBody)}"
            )
        }
    }
}
