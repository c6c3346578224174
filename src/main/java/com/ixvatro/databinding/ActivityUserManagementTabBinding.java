/*
 * Inflates the activity_user_management_tab layout, or wraps a tree built from it, and exposes its
 * ConstraintLayout root plus nine views found beneath it as typed final fields, two of them
 * FilterButtonView. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order and stops at the first one absent. The result is either a binding with every field
 * non-null or a NullPointerException naming the absent id. container and getRoot are the same root
 * object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityUserManagementTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Found as a descendant by R.id.content_view, unlike container, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final RecyclerView driverRecyclerview;

  @NonNull
  public final HorizontalScrollView filterLayout;

  @NonNull
  public final FloatingActionButton globalFilterButton;

  @NonNull
  public final FilterButtonView groupFilterButton;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ConstraintLayout tabsBackground;

  /**
   * Typed as a TextView, while the geofence visits binding uses the same R.id.toolbar_section for
   * an AppBarLayout. bind casts to TextView, so this layout must put a TextView under that id.
   */
  @NonNull
  public final TextView toolbarSection;

  /**
   * Called only from bind once all nine lookups have succeeded, so every field stored here is
   * non-null.
   */
  private ActivityUserManagementTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentView,
      @NonNull FilterButtonView driverFilterButton, @NonNull RecyclerView driverRecyclerview,
      @NonNull HorizontalScrollView filterLayout, @NonNull FloatingActionButton globalFilterButton,
      @NonNull FilterButtonView groupFilterButton, @NonNull BottomNavigationView navView,
      @NonNull ConstraintLayout tabsBackground, @NonNull TextView toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.contentView = contentView;
    this.driverFilterButton = driverFilterButton;
    this.driverRecyclerview = driverRecyclerview;
    this.filterLayout = filterLayout;
    this.globalFilterButton = globalFilterButton;
    this.groupFilterButton = groupFilterButton;
    this.navView = navView;
    this.tabsBackground = tabsBackground;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagementTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes become LayoutParams without attaching.
    // Attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_user_management_tab, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first absent id in the order
    // below, and the code after this block reports that id.
    missingId: {
      // Cast before any lookup, so a root of the wrong type gives ClassCastException, not the
      // missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.driverFilterButton;
      // The view under R.id.driverFilterButton must be a FilterButtonView or a subclass, otherwise
      // the cast at this assignment throws ClassCastException.
      FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (driverFilterButton == null) {
        break missingId;
      }

      id = R.id.driver_recyclerview;
      RecyclerView driverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (driverRecyclerview == null) {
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

      id = R.id.tabs_background;
      ConstraintLayout tabsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsBackground == null) {
        break missingId;
      }

      // Checked last. If both nav_view and toolbar_section were absent, the break at nav_view
      // fires first, so the message names nav_view and never reaches this id.
      id = R.id.toolbar_section;
      TextView toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      // All nine views were found. The same root is passed both as rootView and as container.
      return new ActivityUserManagementTabBinding((ConstraintLayout) rootView, container,
          contentView, driverFilterButton, driverRecyclerview, filterLayout, globalFilterButton,
          groupFilterButton, navView, tabsBackground, toolbarSection);
    }
    // Turns the int id into its full resource name for the exception text. An id with no name
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
