/*
 * Wraps the closest-trackers bottom-sheet layout, whose root is a CoordinatorLayout, and exposes
 * five views inside it as typed final fields: a ConstraintLayout, an ImageButton, a RecyclerView,
 * a MaterialToolbar and a Button. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all five are found. If any is absent, it
 * throws an exception naming the first id that failed.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class ANewClosestTrackerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout closestTrackersBottomSheet;

  @NonNull
  public final ImageButton closestTrackersCloseButton;

  @NonNull
  public final RecyclerView closestTrackersRecyclerview;

  @NonNull
  public final MaterialToolbar closestTrackersTitleTv;

  @NonNull
  public final Button dispatchButton;

  private ANewClosestTrackerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout closestTrackersBottomSheet,
      @NonNull ImageButton closestTrackersCloseButton,
      @NonNull RecyclerView closestTrackersRecyclerview,
      @NonNull MaterialToolbar closestTrackersTitleTv, @NonNull Button dispatchButton) {
    this.rootView = rootView;
    this.closestTrackersBottomSheet = closestTrackersBottomSheet;
    this.closestTrackersCloseButton = closestTrackersCloseButton;
    this.closestTrackersRecyclerview = closestTrackersRecyclerview;
    this.closestTrackersTitleTv = closestTrackersTitleTv;
    this.dispatchButton = dispatchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewClosestTrackerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewClosestTrackerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, because inflating with true would return
    // the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.a_new_closest_tracker_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewClosestTrackerBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Lookups stop at the first miss, so only one absent
    // view is reported even when several are missing.
    missingId: {
      id = R.id.closest_trackers_bottom_sheet;
      ConstraintLayout closestTrackersBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersBottomSheet == null) {
        break missingId;
      }

      id = R.id.closest_trackers_close_button;
      ImageButton closestTrackersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersCloseButton == null) {
        break missingId;
      }

      id = R.id.closest_trackers_recyclerview;
      RecyclerView closestTrackersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersRecyclerview == null) {
        break missingId;
      }

      id = R.id.closest_trackers_title_tv;
      MaterialToolbar closestTrackersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (closestTrackersTitleTv == null) {
        break missingId;
      }

      id = R.id.dispatch_button;
      Button dispatchButton = ViewBindings.findChildViewById(rootView, id);
      if (dispatchButton == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and it throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new ANewClosestTrackerBottomSheetBinding((CoordinatorLayout) rootView,
          closestTrackersBottomSheet, closestTrackersCloseButton, closestTrackersRecyclerview,
          closestTrackersTitleTv, dispatchButton);
    }
    // getResourceName returns the full package:type/entry form. For example, if only the close
    // button is absent, id is R.id.closest_trackers_close_button and the message ends in
    // com.ixvatro:id/closest_trackers_close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
