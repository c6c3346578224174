/*
 * Holds the tracker and a loading flag for the troubleshoot sheet and runs its two network calls
 * as AsyncTasks. Each task shows the loading indicator in onPreExecute and posts to the server in
 * doInBackground, returning true or false. onPostExecute, on the main thread, then hides the
 * indicator and puts success or error text into the dialog the caller supplied. On success it also
 * records the current time under a per-device key, which the sheet reads to limit repeat requests,
 * and finally shows the dialog.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.troubleshoot;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.util.PrefUtil;

import org.json.JSONObject;

public class TroubleShootViewModel extends ViewModel {

    /**
     * Set by the sheet in onCreate; both send methods pass it to a task that dereferences it, so
     * it must be set before either is called.
     */
    public Tracker tracker;
    /**
     * Starts as false, so the progress bar stays hidden until a task begins.
     */
    private MutableLiveData<Boolean> loadingIndicatorVisibility;



    /**
     * Uses setValue, so it must be called on the main thread; it is only called from onPreExecute
     * and onPostExecute, which run there.
     */
    private void setLoadingIndicatorVisibility(Boolean showOrHide) {
        loadingIndicatorVisibility.setValue(showOrHide);
    }



    public TroubleShootViewModel() {
        loadingIndicatorVisibility = new MutableLiveData<Boolean>(false);
    }

    public LiveData<Boolean> getLoadingIndicatoryVisibility() {
        return loadingIndicatorVisibility;
    }



    public void sendTrackerResetRequest(Context context, AlertDialog alertDialog) {
        // The task gets the tracker as it is at call time and keeps its own reference to it.
        new TroubleShootViewModel.RequestTrackerReset(tracker, context, alertDialog).execute();
    }


    /**
     * @param userText    - this is what the user types in the ticket form
     */
    public void sendTicket(Context context, AlertDialog alertDialog, String userText) {
        new TroubleShootViewModel.SendTicketRequest(userText, tracker, context, alertDialog).execute();
    }


    /**
     * An inner, non-static class, so its callbacks can reach the ViewModel's loading flag.
     */
    class SendTicketRequest extends AsyncTask<Void, Void, Boolean> {

        //Fields
        private Tracker tracker;
        private AlertDialog alertDialog;
        private Context context;
        private String userText;


        public SendTicketRequest(String userText, Tracker tracker, Context context, AlertDialog alertDialog) {
            this.tracker = tracker;
            this.alertDialog = alertDialog;
            this.context = context;
            this.userText = userText;
        }

        @Override
        protected void onPreExecute() {
            setLoadingIndicatorVisibility(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {


            // For device number 1234 this builds "/ibis/rest/mobile/v4/tracker/1234/ticket".
            String url = "/ibis/rest/mobile/v4/tracker/" + tracker.getDeviceNumber() + "/ticket";

            try {
                JSONObject json = new JSONObject();
                json.put("caseDescription", userText); //text user typed (ie. could not connect)
                json.put("deviceStatusDescription", "Offline/Not Active");


                RestResponse restResponse = RestClient.postJson(context, url, json);

                // A failed response, or any exception while building or posting the JSON, ends in
                // false.
                if (restResponse.isSuccess()) {

                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isSuccessful) {


            setLoadingIndicatorVisibility(false);

            if (isSuccessful) {


                alertDialog.setTitle("Successfully Created Ticket");
                alertDialog.setMessage("Thank you. We\u2019ve created a ticket for your issue. A member of our support team will reach out to you with any questions or as soon as they have a resolution.");

                //Save to Preferences
                SharedPreferences.Editor mEditor = PrefUtil.getApplicationSharedPreferences(context).edit();
                // Uses the same key format the sheet reads, so the 24 hour wait starts only after
                // a successful ticket.
                mEditor.putLong("ticket " + tracker.getDeviceNumber(), Calendar.getInstance().getTimeInMillis());
                mEditor.apply();


            } else {
                alertDialog.setTitle("Error");
                alertDialog.setMessage("Could not send the ticket. Please try again later.");
            }

            // The dialog is shown in both cases, so the user always sees the result.
            alertDialog.show();


        }
    }

    class RequestTrackerReset extends AsyncTask<Void, Void, Boolean> {

        //Fields
        private Tracker tracker;
        private AlertDialog alertDialog;
        private Context context;

        public RequestTrackerReset(Tracker tracker, Context context, AlertDialog alertDialog) {
            this.tracker = tracker;
            this.alertDialog = alertDialog;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            setLoadingIndicatorVisibility(true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            //A "data" value containing "Error" means the reset failed


            String url = "/ibis/rest/mobile/v4/tracker/" + tracker.getDeviceNumber() + "/reset";

            try {

                // Posts with no body; success depends on both the HTTP result and the "data" text.
                RestResponse restResponse = RestClient.postJson(context, url);
                if (restResponse.isSuccess()) {

                    JSONObject json = restResponse.getJsonValue();

                    // getString throws if "data" is missing, and that exception is caught and
                    // turns into false.
                    String responseValue = json.getString("data");

                    if (responseValue.contains("Error")) {
                        return false;

                    } else {
                        return true;

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean isInProgress) {
            setLoadingIndicatorVisibility(false);

            // True only when the response succeeded and its "data" did not contain "Error".
            if (isInProgress) {


                alertDialog.setTitle("Successfully Reset Tracker");
                alertDialog.setMessage("We have started the process to reset your tracker. This can take up to 1 hour. Please check back on your tracker in 24 hours. If at that time, you are still seeing issues, you can retry the reset or you can contact our support team.");


                //Save to Preferences
                SharedPreferences.Editor mEditor = PrefUtil.getApplicationSharedPreferences(context).edit();
                // The timestamp is recorded only here, so a failed reset does not start the one
                // hour wait.
                mEditor.putLong("reset " + tracker.getDeviceNumber(), Calendar.getInstance().getTimeInMillis());
                mEditor.apply();


            } else {
                alertDialog.setTitle("Error");
                alertDialog.setMessage("Could not reset the device. Please try again later.");
            }

            alertDialog.show();
        }
    }

}
