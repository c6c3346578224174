/*
 * Binds the three required children of the graph_item_callout_layout resource, whose root is a
 * ConstraintLayout, to typed public fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. The constructor is private, so instances
 * come only from bind, either directly or through inflate.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class GraphItemCalloutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout calloutContent;

  @NonNull
  public final ImageView calloutNotch;

  @NonNull
  public final TextView calloutTextView;

  /**
   * Stores the views exactly as bind resolved them. No field is reassigned later, so a binding
   * always points at one inflated view tree.
   */
  private GraphItemCalloutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calloutContent, @NonNull ImageView calloutNotch,
      @NonNull TextView calloutTextView) {
    this.rootView = rootView;
    this.calloutContent = calloutContent;
    this.calloutNotch = calloutNotch;
    this.calloutTextView = calloutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphItemCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given the parent but told not to attach, so the parent only supplies layout
   * parameters. Attaching is a separate step, which means bind always receives the inflated root
   * itself. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static GraphItemCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graph_item_callout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphItemCalloutLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was absent. For
    // example, if callout_notch is missing, the message names callout_notch and not
    // callout_content.
    int id;
    missingId: {
      id = R.id.callout_content;
      FrameLayout calloutContent = ViewBindings.findChildViewById(rootView, id);
      if (calloutContent == null) {
        break missingId;
      }

      id = R.id.callout_notch;
      ImageView calloutNotch = ViewBindings.findChildViewById(rootView, id);
      if (calloutNotch == null) {
        break missingId;
      }

      id = R.id.callout_text_view;
      TextView calloutTextView = ViewBindings.findChildViewById(rootView, id);
      if (calloutTextView == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout therefore fails
      // here with a ClassCastException, even after all three children were found.
      return new GraphItemCalloutLayoutBinding((ConstraintLayout) rootView, calloutContent,
          calloutNotch, calloutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
