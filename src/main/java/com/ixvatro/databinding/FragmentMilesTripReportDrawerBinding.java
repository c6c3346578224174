/*
 * Binds the fragment_miles_trip_report_drawer layout to typed references for its header, date
 * filter, trip list, empty-state text and loading indicator. The inflate methods inflate the
 * layout without attaching it through the inflater, optionally add it to a parent, and then call
 * bind. bind looks up each child by id in declaration order and either returns a complete binding
 * or throws with the name of the first id not found. milesTripReportRoot is not looked up; it is
 * the root view itself, cast to LinearLayout.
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

/**
 * The constructor is private, so instances come only from bind, after all lookups have succeeded.
 */
public final class FragmentMilesTripReportDrawerBinding implements ViewBinding {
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
   * Same object as rootView and getRoot(): bind takes it by casting the root view, not through a
   * child lookup.
   */
  @NonNull
  public final LinearLayout milesTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final ConstraintLayout tripsDrawer;

  @NonNull
  public final TextView verticalDivider;

  private FragmentMilesTripReportDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FilterButtonView dateFilterButton,
      @NonNull TextView emptyViewTextview, @NonNull HorizontalScrollView filterLayout,
      @NonNull TextView firstLine, @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull ProgressBar loadingIndicator,
      @NonNull LinearLayout milesTripReportRoot, @NonNull TextView trackerName,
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
    this.milesTripReportRoot = milesTripReportRoot;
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
  public static FragmentMilesTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMilesTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. A non-null
    // parent still supplies layout params, and a parent is needed when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_miles_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared id variable first. A null result breaks out of the
   * labeled block with id naming that view, and the code after the block throws. Views of the
   * wrong class fail with ClassCastException on assignment instead.
   */
  @NonNull
  public static FragmentMilesTripReportDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Looked up by R.id.dateFilterButton, and the view found must be a FilterButtonView for the
      // assignment to succeed.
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

      // No id is stored here because the root is cast rather than searched for. A root that is not
      // a LinearLayout throws ClassCastException at this point.
      LinearLayout milesTripReportRoot = (LinearLayout) rootView;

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

      // Reached only when all lookups returned views. The root is cast again, giving the same
      // object as milesTripReportRoot.
      return new FragmentMilesTripReportDrawerBinding((LinearLayout) rootView, backButton,
          dateFilterButton, emptyViewTextview, filterLayout, firstLine, handle, header,
          headerBackground, loadingIndicator, milesTripReportRoot, trackerName, tripReportListview,
          tripsDrawer, verticalDivider);
    }
    // Example: if trip_report_listview is missing, id still holds R.id.trip_report_listview. The
    // lookups for trips_drawer and vertical_divider are skipped, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
