/*
 * Binds the fragment_mileage_reminder_drawer layout to typed view references, so callers reach its
 * header, form fields, list rows, complete button and loading indicator without their own lookups.
 * Callers get an instance from one of the inflate methods, which inflate the layout and pass its
 * root to bind, or they call bind directly on a view tree already inflated from this layout. bind
 * resolves each child id in a fixed order. It either returns a fully populated binding or throws,
 * naming the first id it could not find, so none of the public fields is null. An instance holds
 * only final view references and keeps no other state.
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
 * Implements ViewBinding so that code working on any binding can call getRoot() without knowing
 * the layout type. The constructor is private, so bind is the only way to create an instance.
 */
public final class FragmentMileageReminderDrawerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the passed view, so the root
   * view passed in must be a ConstraintLayout.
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
  public final TextView dollarSign;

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

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * bind takes this from the root view itself instead of a child lookup, so it is the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout maintenanceRootView;

  @NonNull
  public final EditText nextServiceMileageEditText;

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
  public final ConstraintLayout thirdListItem;

  @NonNull
  public final TextView thirdListItemTitle;

  @NonNull
  public final TextView thirdListItemTrailingUnit;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView verticalDivider;

  /**
   * bind calls this only after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, such as the TextView and ConstraintLayout ones. Changing the argument
   * order here or in bind would therefore swap fields silently instead of failing to compile.
   */
  private FragmentMileageReminderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ExtendedFloatingActionButton completeButton,
      @NonNull TextView completeionTitle, @NonNull ImageView completionCalendarIcon,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull EditText currentOdometerEditText, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout fifthListItem, @NonNull TextView firstLine,
      @NonNull TextView firstListItemTitle, @NonNull NestedScrollView formContent,
      @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull TextView listItemTitle,
      @NonNull ProgressBar loadingIndicator, @NonNull ConstraintLayout maintenanceRootView,
      @NonNull EditText nextServiceMileageEditText, @NonNull EditText notesEditText,
      @NonNull ConstraintLayout reminderMiles, @NonNull TextView reminderMilesListItemTitle,
      @NonNull TextView reminderMilesTextView, @NonNull TextView reminderMilesTrailingUnit,
      @NonNull ConstraintLayout secondListItem, @NonNull TextView secondListItemTitle,
      @NonNull TextView secondListItemTrailingUnit, @NonNull ConstraintLayout sixthListItem,
      @NonNull ConstraintLayout thirdListItem, @NonNull TextView thirdListItemTitle,
      @NonNull TextView thirdListItemTrailingUnit, @NonNull TextView trackerName,
      @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.completeionTitle = completeionTitle;
    this.completionCalendarIcon = completionCalendarIcon;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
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
    this.nextServiceMileageEditText = nextServiceMileageEditText;
    this.notesEditText = notesEditText;
    this.reminderMiles = reminderMiles;
    this.reminderMilesListItemTitle = reminderMilesListItemTitle;
    this.reminderMilesTextView = reminderMilesTextView;
    this.reminderMilesTrailingUnit = reminderMilesTrailingUnit;
    this.secondListItem = secondListItem;
    this.secondListItemTitle = secondListItemTitle;
    this.secondListItemTrailingUnit = secondListItemTrailingUnit;
    this.sixthListItem = sixthListItem;
    this.thirdListItem = thirdListItem;
    this.thirdListItemTitle = thirdListItemTitle;
    this.thirdListItemTrailingUnit = thirdListItemTrailingUnit;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Hands the layout's root to callers that need the whole view tree, for example to return it as
   * a fragment's view or to add it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller places it.
   */
  @NonNull
  public static FragmentMileageReminderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMileageReminderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. A non-null parent only supplies layout params for the root, and
    // attaching happens explicitly below. Without this, inflate would return the parent instead of
    // the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_mileage_reminder_drawer, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one produced by inflate. Each
   * required child is looked up inside a labeled block. A miss breaks out of the block, and the
   * code after it turns the missing id into an exception.
   */
  @NonNull
  public static FragmentMileageReminderDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written to the shared id variable before its lookup, so after a break, id names
    // the view that was not found. Lookups run in the order the fields are declared, so when
    // several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.back_button;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. If a view with this id exists but is not an ImageButton, the implicit cast on
      // assignment throws ClassCastException instead of the missing-view exception.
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

      // Example: if cost_edit_text is absent, id holds R.id.cost_edit_text when the block is left.
      // None of the lookups after it run, and the exception message ends with that id's resource
      // name.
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
      // Typed as plain View, so any kind of view with this id satisfies the lookup. The other
      // lookups also fix the view's class.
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

      // No id is assigned for this one because the root is cast, not searched. If the root is not
      // a ConstraintLayout, ClassCastException is thrown here, after the lookups above have
      // already passed.
      ConstraintLayout maintenanceRootView = (ConstraintLayout) rootView;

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

      id = R.id.third_list_item;
      ConstraintLayout thirdListItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdListItem == null) {
        break missingId;
      }

      id = R.id.third_list_item_title;
      TextView thirdListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdListItemTitle == null) {
        break missingId;
      }

      id = R.id.third_list_item_trailing_unit;
      TextView thirdListItemTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (thirdListItemTrailingUnit == null) {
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

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // argument, which yields the same object as maintenanceRootView.
      return new FragmentMileageReminderDrawerBinding((ConstraintLayout) rootView, backButton,
          completeButton, completeionTitle, completionCalendarIcon, completionDateListItem,
          completionDateSelectedTextView, costEditText, currentOdometerEditText, dollarSign,
          fifthListItem, firstLine, firstListItemTitle, formContent, handle, header,
          headerBackground, listItemTitle, loadingIndicator, maintenanceRootView,
          nextServiceMileageEditText, notesEditText, reminderMiles, reminderMilesListItemTitle,
          reminderMilesTextView, reminderMilesTrailingUnit, secondListItem, secondListItemTitle,
          secondListItemTrailingUnit, sixthListItem, thirdListItem, thirdListItemTitle,
          thirdListItemTrailingUnit, trackerName, verticalDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
