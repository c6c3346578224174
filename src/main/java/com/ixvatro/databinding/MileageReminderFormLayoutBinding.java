/*
 * Binds the mileage_reminder_form_layout resource to one public final field per view: a
 * ConstraintLayout root with a toolbar section, several ConstraintLayout list-item rows, title and
 * unit texts, four EditText inputs and a complete button. Both inflate methods end in bind, and
 * bind can also wrap a root that is already inflated. bind checks 28 child ids in a fixed order
 * and stops at the first one missing, naming it in a NullPointerException. Only when all are found
 * does it call the private constructor, so no binding exists with a null field.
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

public final class MileageReminderFormLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. It is never looked up by id, only cast from the view given to bind,
   * and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The list-item containers are ConstraintLayouts, and their title TextViews are separate fields.
   * Every lookup starts from the root, not from these containers, so the binding records no link
   * between a row and its title.
   */
  @NonNull
  public final ConstraintLayout fifthListItem;

  /**
   * Each title field maps to the id with the same words in snake case, for example
   * firstListItemTitle4 to first_list_item_title4. The numbers are used exactly as the ids give
   * them.
   */
  @NonNull
  public final TextView firstListItemTitle;

  @NonNull
  public final TextView firstListItemTitle1;

  @NonNull
  public final TextView firstListItemTitle2;

  @NonNull
  public final TextView firstListItemTitle4;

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
  public final EditText nextServiceMileageEditText;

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
   * Private, so instances come only from bind after every argument has been checked for null. It
   * stores each reference as given.
   */
  private MileageReminderFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView calendarIcon,
      @NonNull TextView completeButton, @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout fifthListItem, @NonNull TextView firstListItemTitle,
      @NonNull TextView firstListItemTitle1, @NonNull TextView firstListItemTitle2,
      @NonNull TextView firstListItemTitle4, @NonNull ConstraintLayout fourthListItem,
      @NonNull TextView listItemTitle, @NonNull TextView listItemTitle3,
      @NonNull TextView listItemTrailingUnit, @NonNull TextView listItemTrailingUnit1,
      @NonNull EditText nextServiceMileageEditText, @NonNull EditText notesEditText,
      @NonNull TextView reminderUnitTextView, @NonNull ConstraintLayout secondListItem,
      @NonNull TextView secondListItemTitle, @NonNull ConstraintLayout spacerListItem,
      @NonNull ConstraintLayout thirdListItem, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarSection, @NonNull TextView trackerNameTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.calendarIcon = calendarIcon;
    this.completeButton = completeButton;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
    this.currentOdometerEditText = currentOdometerEditText;
    this.dollarSign = dollarSign;
    this.fifthListItem = fifthListItem;
    this.firstListItemTitle = firstListItemTitle;
    this.firstListItemTitle1 = firstListItemTitle1;
    this.firstListItemTitle2 = firstListItemTitle2;
    this.firstListItemTitle4 = firstListItemTitle4;
    this.fourthListItem = fourthListItem;
    this.listItemTitle = listItemTitle;
    this.listItemTitle3 = listItemTitle3;
    this.listItemTrailingUnit = listItemTrailingUnit;
    this.listItemTrailingUnit1 = listItemTrailingUnit1;
    this.nextServiceMileageEditText = nextServiceMileageEditText;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MileageReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params, so the
    // root's layout_ attributes from XML are not applied until the root is added somewhere with
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MileageReminderFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and the explicit addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.mileage_reminder_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach. A missing child id therefore throws after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MileageReminderFormLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out of this labeled block to the single throw below. At that point
    // id still holds the id whose lookup failed.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById returns a generic type, so the cast to the declared class happens at
      // this assignment. A view of an incompatible class throws ClassCastException here instead of
      // being reported as missing.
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

      id = R.id.next_service_mileage_edit_text;
      EditText nextServiceMileageEditText = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceMileageEditText == null) {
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

      // Ids are matched by value. Any view with this id anywhere under the root satisfies the
      // check, and if several share it, the first one found is taken.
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

      // The root is cast only here, after all 28 lookups succeed. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the NullPointerException
      // below.
      return new MileageReminderFormLayoutBinding((ConstraintLayout) rootView, backArrow,
          calendarIcon, completeButton, completionDateListItem, completionDateSelectedTextView,
          costEditText, currentOdometerEditText, dollarSign, fifthListItem, firstListItemTitle,
          firstListItemTitle1, firstListItemTitle2, firstListItemTitle4, fourthListItem,
          listItemTitle, listItemTitle3, listItemTrailingUnit, listItemTrailingUnit1,
          nextServiceMileageEditText, notesEditText, reminderUnitTextView, secondListItem,
          secondListItemTitle, spacerListItem, thirdListItem, title, toolbarSection,
          trackerNameTextView);
    }
    // getResourceName turns the failed id back into its name, of the form package:id/entry. For
    // example, a missing cost_edit_text gives a message ending in id/cost_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If several are missing, each bind after that id is
    // present names the next one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
