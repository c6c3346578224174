/*
 * Backs a RecyclerView list of plain strings where each row shows its text and a delete icon, and
 * tapping the icon removes that string and redraws the list. The adapter keeps the caller's list
 * by reference, so additions and removals made here are visible to whoever passed it in, and
 * setAllOptions swaps in a different list.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.view_geofence_notification.adapters.add_and_remove_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

public class AddAndRemoveStringAdapter extends RecyclerView.Adapter<AddAndRemoveStringAdapter.ViewHolder> {
    private List<String> allOptions;

    public AddAndRemoveStringAdapter(List<String> allOptions) {
        this.allOptions = allOptions;
    }

    public List<String> getAllOptions() {
        return allOptions;
    }

    public void setAllOptions(List<String> allOptions) {
        this.allOptions = allOptions;
        notifyDataSetChanged();
    }

    public void addOption(String title) {
        // Inserting at index 0 puts the newest entry at the top: with ["a","b"], adding "c" gives
        // ["c","a","b"].
        allOptions.add(0, title);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deletable_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String title = this.allOptions.get(position);
        holder.title.setText(title);
        holder.deleteButton.setOnClickListener(view -> {
            // Removal is by value, so List.remove(Object) drops the first equal string: with
            // ["x","y","x"], tapping the third row removes the first "x".
            allOptions.remove(title);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.allOptions.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView title;
        ImageView deleteButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.option_title_text_view);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }
}
