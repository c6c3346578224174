/*
 * Only the status is kept; Gson ignores any other key in the reply because it has no field for it.
 */
package ixvatro.data.webservice.unauthorized.forgot_password;

/**
 * Gson fills statusCode by field name through the no-arg constructor.
 */
public class WS_GenerateForgotResponse {

    String statusCode;

    public WS_GenerateForgotResponse() {
    }

    public String getStatusCode() {
        return statusCode;
    }
}
