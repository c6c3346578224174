/*
 * Feeds a ListView with read-only rows for the overflow tabs, reusing the drag list's row layout
 * with its handle hidden and every icon tinted gray. A null list passed to the constructor or
 * setTabs is ignored, so the adapter keeps its previous or empty list and getCount always has a
 * list to measure.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

import ixvatro.data.database.PreferenceTabItem;

public class NavigationTabsListAdapter extends BaseAdapter
{
    private List<PreferenceTabItem> tabs = new ArrayList<>();
    private Context context;

    public NavigationTabsListAdapter(Context context, List<PreferenceTabItem> tabs)
    {
        if(tabs != null)
        this.tabs = tabs;
        this.context = context;
    }

    public void setTabs(List<PreferenceTabItem> tabs)
    {
        if(tabs != null)
        {
            this.tabs = tabs;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount()
    {
        return tabs.size();
    }

    @Override
    public Object getItem(int position)
    {
        return tabs.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The tab's iconId serves as the row id; the fragment's click handler receives it but
        // looks the item up by position.
        return tabs.get(position).iconId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_editable_tabs_list_layout, parent, false);
        }

        TextView tv = (TextView) view.findViewById(R.id.tv_editable_tab);
        ImageView iv = (ImageView) view.findViewById(R.id.ic_tab_item);
        ImageView moveDrawable = (ImageView) view.findViewById(R.id.ic_tab_handle);
        // The row layout is shared with the drag list, so the handle is hidden on every bind,
        // including recycled views; rows here cannot be dragged.
        moveDrawable.setVisibility(View.GONE);

        PreferenceTabItem t = tabs.get(position);
        tv.setText(t.title);
        iv.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), t.iconRes, null));
        iv.setColorFilter(ContextCompat.getColor(context, R.color.unselected_gray));

        return view;
    }
}
