/*
 * Binds the trip_stop_leg_list_item layout's views to typed fields, so callers can reach its
 * address, title, time stamp, dot and section views without looking them up by ID. Either inflate
 * overload builds the view tree and passes its root to bind. bind can also be called directly on a
 * view inflated elsewhere. It looks up all fourteen child views and hands them to the private
 * constructor only when every lookup succeeds. Otherwise it throws before any instance exists, so
 * a returned binding never holds a null field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class TripStopLegListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to the view found under the matching ID during bind, set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView betweenDotLine;

  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final TextView endTimeStamp;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final ImageView endingDot;

  @NonNull
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final TextView stopDuration;

  @NonNull
  public final TextView stopTime;

  @NonNull
  public final ConstraintLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private so that bind is the only way to create an instance, which ensures every argument was
   * null-checked first.
   */
  private TripStopLegListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView betweenDotLine, @NonNull ConstraintLayout detailSection,
      @NonNull TextView endTimeStamp, @NonNull TextView endTitle, @NonNull ImageView endingDot,
      @NonNull ConstraintLayout startStopSection, @NonNull TextView startTimeStamp,
      @NonNull TextView startTitle, @NonNull ImageView startingDot, @NonNull TextView stopDuration,
      @NonNull TextView stopTime, @NonNull ConstraintLayout titleSection,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.address = address;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.stopDuration = stopDuration;
    this.stopTime = stopTime;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received as rootView, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static TripStopLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStopLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only supplies layout params and inflate returns
    // the layout's own root rather than the parent. Attaching is done by hand below when
    // requested.
    View root = inflater.inflate(R.layout.trip_stop_leg_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStopLegListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return. Only a complete set
    // of views reaches the constructor.
    missingId: {
      id = R.id.address;
      // Lookups run in a fixed order and stop at the first missing view. For example, if both
      // address and stop_time are absent, the error names address, because it is checked first.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.between_dot_line;
      ImageView betweenDotLine = ViewBindings.findChildViewById(rootView, id);
      if (betweenDotLine == null) {
        break missingId;
      }

      id = R.id.detail_section;
      ConstraintLayout detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.end_time_stamp;
      TextView endTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (endTimeStamp == null) {
        break missingId;
      }

      id = R.id.end_title;
      TextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.ending_dot;
      ImageView endingDot = ViewBindings.findChildViewById(rootView, id);
      if (endingDot == null) {
        break missingId;
      }

      id = R.id.start_stop_section;
      ConstraintLayout startStopSection = ViewBindings.findChildViewById(rootView, id);
      if (startStopSection == null) {
        break missingId;
      }

      id = R.id.start_time_stamp;
      TextView startTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (startTimeStamp == null) {
        break missingId;
      }

      id = R.id.start_title;
      TextView startTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.starting_dot;
      ImageView startingDot = ViewBindings.findChildViewById(rootView, id);
      if (startingDot == null) {
        break missingId;
      }

      id = R.id.stop_duration;
      TextView stopDuration = ViewBindings.findChildViewById(rootView, id);
      if (stopDuration == null) {
        break missingId;
      }

      id = R.id.stop_time;
      TextView stopTime = ViewBindings.findChildViewById(rootView, id);
      if (stopTime == null) {
        break missingId;
      }

      id = R.id.title_section;
      ConstraintLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new TripStopLegListItemBinding((ConstraintLayout) rootView, address, betweenDotLine,
          detailSection, endTimeStamp, endTitle, endingDot, startStopSection, startTimeStamp,
          startTitle, startingDot, stopDuration, stopTime, titleSection, titleTextview);
    }
    // Reached only after a break. getResourceName turns the numeric ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
