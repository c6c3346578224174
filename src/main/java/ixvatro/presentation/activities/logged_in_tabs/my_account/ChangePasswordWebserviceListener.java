package ixvatro.presentation.activities.logged_in_tabs.my_account;

/**
 * All classes who are interested in listening to the result
 * of a change password WS call need to implement this interface
 */

public interface ChangePasswordWebserviceListener {


    /**
     * Called when a response from the change password WS comes back with
     * the resulting boolean information.
     * @param result the result of the change password WS call
     */
    void onChangePasswordWebserviceResult(Boolean result);
}
