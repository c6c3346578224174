/*
 * Binds the activity_messaging_tab layout to typed fields: its LinearLayout root, a fragment
 * container and a bottom navigation view found below the root. Both inflate methods inflate the
 * layout and end in bind. bind looks up the two child views and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ActivityMessagingTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView. bind assigns the root to this field instead of
   * looking it up, so the layout's root itself plays this role.
   */
  @NonNull
  public final LinearLayout messagingContentView;

  @NonNull
  public final FragmentContainerView messagingTabActivityFragmentContainerView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMessagingTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messagingContentView,
      @NonNull FragmentContainerView messagingTabActivityFragmentContainerView,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.messagingContentView = messagingContentView;
    this.messagingTabActivityFragmentContainerView = messagingTabActivityFragmentContainerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens below so that the returned
    // view stays the layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messaging_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagingTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout messagingContentView = (LinearLayout) rootView;

      id = R.id.messagingTabActivityFragmentContainerView;
      FragmentContainerView messagingTabActivityFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (messagingTabActivityFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMessagingTabBinding((LinearLayout) rootView, messagingContentView,
          messagingTabActivityFragmentContainerView, navView);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
