/*
 * Only holds Status, a two-value login outcome: SUCCESS or FAIL.
 */
package ixvatro.presentation.activities.login.helpers;

public class LoginResultTask {
    public enum Status {
        SUCCESS,
        FAIL
    }
}
