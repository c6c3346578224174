/*
 * Binds a trip idling leg list row layout, exposing its root ConstraintLayout and 19 child views.
 * These include section and group ConstraintLayouts together with the ImageViews and TextViews
 * that are looked up alongside them. inflate builds the row from its layout resource and always
 * ends in bind. bind can also take a recycled row view directly. bind resolves the ids in
 * declaration order, stops at the first missing one and throws with its resource name. Otherwise
 * it returns a binding whose 19 fields and root are all non-null.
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

public final class TripIdlingLegListItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. Adapters hand this view, not the binding, to the list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView betweenDotLine;

  /**
   * One of five ConstraintLayout fields. bind requires each of these views to be a
   * ConstraintLayout, so changing one in the layout to another container type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final TextView endTimeStamp;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final ImageView endingDot;

  /**
   * Holds the idle alert icon and labels in one field, so the group can be handled as a whole
   * while its children stay individually addressable.
   */
  @NonNull
  public final ConstraintLayout idleAlertGroup;

  @NonNull
  public final ImageView idleAlertIcon;

  @NonNull
  public final TextView idleAlertLabel;

  @NonNull
  public final TextView idleAlertLabelValue;

  @NonNull
  public final TextView idleTime;

  /**
   * Group counterpart to idleTime and idleTimeValue. Like every field, it is required, so the
   * layout must keep all three ids.
   */
  @NonNull
  public final ConstraintLayout idleTimeGroup;

  @NonNull
  public final TextView idleTimeValue;

  @NonNull
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final ConstraintLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Arguments are stored in the order given and are not checked again. bind's call must list the
   * views in exactly this order, because several adjacent parameters share a type.
   */
  private TripIdlingLegListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView betweenDotLine,
      @NonNull ConstraintLayout detailSection, @NonNull TextView endTimeStamp,
      @NonNull TextView endTitle, @NonNull ImageView endingDot,
      @NonNull ConstraintLayout idleAlertGroup, @NonNull ImageView idleAlertIcon,
      @NonNull TextView idleAlertLabel, @NonNull TextView idleAlertLabelValue,
      @NonNull TextView idleTime, @NonNull ConstraintLayout idleTimeGroup,
      @NonNull TextView idleTimeValue, @NonNull ConstraintLayout startStopSection,
      @NonNull TextView startTimeStamp, @NonNull TextView startTitle,
      @NonNull ImageView startingDot, @NonNull ConstraintLayout titleSection,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.address = address;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.idleAlertGroup = idleAlertGroup;
    this.idleAlertIcon = idleAlertIcon;
    this.idleAlertLabel = idleAlertLabel;
    this.idleAlertLabelValue = idleAlertLabelValue;
    this.idleTime = idleTime;
    this.idleTimeGroup = idleTimeGroup;
    this.idleTimeValue = idleTimeValue;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripIdlingLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripIdlingLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. That keeps the return value
    // the row root that bind casts, and attaching happens only in the next step.
    View root = inflater.inflate(R.layout.trip_idling_leg_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripIdlingLegListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // Each step saves its id in id before the lookup. For example, if the first 18 views are found
    // and title_textview is missing, id ends as R.id.title_textview, and only that name reaches
    // the message.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView at any depth, but not rootView itself.
      // Nested views inside the groups can therefore be bound directly.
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

      id = R.id.idle_alert_group;
      // The ConstraintLayout local adds a type check to the generic result. A view with this id
      // that is not a ConstraintLayout throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout idleAlertGroup = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertGroup == null) {
        break missingId;
      }

      id = R.id.idle_alert_icon;
      ImageView idleAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertIcon == null) {
        break missingId;
      }

      id = R.id.idle_alert_label;
      TextView idleAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertLabel == null) {
        break missingId;
      }

      id = R.id.idle_alert_label_value;
      TextView idleAlertLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (idleAlertLabelValue == null) {
        break missingId;
      }

      id = R.id.idle_time;
      TextView idleTime = ViewBindings.findChildViewById(rootView, id);
      if (idleTime == null) {
        break missingId;
      }

      id = R.id.idle_time_group;
      ConstraintLayout idleTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeGroup == null) {
        break missingId;
      }

      id = R.id.idle_time_value;
      TextView idleTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeValue == null) {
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

      // Runs only when every lookup has returned a view. The cast then requires the row root to be
      // a ConstraintLayout.
      return new TripIdlingLegListItemBinding((ConstraintLayout) rootView, address, betweenDotLine,
          detailSection, endTimeStamp, endTitle, endingDot, idleAlertGroup, idleAlertIcon,
          idleAlertLabel, idleAlertLabelValue, idleTime, idleTimeGroup, idleTimeValue,
          startStopSection, startTimeStamp, startTitle, startingDot, titleSection, titleTextview);
    }
    // getResourceName maps the failing int id to its full entry name, so the NullPointerException
    // message names the id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
