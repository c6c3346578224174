/*
 * Callback through which the view model returns a saved email and name.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

public interface UpdatedAccountInfoListener {

    void updatedAccountInfo(String email, String firstName);

}
