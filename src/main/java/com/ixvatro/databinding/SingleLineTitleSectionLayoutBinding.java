/*
 * Gives typed access to three views of a layout rooted in a ConstraintLayout: a header background,
 * a RecyclerView and a title TextView. inflate builds the view tree and hands its root to bind,
 * which looks the three up by id in a fixed order and constructs the binding only when all are
 * found, so every instance has all fields non-null.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class SingleLineTitleSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View alertSectionHeaderBackground;

  @NonNull
  public final RecyclerView alertSectionRecyclerView;

  @NonNull
  public final TextView alertSectionTitleTextView;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private SingleLineTitleSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alertSectionHeaderBackground,
      @NonNull RecyclerView alertSectionRecyclerView,
      @NonNull TextView alertSectionTitleTextView) {
    this.rootView = rootView;
    this.alertSectionHeaderBackground = alertSectionHeaderBackground;
    this.alertSectionRecyclerView = alertSectionRecyclerView;
    this.alertSectionTitleTextView = alertSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLineTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLineTitleSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attach false, inflate returns the new root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.single_line_title_section_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLineTitleSectionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.alert_section_header_background;
      View alertSectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.alert_section_recycler_view;
      RecyclerView alertSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.alert_section_title_text_view;
      TextView alertSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertSectionTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SingleLineTitleSectionLayoutBinding((ConstraintLayout) rootView,
          alertSectionHeaderBackground, alertSectionRecyclerView, alertSectionTitleTextView);
    }
    // id still holds the value set before the failed lookup: with the recycler view absent it is
    // R.id.alert_section_recycler_view, and getResourceName gives its full package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
