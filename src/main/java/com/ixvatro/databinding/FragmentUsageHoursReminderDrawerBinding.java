/*
 * Binds the views of the fragment_usage_hours_reminder_drawer layout to typed public fields, so
 * callers read fields instead of searching the tree themselves. Control runs from inflate to bind
 * to the private constructor. inflate builds the view tree, and bind looks up each child by id in
 * a fixed order, stopping at the first one that is absent. The constructor only stores what bind
 * found. No state exists beyond these final fields, all of which point into the one tree rooted at
 * getRoot(). A tree that lacks any listed id, or whose root is not a ConstraintLayout, makes bind
 * throw instead of returning a partly filled binding.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

/**
 * With the constructor private, bind is the only way to get an instance, and both inflate methods
 * go through it.
 */
public final class FragmentUsageHoursReminderDrawerBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot. It is the same object as
   * maintenanceRootView, because bind hands the cast root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ExtendedFloatingActionButton completeButton;

  @NonNull
  public final TextView completeionTitle;

  @NonNull
  public final ImageView completionCalendarIcon;

  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final ConstraintLayout currentOdometerListItem;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout estimatedUsageHoursListItem;

  @NonNull
  public final TextView estimatedUsageHoursTextView;

  @NonNull
  public final TextView estimatedUsageHoursTitle;

  @NonNull
  public final TextView estimatedUsageHoursTrailingUnit;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final NestedScrollView formContent;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Declared as a plain View, so any view class carrying the header_background id satisfies bind
   * without a cast failure.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Not found by id but taken from the root itself, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout maintenanceRootView;

  @NonNull
  public final EditText nextServiceUsageHoursEditText;

  @NonNull
  public final TextView nextServiceUsageHoursItemTrailingUnit;

  @NonNull
  public final ConstraintLayout nextServiceUsageHoursListItem;

  @NonNull
  public final TextView nextServiceUsageHoursListItemTitle;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final ConstraintLayout reminderMiles;

  @NonNull
  public final TextView reminderMilesListItemTitle;

  @NonNull
  public final TextView reminderMilesTextView;

  @NonNull
  public final TextView reminderMilesTrailingUnit;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final TextView secondListItemTrailingUnit;

  @NonNull
  public final ConstraintLayout sixthListItem;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView verticalDivider;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Many parameters share
   * the type TextView or ConstraintLayout, so swapping two arguments at the call in bind would
   * still compile and silently wire fields to the wrong views.
   */
  private FragmentUsageHoursReminderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ExtendedFloatingActionButton completeButton,
      @NonNull TextView completeionTitle, @NonNull ImageView completionCalendarIcon,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull ConstraintLayout currentOdometerListItem,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout estimatedUsageHoursListItem,
      @NonNull TextView estimatedUsageHoursTextView, @NonNull TextView estimatedUsageHoursTitle,
      @NonNull TextView estimatedUsageHoursTrailingUnit,
      @NonNull ConstraintLayout fifthListItem, @NonNull TextView firstLine,
      @NonNull TextView firstListItemTitle, @NonNull NestedScrollView formContent,
      @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull TextView listItemTitle,
      @NonNull ProgressBar loadingIndicator, @NonNull ConstraintLayout maintenanceRootView,
      @NonNull EditText nextServiceUsageHoursEditText,
      @NonNull TextView nextServiceUsageHoursItemTrailingUnit,
      @NonNull ConstraintLayout nextServiceUsageHoursListItem,
      @NonNull TextView nextServiceUsageHoursListItemTitle, @NonNull EditText notesEditText,
      @NonNull ConstraintLayout reminderMiles,
      @NonNull TextView reminderMilesListItemTitle, @NonNull TextView reminderMilesTextView,
      @NonNull TextView reminderMilesTrailingUnit, @NonNull TextView secondListItemTitle,
      @NonNull TextView secondListItemTrailingUnit, @NonNull ConstraintLayout sixthListItem,
      @NonNull TextView trackerName, @NonNull TextView verticalDivider) {
    // Plain assignments with no checks. The non-null guarantee on each field comes from bind's
    // null tests, not from this constructor.
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.completeionTitle = completeionTitle;
    this.completionCalendarIcon = completionCalendarIcon;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.currentOdometerListItem = currentOdometerListItem;
    this.dollarSign = dollarSign;
    this.estimatedUsageHoursListItem = estimatedUsageHoursListItem;
    this.estimatedUsageHoursTextView = estimatedUsageHoursTextView;
    this.estimatedUsageHoursTitle = estimatedUsageHoursTitle;
    this.estimatedUsageHoursTrailingUnit = estimatedUsageHoursTrailingUnit;
    this.fifthListItem = fifthListItem;
    this.firstLine = firstLine;
    this.firstListItemTitle = firstListItemTitle;
    this.formContent = formContent;
    this.handle = handle;
    this.header = header;
    this.headerBackground = headerBackground;
    this.listItemTitle = listItemTitle;
    this.loadingIndicator = loadingIndicator;
    this.maintenanceRootView = maintenanceRootView;
    this.nextServiceUsageHoursEditText = nextServiceUsageHoursEditText;
    this.nextServiceUsageHoursItemTrailingUnit = nextServiceUsageHoursItemTrailingUnit;
    this.nextServiceUsageHoursListItem = nextServiceUsageHoursListItem;
    this.nextServiceUsageHoursListItemTitle = nextServiceUsageHoursListItemTitle;
    this.notesEditText = notesEditText;
    this.reminderMiles = reminderMiles;
    this.reminderMilesListItemTitle = reminderMilesListItemTitle;
    this.reminderMilesTextView = reminderMilesTextView;
    this.reminderMilesTrailingUnit = reminderMilesTrailingUnit;
    this.secondListItemTitle = secondListItemTitle;
    this.secondListItemTrailingUnit = secondListItemTrailingUnit;
    this.sixthListItem = sixthListItem;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the top of the tree whose descendants the public fields
    // reference.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached. LayoutInflater then has no container
   * against which to resolve the root's layout attributes.
   */
  @NonNull
  public static FragmentUsageHoursReminderDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentUsageHoursReminderDrawerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. The inflater then uses parent only to build
    // layout params and returns the layout's own top view rather than parent, and bind needs that
    // top view as its root.
    View root = inflater.inflate(R.layout.fragment_usage_hours_reminder_drawer, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, after inflation, which keeps root pointing at the inflated
      // view.
      parent.addView(root);
    }
    // Lookups run on the inflated root, not on parent, so views already in parent are never
    // matched.
    return bind(root);
  }

  /**
   * Either returns a binding with every field set or throws; it never returns null or a partial
   * result. Example: if both cost_edit_text and notes_edit_text were absent, cost_edit_text is
   * looked up first, the block breaks there, and only that id appears in the message.
   */
  @NonNull
  public static FragmentUsageHoursReminderDrawerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup result is assigned to a variable of the declared widget type. A view that has
    // the right id but a different class therefore throws ClassCastException at that assignment,
    // not the missing-view NullPointerException below.
    missingId: {
      // id is set before every lookup, so that when a break fires it still holds the id that
      // failed. The message after the block depends on this ordering.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.complete_button;
      ExtendedFloatingActionButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.completeion_title;
      TextView completeionTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeionTitle == null) {
        break missingId;
      }

      id = R.id.completion_calendar_icon;
      ImageView completionCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (completionCalendarIcon == null) {
        break missingId;
      }

      id = R.id.completion_date_list_item;
      ConstraintLayout completionDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (completionDateListItem == null) {
        break missingId;
      }

      id = R.id.completion_date_selected_text_view;
      TextView completionDateSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (completionDateSelectedTextView == null) {
        break missingId;
      }

      id = R.id.cost_edit_text;
      EditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
        break missingId;
      }

      id = R.id.current_odometer_edit_text;
      EditText currentOdometerEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerEditText == null) {
        break missingId;
      }

      id = R.id.current_odometer_list_item;
      ConstraintLayout currentOdometerListItem = ViewBindings.findChildViewById(rootView, id);
      if (currentOdometerListItem == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.estimated_usage_hours_list_item;
      ConstraintLayout estimatedUsageHoursListItem = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursListItem == null) {
        break missingId;
      }

      id = R.id.estimated_usage_hours_text_view;
      TextView estimatedUsageHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursTextView == null) {
        break missingId;
      }

      id = R.id.estimated_usage_hours_title;
      TextView estimatedUsageHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursTitle == null) {
        break missingId;
      }

      id = R.id.estimated_usage_hours_trailing_unit;
      TextView estimatedUsageHoursTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (estimatedUsageHoursTrailingUnit == null) {
        break missingId;
      }

      id = R.id.fifth_list_item;
      ConstraintLayout fifthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthListItem == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_list_item_title;
      TextView firstListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle == null) {
        break missingId;
      }

      id = R.id.form_content;
      NestedScrollView formContent = ViewBindings.findChildViewById(rootView, id);
      if (formContent == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, because findChildViewById
      // examines only descendants of rootView. The cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout. It leaves id untouched, so this step can never be the
      // one reported as missing.
      ConstraintLayout maintenanceRootView = (ConstraintLayout) rootView;

      id = R.id.next_service_usage_hours_edit_text;
      EditText nextServiceUsageHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursEditText == null) {
        break missingId;
      }

      id = R.id.next_service_usage_hours_item_trailing_unit;
      TextView nextServiceUsageHoursItemTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursItemTrailingUnit == null) {
        break missingId;
      }

      id = R.id.next_service_usage_hours_list_item;
      ConstraintLayout nextServiceUsageHoursListItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursListItem == null) {
        break missingId;
      }

      id = R.id.next_service_usage_hours_list_item_title;
      TextView nextServiceUsageHoursListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursListItemTitle == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.reminder_miles;
      ConstraintLayout reminderMiles = ViewBindings.findChildViewById(rootView, id);
      if (reminderMiles == null) {
        break missingId;
      }

      id = R.id.reminder_miles_list_item_title;
      TextView reminderMilesListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderMilesListItemTitle == null) {
        break missingId;
      }

      id = R.id.reminder_miles_text_view;
      TextView reminderMilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderMilesTextView == null) {
        break missingId;
      }

      id = R.id.reminder_miles_trailing_unit;
      TextView reminderMilesTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (reminderMilesTrailingUnit == null) {
        break missingId;
      }

      id = R.id.second_list_item_title;
      TextView secondListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondListItemTitle == null) {
        break missingId;
      }

      id = R.id.second_list_item_trailing_unit;
      TextView secondListItemTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (secondListItemTrailingUnit == null) {
        break missingId;
      }

      id = R.id.sixth_list_item;
      ConstraintLayout sixthListItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthListItem == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every earlier lookup found its view.
      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and, through maintenanceRootView, as a
      // public field, so the two names refer to one object.
      return new FragmentUsageHoursReminderDrawerBinding((ConstraintLayout) rootView, backButton,
          completeButton, completeionTitle, completionCalendarIcon, completionDateListItem,
          completionDateSelectedTextView, costEditText, currentOdometerEditText,
          currentOdometerListItem, dollarSign, estimatedUsageHoursListItem,
          estimatedUsageHoursTextView, estimatedUsageHoursTitle, estimatedUsageHoursTrailingUnit,
          fifthListItem, firstLine, firstListItemTitle, formContent, handle, header,
          headerBackground, listItemTitle, loadingIndicator, maintenanceRootView,
          nextServiceUsageHoursEditText, nextServiceUsageHoursItemTrailingUnit,
          nextServiceUsageHoursListItem, nextServiceUsageHoursListItemTitle, notesEditText,
          reminderMiles, reminderMilesListItemTitle, reminderMilesTextView, reminderMilesTrailingUnit,
          secondListItemTitle, secondListItemTrailingUnit, sixthListItem, trackerName,
          verticalDivider);
    }
    // getResourceName turns the numeric id into its full resource name. If back_button were
    // absent, for instance, the message would end in id/back_button rather than showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it. A
    // mismatch between the layout and these fields surfaces when the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
