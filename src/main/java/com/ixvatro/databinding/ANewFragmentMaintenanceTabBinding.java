/*
 * Binds the maintenance-tab layout and exposes nothing beyond its ConstraintLayout root, which is
 * reached through getRoot. Both inflate overloads end in bind, which checks for null and casts the
 * root, with no child lookups.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

public final class ANewFragmentMaintenanceTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ANewFragmentMaintenanceTabBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewFragmentMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewFragmentMaintenanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_new_fragment_maintenance_tab, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewFragmentMaintenanceTabBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only guard against a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ANewFragmentMaintenanceTabBinding((ConstraintLayout) rootView);
  }
}
