/*
 * Inflates or wraps the fragment_customer_groups layout and exposes its root and five child views
 * as typed final fields. Both inflate overloads end in bind, which looks each view up by id and
 * stops at the first one it cannot find, throwing with that view's resource name. Only when all
 * five are found does the private constructor run, so a binding that exists never holds a null
 * view. Every call builds a new binding object that holds only these references.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Holds the views of fragment_customer_groups, the group picker of the customer editor; every child
 * view is required.
 */
public final class FragmentCustomerGroupsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addGroupButton;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView groupsEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentCustomerGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addGroupButton, @NonNull Button done, @NonNull TextView groupsEmptyState,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addGroupButton = addGroupButton;
    this.done = done;
    this.groupsEmptyState = groupsEmptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can still use it for the root's
    // layout params while attaching is left to the check below; when attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerGroupsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.add_group_button;
      Button addGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addGroupButton == null) {
        // Lookup order decides which view is named when several are missing: with both done and
        // recycler_view absent, the message names done.
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.groups_empty_state;
      TextView groupsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (groupsEmptyState == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentCustomerGroupsBinding((ConstraintLayout) rootView, addGroupButton, done,
          groupsEmptyState, progressBar, recyclerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
