/*
 * Binds the views of a selected-geofence drawer layout: a back button, a handle, a header with its
 * background, a tracker name, a first line, a divider and a loading indicator. bind checks the
 * eight children in field order and throws a NullPointerException naming the first missing one.
 * The root must be a LinearLayout and is exposed twice, through getRoot() and through the
 * geofenceBottomSheet field. Several ids, such as back_button, tracker_name and header_background,
 * are also used by the trip-report drawer binding. Because lookups are confined to this root,
 * those constants resolve to this layout's own views.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentSelectedGeofenceDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView firstLine;

  /**
   * Alias of the root. No id is looked up for it, so it can never be the view named in a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout geofenceBottomSheet;

  @NonNull
  public final ConstraintLayout geofenceHeader;

  @NonNull
  public final ProgressBar geofenceLoadingIndicator;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView verticalDivider;

  private FragmentSelectedGeofenceDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView firstLine,
      @NonNull LinearLayout geofenceBottomSheet, @NonNull ConstraintLayout geofenceHeader,
      @NonNull ProgressBar geofenceLoadingIndicator, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull TextView trackerName,
      @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstLine = firstLine;
    this.geofenceBottomSheet = geofenceBottomSheet;
    this.geofenceHeader = geofenceHeader;
    this.geofenceLoadingIndicator = geofenceLoadingIndicator;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches through addView only when asked. attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static FragmentSelectedGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selected_geofence_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedGeofenceDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // Casting here, between lookups, means a root of the wrong type throws ClassCastException
      // even if later children are absent. id still holds R.id.first_line at this point, but each
      // later step reassigns it before its check.
      LinearLayout geofenceBottomSheet = (LinearLayout) rootView;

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

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new FragmentSelectedGeofenceDrawerBinding((LinearLayout) rootView, backButton,
          firstLine, geofenceBottomSheet, geofenceHeader, geofenceLoadingIndicator, handle,
          headerBackground, trackerName, verticalDivider);
    }
    // Example: if back_button, first_line and geofence_header resolve but
    // geofence_loading_indicator does not, id is R.id.geofence_loading_indicator when the block
    // exits. getResourceName turns it into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
