/*
 * Inflates or wraps fragment_customer_visit_details and binds its root and eleven required
 * children (several text views, a MapView, a progress bar and a RecyclerView) to final fields.
 * Both inflate overloads hand the new root to bind, the longest lookup chain here, which checks
 * ids in field order and throws at the first absent one. No binding is built unless all eleven are
 * present. The object keeps only view references, with no listeners or other state.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.ixvatro.R;

/**
 * Holds the views of fragment_customer_visit_details, one customer visit with its map and photos;
 * every child view is required.
 */
public final class FragmentCustomerVisitDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView location;

  /**
   * The binding stores this MapView reference and makes no lifecycle calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesLabel;

  /**
   * A progress bar separate from recyclerView; the binding adds no link between the two beyond
   * holding both.
   */
  @NonNull
  public final ProgressBar photosProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tracker;

  /**
   * Twelve parameters, the root plus eleven children, given in the same order that bind looks them
   * up.
   */
  private FragmentCustomerVisitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView date, @NonNull TextView driver,
      @NonNull TextView location, @NonNull MapView map, @NonNull TextView name,
      @NonNull TextView notes, @NonNull TextView notesLabel, @NonNull ProgressBar photosProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tracker) {
    this.rootView = rootView;
    this.back = back;
    this.date = date;
    this.driver = driver;
    this.location = location;
    this.map = map;
    this.name = name;
    this.notes = notes;
    this.notesLabel = notesLabel;
    this.photosProgressBar = photosProgressBar;
    this.recyclerView = recyclerView;
    this.tracker = tracker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent throws a NullPointerException at addView; with
    // false, a non-null parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_customer_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerVisitDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // Eleven lookups run top to bottom; any null result breaks out of the block. If notes and
    // tracker are both absent, notes is reached first, so the message names notes.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.photos_progress_bar;
      ProgressBar photosProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photosProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tracker;
      TextView tracker = ViewBindings.findChildViewById(rootView, id);
      if (tracker == null) {
        break missingId;
      }

      // Only reached once all eleven views are non-null; the root is cast to ConstraintLayout
      // here.
      return new FragmentCustomerVisitDetailsBinding((ConstraintLayout) rootView, back, date,
          driver, location, map, name, notes, notesLabel, photosProgressBar, recyclerView, tracker);
    }
    // getResourceName resolves whichever id the chain stopped on into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
