/*
 * Binds the fragment_maintenance layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up nine required children by id and stores them,
 * with the root, in an object whose fields are all final. Callers may also call bind with a root
 * they inflated elsewhere, so both paths end in bind. An instance is created only when every
 * lookup succeeds; otherwise an exception names the first id that was missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * groupFilterButton, sortFilterButton and trackerFilterButton share the FilterButtonView type
   * and differ only in the id each was found by.
   */
  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final RecyclerView maintenanceReminderRecyclerView;

  @NonNull
  public final FilterButtonView sortFilterButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  private FragmentMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton,
      @NonNull RecyclerView maintenanceReminderRecyclerView,
      @NonNull FilterButtonView sortFilterButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.maintenanceReminderRecyclerView = maintenanceReminderRecyclerView;
    this.sortFilterButton = sortFilterButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done by hand below, so the view returned is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_maintenance, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step looks up one child by id under rootView and breaks out of the labeled block on the
    // first null, skipping the rest. Example: if filter_layout and global_filter_button are found
    // but groupFilterButton is not, id still holds R.id.groupFilterButton at the break. Only that
    // name is reported, even if later views are missing too.
    missingId: {
      id = R.id.filter_layout;
      // The result is assigned to the declared type, so a view that has this id but a different
      // class fails with a ClassCastException rather than returning null.
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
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

      id = R.id.maintenance_reminder_recycler_view;
      RecyclerView maintenanceReminderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceReminderRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortFilterButton;
      FilterButtonView sortFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. rootView must itself be a ConstraintLayout,
      // or the cast throws a ClassCastException.
      return new FragmentMaintenanceBinding((ConstraintLayout) rootView, filterLayout,
          globalFilterButton, groupFilterButton, maintenanceReminderRecyclerView, sortFilterButton,
          swipeRefresh, toolbar, toolbarLayout, trackerFilterButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
