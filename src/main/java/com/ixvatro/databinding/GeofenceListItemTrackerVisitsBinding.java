/*
 * Binds the geofence_list_item_tracker_visits layout: a caret ImageView and the TextViews
 * geofenceVisits and trackerName inside a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves caret, geofence_visits and tracker_name in that order and stops at the first
 * one missing.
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

public final class GeofenceListItemTrackerVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView geofenceVisits;

  @NonNull
  public final TextView trackerName;

  private GeofenceListItemTrackerVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView geofenceVisits, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.caret = caret;
    this.geofenceVisits = geofenceVisits;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater itself never attaches, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.geofence_list_item_tracker_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.caret;
      // Each lookup overwrites id before searching, so the value left after a break always names
      // the view that failed.
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.geofence_visits;
      TextView geofenceVisits = ViewBindings.findChildViewById(rootView, id);
      if (geofenceVisits == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GeofenceListItemTrackerVisitsBinding((ConstraintLayout) rootView, caret,
          geofenceVisits, trackerName);
    }
    // For example, if geofence_visits is absent, the checks stop there and the message ends with
    // that resource's full name; tracker_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
