/*
 * Holds typed references to the views of the all-trackers report layout: a report list, a toolbar
 * with a back button and title, a subheader, a scrollable row of filter buttons and a floating
 * filter button. The inflate methods build this tree from the layout resource and pass its root to
 * bind. bind resolves each required child by ID in a fixed order and returns one instance holding
 * all of them. Any child that cannot be found ends binding with an exception naming it, and the
 * root must be a ConstraintLayout.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class ReportAllTrackersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allReportsRecycler;

  /**
   * Same object as rootView; the layout's root is exposed under this name as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout allReportsRootView;

  @NonNull
  public final ConstraintLayout backButton;

  @NonNull
  public final ImageView backCarret;

  /**
   * One of four FilterButtonView fields (date, group, sort, tracker); bind requires every one of
   * them to be present.
   */
  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final Toolbar reportsToolBar;

  @NonNull
  public final FilterButtonView sortFilterButton;

  @NonNull
  public final ConstraintLayout subHeader;

  @NonNull
  public final TextView subHeaderTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  private ReportAllTrackersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allReportsRecycler, @NonNull ConstraintLayout allReportsRootView,
      @NonNull ConstraintLayout backButton, @NonNull ImageView backCarret,
      @NonNull FilterButtonView dateFilterButton, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull Toolbar reportsToolBar,
      @NonNull FilterButtonView sortFilterButton, @NonNull ConstraintLayout subHeader,
      @NonNull TextView subHeaderTitle, @NonNull TextView toolbarTitle,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.allReportsRecycler = allReportsRecycler;
    this.allReportsRootView = allReportsRootView;
    this.backButton = backButton;
    this.backCarret = backCarret;
    this.dateFilterButton = dateFilterButton;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.reportsToolBar = reportsToolBar;
    this.sortFilterButton = sortFilterButton;
    this.subHeader = subHeader;
    this.subHeaderTitle = subHeaderTitle;
    this.toolbarTitle = toolbarTitle;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAllTrackersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAllTrackersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false defers
    // attaching to the addView call below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.report_all_trackers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAllTrackersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first; a null result breaks out of the block
    // with id still naming that view, so the code after the block can report it. For example, if
    // every view through dateFilterButton is found but filter_layout is absent, id is
    // R.id.filter_layout at the break, and global_filter_button and the rest are never searched.
    missingId: {
      id = R.id.all_reports_recycler;
      RecyclerView allReportsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allReportsRecycler == null) {
        break missingId;
      }

      // The root itself serves as allReportsRootView, so no lookup is done; the cast throws
      // ClassCastException for a root of any other type, after only all_reports_recycler has been
      // checked.
      ConstraintLayout allReportsRootView = (ConstraintLayout) rootView;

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
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.reports_tool_bar;
      Toolbar reportsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (reportsToolBar == null) {
        break missingId;
      }

      id = R.id.sortFilterButton;
      FilterButtonView sortFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      ConstraintLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.sub_header_title;
      TextView subHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // rootView appears twice in the result: as the private root and, through the earlier cast,
      // as allReportsRootView.
      return new ReportAllTrackersLayoutBinding((ConstraintLayout) rootView, allReportsRecycler,
          allReportsRootView, backButton, backCarret, dateFilterButton, filterLayout,
          globalFilterButton, groupFilterButton, reportsToolBar, sortFilterButton, subHeader,
          subHeaderTitle, toolbarTitle, trackerFilterButton);
    }
    // The exception carries the ID's full resource name rather than the raw integer, so a layout
    // lacking one of these views is easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
