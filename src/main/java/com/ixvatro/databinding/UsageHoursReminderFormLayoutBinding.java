/*
 * Holds typed references to each view with an ID in the usage-hours reminder form layout, so
 * callers read fields instead of repeating findViewById lookups. A caller gets an instance from
 * one of the inflate methods, which inflate R.layout.usage_hours_reminder_form_layout and pass the
 * result to bind, or calls bind directly on a view that is already inflated. bind looks up the IDs
 * one after another in a fixed order. The first ID that is not found stops the lookup and raises a
 * NullPointerException naming that ID. If every view is found, all of them go to the private
 * constructor, and the instance never changes after that.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class UsageHoursReminderFormLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null for the life of the instance, because bind calls the
   * constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView completeButton;

  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout estimatedUsageHoursListItem;

  @NonNull
  public final TextView estimatedUsageHoursTextView;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle4;

  @NonNull
  public final TextView firstListItemTitle5;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView listItemTitle3;

  @NonNull
  public final TextView listItemTrailingUnit;

  @NonNull
  public final TextView listItemTrailingUnit1;

  @NonNull
  public final TextView listItemTrailingUnit2;

  @NonNull
  public final EditText nextServiceUsageHoursEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final ConstraintLayout secondListItem;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final ConstraintLayout spacerListItem;

  @NonNull
  public final ConstraintLayout thirdListItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSection;

  @NonNull
  public final TextView trackerNameTextView;

  /**
   * Private, so bind is the only way to build an instance. The constructor checks nothing itself,
   * and bind's call must pass the views in exactly this parameter order, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private UsageHoursReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon,
      @NonNull TextView completeButton, @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout estimatedUsageHoursListItem,
      @NonNull TextView estimatedUsageHoursTextView, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle, @NonNull TextView firstListItemTitle1,
      @NonNull TextView firstListItemTitle2, @NonNull TextView firstListItemTitle4,
      @NonNull TextView firstListItemTitle5, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle3,
      @NonNull TextView listItemTrailingUnit, @NonNull TextView listItemTrailingUnit1,
      @NonNull TextView listItemTrailingUnit2, @NonNull EditText nextServiceUsageHoursEditText,
      @NonNull EditText notesEditText, @NonNull TextView reminderUnitTextView,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull ConstraintLayout spacerListItem, @NonNull ConstraintLayout thirdListItem,
      @NonNull TextView title, @NonNull ConstraintLayout toolbarSection,
      @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
    this.estimatedUsageHoursListItem = estimatedUsageHoursListItem;
    this.estimatedUsageHoursTextView = estimatedUsageHoursTextView;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle4 = firstListItemTitle4;
    this.firstListItemTitle5 = firstListItemTitle5;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle3 = listItemTitle3;
    this.listItemTrailingUnit = listItemTrailingUnit;
    this.listItemTrailingUnit1 = listItemTrailingUnit1;
    this.listItemTrailingUnit2 = listItemTrailingUnit2;
    this.nextServiceUsageHoursEditText = nextServiceUsageHoursEditText;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.spacerListItem = spacerListItem;
    this.thirdListItem = thirdListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  /**
   * Returns the same view that was passed to bind, which is the view a caller attaches to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes have
   * nothing to resolve LayoutParams against, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static UsageHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to LayoutInflater so that it returns the inflated root rather than
    // the parent, and bind receives the root. The parent still supplies LayoutParams when it is
    // given.
    View root = inflater.inflate(R.layout.usage_hours_reminder_form_layout, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a lookup fails, id still holds that
   * ID for the error message after the block. Views are checked in the order written. Only the
   * first missing one is reported, and later IDs are never tried.
   */
  @NonNull
  public static UsageHoursReminderFormLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and jumps to the throw below the block, so the
    // method either returns a complete binding or throws.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches the views under rootView for the ID and returns null when no
      // match exists. That null is what triggers the break.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.complete_button;
      TextView completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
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

      id = R.id.fifth_list_item;
      ConstraintLayout fifthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthListItem == null) {
        break missingId;
      }

      id = R.id.first_list_item_title;
      TextView firstListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle == null) {
        break missingId;
      }

      id = R.id.first_list_item_title1;
      TextView firstListItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle1 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title2;
      TextView firstListItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle2 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title4;
      TextView firstListItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle4 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title5;
      TextView firstListItemTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle5 == null) {
        break missingId;
      }

      id = R.id.fourth_list_item;
      ConstraintLayout fourthListItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthListItem == null) {
        break missingId;
      }

      id = R.id.list_item_title;
      TextView listItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle == null) {
        break missingId;
      }

      id = R.id.list_item_title3;
      TextView listItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle3 == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit;
      TextView listItemTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit1;
      TextView listItemTrailingUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit1 == null) {
        break missingId;
      }

      id = R.id.list_item_trailing_unit2;
      TextView listItemTrailingUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit2 == null) {
        break missingId;
      }

      id = R.id.next_service_usage_hours_edit_text;
      EditText nextServiceUsageHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceUsageHoursEditText == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.reminder_unit_text_view;
      TextView reminderUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderUnitTextView == null) {
        break missingId;
      }

      id = R.id.second_list_item;
      ConstraintLayout secondListItem = ViewBindings.findChildViewById(rootView, id);
      if (secondListItem == null) {
        break missingId;
      }

      id = R.id.second_list_item_title;
      TextView secondListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondListItemTitle == null) {
        break missingId;
      }

      id = R.id.spacer_list_item;
      ConstraintLayout spacerListItem = ViewBindings.findChildViewById(rootView, id);
      if (spacerListItem == null) {
        break missingId;
      }

      id = R.id.third_list_item;
      ConstraintLayout thirdListItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdListItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      ConstraintLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if rootView
      // is not a ConstraintLayout.
      return new UsageHoursReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentOdometerEditText, dollarSign, estimatedUsageHoursListItem,
          estimatedUsageHoursTextView, fifthListItem, firstListItemTitle, firstListItemTitle1,
          firstListItemTitle2, firstListItemTitle4, firstListItemTitle5, fourthListItem,
          listItemTitle, listItemTitle3, listItemTrailingUnit, listItemTrailingUnit1,
          listItemTrailingUnit2, nextServiceUsageHoursEditText, notesEditText,
          reminderUnitTextView, secondListItem, secondListItemTitle, spacerListItem, thirdListItem,
          title, toolbarSection, trackerNameTextView);
    }
    // Converts the numeric ID into its resource name in package:type/name form. For example, if
    // every view up to notes_edit_text is found but that one is missing, id still holds
    // R.id.notes_edit_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
