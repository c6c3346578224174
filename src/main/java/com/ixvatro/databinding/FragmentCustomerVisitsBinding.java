/*
 * Inflates or wraps fragment_customer_visits and binds its root, a SwipeRefreshLayout, an
 * empty-state text view and a RecyclerView to final fields. Both inflate overloads end in bind,
 * which checks the three ids in order and throws at the first miss, naming it. A binding exists
 * only when all three views were found.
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

import com.ixvatro.R;

/**
 * Holds the views of fragment_customer_visits, the refreshable list of customer visits; every child
 * view is required.
 */
public final class FragmentCustomerVisitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by its own id, like the other two fields; the binding does not derive it from
   * visitsRecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshCustomerVisits;

  @NonNull
  public final TextView visitsEmptyState;

  @NonNull
  public final RecyclerView visitsRecyclerView;

  /**
   * Private; bind is the only caller and passes three views that have already been checked.
   */
  private FragmentCustomerVisitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshCustomerVisits, @NonNull TextView visitsEmptyState,
      @NonNull RecyclerView visitsRecyclerView) {
    this.rootView = rootView;
    this.swipeRefreshCustomerVisits = swipeRefreshCustomerVisits;
    this.visitsEmptyState = visitsEmptyState;
    this.visitsRecyclerView = visitsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing attaches the root, and the inflater has no parent for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the addView below does it, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // Three lookups, in the order swipe_refresh_customer_visits, visits_empty_state,
    // visits_recycler_view; the first null ends the block early.
    missingId: {
      id = R.id.swipe_refresh_customer_visits;
      SwipeRefreshLayout swipeRefreshCustomerVisits = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCustomerVisits == null) {
        break missingId;
      }

      id = R.id.visits_empty_state;
      TextView visitsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (visitsEmptyState == null) {
        break missingId;
      }

      id = R.id.visits_recycler_view;
      RecyclerView visitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitsRecyclerView == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a ConstraintLayout fails this cast.
      return new FragmentCustomerVisitsBinding((ConstraintLayout) rootView,
          swipeRefreshCustomerVisits, visitsEmptyState, visitsRecyclerView);
    }
    // If only visits_recycler_view is absent, the first two lookups pass and id equals
    // R.id.visits_recycler_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
