/*
 * Has no getters or setters: all three values are fixed in the constructor, and Gson reads the
 * fields directly to build the JSON request.
 */
package ixvatro.data.webservice.unauthorized.forgot_password;

/**
 * Request body for a password reset code, with the same keys UserService.generateForgotPassword
 * sends.
 */
public class ForgotPasswordBody {
    String uuid;
    String emailAddress;
    String product;

    public ForgotPasswordBody(String uuid, String emailAddress, String product) {
        this.uuid = uuid;
        this.emailAddress = emailAddress;
        this.product = product;
    }
}
