/*
 * Binds the views of the geofence_activity_list_item layout to final fields: a caret image, the
 * fence and tracker names, and the entered, exited and duration labels with their values. inflate
 * creates the tree and passes its root to bind. bind looks up each child in a fixed order, throws
 * on the first missing id, and otherwise hands every view to the private constructor.
 * cellBackgroundView is not a separate child but the root itself, so it and getRoot() return the
 * same object.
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

public final class GeofenceActivityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Same object as rootView: bind passes the cast root for both. Anything set on it, such as a
   * background or a click listener, applies to the whole item.
   */
  @NonNull
  public final ConstraintLayout cellBackgroundView;

  @NonNull
  public final TextView fenceName;

  @NonNull
  public final TextView geofenceDuration;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final TextView trackerName;

  /**
   * Only bind calls this, after all lookups succeed. The third argument is the root again, and it
   * fills cellBackgroundView.
   */
  private GeofenceActivityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull ConstraintLayout cellBackgroundView,
      @NonNull TextView fenceName, @NonNull TextView geofenceDuration,
      @NonNull TextView geofenceDurationLabel, @NonNull TextView geofenceEnteredLabel,
      @NonNull TextView geofenceEnteredTime, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.fenceName = fenceName;
    this.geofenceDuration = geofenceDuration;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.trackerName = trackerName;
  }

  /**
   * Returns the top of the tree, which is also the view held in cellBackgroundView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that root is the layout's own top view, not parent. The
    // manual addView after it then does the attaching.
    View root = inflater.inflate(R.layout.geofence_activity_list_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one built by inflate. Example: if
   * geofence_entered_label and tracker_name were both absent, geofence_entered_label is checked
   * first and is the only one reported.
   */
  @NonNull
  public static GeofenceActivityListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it, since findChildViewById looks only at
      // descendants. This step sets no id, so a root of another class shows up as a
      // ClassCastException here, not as the missing-view error.
      ConstraintLayout row = (ConstraintLayout) rootView;

      id = R.id.fence_name;
      TextView fenceName = ViewBindings.findChildViewById(rootView, id);
      if (fenceName == null) {
        break missingId;
      }

      id = R.id.geofence_duration;
      TextView geofenceDuration = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDuration == null) {
        break missingId;
      }

      id = R.id.geofence_duration_label;
      TextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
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

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and row refer to one
      // object.
      return new GeofenceActivityListItemBinding((ConstraintLayout) rootView, caret, row, fenceName,
          geofenceDuration, geofenceDurationLabel, geofenceEnteredLabel, geofenceEnteredTime,
          geofenceExitedLabel, geofenceExitedTime, trackerName);
    }
    // Converts the numeric id of the first missing view into its resource name for the message. If
    // the caret were absent, for example, the message would end in id/caret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
