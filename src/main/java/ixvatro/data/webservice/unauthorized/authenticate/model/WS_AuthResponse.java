/*
 * Gson fills it by field name; data stays null when the reply has no data object, so check it
 * before reading the token.
 */
package ixvatro.data.webservice.unauthorized.authenticate.model;

/**
 * Login response: statusCode "OK" with the token and server under data.
 */
public class WS_AuthResponse {
    String statusCode;
    WS_AuthData data;

    public WS_AuthResponse() {
    }

    public String getStatusCode() {
        return statusCode;
    }

    public WS_AuthData getData() {
        return data;
    }
}
