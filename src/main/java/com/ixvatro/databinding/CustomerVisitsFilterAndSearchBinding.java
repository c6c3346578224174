/*
 * Binds the customer_visits_filter_and_search layout: a search field with its clear icon, six
 * FilterButtonView buttons, a floating global filter button, the filter bar ConstraintLayout and
 * its HorizontalScrollView, under a ConstraintLayout root. inflate creates the tree and hands it
 * to bind. bind performs eleven lookups in a fixed order and returns a binding only after all of
 * them succeed; otherwise it throws, naming the first id that was not found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class CustomerVisitsFilterAndSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an ImageView, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  @NonNull
  public final FilterButtonView dateFilterButton;

  @NonNull
  public final FilterButtonView descendingFilterButton;

  @NonNull
  public final FilterButtonView driverFilterButton;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final HorizontalScrollView filterBarLayout;

  /**
   * A Material FloatingActionButton, unlike the FilterButtonView buttons, so it is typed
   * separately.
   */
  @NonNull
  public final FloatingActionButton globalFilterButton;

  /**
   * An AppCompatEditText; a view with this id of another class fails the cast at lookup.
   */
  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final FilterButtonView trackerFilterButton;

  /**
   * Private; it takes twelve views, the root plus the eleven found in bind, in the same
   * alphabetical order as the fields.
   */
  private CustomerVisitsFilterAndSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearSearch, @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton,
      @NonNull FilterButtonView dateFilterButton,
      @NonNull FilterButtonView descendingFilterButton, @NonNull FilterButtonView driverFilterButton,
      @NonNull ConstraintLayout filterBar, @NonNull HorizontalScrollView filterBarLayout,
      @NonNull FloatingActionButton globalFilterButton, @NonNull AppCompatEditText searchBar,
      @NonNull FilterButtonView trackerFilterButton) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.dateFilterButton = dateFilterButton;
    this.descendingFilterButton = descendingFilterButton;
    this.driverFilterButton = driverFilterButton;
    this.filterBar = filterBar;
    this.filterBarLayout = filterBarLayout;
    this.globalFilterButton = globalFilterButton;
    this.searchBar = searchBar;
    this.trackerFilterButton = trackerFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerVisitsFilterAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerVisitsFilterAndSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_visits_filter_and_search, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerVisitsFilterAndSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is clear_search, the customer, customerGroup, date, descending and driver buttons,
      // filter_bar, filter_bar_layout, global_filter_button, search_bar, trackerFilterButton. Id
      // names mix camelCase and snake_case, but every field is camelCase. If search_bar is the
      // only missing view, ten lookups succeed and id is R.id.search_bar at the break.
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, R.id.clear_search);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.customerFilterButton;
      FilterButtonView customerFilterButton = ViewBindings.findChildViewById(rootView, R.id.customerFilterButton);
      if (customerFilterButton == null) {
        break missingId;
      }

      id = R.id.customerGroupFilterButton;
      FilterButtonView customerGroupFilterButton = ViewBindings.findChildViewById(rootView, R.id.customerGroupFilterButton);
      if (customerGroupFilterButton == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      FilterButtonView dateFilterButton = ViewBindings.findChildViewById(rootView, R.id.dateFilterButton);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.descendingFilterButton;
      FilterButtonView descendingFilterButton = ViewBindings.findChildViewById(rootView, R.id.descendingFilterButton);
      if (descendingFilterButton == null) {
        break missingId;
      }

      id = R.id.driverFilterButton;
      FilterButtonView driverFilterButton = ViewBindings.findChildViewById(rootView, R.id.driverFilterButton);
      if (driverFilterButton == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, R.id.filter_bar);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_bar_layout;
      HorizontalScrollView filterBarLayout = ViewBindings.findChildViewById(rootView, R.id.filter_bar_layout);
      if (filterBarLayout == null) {
        break missingId;
      }

      id = R.id.global_filter_button;
      FloatingActionButton globalFilterButton = ViewBindings.findChildViewById(rootView, R.id.global_filter_button);
      if (globalFilterButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.trackerFilterButton;
      FilterButtonView trackerFilterButton = ViewBindings.findChildViewById(rootView, R.id.trackerFilterButton);
      if (trackerFilterButton == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root with every
      // child present throws ClassCastException.
      return new CustomerVisitsFilterAndSearchBinding((ConstraintLayout) rootView, clearSearch,
          customerFilterButton, customerGroupFilterButton, dateFilterButton, descendingFilterButton,
          driverFilterButton, filterBar, filterBarLayout, globalFilterButton, searchBar,
          trackerFilterButton);
    }
    // getResourceName yields package:id/entry, so the search_bar case above reads Missing required
    // view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
