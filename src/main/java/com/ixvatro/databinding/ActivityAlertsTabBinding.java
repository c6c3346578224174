/*
 * Holds typed references to the views of the alerts tab layout, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout resource and hand the resulting
 * root to bind. bind can also be called directly on a view inflated elsewhere. It resolves each
 * required child by id and passes them all to the private constructor. Every field is final and
 * set once during construction, so a binding stays tied to the one view tree it was built from.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityAlertsTabBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot; the container field points to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView alertFilterButton;

  @NonNull
  public final RecyclerView alertsRecyclerView;

  @NonNull
  public final AppBarLayout alertsToolbar;

  /**
   * Not a looked-up child: bind fills it with the root view cast to ConstraintLayout, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshAlerts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  private ActivityAlertsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView alertFilterButton, @NonNull RecyclerView alertsRecyclerView,
      @NonNull AppBarLayout alertsToolbar, @NonNull ConstraintLayout container,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton,
      @NonNull BottomNavigationView navView, @NonNull SwipeRefreshLayout swipeRefreshAlerts,
      @NonNull MaterialToolbar toolbar, @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.alertFilterButton = alertFilterButton;
    this.alertsRecyclerView = alertsRecyclerView;
    this.alertsToolbar = alertsToolbar;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.navView = navView;
    this.swipeRefreshAlerts = swipeRefreshAlerts;
    this.toolbar = toolbar;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAlertsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attachToRoot
    // stays false so that only the addView below attaches the view. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alerts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; any other root type fails with ClassCastException at the
   * cast for container.
   */
  @NonNull
  public static ActivityAlertsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, so
    // control falls through to the error code below with id still holding the failed lookup's id.
    missingId: {
      id = R.id.alertFilterButton;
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

      // findChildViewById searches below rootView, so the root itself is taken by cast instead of
      // by lookup.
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

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityAlertsTabBinding((ConstraintLayout) rootView, alertFilterButton,
          alertsRecyclerView, alertsToolbar, container, dateFilterButton, filterLayout,
          globalFilterButton, groupFilterButton, navView, swipeRefreshAlerts, toolbar,
          trackerFilterButton);
    }
    // Only the first missing view in lookup order is reported. For example, if both
    // alerts_recycler_view and nav_view are absent, id still holds R.id.alerts_recycler_view when
    // the block is left, and getResourceName turns it into a full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
