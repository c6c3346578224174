/*
 * Shows one checkable row per tracker option, labelled with its driver name, and keeps the list of
 * selected options that the hosting fragment reads back. When the selected list is as long as the
 * full list, the state counts as all drivers and every row is drawn unchecked. In that state the
 * first tap starts a new selection that holds only the tapped row. After each toggle every row is
 * redrawn and the listener is told whether the all state holds.
 */
package ixvatro.presentation.activities.global_filter.driver_selection_fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.trackers.TrackerOption;

public class DriverFilterListViewAdapter extends RecyclerView.Adapter<DriverFilterListViewAdapter.ViewHolder> {

    private DriverFilterListViewFragment.OnDriverFilterItemSelectedListener mListener;
    private List<TrackerOption> selectedTrackers = new ArrayList<>();
    private List<TrackerOption> allTrackers = new ArrayList<>();

    DriverFilterListViewAdapter(DriverFilterListViewFragment.OnDriverFilterItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public DriverFilterListViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false);
        return new DriverFilterListViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TrackerOption trackerOption = allTrackers.get(position);
        holder.tracker = trackerOption;
        holder.itemTextView.setText(trackerOption.getDriverName());

        // Detach the old listener before setting the checked state; otherwise setChecked on a
        // recycled holder would fire the previous row's listener and toggle the wrong option.
        holder.checkboxView.setOnCheckedChangeListener(null);

        if(areAllItemsSelected())
            holder.checkboxView.setChecked(false);
        else
            holder.checkboxView.setChecked(selectedTrackers.contains(trackerOption));

        holder.checkboxView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: three trackers all selected, tap B: the list is cleared, B is added,
            // leaving [B], and the listener receives false.
            if (areAllItemsSelected()) selectedTrackers.clear();

            if (selectedTrackers.contains(trackerOption)) selectedTrackers.remove(trackerOption);
            else selectedTrackers.add(trackerOption);

            // Redraws every row because leaving or entering the all state changes how every
            // checkbox is drawn, not just the tapped one.
            notifyDataSetChanged();
            mListener.onDriverFilterItemSelectedListener(areAllItemsSelected());
        });
    }

    /**
     * Compares sizes only, so two empty lists also count as all selected.
     */
    private boolean areAllItemsSelected() {
        return selectedTrackers.size() == allTrackers.size();
    }

    @Override
    public int getItemCount() {
        return allTrackers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Keeps the given list itself, not a copy, so later toggles and selectAll change the caller's
     * list.
     */
    public void setSelectedOptions(List<TrackerOption> selectedDrivers) {
        selectedTrackers = selectedDrivers;
        notifyDataSetChanged();
    }

    public void setAllOptions(List<TrackerOption> allDrivers) {
        allTrackers = allDrivers;
        notifyDataSetChanged();
    }

    /**
     * Copies every option into the current selection, which makes the all state true.
     */
    public void selectAll() {
        selectedTrackers.clear();
        selectedTrackers.addAll(allTrackers);
    }

    public List<TrackerOption> getSelectedOptions() {
        return selectedTrackers;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TrackerOption tracker;
        TextView itemTextView;
        CheckBox checkboxView;

        public ViewHolder(View view) {
            super(view);
            itemTextView = view.findViewById(R.id.option_title_text_view);
            checkboxView = view.findViewById(R.id.checkbox_row_detail_option);
        }
    }
}
