/*
 * Binds the geofence_midpoint_measure_marker layout: a background ConstraintLayout and a TextView
 * named text. The root is exposed both through getRoot and as the public rootView field, and both
 * are the same object. bind looks up background_view, then text, and throws naming whichever is
 * absent first.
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

public final class GeofenceMidpointMeasureMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout backgroundView;

  /**
   * Same object as rootView_; callers can read it directly instead of calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  private GeofenceMidpointMeasureMarkerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout backgroundView, @NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView attaches when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.geofence_midpoint_measure_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceMidpointMeasureMarkerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException before text is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Parameter order is root, background, root again, then text, matching the constructor.
      return new GeofenceMidpointMeasureMarkerBinding(rootView_, backgroundView,
          (ConstraintLayout) rootView, text);
    }
    // For example, a layout without text reaches here with id equal to R.id.text, even though the
    // root cast has already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
