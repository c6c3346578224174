/*
 * Binds the views of the activity_map_tab layout to typed fields, so callers can reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up each of the twenty-seven child views in a fixed order and builds the binding only
 * when every one is found. The first absent id stops the search and is reported in a
 * NullPointerException. The root view is held privately and reached only through getRoot.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * filled with a found view, so a binding either holds all of its views or is never built at all.
 */
public final class ActivityMapTabBinding implements ViewBinding {
  /**
   * The view the layout was inflated into. It is typed as ConstraintLayout because bind casts the
   * root to that class before it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  /**
   * Each of the four floating menu entries (map tools, my location, reset map, search) is bound as
   * three views: a background frame, a button frame and an icon. bind looks them up in that order
   * for each entry.
   */
  @NonNull
  public final FrameLayout floatingMenuMapToolsBackground;

  @NonNull
  public final FrameLayout floatingMenuMapToolsButton;

  @NonNull
  public final ImageView floatingMenuMapToolsIcon;

  @NonNull
  public final FrameLayout floatingMenuMyLocationBackground;

  @NonNull
  public final FrameLayout floatingMenuMyLocationButton;

  @NonNull
  public final ImageView floatingMenuMyLocationIcon;

  @NonNull
  public final FrameLayout floatingMenuResetMapBackground;

  @NonNull
  public final FrameLayout floatingMenuResetMapButton;

  @NonNull
  public final ImageView floatingMenuResetMapIcon;

  @NonNull
  public final FrameLayout floatingMenuSearchBackground;

  @NonNull
  public final FrameLayout floatingMenuSearchButton;

  @NonNull
  public final ImageView floatingMenuSearchIcon;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * Three fields hold the app's FilterButtonView type (group, status and type). Their ids are
   * written in camel case, unlike the snake case ids of the other views, so the R.id names differ
   * in style from the field names' sources.
   */
  @NonNull
  public final FilterButtonView groupFilterButton;

  /**
   * bind only checks that a view with the map id exists and is a FragmentContainerView. It does
   * not look at which fragment the container holds.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TabLayout routeReplayDateRangeTabLayout;

  @NonNull
  public final FilterButtonView statusFilterButton;

  /**
   * The tracker fetching indicator is bound as four views: an outer frame, an inner button frame,
   * a ProgressBar and a TextView for the message.
   */
  @NonNull
  public final FrameLayout trackerFetchingLoadingIndicator;

  @NonNull
  public final FrameLayout trackerFetchingLoadingIndicatorButton;

  @NonNull
  public final ProgressBar trackerFetchingLoadingIndicatorIcon;

  @NonNull
  public final TextView trackerFetchingLoadingIndicatorMessage;

  @NonNull
  public final ExtendedFloatingActionButton trackersButton;

  @NonNull
  public final ProgressBar trackersButtonLoadingIndicator;

  @NonNull
  public final FilterButtonView typeFilterButton;

  /**
   * The constructor only stores references. All checking is done in bind before this runs, and
   * bind is the only caller, so no argument is ever null here.
   */
  private ActivityMapTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGroup,
      @NonNull CoordinatorLayout coordinatorContentLayout,
      @NonNull FrameLayout floatingMenuMapToolsBackground,
      @NonNull FrameLayout floatingMenuMapToolsButton, @NonNull ImageView floatingMenuMapToolsIcon,
      @NonNull FrameLayout floatingMenuMyLocationBackground,
      @NonNull FrameLayout floatingMenuMyLocationButton, @NonNull ImageView floatingMenuMyLocationIcon,
      @NonNull FrameLayout floatingMenuResetMapBackground,
      @NonNull FrameLayout floatingMenuResetMapButton, @NonNull ImageView floatingMenuResetMapIcon,
      @NonNull FrameLayout floatingMenuSearchBackground,
      @NonNull FrameLayout floatingMenuSearchButton, @NonNull ImageView floatingMenuSearchIcon,
      @NonNull FloatingActionButton globalFilterButton, @NonNull FilterButtonView groupFilterButton,
      @NonNull FragmentContainerView map, @NonNull BottomNavigationView navView,
      @NonNull TabLayout routeReplayDateRangeTabLayout,
      @NonNull FilterButtonView statusFilterButton,
      @NonNull FrameLayout trackerFetchingLoadingIndicator,
      @NonNull FrameLayout trackerFetchingLoadingIndicatorButton,
      @NonNull ProgressBar trackerFetchingLoadingIndicatorIcon,
      @NonNull TextView trackerFetchingLoadingIndicatorMessage,
      @NonNull ExtendedFloatingActionButton trackersButton,
      @NonNull ProgressBar trackersButtonLoadingIndicator,
      @NonNull FilterButtonView typeFilterButton) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.floatingMenuMapToolsBackground = floatingMenuMapToolsBackground;
    this.floatingMenuMapToolsButton = floatingMenuMapToolsButton;
    this.floatingMenuMapToolsIcon = floatingMenuMapToolsIcon;
    this.floatingMenuMyLocationBackground = floatingMenuMyLocationBackground;
    this.floatingMenuMyLocationButton = floatingMenuMyLocationButton;
    this.floatingMenuMyLocationIcon = floatingMenuMyLocationIcon;
    this.floatingMenuResetMapBackground = floatingMenuResetMapBackground;
    this.floatingMenuResetMapButton = floatingMenuResetMapButton;
    this.floatingMenuResetMapIcon = floatingMenuResetMapIcon;
    this.floatingMenuSearchBackground = floatingMenuSearchBackground;
    this.floatingMenuSearchButton = floatingMenuSearchButton;
    this.floatingMenuSearchIcon = floatingMenuSearchIcon;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.map = map;
    this.navView = navView;
    this.routeReplayDateRangeTabLayout = routeReplayDateRangeTabLayout;
    this.statusFilterButton = statusFilterButton;
    this.trackerFetchingLoadingIndicator = trackerFetchingLoadingIndicator;
    this.trackerFetchingLoadingIndicatorButton = trackerFetchingLoadingIndicatorButton;
    this.trackerFetchingLoadingIndicatorIcon = trackerFetchingLoadingIndicatorIcon;
    this.trackerFetchingLoadingIndicatorMessage = trackerFetchingLoadingIndicatorMessage;
    this.trackersButton = trackersButton;
    this.trackersButtonLoadingIndicator = trackersButtonLoadingIndicator;
    this.typeFilterButton = typeFilterButton;
  }

  /**
   * Returns the root object that was given to bind. It is the same object for the whole life of
   * this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to create layout parameters for the
   * root, and nothing is attached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityMapTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. Attaching is
    // done separately below, which keeps the returned view as the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_map_tab, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere from this layout. rootView must be a ConstraintLayout,
   * because the cast in the final constructor call throws ClassCastException for any other type.
   */
  @NonNull
  public static ActivityMapTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The only
    // way out of the block without throwing is the return at its end.
    missingId: {
      id = R.id.content_group;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // generic result is cast to the type of the variable it is assigned to, so a view of another
      // class with this id fails with ClassCastException rather than returning null.
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        // Breaking here skips every later lookup. Only the first missing view in this order is
        // ever reported, even when several views are absent.
        break missingId;
      }

      id = R.id.coordinator_content_layout;
      CoordinatorLayout coordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_tools_background;
      FrameLayout floatingMenuMapToolsBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapToolsBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_tools_button;
      FrameLayout floatingMenuMapToolsButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapToolsButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_map_tools_icon;
      ImageView floatingMenuMapToolsIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMapToolsIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_background;
      FrameLayout floatingMenuMyLocationBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_button;
      FrameLayout floatingMenuMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_icon;
      ImageView floatingMenuMyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_background;
      FrameLayout floatingMenuResetMapBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_button;
      FrameLayout floatingMenuResetMapButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_icon;
      ImageView floatingMenuResetMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_background;
      FrameLayout floatingMenuSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_button;
      FrameLayout floatingMenuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_icon;
      ImageView floatingMenuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchIcon == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      // The id here is groupFilterButton in camel case. Renaming it in the layout changes the R.id
      // constant this line refers to.
      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.route_replay_date_range_tab_layout;
      TabLayout routeReplayDateRangeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayDateRangeTabLayout == null) {
        break missingId;
      }

      id = R.id.statusFilterButton;
      FilterButtonView statusFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterButton == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator;
      FrameLayout trackerFetchingLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_button;
      FrameLayout trackerFetchingLoadingIndicatorButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorButton == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_icon;
      ProgressBar trackerFetchingLoadingIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.tracker_fetching_loading_indicator_message;
      TextView trackerFetchingLoadingIndicatorMessage = ViewBindings.findChildViewById(rootView, id);
      if (trackerFetchingLoadingIndicatorMessage == null) {
        break missingId;
      }

      id = R.id.trackers_button;
      ExtendedFloatingActionButton trackersButton = ViewBindings.findChildViewById(rootView, id);
      if (trackersButton == null) {
        break missingId;
      }

      id = R.id.trackers_button_loading_indicator;
      ProgressBar trackersButtonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (trackersButtonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.typeFilterButton;
      FilterButtonView typeFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterButton == null) {
        break missingId;
      }

      // The root is cast only after all twenty-seven lookups have succeeded. So if the root has
      // the wrong type and some children are also missing, the missing id is reported first, and
      // the ClassCastException appears only once every child is found.
      return new ActivityMapTabBinding((ConstraintLayout) rootView, contentGroup,
          coordinatorContentLayout, floatingMenuMapToolsBackground, floatingMenuMapToolsButton,
          floatingMenuMapToolsIcon, floatingMenuMyLocationBackground, floatingMenuMyLocationButton,
          floatingMenuMyLocationIcon, floatingMenuResetMapBackground, floatingMenuResetMapButton,
          floatingMenuResetMapIcon, floatingMenuSearchBackground, floatingMenuSearchButton,
          floatingMenuSearchIcon, globalFilterButton, groupFilterButton, map, navView,
          routeReplayDateRangeTabLayout, statusFilterButton, trackerFetchingLoadingIndicator,
          trackerFetchingLoadingIndicatorButton, trackerFetchingLoadingIndicatorIcon,
          trackerFetchingLoadingIndicatorMessage, trackersButton, trackersButtonLoadingIndicator,
          typeFilterButton);
    }
    // The id still holds the last failed lookup, so the message names the resource that is absent,
    // for example "com.ixvatro:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view is reported with this exception type, even though no null
    // reference was dereferenced. Code that catches a narrower type will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
