/*
 * Binds the ixvatro_expandable_section_with_children layout, a LinearLayout root holding a
 * RecyclerView for the section's children and a CheckedTextView for its title. The inflate
 * overloads inflate the layout and then call bind, which checks the recycler view first and then
 * the title.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Holds the views of ixvatro_expandable_section_with_children; both children are required and bind
 * throws if either is absent.
 */
public final class IxvatroExpandableSectionWithChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionChildrenRecyclerView;

  @NonNull
  public final CheckedTextView sectionTitleTextView;

  private IxvatroExpandableSectionWithChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionChildrenRecyclerView,
      @NonNull CheckedTextView sectionTitleTextView) {
    this.rootView = rootView;
    this.sectionChildrenRecyclerView = sectionChildrenRecyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvatroExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvatroExpandableSectionWithChildrenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters. addView then attaches
    // the root only on request.
    View root = inflater.inflate(R.layout.ixvatro_expandable_section_with_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvatroExpandableSectionWithChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is resolved first, so if both children are missing, the error names
      // section_children_recycler_view.
      id = R.id.section_children_recycler_view;
      RecyclerView sectionChildrenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionChildrenRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      CheckedTextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose root changes type
      // fails here rather than at the lookups.
      return new IxvatroExpandableSectionWithChildrenBinding((LinearLayout) rootView,
          sectionChildrenRecyclerView, sectionTitleTextView);
    }
    // The message uses the full resource name for id, the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
