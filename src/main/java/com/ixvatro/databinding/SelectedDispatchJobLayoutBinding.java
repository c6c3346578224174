/*
 * Wraps a view tree inflated from selected_dispatch_job_layout in an object whose final fields
 * hold the child views it needs, so callers can reach them without repeated lookups. Both inflate
 * overloads end in bind, and a caller that already has the root view can call bind directly. bind
 * looks up every id in a fixed order and calls the private constructor only if all of them are
 * found. The one-argument inflate passes a null parent and no attach to the three-argument one.
 * Each instance holds the views of the one tree it was built from, and getRoot returns that tree's
 * ConstraintLayout root.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

/**
 * Implementing ViewBinding lets code that only knows that interface call getRoot to reach the
 * inflated tree.
 */
public final class SelectedDispatchJobLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is that same object and not a child of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which bind reaches only after
   * every lookup returned non-null, so no field of a built binding is null.
   */
  @NonNull
  public final ImageView addressShareButton;

  @NonNull
  public final TextView assignedDateTextView;

  @NonNull
  public final TextView assignedLabel;

  /**
   * assignedLayout, completedLayout, recievedLayout and workingLayout are all typed
   * ConstraintLayout, so the view under each of those ids must be a ConstraintLayout or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout assignedLayout;

  /**
   * cancelJobButton, markAsCompleteButton, markAsWorkingButton and reassignButton are Material
   * ExtendedFloatingActionButtons, so callers get that class's API, such as extend and shrink,
   * without casting.
   */
  @NonNull
  public final ExtendedFloatingActionButton cancelJobButton;

  @NonNull
  public final TextView completedDateLabel;

  @NonNull
  public final TextView completedDateTextView;

  @NonNull
  public final ConstraintLayout completedLayout;

  @NonNull
  public final AppBarLayout dispatchAppBarLayout;

  @NonNull
  public final MaterialToolbar dispatchToolbar;

  @NonNull
  public final TextView locationAddressTextView;

  @NonNull
  public final ConstraintLayout locationButtonLayout;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final ExtendedFloatingActionButton markAsCompleteButton;

  @NonNull
  public final ExtendedFloatingActionButton markAsWorkingButton;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final ConstraintLayout notesLayout;

  /**
   * bind finds this view by id like any other, so moving it elsewhere inside the tree does not
   * affect binding; only its id and type matter.
   */
  @NonNull
  public final NestedScrollView notesScrollview;

  @NonNull
  public final TextView notesTextView;

  @NonNull
  public final ExtendedFloatingActionButton reassignButton;

  @NonNull
  public final TextView recievedDateLabel;

  @NonNull
  public final TextView recievedDateTextView;

  @NonNull
  public final ConstraintLayout recievedLayout;

  @NonNull
  public final TextView workingDateLabel;

  @NonNull
  public final TextView workingDateTextView;

  @NonNull
  public final ConstraintLayout workingLayout;

  /**
   * Private, so bind is the only way to get an instance and every argument is a found view. The
   * arguments must arrive in the order this signature lists them, because neighbouring parameters
   * often share a type, such as the several TextViews in a row, and a swapped pair would still
   * compile.
   */
  private SelectedDispatchJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressShareButton, @NonNull TextView assignedDateTextView,
      @NonNull TextView assignedLabel, @NonNull ConstraintLayout assignedLayout,
      @NonNull ExtendedFloatingActionButton cancelJobButton,
      @NonNull TextView completedDateLabel, @NonNull TextView completedDateTextView,
      @NonNull ConstraintLayout completedLayout, @NonNull AppBarLayout dispatchAppBarLayout,
      @NonNull MaterialToolbar dispatchToolbar, @NonNull TextView locationAddressTextView,
      @NonNull ConstraintLayout locationButtonLayout, @NonNull TextView locationLabel,
      @NonNull ExtendedFloatingActionButton markAsCompleteButton,
      @NonNull ExtendedFloatingActionButton markAsWorkingButton, @NonNull TextView notesLabel,
      @NonNull ConstraintLayout notesLayout, @NonNull NestedScrollView notesScrollview,
      @NonNull TextView notesTextView, @NonNull ExtendedFloatingActionButton reassignButton,
      @NonNull TextView recievedDateLabel, @NonNull TextView recievedDateTextView,
      @NonNull ConstraintLayout recievedLayout, @NonNull TextView workingDateLabel,
      @NonNull TextView workingDateTextView, @NonNull ConstraintLayout workingLayout) {
    this.rootView = rootView;
    this.addressShareButton = addressShareButton;
    this.assignedDateTextView = assignedDateTextView;
    this.assignedLabel = assignedLabel;
    this.assignedLayout = assignedLayout;
    this.cancelJobButton = cancelJobButton;
    this.completedDateLabel = completedDateLabel;
    this.completedDateTextView = completedDateTextView;
    this.completedLayout = completedLayout;
    this.dispatchAppBarLayout = dispatchAppBarLayout;
    this.dispatchToolbar = dispatchToolbar;
    this.locationAddressTextView = locationAddressTextView;
    this.locationButtonLayout = locationButtonLayout;
    this.locationLabel = locationLabel;
    this.markAsCompleteButton = markAsCompleteButton;
    this.markAsWorkingButton = markAsWorkingButton;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.notesScrollview = notesScrollview;
    this.notesTextView = notesTextView;
    this.reassignButton = reassignButton;
    this.recievedDateLabel = recievedDateLabel;
    this.recievedDateTextView = recievedDateTextView;
    this.recievedLayout = recievedLayout;
    this.workingDateLabel = workingDateLabel;
    this.workingDateTextView = workingDateTextView;
    this.workingLayout = workingLayout;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; after inflate with attachToParent
   * true, this is the view that was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root from a parent, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static SelectedDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing parent still lets the
    // inflater build suitable layout params, and inflating with attach true would return parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.selected_dispatch_job_layout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedDispatchJobLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labelled block works as a forward jump: any failed lookup breaks out to the throw below
    // and skips the constructor. Because the block ends in a return, leaving it always means a
    // view was missing.
    missingId: {
      // Because lookups run in this order, only the first absent view is reported; if both
      // address_share_button and working_layout are missing, the error names address_share_button
      // alone.
      id = R.id.address_share_button;
      // findChildViewById returns null when nothing under rootView has this id. Its result type is
      // an unchecked generic, so a view of another class under this id fails at this assignment
      // with a ClassCastException instead of the missing-view message.
      ImageView addressShareButton = ViewBindings.findChildViewById(rootView, id);
      if (addressShareButton == null) {
        break missingId;
      }

      id = R.id.assigned_date_text_view;
      TextView assignedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (assignedDateTextView == null) {
        break missingId;
      }

      id = R.id.assigned_label;
      TextView assignedLabel = ViewBindings.findChildViewById(rootView, id);
      if (assignedLabel == null) {
        break missingId;
      }

      id = R.id.assigned_layout;
      ConstraintLayout assignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignedLayout == null) {
        break missingId;
      }

      id = R.id.cancel_job_button;
      ExtendedFloatingActionButton cancelJobButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelJobButton == null) {
        break missingId;
      }

      id = R.id.completed_date_label;
      TextView completedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedDateLabel == null) {
        break missingId;
      }

      id = R.id.completed_date_text_view;
      TextView completedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedDateTextView == null) {
        break missingId;
      }

      id = R.id.completed_layout;
      ConstraintLayout completedLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_app_bar_layout;
      AppBarLayout dispatchAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchAppBarLayout == null) {
        break missingId;
      }

      id = R.id.dispatch_toolbar;
      MaterialToolbar dispatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dispatchToolbar == null) {
        break missingId;
      }

      id = R.id.location_address_text_view;
      TextView locationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressTextView == null) {
        break missingId;
      }

      id = R.id.location_button_layout;
      ConstraintLayout locationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonLayout == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.mark_as_complete_button;
      ExtendedFloatingActionButton markAsCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsCompleteButton == null) {
        break missingId;
      }

      id = R.id.mark_as_working_button;
      ExtendedFloatingActionButton markAsWorkingButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsWorkingButton == null) {
        break missingId;
      }

      id = R.id.notes_label;
      TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notes_layout;
      ConstraintLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.notes_scrollview;
      NestedScrollView notesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (notesScrollview == null) {
        break missingId;
      }

      id = R.id.notes_text_view;
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = R.id.reassign_button;
      ExtendedFloatingActionButton reassignButton = ViewBindings.findChildViewById(rootView, id);
      if (reassignButton == null) {
        break missingId;
      }

      id = R.id.recieved_date_label;
      TextView recievedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (recievedDateLabel == null) {
        break missingId;
      }

      id = R.id.recieved_date_text_view;
      TextView recievedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (recievedDateTextView == null) {
        break missingId;
      }

      id = R.id.recieved_layout;
      ConstraintLayout recievedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recievedLayout == null) {
        break missingId;
      }

      id = R.id.working_date_label;
      TextView workingDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (workingDateLabel == null) {
        break missingId;
      }

      id = R.id.working_date_text_view;
      TextView workingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (workingDateTextView == null) {
        break missingId;
      }

      id = R.id.working_layout;
      ConstraintLayout workingLayout = ViewBindings.findChildViewById(rootView, id);
      if (workingLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; it runs only after every
      // child was found, so a root of another type surfaces here as a ClassCastException.
      return new SelectedDispatchJobLayoutBinding((ConstraintLayout) rootView, addressShareButton,
          assignedDateTextView, assignedLabel, assignedLayout, cancelJobButton, completedDateLabel,
          completedDateTextView, completedLayout, dispatchAppBarLayout, dispatchToolbar,
          locationAddressTextView, locationButtonLayout, locationLabel, markAsCompleteButton,
          markAsWorkingButton, notesLabel, notesLayout, notesScrollview, notesTextView,
          reassignButton, recievedDateLabel, recievedDateTextView, recievedLayout, workingDateLabel,
          workingDateTextView, workingLayout);
    }
    // getResourceName turns the numeric id of the first miss into its full package:type/entry
    // name, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance has been made at this point, so a caller never holds a partly filled binding;
    // the message ends in something like id/notes_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
