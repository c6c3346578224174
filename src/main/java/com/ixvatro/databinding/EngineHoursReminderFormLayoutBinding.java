/*
 * Wraps the inflated engine_hours_reminder_form_layout tree in an object that holds direct, typed
 * references to its views, so callers never look them up by id. Either inflate method inflates the
 * layout, attaches it by hand if asked, and hands the root to bind. bind looks up every required
 * id under that root, in a fixed order. It passes the views it found to the private constructor,
 * which stores them in final fields. If any id is missing, bind stops at the first one and throws
 * an exception naming it, so no binding is ever built with a null view.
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

/**
 * Instances cannot change once built: every reference is final and is set only by the constructor,
 * which only bind calls.
 */
public final class EngineHoursReminderFormLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field that follows, this is set once in the constructor to a view that
   * bind has already checked for null, so callers can read it without null checks for the life of
   * the binding.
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

  /**
   * The field's type is fixed by the assignment in bind; if the layout holds a view of another
   * class under this id, bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final EditText costEditText;

  @NonNull
  public final EditText currentEngineHoursEditText;

  @NonNull
  public final EditText currentOdometerEditText;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final ConstraintLayout fifthListItem;

  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle3;

  @NonNull
  public final TextView firstListItemTitle4;

  @NonNull
  public final ConstraintLayout fourthListItem;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final TextView listItemTitle1;

  @NonNull
  public final TextView listItemTrailingUnit;

  @NonNull
  public final TextView listItemTrailingUnit1;

  @NonNull
  public final TextView listItemTrailingUnit3;

  @NonNull
  public final EditText nextEngineHoursEditText;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView reminderUnitTextView;

  @NonNull
  public final ConstraintLayout secondListItem;

  @NonNull
  public final TextView secondListItemTitle;

  @NonNull
  public final ConstraintLayout sixthListItem;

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
   * Private so that bind is the only way to get an instance. Many parameters share a type, such as
   * the TextViews and ConstraintLayouts, so a swapped pair in the call from bind would still
   * compile but wire views to the wrong fields; the call must match this parameter order exactly.
   */
  private EngineHoursReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon,
      @NonNull TextView completeButton, @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentEngineHoursEditText, @NonNull EditText currentOdometerEditText,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstListItemTitle, @NonNull TextView firstListItemTitle1,
      @NonNull TextView firstListItemTitle2, @NonNull TextView firstListItemTitle3,
      @NonNull TextView firstListItemTitle4, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle1,
      @NonNull TextView listItemTrailingUnit, @NonNull TextView listItemTrailingUnit1,
      @NonNull TextView listItemTrailingUnit3, @NonNull EditText nextEngineHoursEditText,
      @NonNull EditText notesEditText, @NonNull TextView reminderUnitTextView,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull ConstraintLayout sixthListItem, @NonNull ConstraintLayout spacerListItem,
      @NonNull ConstraintLayout thirdListItem, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarSection, @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentEngineHoursEditText = currentEngineHoursEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle3 = firstListItemTitle3;
    this.firstListItemTitle4 = firstListItemTitle4;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle1 = listItemTitle1;
    this.listItemTrailingUnit = listItemTrailingUnit;
    this.listItemTrailingUnit1 = listItemTrailingUnit1;
    this.listItemTrailingUnit3 = listItemTrailingUnit3;
    this.nextEngineHoursEditText = nextEngineHoursEditText;
    this.notesEditText = notesEditText;
    this.reminderUnitTextView = reminderUnitTextView;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.sixthListItem = sixthListItem;
    this.spacerListItem = spacerListItem;
    this.thirdListItem = thirdListItem;
    this.title = title;
    this.toolbarSection = toolbarSection;
    this.trackerNameTextView = trackerNameTextView;
  }

  /**
   * Returns the root under its concrete ConstraintLayout type, narrowing the plain View that
   * ViewBinding declares, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static EngineHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EngineHoursReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout_
    // attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.engine_hours_reminder_form_layout, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached paths go through bind, so they get the same lookups and
    // fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one inflated elsewhere, and never
   * returns null. A missing id throws NullPointerException. A root that is not a ConstraintLayout
   * throws ClassCastException at the final cast.
   */
  @NonNull
  public static EngineHoursReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the exception below can name it.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest in this
    // order is reported. For example, if both calendar_icon and title are missing, the message
    // names calendar_icon.
    missingId: {
      id = R.id.back_arrow;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id placed on the root view would not be found here.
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

      id = R.id.current_engine_hours_edit_text;
      EditText currentEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentEngineHoursEditText == null) {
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

      id = R.id.first_list_item_title3;
      TextView firstListItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle3 == null) {
        break missingId;
      }

      id = R.id.first_list_item_title4;
      TextView firstListItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (firstListItemTitle4 == null) {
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

      id = R.id.list_item_title1;
      TextView listItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitle1 == null) {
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

      id = R.id.list_item_trailing_unit3;
      TextView listItemTrailingUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTrailingUnit3 == null) {
        break missingId;
      }

      // Each edit text is checked here only for presence. Nothing in this class reads or validates
      // the text typed into it.
      id = R.id.next_engine_hours_edit_text;
      EditText nextEngineHoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextEngineHoursEditText == null) {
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

      id = R.id.sixth_list_item;
      ConstraintLayout sixthListItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthListItem == null) {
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

      // This is the last check; once it passes, every constructor argument below refers to a view
      // that was found.
      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order.
      return new EngineHoursReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentEngineHoursEditText, currentOdometerEditText, dollarSign,
          fifthListItem, firstListItemTitle, firstListItemTitle1, firstListItemTitle2,
          firstListItemTitle3, firstListItemTitle4, fourthListItem, listItemTitle, listItemTitle1,
          listItemTrailingUnit, listItemTrailingUnit1, listItemTrailingUnit3,
          nextEngineHoursEditText, notesEditText, reminderUnitTextView, secondListItem,
          secondListItemTitle, sixthListItem, spacerListItem, thirdListItem, title, toolbarSection,
          trackerNameTextView);
    }
    // Reached only by a break, so id still holds the failed lookup. getResourceName returns the
    // full package:type/entry form, so a missing back_arrow is reported as something like
    // <package>:id/back_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull promise on bind. The message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
