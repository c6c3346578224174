/*
 * Gson fills both fields through the no-arg constructor; either stays null when the reply omits
 * it.
 */
package ixvatro.data.webservice.unauthorized.authenticate.model;

/**
 * The login result: the token every later call carries, and the server URL those calls go to.
 */
public class WS_AuthData {
    String authToken;
    String server;

    public WS_AuthData() {
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getServer() {
        return server;
    }
}
