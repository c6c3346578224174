/*
 * Binds the geofence_single_selection_item_view layout: a CheckBox and a title TextView inside a
 * ConstraintLayout root. Either inflate overload ends in bind. bind requires
 * checkbox_row_detail_option and then option_title_text_view, and throws a NullPointerException
 * with the resource name of the first one missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class GeofenceSingleSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  private GeofenceSingleSelectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxRowDetailOption, @NonNull TextView optionTitleTextView) {
    this.rootView = rootView;
    this.checkboxRowDetailOption = checkboxRowDetailOption;
    this.optionTitleTextView = optionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root parent-derived layout params;
    // attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.geofence_single_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeofenceSingleSelectionItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_row_detail_option;
      // The generic lookup casts to CheckBox on assignment, so a view with this id of another type
      // throws ClassCastException rather than breaking out.
      CheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout for the cast.
      return new GeofenceSingleSelectionItemViewBinding((ConstraintLayout) rootView,
          checkboxRowDetailOption, optionTitleTextView);
    }
    // Only a break reaches this point, so id names whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
