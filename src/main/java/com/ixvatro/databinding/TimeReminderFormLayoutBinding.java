/*
 * Binds the time reminder form layout, exposing its root ConstraintLayout and 24 child views of
 * five types: ImageView, TextView, EditText, ConstraintLayout and the root itself. inflate builds
 * the view tree from the layout resource and always hands it to bind. bind looks up every id in
 * the order the fields are declared and stops at the first missing one. The private constructor
 * only stores the views that bind found, so each public field is non-null for the whole life of a
 * binding. No field is reassigned after construction.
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

public final class TimeReminderFormLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Its type is guaranteed only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView calendarIcon1;

  @NonNull
  public final ImageView calendarIcon2;

  /**
   * Typed as TextView, so any view with this id whose class extends TextView passes the lookup in
   * bind, and anything else fails with ClassCastException.
   */
  @NonNull
  public final TextView completeButton;

  /**
   * Container views are bound like leaf views, and their lookup succeeds no matter where they sit
   * below the root.
   */
  @NonNull
  public final ConstraintLayout completionDateListItem;

  @NonNull
  public final TextView completionDateSelectedTextView;

  /**
   * One of two EditText fields. Any text the user typed is read from the view itself, because the
   * binding stores no copy.
   */
  @NonNull
  public final EditText costEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle3;

  @NonNull
  public final TextView firstListItemTitleTimeReminder;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ConstraintLayout nextServiceDateListItem;

  @NonNull
  public final TextView nextServiceDateTextView;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final ConstraintLayout spacerListItem;

  /**
   * R.id.title is an app-wide id that other layouts use too. bind searches only below the root it
   * is given, so it finds this layout's title and not one from another screen.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSection;

  @NonNull
  public final TextView trackerNameTextView;

  /**
   * The parameters are positional and many share a type. Swapping two TextView or ConstraintLayout
   * arguments would still compile but bind the wrong views, so the order must match the argument
   * list in bind.
   */
  private TimeReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon1,
      @NonNull ImageView calendarIcon2, @NonNull TextView completeButton,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle1, @NonNull TextView firstListItemTitle2,
      @NonNull TextView firstListItemTitle3, @NonNull TextView firstListItemTitleTimeReminder,
      @NonNull ConstraintLayout fourthListItem, @NonNull TextView listItemTitle,
      @NonNull ConstraintLayout nextServiceDateListItem,
      @NonNull TextView nextServiceDateTextView, @NonNull EditText notesEditText,
      @NonNull TextView reminderUnitTextView, @NonNull TextView secondListItemTitle,
      @NonNull ConstraintLayout spacerListItem, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarSection, @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon1 = calendarIcon1;
    this.calendarIcon2 = calendarIcon2;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle3 = firstListItemTitle3;
    this.firstListItemTitleTimeReminder = firstListItemTitleTimeReminder;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.nextServiceDateListItem = nextServiceDateListItem;
    this.nextServiceDateTextView = nextServiceDateTextView;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItemTitle = secondListItemTitle;
    this.spacerListItem = spacerListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorthand uses no parent, so the root gets no layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the form's own root, which is what bind casts. Attaching to
    // parent happens in the next step.
    View root = inflater.inflate(R.layout.time_reminder_form_layout, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView has nothing to call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    // With 24 ids checked in order, only the first missing one is reported. If both dollar_sign
    // and notes_edit_text are absent, the message names dollar_sign, because its lookup runs
    // first.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.calendar_icon1;
      ImageView calendarIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon1 == null) {
        break missingId;
      }

      id = R.id.calendar_icon2;
      ImageView calendarIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon2 == null) {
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

      // Assigning the result to an EditText local adds a type check. A plain TextView with this id
      // would throw ClassCastException here, even though it is found.
      id = R.id.cost_edit_text;
      EditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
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

      id = R.id.first_list_item_title_1;
      TextView firstListItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle1 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_2;
      TextView firstListItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle2 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_3;
      TextView firstListItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle3 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title_time_reminder;
      TextView firstListItemTitleTimeReminder = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitleTimeReminder == null) {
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

      id = R.id.next_service_date_list_item;
      ConstraintLayout nextServiceDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateListItem == null) {
        break missingId;
      }

      id = R.id.next_service_date_text_view;
      TextView nextServiceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateTextView == null) {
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

      // Typed as TextView here, while the title in the snapshot dialog binding is an
      // AppCompatTextView. Each binding checks against its own declared type.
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

      // Reached only after all 24 lookups succeed, so no constructor argument can be null. The
      // cast to ConstraintLayout is the last check and fails for a root of any other class.
      return new TimeReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow, calendarIcon1,
          calendarIcon2, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, dollarSign, fifthListItem, firstListItemTitle1, firstListItemTitle2,
          firstListItemTitle3, firstListItemTitleTimeReminder, fourthListItem, listItemTitle,
          nextServiceDateListItem, nextServiceDateTextView, notesEditText, reminderUnitTextView,
          secondListItemTitle, spacerListItem, title, toolbarSection, trackerNameTextView);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
