/*
 * Shows DriverPosition trackers in a RecyclerView as two-line rows, with the vehicle name as the
 * title and the app driver name as an optional subtitle. Callers pass new data to update, which
 * swaps the backing list and redraws every row. Tapping a row passes its tracker to the
 * TrackerSelectionListener given at construction.
 */
package ixvatro.presentation.activities.logged_in_tabs.driver_management;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.webservice._old_services.models.DriverPosition;
import ixvatro.data.webservice._old_services.util.StringUtil;

public class TrackerAdapter extends RecyclerView.Adapter<TrackerAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any update; update stores the caller's list
     * itself, not a copy.
     */
    private List<DriverPosition> trackers = new ArrayList<>();
    private TrackerSelectionListener trackerSelectionListener;

    public TrackerAdapter(TrackerSelectionListener trackerSelectionListener) {
        this.trackerSelectionListener = trackerSelectionListener;
    }

    public void update(List<DriverPosition> trackers) {
        // A null list is ignored, so the rows already shown stay and no redraw happens.
        if (trackers != null) {
            this.trackers = trackers;
            this.notifyDataSetChanged();
        }
    }

    public List<DriverPosition> getAllTrackers() {
        return this.trackers;
    }

    @Override
    public TrackerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_line_list_item_layout, parent, false);
        return new TrackerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackerAdapter.ViewHolder holder, int position) {
        // Storing the tracker on the holder lets the click listener report the item bound last,
        // since holders are reused for other positions.
        holder.tracker = trackers.get(position);
        holder.titleTextView.setText(holder.tracker.getVehicleName());
        if (StringUtil.isNotNullOrEmpty(holder.tracker.getAppDriverName())) {
            holder.subtitleTextView.setText(holder.tracker.getAppDriverName());
            holder.subtitleTextView.setVisibility(View.VISIBLE);
        } else {
            // Hiding with GONE collapses the row to one line when the driver name is null or
            // empty. It also hides a subtitle left visible by a recycled holder.
            holder.subtitleTextView.setVisibility(View.GONE);
        }
        holder.rootView.setOnClickListener(view -> trackerSelectionListener.onTrackerSelected(holder.tracker));
    }

    @Override
    public int getItemCount() {
        return trackers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        TextView titleTextView;
        TextView subtitleTextView;
        DriverPosition tracker;

        public ViewHolder(View view) {
            super(view);
            rootView = (ConstraintLayout) view;
            titleTextView = view.findViewById(R.id.title_text_view);
            subtitleTextView = view.findViewById(R.id.subtitle_text_view);
        }
    }
}
