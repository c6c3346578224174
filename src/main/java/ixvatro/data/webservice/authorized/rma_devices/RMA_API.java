/*
 * Retrofit pair on the same 3g-rma path: a GET lists the affected devices and a POST submits the
 * send-to-address request body.
 */
package ixvatro.data.webservice.authorized.rma_devices;

import ixvatro.data.webservice.util.EmptyBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RMA_API {
    @GET("3g-rma")
    Call<DeviceSunsetResponse> getRMADevices();

    @POST("3g-rma")
    Call<EmptyBody> sendDevicesToAddress(@Body RMA_SendDevicesToAddressBody body);
}
