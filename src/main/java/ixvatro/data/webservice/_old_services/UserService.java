/*
 * Performs account actions against the REST API: sign-out, account info updates, password reset
 * and change, and camera-to-tracker assignment. Sign-out runs two posts on an AsyncTask worker
 * thread. Only if neither throws does it wipe local state on the main thread and restart at the
 * login screen. The other methods each send one request on the caller's thread and return the raw
 * RestResponse, leaving success checks to the caller; most wrap any failure in a
 * UserMessageException.
 */
package ixvatro.data.webservice._old_services;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.data.webservice._old_services.util.SendRequestException;
import ixvatro.data.webservice._old_services.util.UserMessageException;
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.SelectedTrackerBottomSheetViewModel;
import ixvatro.presentation.activities.login.LoginActivity;
import ixvatro.util.PrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserService {

    private static final String LOG_TAG = "USER SERVICE";

    /**
     * Returns at once because logout finishes asynchronously, so the caller sees no result and the
     * screen change happens later.
     */
    public static void logoutPerson(Application app, Context context) {
        new LogOutPerson(app, context).execute();
    }

    /**
     * Holds the Application, used for the requests and the repositories, and the Context, used to
     * start the login activity or show the toast.
     */
    private static class LogOutPerson extends AsyncTask<Void, Void, Boolean> {

        Application app;
        Context context;

        LogOutPerson(Application app, Context context){
            this.app = app;
            this.context = context;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Unregister is sent before logout, one after the other. Success here means only that
            // both posts returned without an exception; neither response's success flag is
            // checked, so local data is cleared even when the server rejects logout.
            try {
                JSONObject jsonObject = new JSONObject();
                RestResponse responseData = RestClient.postJson(app, "/ibis/rest/mobile/notifications/unregister", jsonObject);
                RestResponse responseData1 = RestClient.postJson(app, "/ibis/rest/mobile/user/logout", jsonObject);
                return true;
            }
            catch (Exception ex) {
                Log.d("Error",ex.getMessage());
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean isSuccess) {
            super.onPostExecute(isSuccess);
            if (isSuccess) {
                // Runs on the main thread after doInBackground. Local data is cleared in this
                // order: the database, the bottom sheet defaults, the preferences and the stored
                // credentials. Only then is the login screen opened.
                IxvatroRepo repo = IxvatroRepo.getInstance(app);
                repo.clearDataBase();
                SelectedTrackerBottomSheetViewModel.resetDefaults();
                PrefUtil.clearAllPreferences(app);
                UserCredentialRepo.getInstance(app).clear();
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK allows the start from a non-activity context, and CLEAR_TASK removes
                // the existing back stack, so the user cannot go back into logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
            else {
                Toast.makeText(context, "Couldn't sign out", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts through the four-argument postJson with null as its third argument. fname is sent as
     * newUserName and emailaddress as name.
     */
    public static RestResponse saveAccountInfo(Context context, String fname ,String emailaddress) throws UserMessageException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("newUserName", fname);
            jsonObject.put("name", emailaddress);
            RestResponse restResponse = RestClient.postJson(context,"/ibis/rest/mobile/login/saveAccountInfo", null, jsonObject);
            return restResponse;

        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }

    public static RestResponse generateForgotPassword(Context context, String uuid,String emailaddress, String product) throws UserMessageException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", uuid);
            jsonObject.put("emailAddress", emailaddress);
            jsonObject.put("product", product);
            RestResponse restResponse = RestClient.postJson(context,"/authentication/password/generateForgot", null, jsonObject);

            return restResponse;

        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }
    /**
     * The second argument is sent under code and the third under password.
     */
    public static RestResponse saveNewPassword(Context context, String uuid, String emailaddress, String product) throws UserMessageException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uuid", uuid);
            jsonObject.put("code", emailaddress);
            jsonObject.put("password", product);
            RestResponse restResponse = RestClient.postJson(context,"/authentication/password/changeForgot", null, jsonObject);
            return restResponse;

        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }
    /**
     * Both new password values are sent as given; no comparison is made here.
     */
    public static RestResponse changePassword(Context context, String oldpassword, String newPass, String newpass2) throws UserMessageException {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oldPassword", oldpassword);
            jsonObject.put("newPassword", newPass);
            jsonObject.put("newPassword2", newpass2);
            RestResponse restResponse = RestClient.postJson(context,"/ibis/rest/mobile/password/change", null, jsonObject);
            return restResponse;

        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }


    /**
     * Camera Assignment
     * url: /ibis/rest/mobile/accessories/<ACCESSORY_ID>/trackers
     * METHOD : [POST]
     **/
    public static RestResponse assignCameraToTracker(Context context, Long accesory_id, Long trackerId) throws UserMessageException {
        // Only send failures become a UserMessageException, which keeps the cause. A JSONException
        // is logged and the method returns null, so callers must handle null as well as an
        // unsuccessful response.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("trackerId", trackerId);
            RestResponse restResponse = RestClient.postJson(context, "/ibis/rest/mobile/accessories/" + accesory_id + "/trackers", jsonObject);
            return restResponse;

        } catch (SendRequestException e) {
            throw new UserMessageException("Error", e);
        } catch (JSONException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return null;
    }

    /**
     * Camera Un Assignment
     * url: /ibis/rest/mobile/accessories/<ACCESSORY_ID>/trackers/<TRACKER_ID>
     * METHOD : [DELETE]
     **/

    public static RestResponse UnAssignCameraToTracker(Long accesory_id, Long trackerId) throws UserMessageException {
        // Sends a DELETE with both ids in the path and no context or body; any exception becomes a
        // UserMessageException without its cause.
        try {
            RestResponse restResponse = RestClient.internalDeleteJson("/ibis/rest/mobile/accessories/" + accesory_id + "/trackers/"+trackerId);
            return restResponse;

        } catch (Exception ex) {
            throw new UserMessageException("Error");
        }
    }

}
