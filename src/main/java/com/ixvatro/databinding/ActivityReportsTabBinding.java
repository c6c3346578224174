/*
 * Binds the reports tab layout to typed fields: the report list, loading indicator, empty-state
 * text, toolbar, bottom navigation and a scrolling row of filter buttons. inflate inflates the
 * layout detached, optionally attaches it to a parent, and hands the root to bind. bind looks up
 * each required child id in order, remembering the current one, and throws for the first that is
 * absent. It only constructs the binding once all lookups succeed.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ActivityReportsTabBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind also assigns this same object to container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allReportsRecycler;

  /**
   * Filled from the root view by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final TextView emptyTextview;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ConstraintLayout reportContentView;

  @NonNull
  public final ProgressBar reportsLoadingIndicator;

  @NonNull
  public final TextView reportsToolBar;

  @NonNull
  public final FilterButtonView sortFilterButton;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Private; reached only from bind after every view was found, so all fields are non-null.
   */
  private ActivityReportsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allReportsRecycler, @NonNull ConstraintLayout container,
      @NonNull FilterButtonView dateFilterButton, @NonNull TextView emptyTextview,
      @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
      @NonNull ConstraintLayout reportContentView,
      @NonNull ProgressBar reportsLoadingIndicator, @NonNull TextView reportsToolBar,
      @NonNull FilterButtonView sortFilterButton,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.allReportsRecycler = allReportsRecycler;
    this.container = container;
    this.dateFilterButton = dateFilterButton;
    this.emptyTextview = emptyTextview;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.navView = navView;
    this.reportContentView = reportContentView;
    this.reportsLoadingIndicator = reportsLoadingIndicator;
    this.reportsToolBar = reportsToolBar;
    this.sortFilterButton = sortFilterButton;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root is returned; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_reports_tab, parent, false);
    // A true flag with a null parent reaches parent.addView on null, so callers that attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the casts below. If groupFilterButton and nav_view
   * are both absent, groupFilterButton is searched first and is the one named in the exception.
   */
  @NonNull
  public static ActivityReportsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_reports_recycler;
      RecyclerView allReportsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allReportsRecycler == null) {
        break missingId;
      }

      // Cannot be missing: the root stands in for the container view, so this is the one field
      // with no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.empty_textview;
      TextView emptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextview == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.report_content_view;
      ConstraintLayout reportContentView = ViewBindings.findChildViewById(rootView, id);
      if (reportContentView == null) {
        break missingId;
      }

      id = R.id.reports_loading_indicator;
      ProgressBar reportsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (reportsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.reports_tool_bar;
      TextView reportsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolBar == null) {
        break missingId;
      }

      id = R.id.sortFilterButton;
      FilterButtonView sortFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterButton == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups succeed.
      return new ActivityReportsTabBinding((ConstraintLayout) rootView, allReportsRecycler,
          container, dateFilterButton, emptyTextview, filterLayout, globalFilterButton,
          groupFilterButton, navView, reportContentView, reportsLoadingIndicator, reportsToolBar,
          sortFilterButton, trackerFilterButton);
    }
    // id still holds the failed lookup's value here; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
