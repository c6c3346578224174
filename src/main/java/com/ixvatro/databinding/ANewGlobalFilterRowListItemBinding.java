/*
 * Binds one list row from the a_new_global_filter_row_list_item layout: a divider and two text
 * views. inflate creates the row's root and hands it to bind. bind finds each child by ID, casts
 * the root to ConstraintLayout and builds the binding through the private constructor. A missing
 * child makes bind throw instead.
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

public final class ANewGlobalFilterRowListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView globalRowTitle;

  @NonNull
  public final TextView globalSelectedValueTitle;

  private ANewGlobalFilterRowListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView globalRowTitle,
      @NonNull TextView globalSelectedValueTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.globalRowTitle = globalRowTitle;
    this.globalSelectedValueTitle = globalSelectedValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root for bind, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.a_new_global_filter_row_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewGlobalFilterRowListItemBinding bind(@NonNull View rootView) {
    // Checks run in field order: divider, row title, then selected value title. The first one
    // missing decides the error message, and later ones are not searched.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.global_row_title;
      TextView globalRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalRowTitle == null) {
        break missingId;
      }

      id = R.id.global_selected_value_title;
      TextView globalSelectedValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSelectedValueTitle == null) {
        break missingId;
      }

      // The root itself is never checked by ID. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException, only after all three children were found.
      return new ANewGlobalFilterRowListItemBinding((ConstraintLayout) rootView, divider,
          globalRowTitle, globalSelectedValueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
