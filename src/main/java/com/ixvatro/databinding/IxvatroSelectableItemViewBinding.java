/*
 * Binds the ixvatro_selectable_item_view layout, whose root is a single CheckedTextView exposed
 * both as the root and as text1. bind performs a null check and a cast, with no child lookups.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

public final class IxvatroSelectableItemViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private IxvatroSelectableItemViewBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvatroSelectableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvatroSelectableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached, and is added to parent only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ixvatro_selectable_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvatroSelectableItemViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException, before the cast could pass it
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this single view. A root that is not a CheckedTextView fails
    // with a ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new IxvatroSelectableItemViewBinding((CheckedTextView) rootView, text1);
  }
}
