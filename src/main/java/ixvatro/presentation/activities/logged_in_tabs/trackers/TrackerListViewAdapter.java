/*
 * Shows a list of Tracker records in a RecyclerView, one row per tracker with vehicle name, status
 * text and status icon, plus the driver name only when a driver id is set. setTrackers swaps the
 * whole list and redraws every row. Each bound row stores its Tracker as the view tag and uses
 * this adapter as its click listener, so a tap reads the tag back and notifies both listeners
 * given to the constructor.
 */
package ixvatro.presentation.activities.logged_in_tabs.trackers;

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
import ixvatro.util.StatusIconUtil;

public class TrackerListViewAdapter extends RecyclerView.Adapter<TrackerListViewAdapter.ViewHolder>
        implements View.OnClickListener{

    /**
     * Starts empty so no rows show before setTrackers is called; after that it holds the caller's
     * own list object, not a copy.
     */
    private List<Tracker> trackers = new ArrayList<>();

    /**
     * Both listeners are called on every row tap, map listener first; neither is null-checked, so
     * both must be supplied.
     */
    private OnMapTrackerSelectedListener mapTrackerSelectedListener;
    private TrackerListViewAdapter.OnFragmentTrackerSelectedListener fragmentTrackerSelectedListener;

    public interface OnMapTrackerSelectedListener {
        public void onMapTrackerSelectedListener(Tracker tracker);

    }
    public interface OnFragmentTrackerSelectedListener {
        public void onFragmentTrackerSelectedListener();

    }

    public TrackerListViewAdapter(OnMapTrackerSelectedListener mapTrackerSelectedListener, TrackerListViewAdapter.OnFragmentTrackerSelectedListener fragmentTrackerSelectedListener) {
        this.mapTrackerSelectedListener = mapTrackerSelectedListener;
        this.fragmentTrackerSelectedListener = fragmentTrackerSelectedListener;
    }

    /**
     * A null list would make getItemCount throw, so callers pass an empty list to clear the rows.
     */
    public void setTrackers(List<Tracker> trackers){
        this.trackers=trackers;
        notifyDataSetChanged();
    }

    @Override
    public TrackerListViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a_new_tracker_list_item, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TrackerListViewAdapter.ViewHolder viewHolder, int i) {
        Tracker tracker = trackers.get(i);
        viewHolder.tracker = tracker;
        viewHolder.vehicleNameTextView.setText(tracker.getVehicleName());
        viewHolder.trackerStatusTextView.setText(viewHolder.tracker.getStatusDescription());
        // Both branches set visibility because holders are reused: a row hidden for a tracker with
        // driver id 0 or null, later bound to one with id 7, must be made visible again.
        if(viewHolder.tracker.getAppDriverId()==null||viewHolder.tracker.getAppDriverId()==0){
            viewHolder.trackerDriverNameTextView.setVisibility(View.GONE);
        }else {
            viewHolder.trackerDriverNameTextView.setText(viewHolder.tracker.getAppDriverName());
            viewHolder.trackerDriverNameTextView.setVisibility(View.VISIBLE);
        }
        viewHolder.trackerStatusImageView.setImageResource(StatusIconUtil.getResourceVector(tracker.getStatusIconKey()));

        // Keeping the tracker on the row view lets onClick recover which one was tapped without
        // tracking positions.
        viewHolder.rootView.setTag(tracker);
        viewHolder.rootView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return trackers.size();
    }
    @Override
    public void onClick(final View view) {
        Tracker tag = (Tracker) view.getTag();
        mapTrackerSelectedListener.onMapTrackerSelectedListener(tag);
        fragmentTrackerSelectedListener.onFragmentTrackerSelectedListener();
    }



    /**
     * The position itself is used as the id, so an id names a slot in the current list rather than
     * a particular tracker.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up a row's child views once per inflated row; the tracker field is reassigned on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rootView;
        TextView vehicleNameTextView;
        TextView trackerDriverNameTextView;
        ImageView trackerStatusImageView;
        TextView trackerStatusTextView;
        Tracker tracker;

        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.rootView);
            vehicleNameTextView = view.findViewById(R.id.vehicle_name_tv);
            trackerDriverNameTextView = view.findViewById(R.id.driver_name_tv);
            trackerStatusImageView = view.findViewById(R.id.tracker_status_iv);
            trackerStatusTextView = view.findViewById(R.id.tracker_status_tv);

        }
    }

}
