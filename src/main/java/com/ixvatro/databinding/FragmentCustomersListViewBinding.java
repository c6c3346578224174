/*
 * Inflates or wraps fragment_customers_list_view and binds its root and ten required children (a
 * search field, a check box, two image buttons, a scroll view, a list and several texts) to typed
 * final fields. Both inflate overloads reach bind, which resolves the ten ids in a fixed order and
 * throws at the first absent one with its resource name. The constructor runs only when every
 * lookup succeeds, so none of the public fields is ever null. The binding holds only references
 * and has no further state.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Holds the views of fragment_customers_list_view, the searchable customer filter list; every child
 * view is required.
 */
public final class FragmentCustomersListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allCheckbox;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton clearSearch;

  @NonNull
  public final TextView emptyState;

  /**
   * Found by id like every other field, so lookups do not depend on which container holds
   * recyclerView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under rootView, so a recycler_view id shared with other layouts resolves only within
   * this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final TextView title;

  /**
   * Eleven arguments, the root and ten children, all non-null by the time bind calls this.
   */
  private FragmentCustomersListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allCheckbox, @NonNull TextView allTextView, @NonNull ImageButton back,
      @NonNull ImageButton clearSearch, @NonNull TextView emptyState,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
    this.allTextView = allTextView;
    this.back = back;
    this.clearSearch = clearSearch;
    this.emptyState = emptyState;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomersListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards null and false, so the caller must still add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the addView below does so and
    // throws if the parent is null.
    View root = inflater.inflate(R.layout.fragment_customers_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersListViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be named.
    int id;
    // Ten lookups in field order; a null result leaves the block with id naming the view that was
    // not found.
    missingId: {
      id = R.id.all_checkbox;
      // The generic result is cast by the assignment, so a view with this id that is not a
      // CheckBox throws ClassCastException before any null check.
      CheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.all_text_view;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageButton clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      // If empty_state and title are both missing, the chain stops here, so the message names
      // empty_state and never reaches title.
      id = R.id.empty_state;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup succeeded; only now is the root cast to ConstraintLayout and the binding
      // created.
      return new FragmentCustomersListViewBinding((ConstraintLayout) rootView, allCheckbox,
          allTextView, back, clearSearch, emptyState, nestedScrollView, progressBar, recyclerView,
          searchBar, title);
    }
    // getResourceName turns the stored int id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
