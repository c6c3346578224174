/*
 * Holds typed references to the views of the assign-driver-to-tracker screen. These are the
 * toolbar, the filter buttons, the selected driver and tracker labels, the tracker RecyclerView
 * and the unassign control. inflate inflates
 * R.layout.user_management_assign_driver_to_tracker_fragment_layout and hands the root to bind.
 * bind resolves each ID in order and throws a NullPointerException naming the first one it cannot
 * find. The root view fills both rootView and the container field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class UserManagementAssignDriverToTrackerFragmentLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and rootView always
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final ConstraintLayout selectedDriverLayout;

  @NonNull
  public final TextView selectedDriverName;

  @NonNull
  public final TextView selectedTrackerName;

  @NonNull
  public final ConstraintLayout tabsBackground;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  @NonNull
  public final RecyclerView trackerRecyclerview;

  @NonNull
  public final ConstraintLayout unassignButton;

  /**
   * Private, so bind is the only way to build an instance. Parameters are assigned in the order
   * bind passes them. Several share a type, such as the two FilterButtonView and the
   * ConstraintLayout ones, so reordering would compile but swap views.
   */
  private UserManagementAssignDriverToTrackerFragmentLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ConstraintLayout container, @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton,
      @NonNull ConstraintLayout selectedDriverLayout, @NonNull TextView selectedDriverName,
      @NonNull TextView selectedTrackerName, @NonNull ConstraintLayout tabsBackground,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection,
      @NonNull FilterButtonView trackerFilterButton, @NonNull RecyclerView trackerRecyclerview,
      @NonNull ConstraintLayout unassignButton) {
    this.rootView = rootView;
    this.caret = caret;
    this.container = container;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.selectedDriverLayout = selectedDriverLayout;
    this.selectedDriverName = selectedDriverName;
    this.selectedTrackerName = selectedTrackerName;
    this.tabsBackground = tabsBackground;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
    this.trackerFilterButton = trackerFilterButton;
    this.trackerRecyclerview = trackerRecyclerview;
    this.unassignButton = unassignButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManagementAssignDriverToTrackerFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is returned unattached, and its layout_*
    // attributes are not resolved without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManagementAssignDriverToTrackerFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so that it returns the inflated root for bind.
    // A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.user_management_assign_driver_to_tracker_fragment_layout, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManagementAssignDriverToTrackerFragmentLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw at the end. At that point id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // The root carries the container ID, and the child search below looks only beneath the root,
      // so the root is taken by a cast instead of a lookup. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // groupFilterButton and trackerFilterButton use camelCase resource IDs, unlike the other
      // views, so their R.id names differ in style.
      id = R.id.groupFilterButton;
      FilterButtonView groupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (groupFilterButton == null) {
        break missingId;
      }

      id = R.id.selected_driver_layout;
      ConstraintLayout selectedDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedDriverLayout == null) {
        break missingId;
      }

      id = R.id.selected_driver_name;
      TextView selectedDriverName = ViewBindings.findChildViewById(rootView, id);
      if (selectedDriverName == null) {
        break missingId;
      }

      id = R.id.selected_tracker_name;
      TextView selectedTrackerName = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackerName == null) {
        break missingId;
      }

      id = R.id.tabs_background;
      ConstraintLayout tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerFilterButton == null) {
        break missingId;
      }

      id = R.id.tracker_recyclerview;
      RecyclerView trackerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (trackerRecyclerview == null) {
        break missingId;
      }

      id = R.id.unassign_button;
      ConstraintLayout unassignButton = ViewBindings.findChildViewById(rootView, id);
      if (unassignButton == null) {
        break missingId;
      }

      // Reached only after all lookups have returned a view. rootView is passed twice, once as the
      // root and once through the container variable.
      return new UserManagementAssignDriverToTrackerFragmentLayoutBinding((ConstraintLayout) rootView,
          caret, container, filterLayout, globalFilterButton, groupFilterButton,
          selectedDriverLayout, selectedDriverName, selectedTrackerName, tabsBackground, toolbar,
          toolbarSection, trackerFilterButton, trackerRecyclerview, unassignButton);
    }
    // Turns the failing ID into its package:type/name resource name for the exception message.
    // Only the first missing view is named, because the block stops at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
