/*
 * Binds the More-tab layout: a ConstraintLayout root containing a TextView, a RecyclerView, a
 * ListView, a MaterialToolbar and an AppBarLayout, each exposed as a final field. bind searches
 * for all five by id in declaration order and builds the binding only if every lookup succeeds.
 * Otherwise it throws with the resource name of the first id that failed. Both inflate overloads
 * end in bind.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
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

public final class ANewFragmentMoreTabBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final RecyclerView moreEditableTabListView;

  @NonNull
  public final ListView moreNavigationTabListView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private ANewFragmentMoreTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editButton, @NonNull RecyclerView moreEditableTabListView,
      @NonNull ListView moreNavigationTabListView, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.moreEditableTabListView = moreEditableTabListView;
    this.moreNavigationTabListView = moreNavigationTabListView;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewFragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewFragmentMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_new_fragment_more_tab, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewFragmentMoreTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break here skips the return and lands on the throw, with id left at the failed lookup.
    // Later lookups are not attempted, so only the first absent view is named.
    missingId: {
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.moreEditableTabListView;
      RecyclerView moreEditableTabListView = ViewBindings.findChildViewById(rootView, id);
      if (moreEditableTabListView == null) {
        break missingId;
      }

      id = R.id.moreNavigationTabListView;
      ListView moreNavigationTabListView = ViewBindings.findChildViewById(rootView, id);
      if (moreNavigationTabListView == null) {
        break missingId;
      }

      // The search covers only the subtree under rootView, so a view with the same id elsewhere in
      // the window is not matched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById searches each child's whole subtree, so toolbarSection and toolbar are
      // both found regardless of how deeply either is nested.
      id = R.id.toolbar_section;
      AppBarLayout toolbarSection = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSection == null) {
        break missingId;
      }

      // The cast happens after all five lookups and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ANewFragmentMoreTabBinding((ConstraintLayout) rootView, editButton,
          moreEditableTabListView, moreNavigationTabListView, toolbar, toolbarSection);
    }
    // For example, if only the ListView is absent, id is R.id.moreNavigationTabListView and the
    // message ends in com.ixvatro:id/moreNavigationTabListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
