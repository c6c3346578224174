/*
 * Gives typed access to the filter-presets screen layout: a ConstraintLayout root holding a
 * toolbar inside an app bar, a list and a create button. Both inflate methods delegate to bind
 * after inflating. bind checks the four children in a fixed order and throws a
 * NullPointerException naming the first missing id, so no field of a returned instance is null.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvatro.R;

public final class FragmentGlobalFilterPresetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton createPresetButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentGlobalFilterPresetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton createPresetButton, @NonNull RecyclerView list,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.createPresetButton = createPresetButton;
    this.list = list;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, addView attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_global_filter_presets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalFilterPresetsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the failing view. If
    // create_preset_button and list are found but toolbar is not, the message names toolbar and
    // toolbarLayout is never checked.
    missingId: {
      id = R.id.create_preset_button;
      // The found view is cast to ExtendedFloatingActionButton on assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      ExtendedFloatingActionButton createPresetButton = ViewBindings.findChildViewById(rootView, id);
      if (createPresetButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Unlike the other fields, the root is cast only here, after all four lookups, so a root
      // that is not a ConstraintLayout fails with ClassCastException at this point.
      return new FragmentGlobalFilterPresetsBinding((ConstraintLayout) rootView,
          createPresetButton, list, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
