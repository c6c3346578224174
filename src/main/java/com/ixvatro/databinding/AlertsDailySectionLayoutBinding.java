/*
 * Binds an alerts_daily_section_layout tree, whose root must be a ConstraintLayout, and exposes
 * its two required children as final fields. inflate builds the views and passes the root to bind,
 * which looks up section_header_background and then section_title_text_view. It constructs the
 * binding only if both exist, and otherwise throws a NullPointerException naming the first absent
 * id.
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

public final class AlertsDailySectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id binds here, and callers get no
   * widget-specific methods on it.
   */
  @NonNull
  public final View sectionHeaderBackground;

  @NonNull
  public final TextView sectionTitleTextView;

  private AlertsDailySectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View sectionHeaderBackground, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; parent, when given, only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.alerts_daily_section_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsDailySectionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both children are missing, the error names section_header_background, since it is checked
    // first.
    missingId: {
      id = R.id.section_header_background;
      View sectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new AlertsDailySectionLayoutBinding((ConstraintLayout) rootView,
          sectionHeaderBackground, sectionTitleTextView);
    }
    // Resolves the failing id to its resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
