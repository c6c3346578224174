/*
 * Binds StopLeg items into RecyclerView rows built from trip_stop_leg_list_item. Each bind sets an
 * "of N" title, the duration, both time labels and the address. It also sets a row click that
 * hands the StopLeg to the StopSelectedTripLegListener given at construction.
 */
package ixvatro.presentation.activities.logged_in_tabs.reports.trip_report.stops;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

public class TripStopReportAdapter extends RecyclerView.Adapter<TripStopReportAdapter.ViewHolder> {
    private List<StopLeg> reports;
    private StopSelectedTripLegListener listener;

    public TripStopReportAdapter(List<StopLeg> reports, StopSelectedTripLegListener listener) {
        this.reports = reports;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_stop_leg_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TripStopReportAdapter.ViewHolder holder, int position) {
        StopLeg report = reports.get(position);
        holder.report = report;
        // Numbering is one-based: the first of four stops reads "Stop Event 1 of 4".
        holder.titleTextView.setText("Stop Event " + (position+1) + " of " + reports.size());
        // A missing duration shows "-", so a recycled row never keeps another stop's value.
        if (report.duration == null) holder.durationTextView.setText("-");
        else holder.durationTextView.setText(report.duration);

        holder.startTimeTextView.setText(report.getStartDateLabel());
        holder.endTimeTextView.setText(String.valueOf(report.getEndDateLabel()));

        // String.valueOf turns a null address into the text "null" rather than throwing.
        holder.addressTextView.setText(String.valueOf(report.locationAddress));

        // The click listener is replaced on every bind and captures this row's StopLeg.
        holder.rootView.setOnClickListener(view -> listener.onTripLegSelected(report));
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are tied to the index rather than to the stop.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        StopLeg report;

        ConstraintLayout rootView;
        TextView titleTextView;

        TextView durationTextView;
        TextView startTimeTextView;
        TextView endTimeTextView;
        TextView addressTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the layout root to be a ConstraintLayout.
            rootView = (ConstraintLayout) itemView;

            titleTextView = itemView.findViewById(R.id.title_textview);

            durationTextView = itemView.findViewById(R.id.stop_duration);
            startTimeTextView = itemView.findViewById(R.id.start_time_stamp);
            endTimeTextView = itemView.findViewById(R.id.end_time_stamp);
            addressTextView = itemView.findViewById(R.id.address);
        }
    }

    /**
     * Callback for a tapped stop row, receiving its StopLeg.
     */
    public interface StopSelectedTripLegListener {
        void onTripLegSelected(StopLeg report);
    }
}
