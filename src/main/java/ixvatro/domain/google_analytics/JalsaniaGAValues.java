/*
 * Supplies the fixed text values for an analytics event's eventAction, eventCategory and
 * eventLabel parameters as three enums, each constant keeping its text in a public field. Callers
 * need that field, not name(), because the text often differs from the constant name.
 * EventLabelType also maps a numeric user level to one of its user labels through determine.
 */
package ixvatro.domain.google_analytics;

public class JalsaniaGAValues {
    /**
     *  This enum defines values for the 'eventAction' key
     */
    public enum EventActionType {
        /**
         * Each text is the constant name with its first letter capitalised; for example, login
         * gives "Login".
         */
        login("Login"),
        focus("Focus"),
        display("Display"),
        request("Request"),
        filter("Filter"),
        edit("Edit"),
        delete("Delete"),
        receive("Receive"),
        click("Click"),
        close("Close");

        /**
         * Text sent as the eventAction value; name() would give the lower-case constant name
         * instead.
         */
        public String action;

        EventActionType(String action) {
            this.action = action;
        }
    }

    /**
     *  This enum defines all the values for the 'eventCategory' key
     */
    public enum EventCategoryType {
        general("General"),
        map("Map"),
        trackerList("TrackerList"),
        mapTracker("MapTracker"),
        mapSearch("MapSearch"),
        /**
         * Here the text differs from the constant name: routeReplay sends
         * "RailFeature_RouteReplay" and videos sends "RailFeature_Video".
         */
        routeReplay("RailFeature_RouteReplay"),
        navBar("NavBar"),
        messageOfTheDay("MessageOfTheDay"),
        report("Report"),
        maintenance("Maintenance"),
        videos("RailFeature_Video");

        /**
         * Text sent as the eventCategory value.
         */
        public String value;

        EventCategoryType(String value) {
            this.value = value;
        }
    }

    /**
     *  This enum defines all the values for the 'eventLabel' parameter.
     */
    public enum EventLabelType {
        /**
         * User-role labels; determine returns three of these four and never userSysAdmin.
         */
        userAdmin("Admin"),
        userLimited("Limited User"),
        userSysAdmin("Sys Admin"),
        userNotValid("Not Valid User"),

        /**
         * Map option labels come in On/Off pairs, so each state of an option has its own label.
         */
        mapOptionTrafficOn("Option_TrafficOn"),
        mapOptionTrafficOff("Option_TrafficOff"),
        mapOptionClusteringOn("Option_ClusteringOn"),
        mapOptionClusteringOff("Option_ClusteringOff"),
        mapOptionLabelsOn("Option_LabelsOn"),
        mapOptionLabelsOff("Option_LabelsOff"),

        mapTypeStreets("Type_Streets"),
        mapTypeSatellite("Type_Satellite"),
        mapTypeHybrid("Type_Hybrid"),
        mapTypeTerrain("Type_Terrain"),

        mapZoomFar("Zoom_Far"),
        mapZoomMedium("Zoom_Medium"),
        mapZoomClose("Zoom_Close"),

        /**
         * tracker and selectedTracker both carry "Tracker", so the text alone cannot tell them
         * apart. The same holds for "Maintenance", "Videos", "Miles", "Stops" and "Messaging",
         * which each appear in more than one of the shortcut, nav and report groups.
         */
        tracker("Tracker"),
        trackerDetailShortcutTroubleshoot("Troubleshoot"),
        trackerDetailShortcutRouteReplay("RouteReplay"),
        trackerDetailShortcutGeofence("GeofenceActivity"),
        trackerDetailShortcutMaintenance("Maintenance"),
        trackerDetailShortcutMessaging("Messaging"),
        trackerDetailShortcutVideos("Videos"),
        trackerDetailShortcutReportMiles("Miles"),
        trackerDetailShortcutReportSafety("Safety"),
        trackerDetailShortcutReportStops("Stops"),
        trackerDetailShortcutReportIdling("Idling"),

        durationFetchTrackers("Duration_FetchTrackers"),

        filterTrackerShowGroup("GroupsReveal"),
        filterTrackerHideGroup("GroupsHide"),
        filterTrackerTypeVehicles("Type_Vehicles"),
        filterTrackerTypeAssets("Type_Assets"),
        filterTrackerTypeMinis("Type_Minitrackers"),
        filterTrackerTypeAll("Type_AllTrackers"),
        filterTrackerStatusMovingOn("Status_MovingOn"),
        filterTrackerStatusMovingOff("Status_MovingOff"),
        filterTrackerStatusIdlingOn("Status_IdlingOn"),
        filterTrackerStatusIdlingOff("Status_IdlingOff"),
        filterTrackerStatusStoppedOn("Status_StoppedOn"),
        filterTrackerStatusStoppedOff("Status_StoppedOff"),
        filterTrackerStatusOfflineOn("Status_OfflineOn"),
        filterTrackerStatusOfflineOff("Status_OfflineOff"),

        selectedTracker("Tracker"),

        mapSearchAddress("Address"),

        mapReset("Reset"),

        navMore("More"),
        navCustomers("Customers"),
        navVideos("Videos"),
        navDriverManagement("DriverManagement"),
        navBarSetup("Setup"),
        navBarMyAccount("MyAccount"),
        navBarMap("Map"),
        navBarTrackers("TrackerList"),
        navBarReports("Reporting"),
        navBarAlerts("Alerts"),
        navBarGeofences("Geofences"),
        navBarMaintenance("Maintenance"),
        navBarMessaging("Messaging"),
        navBarDispatch("Dispatch"),

        reportMiles("Miles"),
        reportCard("SafetyReportCard"),
        reportCardDateRange("SafetyReportCard_DateRange"),
        reportStops("Stops"),
        reportIdling("IdleActivity"),
        reportUsageHours("UsageHours"),

        /**
         * Filter labels join a report name and a filter kind with an underscore; for example,
         * reportFilterStopsGroup gives "Stops_Group". reportFilterAppliedFilter and
         * reportFilterGoups use "Dashboard" as their report name.
         */
        reportFilterAppliedFilter("Dashboard_Tracker"),
        reportFilterGoups("Dashboard_Group"),
        reportFilterDateRange("Dashboard_DateRange"),
        reportFilterMiles("Miles_Tracker"),
        reportFilterMilesGroup("Miles_Group"),
        reportFilterMilesDateRange("Miles_DateRange"),
        reportFilterStops("Stops_Tracker"),
        reportFilterStopsGroup("Stops_Group"),
        reportFilterStopsDateRange("Stops_DateRange"),
        reportFilterIdling("IdleActivity_Tracker"),
        reportFilterIdlingGroup("IdleActivity_Group"),
        reportFilterIdlingDateRange("IdleActivity_DateRange"),
        reportFilterUsageHours("UsageHours_Tracker"),
        reportFilterUsageHoursGroup("UsageHours_Group"),
        reportFilterUsageHoursDateRange("UsageHours_DateRange"),

        maintenanceReminder("Reminder"),
        videoShare("ShareVideo"),
        videoPlay("PlayVideo");

        /**
         * Text sent as the eventLabel value.
         */
        public String label;

        EventLabelType(String label) {
            this.label = label;
        }

        /**
         * Returns label text, not a constant. Level 4 gives "Admin", levels 1, 2 or 3 give
         * "Limited User", and any other number, such as 0 or 5, gives "Not Valid User".
         */
        public static String determine(Integer userLevel) {
            // Switching on the Integer unboxes it, so a null userLevel throws NullPointerException
            // instead of reaching default.
            switch (userLevel) {
                case 4:
                    return JalsaniaGAValues.EventLabelType.userAdmin.label;
                case 1:
                case 2:
                case 3:
                    return JalsaniaGAValues.EventLabelType.userLimited.label;
                default:
                    return JalsaniaGAValues.EventLabelType.userNotValid.label;
            }
        }
    }


}
