/*
 * Binds the fragment_maintenance_drawer layout. inflate builds the view tree and passes its root
 * to bind, which resolves five required children by id and stores them with the root in final
 * fields. bind can also be called directly on a root inflated elsewhere. Construction succeeds
 * only when every lookup finds its view; otherwise an exception names the first id that was
 * missing.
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
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentMaintenanceDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so each instance comes from bind with all six references non-null.
   */
  private FragmentMaintenanceDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView maintenanceReminderRecyclerView,
      @NonNull FilterButtonView sortFilterButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.maintenanceReminderRecyclerView = maintenanceReminderRecyclerView;
    this.sortFilterButton = sortFilterButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is not attached anywhere and
    // gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so root is always the layout's own root
    // view. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_maintenance_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintenanceDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: maintenance_reminder_recycler_view, sortFilterButton,
    // swipe_refresh, toolbar, toolbarLayout. If toolbar is missing, id holds R.id.toolbar at the
    // break and the message names it, while toolbarLayout is never looked up.
    missingId: {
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

      // The cast requires the root passed in to be a ConstraintLayout; any other view type throws
      // a ClassCastException here.
      return new FragmentMaintenanceDrawerBinding((ConstraintLayout) rootView,
          maintenanceReminderRecyclerView, sortFilterButton, swipeRefresh, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
