/*
 * Binds the motd_body_layout resource, a ConstraintLayout root with one required TextView, to
 * typed fields. Both inflate methods end in bind. bind either returns a binding holding the root
 * and that text view, or throws NullPointerException naming motd_body_text_view when it is absent.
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

public final class MotdBodyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView motdBodyTextView;

  private MotdBodyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView motdBodyTextView) {
    this.rootView = rootView;
    this.motdBodyTextView = motdBodyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotdBodyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotdBodyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.motd_body_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing text view throws once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MotdBodyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.motd_body_text_view;
      TextView motdBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (motdBodyTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A missing text view is therefore reported
      // first, even when the root is not a ConstraintLayout.
      return new MotdBodyLayoutBinding((ConstraintLayout) rootView, motdBodyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
