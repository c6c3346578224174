/*
 * Renders AdvancedTripReport items as trip rows in a RecyclerView. Each row has a header tinted
 * with the miles report color, start and end address and time, distance, travel, idle and stop
 * times, and an authorized indicator. The adapter keeps the caller's list by reference, and clear
 * empties that same list before notifying the view. Tapping a row passes its report to
 * MilesSelectedTripLegListener. The Context given at construction resolves the header color once
 * and the status drawables on every bind.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.miles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.text.SimpleDateFormat;
import java.util.List;

import ixvatro.data.webservice._old_services.models.reports.AdvancedTripReport;
import ixvatro.data.webservice._old_services.util.StringUtil;

public class TripMilesReportAdapter extends RecyclerView.Adapter<TripMilesReportAdapter.ViewHolder> {

    private List<AdvancedTripReport> reports;
    private MilesSelectedTripLegListener listener;

    /**
     * Receives the report of the tapped row from the click listener set in onBindViewHolder.
     */
    public interface MilesSelectedTripLegListener {
        void onTripLegSelected(AdvancedTripReport report);
    }

    private Context context;
    /**
     * Resolved once in the constructor so every bind reuses the int instead of looking up the
     * color resource again.
     */
    private int milesOrangeColor;

    /**
     * Shared by start and end times: month and day without zero padding, a two-digit year and a
     * 12-hour clock with an AM/PM marker, in the default locale and time zone.
     */
    private SimpleDateFormat DateTimeFormatter = new SimpleDateFormat("M/d/yy h:mm aa");

    public TripMilesReportAdapter(Context context, List<AdvancedTripReport> reports, MilesSelectedTripLegListener listener) {

        this.context = context;
        this.reports = reports;
        milesOrangeColor = context.getResources().getColor(R.color.miles_report,  null);
        this.listener = listener;
    }

    /**
     * Empties the caller's own list, then redraws all rows, so the list passed in must be mutable.
     */
    public void clear() {

        reports.clear();

        notifyDataSetChanged();
    }

    @Override
    public TripMilesReportAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_miles_leg_list_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final AdvancedTripReport report = reports.get(position);

        viewHolder.report = report;

        // Position 0 of a 4-item list is titled "Trip 1 of 4".
        viewHolder.titleTextView.setText("Trip " + (position + 1) + " of " + reports.size());
        viewHolder.startAddressTextView.setText(report.getStartLocation());

        // When StringUtil.isNotNullOrEmpty rejects the end location, the trip is treated as still
        // under way. The end address then reads "In Progress" and the end time is blanked, so a
        // recycled row keeps no old time.
        if(StringUtil.isNotNullOrEmpty(report.getEndLocation())) {

            viewHolder.endAddressTextView.setText(report.getEndLocation());
            viewHolder.endDateTimeTextView.setText(DateTimeFormatter.format(report.getEndDateTime()));
        }
        else{

            viewHolder.endAddressTextView.setText("In Progress");
            viewHolder.endDateTimeTextView.setText("");
        }

        viewHolder.startDateTimeTextView.setText(DateTimeFormatter.format(report.getStartDateTime()));

        // The five detail slots are generic in the layout, so their titles and the header color
        // are set on every bind.
        viewHolder.headerBackgroundView.setBackgroundColor(milesOrangeColor);
        viewHolder.firstTitleTextView.setText("Distance");
        viewHolder.firstTitleTextViewValue.setText(report.getDistance());
        viewHolder.secondTitleTextView.setText("Travel Time");
        viewHolder.secondTitleTextViewValue.setText(report.getTravelTime());
        viewHolder.thirdTitleTextView.setText("Idle Time");

        // An empty idle time shows a dash; the other detail values are shown exactly as returned.
        if(report.getIdleTime().isEmpty()){

            viewHolder.thirdTitleTextViewValue.setText("-");
        }
        else{

            viewHolder.thirdTitleTextViewValue.setText(report.getIdleTime());
        }

        viewHolder.fourthTitleTextView.setText("Stop Time");
        viewHolder.fourthTitleTextViewValue.setText(report.getStopTime());

        viewHolder.fifthTitleTextView.setText("Authorized");

        // Only the exact string "true" shows the ok drawable; any other value, such as "True" or
        // "false", shows the alert drawable.
        if(report.getAuthorized().equals("true")){

            viewHolder.fifthImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ok, null));
        }
        else{

            viewHolder.fifthImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.alert, null));
        }

        // Captures this bind's report, so rebinding a recycled holder replaces the listener with
        // one for its new item.
        viewHolder.rootView.setOnClickListener((view) -> {

            listener.onTripLegSelected(report);
        });
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift with the items when the list is reordered or
        // cleared.
        return position;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AdvancedTripReport report;

        /**
         * Root of the inflated row, cast in the constructor, so the layout's root must be a
         * ConstraintLayout.
         */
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
        TextView fifthTitleTextView;
        ImageView fifthImageView;

        public ViewHolder (final View view) {

            super(view);

            rootView = (ConstraintLayout) view;

            headerBackgroundView = (FrameLayout) view.findViewById(R.id.title_section);
            titleTextView = (TextView) view.findViewById(R.id.title_textview);
            startAddressTextView = (TextView) view.findViewById(R.id.start_address);
            endAddressTextView = (TextView) view.findViewById(R.id.end_address);
            startDateTimeTextView = (TextView) view.findViewById(R.id.start_time_stamp);
            endDateTimeTextView = (TextView) view.findViewById(R.id.end_time_stamp);
            startingDotImageView = (ImageView) view.findViewById(R.id.starting_dot);
            firstTitleTextView = (TextView) view.findViewById(R.id.first_detail_title);
            firstTitleTextViewValue = (TextView) view.findViewById(R.id.first_detail_title_value);
            secondTitleTextView = (TextView) view.findViewById(R.id.second_detail_title);
            secondTitleTextViewValue = (TextView) view.findViewById(R.id.second_detail_title_value);
            thirdTitleTextView = (TextView) view.findViewById(R.id.third_detail_title);
            thirdTitleTextViewValue = (TextView) view.findViewById(R.id.third_detail_title_value);
            fourthTitleTextView = (TextView) view.findViewById(R.id.fourth_detail_title);
            fourthTitleTextViewValue = (TextView) view.findViewById(R.id.fourth_detail_title_value);
            fifthTitleTextView = (TextView) view.findViewById(R.id.fifth_detail_title);
            fifthImageView = (ImageView) view.findViewById(R.id.fifth_detail_title_value);
        }
    }
}
