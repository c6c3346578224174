/*
 * Binds the route_replay_trip_item_cell layout, a ConstraintLayout holding a caret image and two
 * text views, to typed fields. inflate creates the tree and optionally adds it to parent. bind
 * then finds caret, trip_date and trip_details in that order under the root and builds the binding
 * only if all three exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class RouteReplayTripItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView tripDate;

  @NonNull
  public final TextView tripDetails;

  private RouteReplayTripItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView tripDate, @NonNull TextView tripDetails) {
    this.rootView = rootView;
    this.caret = caret;
    this.tripDate = tripDate;
    this.tripDetails = tripDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteReplayTripItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayTripItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attaching off lets parent supply layout params, while the
    // addView below does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.route_replay_trip_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayTripItemCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.trip_date;
      TextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.trip_details;
      TextView tripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripDetails == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new RouteReplayTripItemCellBinding((ConstraintLayout) rootView, caret, tripDate,
          tripDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
