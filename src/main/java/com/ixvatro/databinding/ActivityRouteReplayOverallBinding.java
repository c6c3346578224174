/*
 * Wraps the view tree inflated from the activity_route_replay_overall layout in an object whose
 * final fields point straight at its named child views. The inflate overloads build the tree and
 * pass it to bind. bind looks up each required child by resource id, stops at the first one that
 * is absent and throws, and otherwise hands every found view to the private constructor. The
 * drawer child is not stored as a plain view but wrapped in its own
 * RouteReplayOverviewBottomSheetBinding, so callers reach its contents through that nested object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Implements ViewBinding so that code typed against that interface can still get the tree's top
 * view through getRoot.
 */
public final class ActivityRouteReplayOverallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton alertsButton;

  @NonNull
  public final TextView animationTimeStamp;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton arrowsButton;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapLoadingView;

  @NonNull
  public final CoordinatorLayout overviewCoordinatorContentLayout;

  @NonNull
  public final View overviewShadow;

  @NonNull
  public final FloatingActionButton pauseButton;

  @NonNull
  public final FloatingActionButton playButton;

  /**
   * Holds a nested binding built over the drawer view found by id, not the drawer view itself.
   */
  @NonNull
  public final RouteReplayOverviewBottomSheetBinding routeReplayOverviewDrawer;

  @NonNull
  public final FloatingActionButton settingsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that an instance only exists after bind has found every required child, which keeps
   * each field set once and non-null.
   */
  private ActivityRouteReplayOverallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertsButton, @NonNull TextView animationTimeStamp,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton arrowsButton,
      @NonNull ConstraintLayout container, @NonNull FilterButtonView dateFilterButton,
      @NonNull MapView map, @NonNull ConstraintLayout mapLoadingView,
      @NonNull CoordinatorLayout overviewCoordinatorContentLayout, @NonNull View overviewShadow,
      @NonNull FloatingActionButton pauseButton, @NonNull FloatingActionButton playButton,
      @NonNull RouteReplayOverviewBottomSheetBinding routeReplayOverviewDrawer,
      @NonNull FloatingActionButton settingsButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertsButton = alertsButton;
    this.animationTimeStamp = animationTimeStamp;
    this.appBarLayout = appBarLayout;
    this.arrowsButton = arrowsButton;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.map = map;
    this.mapLoadingView = mapLoadingView;
    this.overviewCoordinatorContentLayout = overviewCoordinatorContentLayout;
    this.overviewShadow = overviewShadow;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.routeReplayOverviewDrawer = routeReplayOverviewDrawer;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters and root stays the
    // inflated layout; if true were passed, LayoutInflater would return the parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_route_replay_overall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteReplayOverallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each required view is looked up in turn, and the first null result breaks out of this block,
    // skipping the constructor and reaching the error code below.
    missingId: {
      // id is reassigned before every lookup so that a failure at any step reports that step's id,
      // not an earlier one.
      id = R.id.alerts_button;
      FloatingActionButton alertsButton = ViewBindings.findChildViewById(rootView, id);
      if (alertsButton == null) {
        break missingId;
      }

      id = R.id.animationTimeStamp;
      TextView animationTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (animationTimeStamp == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arrows_button;
      FloatingActionButton arrowsButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowsButton == null) {
        break missingId;
      }

      // Casts the root instead of searching by id, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_loading_view;
      ConstraintLayout mapLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingView == null) {
        break missingId;
      }

      id = R.id.overview_coordinator_content_layout;
      CoordinatorLayout overviewCoordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewCoordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.overview_shadow;
      View overviewShadow = ViewBindings.findChildViewById(rootView, id);
      if (overviewShadow == null) {
        break missingId;
      }

      id = R.id.pause_button;
      FloatingActionButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      FloatingActionButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.route_replay_overview_drawer;
      View routeReplayOverviewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayOverviewDrawer == null) {
        break missingId;
      }
      // Passes the drawer's own child lookups to the nested binding's bind; anything it throws
      // leaves this method before settings_button is checked.
      RouteReplayOverviewBottomSheetBinding binding_routeReplayOverviewDrawer = RouteReplayOverviewBottomSheetBinding.bind(routeReplayOverviewDrawer);

      id = R.id.settings_button;
      FloatingActionButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the root
      // field, so root and container are the same object.
      return new ActivityRouteReplayOverallBinding((ConstraintLayout) rootView, alertsButton,
          animationTimeStamp, appBarLayout, arrowsButton, container, dateFilterButton, map,
          mapLoadingView, overviewCoordinatorContentLayout, overviewShadow, pauseButton, playButton,
          binding_routeReplayOverviewDrawer, settingsButton, toolbar);
    }
    // Turns the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a handler that catches only other exception types will
    // not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
