/*
 * Binds the route replay callout layout, giving typed access to its constraint-layout root, an
 * inner content container, four text views and a marker image. Callers get an instance from either
 * inflate overload or from bind on a view that is already inflated. Both inflate paths end in
 * bind, which resolves all six children before the private constructor runs. Each reference is
 * fixed at construction and points into the same view tree that getRoot returns.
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

public final class RouteReplayCalloutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dateTimeTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final ImageView locationMarkerIcon;

  private RouteReplayCalloutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout content,
      @NonNull TextView dateTimeTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView driverNameTextView, @NonNull ImageView locationMarkerIcon) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.content = content;
    this.dateTimeTextView = dateTimeTextView;
    this.descriptionTextView = descriptionTextView;
    this.driverNameTextView = driverNameTextView;
    this.locationMarkerIcon = locationMarkerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout parameters from the parent
    // without being added to it. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.route_replay_callout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayCalloutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so on leaving this block
    // it holds the first id that was not found. For example, if dateTimeTextView is absent,
    // addressTextView and content have already resolved and the error names dateTimeTextView.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.driverNameTextView;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
        break missingId;
      }

      id = R.id.locationMarkerIcon;
      ImageView locationMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationMarkerIcon == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // ConstraintLayout shows up here as a ClassCastException rather than as the missing-view
      // error.
      return new RouteReplayCalloutLayoutBinding((ConstraintLayout) rootView, addressTextView,
          content, dateTimeTextView, descriptionTextView, driverNameTextView, locationMarkerIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
