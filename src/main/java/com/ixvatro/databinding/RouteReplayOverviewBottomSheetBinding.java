/*
 * Binds the route replay overview bottom sheet, whose LinearLayout root holds a drag handle and
 * header, date range and mileage labels, and a score card of overall counts with background
 * images. It also holds a trips section with a recycler view and an empty-state message. Both
 * inflate overloads end in bind, which looks up twenty-three children by id, throws on the first
 * one absent, and only then calls the private constructor. The root is stored twice, as rootView
 * and as hostDrawerBottomSheet, so getRoot and that field return the same object.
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

public final class RouteReplayOverviewBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object held in hostDrawerBottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accelerationLabel;

  @NonNull
  public final TextView allTripMileage;

  @NonNull
  public final TextView allTripMileageTimeDuration;

  @NonNull
  public final TextView brakeLabel;

  @NonNull
  public final TextView dateRangeSubtitle;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout handleLayout;

  /**
   * Not looked up by id: bind fills it with the root view cast to LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout hostDrawerBottomSheet;

  @NonNull
  public final ImageView overallAccelerationCountBackground;

  @NonNull
  public final TextView overallAccelerationValueTv;

  @NonNull
  public final TextView overallBrakeValueTv;

  @NonNull
  public final ImageView overallHarshBrakeBackground;

  @NonNull
  public final TextView overallScoreValueTv;

  @NonNull
  public final ImageView overallSpeedAlertCountBackground;

  @NonNull
  public final TextView overallSpeedValueTv;

  @NonNull
  public final TextView overallTopSpeedValueTv;

  @NonNull
  public final ConstraintLayout routeReplayBottomSheetHeader;

  @NonNull
  public final NestedScrollView routeReplayContentScrollview;

  @NonNull
  public final LinearLayout routeReplayScoreCardHeader;

  /**
   * Only a reference is held here, and nothing in this binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView routeReplayTripsRecyclerView;

  @NonNull
  public final TextView speedAlertLabel;

  @NonNull
  public final TextView tripsEmptyMessageTv;

  @NonNull
  public final ConstraintLayout tripsSection;

  @NonNull
  public final TextView tripsTitleView;

  /**
   * Private, with twenty-five view arguments in the same order as the fields. bind is its only
   * caller, so the argument order there must match whenever the layout changes.
   */
  private RouteReplayOverviewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accelerationLabel, @NonNull TextView allTripMileage,
      @NonNull TextView allTripMileageTimeDuration, @NonNull TextView brakeLabel,
      @NonNull TextView dateRangeSubtitle, @NonNull ImageView handle,
      @NonNull ConstraintLayout handleLayout, @NonNull LinearLayout hostDrawerBottomSheet,
      @NonNull ImageView overallAccelerationCountBackground,
      @NonNull TextView overallAccelerationValueTv, @NonNull TextView overallBrakeValueTv,
      @NonNull ImageView overallHarshBrakeBackground, @NonNull TextView overallScoreValueTv,
      @NonNull ImageView overallSpeedAlertCountBackground, @NonNull TextView overallSpeedValueTv,
      @NonNull TextView overallTopSpeedValueTv,
      @NonNull ConstraintLayout routeReplayBottomSheetHeader,
      @NonNull NestedScrollView routeReplayContentScrollview,
      @NonNull LinearLayout routeReplayScoreCardHeader,
      @NonNull RecyclerView routeReplayTripsRecyclerView, @NonNull TextView speedAlertLabel,
      @NonNull TextView tripsEmptyMessageTv, @NonNull ConstraintLayout tripsSection,
      @NonNull TextView tripsTitleView) {
    this.rootView = rootView;
    this.accelerationLabel = accelerationLabel;
    this.allTripMileage = allTripMileage;
    this.allTripMileageTimeDuration = allTripMileageTimeDuration;
    this.brakeLabel = brakeLabel;
    this.dateRangeSubtitle = dateRangeSubtitle;
    this.handle = handle;
    this.handleLayout = handleLayout;
    this.hostDrawerBottomSheet = hostDrawerBottomSheet;
    this.overallAccelerationCountBackground = overallAccelerationCountBackground;
    this.overallAccelerationValueTv = overallAccelerationValueTv;
    this.overallBrakeValueTv = overallBrakeValueTv;
    this.overallHarshBrakeBackground = overallHarshBrakeBackground;
    this.overallScoreValueTv = overallScoreValueTv;
    this.overallSpeedAlertCountBackground = overallSpeedAlertCountBackground;
    this.overallSpeedValueTv = overallSpeedValueTv;
    this.overallTopSpeedValueTv = overallTopSpeedValueTv;
    this.routeReplayBottomSheetHeader = routeReplayBottomSheetHeader;
    this.routeReplayContentScrollview = routeReplayContentScrollview;
    this.routeReplayScoreCardHeader = routeReplayScoreCardHeader;
    this.routeReplayTripsRecyclerView = routeReplayTripsRecyclerView;
    this.speedAlertLabel = speedAlertLabel;
    this.tripsEmptyMessageTv = tripsEmptyMessageTv;
    this.tripsSection = tripsSection;
    this.tripsTitleView = tripsTitleView;
  }

  /**
   * Returns the LinearLayout passed to the constructor, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteReplayOverviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are not turned into layout
    // parameters. Use the three-argument overload with a parent when the sheet goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayOverviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout itself. Attaching
    // is done by addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.route_replay_overview_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayOverviewBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives failures a single exit: every lookup that returns null breaks out to
    // the throw below, and only the final return leaves normally.
    missingId: {
      // id is written before each lookup so that after a break it names the missing view. For
      // example, if the first six children resolve but handle_layout is absent, the seventh lookup
      // breaks and the exception names handle_layout.
      id = R.id.acceleration_label;
      TextView accelerationLabel = ViewBindings.findChildViewById(rootView, id);
      if (accelerationLabel == null) {
        break missingId;
      }

      id = R.id.all_trip_mileage;
      TextView allTripMileage = ViewBindings.findChildViewById(rootView, id);
      if (allTripMileage == null) {
        break missingId;
      }

      id = R.id.all_trip_mileage_time_duration;
      TextView allTripMileageTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (allTripMileageTimeDuration == null) {
        break missingId;
      }

      id = R.id.brake_label;
      TextView brakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (brakeLabel == null) {
        break missingId;
      }

      id = R.id.date_range_subtitle;
      TextView dateRangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeSubtitle == null) {
        break missingId;
      }

      id = R.id.handle;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type on assignment. So an id that belongs to a different widget class throws
      // ClassCastException here instead of returning null.
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      ConstraintLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a LinearLayout fails
      // with ClassCastException after the first seven children resolve but before the rest are
      // checked.
      LinearLayout hostDrawerBottomSheet = (LinearLayout) rootView;

      id = R.id.overall_acceleration_count_background;
      ImageView overallAccelerationCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallAccelerationCountBackground == null) {
        break missingId;
      }

      id = R.id.overall_acceleration_value_tv;
      TextView overallAccelerationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallAccelerationValueTv == null) {
        break missingId;
      }

      id = R.id.overall_brake_value_tv;
      TextView overallBrakeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallBrakeValueTv == null) {
        break missingId;
      }

      id = R.id.overall_harsh_brake_background;
      ImageView overallHarshBrakeBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallHarshBrakeBackground == null) {
        break missingId;
      }

      id = R.id.overall_score_value_tv;
      TextView overallScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallScoreValueTv == null) {
        break missingId;
      }

      id = R.id.overall_speed_alert_count_background;
      ImageView overallSpeedAlertCountBackground = ViewBindings.findChildViewById(rootView, id);
      if (overallSpeedAlertCountBackground == null) {
        break missingId;
      }

      id = R.id.overall_speed_value_tv;
      TextView overallSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.overall_top_speed_value_tv;
      TextView overallTopSpeedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (overallTopSpeedValueTv == null) {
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

      id = R.id.route_replay_score_card_header;
      LinearLayout routeReplayScoreCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayScoreCardHeader == null) {
        break missingId;
      }

      id = R.id.route_replay_trips_recycler_view;
      RecyclerView routeReplayTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.speed_alert_label;
      TextView speedAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedAlertLabel == null) {
        break missingId;
      }

      // Required like every other child: bind has no optional views, so removing any of these ids
      // from the layout makes every bind call throw.
      id = R.id.trips_empty_message_tv;
      TextView tripsEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (tripsEmptyMessageTv == null) {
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

      // The root is cast again here, and hostDrawerBottomSheet and the first argument are the same
      // object.
      return new RouteReplayOverviewBottomSheetBinding((LinearLayout) rootView, accelerationLabel,
          allTripMileage, allTripMileageTimeDuration, brakeLabel, dateRangeSubtitle, handle,
          handleLayout, hostDrawerBottomSheet, overallAccelerationCountBackground,
          overallAccelerationValueTv, overallBrakeValueTv, overallHarshBrakeBackground,
          overallScoreValueTv, overallSpeedAlertCountBackground, overallSpeedValueTv,
          overallTopSpeedValueTv, routeReplayBottomSheetHeader, routeReplayContentScrollview,
          routeReplayScoreCardHeader, routeReplayTripsRecyclerView, speedAlertLabel,
          tripsEmptyMessageTv, tripsSection, tripsTitleView);
    }
    // Reached only after a break. getResourceName gives the id's full resource name, so the
    // message points to the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the name appended. For example, the
    // message ends in id/trips_title_view if only the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
