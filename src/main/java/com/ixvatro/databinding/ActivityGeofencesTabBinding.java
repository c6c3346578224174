/*
 * Wraps one inflated screen layout holding a toolbar, tabs, three filter buttons, two lists with
 * swipe-to-refresh, two floating buttons and a bottom navigation bar, and exposes each required
 * view as a final field. Callers either call inflate, which inflates the layout and passes its
 * root to bind, or call bind on a root view they already hold. bind looks up every required ID in
 * a fixed order and builds the object only when all are found. Otherwise it throws, naming the
 * first missing ID. The fields never change after construction, so later code reads them without
 * repeating any lookups.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Instances come only from bind, since the constructor is private; the object holds references and
 * no other state.
 */
public final class ActivityGeofencesTabBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the root, cast to ConstraintLayout, for both arguments,
     * so container and getRoot() refer to one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FilterButtonView dateFilterButton;

    @NonNull
    public final ConstraintLayout filterBar;

    @NonNull
    public final RecyclerView geofenceListRecyclerView;

    @NonNull
    public final RecyclerView geofenceVisitsRecyclerView;

    @NonNull
    public final FloatingActionButton globalFilterButton;

    @NonNull
    public final FilterButtonView groupFilterButton;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final FloatingActionButton newGeofenceButton;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshGeofenceActivities;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshGeofenceList;

    @NonNull
    public final ConstraintLayout tabContent;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ConstraintLayout tabsBackground;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppBarLayout toolbarSection;

    @NonNull
    public final FilterButtonView trackerFilterButton;

    /**
     * Stores references only, with no checks, because bind has already confirmed every view is
     * non-null before calling it.
     */
    private ActivityGeofencesTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
            @NonNull ConstraintLayout filterBar,
            @NonNull RecyclerView geofenceListRecyclerView,
            @NonNull RecyclerView geofenceVisitsRecyclerView,
            @NonNull FloatingActionButton globalFilterButton,
            @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
            @NonNull FloatingActionButton newGeofenceButton,
            @NonNull SwipeRefreshLayout swipeRefreshGeofenceActivities,
            @NonNull SwipeRefreshLayout swipeRefreshGeofenceList,
            @NonNull ConstraintLayout tabContent, @NonNull TabLayout tabs,
            @NonNull ConstraintLayout tabsBackground, @NonNull MaterialToolbar toolbar,
            @NonNull AppBarLayout toolbarSection, @NonNull FilterButtonView trackerFilterButton) {
        this.rootView = rootView;
        this.container = container;
        this.dateFilterButton = dateFilterButton;
        this.filterBar = filterBar;
        this.geofenceListRecyclerView = geofenceListRecyclerView;
        this.geofenceVisitsRecyclerView = geofenceVisitsRecyclerView;
        this.globalFilterButton = globalFilterButton;
        this.groupFilterButton = groupFilterButton;
        this.navView = navView;
        this.newGeofenceButton = newGeofenceButton;
        this.swipeRefreshGeofenceActivities = swipeRefreshGeofenceActivities;
        this.swipeRefreshGeofenceList = swipeRefreshGeofenceList;
        this.tabContent = tabContent;
        this.tabs = tabs;
        this.tabsBackground = tabsBackground;
        this.toolbar = toolbar;
        this.toolbarSection = toolbarSection;
        this.trackerFilterButton = trackerFilterButton;
    }

    /**
     * Returns the same instance on every call, typed as ConstraintLayout rather than View, so
     * callers can use layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: nothing is attached, and the inflater has no parent to resolve the
     * root's layout parameters against.
     */
    @NonNull
    public static ActivityGeofencesTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, parent.addView runs
     * on it and a null parent throws NullPointerException.
     */
    @NonNull
    public static ActivityGeofencesTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
        // root rather than parent, while parent still supplies the layout parameters; attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.activity_geofences_tab, parent, false);
        // Attaching before bind does not change the lookups, which search only below root, so
        // attached and detached roots bind the same way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the NullPointerException for a missing ID, a view whose ID matches but whose class
     * differs from the declared field type throws ClassCastException on assignment.
     */
    @NonNull
    public static ActivityGeofencesTabBinding bind(@NonNull View rootView) {

        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
        // before any ID is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id always holds the ID currently being looked up; when a lookup fails, this is the value
        // the error path reports.
        int id = R.id.dateFilterButton;
        // Labeled block used as a jump target: each failed lookup breaks to the code after the
        // block, and success returns from inside it, so that code runs only on failure.
        missingId:
        {
            // findChildViewById searches the root's descendants and returns null when none has
            // this ID; the result is cast to the variable's type.
            FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterButton == null) {
                break missingId;
            }

            id = R.id.filter_bar;
            ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.geofence_list_recycler_view;
            RecyclerView geofenceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (geofenceListRecyclerView == null) {
                break missingId;
            }

            id = R.id.geofence_visits_recycler_view;
            RecyclerView geofenceVisitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (geofenceVisitsRecyclerView == null) {
                break missingId;
            }

            id = R.id.global_filter_button;
            FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (globalFilterButton == null) {
                break missingId;
            }

            id = R.id.groupFilterButton;
            FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (groupFilterButton == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.new_geofence_button;
            FloatingActionButton newGeofenceButton = ViewBindings.findChildViewById(rootView, id);
            if (newGeofenceButton == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_geofence_activities;
            SwipeRefreshLayout swipeRefreshGeofenceActivities = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshGeofenceActivities == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_geofence_list;
            SwipeRefreshLayout swipeRefreshGeofenceList = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshGeofenceList == null) {
                break missingId;
            }

            id = R.id.tab_content;
            ConstraintLayout tabContent = ViewBindings.findChildViewById(rootView, id);
            if (tabContent == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_background;
            ConstraintLayout tabsBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabsBackground == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_section;
            AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSection == null) {
                break missingId;
            }

            id = R.id.trackerFilterButton;
            FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (trackerFilterButton == null) {
                break missingId;
            }

            // rootView appears twice because the root also fills the container field; the argument
            // order must match the constructor, as the two RecyclerView arguments and the two
            // SwipeRefreshLayout arguments could be swapped without a compile error.
            return new ActivityGeofencesTabBinding(root, root, dateFilterButton, filterBar,
                    geofenceListRecyclerView, geofenceVisitsRecyclerView, globalFilterButton,
                    groupFilterButton, navView, newGeofenceButton, swipeRefreshGeofenceActivities,
                    swipeRefreshGeofenceList, tabContent, tabs, tabsBackground, toolbar, toolbarSection,
                    trackerFilterButton);
        }
        // Lookups run in a fixed order, so when several IDs are missing only the first one in that
        // order is named; getResourceName turns the numeric ID into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The String missingId is separate from the label of the same name; Java keeps labels and
        // local variables in different namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
