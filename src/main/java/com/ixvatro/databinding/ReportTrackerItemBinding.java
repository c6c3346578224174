/*
 * Binds one tracker report row: a caret image, a position label, a driver label and four
 * title/value text pairs, all under a ConstraintLayout root. The inflate overloads build the view
 * from the row layout and pass it to bind, which looks up each of the eleven children by ID. Every
 * child is required, and the first absent ID stops binding with a NullPointerException naming its
 * resource. Any instance that is returned therefore has every field set.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/** Bindings for report_tracker_item.xml. */
public final class ReportTrackerItemBinding implements ViewBinding {
/**
 * No parent is passed here, so the row gets no layout params built from a container and is left
 * unattached.
 */
@NonNull
public static ReportTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ReportTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // The inflater uses parent only to build layout params; attaching is done by the explicit
  // addView below.
  View view = inflater.inflate(R.layout.report_tracker_item, parent, false);
  // parent must be non-null here, since addView is called on it whenever attachToParent is true.
  if (attachToParent) {
    parent.addView(view);
  }
  return bind(view);
}

@NonNull
public static ReportTrackerItemBinding bind(@NonNull View rootView) {
  int id;
  // A break leaves this labeled block with id naming the first view that was not found, and
  // control goes straight to the exception after it.
  missingId: {
    // The lookup result is cast to the declared type on assignment. A view that has this ID but is
    // of another class therefore throws ClassCastException instead of breaking out.
    id = R.id.caret;
    ImageView caret = ViewBindings.findChildViewById(rootView, id);
    if (caret == null) {
      break missingId;
    }

    id = R.id.first_title;
    TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
    if (firstTitle == null) {
      break missingId;
    }

    id = R.id.first_title_value;
    TextView firstTitleValue = ViewBindings.findChildViewById(rootView, id);
    if (firstTitleValue == null) {
      break missingId;
    }

    id = R.id.fourth_title;
    TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
    if (fourthTitle == null) {
      break missingId;
    }

    id = R.id.fourth_title_value;
    TextView fourthTitleValue = ViewBindings.findChildViewById(rootView, id);
    if (fourthTitleValue == null) {
      break missingId;
    }

    id = R.id.position;
    TextView position = ViewBindings.findChildViewById(rootView, id);
    if (position == null) {
      break missingId;
    }

    id = R.id.second_title;
    TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
    if (secondTitle == null) {
      break missingId;
    }

    id = R.id.second_title_value;
    TextView secondTitleValue = ViewBindings.findChildViewById(rootView, id);
    if (secondTitleValue == null) {
      break missingId;
    }

    id = R.id.third_title;
    TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
    if (thirdTitle == null) {
      break missingId;
    }

    id = R.id.third_title_value;
    TextView thirdTitleValue = ViewBindings.findChildViewById(rootView, id);
    if (thirdTitleValue == null) {
      break missingId;
    }

    id = R.id.tracker_driver;
    TextView trackerDriver = ViewBindings.findChildViewById(rootView, id);
    if (trackerDriver == null) {
      break missingId;
    }

    // Reached only when all eleven lookups succeed. The root cast then throws ClassCastException
    // if the row's top view is not a ConstraintLayout.
    return new ReportTrackerItemBinding((ConstraintLayout) rootView, caret, firstTitle,
        firstTitleValue, fourthTitle, fourthTitleValue, position, secondTitle, secondTitleValue,
        thirdTitle, thirdTitleValue, trackerDriver);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The message carries the full resource name from getResourceName. For example, if position is
  // the first absent view, the message reads "Missing required view with ID: " followed by the
  // package, then ":id/position".
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

private final ConstraintLayout rootView;

public final ImageView caret;

public final TextView firstTitle;

public final TextView firstTitleValue;

public final TextView fourthTitle;

public final TextView fourthTitleValue;

public final TextView position;

public final TextView secondTitle;

public final TextView secondTitleValue;

public final TextView thirdTitle;

public final TextView thirdTitleValue;

public final TextView trackerDriver;

/**
 * Private and called only from bind after every lookup has succeeded, so none of the stored views
 * is null.
 */
private ReportTrackerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
    @NonNull TextView firstTitle, @NonNull TextView firstTitleValue, @NonNull TextView fourthTitle,
    @NonNull TextView fourthTitleValue, @NonNull TextView position, @NonNull TextView secondTitle,
    @NonNull TextView secondTitleValue, @NonNull TextView thirdTitle,
    @NonNull TextView thirdTitleValue, @NonNull TextView trackerDriver) {
  this.rootView = rootView;
  this.caret = caret;
  this.firstTitle = firstTitle;
  this.firstTitleValue = firstTitleValue;
  this.fourthTitle = fourthTitle;
  this.fourthTitleValue = fourthTitleValue;
  this.position = position;
  this.secondTitle = secondTitle;
  this.secondTitleValue = secondTitleValue;
  this.thirdTitle = thirdTitle;
  this.thirdTitleValue = thirdTitleValue;
  this.trackerDriver = trackerDriver;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the row's top-level ConstraintLayout, which contains all eleven bound children.
  return rootView;
}
}
