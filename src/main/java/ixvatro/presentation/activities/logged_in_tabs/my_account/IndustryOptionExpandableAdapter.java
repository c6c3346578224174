package ixvatro.presentation.activities.logged_in_tabs.my_account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;
import java.util.Objects;

import ixvatro.data.database.entities.industry.options.PrimaryIndustry;
import ixvatro.data.database.entities.industry.options.SecondaryIndustry;
import ixvatro.data.database.entities.industry.selected_industry_option.SelectedIndustryOption;

/**
 * Renders a list of primary-industry options, where a primary industry may hold
 * a List of secondary-industry options that need to be rendered as well.
 *
 * The first 'level' of this adapter renders primary-industry options
 * The 2nd level renders the child options with an IndustryOptionSectionAdapter,
 * so this is a recycler view of recycler views
 *
 */

public class IndustryOptionExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChildOptionSelectedListener {

    /**
     * These view types must match the values returned by getItemViewType.
     */
    private final int HAS_NO_CHILDREN = 0;
    private final int HAS_CHILDREN = 1;

    /**
     * Only a primary with no children is stored here, and a primary with children holding the
     * picked secondary.
     */
    private PrimaryIndustry selectedPrimary;  //the user selected primary industry is unique across the entire list of primary industries
    private SecondaryIndustry selectedSecondary;

    private Context context;
    private List<PrimaryIndustry> industryOptions;
    private int normalForeGroundColor;
    private int selectedBlueColor;


    public IndustryOptionExpandableAdapter(Context context){
        this.context = context;
        this.normalForeGroundColor = ContextCompat.getColor(context, R.color.quick_filter_foreground_color);
        this.selectedBlueColor = ContextCompat.getColor(context, R.color.selected_blue); // This is always for selected options
    }

    /**
     * The passed context replaces the constructor colors, so the view's current theme is used.
     */
    public void setIndustryOptions(Context context, List<PrimaryIndustry> primaryIndustryOptions, SelectedIndustryOption selectedIndustryOption ){
        this.industryOptions = primaryIndustryOptions;
        normalForeGroundColor = ContextCompat.getColor(context, R.color.quick_filter_foreground_color);
        selectedBlueColor = ContextCompat.getColor(context, R.color.selected_blue); // This is always for selected options
        // With a null saved option, the earlier selection fields are kept and nothing is marked.
        if(selectedIndustryOption != null) {
            for (PrimaryIndustry primaryIndustry : industryOptions) {
                // Each primary marks itself and its children from the saved option. If several
                // match, the last one in the list wins.
                primaryIndustry.select(selectedIndustryOption);
                if (primaryIndustry.isSelected()) {
                    selectedPrimary = primaryIndustry;
                }
                // A null child list is skipped, as in getItemViewType.
                if (primaryIndustry.getSecondaryIndustries() == null) {
                    continue;
                }
                for(SecondaryIndustry secondaryIndustry : primaryIndustry.getSecondaryIndustries()) {
                    if(secondaryIndustry.isSelected()) {
                        selectedSecondary = secondaryIndustry;
                    }
                }
            }
        }
        // Even with no saved option, the new list is shown.
        notifyDataSetChanged();
    }

    public PrimaryIndustry getSelectedPrimaryIndustry(){
        return selectedPrimary;
    }

    public SecondaryIndustry getSelectedSecondaryIndustry(){
        return selectedSecondary;
    }

    /**
     * Each viewholder wraps around a CheckedTextView for the primary industry
     * But there are 2 variations, either the displayed primary industry has no children and the CheckedTextView does nothing extra
     * Or, the CheckedTextView has an extra RecyclerView attached to it, which is a list of child options that need to be rendered
     */
    public static class IndustryNoChildrenViewHolder extends RecyclerView.ViewHolder {

        public CheckedTextView checkedTextView;

        public IndustryNoChildrenViewHolder(View view) {
            super(view);
            checkedTextView = (CheckedTextView)view;

        }

    }

    public static class ExpandableViewHolder extends RecyclerView.ViewHolder {

        CheckedTextView checkedTextView;
        RecyclerView childrenRecyclerView;

        public ExpandableViewHolder(View root) {
            super(root);
            checkedTextView = root.findViewById(R.id.section_title_text_view);
            childrenRecyclerView = root.findViewById(R.id.section_children_recycler_view);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == HAS_CHILDREN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixvatro_expandable_section_with_children, parent, false);
            return new ExpandableViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ixvatro_selectable_item_view, parent, false);
            return new IndustryNoChildrenViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrimaryIndustry primaryIndustryOption = industryOptions.get(position);
        // A row's holder type comes from getItemViewType, so the cast below matches its layout.
        if(holder.getItemViewType() == HAS_CHILDREN) {
            ExpandableViewHolder expandableViewHolder = (ExpandableViewHolder) holder;
            expandableViewHolder.checkedTextView.setText(primaryIndustryOption.getOptionName());
            expandableViewHolder.checkedTextView.setChecked(primaryIndustryOption.isSelected());
            // A new child adapter is made on every bind, so it reads the children's current
            // isSelected state.
            setupAdapter(primaryIndustryOption, expandableViewHolder.childrenRecyclerView);
            expandableViewHolder.checkedTextView.setChecked(primaryIndustryOption.isSelected());
            // For an expandable primary, isSelected only means expanded. Tapping the title toggles
            // it and shows or hides the child list, but it does not pick an industry.
            if (primaryIndustryOption.isSelected()) {
                expandableViewHolder.checkedTextView.setTextColor(selectedBlueColor);
                expandableViewHolder.childrenRecyclerView.setVisibility(View.VISIBLE);
                expandableViewHolder.checkedTextView.setOnClickListener(v -> {
                    primaryIndustryOption.setSelected(false);
                    notifyDataSetChanged();
                });
            } else {
                expandableViewHolder.checkedTextView.setTextColor(normalForeGroundColor);
                expandableViewHolder.childrenRecyclerView.setVisibility(View.GONE);
                expandableViewHolder.checkedTextView.setOnClickListener(v -> {
                    primaryIndustryOption.setSelected(true);
                    notifyDataSetChanged();
                });
            }
        } else {
            IndustryNoChildrenViewHolder noChildrenViewHolder =  (IndustryNoChildrenViewHolder) holder;
            noChildrenViewHolder.checkedTextView.setText(primaryIndustryOption.getOptionName());
            // Rows with no id, or bound before anything is selected, stay unchecked but clickable.
            if(primaryIndustryOption.getId() == null || selectedPrimary == null) {
                noChildrenViewHolder.checkedTextView.setChecked(false);
                noChildrenViewHolder.checkedTextView.setOnClickListener(v -> {
                    CheckedTextView checkedTextView = (CheckedTextView) v;
                    if (!checkedTextView.isChecked()) {
                        checkedTextView.toggle();
                        onlySelect(primaryIndustryOption, null);
                    }
                });
            } else {
                // Matching is by id, not by reference, so a reloaded copy of the selected primary
                // still shows checked.
                if (primaryIndustryOption.getId().equals(selectedPrimary.getId())) {
                    noChildrenViewHolder.checkedTextView.setChecked(true);
                    // The selected childless row gets no listener, so it cannot be unselected by
                    // tapping it again.
                    noChildrenViewHolder.checkedTextView.setOnClickListener(null);  //already selected, its option.equals(currentSelectedOption) ok.
                } else {
                    noChildrenViewHolder.checkedTextView.setChecked(false);
                    noChildrenViewHolder.checkedTextView.setOnClickListener(v -> {
                        CheckedTextView checkedTextView = (CheckedTextView) v;
                        if (!checkedTextView.isChecked()) {
                            checkedTextView.toggle();
                            onlySelect(primaryIndustryOption, null);
                        }
                    });
                }
            }
        }
    }

    /**
     * User who selects either a parent without children, or a child who is from the secondary industries
     * set it on this adapter.  Then ensure everything else gets set to selected=false.
     * All selection events in this class only arrive here.  This is a single choice only.
     * @param noChildPrimaryIndustry - Parent with no industry options.  So it is selectable as a primary industry option.
     * @param secondaryIndustry - This must be set when they select a secondary industry.
     *                          - if it is null, all secondary industries get set to false
     */
    private void onlySelect(PrimaryIndustry noChildPrimaryIndustry, SecondaryIndustry secondaryIndustry){
        selectedPrimary = noChildPrimaryIndustry;
        selectedSecondary = secondaryIndustry;
        // Childless primaries are set by reference or by id against the given primary. A null id
        // never matches by id.
        for(PrimaryIndustry primaryIndustryOption : industryOptions) {
            // Expandable primaries keep their expanded state. Only the secondaries inside them are
            // cleared or set.
            if(primaryIndustryOption.getSecondaryIndustries() == null || primaryIndustryOption.getSecondaryIndustries().isEmpty()) {
                primaryIndustryOption.setSelected(primaryIndustryOption == noChildPrimaryIndustry || (primaryIndustryOption.getId() != null && primaryIndustryOption.getId().equals(noChildPrimaryIndustry.getId())));
                continue;
            }
            for(SecondaryIndustry secondaryOption : primaryIndustryOption.getSecondaryIndustries()) {
                // A null secondaryIndustry clears every secondary in every section. Secondary ids
                // must be non-null when a secondary is given.
                secondaryOption.setSelected(secondaryIndustry != null && secondaryOption.getId().equals(secondaryIndustry.getId()));
            }
        }
        // The rebind rebuilds every child adapter, so checks in other sections update too.
        notifyDataSetChanged();
    }


    private void setupAdapter(PrimaryIndustry primaryIndustryOption, RecyclerView childRecyclerView){
        childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, RecyclerView.VERTICAL);

        // A color resource is loaded as a drawable for the divider line.
        Drawable dividerDrawable = Objects.requireNonNull(context.getResources().getDrawable(R.color.divider, null));
        dividerItemDecoration.setDrawable(dividerDrawable);
        // the same child list is set up again on every bind, so only one divider is added
        if (childRecyclerView.getItemDecorationCount() == 0) {
            childRecyclerView.addItemDecoration(dividerItemDecoration);
        }

        // This adapter is the listener, so child clicks go through onlySelect.
        IndustryOptionSectionAdapter industryOptionSectionAdapter = new IndustryOptionSectionAdapter(this, primaryIndustryOption);
        childRecyclerView.setAdapter(industryOptionSectionAdapter);
    }




    @Override
    public int getItemCount() {
        return industryOptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        PrimaryIndustry primaryIndustryOption = industryOptions.get(position);
        // Null and empty child lists are both treated as childless, and use the plain selectable
        // layout.
        if(primaryIndustryOption.getSecondaryIndustries() == null || primaryIndustryOption.getSecondaryIndustries().isEmpty()){
            return HAS_NO_CHILDREN;
        } else {
            return HAS_CHILDREN;
        }
    }

    @Override
    public void childOptionSelected(PrimaryIndustry primaryIndustry, SecondaryIndustry secondaryIndustry) {
        // The primary passed in has children, so only the secondary's id counts for the selection
        // inside onlySelect.
        onlySelect(primaryIndustry, secondaryIndustry);

    }

    /**
     * Ids are positions, so they stay valid only while the list is not reordered or replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
