/*
 * Wraps one inflated instance of the route_replay_selected_trip_bottom_sheet layout and exposes
 * its required child views as typed final fields. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind looks up each required child by id under
 * that root and hands the results to the private constructor, the only place the fields are set. A
 * binding therefore exists only when every listed view was found; otherwise bind throws a
 * NullPointerException naming the first id it could not find, and no partly filled binding is
 * returned.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Holds view references only; nothing here sets text, adapters or listeners, so filling in trip
 * details and wiring the list is left to the holder of the binding.
 */
public final class RouteReplaySelectedTripBottomSheetBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so binding a tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accelerationValueTv;

  @NonNull
  public final TextView brakeValueTv;

  @NonNull
  public final TextView distanceMilesTv;

  @NonNull
  public final TextView endAddressTv;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ConstraintLayout routeReplayBottomSheetHeader;

  @NonNull
  public final NestedScrollView routeReplayContentScrollview;

  @NonNull
  public final LinearLayout routeReplayTripHeaderScoresLayout;

  @NonNull
  public final ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout;

  @NonNull
  public final RecyclerView routeReplayTripsRecyclerView;

  /**
   * Refers to the same object as rootView: bind assigns it by casting the root rather than by an
   * id lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout selectedTripBottomSheet;

  @NonNull
  public final TextView speedValueTv;

  @NonNull
  public final TextView startAddressTv;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView thisTripMileage;

  @NonNull
  public final TextView thisTripTimeDuration;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView topSpeedValueTv;

  @NonNull
  public final TextView tripDateTitleTextView;

  @NonNull
  public final TextView tripTimeSubtitleTextView;

  @NonNull
  public final ConstraintLayout tripsSection;

  @NonNull
  public final TextView tripsTitleView;

  /**
   * Stores the views exactly as bind found them; because it is private and called only from bind,
   * every field is non-null once construction succeeds.
   */
  private RouteReplaySelectedTripBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerationValueTv, @NonNull TextView brakeValueTv,
      @NonNull TextView distanceMilesTv, @NonNull TextView endAddressTv, @NonNull ImageView endIcon,
      @NonNull ImageView handle, @NonNull View headerBackground,
      @NonNull ConstraintLayout routeReplayBottomSheetHeader,
      @NonNull NestedScrollView routeReplayContentScrollview,
      @NonNull LinearLayout routeReplayTripHeaderScoresLayout,
      @NonNull ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout,
      @NonNull RecyclerView routeReplayTripsRecyclerView,
      @NonNull LinearLayout selectedTripBottomSheet, @NonNull TextView speedValueTv,
      @NonNull TextView startAddressTv, @NonNull ImageView startIcon,
      @NonNull TextView thisTripMileage, @NonNull TextView thisTripTimeDuration,
      @NonNull ConstraintLayout toolbar, @NonNull TextView topSpeedValueTv,
      @NonNull TextView tripDateTitleTextView, @NonNull TextView tripTimeSubtitleTextView,
      @NonNull ConstraintLayout tripsSection, @NonNull TextView tripsTitleView) {
    this.rootView = rootView;
    this.accelerationValueTv = accelerationValueTv;
    this.brakeValueTv = brakeValueTv;
    this.distanceMilesTv = distanceMilesTv;
    this.endAddressTv = endAddressTv;
    this.endIcon = endIcon;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.routeReplayBottomSheetHeader = routeReplayBottomSheetHeader;
    this.routeReplayContentScrollview = routeReplayContentScrollview;
    this.routeReplayTripHeaderScoresLayout = routeReplayTripHeaderScoresLayout;
    this.routeReplayTripHeaderStartAndFinishAddressLayout = routeReplayTripHeaderStartAndFinishAddressLayout;
    this.routeReplayTripsRecyclerView = routeReplayTripsRecyclerView;
    this.selectedTripBottomSheet = selectedTripBottomSheet;
    this.speedValueTv = speedValueTv;
    this.startAddressTv = startAddressTv;
    this.startIcon = startIcon;
    this.thisTripMileage = thisTripMileage;
    this.thisTripTimeDuration = thisTripTimeDuration;
    this.toolbar = toolbar;
    this.topSpeedValueTv = topSpeedValueTv;
    this.tripDateTitleTextView = tripDateTitleTextView;
    this.tripTimeSubtitleTextView = tripTimeSubtitleTextView;
    this.tripsSection = tripsSection;
    this.tripsTitleView = tripsTitleView;
  }

  /**
   * Returns the root stored at construction, which is the same LinearLayout as
   * selectedTripBottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout params and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the inflater from attaching; attaching, if asked, is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.route_replay_selected_trip_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws only after the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate; the tree must contain every id below, each
   * with a view whose class fits the declared type, or a ClassCastException follows.
   */
  @NonNull
  public static RouteReplaySelectedTripBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and the labeled block is left, it
    // still holds the id of the view that was missing.
    int id;
    // A break skips the constructor call and falls through to the error path; only reaching the
    // return inside this block produces a binding.
    missingId: {
      id = R.id.acceleration_value_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id.
      TextView accelerationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (accelerationValueTv == null) {
        break missingId;
      }

      id = R.id.brake_value_tv;
      TextView brakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (brakeValueTv == null) {
        break missingId;
      }

      id = R.id.distance_miles_tv;
      TextView distanceMilesTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceMilesTv == null) {
        break missingId;
      }

      id = R.id.end_address_tv;
      TextView endAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (endAddressTv == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.route_replay_bottom_sheet_header;
      ConstraintLayout routeReplayBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.route_replay_content_scrollview;
      NestedScrollView routeReplayContentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayContentScrollview == null) {
        break missingId;
      }

      id = R.id.route_replay_trip_header_scores_layout;
      LinearLayout routeReplayTripHeaderScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripHeaderScoresLayout == null) {
        break missingId;
      }

      id = R.id.route_replay_trip_header_start_and_finish_address_layout;
      ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripHeaderStartAndFinishAddressLayout == null) {
        break missingId;
      }

      id = R.id.route_replay_trips_recycler_view;
      RecyclerView routeReplayTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripsRecyclerView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this view, so this step cannot fail on a missing
      // id.
      LinearLayout selectedTripBottomSheet = (LinearLayout) rootView;

      id = R.id.speed_value_tv;
      TextView speedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (speedValueTv == null) {
        break missingId;
      }

      id = R.id.start_address_tv;
      TextView startAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (startAddressTv == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.this_trip_mileage;
      TextView thisTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (thisTripMileage == null) {
        break missingId;
      }

      id = R.id.this_trip_time_duration;
      TextView thisTripTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (thisTripTimeDuration == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_speed_value_tv;
      TextView topSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (topSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.trip_date_title_text_view;
      TextView tripDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.trip_time_subtitle_text_view;
      TextView tripTimeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.trips_section;
      ConstraintLayout tripsSection = ViewBindings.findChildViewById(rootView, id);
      if (tripsSection == null) {
        break missingId;
      }

      id = R.id.trips_title_view;
      TextView tripsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tripsTitleView == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the first missing id is the one reported; if only
      // brake_value_tv were missing, the block breaks at the second lookup and later ids are never
      // checked.
      return new RouteReplaySelectedTripBottomSheetBinding((LinearLayout) rootView,
          accelerationValueTv, brakeValueTv, distanceMilesTv, endAddressTv, endIcon, handle,
          headerBackground, routeReplayBottomSheetHeader, routeReplayContentScrollview,
          routeReplayTripHeaderScoresLayout, routeReplayTripHeaderStartAndFinishAddressLayout,
          routeReplayTripsRecyclerView, selectedTripBottomSheet, speedValueTv, startAddressTv,
          startIcon, thisTripMileage, thisTripTimeDuration, toolbar, topSpeedValueTv,
          tripDateTitleTextView, tripTimeSubtitleTextView, tripsSection, tripsTitleView);
    }
    // Turns the numeric id into its resource name, of the form package:id/brake_value_tv in the
    // example above, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception message names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
