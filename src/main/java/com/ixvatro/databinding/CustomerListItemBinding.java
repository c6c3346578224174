/*
 * Binds the customer_list_item layout and exposes a caret ImageView, the locations and name
 * TextViews, and the root itself under the name customerListItem. inflate builds the view tree and
 * hands it to bind. bind looks up the children one at a time and either returns a complete binding
 * or throws, naming the first child it could not find.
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

public final class CustomerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ConstraintLayout customerListItem;

  @NonNull
  public final TextView locations;

  @NonNull
  public final TextView name;

  private CustomerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ConstraintLayout customerListItem, @NonNull TextView locations,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.caret = caret;
    this.customerListItem = customerListItem;
    this.locations = locations;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so whoever adds the
    // root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the fixed order caret, locations, name, so when several are absent only the
      // first one is reported.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, R.id.caret);
      if (caret == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; customerListItem and getRoot return
      // the same object.
      ConstraintLayout customerListItem = (ConstraintLayout) rootView;

      id = R.id.locations;
      TextView locations = ViewBindings.findChildViewById(rootView, R.id.locations);
      if (locations == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      return new CustomerListItemBinding((ConstraintLayout) rootView, caret, customerListItem,
          locations, name);
    }
    // id still holds the value of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
