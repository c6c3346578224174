/*
 * Binds the geofence_list_item_tracker_visits_empty layout, which has no caret, only the
 * geofenceVisits and trackerName TextViews in a ConstraintLayout root. inflate goes through bind.
 * bind looks up the two ids in order and throws a NullPointerException carrying the resource name
 * of the first one missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class GeofenceListItemTrackerVisitsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView geofenceVisits;

  @NonNull
  public final TextView trackerName;

  private GeofenceListItemTrackerVisitsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView geofenceVisits, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.geofenceVisits = geofenceVisits;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below attaches only when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.geofence_list_item_tracker_visits_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListItemTrackerVisitsEmptyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.geofence_visits;
      // A view found under this id that is not a TextView throws ClassCastException here instead
      // of reaching the null check.
      TextView geofenceVisits = ViewBindings.findChildViewById(rootView, id);
      if (geofenceVisits == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Both children resolved; the root cast demands a ConstraintLayout.
      return new GeofenceListItemTrackerVisitsEmptyBinding((ConstraintLayout) rootView,
          geofenceVisits, trackerName);
    }
    // id is tracker_name here only if geofence_visits was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
