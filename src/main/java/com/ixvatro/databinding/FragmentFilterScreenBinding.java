/*
 * Holds typed references to the root and six child views of the fragment_filter_screen layout.
 * Both inflate methods build the view tree and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind looks up each child by resource ID in a fixed order and constructs the instance
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

/**
 * The constructor is private, so instances come only from bind; getRoot returns the
 * ConstraintLayout root.
 */
public final class FragmentFilterScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, a helper view that refers to other views by ID. bind only checks
   * that the Group exists, not the views it refers to.
   */
  @NonNull
  public final Group allButtonGroup;

  @NonNull
  public final SwitchMaterial allSwitch;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentFilterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allButtonGroup, @NonNull SwitchMaterial allSwitch,
      @NonNull TextView allTextView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allButtonGroup = allButtonGroup;
    this.allSwitch = allSwitch;
    this.allTextView = allTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind searches
    // this layout. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_filter_screen, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so with allSwitch and recyclerView both absent, the error
   * names allSwitch.
   */
  @NonNull
  public static FragmentFilterScreenBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.allButtonGroup;
      Group allButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (allButtonGroup == null) {
        break missingId;
      }

      id = R.id.allSwitch;
      SwitchMaterial allSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allSwitch == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentFilterScreenBinding((ConstraintLayout) rootView, allButtonGroup, allSwitch,
          allTextView, recyclerView, toolbar, toolbarLayout);
    }
    // getResourceName expands the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
