/*
 * Binds the customer_visit_list_item layout: a caret image, the root under the name
 * customerVisitListItem, and nine TextViews for date, driver, location, name, notes and tracker
 * along with their labels. inflate produces the tree and passes it to bind. bind checks each child
 * in turn and builds the binding only after all of them are found, so a returned binding never
 * holds a null view.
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

public final class CustomerVisitListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * This refers to the same object as rootView and getRoot; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout customerVisitListItem;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView driverLabel;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final TextView tracker;

  @NonNull
  public final TextView trackerLabel;

  /**
   * It takes twelve views, of which rootView and customerVisitListItem are the same object; it is
   * private, so instances come only from bind.
   */
  private CustomerVisitListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ConstraintLayout customerVisitListItem, @NonNull TextView date,
      @NonNull TextView driver, @NonNull TextView driverLabel, @NonNull TextView location,
      @NonNull TextView name, @NonNull TextView notes, @NonNull TextView notesLabel,
      @NonNull TextView tracker, @NonNull TextView trackerLabel) {
    this.rootView = rootView;
    this.caret = caret;
    this.customerVisitListItem = customerVisitListItem;
    this.date = date;
    this.driver = driver;
    this.driverLabel = driverLabel;
    this.location = location;
    this.name = name;
    this.notes = notes;
    this.notesLabel = notesLabel;
    this.tracker = tracker;
    this.trackerLabel = trackerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerVisitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerVisitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_visit_list_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerVisitListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order is caret, then date, driver, driver_label, location, name, notes, notes_label,
      // tracker, tracker_label. For example, with caret present and date missing, the break fires
      // with id equal to R.id.date and none of the later views are looked up.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, R.id.caret);
      if (caret == null) {
        break missingId;
      }

      // Assigned from the root without a lookup; if the root is not a ConstraintLayout, this cast
      // throws before date is checked.
      ConstraintLayout customerVisitListItem = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.driver;
      TextView driver = ViewBindings.findChildViewById(rootView, R.id.driver);
      if (driver == null) {
        break missingId;
      }

      id = R.id.driver_label;
      TextView driverLabel = ViewBindings.findChildViewById(rootView, R.id.driver_label);
      if (driverLabel == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, R.id.notes);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, R.id.notes_label);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.tracker;
      TextView tracker = ViewBindings.findChildViewById(rootView, R.id.tracker);
      if (tracker == null) {
        break missingId;
      }

      id = R.id.tracker_label;
      TextView trackerLabel = ViewBindings.findChildViewById(rootView, R.id.tracker_label);
      if (trackerLabel == null) {
        break missingId;
      }

      // All ten looked-up views are non-null by this point.
      return new CustomerVisitListItemBinding((ConstraintLayout) rootView, caret,
          customerVisitListItem, date, driver, driverLabel, location, name, notes, notesLabel,
          tracker, trackerLabel);
    }
    // id is the last value set, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
