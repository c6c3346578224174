/*
 * Holds the report card screen's state and loads it off the main thread. setCurrentMonth
 * recomputes the current month and the months before and after it, and decides whether a
 * next-month button should show. Each fetch method turns one of those months into a 1-based month
 * and year and starts an AsyncTask. That task downloads the card, keeps only daily totals with
 * fleet id 0, then on the main thread publishes the card and moves the current month to the card's
 * month. Two other tasks download driver positions and publish the selectable trackers, either the
 * signed-in driver's or every named one.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ixvatro.data.database.entities.trackers.Tracker;
import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.MapService;
import ixvatro.data.webservice._old_services.models.DriverPosition;
import ixvatro.data.webservice._old_services.models.ReportCard;
import ixvatro.data.webservice._old_services.models.ReportCardDailyTotals;
import ixvatro.data.webservice._old_services.reports.ReportService;
import ixvatro.data.webservice._old_services.util.UserMessageException;

public class ReportCardViewModel extends AndroidViewModel {

    private MutableLiveData<ReportCard> reportCard = new MutableLiveData<>();
    private MutableLiveData<Calendar> currentMonth = new MutableLiveData<>();
    private MutableLiveData<Calendar> previousMonth = new MutableLiveData<>();
    private MutableLiveData<Calendar> nextMonth = new MutableLiveData<>();

    private MutableLiveData<Boolean> showNextMonthButton = new MutableLiveData<>(false);
    /**
     * Plain mirrors of the LiveData values, holding the same Calendar objects, read synchronously
     * by the fetch methods and the NoLiveData getters.
     */
    private Calendar _currentMonth;
    private Calendar _previousMonth;
    private Calendar _nextMonth;
    private UserCredentialRepo userCredentialRepo;

    // Tracker options
    private MutableLiveData<List<ReportCardTrackerItem>> _reportCardTrackerItems = new MutableLiveData<>();
    private List<ReportCardTrackerItem> reportCardTrackerItems;

    /**
     * Written by the activity when a tracker is picked and read by its month buttons; null until
     * the first selection.
     */
    public Long currentlySelectedDriverId;

    public ReportCardViewModel(@NonNull Application application) {
        super(application);

        userCredentialRepo = UserCredentialRepo.getInstance(application);
        // Starts at the present month, so the previous and next months exist before any fetch and
        // the next button starts hidden.
        setCurrentMonth(Calendar.getInstance());

    }

    public LiveData<ReportCard> getReportCard() {
        return reportCard;
    }

    public void setReportCard(ReportCard reportCard) {
        this.reportCard.setValue(reportCard);
    }

    public LiveData<Calendar> getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(Calendar currentMonth) {
        _currentMonth = currentMonth;
        this.currentMonth.setValue(currentMonth);


        // Cloned before add so the current month's Calendar is not shifted. Calendar carries the
        // year over, so a January current month gives December of the prior year here and February
        // below.
        Calendar _previousMonth = (Calendar) currentMonth.clone();
        _previousMonth.add(Calendar.MONTH, -1);
        setPreviousMonth(_previousMonth);

        Calendar _nextMonth = (Calendar) currentMonth.clone();
        _nextMonth.add(Calendar.MONTH, 1);
        setNextMonth(_nextMonth);

        Calendar today = Calendar.getInstance();

        Log.d("thisMonth", String.valueOf(today.get(Calendar.MONTH)));
        Log.d("currentMonth", String.valueOf(_currentMonth.get((Calendar.MONTH))));

        // Both year and month must match, since the same month of another year is a different
        // period; only the present month hides the next button, and every other month shows it.
        if (today.get(Calendar.YEAR) == _currentMonth.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == _currentMonth.get(Calendar.MONTH)) {
            setShowNextMonthButton(false);
        } else {
            setShowNextMonthButton(true);
        }

    }

    public LiveData<Calendar> getPreviousMonth() {
        return previousMonth;
    }

    public Calendar getPreviousMonthNoLiveData() {
        return _previousMonth;
    }

    public void setPreviousMonth(Calendar previousMonth) {
        _previousMonth = previousMonth;
        this.previousMonth.setValue(previousMonth);
    }

    public LiveData<Calendar> getNextMonth() {
        return nextMonth;
    }

    public Calendar getNextMonthNoLiveData() {
        return _nextMonth;
    }

    public void setNextMonth(Calendar nextMonth) {
        _nextMonth = nextMonth;
        this.nextMonth.setValue(nextMonth);
    }

    public LiveData<Boolean> getShowNextMonthButton() {
        return showNextMonthButton;
    }

    private void setShowNextMonthButton(Boolean show) {
        showNextMonthButton.setValue(show);
    }

    public void fetchCurrentMonthReportCard(Context context, Long vehicleDriverId) {
        // Calendar.MONTH is 0-based while the service takes 1-based months, so the second month of
        // the year, stored as 1, is sent as 2.
        int month = _currentMonth.get(Calendar.MONTH) + 1;
        int year  = _currentMonth.get(Calendar.YEAR);
        // Each call starts a new task; if several are in flight, whichever finishes last sets the
        // card and the current month.
        FetchReportCardAsyncTask task = new FetchReportCardAsyncTask(context, vehicleDriverId, month, year);
        task.execute();
    }

    public void fetchPreviousMonthReportCard(Context context, Long vehicleDriverId) {
        int month = _previousMonth.get(Calendar.MONTH) + 1;
        int year  = _previousMonth.get(Calendar.YEAR);
        FetchReportCardAsyncTask task = new FetchReportCardAsyncTask(context, vehicleDriverId, month, year);
        task.execute();
    }

    public void fetchNextMonthReportCard(Context context, Long vehicleDriverId) {
        int month = _nextMonth.get(Calendar.MONTH) + 1;
        int year  = _nextMonth.get(Calendar.YEAR);
        FetchReportCardAsyncTask task = new FetchReportCardAsyncTask(context, vehicleDriverId, month, year);
        task.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private class FetchReportCardAsyncTask extends AsyncTask<Void, Void, ReportCard> {
        private Context context;
        private int month;
        private int year;
        private Long vehicleDriverId;

        FetchReportCardAsyncTask(Context context, Long vehicleDriverId, int month, int year) {
            this.context = context;
            this.vehicleDriverId = vehicleDriverId;
            this.month = month;
            this.year = year;
        }

        @Override
        protected ReportCard doInBackground(Void... voids) {
            try {
                ReportCard reportCard = ReportService.downloadReportCard(context, vehicleDriverId, month, year, false);
                ArrayList<ReportCardDailyTotals> dailyTotals = new ArrayList<>();
                for (ReportCardDailyTotals dailyTotal : reportCard.getDailyTotals()) {
                    // Only entries with fleet id 0 reach the daily list. A null fleet id would
                    // throw here, and that exception, not being a UserMessageException, is not
                    // caught below.
                    if (dailyTotal.getFleetId().longValue() == 0L) {
                        dailyTotals.add(dailyTotal);
                    }
                }
                reportCard.setDailyTotals(dailyTotals);
                return reportCard;
            } catch (UserMessageException e) {
                // A UserMessageException ends the fetch with a null result; any other exception
                // thrown by the download is not caught.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(ReportCard reportCard) {
            // onPostExecute runs on the main thread, which LiveData.setValue requires; a null card
            // is still published, and the activity's observer skips it.
            setReportCard(reportCard);
            if (reportCard != null) {
                // The report month is 1-based; day 0 of the following 0-based month is the last day of the report month
                Calendar c = Calendar.getInstance();
                // For a report month of 3 this sets month index 3, the fourth month, with day 0,
                // which Calendar resolves to the last day of the third month. The time of day
                // keeps the current time, but afterwards only the year and month are read.
                c.set(reportCard.getYear().intValue(), reportCard.getMonth().intValue(), 0);
                // The current month moves only after a card arrives, so previous and next step
                // from the card actually shown and the next button's visibility is recomputed for
                // it.
                setCurrentMonth(c);
            }
        }

    }

    // tracker fetching

    public void fetchDriversTracker(Context context) {
        // Uses the signed-in user's driver id as the filter, so a driver is offered only the
        // vehicle matching it.
        FetchDriverTracker task = new FetchDriverTracker(context, userCredentialRepo.getDriverId());
        task.execute();
    }

    public LiveData<List<ReportCardTrackerItem>> getReportCardTrackerItems() {
        return _reportCardTrackerItems;
    }

    private void setReportCardTrackerItems(List<ReportCardTrackerItem> trackerItems) {
        this.reportCardTrackerItems = trackerItems;
        // Also keeps the list in a plain field for getReportCardTrackerItemsNoLiveData; a null
        // list from a failed download is published too.
        this._reportCardTrackerItems.setValue(trackerItems);
    }

    public List<ReportCardTrackerItem> getReportCardTrackerItemsNoLiveData() {
        return reportCardTrackerItems;
    }

    public void fetchTrackers(Context context) {
        FetchTrackers task = new FetchTrackers(context);
        task.execute();
    }

    /**
     * One spinner entry: a vehicle name for display and the driver id used for report card
     * fetches.
     */
    public static class ReportCardTrackerItem {

        public String vehicleName;
        public Long vehicleDriverId;

        public ReportCardTrackerItem(String vehicleName, Long vehicleDriverId) {
            this.vehicleName = vehicleName;
            this.vehicleDriverId = vehicleDriverId;
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class FetchDriverTracker extends AsyncTask<Void, Void, List<ReportCardTrackerItem>> {

        private Context context;
        private Long vehicleDriverId;

        public FetchDriverTracker(Context context, Long vehicleDriverId) {
            this.context = context;
            this.vehicleDriverId = vehicleDriverId;
        }

        @Override
        protected List<ReportCardTrackerItem> doInBackground(Void... voids) {
            try {
                List<DriverPosition> driverPositions = MapService.downloadDriverPositions(context);
                if (driverPositions != null) {
                    List<Tracker> trackers = new ArrayList<>();
                    for (DriverPosition driverPosition : driverPositions) {
                        trackers.add(new Tracker(driverPosition));
                    }

                    List<ReportCardTrackerItem> trackerItems = new ArrayList<>();
                    for (Tracker tracker : trackers) {
                        // The match uses getAppDriverId, but the item below stores getDriverId,
                        // which is the id later passed to the report card fetch.
                        if (tracker.getVehicleName() != null
                                && tracker.getAppDriverId() != null
                                && tracker.getAppDriverId().equals(vehicleDriverId))
                        {
                            trackerItems.add(new ReportCardTrackerItem(tracker.getVehicleName(), tracker.getDriverId()));
                        }
                    }

                    // May be empty when no tracker matches; null is returned only when the
                    // download yields null or throws a UserMessageException.
                    return trackerItems;

                }

            } catch (UserMessageException e) {
                Log.d("UserMessageException", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<ReportCardTrackerItem> trackerItems) {
            setReportCardTrackerItems(trackerItems);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class FetchTrackers extends AsyncTask<Void, Void, List<ReportCardTrackerItem>> {

        private Context context;

        public FetchTrackers(Context context) {
            this.context = context;
        }

        @Override
        protected List<ReportCardTrackerItem> doInBackground(Void... voids) {
            try {
                List<DriverPosition> driverPositions = MapService.downloadDriverPositions(context);
                if (driverPositions != null) {
                    List<Tracker> trackers = new ArrayList<>();
                    for (DriverPosition driverPosition : driverPositions) {
                        trackers.add(new Tracker(driverPosition));
                    }

                    List<ReportCardTrackerItem> trackerItems = new ArrayList<>();
                    for (Tracker tracker : trackers) {
                        // Only trackers with both a vehicle name and a driver id are offered,
                        // since the spinner label needs the name and the report card fetch needs
                        // the id.
                        if (tracker.getVehicleName() != null && tracker.getDriverId() != null) {
                            trackerItems.add(new ReportCardTrackerItem(tracker.getVehicleName(), tracker.getDriverId()));
                        }
                    }

                    return trackerItems;

                }

            } catch (UserMessageException e) {
                Log.d("UserMessageException", e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<ReportCardTrackerItem> trackerItems) {
            setReportCardTrackerItems(trackerItems);
        }
    }

}
