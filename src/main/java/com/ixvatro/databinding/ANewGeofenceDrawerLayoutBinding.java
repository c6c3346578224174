/*
 * Holds typed references to the views of the a_new_geofence_drawer_layout layout. Both inflate
 * overloads end in bind, which takes the inflated root and looks up eleven child views by ID. It
 * hands them, together with the root, to the private constructor. If any required child is absent,
 * bind stops at the first one and throws rather than returning a partly filled binding.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ANewGeofenceDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is always the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout geofenceBottomSheet;

  @NonNull
  public final ImageButton geofenceBottomSheetCloseButton;

  @NonNull
  public final TextView geofenceDrawerTrackerName;

  @NonNull
  public final TextView geofenceEmptyMessageTv;

  @NonNull
  public final ConstraintLayout geofenceHeader;

  @NonNull
  public final ProgressBar geofenceLoadingIndicator;

  @NonNull
  public final RecyclerView geofenceRecyclerView;

  @NonNull
  public final FrameLayout geofenceSelectedActivityContainer;

  @NonNull
  public final TextView geofenceTitleTextView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ConstraintLayout subtitleView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ANewGeofenceDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout geofenceBottomSheet,
      @NonNull ImageButton geofenceBottomSheetCloseButton,
      @NonNull TextView geofenceDrawerTrackerName, @NonNull TextView geofenceEmptyMessageTv,
      @NonNull ConstraintLayout geofenceHeader, @NonNull ProgressBar geofenceLoadingIndicator,
      @NonNull RecyclerView geofenceRecyclerView,
      @NonNull FrameLayout geofenceSelectedActivityContainer,
      @NonNull TextView geofenceTitleTextView, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull ConstraintLayout subtitleView) {
    this.rootView = rootView;
    this.geofenceBottomSheet = geofenceBottomSheet;
    this.geofenceBottomSheetCloseButton = geofenceBottomSheetCloseButton;
    this.geofenceDrawerTrackerName = geofenceDrawerTrackerName;
    this.geofenceEmptyMessageTv = geofenceEmptyMessageTv;
    this.geofenceHeader = geofenceHeader;
    this.geofenceLoadingIndicator = geofenceLoadingIndicator;
    this.geofenceRecyclerView = geofenceRecyclerView;
    this.geofenceSelectedActivityContainer = geofenceSelectedActivityContainer;
    this.geofenceTitleTextView = geofenceTitleTextView;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewGeofenceDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays unattached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewGeofenceDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the inflater returns the layout's own root, which bind
    // needs. A non-null parent still supplies its LayoutParams, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.a_new_geofence_drawer_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewGeofenceDrawerLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any child is checked, so a root of another type fails here with
    // ClassCastException.
    LinearLayout geofenceBottomSheet = (LinearLayout) rootView;

    // id lives outside the labeled block and is reassigned before each lookup, so after a break it
    // still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.geofence_bottom_sheet_close_button;
      // Each lookup searches rootView's descendants; a null result leaves missingId at once,
      // skipping the remaining lookups and the return.
      ImageButton geofenceBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.geofence_drawer_tracker_name;
      TextView geofenceDrawerTrackerName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDrawerTrackerName == null) {
        break missingId;
      }

      id = R.id.geofence_empty_message_tv;
      TextView geofenceEmptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEmptyMessageTv == null) {
        break missingId;
      }

      id = R.id.geofence_header;
      ConstraintLayout geofenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (geofenceHeader == null) {
        break missingId;
      }

      id = R.id.geofence_loading_indicator;
      ProgressBar geofenceLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.geofence_recycler_view;
      RecyclerView geofenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.geofence_selected_activity_container;
      FrameLayout geofenceSelectedActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (geofenceSelectedActivityContainer == null) {
        break missingId;
      }

      id = R.id.geofence_title_text_view;
      TextView geofenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceTitleTextView == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      ConstraintLayout subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again to the same object
      // already held as geofenceBottomSheet.
      return new ANewGeofenceDrawerLayoutBinding((LinearLayout) rootView, geofenceBottomSheet,
          geofenceBottomSheetCloseButton, geofenceDrawerTrackerName, geofenceEmptyMessageTv,
          geofenceHeader, geofenceLoadingIndicator, geofenceRecyclerView,
          geofenceSelectedActivityContainer, geofenceTitleTextView, handle, headerBackground,
          subtitleView);
    }
    // getResourceName turns the int ID into its full package:type/name string. For example, if
    // handle is absent, the eight checks before it pass, id holds R.id.handle, and the message
    // ends in its id/handle entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
