/*
 * Binds the row_alerttype layout to typed fields: a LinearLayout root, a count text view and an
 * alert-name text view. inflate builds the tree, optionally adds it to parent, and hands the root
 * to bind. bind looks up row_count, then tv_alertname, and returns a binding only when both are
 * found, throwing a NullPointerException with the missing id otherwise.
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

public final class RowAlerttypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowCount;

  @NonNull
  public final TextView tvAlertname;

  private RowAlerttypeBinding(@NonNull LinearLayout rootView, @NonNull TextView rowCount,
      @NonNull TextView tvAlertname) {
    this.rootView = rootView;
    this.rowCount = rowCount;
    this.tvAlertname = tvAlertname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlerttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAlerttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_alerttype, parent, false);
    // Only reached when attachToParent is true; parent must then be non-null, because the inflater
    // was told not to attach and this call does it instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlerttypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_count;
      TextView rowCount = ViewBindings.findChildViewById(rootView, id);
      if (rowCount == null) {
        break missingId;
      }

      id = R.id.tv_alertname;
      TextView tvAlertname = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertname == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type fails here with
      // ClassCastException after both lookups have passed.
      return new RowAlerttypeBinding((LinearLayout) rootView, rowCount, tvAlertname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
