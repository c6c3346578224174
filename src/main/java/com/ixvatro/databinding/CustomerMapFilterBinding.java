/*
 * Binds the customer_map_filter layout: two FilterButtonView buttons, a filter_bar
 * ConstraintLayout, a filter_bar_layout HorizontalScrollView, and the ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind resolves the four children in a fixed order
 * and only then casts the root, so a missing child is reported before any root type mismatch.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class CustomerMapFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FilterButtonView is a project view class; the generic lookup result is cast to it on
   * assignment, so a view with this id but another class throws ClassCastException.
   */
  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  @NonNull
  public final ConstraintLayout filterBar;

  /**
   * This field and filterBar are separate views with separate ids, one a scroll container and one
   * a ConstraintLayout.
   */
  @NonNull
  public final HorizontalScrollView filterBarLayout;

  private CustomerMapFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton, @NonNull ConstraintLayout filterBar,
      @NonNull HorizontalScrollView filterBarLayout) {
    this.rootView = rootView;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.filterBar = filterBar;
    this.filterBarLayout = filterBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_map_filter, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerMapFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order is customerFilterButton, customerGroupFilterButton, filter_bar, filter_bar_layout.
      // With the first button present and the second absent, id equals
      // R.id.customerGroupFilterButton at the break.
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

      // The root cast comes after every lookup, so with all children present a
      // non-ConstraintLayout root gives ClassCastException rather than the missing-view error.
      return new CustomerMapFilterBinding((ConstraintLayout) rootView, customerFilterButton,
          customerGroupFilterButton, filterBar, filterBarLayout);
    }
    // The message names only the first missing id, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
