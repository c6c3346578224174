/*
 * Runs the report card tab by wiring the view model's LiveData to the screen and turning user
 * input into fetches. On creation it asks the view model for trackers: only the user's own if they
 * are a driver, otherwise all of them. It fills the spinner when they arrive, and each spinner
 * selection fetches the current month's card for that tracker's driver id. The previous and next
 * buttons fetch the adjacent month for the last selected id. The arriving card fills the totals
 * and the daily list, and the month title and next-button visibility follow the view model's month
 * state.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import ixvatro.data.repositories.UserCredentialRepo;
import ixvatro.data.webservice._old_services.models.ReportCard;
import ixvatro.data.webservice._old_services.util.ReportCardHelper;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public class ReportCardTabActivity extends TabActivity {

    private ReportCardDailyAdapter reportCardDailyAdapter;
    private TextView overallSafetyGradeTextView;
    private TextView overallMilesDrivenTextView;
    private TextView safetyAlertsSpeedTextView;
    private TextView safetyAlertsAcceleratingTextView;
    private TextView safetyAlertsBrakingTextView;
    private TextView currentMonthTextView;
    private MaterialButton previousMonthButton;
    private MaterialButton nextMonthButton;
    private ReportCardViewModel reportCardViewModel;
    private AppCompatSpinner trackerSpinner;
    private TrackerSpinnerAdapter trackerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Initialize view model
        reportCardViewModel = ViewModelProviders.of(this).get(ReportCardViewModel.class);

        //Fetch driver's tracker or all trackers
        UserCredentialRepo userCredentialRepo = UserCredentialRepo.getInstance(getApplication());
        // A driver sees only their own vehicle; any other user gets every tracker that has both a
        // vehicle name and a driver id.
        if (userCredentialRepo.isDriver()) {
            reportCardViewModel.fetchDriversTracker(this);
        } else {
            reportCardViewModel.fetchTrackers(this);
        }

        //buttons
        nextMonthButton         = findViewById(R.id.next_month_button);
        previousMonthButton     = findViewById(R.id.previous_month_button);

        //RecyclerView
        RecyclerView recyclerView = findViewById(R.id.daily_overview_recycler_view);
        // The adapter is kept in a field so the report card observer can hand it the daily totals
        // later.
        recyclerView.setAdapter(reportCardDailyAdapter = new ReportCardDailyAdapter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

            //divider
            DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            // A colour resource is used as the divider drawable; requireNonNull turns a missing
            // resource into an immediate NullPointerException rather than a failure later inside
            // the decoration.
            divider.setDrawable(Objects.requireNonNull(ResourcesCompat.getDrawable(getResources(), R.color.divider, null)));
            recyclerView.addItemDecoration(divider);

        // Tracker spinner
        trackerSpinner = findViewById(R.id.tracker_spinner);
        trackerAdapter = new TrackerSpinnerAdapter(this);
        trackerSpinner.setAdapter(trackerAdapter);
        trackerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                ReportCardViewModel.ReportCardTrackerItem item = trackerAdapter.getItem(position);
                // Fetches the month the view model currently holds, so switching tracker keeps the
                // month on screen instead of jumping back to the present month.
                reportCardViewModel.fetchCurrentMonthReportCard(getApplicationContext(), item.vehicleDriverId);
                // The month buttons below read this id, so they stay inert until a first selection
                // sets it.
                reportCardViewModel.currentlySelectedDriverId = item.vehicleDriverId;
            }
            @Override public void onNothingSelected(AdapterView<?> adapterView) { }
        });
        Observer<List<ReportCardViewModel.ReportCardTrackerItem>> trackerItemObserver = items -> {
            if (items != null) {
                trackerAdapter.setTrackerItems(items);
                // With one tracker or none there is nothing to switch to, so the spinner is
                // disabled; a null list from a failed download is skipped and the previous items
                // stay.
                trackerSpinner.setEnabled(items.size() > 1);
            }
        };
        reportCardViewModel.getReportCardTrackerItems().observe(this, trackerItemObserver);

        // Overall scores
        overallSafetyGradeTextView     = findViewById(R.id.safety_grade_value);
        overallMilesDrivenTextView     = findViewById(R.id.miles_driven_value);
        safetyAlertsSpeedTextView       = findViewById(R.id.speed_value);
        safetyAlertsAcceleratingTextView       = findViewById(R.id.accel_value);
        safetyAlertsBrakingTextView       = findViewById(R.id.braking_value);

        // Month title
        currentMonthTextView = findViewById(R.id.month_year_text_view);

        // Monthly navigation button click listeners
        previousMonthButton.setOnClickListener(view -> {
            // The view model's constructor already sets the previous and next months, so in
            // practice the driver id check decides. The displayed month moves only once the
            // fetched card arrives and the view model resets its current month from it.
            if (reportCardViewModel.getPreviousMonthNoLiveData() != null && reportCardViewModel.currentlySelectedDriverId != null) {
                reportCardViewModel.fetchPreviousMonthReportCard(getApplicationContext(), reportCardViewModel.currentlySelectedDriverId);
            }
        });

        nextMonthButton.setOnClickListener(view -> {
            if (reportCardViewModel.getNextMonthNoLiveData() != null && reportCardViewModel.currentlySelectedDriverId != null) {
                reportCardViewModel.fetchNextMonthReportCard(getApplicationContext(), reportCardViewModel.currentlySelectedDriverId);
            }
        });

        // Date formatter
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        // Report card observer
        Observer<ReportCard> reportCardObserver = reportCard -> {
            // A failed fetch publishes null, which is skipped so the previous card's figures stay
            // on screen.
            if (reportCard != null) {
                overallSafetyGradeTextView.setText(reportCard.getGrade());
                // Text and colour come from the same grade value; the three counts below are
                // coloured from their integer values by the count helper.
                overallSafetyGradeTextView.setTextColor(ReportCardHelper.getGradeColor(ReportCardTabActivity.this, reportCard.getGrade()));
                overallMilesDrivenTextView.setText(String.valueOf(reportCard.getMilesDriven()));
                safetyAlertsSpeedTextView.setText(String.valueOf(reportCard.getSpeedingEventCount()));
                safetyAlertsSpeedTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(ReportCardTabActivity.this, reportCard.getSpeedingEventCount().intValue()));
                safetyAlertsAcceleratingTextView.setText(String.valueOf(reportCard.getHarshAccelerationEventCount()));
                safetyAlertsAcceleratingTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(ReportCardTabActivity.this, reportCard.getHarshAccelerationEventCount().intValue()));
                safetyAlertsBrakingTextView.setText(String.valueOf(reportCard.getHarshBrakingEventCount()));
                safetyAlertsBrakingTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(ReportCardTabActivity.this, reportCard.getHarshBrakingEventCount().intValue()));
                // The daily totals reaching the adapter have already been narrowed by the view
                // model to entries with fleet id 0.
                reportCardDailyAdapter.update(reportCard.getDailyTotals());
            }
        };
        reportCardViewModel.getReportCard().observe(this, reportCardObserver);

        // Current month observer
        Observer<Calendar> currentMonthObserver = currentMonth -> {
            if (currentMonth != null) {
                currentMonthTextView.setText(monthYearFormat.format(currentMonth.getTime()));
            }
        };
        reportCardViewModel.getCurrentMonth().observe(this, currentMonthObserver);

        // Show Next Button observer
        Observer<Boolean> showNextMonthButtonObserver = show -> {
            // The Boolean is unboxed here. It starts as false in the view model and is false
            // whenever the current month is the present month, so there is no forward step past
            // it.
            if (show) {
                nextMonthButton.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the button also gives up its layout space.
                nextMonthButton.setVisibility(View.GONE);
            }
        };
        reportCardViewModel.getShowNextMonthButton().observe(this, showNextMonthButtonObserver);

    }

    @Override
    public int contentViewLayoutResourceId() {
        return R.layout.report_card_activity_tab;
    }

    @Override
    public int navigationMenuItemId() {
        return R.id.tab_report_card;
    }
}
