/*
 * Binds the geofence drawer layout, whose top view is a LinearLayout, to typed fields for its
 * header, list and controls. The inflate methods inflate the layout and hand the root to bind;
 * bind can also be called directly on a view inflated elsewhere. bind looks up each child in a
 * fixed order, stops at the first missing one and throws a NullPointerException with that id's
 * resource name, so every field of a returned instance is non-null. The root is exposed twice,
 * through getRoot and through geofenceBottomSheet.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentGeofenceDrawerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, which lets getRoot return the
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView firstLine;

  /**
   * The same object as rootView rather than a separate child; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout geofenceBottomSheet;

  @NonNull
  public final ConstraintLayout geofenceHeader;

  @NonNull
  public final RecyclerView geofenceRecyclerView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView verticalDivider;

  private FragmentGeofenceDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView firstLine,
      @NonNull LinearLayout geofenceBottomSheet, @NonNull ConstraintLayout geofenceHeader,
      @NonNull RecyclerView geofenceRecyclerView, @NonNull ImageView handle,
      @NonNull View headerBackground, @NonNull TextView trackerName,
      @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstLine = firstLine;
    this.geofenceBottomSheet = geofenceBottomSheet;
    this.geofenceHeader = geofenceHeader;
    this.geofenceRecyclerView = geofenceRecyclerView;
    this.handle = handle;
    this.headerBackground = headerBackground;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofenceDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be derived from it; attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geofence_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofenceDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    // If back_button is found but first_line is not, the exception reports first_line, and the
    // later lookups never run.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so id does not change here. If the
      // root is not a LinearLayout, this cast throws ClassCastException before any later lookup
      // runs.
      LinearLayout geofenceBottomSheet = (LinearLayout) rootView;

      id = R.id.geofence_header;
      ConstraintLayout geofenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (geofenceHeader == null) {
        break missingId;
      }

      id = R.id.geofence_recycler_view;
      RecyclerView geofenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRecyclerView == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header_background;
      // Declared as a plain View, so whatever view class carries this id is accepted without a
      // cast failure.
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast again and also passed as geofenceBottomSheet, so both constructor
      // arguments refer to the same LinearLayout.
      return new FragmentGeofenceDrawerBinding((LinearLayout) rootView, backButton, firstLine,
          geofenceBottomSheet, geofenceHeader, geofenceRecyclerView, handle, headerBackground,
          trackerName, verticalDivider);
    }
    // id still holds the lookup that returned null, because the root cast never changes it;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
