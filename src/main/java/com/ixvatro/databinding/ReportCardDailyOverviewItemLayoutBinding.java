/*
 * Binds the six TextViews of a daily overview row under a ConstraintLayout root. The row is either
 * inflated from its layout or an existing view is wrapped, and each text view is exposed as a
 * final field. bind requires all six views, and the first missing ID stops binding with a
 * NullPointerException naming that resource.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/** Bindings for report_card_daily_overview_item_layout.xml. */
public final class ReportCardDailyOverviewItemLayoutBinding implements ViewBinding {
@NonNull
public static ReportCardDailyOverviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ReportCardDailyOverviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The inflater uses parent to build layout params but does not attach the view. Attaching, if
  // requested, happens next, so parent must be non-null when attachToParent is true.
  View view = inflater.inflate(R.layout.report_card_daily_overview_item_layout, parent, false);
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static ReportCardDailyOverviewItemLayoutBinding bind(@NonNull View rootView) {
  int id;
  // A break from any check leaves this labeled block and reaches the exception below, with id
  // still set to the missing view's ID. If grade and speed are both absent, only grade is
  // reported, because grade is checked first.
  missingId: {
    id = R.id.accel;
    TextView accel = ViewBindings.findChildViewById(rootView, id);
    if (accel == null) {
      break missingId;
    }

    id = R.id.brake;
    TextView brake = ViewBindings.findChildViewById(rootView, id);
    if (brake == null) {
      break missingId;
    }

    id = R.id.date;
    TextView date = ViewBindings.findChildViewById(rootView, id);
    if (date == null) {
      break missingId;
    }

    id = R.id.grade;
    TextView grade = ViewBindings.findChildViewById(rootView, id);
    if (grade == null) {
      break missingId;
    }

    id = R.id.miles;
    TextView miles = ViewBindings.findChildViewById(rootView, id);
    if (miles == null) {
      break missingId;
    }

    id = R.id.speed;
    TextView speed = ViewBindings.findChildViewById(rootView, id);
    if (speed == null) {
      break missingId;
    }

    // The root cast throws ClassCastException if the row's top view is not a ConstraintLayout. The
    // cast runs only after all six lookups have succeeded.
    return new ReportCardDailyOverviewItemLayoutBinding((ConstraintLayout) rootView, accel, brake,
        date, grade, miles, speed);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown instead of constructing an instance, so no binding exists with a null text field.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final ConstraintLayout rootView;

public final TextView accel;

public final TextView brake;

public final TextView date;

public final TextView grade;

public final TextView miles;

public final TextView speed;

private ReportCardDailyOverviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView accel, @NonNull TextView brake, @NonNull TextView date,
    @NonNull TextView grade, @NonNull TextView miles, @NonNull TextView speed) {
  this.rootView = rootView;
  this.accel = accel;
  this.brake = brake;
  this.date = date;
  this.grade = grade;
  this.miles = miles;
  this.speed = speed;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the row's top-level ConstraintLayout.
  return rootView;
}
}
