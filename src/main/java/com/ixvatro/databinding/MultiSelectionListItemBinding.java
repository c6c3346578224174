/*
 * Binds the multi_selection_list_item resource, a ConstraintLayout root holding a checkmark
 * ImageView and an option title TextView, to typed fields. The two inflate overloads inflate the
 * layout and then call bind. bind looks up checkmark before option_title and throws
 * NullPointerException naming whichever is missing first.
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

public final class MultiSelectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView rather than a CheckBox. The binding holds no checked state, so showing or hiding
   * the checkmark is up to the code that uses this field.
   */
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final TextView optionTitle;

  private MultiSelectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmark, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only yields layout params, and the addView below does
    // the attach, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multi_selection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // If both ids are missing, only checkmark is named, because its check runs first. The cast
      // of the root happens only once both views exist.
      return new MultiSelectionListItemBinding((ConstraintLayout) rootView, checkmark, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
