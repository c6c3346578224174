package ixvatro.presentation.activities.logged_in_tabs.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvatro.R;

import java.util.List;

import ixvatro.data.database.PreferenceTabItem;

/**
 * Backs the reorderable list of every tab; the first four rows are tinted as the ones shown on the
 * navigation bar.
 */
public class EditTabsListAdapter extends RecyclerView.Adapter
{
    private List<PreferenceTabItem> tabs;
    private Context context;

    public void setTabs(List<PreferenceTabItem> tabs)
    {
        // The list is kept by reference, not copied, so swaps made through getTabs() change the
        // caller's list too.
        this.tabs = tabs;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live list; the drag callback swaps entries in it directly and then saves it.
     */
    public List<PreferenceTabItem> getTabs()
    {
        return tabs;
    }

    /**
     * tabs must not be null: getItemCount and onBindViewHolder read it without a check.
     */
    public EditTabsListAdapter(Context context, List<PreferenceTabItem> tabs)
    {
        this.tabs = tabs;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // create a new view
        ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_editable_tabs_list_layout, parent, false);

        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        MyViewHolder viewHolder = (MyViewHolder) holder;
        TextView tv = (TextView) viewHolder.constraintLayout.findViewById(R.id.tv_editable_tab);
        ImageView iv = (ImageView) viewHolder.constraintLayout.findViewById(R.id.ic_tab_item);

        PreferenceTabItem t = tabs.get(position);
        tv.setText(t.title);
        // iconRes must be a valid drawable resource id or getDrawable throws.
        iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), t.iconRes, null));

        // the first four tabs are the ones shown on the navigation bar
        if (position < 4)
        {
            // Both branches set a filter because recycled rows may carry the other tint.
            iv.setColorFilter(ContextCompat.getColor(context, R.color.selected_blue));
        }
        else
        {
            iv.setColorFilter(ContextCompat.getColor(context, R.color.unselected_gray));
        }


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount()
    {
        return tabs.size();
    }

    /**
     * Holds the inflated root; child views are looked up on every bind rather than cached.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        public ConstraintLayout constraintLayout;

        public MyViewHolder(ConstraintLayout v)
        {
            super(v);
            constraintLayout = v;
        }
    }
}
