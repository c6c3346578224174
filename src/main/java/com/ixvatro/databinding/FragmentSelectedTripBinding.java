/*
 * Wraps the fragment_selected_trip layout, whose root is a LinearLayout, so callers get
 * twenty-four child views plus the root as typed final fields. inflate inflates the layout and
 * hands the root to bind, which can also wrap a view inflated elsewhere. bind resolves the
 * children by id in a fixed order and constructs the binding only if every lookup succeeds. The
 * root fills two fields, rootView and routeReplayBottomSheet, because it is taken directly rather
 * than searched for. Any absent child makes bind throw a NullPointerException naming the first
 * missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class FragmentSelectedTripBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object held in routeReplayBottomSheet.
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

  /**
   * Declared as a plain View, so callers reach only View methods on it without casting.
   */
  @NonNull
  public final View headerBackground;

  /**
   * Same reference as rootView: bind fills it by casting the root, not through a child lookup.
   */
  @NonNull
  public final LinearLayout routeReplayBottomSheet;

  @NonNull
  public final ImageButton routeReplayBottomSheetCloseButton;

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

  @NonNull
  public final TextView scoreValueTv;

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
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentSelectedTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerationValueTv, @NonNull TextView brakeValueTv,
      @NonNull TextView distanceMilesTv, @NonNull TextView endAddressTv, @NonNull ImageView endIcon,
      @NonNull ImageView handle, @NonNull View headerBackground,
      @NonNull LinearLayout routeReplayBottomSheet,
      @NonNull ImageButton routeReplayBottomSheetCloseButton,
      @NonNull ConstraintLayout routeReplayBottomSheetHeader,
      @NonNull NestedScrollView routeReplayContentScrollview,
      @NonNull LinearLayout routeReplayTripHeaderScoresLayout,
      @NonNull ConstraintLayout routeReplayTripHeaderStartAndFinishAddressLayout,
      @NonNull RecyclerView routeReplayTripsRecyclerView, @NonNull TextView scoreValueTv,
      @NonNull TextView speedValueTv, @NonNull TextView startAddressTv, @NonNull ImageView startIcon,
      @NonNull TextView thisTripMileage, @NonNull TextView thisTripTimeDuration,
      @NonNull TextView topSpeedValueTv, @NonNull TextView tripDateTitleTextView,
      @NonNull TextView tripTimeSubtitleTextView, @NonNull ConstraintLayout tripsSection,
      @NonNull TextView tripsTitleView) {
    this.rootView = rootView;
    this.accelerationValueTv = accelerationValueTv;
    this.brakeValueTv = brakeValueTv;
    this.distanceMilesTv = distanceMilesTv;
    this.endAddressTv = endAddressTv;
    this.endIcon = endIcon;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.routeReplayBottomSheet = routeReplayBottomSheet;
    this.routeReplayBottomSheetCloseButton = routeReplayBottomSheetCloseButton;
    this.routeReplayBottomSheetHeader = routeReplayBottomSheetHeader;
    this.routeReplayContentScrollview = routeReplayContentScrollview;
    this.routeReplayTripHeaderScoresLayout = routeReplayTripHeaderScoresLayout;
    this.routeReplayTripHeaderStartAndFinishAddressLayout = routeReplayTripHeaderStartAndFinishAddressLayout;
    this.routeReplayTripsRecyclerView = routeReplayTripsRecyclerView;
    this.scoreValueTv = scoreValueTv;
    this.speedValueTv = speedValueTv;
    this.startAddressTv = startAddressTv;
    this.startIcon = startIcon;
    this.thisTripMileage = thisTripMileage;
    this.thisTripTimeDuration = thisTripTimeDuration;
    this.topSpeedValueTv = topSpeedValueTv;
    this.tripDateTitleTextView = tripDateTitleTextView;
    this.tripTimeSubtitleTextView = tripTimeSubtitleTextView;
    this.tripsSection = tripsSection;
    this.tripsTitleView = tripsTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below; passing parent here only supplies
    // layout params, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_selected_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedTripBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves id holding the id just tried, and the break skips every later
    // lookup. For example, if handle and trips_title_view are both missing, the sixth lookup fails
    // with id equal to R.id.handle. The message then reports handle alone, and trips_title_view is
    // reported by a later bind only once handle exists.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, so the root's
      // own id cannot be resolved this way.
      id = R.id.acceleration_value_tv;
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

      // The root is the bottom sheet itself, so it is taken by cast instead of a lookup and needs
      // no null check. A root that is not a LinearLayout throws ClassCastException here, and only
      // after the seven lookups above have all succeeded.
      LinearLayout routeReplayBottomSheet = (LinearLayout) rootView;

      id = R.id.route_replay_bottom_sheet_close_button;
      ImageButton routeReplayBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayBottomSheetCloseButton == null) {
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

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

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

      // The root is cast again for the rootView field; both casts give the same reference, so
      // getRoot and routeReplayBottomSheet point at one view.
      return new FragmentSelectedTripBinding((LinearLayout) rootView, accelerationValueTv,
          brakeValueTv, distanceMilesTv, endAddressTv, endIcon, handle, headerBackground,
          routeReplayBottomSheet, routeReplayBottomSheetCloseButton, routeReplayBottomSheetHeader,
          routeReplayContentScrollview, routeReplayTripHeaderScoresLayout,
          routeReplayTripHeaderStartAndFinishAddressLayout, routeReplayTripsRecyclerView,
          scoreValueTv, speedValueTv, startAddressTv, startIcon, thisTripMileage,
          thisTripTimeDuration, topSpeedValueTv, tripDateTitleTextView, tripTimeSubtitleTextView,
          tripsSection, tripsTitleView);
    }
    // getResourceName converts the integer left in id into its package:type/entry name, so the
    // message shows, for example, a name ending in id/handle instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
