/*
 * Binds a view tree inflated from selected_geofence_view to an object holding its seven TextViews.
 * The inflate overloads inflate the layout and hand the root to bind, while bind can also be
 * called on an existing root. bind checks each id in turn and builds the binding only when all are
 * present, otherwise it throws with the name of the first one that is absent.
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

public final class SelectedGeofenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven public fields are TextViews set once by the constructor; bind builds an instance
   * only after confirming each one exists, so none of them is null.
   */
  @NonNull
  public final TextView selectedGeofenceDurationLabel;

  @NonNull
  public final TextView selectedGeofenceDurationTextView;

  @NonNull
  public final TextView selectedGeofenceEnteredLabel;

  @NonNull
  public final TextView selectedGeofenceEnteredTime;

  @NonNull
  public final TextView selectedGeofenceExitedLabel;

  @NonNull
  public final TextView selectedGeofenceExitedTime;

  @NonNull
  public final TextView selectedGeofenceLocationName;

  /**
   * Seven TextView parameters follow one another, so passing two of them in the wrong order would
   * compile and still bind the wrong views; bind passes them in this order.
   */
  private SelectedGeofenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectedGeofenceDurationLabel,
      @NonNull TextView selectedGeofenceDurationTextView,
      @NonNull TextView selectedGeofenceEnteredLabel,
      @NonNull TextView selectedGeofenceEnteredTime,
      @NonNull TextView selectedGeofenceExitedLabel, @NonNull TextView selectedGeofenceExitedTime,
      @NonNull TextView selectedGeofenceLocationName) {
    this.rootView = rootView;
    this.selectedGeofenceDurationLabel = selectedGeofenceDurationLabel;
    this.selectedGeofenceDurationTextView = selectedGeofenceDurationTextView;
    this.selectedGeofenceEnteredLabel = selectedGeofenceEnteredLabel;
    this.selectedGeofenceEnteredTime = selectedGeofenceEnteredTime;
    this.selectedGeofenceExitedLabel = selectedGeofenceExitedLabel;
    this.selectedGeofenceExitedTime = selectedGeofenceExitedTime;
    this.selectedGeofenceLocationName = selectedGeofenceLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedGeofenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedGeofenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not parent, comes back; when
    // attachToParent is true the following addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.selected_geofence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedGeofenceViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every break leads to the throw after the block, and success returns from inside it, so the
    // code after the block runs only on a miss.
    missingId: {
      id = R.id.selected_geofence_duration_label;
      TextView selectedGeofenceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceDurationLabel == null) {
        break missingId;
      }

      id = R.id.selected_geofence_duration_text_view;
      TextView selectedGeofenceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceDurationTextView == null) {
        break missingId;
      }

      id = R.id.selected_geofence_entered_label;
      TextView selectedGeofenceEnteredLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceEnteredLabel == null) {
        break missingId;
      }

      // If selected_geofence_entered_time is absent, the three lookups before it succeed and id
      // still holds this value when the break happens, so the exception names entered_time.
      id = R.id.selected_geofence_entered_time;
      TextView selectedGeofenceEnteredTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceEnteredTime == null) {
        break missingId;
      }

      id = R.id.selected_geofence_exited_label;
      TextView selectedGeofenceExitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceExitedLabel == null) {
        break missingId;
      }

      id = R.id.selected_geofence_exited_time;
      TextView selectedGeofenceExitedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceExitedTime == null) {
        break missingId;
      }

      id = R.id.selected_geofence_location_name;
      TextView selectedGeofenceLocationName = ViewBindings.findChildViewById(rootView, id);
      if (selectedGeofenceLocationName == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed and requires the layout's root to be a
      // ConstraintLayout.
      return new SelectedGeofenceViewBinding((ConstraintLayout) rootView,
          selectedGeofenceDurationLabel, selectedGeofenceDurationTextView,
          selectedGeofenceEnteredLabel, selectedGeofenceEnteredTime, selectedGeofenceExitedLabel,
          selectedGeofenceExitedTime, selectedGeofenceLocationName);
    }
    // getResourceName turns the id of the first miss into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
