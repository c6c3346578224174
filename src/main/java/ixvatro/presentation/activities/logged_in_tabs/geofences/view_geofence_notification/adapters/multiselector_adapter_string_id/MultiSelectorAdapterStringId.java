/*
 * Gives the same checklist behaviour as the Long-keyed selector, but keyed by String ids and
 * filled from tracker options, with each tracker's name as the title and its IMEI as the id.
 * Options and selection are separate lists: replacing the options keeps the selection, and a
 * checkbox tap toggles one id, tells the delegate whether the counts match, and redraws every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter_string_id;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.trackers.TrackerOption;

public class MultiSelectorAdapterStringId extends RecyclerView.Adapter<MultiSelectorAdapterStringId.ViewHolder> {
    /**
     * The constructor's list is kept by reference, so toggles change the caller's list; null
     * leaves this empty list in place.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<MultiSelectionItemStringId> allOptions = new ArrayList<>();
    private MultiSelectDelegateStringId delegate;

    public MultiSelectorAdapterStringId(MultiSelectDelegateStringId delegate, List<String> selectedIds) {
        this.delegate = delegate;
        if (selectedIds != null) {
            this.selectedIds = selectedIds;
        }
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public boolean areAllSelected() {
        // Count comparison: 4 trackers with 4 selected strings gives true, and no options with no
        // selection also gives true.
        return selectedIds.size() == allOptions.size();
    }

    public void convertAndAddTrackersToAllOptions(List<TrackerOption> trackers) {
        allOptions.clear();
        for (TrackerOption tracker: trackers) {
            // No null filter here, so a tracker with a null IMEI becomes an option with a null id.
            allOptions.add(new MultiSelectionItemStringId(tracker.getTrackerName(), tracker.getImei()));
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        selectedIds.clear();
        for (MultiSelectionItemStringId item: allOptions) {
            selectedIds.add(item.getId());
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_selection_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MultiSelectionItemStringId item = allOptions.get(position);
        holder.title.setText(item.getTitle());
        boolean itemIsSelected = isSelected(item);
        holder.checkbox.setChecked(itemIsSelected);
        holder.checkbox.setOnClickListener(view -> {
            // The toggle decision uses the state captured at bind time; the full redraw afterwards
            // rebinds the rows, so the captured flag matches again.
            if (itemIsSelected) {
                for (String selectedId: selectedIds) {
                    if (item.getId().equals(selectedId)) {
                        // A String argument means remove(Object); the break ends iteration at
                        // once, so the modified list is not iterated further.
                        selectedIds.remove(selectedId);
                        break;
                    }
                }
            } else {
                selectedIds.add(item.getId());
            }
            // The delegate is told before the redraw, so a listening switch updates on the same
            // tap.
            delegate.userChangedSelection(areAllSelected());
            notifyDataSetChanged();
        });
    }

    private boolean isSelected(MultiSelectionItemStringId item) {
        try {
            for (String selectedId: selectedIds) {
                // A null option id makes equals throw, and the catch reports the row as
                // unselected.
                if (item.getId().equals(selectedId)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException e) {
            Log.d("", "");
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return allOptions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        CheckBox checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.option_title_text_view);
            checkbox = itemView.findViewById(R.id.checkbox_row_detail_option);
        }
    }
}
