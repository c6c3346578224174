/*
 * Binds the customer_location_marker layout: a background ConstraintLayout, icon and notch images,
 * a title TextView, and the root. The root is kept twice, in the private rootView_ that getRoot
 * returns and in the public rootView field, and bind sets both to the same ConstraintLayout.
 * inflate hands its new tree to bind, which checks each required child and throws on the first one
 * missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class CustomerLocationMarkerBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView below; both refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView notch;

  /**
   * This is the same object as rootView_, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private CustomerLocationMarkerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView icon, @NonNull ImageView notch,
      @NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.icon = icon;
    this.notch = notch;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CustomerLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_location_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerLocationMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The checks run background_view, icon, notch, title. If icon and title are both missing, id
      // still holds R.id.icon at the break, so only icon is named.
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, R.id.notch);
      if (notch == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before title is
      // ever checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView_ is passed twice, which fills both the private root and the public rootView
      // field.
      return new CustomerLocationMarkerBinding(rootView_, backgroundView, icon,
          notch, rootView_, title);
    }
    // getResourceName gives a name of the form package:id/entry, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
