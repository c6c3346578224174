/*
 * Inflates or attaches the add-and-delete-list fragment layout and holds direct references to its
 * views, so callers need no findViewById calls. Both inflate overloads end in bind, which finds
 * each required child by ID in alphabetical order of the ID names and throws on the first one that
 * is absent, naming it. References are set once through the private constructor and never change,
 * so an instance is only valid for the view tree it was bound to.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvatro.R;

public final class FragmentAddAndDeleteListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); it is the same object as the public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  /**
   * Filled from the root itself rather than by a child lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText newOptionEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout selectAllListItem;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarSection;

  private FragmentAddAndDeleteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ConstraintLayout container,
      @NonNull EditText newOptionEditText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout selectAllListItem,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarSection) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.newOptionEditText = newOptionEditText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.selectAllListItem = selectAllListItem;
    this.toolbar = toolbar;
    this.toolbarSection = toolbarSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so the root gets matching
    // LayoutParams, and the optional add happens next.
    View root = inflater.inflate(R.layout.fragment_add_and_delete_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAndDeleteListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id naming the first missing view;
    // for example, with toolbar absent id stays R.id.toolbar and toolbarSection is never checked.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast instead; a root of
      // another class throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.new_option_edit_text;
      EditText newOptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (newOptionEditText == null) {
        break missingId;
      }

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

      return new FragmentAddAndDeleteListBinding((ConstraintLayout) rootView, addButton, container,
          newOptionEditText, progressBar, recyclerView, selectAllListItem, toolbar, toolbarSection);
    }
    // getResourceName gives the package:type/name form, so the message names the layout entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
