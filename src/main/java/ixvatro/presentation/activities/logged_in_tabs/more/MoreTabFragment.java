/*
 * Builds the More screen, which shows either a tappable list of overflow tabs or a draggable list
 * of all tabs, chosen by the mode held in MoreViewModel. Both view models are scoped to the
 * hosting activity, so the mode and tab lists outlive this view and are shared with
 * MoreTabActivity. The Edit/Done button only flips the mode, and the mode observer then changes
 * the toolbar text and which list is visible. TabViewModel feeds the overflow list to the
 * navigation adapter and the full list to the edit adapter. A drop saves the new order through
 * updateTabs, and tapping an overflow row logs an event and starts that tab's activity.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import ixvatro.data.database.PreferenceTabItem;
import ixvatro.domain.google_analytics.JalsaniaGAValues;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.TabViewModel;
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.customers.CustomersTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.manager_driver_management.DriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.driver_management.self_driver_management.SelfDriverManagementTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.geofences.GeofenceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.maintenance.MaintenanceTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.map.MapTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.my_account.MyAccountTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.report_card.ReportCardTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.reports.ReportsTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity;
import ixvatro.presentation.activities.logged_in_tabs.videos.VideosTabActivity;

@AndroidEntryPoint
public class MoreTabFragment extends Hilt_MoreTabFragment
{
    private TabViewModel tabViewModel;
    private NavigationTabsListAdapter navTabsAdapter;
    private EditTabsListAdapter editTabsAdapter;
    private RecyclerView editableListView;
    private ListView navigationListView;

    @Override
    public View onCreateView
            (
                    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
            )
    {
        // The cast throws if this fragment is placed in any other activity; taking the view models
        // from the activity keeps one instance for the activity's life instead of one per fragment
        // view.
        MoreTabActivity activity = (MoreTabActivity) getActivity();
        tabViewModel = ViewModelProviders.of(activity).get(TabViewModel.class);
        MoreViewModel moreViewModel = ViewModelProviders.of(activity).get(MoreViewModel.class);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.a_new_fragment_more_tab, container, false);

        MaterialToolbar toolbar = view.findViewById(R.id.toolbar);
        TextView editButton = (TextView) view.findViewById(R.id.editButton);

        navigationListView = view.findViewById(R.id.moreNavigationTabListView);
        editableListView = view.findViewById(R.id.moreEditableTabListView);

        // Sets the initial labels straight from the current mode; list visibility is left to
        // modeObserver, which receives this same value once observation starts.
        if (moreViewModel.getCurrentMode().getValue() == MoreViewModel.LIST_MODE.NAVIGATION)
        {
            editButton.setText("Edit");
            toolbar.setTitle("More");
            toolbar.setSubtitle("");
        }
        else if (moreViewModel.getCurrentMode().getValue() == MoreViewModel.LIST_MODE.EDIT)
        {
            toolbar.setTitle("Reorder Tabs");
            editButton.setText("Done");
            toolbar.setSubtitle("The top 4 will display on the navigation bar");
        }

        // The click only changes the mode; every visible change comes from modeObserver reacting
        // to setCurrentMode, so the button and toolbar stay consistent with the stored mode.
        editButton.setOnClickListener(v ->
        {

            if (moreViewModel.getCurrentMode().getValue() == MoreViewModel.LIST_MODE.NAVIGATION)
            {
                moreViewModel.setCurrentMode(MoreViewModel.LIST_MODE.EDIT);
            }
            else if (moreViewModel.getCurrentMode().getValue() == MoreViewModel.LIST_MODE.EDIT)
            {
                moreViewModel.setCurrentMode(MoreViewModel.LIST_MODE.NAVIGATION);
            }
        });

        Observer<MoreViewModel.LIST_MODE> modeObserver = (mode ->
        {
            // The mode is never null here because MoreViewModel sets NAVIGATION in its
            // constructor; a new LIST_MODE constant without its own case would reach the default
            // and throw.
            switch (mode)
            {
                case EDIT:
                    toolbar.setTitle("Reorder Tabs");
                    editButton.setText("Done");
                    toolbar.setSubtitle("The top 4 will display on the navigation bar");
                    // INVISIBLE rather than GONE keeps the hidden list in the layout, so only one
                    // list is ever visible while both keep their place.
                    editableListView.setVisibility(View.VISIBLE);
                    navigationListView.setVisibility(View.INVISIBLE);
                    break;
                case NAVIGATION:
                    editButton.setText("Edit");
                    toolbar.setTitle("More");
                    toolbar.setSubtitle("");
                    editableListView.setVisibility(View.INVISIBLE);
                    navigationListView.setVisibility(View.VISIBLE);

                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + mode);
            }

        });

        // The overflow value can still be null at this point; NavigationTabsListAdapter then keeps
        // an empty list until the observer delivers a non-null one.
        navTabsAdapter = new NavigationTabsListAdapter(getContext(), tabViewModel.getOverflowTabs().getValue());

        Observer<List<PreferenceTabItem>> overflowTabsObserver = (list ->
        {
            navTabsAdapter.setTabs(list);
        });


        // Observers tied to the view lifecycle are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers that would touch old views.
        tabViewModel.getOverflowTabs().observe(getViewLifecycleOwner(), overflowTabsObserver);
        moreViewModel.getCurrentMode().observe(getViewLifecycleOwner(), modeObserver);

        //region editable listview setup

        editTabsAdapter = new EditTabsListAdapter(getContext(), new ArrayList<>());
        // Whenever the full tab list changes, setTabs resets the adapter; the order is saved only
        // on the drop (clearView), so this reset does not end a drag.
        tabViewModel.getAllTabs().observe(getViewLifecycleOwner(), list ->
        {
            editTabsAdapter.setTabs(list);
        });

        // use a linear layout manager
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        editableListView.setLayoutManager(llm);
        editableListView.setAdapter(editTabsAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        editableListView.addItemDecoration(dividerItemDecoration);


        // Rows can be dragged up and down only; the swipe directions are 0, so rows cannot be
        // swiped away and onSwiped is left empty.
        ItemTouchHelper.SimpleCallback sc = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0)
        {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder dragged, @NonNull RecyclerView.ViewHolder target)
            {

                // Each call swaps the two rows in the adapter's list and animates the move, so the
                // list order always matches the screen; a drag across several rows arrives as
                // several calls.
                int positionDragged = dragged.getAdapterPosition();
                int positionTarget = target.getAdapterPosition();

                Collections.swap(editTabsAdapter.getTabs(), positionDragged, positionTarget);
                editTabsAdapter.notifyItemMoved(positionDragged, positionTarget);
                // Returning false means ItemTouchHelper does not go on to call onMoved; the swap
                // and move notification above already did the work.
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
            {

            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
            {
                // The superclass call restores the row's drag visuals before the order is saved.
                super.clearView(recyclerView, viewHolder);
                // Saves the order after a drop and rebinds every row so the four-tab tint follows it.
                tabViewModel.updateTabs(getContext(), editTabsAdapter.getTabs());
                // notifyItemMoved does not rebind rows, so tints follow the old views: swapping
                // indices 4 and 3 leaves the moved tab gray at index 3 and the displaced tab blue
                // at index 4 until this full rebind recolours them.
                editTabsAdapter.notifyDataSetChanged();
            }
        };

        ItemTouchHelper ith = new ItemTouchHelper(sc);

        // Attaching installs the touch handling that drives dragging on editableListView; without
        // it the callback above is never called.
        ith.attachToRecyclerView(editableListView);
        //endregion

        //region overflowtabs setup
        navigationListView.setAdapter(navTabsAdapter);

        navigationListView.setOnItemClickListener((parent, itemView, position, id) ->
        {

            // Reads the view model's current overflow list, the same value the observer hands to
            // navTabsAdapter, so the clicked position matches the displayed row.
            PreferenceTabItem item = tabViewModel.getOverflowTabs().getValue().get(position);
            Intent intent;

            // Maps the tab id to its activity and an analytics label; an id not listed here
            // throws, so every overflow tab must carry one of these ids.
            switch (item.iconId)
            {
                case R.id.tab_alerts:
                    intent = new Intent(getActivity(), AlertsTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarAlerts);
                    break;
                case R.id.tab_customers:
                    intent = new Intent(getActivity(), CustomersTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navCustomers);
                    break;
                case R.id.tab_dispatch:
                    intent = new Intent(getActivity(), DispatchTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarDispatch);
                    break;
                // The geofences tab opens its activity without logging a navigation event.
                case R.id.tab_geofences:
                    intent = new Intent(getActivity(), GeofenceTabActivity.class);
                    break;
                case R.id.tab_maintenance:
                    intent = new Intent(getActivity(), MaintenanceTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMaintenance);
                    break;
                // Manager and self driver management open different activities but log the same
                // event label.
                case R.id.tab_manager_driver_management:
                    intent = new Intent(getActivity(), DriverManagementTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navDriverManagement);
                    break;
                case R.id.tab_map:
                    intent = new Intent(getActivity(), MapTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMap);
                    break;
                case R.id.tab_messaging:
                    intent = new Intent(getActivity(), MessagingTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMessaging);
                    break;
                // Opening the More tab from its own list reuses the existing activity through the
                // flags set below.
                case R.id.tab_more:
                    intent = new Intent(getActivity(), MoreTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navMore);
                    break;
                case R.id.tab_my_account:
                    intent = new Intent(getActivity(), MyAccountTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarMyAccount);
                    break;
                case R.id.tab_report_card:
                    intent = new Intent(getActivity(), ReportCardTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.reportCard);
                    break;
                case R.id.tab_reports:
                    intent = new Intent(getActivity(), ReportsTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarReports);
                    break;
                case R.id.tab_self_driver_management:
                    intent = new Intent(getActivity(), SelfDriverManagementTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navDriverManagement);
                    break;
                case R.id.tab_setup:
                    intent = new Intent(getActivity(), SetupTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navBarSetup);
                    break;
                case R.id.tab_videos:
                    intent = new Intent(getActivity(), VideosTabActivity.class);
                    moreViewModel.logger.logNavigatedTo(JalsaniaGAValues.EventLabelType.navVideos);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + item.iconId);
            }


            // REORDER_TO_FRONT brings an existing instance of the target tab activity forward
            // instead of stacking a new one, SINGLE_TOP reuses it when it is already on top, and
            // NO_ANIMATION suppresses the transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);

        });
        //endregion


        return view;
    }

}
