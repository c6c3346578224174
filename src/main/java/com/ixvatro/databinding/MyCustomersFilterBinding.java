/*
 * Binds the my_customers_filter resource: a ConstraintLayout root with two FilterButtonView
 * children and an included search bar wrapped in its own SearchBarBinding. bind finds both filter
 * buttons and then the search bar root by id, throwing NullPointerException that names the first
 * missing id. It then hands the search bar view to SearchBarBinding.bind and stores the result.
 * Both inflate overloads end in bind.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.view.FilterButtonView;

public final class MyCustomersFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterButtonView customerFilterButton;

  @NonNull
  public final FilterButtonView customerGroupFilterButton;

  /**
   * The search bar's views are reached through this nested binding rather than through fields on
   * this class.
   */
  @NonNull
  public final SearchBarBinding searchBarLayout;

  private MyCustomersFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterButtonView customerFilterButton,
      @NonNull FilterButtonView customerGroupFilterButton,
      @NonNull SearchBarBinding searchBarLayout) {
    this.rootView = rootView;
    this.customerFilterButton = customerFilterButton;
    this.customerGroupFilterButton = customerGroupFilterButton;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is attached by the explicit addView.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_customers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomersFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // These ids are camelCase in the layout, unlike search_bar_layout, and are matched exactly
      // as written.
      id = R.id.customerFilterButton;
      FilterButtonView customerFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerFilterButton == null) {
        break missingId;
      }

      id = R.id.customerGroupFilterButton;
      FilterButtonView customerGroupFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupFilterButton == null) {
        break missingId;
      }

      id = R.id.search_bar_layout;
      // Fetched as a plain View because it is the root of the included layout. Only its presence
      // is checked here; what it must contain is up to SearchBarBinding.bind on the next line.
      View searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }
      // Runs only after the search bar view was found and before the root cast below, so any
      // exception from this nested bind surfaces ahead of a ClassCastException from that cast.
      SearchBarBinding binding_searchBarLayout = SearchBarBinding.bind(searchBarLayout);

      return new MyCustomersFilterBinding((ConstraintLayout) rootView, customerFilterButton,
          customerGroupFilterButton, binding_searchBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
