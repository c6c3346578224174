/*
 * Binds the ixvatro_checked_text_view layout, whose root view is itself the only bound view. bind
 * checks for null and casts the root. Afterwards rootView and text1 refer to the same
 * CheckedTextView.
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

public final class IxvatroCheckedTextViewBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private IxvatroCheckedTextViewBinding(@NonNull CheckedTextView rootView,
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
  public static IxvatroCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvatroCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There are no child ids to check, so binding cannot fail on a missing view after inflation.
    View root = inflater.inflate(R.layout.ixvatro_checked_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvatroCheckedTextViewBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookup, nothing else would reject a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself. Setting text or checked state through either field affects the
    // same view. A root of another type fails the cast with a ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new IxvatroCheckedTextViewBinding((CheckedTextView) rootView, text1);
  }
}
