/*
 * Holds typed references into one closest-tracker list row: its ConstraintLayout root, two
 * TextViews and an ImageView. inflate produces a detached row by default and hands it to bind.
 * bind casts the root and then finds the three children by id in order. If any child is absent, it
 * throws with the resource name of the first missing id.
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

public final class ANewClosestTrackerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView trackerDistanceTv;

  @NonNull
  public final ImageView trackerStatusIv;

  @NonNull
  public final TextView vehicleNameTv;

  private ANewClosestTrackerListItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull TextView trackerDistanceTv,
      @NonNull ImageView trackerStatusIv, @NonNull TextView vehicleNameTv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.trackerDistanceTv = trackerDistanceTv;
    this.trackerStatusIv = trackerStatusIv;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ANewClosestTrackerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewClosestTrackerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_new_closest_tracker_list_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewClosestTrackerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tracker_distance_tv;
      TextView trackerDistanceTv = ViewBindings.findChildViewById(rootView, id);
      // If this first lookup fails, id still holds R.id.tracker_distance_tv, and the message ends
      // in com.ixvatro:id/tracker_distance_tv.
      if (trackerDistanceTv == null) {
        break missingId;
      }

      id = R.id.tracker_status_iv;
      ImageView trackerStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusIv == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // The same root view is passed twice: once for the private getRoot field and once for the
      // public rootView field.
      return new ANewClosestTrackerListItemBinding((ConstraintLayout) rootView,
          rootView_, trackerDistanceTv, trackerStatusIv, vehicleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
