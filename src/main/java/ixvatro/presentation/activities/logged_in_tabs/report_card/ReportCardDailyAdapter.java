/*
 * Shows one row per day of a report card in a RecyclerView. update swaps in the list of daily
 * totals and redraws. onBindViewHolder writes each day's date, grade, three event counts and miles
 * into the row's text views, colouring the grade and the counts through ReportCardHelper.
 * ViewHolder looks up the row's views once when a row is inflated, so binding only sets text and
 * colour.
 */
package ixvatro.presentation.activities.logged_in_tabs.report_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.models.ReportCardDailyTotals;
import ixvatro.data.webservice._old_services.util.ReportCardHelper;

public class ReportCardDailyAdapter extends RecyclerView.Adapter<ReportCardDailyAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before the first update; update then replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<ReportCardDailyTotals> dailyTotals = new ArrayList<>();
    private SimpleDateFormat dateFormatter;
    private Context context;

    public ReportCardDailyAdapter (Context context) {
        this.context = context;
        // Pattern M/d prints month and day without padding, so the fifth day of the third month
        // shows as 3/5; the formatter uses the default locale.
        dateFormatter = new SimpleDateFormat("M/d");
    }

    public void update(List<ReportCardDailyTotals> dailyTotals) {
        this.dailyTotals = dailyTotals;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.report_card_daily_overview_item_layout, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportCardDailyTotals dailyTotal = dailyTotals.get(position);
        holder.dateTextView.setText(dateFormatter.format(dailyTotal.getDate()));
        holder.gradeTextView.setText(String.valueOf(dailyTotal.getGrade()));
        holder.gradeTextView.setTextColor(ReportCardHelper.getGradeColor(context, dailyTotal.getGrade()));
        holder.speedTextView.setText(String.valueOf(dailyTotal.getSpeedingEventCount()));
        // Each count is unboxed with intValue for the colour helper, so a null count throws a
        // NullPointerException here, even though String.valueOf on the line before would have
        // printed it.
        holder.speedTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(context, dailyTotal.getSpeedingEventCount().intValue()));
        holder.accelTextView.setText(String.valueOf(dailyTotal.getHarshAccelerationEventCount()));
        holder.accelTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(context, dailyTotal.getHarshAccelerationEventCount().intValue()));
        holder.brakeTextView.setText(String.valueOf(dailyTotal.getHarshBrakingEventCount()));
        holder.brakeTextView.setTextColor(ReportCardHelper.getColorWherePositiveCountDenotesBadValue(context, dailyTotal.getHarshBrakingEventCount().intValue()));
        holder.milesDrivenTextView.setText(String.valueOf(dailyTotal.getMilesDriven()));

    }

    @Override
    public int getItemCount() {
        return dailyTotals.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ReportCardDailyTotals daily;

        ConstraintLayout rootView;
        TextView dateTextView;
        TextView gradeTextView;
        TextView speedTextView;
        TextView accelTextView;
        TextView brakeTextView;
        TextView milesDrivenTextView;

        public ViewHolder(View view) {
            super(view);

            // The inflated layout's root must be a ConstraintLayout or this cast throws
            // ClassCastException.
            rootView = (ConstraintLayout) view;
            dateTextView = view.findViewById(R.id.date);
            gradeTextView = view.findViewById(R.id.grade);
            speedTextView = view.findViewById(R.id.speed);
            accelTextView = view.findViewById(R.id.accel);
            brakeTextView = view.findViewById(R.id.brake);
            milesDrivenTextView = view.findViewById(R.id.miles);

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
