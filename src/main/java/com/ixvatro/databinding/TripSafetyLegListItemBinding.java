/*
 * Gives typed access to the views of the trip_safety_leg_list_item layout: a root ConstraintLayout
 * and 21 required children. These are start and end rows with dots and a connecting line, a title
 * area and four detail title/value pairs. inflate builds the tree and forwards its root to bind,
 * or a caller can pass its own root to bind. bind resolves every child by id before constructing
 * anything, so a half-filled binding is never returned. The layout has the same shape as the miles
 * leg item, less its fifth detail pair.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Only bind can create an instance, because the constructor is private.
 */
public final class TripSafetyLegListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betweenDotLine;

  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endTimeStamp;

  @NonNull
  public final TextView endTitle;

  @NonNull
  public final ImageView endingDot;

  /**
   * Four title/value pairs, all TextViews. The fields, constructor parameters and lookups list
   * them by name (first, fourth, second, third), not in numeric order.
   */
  @NonNull
  public final TextView firstDetailTitle;

  @NonNull
  public final TextView firstDetailTitleValue;

  @NonNull
  public final TextView fourthDetailTitle;

  @NonNull
  public final TextView fourthDetailTitleValue;

  @NonNull
  public final TextView secondDetailTitle;

  @NonNull
  public final TextView secondDetailTitleValue;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final ConstraintLayout startStopSection;

  @NonNull
  public final TextView startTimeStamp;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final ImageView startingDot;

  @NonNull
  public final TextView thirdDetailTitle;

  @NonNull
  public final TextView thirdDetailTitleValue;

  @NonNull
  public final FrameLayout titleSection;

  @NonNull
  public final TextView titleTextview;

  /**
   * Parameter order is alphabetical by field name, and the call in bind must follow it exactly;
   * many adjacent parameters are TextView, so a transposition compiles silently.
   */
  private TripSafetyLegListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView betweenDotLine, @NonNull ConstraintLayout detailSection,
      @NonNull TextView endAddress, @NonNull TextView endTimeStamp, @NonNull TextView endTitle,
      @NonNull ImageView endingDot, @NonNull TextView firstDetailTitle,
      @NonNull TextView firstDetailTitleValue, @NonNull TextView fourthDetailTitle,
      @NonNull TextView fourthDetailTitleValue, @NonNull TextView secondDetailTitle,
      @NonNull TextView secondDetailTitleValue, @NonNull TextView startAddress,
      @NonNull ConstraintLayout startStopSection, @NonNull TextView startTimeStamp,
      @NonNull TextView startTitle, @NonNull ImageView startingDot,
      @NonNull TextView thirdDetailTitle, @NonNull TextView thirdDetailTitleValue,
      @NonNull FrameLayout titleSection, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.betweenDotLine = betweenDotLine;
    this.detailSection = detailSection;
    this.endAddress = endAddress;
    this.endTimeStamp = endTimeStamp;
    this.endTitle = endTitle;
    this.endingDot = endingDot;
    this.firstDetailTitle = firstDetailTitle;
    this.firstDetailTitleValue = firstDetailTitleValue;
    this.fourthDetailTitle = fourthDetailTitle;
    this.fourthDetailTitleValue = fourthDetailTitleValue;
    this.secondDetailTitle = secondDetailTitle;
    this.secondDetailTitleValue = secondDetailTitleValue;
    this.startAddress = startAddress;
    this.startStopSection = startStopSection;
    this.startTimeStamp = startTimeStamp;
    this.startTitle = startTitle;
    this.startingDot = startingDot;
    this.thirdDetailTitle = thirdDetailTitle;
    this.thirdDetailTitleValue = thirdDetailTitleValue;
    this.titleSection = titleSection;
    this.titleTextview = titleTextview;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a parent and is not attached; the caller
   * places it.
   */
  @NonNull
  public static TripSafetyLegListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static TripSafetyLegListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root, not parent; parent
    // only supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.trip_safety_leg_list_item, parent, false);
    // Attaching happens before bind, so a later missing-view exception leaves the root in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout; otherwise the cast in the final return throws
   * ClassCastException once every child lookup has passed.
   */
  @NonNull
  public static TripSafetyLegListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in `id`.
    int id;
    // Example: if between_dot_line and detail_section are found but end_address is absent, the
    // break leaves id at R.id.end_address, and the exception after the block names that id.
    missingId: {
      id = R.id.between_dot_line;
      // The generic lookup is cast to ImageView on assignment, so a differently typed view with
      // this id raises ClassCastException rather than taking the break.
      ImageView betweenDotLine = ViewBindings.findChildViewById(rootView, id);
      if (betweenDotLine == null) {
        break missingId;
      }

      id = R.id.detail_section;
      ConstraintLayout detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.end_address;
      TextView endAddress = ViewBindings.findChildViewById(rootView, id);
      if (endAddress == null) {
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

      id = R.id.first_detail_title;
      TextView firstDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailTitle == null) {
        break missingId;
      }

      id = R.id.first_detail_title_value;
      TextView firstDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.fourth_detail_title;
      TextView fourthDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetailTitle == null) {
        break missingId;
      }

      id = R.id.fourth_detail_title_value;
      TextView fourthDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.second_detail_title;
      TextView secondDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailTitle == null) {
        break missingId;
      }

      id = R.id.second_detail_title_value;
      TextView secondDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.start_address;
      TextView startAddress = ViewBindings.findChildViewById(rootView, id);
      if (startAddress == null) {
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

      id = R.id.third_detail_title;
      TextView thirdDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailTitle == null) {
        break missingId;
      }

      id = R.id.third_detail_title_value;
      TextView thirdDetailTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdDetailTitleValue == null) {
        break missingId;
      }

      id = R.id.title_section;
      FrameLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Only reached when all 21 lookups succeeded, so every argument is non-null.
      return new TripSafetyLegListItemBinding((ConstraintLayout) rootView, betweenDotLine,
          detailSection, endAddress, endTimeStamp, endTitle, endingDot, firstDetailTitle,
          firstDetailTitleValue, fourthDetailTitle, fourthDetailTitleValue, secondDetailTitle,
          secondDetailTitleValue, startAddress, startStopSection, startTimeStamp, startTitle,
          startingDot, thirdDetailTitle, thirdDetailTitleValue, titleSection, titleTextview);
    }
    // getResourceName turns the id into its package:type/entry name, for example one ending in
    // id/end_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name means a mismatched layout shows up at bind time, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
