/*
 * Binds the geofence_item_cell layout: a caret image, a background view and nine TextViews for the
 * location name and for the labels and values of entered date and time, exited date and time, and
 * duration. The no-parent inflate delegates to the three-argument one, which inflates and passes
 * the root to bind. bind resolves eleven children by id in declaration order, so a layout lacking
 * several of them reports only the first; for example, with both caret and geofence_exited_time
 * gone the message names caret. Every child is exposed as a public final field set once at
 * construction.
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

public final class GeofenceItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View cellBackgroundView;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceDurationTextView;

  @NonNull
  public final TextView geofenceEnteredDate;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedDate;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final TextView geofenceLocationName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private GeofenceItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull View cellBackgroundView, @NonNull TextView geofenceDurationLabel,
      @NonNull TextView geofenceDurationTextView, @NonNull TextView geofenceEnteredDate,
      @NonNull TextView geofenceEnteredLabel, @NonNull TextView geofenceEnteredTime,
      @NonNull TextView geofenceExitedDate, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull TextView geofenceLocationName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceDurationTextView = geofenceDurationTextView;
    this.geofenceEnteredDate = geofenceEnteredDate;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedDate = geofenceExitedDate;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.geofenceLocationName = geofenceLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attachment happens through addView below only when the
    // flag is set, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.geofence_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceItemCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.caret;
      // findChildViewById infers ImageView from the assignment, so a view with this id of another
      // type throws ClassCastException rather than yielding null.
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.cell_background_view;
      View cellBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cellBackgroundView == null) {
        break missingId;
      }

      id = R.id.geofence_duration_label;
      TextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.geofence_duration_text_view;
      TextView geofenceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationTextView == null) {
        break missingId;
      }

      id = R.id.geofence_entered_date;
      TextView geofenceEnteredDate = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredDate == null) {
        break missingId;
      }

      id = R.id.geofence_entered_label;
      TextView geofenceEnteredLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredLabel == null) {
        break missingId;
      }

      id = R.id.geofence_entered_time;
      TextView geofenceEnteredTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredTime == null) {
        break missingId;
      }

      id = R.id.geofence_exited_date;
      TextView geofenceExitedDate = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedDate == null) {
        break missingId;
      }

      id = R.id.geofence_exited_label;
      TextView geofenceExitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedLabel == null) {
        break missingId;
      }

      id = R.id.geofence_exited_time;
      TextView geofenceExitedTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedTime == null) {
        break missingId;
      }

      // This is the last lookup; getting past this check means all eleven ids resolved.
      id = R.id.geofence_location_name;
      TextView geofenceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLocationName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; nine arguments share the
      // TextView type, so a swap would still compile.
      return new GeofenceItemCellBinding((ConstraintLayout) rootView, caret, cellBackgroundView,
          geofenceDurationLabel, geofenceDurationTextView, geofenceEnteredDate, geofenceEnteredLabel,
          geofenceEnteredTime, geofenceExitedDate, geofenceExitedLabel, geofenceExitedTime,
          geofenceLocationName);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
