/*
 * Inflates or wraps the activity_trackers_tab layout, whose only bound content is its
 * ConstraintLayout root, exposed both as container and through getRoot. The inflate overloads lead
 * into bind, which does no child lookups.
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

public final class ActivityTrackersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityTrackersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackersTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. The add under attachToParent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_trackers_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackersTabBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check a binding with null fields could be
    // built. Here a null root fails at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityTrackersTabBinding((ConstraintLayout) rootView, container);
  }
}
