/*
 * Gives typed access to the views of the my-customers fragment layout: an add button, an
 * empty-state text, the customer list and a swipe-to-refresh container. Both inflate overloads end
 * in bind, which looks up the four children in a fixed order and throws a NullPointerException
 * naming the first one that is absent. On success the fields are final and stay fixed for the life
 * of the binding.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class FragmentMyCustomersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addCustomer;

  @NonNull
  public final TextView customersEmptyState;

  @NonNull
  public final RecyclerView customersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyCustomers;

  private FragmentMyCustomersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addCustomer, @NonNull TextView customersEmptyState,
      @NonNull RecyclerView customersRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshMyCustomers) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.customersEmptyState = customersEmptyState;
    this.customersRecyclerView = customersRecyclerView;
    this.swipeRefreshMyCustomers = swipeRefreshMyCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root is added once, by addView, and only when
   * attachToParent is set. If parent is null, that flag must be false or addView throws.
   */
  @NonNull
  public static FragmentMyCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomersBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The four lookups run in field order, and the block exits at the first null. Reordering them
    // changes which id is reported when several views are missing.
    missingId: {
      id = R.id.add_customer;
      FloatingActionButton addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.customers_empty_state;
      TextView customersEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (customersEmptyState == null) {
        break missingId;
      }

      id = R.id.customers_recycler_view;
      RecyclerView customersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customersRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_my_customers;
      SwipeRefreshLayout swipeRefreshMyCustomers = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMyCustomers == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new FragmentMyCustomersBinding((ConstraintLayout) rootView, addCustomer,
          customersEmptyState, customersRecyclerView, swipeRefreshMyCustomers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
