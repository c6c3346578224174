/*
 * Binds the views of a trip-report drawer layout: a back button, a handle, a header with its
 * background, a tracker name, a first line and a divider, plus a horizontally scrolling filter
 * area with a date filter button, a loading indicator, an empty-state text and a RecyclerView of
 * trips. inflate passes the inflated root to bind, which finds thirteen child views in field order
 * and throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, and it is exposed both by getRoot() and as safetyTripReportRoot.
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

public final class FragmentSafetyTripReportDrawerBinding implements ViewBinding {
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

  /**
   * Typed as a plain View, so a view of any class with the header_background id satisfies the
   * lookup.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Same object as the root: bind assigns the cast root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout safetyTripReportRoot;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final ConstraintLayout tripsDrawer;

  @NonNull
  public final TextView verticalDivider;

  private FragmentSafetyTripReportDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FilterButtonView dateFilterButton,
      @NonNull TextView emptyViewTextview, @NonNull HorizontalScrollView filterLayout,
      @NonNull TextView firstLine, @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull ProgressBar loadingIndicator,
      @NonNull LinearLayout safetyTripReportRoot, @NonNull TextView trackerName,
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
    this.safetyTripReportRoot = safetyTripReportRoot;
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
  public static FragmentSafetyTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when a parent is given, it only shapes layout parameters. addView
   * attaches afterwards if asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSafetyTripReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_safety_trip_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafetyTripReportDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches the root's descendants, not the root itself. That is why the
    // root's own view is taken by casting further down instead of by id.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      // The result is assigned to FilterButtonView through the generic return type. A view of
      // another class under this id throws ClassCastException rather than returning null.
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

      // No lookup and no change to id here. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before the remaining ids are checked.
      LinearLayout safetyTripReportRoot = (LinearLayout) rootView;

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

      return new FragmentSafetyTripReportDrawerBinding((LinearLayout) rootView, backButton,
          dateFilterButton, emptyViewTextview, filterLayout, firstLine, handle, header,
          headerBackground, loadingIndicator, safetyTripReportRoot, trackerName, tripReportListview,
          tripsDrawer, verticalDivider);
    }
    // id holds the constant from the failed step. For example, if only vertical_divider is absent,
    // every earlier check passes, the last break fires with id = R.id.vertical_divider, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
