/*
 * Shows tracker groups as checkbox rows around a single selected group id, leaving out the first
 * group titled "All". The selected row is checked and made unclickable so it cannot be unchecked.
 * Checking another row moves the selection and rebinds every row.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.tracker_detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.entities.tracker_group.TrackerGroup;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    /**
     * Starts at -1, so until setSelectedOption is called a row is checked only if its group id is
     * -1.
     */
    private Long selectedGroupId = -1L;
    private List<TrackerGroup> allGroups = new ArrayList<>();

    private ArrayList<Long> allGroupIds = new ArrayList<>();

    public void setSelectedOption(Long selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
        notifyDataSetChanged();
    }

    /**
     * Removes the first group titled "All" from the caller's own list, then keeps that same list.
     * Breaking right after the remove stops the for-each from continuing over a modified list,
     * which could throw ConcurrentModificationException.
     */
    public void setAllGroups(List<TrackerGroup> allGroups) {

        for (TrackerGroup group : allGroups) {
            if (group.title.equals("All")) {
                allGroups.remove(group);
                break;
            }
        }
        this.allGroups = allGroups;
        // allGroupIds is rebuilt in the same order as allGroups.
        allGroupIds.clear();
        allGroups.forEach((trackerGroup -> allGroupIds.add(trackerGroup.id)));
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItemView = layoutInflater.inflate(R.layout.item_filter, parent, false);
        return new ViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.trackerGroup = allGroups.get(position);

        holder.itemTextView.setText(holder.trackerGroup.title);

        // Cleared before setChecked so that binding does not trigger the selection callback.
        holder.checkboxView.setOnCheckedChangeListener(null);

        if (selectedGroupId.equals(holder.trackerGroup.id)) {
            holder.checkboxView.setChecked(true);
            holder.checkboxView.setClickable(false);
        } else {
            holder.checkboxView.setChecked(false);
            holder.checkboxView.setClickable(true);
        }

        holder.checkboxView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Only a check reaches here, since the selected box is not clickable, so nothing in
            // this adapter clears the selection.
            if (isChecked) {
                setSelectedOption(holder.trackerGroup.id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return allGroups.size();
    }

    public Long getSelectedGroupId() {
        return selectedGroupId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TrackerGroup trackerGroup;
        TextView itemTextView;
        CheckBox checkboxView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTextView = (TextView) itemView.findViewById(R.id.option_title_text_view);;
            checkboxView = (CheckBox) itemView.findViewById(R.id.checkbox_row_detail_option);
        }

    }
}
