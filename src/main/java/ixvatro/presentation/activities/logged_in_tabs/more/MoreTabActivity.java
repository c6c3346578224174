/*
 * Hosts the More tab by supplying its layout and navigation menu item to the shared TabActivity
 * base, and obtains the activity-scoped MoreViewModel that MoreTabFragment also reads through this
 * activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.ixvatro.R;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public class MoreTabActivity extends TabActivity
{
    private MoreViewModel moreViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        moreViewModel = ViewModelProviders.of(this).get(MoreViewModel.class);
    }

    @Override
    public int contentViewLayoutResourceId()
    {
        return R.layout.activity_more_tab;
    }

    @Override
    public int navigationMenuItemId()
    {
        return R.id.tab_more;
    }
}
