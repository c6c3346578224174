/*
 * Binds the geofence_marker_layout layout: a background ConstraintLayout, an icon ImageView, a
 * notch ImageView and a name TextView. bind checks background_view, geofence_icon, geofence_name
 * and notch in order. It then builds the binding with the root stored twice, as private rootView_,
 * which getRoot returns, and as the public rootView field. Both hold the same ConstraintLayout
 * object, so either reference reaches the root.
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

public final class GeofenceMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView geofenceIcon;

  @NonNull
  public final TextView geofenceName;

  @NonNull
  public final ImageView notch;

  /**
   * Public alias of the root, identical to getRoot's result; it is not looked up by id, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private GeofenceMarkerLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView geofenceIcon,
      @NonNull TextView geofenceName, @NonNull ImageView notch, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.geofenceIcon = geofenceIcon;
    this.geofenceName = geofenceName;
    this.notch = notch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GeofenceMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.geofence_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceMarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.geofence_icon;
      ImageView geofenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofenceIcon == null) {
        break missingId;
      }

      id = R.id.geofence_name;
      TextView geofenceName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceName == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The same rootView object is passed for both the first and the last parameter.
      return new GeofenceMarkerLayoutBinding(rootView_, backgroundView, geofenceIcon, geofenceName,
          notch, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
