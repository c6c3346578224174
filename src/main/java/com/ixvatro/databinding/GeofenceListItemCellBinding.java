/*
 * Binds the geofence_list_item_cell layout, exposing a caret image, a background view and a name
 * TextView under a ConstraintLayout root. inflate loads the layout and defers to bind. bind checks
 * the three ids in order (caret, cell_background_view, geofence_name) and throws, naming the first
 * one absent.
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

public final class GeofenceListItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View cellBackgroundView;

  @NonNull
  public final TextView geofenceName;

  private GeofenceListItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull View cellBackgroundView, @NonNull TextView geofenceName) {
    this.rootView = rootView;
    this.caret = caret;
    this.cellBackgroundView = cellBackgroundView;
    this.geofenceName = geofenceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params here; addView below does the
    // attaching, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.geofence_list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceListItemCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.caret;
      // The search covers the views beneath rootView, not rootView itself.
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.cell_background_view;
      View cellBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cellBackgroundView == null) {
        break missingId;
      }

      id = R.id.geofence_name;
      TextView geofenceName = ViewBindings.findChildViewById(rootView, id);
      if (geofenceName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; calling bind on any other view type throws
      // ClassCastException after all lookups pass.
      return new GeofenceListItemCellBinding((ConstraintLayout) rootView, caret,
          cellBackgroundView, geofenceName);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
