/*
 * Wraps the view tree inflated from the activity_tab_self_assign_driver_to_tracker_layout layout
 * in an object with final fields for its named children, including filter buttons, a RecyclerView,
 * a bottom navigation view and text views. The inflate overloads build the tree and hand it to
 * bind. bind resolves each child by resource id in a fixed order and throws on the first one it
 * cannot find. If every child is found, bind passes them all to the private constructor. The root
 * ConstraintLayout is stored twice, as the root and as container.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

/**
 * Implements ViewBinding so that getRoot exposes the top ConstraintLayout to code working only
 * with the interface.
 */
public final class ActivityTabSelfAssignDriverToTrackerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object that
   * getRoot returns.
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
  public final BottomNavigationView navView;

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

  /**
   * Typed as RecyclerView, so the layout's view with id tracker_recyclerview must be a
   * RecyclerView or one of its subclasses.
   */
  @NonNull
  public final RecyclerView trackerRecyclerview;

  /**
   * Typed as a ConstraintLayout, not a button class, so it must stay a ConstraintLayout in the
   * layout for the typed lookup to match.
   */
  @NonNull
  public final ConstraintLayout unassignButton;

  /**
   * Private, so every instance comes from bind after all required children were found, and every
   * field is non-null.
   */
  private ActivityTabSelfAssignDriverToTrackerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull ConstraintLayout container,
      @NonNull HorizontalScrollView filterLayout,
      @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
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
    this.navView = navView;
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
  public static ActivityTabSelfAssignDriverToTrackerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the tree comes back detached, with no layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabSelfAssignDriverToTrackerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent is used only for layout parameters and root stays the
    // inflated layout; with true, LayoutInflater would return the parent, which bind would then
    // search as if it were the root.
    View root = inflater.inflate(R.layout.activity_tab_self_assign_driver_to_tracker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabSelfAssignDriverToTrackerLayoutBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the id of the failed lookup once control
    // breaks out.
    int id;
    // Lookups run in a fixed order; the first null result breaks out, skipping the constructor
    // call and landing on the error code below.
    missingId: {
      // Set before each lookup so that a failure reports the id of the view that was actually
      // missing.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for; a root of another type throws
      // ClassCastException rather than the missing-view error.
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

      // The id spelling here, not the field name, decides which view is found, and this layout
      // mixes camelCase and snake_case ids.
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

      // Expects a MaterialToolbar under the id toolbar and, in a separate lookup, an AppBarLayout
      // under toolbar_section, so both ids must exist in the layout.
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

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // root and container share one object.
      return new ActivityTabSelfAssignDriverToTrackerLayoutBinding((ConstraintLayout) rootView,
          caret, container, filterLayout, globalFilterButton, groupFilterButton, navView,
          selectedDriverLayout, selectedDriverName, selectedTrackerName, tabsBackground, toolbar,
          toolbarSection, trackerFilterButton, trackerRecyclerview, unassignButton);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing child with a NullPointerException that names the resource, instead of
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
