/*
 * Holds typed references to the views of the multiselection select-all fragment layout: a progress
 * bar, a list, a toolbar inside its app bar, and a select-all row with a switch and a text. Either
 * inflate overload inflates the layout and passes the new root to bind, which finds each child
 * view and throws if a required one is missing. bind can also be called directly on a root
 * inflated elsewhere. The root must be a ConstraintLayout because bind casts it, and that same
 * object is exposed both by getRoot() and by the container field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class FragmentMultiselectionSelectAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectAllListItem;

  @NonNull
  public final SwitchMaterial selectAllSwitch;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMultiselectionSelectAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectAllListItem,
      @NonNull SwitchMaterial selectAllSwitch, @NonNull TextView selectAllText,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectAllListItem = selectAllListItem;
    this.selectAllSwitch = selectAllSwitch;
    this.selectAllText = selectAllText;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiselectionSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters, and attaching is done afterwards by addView. Passing attachToParent true with a
   * null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentMultiselectionSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multiselection_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiselectionSelectAllBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so the root's own view is
      // taken by casting. A root of another type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all_list_item;
      ConstraintLayout selectAllListItem = ViewBindings.findChildViewById(rootView, id);
      if (selectAllListItem == null) {
        break missingId;
      }

      id = R.id.select_all_switch;
      SwitchMaterial selectAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectAllSwitch == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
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

      return new FragmentMultiselectionSelectAllBinding((ConstraintLayout) rootView, container,
          progressBar, recyclerView, selectAllListItem, selectAllSwitch, selectAllText, toolbar,
          toolbarSection);
    }
    // id still holds the constant set just before the failed lookup. For example, if progress_bar
    // is found and recycler_view is not, the break happens with id = R.id.recycler_view, and the
    // message ends with that entry's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
