/*
 * Retrofit definition for listing a company's cameras: the company id fills the accessories path
 * and the reply becomes a WS_CameraResponse.
 */
package ixvatro.data.webservice.authorized.camera;

import ixvatro.data.webservice.authorized.camera.model.WS_CameraResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CameraAPI {

    @GET("accessories/{companyId}")
    Call<WS_CameraResponse> getAllCompanyCameras(@Path("companyId") Long companyId);

}
