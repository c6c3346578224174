/*
 * Maps the geofence group screen layout, rooted in a ConstraintLayout, to typed fields for its
 * toolbar, list, progress bar and add button. The inflate methods produce the root and delegate to
 * bind, which resolves the children by id in a fixed order. A missing child ends bind with a
 * NullPointerException naming the first id not found, so returned instances carry no null views.
 * The root doubles as the container field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class FragmentGeofenceGroupBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout because bind casts the root to that class; getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewGroupButton;

  /**
   * Refers to the root itself, not a nested layout, so it is always the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView groupsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private FragmentGeofenceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewGroupButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView groupsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.addNewGroupButton = addNewGroupButton;
    this.container = container;
    this.groupsRecyclerView = groupsRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeofenceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeofenceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_geofence_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeofenceGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before running, so breaking out leaves id on the failed one. With
    // add_new_group_button present but groups_recycler_view absent, the message names
    // groups_recycler_view and the remaining lookups are skipped.
    missingId: {
      id = R.id.add_new_group_button;
      FloatingActionButton addNewGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewGroupButton == null) {
        break missingId;
      }

      // No lookup is needed for the root, so id keeps its last value; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.groups_recycler_view;
      RecyclerView groupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // rootView and container are the same ConstraintLayout here.
      return new FragmentGeofenceGroupBinding((ConstraintLayout) rootView, addNewGroupButton,
          container, groupsRecyclerView, progressBar, toolbar, toolbarSection);
    }
    // Resolves the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
