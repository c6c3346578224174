/*
 * Binds the empty_state_viewholder layout, a ConstraintLayout holding one text view, to a typed
 * field; both inflate overloads end in bind.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class EmptyStateViewholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateTextview;

  private EmptyStateViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateTextview) {
    this.rootView = rootView;
    this.emptyStateTextview = emptyStateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.empty_state_viewholder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateViewholderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID that can be reported as missing is empty_state_textview.
    missingId: {
      id = R.id.empty_state_textview;
      TextView emptyStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new EmptyStateViewholderBinding((ConstraintLayout) rootView, emptyStateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
