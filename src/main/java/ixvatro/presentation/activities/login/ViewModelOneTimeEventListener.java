/*
 * Callback contract for showing alerts, toggling a progress indicator and reporting successful
 * authentication.
 */
package ixvatro.presentation.activities.login;

public interface ViewModelOneTimeEventListener {

    void showAlert(String title, String body);

    void showProgressIndicator(boolean shouldShow);

    void successfullyAuthenticated();
}
