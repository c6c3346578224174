/*
 * Gives typed access to each view with an id in the geofence-editing fragment layout: the map,
 * toolbar buttons and the shape and type option rows, without repeated lookups. Both inflate
 * overloads end in bind. bind looks up each required child by resource id and passes them all to
 * the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled object. Every field is final and set once, so one instance always reflects the single
 * view tree it was built from.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

public final class FragmentEditCustomerGeofenceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView circleLabel;

  @NonNull
  public final ConstraintLayout circleLayout;

  @NonNull
  public final ImageView clearGeofence;

  @NonNull
  public final TextView fenceShapeLabel;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  @NonNull
  public final ImageView geofenceIcon;

  @NonNull
  public final TextView geofenceLabel;

  @NonNull
  public final ConstraintLayout geofenceLayout;

  @NonNull
  public final ConstraintLayout geofenceSettings;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final ImageView landmarkIcon;

  @NonNull
  public final TextView landmarkLabel;

  @NonNull
  public final ConstraintLayout landmarkLayout;

  /**
   * As a Google Maps MapView, it draws nothing until the hosting fragment forwards its lifecycle
   * calls to it, starting with onCreate.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CardView mapTools;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ImageView polygonIcon;

  @NonNull
  public final TextView polygonLabel;

  @NonNull
  public final ConstraintLayout polygonLayout;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView search;

  /**
   * Guidelines are invisible ConstraintLayout anchors; they are bound here only because they have
   * ids, and bind still requires them to be present.
   */
  @NonNull
  public final Guideline shapeGuideline;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Guideline typeGuideline;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * bind looks them up, and each is stored as given.
   */
  private FragmentEditCustomerGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ImageView circleIcon, @NonNull TextView circleLabel,
      @NonNull ConstraintLayout circleLayout, @NonNull ImageView clearGeofence,
      @NonNull TextView fenceShapeLabel, @NonNull ConstraintLayout fenceShapeRow,
      @NonNull TextView fenceTypeLabel, @NonNull ConstraintLayout fenceTypeRow,
      @NonNull ImageView geofenceIcon, @NonNull TextView geofenceLabel,
      @NonNull ConstraintLayout geofenceLayout, @NonNull ConstraintLayout geofenceSettings,
      @NonNull TextView instructions, @NonNull ImageView landmarkIcon,
      @NonNull TextView landmarkLabel, @NonNull ConstraintLayout landmarkLayout,
      @NonNull MapView map, @NonNull CardView mapTools, @NonNull ImageView myLocation,
      @NonNull ImageView polygonIcon, @NonNull TextView polygonLabel,
      @NonNull ConstraintLayout polygonLayout, @NonNull TextView save, @NonNull ImageView search,
      @NonNull Guideline shapeGuideline, @NonNull ConstraintLayout toolbar,
      @NonNull Guideline typeGuideline) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.circleIcon = circleIcon;
    this.circleLabel = circleLabel;
    this.circleLayout = circleLayout;
    this.clearGeofence = clearGeofence;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRow = fenceTypeRow;
    this.geofenceIcon = geofenceIcon;
    this.geofenceLabel = geofenceLabel;
    this.geofenceLayout = geofenceLayout;
    this.geofenceSettings = geofenceSettings;
    this.instructions = instructions;
    this.landmarkIcon = landmarkIcon;
    this.landmarkLabel = landmarkLabel;
    this.landmarkLayout = landmarkLayout;
    this.map = map;
    this.mapTools = mapTools;
    this.myLocation = myLocation;
    this.polygonIcon = polygonIcon;
    this.polygonLabel = polygonLabel;
    this.polygonLayout = polygonLayout;
    this.save = save;
    this.search = search;
    this.shapeGuideline = shapeGuideline;
    this.toolbar = toolbar;
    this.typeGuideline = typeGuideline;
  }

  /**
   * The fragment hands this view back to the framework as its content view, for example from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root element have no parent to resolve them, so the
   * root gets default layout params.
   */
  @NonNull
  public static FragmentEditCustomerGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, even when not attached to, still supplies the layout params for the root;
   * attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentEditCustomerGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the new view when it attaches, so inflation
    // always passes false and attaching is done by hand below, keeping root as the layout's own
    // top view for bind.
    View root = inflater.inflate(R.layout.fragment_edit_customer_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding is built the same way whether or not the view was attached.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout, a ConstraintLayout; lookups run in a fixed order
   * and the first missing id ends the search.
   */
  @NonNull
  public static FragmentEditCustomerGeofenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id; the result is cast to the declared type, so a view with the right id but another class
      // fails with ClassCastException rather than null.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.circle_label;
      TextView circleLabel = ViewBindings.findChildViewById(rootView, id);
      if (circleLabel == null) {
        break missingId;
      }

      id = R.id.circle_layout;
      ConstraintLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleLayout == null) {
        break missingId;
      }

      id = R.id.clear_geofence;
      ImageView clearGeofence = ViewBindings.findChildViewById(rootView, id);
      if (clearGeofence == null) {
        break missingId;
      }

      id = R.id.fence_shape_label;
      TextView fenceShapeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeLabel == null) {
        break missingId;
      }

      id = R.id.fence_shape_row;
      ConstraintLayout fenceShapeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRow == null) {
        break missingId;
      }

      id = R.id.fence_type_label;
      TextView fenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.fence_type_row;
      ConstraintLayout fenceTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRow == null) {
        break missingId;
      }

      id = R.id.geofence_icon;
      ImageView geofenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofenceIcon == null) {
        break missingId;
      }

      id = R.id.geofence_label;
      TextView geofenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLabel == null) {
        break missingId;
      }

      id = R.id.geofence_layout;
      ConstraintLayout geofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (geofenceLayout == null) {
        break missingId;
      }

      id = R.id.geofence_settings;
      ConstraintLayout geofenceSettings = ViewBindings.findChildViewById(rootView, id);
      if (geofenceSettings == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.landmark_icon;
      ImageView landmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (landmarkIcon == null) {
        break missingId;
      }

      id = R.id.landmark_label;
      TextView landmarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLabel == null) {
        break missingId;
      }

      id = R.id.landmark_layout;
      ConstraintLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      id = R.id.map;
      // Lookup only finds the MapView; the map itself is not created or started here.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_tools;
      CardView mapTools = ViewBindings.findChildViewById(rootView, id);
      if (mapTools == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.polygon_icon;
      ImageView polygonIcon = ViewBindings.findChildViewById(rootView, id);
      if (polygonIcon == null) {
        break missingId;
      }

      id = R.id.polygon_label;
      TextView polygonLabel = ViewBindings.findChildViewById(rootView, id);
      if (polygonLabel == null) {
        break missingId;
      }

      id = R.id.polygon_layout;
      ConstraintLayout polygonLayout = ViewBindings.findChildViewById(rootView, id);
      if (polygonLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.shape_guideline;
      // The two Guideline lookups follow the same null check as visible views, so removing a
      // guideline from the layout makes binding fail.
      Guideline shapeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (shapeGuideline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Even this toolbar row, though only a container here, must exist; the buttons inside it are
      // found by their own ids, not through it.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_guideline;
      Guideline typeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (typeGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView comes after all
      // lookups, so a non-ConstraintLayout root passes the checks and fails here with
      // ClassCastException.
      return new FragmentEditCustomerGeofenceBinding((ConstraintLayout) rootView, cancel, circleIcon,
          circleLabel, circleLayout, clearGeofence, fenceShapeLabel, fenceShapeRow, fenceTypeLabel,
          fenceTypeRow, geofenceIcon, geofenceLabel, geofenceLayout, geofenceSettings, instructions,
          landmarkIcon, landmarkLabel, landmarkLayout, map, mapTools, myLocation, polygonIcon,
          polygonLabel, polygonLayout, save, search, shapeGuideline, toolbar, typeGuideline);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into a readable
    // name of the form package:id/entry, for example the name of R.id.save if that were the first
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the view's name stops the caller at binding time, so a missing
    // view is never hidden behind a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
