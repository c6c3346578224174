/*
 * Wraps a layout whose root is itself a RecyclerView, so the single public view field and the root
 * are the same object. Both inflate overloads end in bind, which null-checks the view and casts
 * it; no child lookups are made.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvatro.R;

public final class SingleChoiceRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ixvatroSingleChoiceItemRecyceler;

  private SingleChoiceRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ixvatroSingleChoiceItemRecyceler) {
    this.rootView = rootView;
    this.ixvatroSingleChoiceItemRecyceler = ixvatroSingleChoiceItemRecyceler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the inflated root rather than parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.single_choice_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceRecyclerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView ixvatroSingleChoiceItemRecyceler = (RecyclerView) rootView;

    return new SingleChoiceRecyclerViewBinding((RecyclerView) rootView,
        ixvatroSingleChoiceItemRecyceler);
  }
}
