/*
 * Result type of AuthAPI.changePassword; it holds only the status code, kept as a String.
 */
package ixvatro.data.webservice.unauthorized.save_new_password;

public class WS_SaveNewPasswordResponse {

    String statusCode;

    public WS_SaveNewPasswordResponse() {
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
