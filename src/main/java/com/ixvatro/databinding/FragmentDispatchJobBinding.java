/*
 * Inflates or wraps fragment_dispatch_job and binds its root and five required children, a
 * Material TabLayout and FloatingActionButton plus a SwipeRefreshLayout, a RecyclerView and a text
 * view, to final fields. Both inflate overloads pass the root to bind, which checks the five ids
 * in order and throws at the first miss, naming it. A binding is created only when every view is
 * present.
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
import com.google.android.material.tabs.TabLayout;
import com.ixvatro.R;

/**
 * Holds the views of fragment_dispatch_job, the job list with its two tabs; every child view is
 * required.
 */
public final class FragmentDispatchJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateTextview;

  @NonNull
  public final RecyclerView jobsRecyclerview;

  /**
   * A Material FloatingActionButton; the lookup's cast requires this exact type or a subclass of
   * it.
   */
  @NonNull
  public final FloatingActionButton newDispatchJobButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Only the TabLayout reference is stored; the binding adds no tabs and registers no listeners.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FragmentDispatchJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateTextview, @NonNull RecyclerView jobsRecyclerview,
      @NonNull FloatingActionButton newDispatchJobButton,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.emptyStateTextview = emptyStateTextview;
    this.jobsRecyclerview = jobsRecyclerview;
    this.newDispatchJobButton = newDispatchJobButton;
    this.swipeToRefresh = swipeToRefresh;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDispatchJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDispatchJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; attaching is the addView below, which throws a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_dispatch_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDispatchJobBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // The five lookups run in field order; a null result jumps past the block, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.empty_state_textview;
      TextView emptyStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextview == null) {
        break missingId;
      }

      id = R.id.jobs_recyclerview;
      RecyclerView jobsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (jobsRecyclerview == null) {
        break missingId;
      }

      id = R.id.new_dispatch_job_button;
      FloatingActionButton newDispatchJobButton = ViewBindings.findChildViewById(rootView, id);
      if (newDispatchJobButton == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the inflated root is not
      // a ConstraintLayout.
      return new FragmentDispatchJobBinding((ConstraintLayout) rootView, emptyStateTextview,
          jobsRecyclerview, newDispatchJobButton, swipeToRefresh, tabs);
    }
    // With, for example, only tabs missing, four lookups succeed first and the message names tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
