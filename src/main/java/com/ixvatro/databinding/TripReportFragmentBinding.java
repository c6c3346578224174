/*
 * Gives typed access to the trip_report_fragment layout: its root ConstraintLayout plus 12
 * required children, among them a toolbar, a map view, a RecyclerView and filter controls. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child by id in a fixed order, throws on the first absent
 * one, and only then builds the binding, so every public field is non-null once an instance
 * exists.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class TripReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backCarret;

  /**
   * Typed as FilterButtonView, so the child with this id must be that class or a subclass; any
   * other view type fails the cast in bind.
   */
  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * MapView needs its host to forward lifecycle calls such as onCreate and onResume; this class
   * only stores the reference and forwards none.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final ProgressBar loadingMapIndicator;

  @NonNull
  public final TextView noTripsFoundText;

  @NonNull
  public final Toolbar reportsToolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView tripReportListview;

  @NonNull
  public final ConstraintLayout tripsDrawer;

  private TripReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backCarret,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull MapView googleMapView,
      @NonNull ProgressBar loadingMapIndicator, @NonNull TextView noTripsFoundText,
      @NonNull Toolbar reportsToolBar, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView tripReportListview, @NonNull ConstraintLayout tripsDrawer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backCarret = backCarret;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.googleMapView = googleMapView;
    this.loadingMapIndicator = loadingMapIndicator;
    this.noTripsFoundText = noTripsFoundText;
    this.reportsToolBar = reportsToolBar;
    this.toolbarTitle = toolbarTitle;
    this.tripReportListview = tripReportListview;
    this.tripsDrawer = tripsDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView throws
   * NullPointerException. The inflater always gets false, so it returns the new root, which bind
   * requires, and uses parent only for LayoutParams.
   */
  @NonNull
  public static TripReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_report_fragment, parent, false);
    // The root is attached before bind, so if bind then throws for a missing child, the root stays
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order from back_button to trips_drawer and reports only the first missing
   * one. The root must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static TripReportFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.back_button;
      ConstraintLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_carret;
      ImageView backCarret = ViewBindings.findChildViewById(rootView, id);
      if (backCarret == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      // A child with this id but of another view type throws ClassCastException here, because the
      // generic lookup result is cast to the declared type; it never takes the break.
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.loading_map_indicator;
      ProgressBar loadingMapIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingMapIndicator == null) {
        break missingId;
      }

      id = R.id.no_trips_found_text;
      TextView noTripsFoundText = ViewBindings.findChildViewById(rootView, id);
      if (noTripsFoundText == null) {
        break missingId;
      }

      id = R.id.reports_tool_bar;
      Toolbar reportsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      return new TripReportFragmentBinding((ConstraintLayout) rootView, backButton, backCarret,
          dateFilterButton, filterLayout, globalFilterButton, googleMapView, loadingMapIndicator,
          noTripsFoundText, reportsToolBar, toolbarTitle, tripReportListview, tripsDrawer);
    }
    // Turns the int id into its resource name, for example one ending in id/trips_drawer when that
    // lookup failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
