package ixvatro.domain.google_analytics;

public class JalsaniaGAKeys {

    /**
     *  This class defines the key values for the event parameter keys
     */
    public enum EventNameParameterKey {
        /**
         * The string is the parameter name sent with the event; changing it splits analytics
         * history.
         */
        companyId("company_id"),
        personId("person_id"),
        deviceId("device_id"),
        driverId("driver_id"),
        groupId("group_id"),
        userParametersMisc("user_parameters_misc"),
        eventCategory("eventCategory"),
        eventAction("eventAction"),
        eventLabel("eventLabel"),
        applicationBuild("applicationBuild");

        public String key;

        EventNameParameterKey(String key) {
            this.key = key;
        }
    }

    /**
     * This class defines the key values for the event names
     */
    public enum EventNameType {
        /**
         * Event name strings sent to analytics; keep these stable for reporting.
         */
        appAnalytics("app_analytics"),
        developerTest("development_test");

        public String key;

        EventNameType(String key) {
            this.key = key;
        }
    }


}
