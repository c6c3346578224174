/*
 * Binds the dispatch tab layout, whose LinearLayout root is exposed twice: through getRoot() and
 * as dispatchContentView. inflate builds the view tree and calls bind, which resolves the two
 * remaining children by id before constructing the binding.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatro.R;

public final class ActivityDispatchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout dispatchContentView;

  @NonNull
  public final FragmentContainerView dispatchTabActivityFragmentContainerView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDispatchTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dispatchContentView,
      @NonNull FragmentContainerView dispatchTabActivityFragmentContainerView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.dispatchContentView = dispatchContentView;
    this.dispatchTabActivityFragmentContainerView = dispatchTabActivityFragmentContainerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_dispatch_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting here means a root that is not a LinearLayout fails with ClassCastException before
      // any lookup runs.
      LinearLayout dispatchContentView = (LinearLayout) rootView;

      // Only these two ids are searched. If the fragment container is absent, nav_view is never
      // checked and the exception names the container.
      id = R.id.dispatchTabActivityFragmentContainerView;
      FragmentContainerView dispatchTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (dispatchTabActivityFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDispatchTabBinding((LinearLayout) rootView, dispatchContentView,
          dispatchTabActivityFragmentContainerView, navView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the resource's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
