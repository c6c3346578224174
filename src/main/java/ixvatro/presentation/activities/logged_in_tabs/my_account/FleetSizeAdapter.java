package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The fleet size options aren't dynamic,they never change.  Also, the options are plain
 * strings and not nullable.  So this is a very simple recycler view adapter.
 * This adapter only has one view type.
 *
 */

public class FleetSizeAdapter extends RecyclerView.Adapter<FleetSizeAdapter.ViewHolder> {

    /**
     * Null until setSelectedOption is called or a row is clicked, so no row shows checked at
     * first.
     */
    private String selectedOption;
    private final List<String> options;

    public FleetSizeAdapter() {
        // The list is fixed, so positions never shift and getItemId can return the position.
        this.options = new ArrayList<>(Arrays.asList("1", "2-10", "11-50", "51-100", "100+"));
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
        // The whole list is rebound, because the old checked row's position is not tracked.
        notifyDataSetChanged();
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    /**
     * Each viewHolder wraps around a CheckedTextView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedTextView;
        public ViewHolder(View view){
            super(view);
            checkedTextView = (CheckedTextView) view;
        }
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixvatro_checked_text_view, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Each item is representative of each fleet size option
     * Check the current selected option, and ignore the onclick on that one, only, so that it is
     * checked.  The others that aren't the current selected and checked, need to be toggled to unchecked
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String option = options.get(position);
        holder.checkedTextView.setText(option);
        // A null selectedOption matches no option, so every row binds unchecked.
        if(option != null && option.equals(selectedOption)){
            holder.checkedTextView.setChecked(true);
            // The checked row gets no listener, so a second tap cannot uncheck it and one option
            // always stays chosen.
            holder.checkedTextView.setOnClickListener(null);  //already selected, its option.equals(currentSelectedOption) ok.
        } else {
            holder.checkedTextView.setChecked(false);
            // The listener is replaced on every bind, because recycled holders keep the listener
            // from their previous position.
            holder.checkedTextView.setOnClickListener(view -> {
                CheckedTextView checkedTextView = (CheckedTextView) view;
                if(!checkedTextView.isChecked()){
                    checkedTextView.toggle();
                    selectedOption = option;
                    // Rebinding all rows is what unchecks the row that was checked before.
                    notifyDataSetChanged();  // set other to be unchecked
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public long getItemId(int position) {
        return position ;
    }

}
