/*
 * Has no getters; the constructor sets both fields and Gson reads them directly when writing the
 * request.
 */
package ixvatro.data.webservice.unauthorized.authenticate;

/**
 * Login request body; Gson sends the fields under their own names.
 */
public class FetchAuthBody {
    String username;
    String password;

    public FetchAuthBody(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
