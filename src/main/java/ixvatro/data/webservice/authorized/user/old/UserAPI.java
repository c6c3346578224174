/*
 * Retrofit calls for the older user endpoints: a POST that sends push-client details and returns
 * the user data, and a GET for the group list.
 */
package ixvatro.data.webservice.authorized.user.old;

import java.util.List;

import ixvatro.data.webservice.authorized.user.old.model.WS_UserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserAPI {
    @POST("user/data")
    Call<WS_UserResponse> getUserData(@Body FetchUserDataBody body);

    @GET("groups")
    Call<List<WS_Group>> getGroups();
}
