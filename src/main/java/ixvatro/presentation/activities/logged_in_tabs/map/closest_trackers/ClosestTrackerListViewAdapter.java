/*
 * Binds TrackerDistanceItem rows in a RecyclerView and reports taps to a listener.
 * onBindViewHolder writes each row's distance text, title and status icon, and stores the item as
 * the row view's tag. The adapter itself is the click listener: onClick reads the tag back to find
 * which tracker to report. Rows whose item is not selectable get no click listener, so tapping
 * them does nothing.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.trackers.Tracker;

public class ClosestTrackerListViewAdapter extends RecyclerView.Adapter<ClosestTrackerListViewAdapter.ViewHolder> implements View.OnClickListener
{
    private List<TrackerDistanceItem> trackers = new ArrayList<>();
    private OnClosestTrackerSelectedListener onClosestTrackerSelectedListener;

    public ClosestTrackerListViewAdapter(OnClosestTrackerSelectedListener onClosestTrackerSelectedListener) {
        this.onClosestTrackerSelectedListener = onClosestTrackerSelectedListener;
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    public void setTrackers(List<TrackerDistanceItem> trackers){
        this.trackers = trackers;
        notifyDataSetChanged();
    }

    @Override
    public ClosestTrackerListViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.a_new_closest_tracker_list_item, parent, false);
        return new ClosestTrackerListViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClosestTrackerListViewAdapter.ViewHolder holder, int position) {
        TrackerDistanceItem tracker = this.trackers.get(position);
        holder.tracker = tracker;
        holder.trackerDistanceTextView.setText(holder.tracker.getDistanceText());
        holder.vehicleNameTextView.setText(tracker.getTitle());
        holder.trackerStatusImageView.setImageResource(tracker.getStatusResource());
        // The tag lets the one shared onClick find this row's item.
        holder.rootView.setTag(tracker);
        // Clearing the listener matters because holders are recycled. A holder last bound to a
        // selectable item would otherwise keep reacting to taps.
        if(holder.tracker.isSelectable()) {
            holder.rootView.setOnClickListener(this);
        } else {
            holder.rootView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return trackers.size();
    }

    @Override
    public void onClick(View v) {
        // Only rows bound as selectable have this listener, so the tag holds the item bound in
        // onBindViewHolder.
        TrackerDistanceItem trackerItem = (TrackerDistanceItem) v.getTag();
        onClosestTrackerSelectedListener.onClosestTrackerSelectedListener(trackerItem.getTracker());
    }

    public interface OnClosestTrackerSelectedListener {
        void onClosestTrackerSelectedListener(Tracker tracker);
    }

    /**
     * The row position doubles as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caches the row's views, looked up once per inflated row; tracker is the item most recently
     * bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TrackerDistanceItem tracker;
        ConstraintLayout rootView;
        TextView vehicleNameTextView;
        TextView trackerDistanceTextView;
        ImageView trackerStatusImageView;

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.rootView);
            vehicleNameTextView = itemView.findViewById(R.id.vehicle_name_tv);
            trackerDistanceTextView = itemView.findViewById(R.id.tracker_distance_tv);
            trackerStatusImageView = itemView.findViewById(R.id.tracker_status_iv);
        }
    }
}
