/*
 * Renders one primary industry's secondary-industry options as single-choice checked rows and
 * reports each new pick to a listener. The constructor takes the child list from the primary and
 * seeds the current pick from a child already flagged selected. Binding checks a row when its id
 * matches that pick. Clicking an unchecked row records it, rebinds every row so the old pick
 * unchecks, then notifies the listener with the primary and the chosen child.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;

/**
 * The adapter here is using plain CheckedTextViews to render the secondary-industry options
 * of one primary industry.
 *
 */

public class IndustryOptionSectionAdapter extends RecyclerView.Adapter<IndustryOptionSectionAdapter.ViewHolder> {


    private List<SecondaryIndustry> options;
    private PrimaryIndustry primaryIndustry;
    private ChildOptionSelectedListener childOptionSelectedListener;
    private SecondaryIndustry selectedOption; // = null

    /**
     * Each viewholder wraps around a CheckedTextView
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckedTextView checkedTextView;
        public ViewHolder(View view){
            super(view);
            checkedTextView = (CheckedTextView) view;
        }
    }

    public IndustryOptionSectionAdapter(ChildOptionSelectedListener childOptionSelectedListener, PrimaryIndustry primaryIndustry) {

        this.primaryIndustry = primaryIndustry;
        this.options = primaryIndustry.getSecondaryIndustries();
        this.childOptionSelectedListener = childOptionSelectedListener;
        // If several children are flagged selected, the last one in list order becomes the pick.
        for(SecondaryIndustry secondaryIndustry : primaryIndustry.getSecondaryIndustries()) {
            if(secondaryIndustry.isSelected()) {
                selectedOption = secondaryIndustry;
            }
        }
    }

    /**
     * Changes only which row is drawn checked; it neither calls the listener nor changes any
     * selected flag.
     */
    public void setSelectedOption(SecondaryIndustry selectedOption) {
        this.selectedOption = selectedOption;
        notifyDataSetChanged();
    }

    public SecondaryIndustry getSelectedOption() {
        return selectedOption;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixvatro_checked_text_view, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each item is representative of each secondary industry option
     * Check the current selected option, and ignore the onclick on that one, only, so that it is
     * checked.  The others that aren't the current selected and checked, need to be toggled to unchecked
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SecondaryIndustry option = options.get(position);
        holder.checkedTextView.setText(option.getOptionName());
        // A row with a null id, or any row while nothing is picked, is drawn unchecked and stays
        // clickable.
        if(option.getId() == null || selectedOption == null) {
            holder.checkedTextView.setChecked(false);
            holder.checkedTextView.setOnClickListener(v->{
                CheckedTextView checkedTextView = (CheckedTextView) v;
                if(!checkedTextView.isChecked()) {
                    checkedTextView.toggle();
                    // The local pick is set and rows rebound before the listener runs. In the
                    // expandable adapter the listener clears every other secondary flag and
                    // rebinds, which builds a fresh section adapter for this list.
                    selectedOption = option;
                    notifyDataSetChanged();
                    childOptionSelectedListener.childOptionSelected(primaryIndustry, option);
                }
            });
        } else {
            // Rows match the pick by id, not reference. The picked row gets no click listener, so
            // it cannot be unselected here.
            if (option.getId().equals(selectedOption.getId())) {
                holder.checkedTextView.setChecked(true);
                holder.checkedTextView.setOnClickListener(null);  //already selected, its option.equals(currentSelectedOption) ok.
            } else {
                holder.checkedTextView.setChecked(false);
                holder.checkedTextView.setOnClickListener(view -> {
                    CheckedTextView checkedTextView = (CheckedTextView) view;
                    if (!checkedTextView.isChecked()) {
                        checkedTextView.toggle();
                        selectedOption = option;
                        notifyDataSetChanged();  // set other to be unchecked
                        childOptionSelectedListener.childOptionSelected(primaryIndustry, option);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they hold only while the option list keeps its order.
        return position ;
    }


}
