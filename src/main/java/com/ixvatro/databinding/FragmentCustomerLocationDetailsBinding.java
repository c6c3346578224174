/*
 * Inflates or wraps fragment_customer_location_details and binds its root and four required
 * children, including a Google Maps MapView, to final fields. Both inflate overloads finish in
 * bind, which looks up the four ids in order and throws at the first miss, naming it by resource
 * name. A binding is only created when every view was found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

/**
 * Holds the views of fragment_customer_location_details, a map of one or all customer locations;
 * every child view is required.
 */
public final class FragmentCustomerLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView location;

  /**
   * The binding only stores this reference and forwards no lifecycle calls to the MapView.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView title;

  /**
   * Receives views that bind has already checked for null; nothing else constructs the binding.
   */
  private FragmentCustomerLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView location, @NonNull MapView map,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.location = location;
    this.map = map;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is not yet in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLocationDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // Four lookups run in order: back, location, map, title; the first to come back null sends
    // control past this block.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new FragmentCustomerLocationDetailsBinding((ConstraintLayout) rootView, back, location,
          map, title);
    }
    // id still holds the failed lookup, e.g. R.id.map when the MapView is absent, and is turned
    // into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
