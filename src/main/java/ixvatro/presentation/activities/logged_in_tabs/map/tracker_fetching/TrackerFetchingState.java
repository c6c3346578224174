/*
 * Lists the phases of fetching the tracker location. Each failure constant carries a user-facing
 * message saying why the location has not updated and what to do. Constants without a message get
 * an empty string, so callers can read errorMessage on any constant without a null check.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.tracker_fetching;

public enum TrackerFetchingState {
    Default,
    Fetching,
    FailedError500("Your tracker location hasn't updated in over 1 minute because of a server " +
            "error. Please contact Customer Support at "),
    FailedError400("Your tracker location hasn't updated in over 1 minute because of an error. " +
            "Please log out of the app and log back in."),
    FailedNoInternetConnection("Your tracker location hasn't updated in over 1 minute because of " +
            "connection issues. Please make sure your device is connected to cellular or WiFi " +
            "service. If you are connected, restarting your mobile device may help."),
    FailedUnknown("Your tracker location hasn't updated in over 1 minute and we need more" +
            " information from you in order to correct this. Please contact Customer Support at "),
    Success;

    /**
     * Public and non-final, so it is shared, mutable state on the single instance of each
     * constant; assigning it changes the message everywhere that constant is used.
     */
    public String errorMessage;

    /**
     * Used by Default, Fetching and Success.
     */
    TrackerFetchingState() {
        this.errorMessage = "";
    }

    TrackerFetchingState(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
