/*
 * Receives the Retrofit response of a geofence creation request made through
 * NewGeofenceViewModel.postNewGeofence.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence;

import ixvatro.data.webservice.authorized.geofences.CreateGeofenceResponse;

import retrofit2.Response;

public interface PostNewGeofenceCallback {
    void receivedResponse(Response<CreateGeofenceResponse> response);
}
