/*
 * Binds a spinner list item whose whole layout is a single TextView, so the root and its one named
 * child are the same view. There are no ID lookups, so bind cannot fail because a child is
 * missing.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

/** Bindings for report_card_driver_spinner_list_item.xml. */
public final class ReportCardDriverSpinnerListItemBinding implements ViewBinding {
@NonNull
public static ReportCardDriverSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ReportCardDriverSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  View view = inflater.inflate(R.layout.report_card_driver_spinner_list_item, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static ReportCardDriverSpinnerListItemBinding bind(@NonNull View rootView) {
  // Without this check, a null argument would pass both casts, since casting null never throws,
  // and would yield a binding whose fields are null.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // Any non-null view that is not a TextView makes this cast throw ClassCastException. text1 and
  // the root are one object, so changes made through text1 show on getRoot()'s view.
  return new ReportCardDriverSpinnerListItemBinding((TextView) rootView, (TextView) rootView);
}

private final TextView rootView;

public final TextView text1;

private ReportCardDriverSpinnerListItemBinding(@NonNull TextView rootView,
    @NonNull TextView text1) {
  this.rootView = rootView;
  this.text1 = text1;
}

@Override
@NonNull
public TextView getRoot() {
  return rootView;
}
}
