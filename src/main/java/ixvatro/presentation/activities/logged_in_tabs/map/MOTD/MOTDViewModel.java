/*
 * Fetches a message of the day from a REST endpoint, checks that it is fit to show, and publishes
 * it as LiveData for the map screen's dialog. checkMOTD runs on the main thread and reads the last
 * fetch time from shared preferences. If no fetch has happened yet, or two hours have passed,
 * echoFetch saves a new timestamp and then starts GetMOTDAsyncTask. The task parses and validates
 * the message in the background, then publishes it on the main thread in onPostExecute. As the
 * dialog's listener, the view model logs taps and dismissals, posts taps to the server and clears
 * the message by publishing null.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.MOTD;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;

import ixvatro.data.webservice._old_services.communication.RestClient;
import ixvatro.data.webservice._old_services.communication.RestResponse;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTD;
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTDDialogListener;
import ixvatro.presentation.activities.logged_in_tabs.map.MOTD.model.MOTDdata;
import ixvatro.util.PrefUtil;

public class MOTDViewModel extends AndroidViewModel implements MOTDDialogListener {
    /**
     * The UI observes this LiveData, while _motd holds the same latest value so the listener
     * callbacks can read the message id directly.
     */
    private MutableLiveData<MOTD> motd = new MutableLiveData<MOTD>();
    private MOTD _motd;
    private JalsaniaGAEventLogger logger;
    public MOTDViewModel(@NonNull Application application) {
        super(application);
        logger = new JalsaniaGAEventLogger(application);
    }
    public LiveData<MOTD> getMOTD(){
        return motd;
    }

    /**
     * setValue must run on the main thread. The callers are onPostExecute and the dialog button
     * callbacks, and these run there.
     */
    private void setMOTD(MOTD model){
        _motd=model;
        motd.setValue(model);
    }

    /**
     * Publishing null tells observers there is no message to show, so observers must accept a null
     * value.
     */
    private void clearMOTD(){
        setMOTD(null);
    }

    /**
     * The timestamp is saved before the request starts, so the two-hour wait begins even when the
     * fetch fails or finds no valid message.
     */
    private void echoFetch(Context context){
        saveFetchTimeStamp(context);
        new GetMOTDAsyncTask(context).execute();
    }

    /**
     * If _motd is already null, no post or log happens, but the message is still cleared.
     */
    @Override
    public void onMOTDTargetUrlClicked() {
        if(_motd!=null){
            // The message id is never null here, because validation requires popupMessageId before
            // a message is published.
            new PostUserTappedTargetUrlAsyncTask(getApplication().getApplicationContext()
                    , _motd.data.popupMessageId).execute();
            logger.logMOTDTargetUrlClicked();

        }
        clearMOTD();
    }

    @Override
    public void onMOTDDismissed() {
        logger.logMOTDClosed();
        clearMOTD();
    }

    /**
     * The value is stored as epoch milliseconds under motd_last_fetch_key. apply() writes it to
     * disk asynchronously.
     */
    private void saveFetchTimeStamp(Context context){
        SharedPreferences prefs = PrefUtil.getMOTDSharedPreferences(context);

        long currentTimeStamp= Calendar.getInstance().getTimeInMillis();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PrefUtil.motd_last_fetch_key, currentTimeStamp);
        editor.apply();
    }

    public void checkMOTD(Context context){
        // Called on the main thread; starts a background fetch when one is due
        SharedPreferences prefs = PrefUtil.getMOTDSharedPreferences(context);

        // -1 is the marker for "never fetched", because nothing was stored under the key yet.
        long lastFetchTimeStamp = prefs.getLong(PrefUtil.motd_last_fetch_key, -1);

        //if never fetched, fetch...
        if (lastFetchTimeStamp == -1) {
            echoFetch(context);
        }
        else {
            // fetch again at most every two hours
            long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
            long elapsedTime = currentTimeStamp - lastFetchTimeStamp;
            // 1000 * 60 * 120 = 7,200,000 ms, which fits in an int. Example: a fetch at 10:00 and
            // a check at 11:59 gives 7,140,000, so nothing happens. At 12:00 the elapsed time
            // equals the wait, and >= triggers a fetch. If the clock moved backwards, elapsed is
            // negative and no fetch happens.
            long minimumwaitTime= 1000 * 60 * 120;

            if (elapsedTime >= minimumwaitTime) {
                echoFetch(context);
            }
        }
    }

    /**
     * The class is not static, so onPostExecute can reach the enclosing view model's logger and
     * setMOTD.
     */
    class GetMOTDAsyncTask extends AsyncTask<Void, Void, MOTD> {
        private Context context;

        GetMOTDAsyncTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on a background thread. It returns null when there is no response, the message is
         * invalid, or any exception is thrown.
         */
        @Override
        protected MOTD doInBackground(Void... voids) {
            MOTD motd = null;

            try {
                RestResponse restResponse = RestClient.internalGetJson("/ibis/rest/mobile/v4/account-message");

                if (restResponse != null) {
                    GsonBuilder builder = new GsonBuilder();
                    builder.serializeNulls();
                    Gson gson = builder.create();
                    // serializeNulls only affects writing JSON, so fields missing from the
                    // response stay null after parsing.
                    motd = gson.fromJson(restResponse.getJsonValue().toString(), MOTD.class);
                    if (isMessageValidToShowPopup(motd)) {
                        return motd;
                    }
                }
            } catch (Exception ex) {
                Log.e("MOTD FETCH EXCEPTION ", ex.toString());
            }
            return null;
        }

        @Override
        protected void onPostExecute(MOTD motd) {
            // A null result leaves the current LiveData value alone, so a message still on display
            // is not cleared by a failed fetch.
            if (motd != null) {
                MOTDViewModel.this.logger.logMOTDReceived();
                //motd set on UI Thread
                MOTDViewModel.this.setMOTD(motd);
            }

            //no else, the fetch timestamp was already saved before the fetch started
        }

        // A missing start or end date is treated as an open time window
        private boolean isMessageValidToShowPopup(MOTD motd) {
            // A message is shown only if all of these hold: it has data, a non-null id, a
            // non-empty body, status "ACT", and a brands list that contains the upper-cased brand
            // string. The current time must also lie between startDate and endDate, inclusive.
            // Example: startDate null becomes 0, and endDate 1000 with now at 2000 returns false.
            boolean returnVal = false;
            if (motd != null) {
                MOTDdata data = motd.data;
                if (data != null) {
                    if (data.popupMessageId != null) {
                        if (data.body != null && !data.body.isEmpty()) {
                            if (data.statusCode != null && data.statusCode.equals("ACT")) {
                                if (data.appliedFilters != null) {
                                    if (data.appliedFilters.brands != null) {
                                        if (data.appliedFilters.brands.contains("fleetsharp".toUpperCase())) {
                                            long now = Calendar.getInstance().getTimeInMillis();

                                            // The defaults are written into the parsed data
                                            // itself, so a returned message carries the filled-in
                                            // dates.
                                            if(data.startDate==null)
                                                data.startDate=new Long("0");
                                            if(data.endDate==null)
                                                data.endDate=Long.MAX_VALUE;


                                            // Both bounds are inclusive: now equal to startDate or
                                            // endDate still passes.
                                            if (data.startDate <= now) {
                                                if (data.endDate >= now)
                                                    returnVal = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return returnVal;
        }
    }

    /**
     * The class is static and holds only a context and an id, so it keeps no reference to the view
     * model. Its result is ignored, and exceptions are only logged.
     */
    static class PostUserTappedTargetUrlAsyncTask extends AsyncTask<Void, Void, Void> {

        private Context context;
        private Long messageId;

        PostUserTappedTargetUrlAsyncTask(Context context, Long messageId) {
            this.context = context;
            this.messageId = messageId;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The message id is appended as the last path segment of the account-message
                // endpoint.
                RestResponse response = RestClient.postJson(context, "/ibis/rest/mobile/v4/account-message/" + messageId);
                if (response != null) {
                    Log.e("PostUserTappedTargetUrlAsyncTask", "Success?");
                }
            } catch (Exception ex) {
                Log.e("PostUserTappedTargetUrlAsyncTask Exception", ex.toString());
            }
            return null;
        }
    }
}
