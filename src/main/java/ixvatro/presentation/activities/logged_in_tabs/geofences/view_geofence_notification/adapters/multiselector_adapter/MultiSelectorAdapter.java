/*
 * Shows a checklist of titled options keyed by Long ids and tracks which ids are ticked. Each
 * convert-and-add call replaces the options without touching the selection, so ids chosen earlier
 * stay ticked when they reappear. A checkbox tap adds or removes one id, tells the delegate
 * whether everything is selected, then redraws; selectAll and clearSelected change the selection
 * without calling the delegate.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.multiselector_adapter;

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

import ixvatro.data.database.entities.geofences.GeofenceDriver;
import ixvatro.data.database.entities.tracker_group.TrackerGroup;

public class MultiSelectorAdapter extends RecyclerView.Adapter<MultiSelectorAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list by reference, so ticks and unticks change that list
     * directly; a null argument leaves this fresh empty list in place.
     */
    private List<Long> selectedIds = new ArrayList<>();
    private List<MultiSelectionItem> allOptions = new ArrayList<>();
    private MultiSelectDelegate delegate;

    public MultiSelectorAdapter(MultiSelectDelegate delegate, List<Long> selectedIds) {
        this.delegate = delegate;
        if (selectedIds != null) {
            this.selectedIds = selectedIds;
        }
    }

    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    public boolean areAllSelected() {
        // Compares counts only: 0 options with 0 selected gives true, and 3 options with 2
        // selected gives false.
        return selectedIds.size() == allOptions.size();
    }

    public void convertAndAddGroupsToAllOptions(List<TrackerGroup> groups) {
        allOptions.clear();
        for (TrackerGroup group: groups) {
            allOptions.add(new MultiSelectionItem(group.title, group.id));
        }
        notifyDataSetChanged();
    }

    public void convertAndAddDriversToAllOptions(List<GeofenceDriver> drivers) {
        allOptions.clear();
        for (GeofenceDriver driver: drivers) {
            // Drivers without a driver id are left out, because the id is what gets selected and
            // saved.
            if (driver.getDriverId() != null) {
                allOptions.add(new MultiSelectionItem(driver.getUserName(), driver.getDriverId()));
            }
        }
        notifyDataSetChanged();
    }

    public void convertAndAddAppAlertsToAllOptions(Long currentUserId, List<GeofenceDriver> users) {
        allOptions.clear();
        for (GeofenceDriver user: users) {
            // Keeps everyone except the user whose id matches currentUserId and anyone whose type
            // is exactly "Driver", and keys them by user id rather than driver id; a null user id
            // or type throws here.
            if (!user.getUserId().equals(currentUserId) && !user.getUserType().equals("Driver") ) {
                allOptions.add(new MultiSelectionItem(user.getUserName(), user.getUserId()));
            }
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Clearing first means the selection afterwards is exactly the current option ids, so
        // three options give three ids.
        selectedIds.clear();
        for (MultiSelectionItem item: allOptions) {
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
        MultiSelectionItem item = allOptions.get(position);
        holder.title.setText(item.getTitle());
        boolean itemIsSelected = isSelected(item);
        holder.checkbox.setChecked(itemIsSelected);
        holder.checkbox.setOnClickListener(view -> {
            // itemIsSelected was captured when the row was bound; the notifyDataSetChanged below
            // rebinds every row, so the next tap sees the updated state.
            if (itemIsSelected) {
                for (Long selectedId: selectedIds) {
                    if (item.getId().equals(selectedId)) {
                        // A Long argument selects List.remove(Object), not remove(int index);
                        // breaking right after the removal ends the loop before the iterator can
                        // throw ConcurrentModificationException.
                        selectedIds.remove(selectedId);
                        break;
                    }
                }
            } else {
                selectedIds.add(item.getId());
            }
            delegate.userChangedSelection(areAllSelected());
            notifyDataSetChanged();
        });
    }

    private boolean isSelected(MultiSelectionItem item) {
        try {
            for (Long selectedId: selectedIds) {
                // If the option id is null, equals throws NullPointerException, and the catch
                // below reports the row as unselected.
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
