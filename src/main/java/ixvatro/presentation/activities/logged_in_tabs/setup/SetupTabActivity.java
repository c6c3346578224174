/*
 * Supplies TabActivity with the setup tab's layout and navigation menu item id through two
 * overrides; onCreate adds nothing beyond the superclass.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup;

import android.os.Bundle;

import com.ixvatro.R;

import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabActivity;

public class SetupTabActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int contentViewLayoutResourceId() {
        return R.layout.activity_setup_tab;
    }

    @Override
    public int navigationMenuItemId() {
        return R.id.tab_setup;
    }
}
