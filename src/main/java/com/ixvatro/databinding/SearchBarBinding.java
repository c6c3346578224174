/*
 * Binds the search_bar layout to typed fields: a clear-search image, an AppCompatEditText and the
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind requires
 * clear_search and search_bar under the root, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final AppCompatEditText searchBar;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearSearch,
      @NonNull AppCompatEditText searchBar, @NonNull ConstraintLayout searchBarLayout) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      AppCompatEditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // searchBarLayout is the root cast again, not a looked-up child, so it and getRoot return
      // the same view and this step cannot fail on a missing id.
      ConstraintLayout searchBarLayout = (ConstraintLayout) rootView;

      return new SearchBarBinding((ConstraintLayout) rootView, clearSearch, searchBar,
          searchBarLayout);
    }
    // Only reached after a break, when id names the failed lookup, for example search_bar when the
    // edit text is absent; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
