/*
 * Binds the multi_selection_item_view resource: a ConstraintLayout root with a CheckBox and a
 * TextView for an option title. bind looks up the CheckBox first and the title second, stops at
 * the first one absent and throws NullPointerException with its resource name. Either inflate
 * overload ends in bind, so callers get a complete binding or that exception.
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

public final class MultiSelectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any CheckBox with id checkbox_row_detail_option under the root, at any depth, fills this
   * field. A view of another class with that id throws ClassCastException in bind.
   */
  @NonNull
  public final CheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  private MultiSelectionItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static MultiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiSelectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, and the addView below performs the attach. That attach needs a non-null
    // parent when attachToParent is true, and bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.multi_selection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiSelectionItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.checkbox_row_detail_option;
      CheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. If both ids are
      // missing, only checkbox_row_detail_option is named.
      return new MultiSelectionItemViewBinding((ConstraintLayout) rootView,
          checkboxRowDetailOption, optionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
