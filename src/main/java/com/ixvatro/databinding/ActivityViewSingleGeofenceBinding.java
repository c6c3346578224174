/*
 * Binds the activity_view_single_geofence layout, whose root is a ConstraintLayout, to 14 typed
 * view fields. inflate builds the tree and passes its root to bind. bind finds each child by ID in
 * a fixed order and either returns a binding with no null fields or throws, naming the first ID it
 * could not find. Callers then read or update the views through the public fields and place
 * getRoot on screen.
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

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Holds final references that only bind sets through the private constructor, so every field
 * points into the same tree as rootView for the life of the binding.
 */
public final class ActivityViewSingleGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView geofenceDurationLabel;

  @NonNull
  public final TextView geofenceDurationTextView;

  @NonNull
  public final TextView geofenceEnteredLabel;

  @NonNull
  public final TextView geofenceEnteredTime;

  @NonNull
  public final TextView geofenceExitedLabel;

  @NonNull
  public final TextView geofenceExitedTime;

  @NonNull
  public final ConstraintLayout geofenceInfoCard;

  /**
   * The host must forward lifecycle calls such as onCreate, onResume, onPause and onDestroy to
   * this MapView, because the binding does not.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView vehicleNameTextView;

  /**
   * Reached only from bind once all lookups have succeeded; it stores the references without
   * checking them again.
   */
  private ActivityViewSingleGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView driverLabel,
      @NonNull TextView driverNameTextView, @NonNull TextView geofenceDurationLabel,
      @NonNull TextView geofenceDurationTextView, @NonNull TextView geofenceEnteredLabel,
      @NonNull TextView geofenceEnteredTime, @NonNull TextView geofenceExitedLabel,
      @NonNull TextView geofenceExitedTime, @NonNull ConstraintLayout geofenceInfoCard,
      @NonNull MapView map, @NonNull MaterialToolbar toolbar, @NonNull TextView vehicleLabel,
      @NonNull TextView vehicleNameTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.driverLabel = driverLabel;
    this.driverNameTextView = driverNameTextView;
    this.geofenceDurationLabel = geofenceDurationLabel;
    this.geofenceDurationTextView = geofenceDurationTextView;
    this.geofenceEnteredLabel = geofenceEnteredLabel;
    this.geofenceEnteredTime = geofenceEnteredTime;
    this.geofenceExitedLabel = geofenceExitedLabel;
    this.geofenceExitedTime = geofenceExitedTime;
    this.geofenceInfoCard = geofenceInfoCard;
    this.map = map;
    this.toolbar = toolbar;
    this.vehicleLabel = vehicleLabel;
    this.vehicleNameTextView = vehicleNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSingleGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSingleGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. attachToRoot stays false, so the returned
    // view is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_view_single_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failing lookup can leave the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewSingleGeofenceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      // id is set before each lookup. If geofence_info_card were absent, nine lookups succeed, id
      // becomes R.id.geofence_info_card, the lookup returns null, and the break carries that ID to
      // the error path. A view of the wrong class under an ID throws ClassCastException at its
      // assignment instead.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.driver_name_text_view;
      TextView driverNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTextView == null) {
        break missingId;
      }

      id = R.id.geofence_duration_label;
      TextView geofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.geofence_duration_text_view;
      TextView geofenceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceDurationTextView == null) {
        break missingId;
      }

      id = R.id.geofence_entered_label;
      TextView geofenceEnteredLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredLabel == null) {
        break missingId;
      }

      id = R.id.geofence_entered_time;
      TextView geofenceEnteredTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceEnteredTime == null) {
        break missingId;
      }

      id = R.id.geofence_exited_label;
      TextView geofenceExitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedLabel == null) {
        break missingId;
      }

      id = R.id.geofence_exited_time;
      TextView geofenceExitedTime = ViewBindings.findChildViewById(rootView, id);
      if (geofenceExitedTime == null) {
        break missingId;
      }

      id = R.id.geofence_info_card;
      ConstraintLayout geofenceInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (geofenceInfoCard == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_label;
      TextView vehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_name_text_view;
      TextView vehicleNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // all 14 lookups have passed.
      return new ActivityViewSingleGeofenceBinding((ConstraintLayout) rootView, appBar, driverLabel,
          driverNameTextView, geofenceDurationLabel, geofenceDurationTextView,
          geofenceEnteredLabel, geofenceEnteredTime, geofenceExitedLabel, geofenceExitedTime,
          geofenceInfoCard, map, toolbar, vehicleLabel, vehicleNameTextView);
    }
    // Reached only through a break. getResourceName turns the ID into its package:id/entry name,
    // for example "<package>:id/geofence_info_card".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID is reported; callers see a NullPointerException with this fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
