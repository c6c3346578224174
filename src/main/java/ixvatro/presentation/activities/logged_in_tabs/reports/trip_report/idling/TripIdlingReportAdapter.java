/*
 * Shows IdlingLeg items in a RecyclerView, one inflated row per leg, and reports a tapped row back
 * through IdlingSelectedTripLegListener. The adapter holds the caller's list by reference, so
 * after changing that list the caller must call a notify method. Each bind fills in the title,
 * duration, start and end labels, address and alert state. It also installs a click handler that
 * captures the leg at that position.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.idling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

public class TripIdlingReportAdapter extends RecyclerView.Adapter<TripIdlingReportAdapter.ViewHolder> {

    private List<IdlingLeg> reports;
    private IdlingSelectedTripLegListener listener;

    /**
     * Receives the leg whose row was tapped, called from the row's click listener on the main
     * thread.
     */
    public interface IdlingSelectedTripLegListener {
        void onTripLegSelected(IdlingLeg report);
    }

    public TripIdlingReportAdapter(List<IdlingLeg> reports, IdlingSelectedTripLegListener listener) {

        this.reports = reports;
        this.listener = listener;
    }

    @Override
    public TripIdlingReportAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_idling_leg_list_item, parent, false);

        return new TripIdlingReportAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final IdlingLeg report = reports.get(position);

        viewHolder.report = report;

        // Numbering starts at 1, so position 0 of a 3-item list reads "Idling Event 1 of 3".
        viewHolder.titleTextView.setText("Idling Event " + (position + 1) + " of " + reports.size());

        // A missing duration shows a dash rather than an empty field.
        if(report.duration == null){

            viewHolder.durationTextView.setText("-");
        }
        else{

            viewHolder.durationTextView.setText(report.duration);
        }

        viewHolder.startTimeTextView.setText(report.getStartDateLabel());
        viewHolder.endTimeTextView.setText(String.valueOf(report.getEndDateLabel()));
        viewHolder.addressTextView.setText(String.valueOf(report.locationAddress));

        // Both branches set the text and the icon visibility because a recycled row still carries
        // the state of the leg it showed before.
        if(report.hasAlert){

            viewHolder.isAlertTextView.setText("Yes");
            viewHolder.idleIconImageView.setVisibility(View.VISIBLE);
        }
        else{

            viewHolder.isAlertTextView.setText("No");
            viewHolder.idleIconImageView.setVisibility(View.GONE);
        }

        // The lambda captures this bind's leg, so rebinding a recycled holder replaces the
        // listener with one for its new item.
        viewHolder.rootView.setOnClickListener((view) -> {

            listener.onTripLegSelected(report);
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot, not the leg, when the list order
        // changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        IdlingLeg report;
        ConstraintLayout rootView;
        TextView titleTextView;
        TextView durationTextView;
        TextView startTimeTextView;
        TextView endTimeTextView;
        TextView addressTextView;
        TextView isAlertTextView;
        ImageView idleIconImageView;

        public ViewHolder (final View view) {

            super(view);

            // The inflated layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            rootView = (ConstraintLayout) view;

            titleTextView = (TextView) view.findViewById(R.id.title_textview);
            durationTextView = (TextView) view.findViewById(R.id.idle_time_value);
            startTimeTextView = (TextView) view.findViewById(R.id.start_time_stamp);
            endTimeTextView = (TextView) view.findViewById(R.id.end_time_stamp);
            addressTextView = (TextView) view.findViewById(R.id.address);
            isAlertTextView = (TextView) view.findViewById(R.id.idle_alert_label_value);
            idleIconImageView = (ImageView) view.findViewById(R.id.idle_alert_icon);
        }
    }
}
