/*
 * Gives typed access to a section item built from the a_new_global_filter_section_list_item
 * layout: a title text view and a divider. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an existing root to bind. Both paths end in bind, which resolves the two
 * children by ID and throws with the missing view's resource name if either is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ANewGlobalFilterSectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView globalSectionTitle;

  @NonNull
  public final View sectionDivider;

  private ANewGlobalFilterSectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView globalSectionTitle, @NonNull View sectionDivider) {
    this.rootView = rootView;
    this.globalSectionTitle = globalSectionTitle;
    this.sectionDivider = sectionDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_new_global_filter_section_list_item, parent, false);
    // parent must be non-null here. The single-argument inflate passes false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANewGlobalFilterSectionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.global_section_title;
      TextView globalSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalSectionTitle == null) {
        break missingId;
      }

      id = R.id.section_divider;
      View sectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectionDivider == null) {
        break missingId;
      }

      // Only reached after both lookups returned non-null, so the @NonNull fields hold real views.
      return new ANewGlobalFilterSectionListItemBinding((ConstraintLayout) rootView,
          globalSectionTitle, sectionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
