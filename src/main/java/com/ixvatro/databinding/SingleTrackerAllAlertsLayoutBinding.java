/*
 * Gives typed access to the views of an alerts layout rooted in a ConstraintLayout: an
 * AppBarLayout, a MaterialToolbar, two FilterButtonView filters, a HorizontalScrollView, a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the tree and passes its root to bind,
 * which looks up seven views by id in a fixed order and builds the binding only if all are found.
 * container is not looked up; it is the root itself.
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
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class SingleTrackerAllAlertsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView alertFilterButton;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final AppBarLayout alertsToolbar;

  /**
   * Same object as rootView and getRoot(); bind sets it from the cast root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAlerts;

  /**
   * Found under R.id.toolbar; distinct from alertsToolbar, which is the AppBarLayout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SingleTrackerAllAlertsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView alertFilterButton, @NonNull RecyclerView alertsRecyclerView,
      @NonNull AppBarLayout alertsToolbar, @NonNull ConstraintLayout container,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull SwipeRefreshLayout swipeRefreshAlerts, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertFilterButton = alertFilterButton;
    this.alertsRecyclerView = alertsRecyclerView;
    this.alertsToolbar = alertsToolbar;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.swipeRefreshAlerts = swipeRefreshAlerts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTrackerAllAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTrackerAllAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, so bind gets the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.single_tracker_all_alerts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTrackerAllAlertsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.alertFilterButton;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is an unchecked cast, so a view of another class under this id throws
      // ClassCastException on assignment.
      FilterButtonView alertFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (alertFilterButton == null) {
        break missingId;
      }

      id = R.id.alerts_recycler_view;
      RecyclerView alertsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecyclerView == null) {
        break missingId;
      }

      id = R.id.alerts_toolbar;
      AppBarLayout alertsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (alertsToolbar == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when a later view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_alerts;
      SwipeRefreshLayout swipeRefreshAlerts = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshAlerts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SingleTrackerAllAlertsLayoutBinding((ConstraintLayout) rootView, alertFilterButton,
          alertsRecyclerView, alertsToolbar, container, dateFilterButton, filterLayout,
          swipeRefreshAlerts, toolbar);
    }
    // id is left at the failed lookup: if the swipe refresh layout is absent, id is
    // R.id.swipe_refresh_alerts and the message ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
