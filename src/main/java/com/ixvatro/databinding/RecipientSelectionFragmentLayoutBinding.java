/*
 * Holds typed references to the views of the recipient selection layout, so callers can reach them
 * without their own lookups. Either inflate method builds the view tree from the layout resource
 * and passes its root to bind. bind finds each required child by ID and builds the instance, and
 * it can also be used alone on a tree inflated elsewhere. A missing child stops binding with an
 * exception naming that view, and the root view must be a ConstraintLayout.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

public final class RecipientSelectionFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the public container field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allButton;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView driverSectionTitle;

  @NonNull
  public final RecyclerView driversRecyclerview;

  @NonNull
  public final TextView groupSectionTitle;

  @NonNull
  public final RecyclerView groupsRecyclerview;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private RecipientSelectionFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allButton, @NonNull SwitchMaterial allSwitch,
      @NonNull ConstraintLayout container, @NonNull TextView driverSectionTitle,
      @NonNull RecyclerView driversRecyclerview, @NonNull TextView groupSectionTitle,
      @NonNull RecyclerView groupsRecyclerview, @NonNull TextView itemTitle,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.allSwitch = allSwitch;
    this.container = container;
    this.driverSectionTitle = driverSectionTitle;
    this.driversRecyclerview = driversRecyclerview;
    this.groupSectionTitle = groupSectionTitle;
    this.groupsRecyclerview = groupsRecyclerview;
    this.itemTitle = itemTitle;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipientSelectionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipientSelectionFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters for the root;
    // attaching is done by hand below, so false is passed here.
    View root = inflater.inflate(R.layout.recipient_selection_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipientSelectionFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // block, so id then names the first missing view. For example, if all_button and all_switch
    // are found but driver_section_title is not, the exception names driver_section_title and
    // later views are never looked up.
    missingId: {
      id = R.id.all_button;
      // findChildViewById searches the views below rootView, not rootView itself.
      ConstraintLayout allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.all_switch;
      SwitchMaterial allSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allSwitch == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.driver_section_title;
      TextView driverSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverSectionTitle == null) {
        break missingId;
      }

      id = R.id.drivers_recyclerview;
      RecyclerView driversRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (driversRecyclerview == null) {
        break missingId;
      }

      id = R.id.group_section_title;
      TextView groupSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSectionTitle == null) {
        break missingId;
      }

      id = R.id.groups_recyclerview;
      RecyclerView groupsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerview == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      return new RecipientSelectionFragmentLayoutBinding((ConstraintLayout) rootView, allButton,
          allSwitch, container, driverSectionTitle, driversRecyclerview, groupSectionTitle,
          groupsRecyclerview, itemTitle, toolbar, toolbarSection);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
