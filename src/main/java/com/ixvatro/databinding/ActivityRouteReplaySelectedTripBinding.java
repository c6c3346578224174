/*
 * Wraps the view tree inflated from the activity_route_replay_selected_trip layout in an object
 * with final fields for its named child views. The inflate overloads build the tree and call bind,
 * which finds each required child by id in a fixed order. bind throws on the first child it cannot
 * find, and otherwise builds the binding through the private constructor. The drawer child is
 * wrapped in a nested RouteReplaySelectedTripBottomSheetBinding rather than kept as a bare view.
 * Unlike the overall replay binding, it has no date filter button.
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

/**
 * Implements ViewBinding, so getRoot returns the top ConstraintLayout to callers that only see the
 * interface.
 */
public final class ActivityRouteReplaySelectedTripBinding implements ViewBinding {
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
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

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
   * Nested binding over the drawer view, giving typed access to the drawer's own children.
   */
  @NonNull
  public final RouteReplaySelectedTripBottomSheetBinding routeReplaySelectedTripDrawer;

  @NonNull
  public final FloatingActionButton settingsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityRouteReplaySelectedTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton alertsButton, @NonNull TextView animationTimeStamp,
      @NonNull AppBarLayout appBarLayout, @NonNull FloatingActionButton arrowsButton,
      @NonNull ConstraintLayout container, @NonNull MapView map,
      @NonNull ConstraintLayout mapLoadingView,
      @NonNull CoordinatorLayout overviewCoordinatorContentLayout, @NonNull View overviewShadow,
      @NonNull FloatingActionButton pauseButton, @NonNull FloatingActionButton playButton,
      @NonNull RouteReplaySelectedTripBottomSheetBinding routeReplaySelectedTripDrawer,
      @NonNull FloatingActionButton settingsButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.alertsButton = alertsButton;
    this.animationTimeStamp = animationTimeStamp;
    this.appBarLayout = appBarLayout;
    this.arrowsButton = arrowsButton;
    this.container = container;
    this.map = map;
    this.mapLoadingView = mapLoadingView;
    this.overviewCoordinatorContentLayout = overviewCoordinatorContentLayout;
    this.overviewShadow = overviewShadow;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.routeReplaySelectedTripDrawer = routeReplaySelectedTripDrawer;
    this.settingsButton = settingsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteReplaySelectedTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned tree is detached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteReplaySelectedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, using the parent only for layout parameters; attaching is left
    // to the addView call below, so root remains the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.activity_route_replay_selected_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteReplaySelectedTripBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available for the error message
    // after a break.
    int id;
    // Any null lookup breaks out of this block, so the constructor call is reached only when every
    // required view was found.
    missingId: {
      // Set before each lookup; whichever lookup fails first leaves its own id here.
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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, not the
      // missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.route_replay_selected_trip_drawer;
      View routeReplaySelectedTripDrawer = ViewBindings.findChildViewById(rootView, id);
      if (routeReplaySelectedTripDrawer == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the drawer view; any exception it throws
      // propagates before settings_button and toolbar are checked.
      RouteReplaySelectedTripBottomSheetBinding binding_routeReplaySelectedTripDrawer = RouteReplaySelectedTripBottomSheetBinding.bind(routeReplaySelectedTripDrawer);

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

      // rootView is cast again for the root field, so getRoot and container return the same
      // object.
      return new ActivityRouteReplaySelectedTripBinding((ConstraintLayout) rootView, alertsButton,
          animationTimeStamp, appBarLayout, arrowsButton, container, map, mapLoadingView,
          overviewCoordinatorContentLayout, overviewShadow, pauseButton, playButton,
          binding_routeReplaySelectedTripDrawer, settingsButton, toolbar);
    }
    // Converts the failing numeric id into its resource name so that the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing child as a NullPointerException that carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
