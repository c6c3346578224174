/*
 * Holds typed references to the views of an editable tab list row: two images and a text label.
 * The inflate methods build the row from its layout resource and hand the root to bind, which
 * looks up each child by ID and fails with an exception naming the first one absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class RecyclerEditableTabsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icTabHandle;

  @NonNull
  public final ImageView icTabItem;

  @NonNull
  public final TextView tvEditableTab;

  private RecyclerEditableTabsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icTabHandle, @NonNull ImageView icTabItem,
      @NonNull TextView tvEditableTab) {
    this.rootView = rootView;
    this.icTabHandle = icTabHandle;
    this.icTabItem = icTabItem;
    this.tvEditableTab = tvEditableTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEditableTabsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEditableTabsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the inflater never attaches; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_editable_tabs_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEditableTabsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the view that was not
    // found; lookups stop at the first miss.
    missingId: {
      id = R.id.ic_tab_handle;
      ImageView icTabHandle = ViewBindings.findChildViewById(rootView, id);
      if (icTabHandle == null) {
        break missingId;
      }

      id = R.id.ic_tab_item;
      ImageView icTabItem = ViewBindings.findChildViewById(rootView, id);
      if (icTabItem == null) {
        break missingId;
      }

      id = R.id.tv_editable_tab;
      TextView tvEditableTab = ViewBindings.findChildViewById(rootView, id);
      if (tvEditableTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type makes this throw
      // ClassCastException.
      return new RecyclerEditableTabsListLayoutBinding((ConstraintLayout) rootView, icTabHandle,
          icTabItem, tvEditableTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
