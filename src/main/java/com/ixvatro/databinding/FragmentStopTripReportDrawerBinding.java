/*
 * Binds the views of the fragment_stop_trip_report_drawer layout to typed final fields, including
 * a FilterButtonView and a RecyclerView. inflate inflates the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first missing id. stopTripReportRoot is the one field not found by lookup: it
 * is the root itself.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

import ixvatro.presentation.view.FilterButtonView;

public final class FragmentStopTripReportDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final TextView emptyViewTextview;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Same object as rootView. bind takes it by casting the root and not by searching, because
   * findChildViewById only looks among the root's descendants and would not return the root.
   */
  @NonNull
  public final LinearLayout stopTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final ConstraintLayout tripsDrawer;

  @NonNull
  public final TextView verticalDivider;

  /**
   * Private and reached only from bind, once every searched child has been found.
   */
  private FragmentStopTripReportDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FilterButtonView dateFilterButton,
      @NonNull TextView emptyViewTextview, @NonNull HorizontalScrollView filterLayout,
      @NonNull TextView firstLine, @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull ProgressBar loadingIndicator,
      @NonNull LinearLayout stopTripReportRoot, @NonNull TextView trackerName,
      @NonNull RecyclerView tripReportListview, @NonNull ConstraintLayout tripsDrawer,
      @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dateFilterButton = dateFilterButton;
    this.emptyViewTextview = emptyViewTextview;
    this.filterLayout = filterLayout;
    this.firstLine = firstLine;
    this.handle = handle;
    this.header = header;
    this.headerBackground = headerBackground;
    this.loadingIndicator = loadingIndicator;
    this.stopTripReportRoot = stopTripReportRoot;
    this.trackerName = trackerName;
    this.tripReportListview = tripReportListview;
    this.tripsDrawer = tripsDrawer;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches the root. The
    // addView below does that, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stop_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopTripReportDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The lookup uses R.id.dateFilterButton, and the view found must be a FilterButtonView, or
      // the assignment throws ClassCastException.
      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.empty_view_textview;
      TextView emptyViewTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTextview == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // No lookup and no null check, since the root itself is this element. A root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout stopTripReportRoot = (LinearLayout) rootView;

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.trip_report_listview;
      RecyclerView tripReportListview = ViewBindings.findChildViewById(rootView, id);
      if (tripReportListview == null) {
        break missingId;
      }

      id = R.id.trips_drawer;
      ConstraintLayout tripsDrawer = ViewBindings.findChildViewById(rootView, id);
      if (tripsDrawer == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as stopTripReportRoot, so both fields refer to
      // one LinearLayout.
      return new FragmentStopTripReportDrawerBinding((LinearLayout) rootView, backButton,
          dateFilterButton, emptyViewTextview, filterLayout, firstLine, handle, header,
          headerBackground, loadingIndicator, stopTripReportRoot, trackerName, tripReportListview,
          tripsDrawer, verticalDivider);
    }
    // Converts the int id from the failed lookup into its resource name for the message. For
    // example, a missing RecyclerView gives a name ending in id/trip_report_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
