/*
 * Shows a list of geofence visits as RecyclerView rows with the name, entry and exit times and the
 * duration, on alternating row backgrounds. setGeofenceActivities replaces the list as a whole and
 * clear empties it, and each is followed by a full refresh. Tapping a row sends that row's item to
 * the listener given to the constructor. An exitDateTime of zero marks a visit that has no exit
 * yet.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.geofences.model.GeofenceActivity;

public class GeofenceAdapter extends RecyclerView.Adapter<GeofenceAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until data is set. After setGeofenceActivities, this
     * field holds the caller's own list object.
     */
    private List<GeofenceActivity> geofenceActivities = new ArrayList<>();

    // Listener for when the user clicks on an item
    public interface OnGeofenceActivitySelectedListener {
        void onGeofenceActivitySelected(GeofenceActivity geofenceActivity);
    }
    /**
     * Called on every row tap without a null check, so it must not be null.
     */
    private OnGeofenceActivitySelectedListener geofenceActivitySelectedListener;

    /**
     * Used only to load the two row background drawables.
     */
    private Context context;



    public GeofenceAdapter(Context context, OnGeofenceActivitySelectedListener geofenceActivitySelectedListener) {
        this.geofenceActivitySelectedListener = geofenceActivitySelectedListener;
        this.context = context;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                        int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.geofence_item_cell, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position indexes directly into the current list, so the list must not change without a
        // notify call.
        final GeofenceActivity geofenceActivity = geofenceActivities.get(position);

        holder.nameTextView.setText(geofenceActivity.name);
        holder.enteredTimeTextView.setText(geofenceActivity.enterTimeString);
        holder.enteredDateTextView.setText(geofenceActivity.enterDateString);

        // If no exit date, then hide the exit date and just say "Not Yet Exited"
        if (geofenceActivity.exitDateTime == 0) {
            // A zero exitDateTime means the visit is still open. The exit time field shows a
            // placeholder and the date field is blanked, so a recycled row never keeps old values.
            holder.exitedTimeTextView.setText("Not Yet Exited");
            holder.exitedDateTextView.setText("");
        }
        else {
            holder.exitedTimeTextView.setText(geofenceActivity.exitTimeString);
            holder.exitedDateTextView.setText(geofenceActivity.exitDateString);
        }
        holder.durationTextView.setText(geofenceActivity.duration);

        // The listener captures the item bound now, and rebinding replaces it, so a recycled row
        // always reports its current item. The background alternates by position: position 0 is
        // light, 1 is dark, 2 is light again.
        holder.backgroundView.setOnClickListener(view ->
                geofenceActivitySelectedListener.onGeofenceActivitySelected(geofenceActivity));

        // Color the background
        if (position % 2 == 0) {
            // Even row color
            holder.backgroundView.setBackground(context.getResources().getDrawable(R.drawable.geofence_list_item_light_ripple, null));
        }
        else {
            // Odd row color
            holder.backgroundView.setBackground(context.getResources().getDrawable(R.drawable.geofence_list_item_dark_ripple, null));
        }
    }



    @Override
    public int getItemCount() {
        return geofenceActivities.size();
    }

    @Override
    public long getItemId(int position) {
        // IDs are simply positions, so position 3 has ID 3 no matter which item is there.
        return position;
    }

    public void setGeofenceActivities(List<GeofenceActivity> geofenceActivities) {
        // Keeps the reference rather than a copy, and notifyDataSetChanged rebinds every visible
        // row.
        this.geofenceActivities = geofenceActivities;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the held list in place. After setGeofenceActivities, that also empties the
        // caller's list; before it, only the adapter's own initial list is affected.
        this.geofenceActivities.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        TextView enteredTimeTextView;
        TextView enteredDateTextView;
        TextView exitedTimeTextView;
        TextView exitedDateTextView;
        TextView durationTextView;
        View backgroundView;

        public ViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.geofence_location_name);
            enteredTimeTextView = itemView.findViewById(R.id.geofence_entered_time);
            enteredDateTextView = itemView.findViewById(R.id.geofence_entered_date);
            exitedTimeTextView = itemView.findViewById(R.id.geofence_exited_time);
            exitedDateTextView = itemView.findViewById(R.id.geofence_exited_date);
            durationTextView = itemView.findViewById(R.id.geofence_duration_text_view);
            backgroundView = itemView.findViewById(R.id.cell_background_view);
        }

    }
}
