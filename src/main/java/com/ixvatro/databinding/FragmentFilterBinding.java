/*
 * Holds typed references to the root and six child views of the fragment_filter layout. Both
 * inflate methods build the view tree and pass it to bind, which can also take a tree inflated
 * elsewhere. bind finds each child by resource ID in a fixed order and constructs the instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

/**
 * Instances come only from bind, since the constructor is private, and getRoot returns the
 * ConstraintLayout root.
 */
public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allButtonLayout;

  @NonNull
  public final CheckBox allCheckbox;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final RecyclerView filterOptionsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allButtonLayout, @NonNull CheckBox allCheckbox,
      @NonNull TextView allTextView, @NonNull RecyclerView filterOptionsRecyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.allButtonLayout = allButtonLayout;
    this.allCheckbox = allCheckbox;
    this.allTextView = allTextView;
    this.filterOptionsRecyclerView = filterOptionsRecyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, so bind searches this layout rather than
    // the parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error: with allButtonLayout and toolbar both absent, the message
   * names allButtonLayout.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.allButtonLayout;
      ConstraintLayout allButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (allButtonLayout == null) {
        break missingId;
      }

      id = R.id.all_checkbox;
      CheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.filter_options_recycler_view;
      RecyclerView filterOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsRecyclerView == null) {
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
      return new FragmentFilterBinding((ConstraintLayout) rootView, allButtonLayout, allCheckbox,
          allTextView, filterOptionsRecyclerView, toolbar, toolbarLayout);
    }
    // getResourceName gives the full name of the failed ID, so the message identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
