/*
 * Inflates or wraps fragment_customer_map and binds its root and eight required children (a
 * MapView, four image buttons, a label text and two container layouts) to typed final fields. Both
 * inflate overloads pass through bind, which resolves the ids one at a time and throws at the
 * first that is not found. The private constructor is reached only when all eight exist, so
 * callers may use every field without null checks.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

/**
 * Holds the views of fragment_customer_map, the customers map page with its map buttons; every
 * child view is required.
 */
public final class FragmentCustomerMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labels;

  /**
   * A LinearLayout container found by its own id; labels is looked up separately, not read from
   * inside this layout.
   */
  @NonNull
  public final LinearLayout labelsLayout;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageButton mapTools;

  @NonNull
  public final ImageButton myLocation;

  /**
   * Bound as a FrameLayout container; the binding has no separate field for any progress view
   * inside it.
   */
  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ImageButton search;

  /**
   * Takes all eight views in the order bind resolves them; the assignments below only store the
   * references.
   */
  private FragmentCustomerMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labels,
      @NonNull LinearLayout labelsLayout, @NonNull MapView map, @NonNull ImageButton mapTools,
      @NonNull ImageButton myLocation, @NonNull FrameLayout progressBarLayout,
      @NonNull ImageButton refresh, @NonNull ImageButton search) {
    this.rootView = rootView;
    this.labels = labels;
    this.labelsLayout = labelsLayout;
    this.map = map;
    this.mapTools = mapTools;
    this.myLocation = myLocation;
    this.progressBarLayout = progressBarLayout;
    this.refresh = refresh;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, when asked, is the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerMapBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // id is reassigned before every lookup, so at a break it names exactly the view that failed.
    missingId: {
      id = R.id.labels;
      TextView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.labels_layout;
      LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_tools;
      // Three ImageButton lookups follow in a row; a view found under one of these ids that is not
      // an ImageButton fails the cast in the assignment, not the null check.
      ImageButton mapTools = ViewBindings.findChildViewById(rootView, id);
      if (mapTools == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      ImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // All eight views were found; the binding wraps the root cast to ConstraintLayout.
      return new FragmentCustomerMapBinding((ConstraintLayout) rootView, labels, labelsLayout, map,
          mapTools, myLocation, progressBarLayout, refresh, search);
    }
    // With, say, only my_location missing, the lookups for labels through map_tools succeed and
    // the message here names my_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
