/*
 * Binds the row_alertadvancedfilter layout, a LinearLayout root with a count text view and a name
 * text view, to typed fields. inflate builds the tree and passes the root to bind. bind requires
 * row_count and then row_name under that root, and otherwise throws a NullPointerException naming
 * the first one it could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class RowAlertadvancedfilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowCount;

  @NonNull
  public final TextView rowName;

  private RowAlertadvancedfilterBinding(@NonNull LinearLayout rootView, @NonNull TextView rowCount,
      @NonNull TextView rowName) {
    this.rootView = rootView;
    this.rowCount = rowCount;
    this.rowName = rowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlertadvancedfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlertadvancedfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_alertadvancedfilter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the
    // inflater itself never attaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlertadvancedfilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If row_count is missing, id still holds R.id.row_count when the block breaks, so the
      // message names row_count and row_name is never looked up.
      id = R.id.row_count;
      TextView rowCount = ViewBindings.findChildViewById(rootView, id);
      if (rowCount == null) {
        break missingId;
      }

      id = R.id.row_name;
      TextView rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      return new RowAlertadvancedfilterBinding((LinearLayout) rootView, rowCount, rowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
