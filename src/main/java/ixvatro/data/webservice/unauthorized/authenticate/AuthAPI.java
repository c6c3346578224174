/*
 * Retrofit interface for the three login and password-reset POST calls; each body is serialized by
 * the Retrofit's converter. Paths start with "/", so Retrofit resolves them against the host root
 * and drops any path the base URL carries.
 */
package ixvatro.data.webservice.unauthorized.authenticate;

import ixvatro.data.webservice.unauthorized.authenticate.model.WS_AuthResponse;
import ixvatro.data.webservice.unauthorized.forgot_password.ForgotPasswordBody;
import ixvatro.data.webservice.unauthorized.forgot_password.WS_GenerateForgotResponse;
import ixvatro.data.webservice.unauthorized.save_new_password.SaveNewPasswordBody;
import ixvatro.data.webservice.unauthorized.save_new_password.WS_SaveNewPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthAPI {

    @POST("/authentication/mobile/login")
    Call<WS_AuthResponse> getAuth(@Body FetchAuthBody info);

    @POST("/authentication/password/generateForgot")
    Call<WS_GenerateForgotResponse> forgotPassword(@Body ForgotPasswordBody info);

    @POST("/authentication/password/changeForgot")
    Call<WS_SaveNewPasswordResponse> changePassword(@Body SaveNewPasswordBody info);
}
