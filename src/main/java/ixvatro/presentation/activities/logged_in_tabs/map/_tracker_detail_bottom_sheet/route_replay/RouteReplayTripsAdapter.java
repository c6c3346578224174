/*
 * Feeds a RecyclerView with one row per Trip, showing the trip's start date plus a start–end time
 * range with its duration, and tracks a single selected trip. Tapping a row calls the listener
 * first, then stores that trip as selected and rebinds every row. setSelectedTrip makes the same
 * selection from outside without calling the listener. When coloring is enabled, the row whose
 * trip equals the selected one is drawn in blue and every other row in the constructor's
 * foreground color. setTrips keeps the caller's list object itself, so reset clears that list in
 * place.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.model.Trip;

public class RouteReplayTripsAdapter extends RecyclerView.Adapter<RouteReplayTripsAdapter.ViewHolder> {

    private List<Trip> trips;
    private int foregroundTextColor;
    /**
     * When false, every row keeps the normal colors even while a trip is selected.
     */
    private boolean shouldColorSelectedTrip;
    private OnTripSelectedListener onTripSelectedListener;
    /**
     * Matched against rows with equals; null means nothing is highlighted.
     */
    private Trip selectedTrip;

    /**
     * Highlight color applied to the title, the details and the caret of the selected row.
     */
    private int blue = Color.parseColor("#36A1FC");

    public RouteReplayTripsAdapter(OnTripSelectedListener onTripSelectedListener, int foregroundTextColor, boolean shouldColorSelectedTrip) {
        trips = new ArrayList<>();
        this.onTripSelectedListener = onTripSelectedListener;
        this.foregroundTextColor = foregroundTextColor;
        this.shouldColorSelectedTrip = shouldColorSelectedTrip;
    }

    public void setTrips(List<Trip> trips) {
        this.trips = trips;
        this.notifyDataSetChanged();
    }

    /**
     * Drops both the rows and the selection, so a later setTrips starts with no highlight.
     */
    public void reset() {
        this.trips.clear();
        this.selectedTrip = null;
        this.notifyDataSetChanged();
    }

    public void setSelectedTrip(Trip selectedTrip) {
        this.selectedTrip = selectedTrip;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteReplayTripsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.route_replay_trip_item_cell, viewGroup, false);

        RouteReplayTripsAdapter.ViewHolder vh = new RouteReplayTripsAdapter.ViewHolder(view);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RouteReplayTripsAdapter.ViewHolder viewHolder, final int position) {
        // position is in 0..getItemCount()-1, indexing the current list.
        final Trip trip = this.trips.get(position);

        viewHolder.tripTitleTextView.setText(trip.getStartDate());
        String timesString = trip.getStartTimeOfDay() + " - " + trip.getEndTimeOfDay() + " (" + trip.getTravelDurationMinutesDisplay() + ")";
        viewHolder.tripDetailTextView.setText(timesString);

        // The listener is set again on every bind because holders are recycled, and each binding
        // must capture the trip it is showing now.
        viewHolder.cellView.setOnClickListener(view -> {
            onTripSelectedListener.onTripSelectedListener(trip);

            this.selectedTrip = trip;
            // A full rebind is needed because the previously highlighted row, which may be
            // anywhere in the list, must drop its blue.
            notifyDataSetChanged();

        });

        // Both branches set all three colors, so a recycled holder never keeps the colors of the
        // row it showed before.
        if (shouldColorSelectedTrip && trip.equals(selectedTrip)) {
            setSelectedViewState(viewHolder);
        } else {
            setNormalViewState(viewHolder);
        }
    }

    private void setSelectedViewState(ViewHolder viewHolder) {
        viewHolder.tripTitleTextView.setTextColor(blue);
        viewHolder.tripDetailTextView.setTextColor(blue);
        viewHolder.caretView.setColorFilter(blue);
    }

    private void setNormalViewState(ViewHolder viewHolder) {
        viewHolder.tripTitleTextView.setTextColor(foregroundTextColor);
        viewHolder.tripDetailTextView.setTextColor(foregroundTextColor);
        viewHolder.caretView.setColorFilter(foregroundTextColor);
    }

    @Override
    public int getItemCount() {
        return this.trips.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever the list order changes.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tripTitleTextView;
        TextView tripDetailTextView;
        ImageView caretView;
        ConstraintLayout cellView;

        public ViewHolder(View v) {
            super(v);
            this.tripTitleTextView = v.findViewById(R.id.trip_date);
            this.tripDetailTextView = v.findViewById(R.id.trip_details);
            this.caretView = v.findViewById(R.id.caret);
            // The item layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            this.cellView = (ConstraintLayout) v;
        }
    }

    public interface OnTripSelectedListener {
        void onTripSelectedListener(Trip trip);
    }
}
