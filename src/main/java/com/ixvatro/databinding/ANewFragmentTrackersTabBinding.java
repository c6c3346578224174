/*
 * Binds the trackers-tab layout, a CoordinatorLayout root holding a RecyclerView and an AppCompat
 * Toolbar, both exposed as fields. bind finds the RecyclerView first and then the toolbar. Only if
 * both exist does it cast the root and build the binding. A miss throws with the resource name of
 * the id that failed.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ANewFragmentTrackersTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView trackerListView;

  /**
   * Typed as the AppCompat Toolbar, so MaterialToolbar-specific methods, where the view is one,
   * need a cast.
   */
  @NonNull
  public final Toolbar trackerToolbar;

  private ANewFragmentTrackersTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView trackerListView, @NonNull Toolbar trackerToolbar) {
    this.rootView = rootView;
    this.trackerListView = trackerListView;
    this.trackerToolbar = trackerToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewFragmentTrackersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewFragmentTrackersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_new_fragment_trackers_tab, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewFragmentTrackersTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, if the RecyclerView is found but the toolbar is not, id is R.id.tracker_toolbar and
    // the message ends in com.ixvatro:id/tracker_toolbar.
    missingId: {
      id = R.id.trackerListView;
      RecyclerView trackerListView = ViewBindings.findChildViewById(rootView, id);
      if (trackerListView == null) {
        break missingId;
      }

      id = R.id.tracker_toolbar;
      Toolbar trackerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (trackerToolbar == null) {
        break missingId;
      }

      // The cast runs after both lookups and throws ClassCastException if the layout's root is not
      // a CoordinatorLayout.
      return new ANewFragmentTrackersTabBinding((CoordinatorLayout) rootView, trackerListView,
          trackerToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
