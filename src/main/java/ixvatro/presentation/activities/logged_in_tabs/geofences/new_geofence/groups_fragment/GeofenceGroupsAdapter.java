package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

/**
 * Single-selection list of geofence groups; exactly one row is checked when selectedGroup matches
 * a name.
 */
public class GeofenceGroupsAdapter extends RecyclerView.Adapter<ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment.GeofenceGroupsAdapter.ViewHolder> {

    // The group options for any geofence
    private List<String> groups;

    // Currently selected group
    private String selectedGroup;

    // Listener that gets informed if a group is selected
    private GroupSelectedListener listener;

    /**
     * View holder for a single group
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        CheckBox checkbox;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            title = view.findViewById(R.id.option_title_text_view);
            checkbox = view.findViewById(R.id.checkbox_row_detail_option);
        }
    }

    /**
     * Constructor handles building out the adapter
     * @param listener - listener that gets informed if a group is selected
     * @param initiallySelectedGroup - name of the group that will be selected at the beginning
     * @param allOptions - names of all the groups
     */
    public GeofenceGroupsAdapter(GroupSelectedListener listener,
                                 String initiallySelectedGroup, List<String> allOptions) {
        this.listener = listener;
        this.selectedGroup = initiallySelectedGroup;
        this.groups = allOptions;
    }

    /**
     * Adds and selects new group with the given name
     * @param groupName group name to set a new group as
     */
    public void addAndSelectGroupName(String groupName) {
        // New names go to the top, so the shown list's order and the shared list both change.
        this.groups.add(0, groupName);
        this.selectedGroup = groupName;
        // The listener is told at once, before the list refreshes.
        listener.groupSelected(groupName);
        this.notifyDataSetChanged();
    }


    @Override
    public GeofenceGroupsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.geofence_single_selection_item_view, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GeofenceGroupsAdapter.ViewHolder holder, int position) {
        String groupName = this.groups.get(position);
        holder.title.setText(groupName);

        boolean isChecked = this.isSelected(groupName);

        // Make sure any click listeners are removed
        holder.checkbox.setOnClickListener(null);

        holder.checkbox.setChecked(isChecked);
        // The checked row cannot be clicked, so choosing the current group again never fires the
        // listener.
        holder.checkbox.setClickable(!isChecked);

        if (!isChecked) {
            holder.checkbox.setOnClickListener((view) -> {
                // Selecting changes which row is checked, so all rows are redrawn.
                this.selectedGroup = groupName;
                listener.groupSelected(groupName);
                this.notifyDataSetChanged();
            });
        }
    }

    /**
     * Boolean if the given group name is the currently selected one
     * @param groupName name of the group to check against
     * @return boolean if the given group name is the currently selected one
     */
    private boolean isSelected(String groupName) {
        // With no selection, no row is checked.
        if (this.selectedGroup == null) {
            return false;
        } else return groupName.equals(this.selectedGroup);
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when a new group is inserted at the top.
        return position;
    }

}
