/*
 * Holds typed references to the views of the fragment_time_based_reminder_drawer layout, so
 * callers reach them as fields instead of searching by id. Callers get an instance through
 * inflate, which builds the view tree from the layout resource and hands its root to bind. They
 * can also call bind directly on a root that is already inflated. bind looks up each required
 * child by id in a fixed order. It either returns a fully populated instance or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so an
 * instance never changes after creation.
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
 * Instances exist only through the static inflate and bind methods, because the constructor is
 * private. Each public field refers to a view inside the tree whose root getRoot returns.
 */
public final class FragmentTimeBasedReminderDrawerBinding implements ViewBinding {
  /**
   * The root of the bound layout. It is the same object as maintenanceRootView, because bind
   * passes the one cast root view into both constructor parameters.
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

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView listItemTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ConstraintLayout maintenanceRootView;

  @NonNull
  public final ImageView nextServiceDateCalendarIcon;

  @NonNull
  public final ConstraintLayout nextServiceDateListItem;

  @NonNull
  public final TextView nextServiceDateSelectedTextView;

  @NonNull
  public final TextView nextServiceDateTitle;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final ConstraintLayout reminderDays;

  @NonNull
  public final TextView reminderDaysListItemTitle;

  @NonNull
  public final TextView reminderDaysTextView;

  @NonNull
  public final TextView reminderDaysTrailingUnit;

  @NonNull
  public final ConstraintLayout sixthListItem;

  @NonNull
  public final TextView trackerName;

  @NonNull
  public final TextView verticalDivider;

  /**
   * Only stores its arguments and does no checking of its own, so bind is the place where every
   * reference is made non-null.
   */
  private FragmentTimeBasedReminderDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ExtendedFloatingActionButton completeButton,
      @NonNull TextView completeionTitle, @NonNull ImageView completionCalendarIcon,
      @NonNull ConstraintLayout completionDateListItem,
      @NonNull TextView completionDateSelectedTextView, @NonNull EditText costEditText,
      @NonNull TextView dollarSign, @NonNull ConstraintLayout fifthListItem,
      @NonNull TextView firstLine, @NonNull TextView firstListItemTitle,
      @NonNull NestedScrollView formContent, @NonNull ImageView handle,
      @NonNull ConstraintLayout header, @NonNull View headerBackground,
      @NonNull TextView listItemTitle, @NonNull ProgressBar loadingIndicator,
      @NonNull ConstraintLayout maintenanceRootView, @NonNull ImageView nextServiceDateCalendarIcon,
      @NonNull ConstraintLayout nextServiceDateListItem,
      @NonNull TextView nextServiceDateSelectedTextView, @NonNull TextView nextServiceDateTitle,
      @NonNull EditText notesEditText, @NonNull ConstraintLayout reminderDays,
      @NonNull TextView reminderDaysListItemTitle, @NonNull TextView reminderDaysTextView,
      @NonNull TextView reminderDaysTrailingUnit, @NonNull ConstraintLayout sixthListItem,
      @NonNull TextView trackerName, @NonNull TextView verticalDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.completeionTitle = completeionTitle;
    this.completionCalendarIcon = completionCalendarIcon;
    this.completionDateListItem = completionDateListItem;
    this.completionDateSelectedTextView = completionDateSelectedTextView;
    this.costEditText = costEditText;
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
    this.nextServiceDateCalendarIcon = nextServiceDateCalendarIcon;
    this.nextServiceDateListItem = nextServiceDateListItem;
    this.nextServiceDateSelectedTextView = nextServiceDateSelectedTextView;
    this.nextServiceDateTitle = nextServiceDateTitle;
    this.notesEditText = notesEditText;
    this.reminderDays = reminderDays;
    this.reminderDaysListItemTitle = reminderDaysListItemTitle;
    this.reminderDaysTextView = reminderDaysTextView;
    this.reminderDaysTrailingUnit = reminderDaysTrailingUnit;
    this.sixthListItem = sixthListItem;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Returns the view that bind received. The return type is narrowed to ConstraintLayout because
   * bind casts the root to that class before constructing the instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form inflates the layout without parent-derived layout params and leaves it
   * detached. The caller must then add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTimeBasedReminderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentTimeBasedReminderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even if the caller asked to attach. This makes
    // LayoutInflater return the layout's own root rather than the parent. The parent is still
    // passed so the root receives layout params that match it, and attachment is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_time_based_reminder_drawer, parent, false);
    if (attachToParent) {
      // Added only after inflation completes, using addView without an index, so the root is
      // appended as the parent's last child.
      parent.addView(root);
    }
    // Binding happens after any addView, so the lookups run on the same tree whether or not it is
    // attached.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent. Throws ClassCastException if
   * rootView is not a ConstraintLayout, or if a found view's class does not match its local's
   * type. Lookups search the descendants of rootView by id, so rootView must be the root of this
   * layout or an equivalent tree.
   */
  @NonNull
  public static FragmentTimeBasedReminderDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    // Labeled block: reaching its end means every lookup succeeded, and the method returns inside
    // it. Any break skips that return and falls through to the error path below, with id holding
    // the missing view's id. Lookups run in a fixed order, so if several views are missing, only
    // the first in that order is reported. For example, if both handle and tracker_name are
    // absent, the message names handle.
    missingId: {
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

      // No lookup is done here; the root itself is used, so this step cannot break out of the
      // block. The cast happens before the remaining lookups, so a root of the wrong type fails
      // here with ClassCastException before the ids after this point are checked.
      ConstraintLayout maintenanceRootView = (ConstraintLayout) rootView;

      id = R.id.next_service_date_calendar_icon;
      ImageView nextServiceDateCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateCalendarIcon == null) {
        break missingId;
      }

      id = R.id.next_service_date_list_item;
      ConstraintLayout nextServiceDateListItem = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateListItem == null) {
        break missingId;
      }

      id = R.id.next_service_date_selected_text_view;
      TextView nextServiceDateSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateSelectedTextView == null) {
        break missingId;
      }

      id = R.id.next_service_date_title;
      TextView nextServiceDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextServiceDateTitle == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.reminder_days;
      ConstraintLayout reminderDays = ViewBindings.findChildViewById(rootView, id);
      if (reminderDays == null) {
        break missingId;
      }

      id = R.id.reminder_days_list_item_title;
      TextView reminderDaysListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderDaysListItemTitle == null) {
        break missingId;
      }

      id = R.id.reminder_days_text_view;
      TextView reminderDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderDaysTextView == null) {
        break missingId;
      }

      id = R.id.reminder_days_trailing_unit;
      TextView reminderDaysTrailingUnit = ViewBindings.findChildViewById(rootView, id);
      if (reminderDaysTrailingUnit == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // parameter, yielding the same object already passed as maintenanceRootView.
      return new FragmentTimeBasedReminderDrawerBinding((ConstraintLayout) rootView, backButton,
          completeButton, completeionTitle, completionCalendarIcon, completionDateListItem,
          completionDateSelectedTextView, costEditText, dollarSign, fifthListItem, firstLine,
          firstListItemTitle, formContent, handle, header, headerBackground, listItemTitle,
          loadingIndicator, maintenanceRootView, nextServiceDateCalendarIcon,
          nextServiceDateListItem, nextServiceDateSelectedTextView, nextServiceDateTitle,
          notesEditText, reminderDays, reminderDaysListItemTitle, reminderDaysTextView,
          reminderDaysTrailingUnit, sixthListItem, trackerName, verticalDivider);
    }
    // getResourceName turns the recorded int id into its full resource name, so the message shows
    // a readable identifier rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat and thrown as a NullPointerException, so the method never
    // returns a partially populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
