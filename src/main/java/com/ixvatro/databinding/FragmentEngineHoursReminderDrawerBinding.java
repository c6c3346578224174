/*
 * Holds typed references to the views of the fragment_engine_hours_reminder_drawer layout, so
 * callers can reach each view without looking it up again. Both inflate methods build the view
 * tree and pass it to bind, and a tree inflated elsewhere can go to bind directly. bind finds
 * every child by resource ID in a fixed order and calls the private constructor only when all of
 * them are present. The first lookup that returns null ends the sequence and raises a
 * NullPointerException naming that ID. Every field is final and assigned once, so a bound instance
 * never changes.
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
 * Implements ViewBinding so that generic code can get the layout root through getRoot. Instances
 * can only come from bind, since the constructor is private.
 */
public final class FragmentEngineHoursReminderDrawerBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a layout whose root has another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null after construction, because bind rejects a missing view
   * before it calls the constructor. The declared type must match the view's class in the layout,
   * or bind throws ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ExtendedFloatingActionButton completeButton;

  @NonNull
  public final TextView completeionTitle;

  @NonNull
  public final ImageView completionCalendarIcon;

  /**
   * One of several ConstraintLayout children found by ID. Unlike maintenanceRootView, these are
   * descendants of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentEngineHoursEditText;

  @NonNull
  public final ConstraintLayout currentEngineHoursItem;

  @NonNull
  public final TextView currentEngineHoursTitle;

  @NonNull
  public final TextView currentEngineHoursTrailingUnit;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView firstListItemTitle;

  /**
   * Found by ID among the root's descendants like the others, so it need not be a direct child of
   * the root for bind to succeed.
   */
  @NonNull
  public final NestedScrollView formContent;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root itself rather than by
   * an ID lookup, so the layout needs no separate child for it.
   */
  @NonNull
  public final ConstraintLayout maintenanceRootView;

  @NonNull
  public final EditText nextServiceEngineHoursEditText;

  @NonNull
  public final ConstraintLayout nextServiceEngineHoursListItem;

  @NonNull
  public final TextView nextServiceEngineHoursTitle;

  @NonNull
  public final TextView nextServiceEngineHoursTrailingUnit;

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
  public final ConstraintLayout secondListItem;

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
   * Stores references only and checks nothing, so every argument must already be non-null. bind
   * guarantees this before the call.
   */
  private FragmentEngineHoursReminderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ExtendedFloatingActionButton completeButton,
      @NonNull TextView completeionTitle, @NonNull ImageView completionCalendarIcon,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentEngineHoursEditText, @NonNull ConstraintLayout currentEngineHoursItem,
      @NonNull TextView currentEngineHoursTitle, @NonNull TextView currentEngineHoursTrailingUnit,
      @NonNull EditText currentOdometerEditText, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout fifthListItem, @NonNull TextView firstLine,
      @NonNull TextView firstListItemTitle, @NonNull NestedScrollView formContent,
      @NonNull ImageView handle, @NonNull ConstraintLayout header, @NonNull View headerBackground,
      @NonNull TextView listItemTitle, @NonNull ProgressBar loadingIndicator,
      @NonNull ConstraintLayout maintenanceRootView,
      @NonNull EditText nextServiceEngineHoursEditText,
      @NonNull ConstraintLayout nextServiceEngineHoursListItem,
      @NonNull TextView nextServiceEngineHoursTitle,
      @NonNull TextView nextServiceEngineHoursTrailingUnit, @NonNull EditText notesEditText,
      @NonNull ConstraintLayout reminderMiles, @NonNull TextView reminderMilesListItemTitle,
      @NonNull TextView reminderMilesTextView, @NonNull TextView reminderMilesTrailingUnit,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull TextView secondListItemTrailingUnit, @NonNull ConstraintLayout sixthListItem,
      @NonNull TextView trackerName, @NonNull TextView verticalDivider) {
    // Each field takes the parameter of the same name, and the order of these assignments has no
    // effect.
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.completeionTitle = completeionTitle;
    this.completionCalendarIcon = completionCalendarIcon;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentEngineHoursEditText = currentEngineHoursEditText;
    this.currentEngineHoursItem = currentEngineHoursItem;
    this.currentEngineHoursTitle = currentEngineHoursTitle;
    this.currentEngineHoursTrailingUnit = currentEngineHoursTrailingUnit;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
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
    this.nextServiceEngineHoursEditText = nextServiceEngineHoursEditText;
    this.nextServiceEngineHoursListItem = nextServiceEngineHoursListItem;
    this.nextServiceEngineHoursTitle = nextServiceEngineHoursTitle;
    this.nextServiceEngineHoursTrailingUnit = nextServiceEngineHoursTrailingUnit;
    this.notesEditText = notesEditText;
    this.reminderMiles = reminderMiles;
    this.reminderMilesListItemTitle = reminderMilesListItemTitle;
    this.reminderMilesTextView = reminderMilesTextView;
    this.reminderMilesTrailingUnit = reminderMilesTrailingUnit;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.secondListItemTrailingUnit = secondListItemTrailingUnit;
    this.sixthListItem = sixthListItem;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Returns the exact view given to bind. On the inflate paths that is the layout's own top view,
   * not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentEngineHoursReminderDrawerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEngineHoursReminderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself. With true, LayoutInflater
    // would return the parent, and bind would search the wrong tree. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_engine_hours_reminder_drawer, parent, false);
    // Adding the view after inflation gives the same tree as attaching during inflation, while
    // root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of this layout, not only one produced by inflate. The
   * lookups run in a fixed order, so when several IDs are absent the error names the first. For
   * example, with back_button and handle both missing, only back_button is reported.
   */
  @NonNull
  public static FragmentEngineHoursReminderDrawerBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.back_button;
      // findChildViewById returns null when no descendant of the root carries the ID. The result
      // is assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException rather than taking the break.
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

      id = R.id.current_engine_hours_edit_text;
      EditText currentEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursEditText == null) {
        break missingId;
      }

      id = R.id.current_engine_hours_item;
      ConstraintLayout currentEngineHoursItem = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursItem == null) {
        break missingId;
      }

      id = R.id.current_engine_hours_title;
      TextView currentEngineHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursTitle == null) {
        break missingId;
      }

      id = R.id.current_engine_hours_trailing_unit;
      TextView currentEngineHoursTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursTrailingUnit == null) {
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

      // No lookup happens here: the root itself is cast. A root that is not a ConstraintLayout
      // throws ClassCastException at this step, but only after all earlier lookups have succeeded.
      ConstraintLayout maintenanceRootView = (ConstraintLayout) rootView;

      id = R.id.next_service_engine_hours_edit_text;
      EditText nextServiceEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceEngineHoursEditText == null) {
        break missingId;
      }

      id = R.id.next_service_engine_hours_list_item;
      ConstraintLayout nextServiceEngineHoursListItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceEngineHoursListItem == null) {
        break missingId;
      }

      id = R.id.next_service_engine_hours_title;
      TextView nextServiceEngineHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceEngineHoursTitle == null) {
        break missingId;
      }

      id = R.id.next_service_engine_hours_trailing_unit;
      TextView nextServiceEngineHoursTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceEngineHoursTrailingUnit == null) {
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

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed both as
      // rootView and through maintenanceRootView, so the two fields hold one object. The argument
      // order must follow the constructor parameters exactly; many arguments share a type, so a
      // swap would still compile.
      return new FragmentEngineHoursReminderDrawerBinding((ConstraintLayout) rootView, backButton,
          completeButton, completeionTitle, completionCalendarIcon, completionDateListItem,
          completionDateSelectedTextView, costEditText, currentEngineHoursEditText,
          currentEngineHoursItem, currentEngineHoursTitle, currentEngineHoursTrailingUnit,
          currentOdometerEditText, dollarSign, fifthListItem, firstLine, firstListItemTitle,
          formContent, handle, header, headerBackground, listItemTitle, loadingIndicator,
          maintenanceRootView, nextServiceEngineHoursEditText, nextServiceEngineHoursListItem,
          nextServiceEngineHoursTitle, nextServiceEngineHoursTrailingUnit, notesEditText,
          reminderMiles, reminderMilesListItemTitle, reminderMilesTextView,
          reminderMilesTrailingUnit, secondListItem, secondListItemTitle,
          secondListItemTrailingUnit, sixthListItem, trackerName, verticalDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view at bind time instead of leaving a null field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
