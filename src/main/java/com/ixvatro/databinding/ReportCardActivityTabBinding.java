/*
 * Wraps the inflated report card tab layout and looks up each child view by ID once, so callers
 * reach the views through typed fields. One of the inflate overloads inflates the layout resource
 * and hands the view to bind; a caller can also call bind directly on a view it already has. bind
 * checks the required views in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Three views are fetched without that check. The resulting
 * instance never changes: every field is final and is set once by the private constructor.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

/** Bindings for report_card_activity_tab.xml. */
public final class ReportCardActivityTabBinding implements ViewBinding {
/**
 * No parent is passed here, so the inflater builds no layout params from a container and the view
 * is left unattached. The caller must add getRoot() to a hierarchy itself.
 */
@NonNull
public static ReportCardActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ReportCardActivityTabBinding inflate(@NonNull LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot set to false lets the inflater build layout params for the
  // root from parent. Attaching is left to the explicit addView below, so the view is added at
  // most once.
  View view = inflater.inflate(R.layout.report_card_activity_tab, parent, false);
  // When attachToParent is true, parent must be non-null, because addView is called on it
  // directly. The one-argument overload avoids this by always passing false.
  if (attachToParent) {
    parent.addView(view);
  }
  // Attaching happens before binding, so if bind throws for a missing view, the inflated view has
  // already been added to parent.
  return bind(view);
}

@NonNull
public static ReportCardActivityTabBinding bind(@NonNull View rootView) {
  // id always holds the ID most recently looked up. When a lookup fails and the block is left, id
  // names exactly the view that was missing.
  int id;
  // Each break jumps past the return at the end of this labeled block to the exception code after
  // it. Only when every check passes does control reach the return.
  missingId: {
    // Lookups run in this order and stop at the first absent view. If both accel and date are
    // missing, the exception names only accel.
    id = R.id.accel;
    TextView accel = ViewBindings.findChildViewById(rootView, id);
    if (accel == null) {
      break missingId;
    }

    id = R.id.accel_title;
    TextView accelTitle = ViewBindings.findChildViewById(rootView, id);
    if (accelTitle == null) {
      break missingId;
    }

    id = R.id.accel_value;
    TextView accelValue = ViewBindings.findChildViewById(rootView, id);
    if (accelValue == null) {
      break missingId;
    }

    id = R.id.accelerating_group;
    ConstraintLayout acceleratingGroup = ViewBindings.findChildViewById(rootView, id);
    if (acceleratingGroup == null) {
      break missingId;
    }

    id = R.id.brake;
    TextView brake = ViewBindings.findChildViewById(rootView, id);
    if (brake == null) {
      break missingId;
    }

    id = R.id.braking_group;
    ConstraintLayout brakingGroup = ViewBindings.findChildViewById(rootView, id);
    if (brakingGroup == null) {
      break missingId;
    }

    id = R.id.braking_title;
    TextView brakingTitle = ViewBindings.findChildViewById(rootView, id);
    if (brakingTitle == null) {
      break missingId;
    }

    id = R.id.braking_value;
    TextView brakingValue = ViewBindings.findChildViewById(rootView, id);
    if (brakingValue == null) {
      break missingId;
    }

    id = R.id.daily_overview_recycler_view;
    RecyclerView dailyOverviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (dailyOverviewRecyclerView == null) {
      break missingId;
    }

    id = R.id.daily_overview_section;
    ConstraintLayout dailyOverviewSection = ViewBindings.findChildViewById(rootView, id);
    if (dailyOverviewSection == null) {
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

    // left_pane is fetched without a null check, so leftPane is null whenever the inflated layout
    // lacks that ID, and bind still succeeds. Callers must test leftPane before using it.
    ConstraintLayout leftPane = ViewBindings.findChildViewById(rootView, R.id.left_pane);

    id = R.id.miles;
    TextView miles = ViewBindings.findChildViewById(rootView, id);
    if (miles == null) {
      break missingId;
    }

    id = R.id.miles_driven_group;
    ConstraintLayout milesDrivenGroup = ViewBindings.findChildViewById(rootView, id);
    if (milesDrivenGroup == null) {
      break missingId;
    }

    id = R.id.miles_driven_value;
    TextView milesDrivenValue = ViewBindings.findChildViewById(rootView, id);
    if (milesDrivenValue == null) {
      break missingId;
    }

    id = R.id.miles_overview_title;
    TextView milesOverviewTitle = ViewBindings.findChildViewById(rootView, id);
    if (milesOverviewTitle == null) {
      break missingId;
    }

    id = R.id.month_year_text_view;
    TextView monthYearTextView = ViewBindings.findChildViewById(rootView, id);
    if (monthYearTextView == null) {
      break missingId;
    }

    id = R.id.nav_view;
    BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
    if (navView == null) {
      break missingId;
    }

    id = R.id.next_month_button;
    MaterialButton nextMonthButton = ViewBindings.findChildViewById(rootView, id);
    if (nextMonthButton == null) {
      break missingId;
    }

    id = R.id.previous_month_button;
    MaterialButton previousMonthButton = ViewBindings.findChildViewById(rootView, id);
    if (previousMonthButton == null) {
      break missingId;
    }

    id = R.id.report_card_tool_bar;
    Toolbar reportCardToolBar = ViewBindings.findChildViewById(rootView, id);
    if (reportCardToolBar == null) {
      break missingId;
    }

    // Like leftPane, rightPane is not checked and may be null.
    ConstraintLayout rightPane = ViewBindings.findChildViewById(rootView, R.id.right_pane);

    // This cast throws ClassCastException if the passed view is not a ConstraintLayout. It is
    // reached only after every earlier required lookup has passed.
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = R.id.safety_alerts_section;
    ConstraintLayout safetyAlertsSection = ViewBindings.findChildViewById(rootView, id);
    if (safetyAlertsSection == null) {
      break missingId;
    }

    id = R.id.safety_grade_group;
    ConstraintLayout safetyGradeGroup = ViewBindings.findChildViewById(rootView, id);
    if (safetyGradeGroup == null) {
      break missingId;
    }

    id = R.id.safety_grade_title;
    TextView safetyGradeTitle = ViewBindings.findChildViewById(rootView, id);
    if (safetyGradeTitle == null) {
      break missingId;
    }

    id = R.id.safety_grade_value;
    TextView safetyGradeValue = ViewBindings.findChildViewById(rootView, id);
    if (safetyGradeValue == null) {
      break missingId;
    }

    id = R.id.safety_overview_section;
    ConstraintLayout safetyOverviewSection = ViewBindings.findChildViewById(rootView, id);
    if (safetyOverviewSection == null) {
      break missingId;
    }

    // secondaryToolbar is not checked either, so it is null when the layout has no
    // secondary_toolbar ID.
    ConstraintLayout secondaryToolbar = ViewBindings.findChildViewById(rootView, R.id.secondary_toolbar);

    id = R.id.speed;
    TextView speed = ViewBindings.findChildViewById(rootView, id);
    if (speed == null) {
      break missingId;
    }

    id = R.id.speed_group;
    ConstraintLayout speedGroup = ViewBindings.findChildViewById(rootView, id);
    if (speedGroup == null) {
      break missingId;
    }

    id = R.id.speed_title;
    TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
    if (speedTitle == null) {
      break missingId;
    }

    id = R.id.speed_value;
    TextView speedValue = ViewBindings.findChildViewById(rootView, id);
    if (speedValue == null) {
      break missingId;
    }

    id = R.id.table_header_row;
    ConstraintLayout tableHeaderRow = ViewBindings.findChildViewById(rootView, id);
    if (tableHeaderRow == null) {
      break missingId;
    }

    id = R.id.toolbar_title;
    TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      break missingId;
    }

    id = R.id.tracker_spinner;
    AppCompatSpinner trackerSpinner = ViewBindings.findChildViewById(rootView, id);
    if (trackerSpinner == null) {
      break missingId;
    }

    // The root is passed twice: once as the first argument and once as the local root. As a
    // result, the root and rootView fields refer to the same object, the view given to bind.
    return new ReportCardActivityTabBinding((ConstraintLayout) rootView, accel, accelTitle,
        accelValue, acceleratingGroup, brake, brakingGroup, brakingTitle, brakingValue,
        dailyOverviewRecyclerView, dailyOverviewSection, date, grade, leftPane, miles,
        milesDrivenGroup, milesDrivenValue, milesOverviewTitle, monthYearTextView, navView,
        nextMonthButton, previousMonthButton, reportCardToolBar, rightPane, root,
        safetyAlertsSection, safetyGradeGroup, safetyGradeTitle, safetyGradeValue,
        safetyOverviewSection, secondaryToolbar, speed, speedGroup, speedTitle, speedValue,
        tableHeaderRow, toolbarTitle, trackerSpinner);
  }
  // Reached only after a break, with id holding the missing view's ID. The resource name has the
  // form package:id/entry, for example com.ixvatro:id/accel.
  String missingId = rootView.getResources().getResourceName(id);
  // No instance is constructed on this path, so a caller never receives a partly filled binding.
  // The caller learns which view was absent only from the exception message.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Backs getRoot and is the same object as the public rootView field.
 */
private final ConstraintLayout root;

public final TextView accel;

public final TextView accelTitle;

public final TextView accelValue;

public final ConstraintLayout acceleratingGroup;

public final TextView brake;

public final ConstraintLayout brakingGroup;

public final TextView brakingTitle;

public final TextView brakingValue;

public final RecyclerView dailyOverviewRecyclerView;

public final ConstraintLayout dailyOverviewSection;

public final TextView date;

public final TextView grade;

/**
 * Unlike most view fields, this one is not guaranteed by bind and is null when the layout has no
 * left_pane.
 */
public final ConstraintLayout leftPane;

public final TextView miles;

public final ConstraintLayout milesDrivenGroup;

public final TextView milesDrivenValue;

public final TextView milesOverviewTitle;

public final TextView monthYearTextView;

public final BottomNavigationView navView;

public final MaterialButton nextMonthButton;

public final MaterialButton previousMonthButton;

public final Toolbar reportCardToolBar;

/**
 * Null when the layout has no right_pane.
 */
public final ConstraintLayout rightPane;

/**
 * Same object as root; this field is public, while root is private.
 */
public final ConstraintLayout rootView;

public final ConstraintLayout safetyAlertsSection;

public final ConstraintLayout safetyGradeGroup;

public final TextView safetyGradeTitle;

public final TextView safetyGradeValue;

public final ConstraintLayout safetyOverviewSection;

/**
 * Null when the layout has no secondary_toolbar.
 */
public final ConstraintLayout secondaryToolbar;

public final TextView speed;

public final ConstraintLayout speedGroup;

public final TextView speedTitle;

public final TextView speedValue;

public final ConstraintLayout tableHeaderRow;

public final TextView toolbarTitle;

public final AppCompatSpinner trackerSpinner;

/**
 * Stores the views that bind has already resolved and performs no checks of its own. Because the
 * constructor is private, bind is the only way to obtain an instance, and every inflate overload
 * goes through it.
 */
private ReportCardActivityTabBinding(@NonNull ConstraintLayout root, @NonNull TextView accel,
    @NonNull TextView accelTitle, @NonNull TextView accelValue,
    @NonNull ConstraintLayout acceleratingGroup, @NonNull TextView brake,
    @NonNull ConstraintLayout brakingGroup, @NonNull TextView brakingTitle,
    @NonNull TextView brakingValue, @NonNull RecyclerView dailyOverviewRecyclerView,
    @NonNull ConstraintLayout dailyOverviewSection, @NonNull TextView date, @NonNull TextView grade,
    @NonNull ConstraintLayout leftPane, @NonNull TextView miles,
    @NonNull ConstraintLayout milesDrivenGroup, @NonNull TextView milesDrivenValue,
    @NonNull TextView milesOverviewTitle, @NonNull TextView monthYearTextView,
    @NonNull BottomNavigationView navView, @NonNull MaterialButton nextMonthButton,
    @NonNull MaterialButton previousMonthButton, @NonNull Toolbar reportCardToolBar,
    @NonNull ConstraintLayout rightPane, @NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout safetyAlertsSection, @NonNull ConstraintLayout safetyGradeGroup,
    @NonNull TextView safetyGradeTitle, @NonNull TextView safetyGradeValue,
    @NonNull ConstraintLayout safetyOverviewSection, @NonNull ConstraintLayout secondaryToolbar,
    @NonNull TextView speed, @NonNull ConstraintLayout speedGroup, @NonNull TextView speedTitle,
    @NonNull TextView speedValue, @NonNull ConstraintLayout tableHeaderRow,
    @NonNull TextView toolbarTitle, @NonNull AppCompatSpinner trackerSpinner) {
  this.root = root;
  this.accel = accel;
  this.accelTitle = accelTitle;
  this.accelValue = accelValue;
  this.acceleratingGroup = acceleratingGroup;
  this.brake = brake;
  this.brakingGroup = brakingGroup;
  this.brakingTitle = brakingTitle;
  this.brakingValue = brakingValue;
  this.dailyOverviewRecyclerView = dailyOverviewRecyclerView;
  this.dailyOverviewSection = dailyOverviewSection;
  this.date = date;
  this.grade = grade;
  this.leftPane = leftPane;
  this.miles = miles;
  this.milesDrivenGroup = milesDrivenGroup;
  this.milesDrivenValue = milesDrivenValue;
  this.milesOverviewTitle = milesOverviewTitle;
  this.monthYearTextView = monthYearTextView;
  this.navView = navView;
  this.nextMonthButton = nextMonthButton;
  this.previousMonthButton = previousMonthButton;
  this.reportCardToolBar = reportCardToolBar;
  this.rightPane = rightPane;
  this.rootView = rootView;
  this.safetyAlertsSection = safetyAlertsSection;
  this.safetyGradeGroup = safetyGradeGroup;
  this.safetyGradeTitle = safetyGradeTitle;
  this.safetyGradeValue = safetyGradeValue;
  this.safetyOverviewSection = safetyOverviewSection;
  this.secondaryToolbar = secondaryToolbar;
  this.speed = speed;
  this.speedGroup = speedGroup;
  this.speedTitle = speedTitle;
  this.speedValue = speedValue;
  this.tableHeaderRow = tableHeaderRow;
  this.toolbarTitle = toolbarTitle;
  this.trackerSpinner = trackerSpinner;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the ConstraintLayout whose descendants the fields point into. This is the view to add
  // to a container when inflate was called without attaching.
  return root;
}
}
