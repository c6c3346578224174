/*
 * Binds the idle trip report drawer layout, rooted in a LinearLayout, to typed fields for its
 * header, date filter, list, loading indicator and empty-state text. The inflate methods inflate
 * the layout and pass the root to bind, which can also be used alone on a view inflated elsewhere.
 * bind runs thirteen id lookups in a fixed order plus one cast of the root. The first lookup that
 * returns null ends it with a NullPointerException naming that id, so a returned instance always
 * has every field set. The root is reachable both through getRoot and through milesTripReportRoot.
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

public final class FragmentIdleTripReportDrawerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * A project view class; bind casts the found view to it, so the layout's view with this id must
   * be that class or a subclass.
   */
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
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout milesTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  /**
   * Unlike milesTripReportRoot, this is a separate ConstraintLayout child located by id under the
   * root.
   */
  @NonNull
  public final ConstraintLayout tripsDrawer;

  @NonNull
  public final TextView verticalDivider;

  private FragmentIdleTripReportDrawerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIdleTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdleTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed over only so layout params can be derived from it; attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_idle_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdleTripReportDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break occurs id names the view that
    // was not found. Lookup order decides what is reported: if both loading_indicator and
    // trips_drawer are missing, the message names loading_indicator, because it is checked first
    // and the later lookups never run.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      // The generic lookup casts to FilterButtonView on assignment, so a view of another class
      // with this id throws ClassCastException instead of taking the missing-id path.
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
      // Declared as a plain View, so any view class under this id passes the cast.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root is taken as is instead of being looked up, so id still holds loading_indicator's
      // id at this point. A root that is not a LinearLayout throws ClassCastException here, before
      // tracker_name is checked.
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

      // The root is cast a second time and also passed as milesTripReportRoot, so both arguments
      // refer to one LinearLayout.
      return new FragmentIdleTripReportDrawerBinding((LinearLayout) rootView, backButton,
          dateFilterButton, emptyViewTextview, filterLayout, firstLine, handle, header,
          headerBackground, loadingIndicator, milesTripReportRoot, trackerName, tripReportListview,
          tripsDrawer, verticalDivider);
    }
    // Only reached after a failed lookup; resolves the recorded id to a name such as
    // "com.ixvatro:id/trips_drawer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a caller can never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
