/*
 * Binds a list of Safety trip reports into RecyclerView rows, one row per trip leg, using the
 * trip_safety_leg_list_item layout. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * child views once. onBindViewHolder then fills those views from the report at that position and
 * wires a row click to the SafetySelectedTripLegListener given at construction. The list and
 * listener are held by reference, so the item count and the "of N" title both read the list's size
 * at the moment of each bind.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.safety;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.Safety;
import ixvatro.data.webservice._old_services.util.StringUtil;

public class TripSafetyReportAdapter extends RecyclerView.Adapter<TripSafetyReportAdapter.ViewHolder> {
    /**
     * Backing list read by index in onBindViewHolder and sized in getItemCount; its order sets the
     * row numbering.
     */
    private List<Safety> reports;
    private SafetySelectedTripLegListener listener;

    /**
     * Pattern gives an unpadded month and day, a two-digit year and a 12-hour clock with an AM/PM
     * marker; one formatter instance is shared by every bind.
     */
    private SimpleDateFormat DateTimeFormatter = new SimpleDateFormat("M/d/yy h:mm aa");

    public TripSafetyReportAdapter(List<Safety> reports, SafetySelectedTripLegListener listener) {
        this.reports = reports;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_safety_leg_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TripSafetyReportAdapter.ViewHolder holder, int position) {
        Safety report = reports.get(position);
        holder.report = report;
        // Numbering is one-based: position 0 in a three-item list reads "Trip 1 of 3".
        holder.titleTextView.setText("Trip " + (position+1) + " of " + reports.size());
        holder.startAddressTextView.setText(report.getStartLocation());
        // A null or empty end location is treated as an unfinished trip, so "In Progress" is shown
        // instead of an address.
        if (StringUtil.isNotNullOrEmpty(report.getEndLocation())) holder.endAddressTextView.setText(report.getEndLocation());
        else holder.endAddressTextView.setText("In Progress");
        holder.firstTitleTextViewValue.setText(String.valueOf(report.getRapidAccelerationCount()));
        holder.secondTitleTextViewValue.setText(String.valueOf(report.getHarshBrakingCount()));
        holder.thirdTitleTextViewValue.setText(String.valueOf(report.getSpeedingCount()));
        // Score and grade are joined as text; for example, a score of 87 with grade B gives "87%
        // (B)".
        holder.fourthTitleTextViewValue.setText(report.getScore() + "% (" + report.getGrade() + ")");
        // Each timestamp view is set to empty text when its date is missing, so a recycled row
        // never keeps the previous trip's time.
        if (report.getStartDateTime() != null) holder.startDateTimeTextView.setText(DateTimeFormatter.format(report.getStartDateTime()));
        else holder.startDateTimeTextView.setText("");
        if (report.getEndDateTime() != null) holder.endDateTimeTextView.setText(DateTimeFormatter.format(report.getEndDateTime()));
        else holder.endDateTimeTextView.setText("");

        // The click listener is replaced on every bind and captures this row's report, so a tap
        // passes the leg currently shown.
        holder.rootView.setOnClickListener(view -> listener.onTripLegSelected(report));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids follow the index rather than the report itself.
        return position;
    }

    /**
     * Holds the child views of one row, looked up once so that binding avoids repeated
     * findViewById calls; report keeps the item last bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        Safety report;

        ConstraintLayout rootView;
        FrameLayout headerBackgroundView;
        TextView titleTextView;
        TextView startAddressTextView;
        TextView endAddressTextView;
        TextView startDateTimeTextView;
        TextView endDateTimeTextView;

        ImageView startingDotImageView;

        TextView firstTitleTextView;
        TextView firstTitleTextViewValue;

        TextView secondTitleTextView;
        TextView secondTitleTextViewValue;

        TextView thirdTitleTextView;
        TextView thirdTitleTextViewValue;

        TextView fourthTitleTextView;
        TextView fourthTitleTextViewValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            rootView = (ConstraintLayout) itemView;
            headerBackgroundView = itemView.findViewById(R.id.title_section);
            titleTextView = itemView.findViewById(R.id.title_textview);

            // All for trip legs
            startAddressTextView = itemView.findViewById(R.id.start_address);
            endAddressTextView = itemView.findViewById(R.id.end_address);
            startDateTimeTextView = itemView.findViewById(R.id.start_time_stamp);
            endDateTimeTextView = itemView.findViewById(R.id.end_time_stamp);

            startingDotImageView = itemView.findViewById(R.id.starting_dot);

            // The title views are looked up alongside their value views, but onBindViewHolder
            // writes only the value views.
            firstTitleTextView = itemView.findViewById(R.id.first_detail_title);
            firstTitleTextViewValue = itemView.findViewById(R.id.first_detail_title_value);

            secondTitleTextView = itemView.findViewById(R.id.second_detail_title);
            secondTitleTextViewValue = itemView.findViewById(R.id.second_detail_title_value);

            thirdTitleTextView = itemView.findViewById(R.id.third_detail_title);
            thirdTitleTextViewValue = itemView.findViewById(R.id.third_detail_title_value);

            fourthTitleTextView = itemView.findViewById(R.id.fourth_detail_title);
            fourthTitleTextViewValue = itemView.findViewById(R.id.fourth_detail_title_value);

        }
    }

    /**
     * Callback for a tapped row, receiving that row's Safety report.
     */
    public interface SafetySelectedTripLegListener {
        void onTripLegSelected(Safety report);
    }
}
