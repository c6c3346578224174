/*
 * Exposes the two children of the item_filter layout, a Material checkbox and an option title text
 * view, on a ConstraintLayout root. inflate creates the view tree and delegates to bind. bind can
 * also wrap a view tree that was inflated elsewhere, as long as both ids are present under it.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixvatro.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxRowDetailOption;

  @NonNull
  public final TextView optionTitleTextView;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxRowDetailOption, @NonNull TextView optionTitleTextView) {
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
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when requested, happens after inflation, so the layout parameters come from
    // parent in both cases.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is in snake case while the field is in camel case:
      // R.id.checkbox_row_detail_option fills checkboxRowDetailOption. Renaming the id in the
      // layout changes which lookup runs here.
      id = R.id.checkbox_row_detail_option;
      MaterialCheckBox checkboxRowDetailOption = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRowDetailOption == null) {
        break missingId;
      }

      id = R.id.option_title_text_view;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. This keeps the NonNull contract on every
      // field of the returned binding.
      return new ItemFilterBinding((ConstraintLayout) rootView, checkboxRowDetailOption,
          optionTitleTextView);
    }
    // If getResourceName cannot resolve the id, its own exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
