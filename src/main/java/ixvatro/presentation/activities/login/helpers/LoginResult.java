/*
 * Mutable holder pairing a LoginActivity with a SUCCESS or FAIL status, stored in public fields.
 */
package ixvatro.presentation.activities.login.helpers;

import ixvatro.presentation.activities.login.LoginActivity;

public class LoginResult {

    public LoginActivity activity;
    public LoginResultTask.Status result;

    public LoginResult(
            LoginActivity activity,
            LoginResultTask.Status result) {
        this.activity = activity;
        this.result = result;
    }
}
