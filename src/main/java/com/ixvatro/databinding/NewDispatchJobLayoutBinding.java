/*
 * Maps the new_dispatch_job_layout resource onto 29 typed child views plus its ConstraintLayout
 * root. inflate creates the tree through LayoutInflater and passes the root to bind. bind resolves
 * every child by id in a fixed order and only then calls the private constructor. Callers
 * therefore get either a binding with every field filled or a NullPointerException naming the
 * first id not found. The fields point at the live views in the tree, so text read from an
 * EditText or a listener set on a view acts on what is shown.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class NewDispatchJobLayoutBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressCityLineEditText;

  @NonNull
  public final TextView addressCityLineLabel;

  @NonNull
  public final ConstraintLayout addressCityLineLayout;

  /**
   * A TextView with no matching EditText or wrapper, unlike the per-line labels.
   */
  @NonNull
  public final TextView addressSectionLabel;

  /**
   * Typed as a plain ConstraintLayout, not a Button, so any click handling must be attached by the
   * caller.
   */
  @NonNull
  public final ConstraintLayout addressStateLineButton;

  @NonNull
  public final EditText addressStreetLine1EditText;

  @NonNull
  public final TextView addressStreetLine1Label;

  @NonNull
  public final ConstraintLayout addressStreetLine1Layout;

  @NonNull
  public final EditText addressStreetLine2EditText;

  @NonNull
  public final TextView addressStreetLine2Label;

  @NonNull
  public final ConstraintLayout addressStreetLine2Layout;

  @NonNull
  public final EditText addressZipcodeLineEditText;

  @NonNull
  public final TextView addressZipcodeLineLabel;

  @NonNull
  public final ConstraintLayout addressZipcodeLineLayout;

  /**
   * The app bar container and the toolbar are required like every other view, so a layout without
   * either fails bind.
   */
  @NonNull
  public final AppBarLayout dispatchAppBarLayout;

  @NonNull
  public final MaterialToolbar dispatchToolbar;

  /**
   * The job assignee row is a ConstraintLayout container with a label and a TextView for the
   * selected value. Like the state row, it has no EditText.
   */
  @NonNull
  public final ConstraintLayout jobAssigneeButtonLayout;

  @NonNull
  public final TextView jobAssigneeLabel;

  @NonNull
  public final TextView jobAssigneeSelectedTextView;

  /**
   * nextArrow has no prefix, unlike stateNextArrow; its id is next_arrow.
   */
  @NonNull
  public final ImageView nextArrow;

  /**
   * Notes and subject use the same EditText, label and layout trio as the address lines, under the
   * notes_field_ and subject_field_ id prefixes.
   */
  @NonNull
  public final EditText notesFieldEditText;

  @NonNull
  public final TextView notesFieldLabel;

  @NonNull
  public final ConstraintLayout notesFieldLayout;

  /**
   * stateLabel, stateNextArrow and stateSelectedTextView share the state prefix with
   * addressStateLineButton: a label, an ImageView and a TextView for the chosen value, with no
   * EditText.
   */
  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ImageView stateNextArrow;

  @NonNull
  public final TextView stateSelectedTextView;

  @NonNull
  public final EditText subjectFieldEditText;

  @NonNull
  public final TextView subjectFieldLabel;

  @NonNull
  public final ConstraintLayout subjectFieldLayout;

  /**
   * Instances come only from bind, which has checked every argument for null first. The
   * constructor assigns the 30 references as given and builds no views.
   */
  private NewDispatchJobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressCityLineEditText, @NonNull TextView addressCityLineLabel,
      @NonNull ConstraintLayout addressCityLineLayout, @NonNull TextView addressSectionLabel,
      @NonNull ConstraintLayout addressStateLineButton,
      @NonNull EditText addressStreetLine1EditText, @NonNull TextView addressStreetLine1Label,
      @NonNull ConstraintLayout addressStreetLine1Layout,
      @NonNull EditText addressStreetLine2EditText, @NonNull TextView addressStreetLine2Label,
      @NonNull ConstraintLayout addressStreetLine2Layout,
      @NonNull EditText addressZipcodeLineEditText, @NonNull TextView addressZipcodeLineLabel,
      @NonNull ConstraintLayout addressZipcodeLineLayout,
      @NonNull AppBarLayout dispatchAppBarLayout, @NonNull MaterialToolbar dispatchToolbar,
      @NonNull ConstraintLayout jobAssigneeButtonLayout, @NonNull TextView jobAssigneeLabel,
      @NonNull TextView jobAssigneeSelectedTextView, @NonNull ImageView nextArrow,
      @NonNull EditText notesFieldEditText, @NonNull TextView notesFieldLabel,
      @NonNull ConstraintLayout notesFieldLayout, @NonNull TextView stateLabel,
      @NonNull ImageView stateNextArrow, @NonNull TextView stateSelectedTextView,
      @NonNull EditText subjectFieldEditText, @NonNull TextView subjectFieldLabel,
      @NonNull ConstraintLayout subjectFieldLayout) {
    this.rootView = rootView;
    this.addressCityLineEditText = addressCityLineEditText;
    this.addressCityLineLabel = addressCityLineLabel;
    this.addressCityLineLayout = addressCityLineLayout;
    this.addressSectionLabel = addressSectionLabel;
    this.addressStateLineButton = addressStateLineButton;
    this.addressStreetLine1EditText = addressStreetLine1EditText;
    this.addressStreetLine1Label = addressStreetLine1Label;
    this.addressStreetLine1Layout = addressStreetLine1Layout;
    this.addressStreetLine2EditText = addressStreetLine2EditText;
    this.addressStreetLine2Label = addressStreetLine2Label;
    this.addressStreetLine2Layout = addressStreetLine2Layout;
    this.addressZipcodeLineEditText = addressZipcodeLineEditText;
    this.addressZipcodeLineLabel = addressZipcodeLineLabel;
    this.addressZipcodeLineLayout = addressZipcodeLineLayout;
    this.dispatchAppBarLayout = dispatchAppBarLayout;
    this.dispatchToolbar = dispatchToolbar;
    this.jobAssigneeButtonLayout = jobAssigneeButtonLayout;
    this.jobAssigneeLabel = jobAssigneeLabel;
    this.jobAssigneeSelectedTextView = jobAssigneeSelectedTextView;
    this.nextArrow = nextArrow;
    this.notesFieldEditText = notesFieldEditText;
    this.notesFieldLabel = notesFieldLabel;
    this.notesFieldLayout = notesFieldLayout;
    this.stateLabel = stateLabel;
    this.stateNextArrow = stateNextArrow;
    this.stateSelectedTextView = stateSelectedTextView;
    this.subjectFieldEditText = subjectFieldEditText;
    this.subjectFieldLabel = subjectFieldLabel;
    this.subjectFieldLayout = subjectFieldLayout;
  }

  /**
   * Returns the same ConstraintLayout handed to bind, narrowing the View return type of the
   * interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams from the root's layout attributes; the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static NewDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it.
   */
  @NonNull
  public static NewDispatchJobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would return parent instead of the
    // new root, and bind needs the root. A given parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.new_dispatch_job_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all 29 ids, such as one
   * inflated by other code; nothing is inflated here.
   */
  @NonNull
  public static NewDispatchJobLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw at the
    // end. The block can only be left by a break, since its last statement returns.
    missingId: {
      // Lookups run in alphabetical id order, from address_city_line_edit_text to
      // subject_field_layout. If several views are missing, the reported one is the first in this
      // order and the rest go unchecked.
      id = R.id.address_city_line_edit_text;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast on assignment, so a view of another class under this id throws ClassCastException,
      // not NullPointerException.
      EditText addressCityLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineEditText == null) {
        break missingId;
      }

      id = R.id.address_city_line_label;
      TextView addressCityLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineLabel == null) {
        break missingId;
      }

      id = R.id.address_city_line_layout;
      ConstraintLayout addressCityLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCityLineLayout == null) {
        break missingId;
      }

      id = R.id.address_section_label;
      TextView addressSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressSectionLabel == null) {
        break missingId;
      }

      id = R.id.address_state_line_button;
      ConstraintLayout addressStateLineButton = ViewBindings.findChildViewById(rootView, id);
      if (addressStateLineButton == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_edit_text;
      EditText addressStreetLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1EditText == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_label;
      TextView addressStreetLine1Label = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1Label == null) {
        break missingId;
      }

      id = R.id.address_street_line_1_layout;
      ConstraintLayout addressStreetLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine1Layout == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_edit_text;
      EditText addressStreetLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2EditText == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_label;
      TextView addressStreetLine2Label = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2Label == null) {
        break missingId;
      }

      id = R.id.address_street_line_2_layout;
      ConstraintLayout addressStreetLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetLine2Layout == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_edit_text;
      EditText addressZipcodeLineEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineEditText == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_label;
      TextView addressZipcodeLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineLabel == null) {
        break missingId;
      }

      id = R.id.address_zipcode_line_layout;
      ConstraintLayout addressZipcodeLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressZipcodeLineLayout == null) {
        break missingId;
      }

      // The toolbar is found the same way even if it is nested inside the app bar, since each
      // child of rootView is searched along with its own descendants.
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

      id = R.id.job_assignee_button_layout;
      ConstraintLayout jobAssigneeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeButtonLayout == null) {
        break missingId;
      }

      id = R.id.job_assignee_label;
      TextView jobAssigneeLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeLabel == null) {
        break missingId;
      }

      id = R.id.job_assignee_selected_text_view;
      TextView jobAssigneeSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobAssigneeSelectedTextView == null) {
        break missingId;
      }

      // next_arrow sits between the job_assignee ids and the notes ids only because of the
      // alphabetical order, not because the views are grouped.
      id = R.id.next_arrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.notes_field_edit_text;
      EditText notesFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldEditText == null) {
        break missingId;
      }

      id = R.id.notes_field_label;
      TextView notesFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldLabel == null) {
        break missingId;
      }

      id = R.id.notes_field_layout;
      ConstraintLayout notesFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesFieldLayout == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_next_arrow;
      ImageView stateNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (stateNextArrow == null) {
        break missingId;
      }

      id = R.id.state_selected_text_view;
      TextView stateSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateSelectedTextView == null) {
        break missingId;
      }

      id = R.id.subject_field_edit_text;
      EditText subjectFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldEditText == null) {
        break missingId;
      }

      id = R.id.subject_field_label;
      TextView subjectFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldLabel == null) {
        break missingId;
      }

      id = R.id.subject_field_layout;
      ConstraintLayout subjectFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectFieldLayout == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast of rootView is the last check and
      // throws ClassCastException for any other root type.
      return new NewDispatchJobLayoutBinding((ConstraintLayout) rootView, addressCityLineEditText,
          addressCityLineLabel, addressCityLineLayout, addressSectionLabel, addressStateLineButton,
          addressStreetLine1EditText, addressStreetLine1Label, addressStreetLine1Layout,
          addressStreetLine2EditText, addressStreetLine2Label, addressStreetLine2Layout,
          addressZipcodeLineEditText, addressZipcodeLineLabel, addressZipcodeLineLayout,
          dispatchAppBarLayout, dispatchToolbar, jobAssigneeButtonLayout, jobAssigneeLabel,
          jobAssigneeSelectedTextView, nextArrow, notesFieldEditText, notesFieldLabel,
          notesFieldLayout, stateLabel, stateNextArrow, stateSelectedTextView, subjectFieldEditText,
          subjectFieldLabel, subjectFieldLayout);
    }
    // id holds the failed lookup's id. getResourceName turns it into a package:id/name string, for
    // example one ending in id/notes_field_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
