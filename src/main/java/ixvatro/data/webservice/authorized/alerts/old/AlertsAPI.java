/*
 * Declares the two older alert calls as Retrofit Calls: getAlerts posts a GetAlertsPostBody for
 * the list and getAlert a GetAlertPostBody for one alert. Nothing is sent until the caller runs
 * enqueue or execute on the returned Call.
 */
package ixvatro.data.webservice.authorized.alerts.old;

import ixvatro.data.webservice.authorized.alerts.old.getAlert.GetAlertPostBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlert.GetAlertResponseBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlerts.GetAlertsPostBody;
import ixvatro.data.webservice.authorized.alerts.old.getAlerts.GetAlertsResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Alert list and single alert calls, built through AuthorizedServiceGenerator.createService.
 */
public interface AlertsAPI {

    @POST("alert/getAlerts")
    Call<GetAlertsResponseBody> getAlerts(@Body GetAlertsPostBody body);

    @POST("alert/getAlert")
    Call<GetAlertResponseBody> getAlert(@Body GetAlertPostBody body);
}
