/*
 * Supplies a fixed username and password pair through package-private static getters.
 */
package ixvatro.presentation.activities.login;

class TestCredentials {

    private static String tempPassword = "TEST_PASSWORD_PLACEHOLDER";

    static String getPassword() {
        // Falls back to a built-in value only when the field is empty.
        if (tempPassword.isEmpty()) {
            return "test";
        } else {
            return tempPassword;
        }
    }

    static String getUsername() { return "tester@company.example"; }
}
