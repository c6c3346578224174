/*
 * Binds the dispatch_job_list_item_layout, a ConstraintLayout row with image and text views, to
 * typed public fields, so callers can fill the row without repeated ID lookups. inflate creates
 * the view tree and passes its root to bind, and bind may also be called on a root inflated
 * elsewhere. A binding is constructed only once all six child views were found. Otherwise bind
 * throws with the resource name of the first one missing.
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

public final class DispatchJobListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView dateAssigned;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final ImageView newStatusDot;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView workOrderName;

  private DispatchJobListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView dateAssigned, @NonNull TextView driverName,
      @NonNull ImageView newStatusDot, @NonNull TextView status,
      @NonNull TextView workOrderName) {
    this.rootView = rootView;
    this.caret = caret;
    this.dateAssigned = dateAssigned;
    this.driverName = driverName;
    this.newStatusDot = newStatusDot;
    this.status = status;
    this.workOrderName = workOrderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the row root; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.dispatch_job_list_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchJobListItemLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // Lookups follow the order caret, date_assigned, driver_name, new_status_dot, status,
    // work_order_name, and stop at the first null. If only status were missing, the four earlier
    // lookups succeed and id is R.id.status when the message is built.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.date_assigned;
      TextView dateAssigned = ViewBindings.findChildViewById(rootView, id);
      if (dateAssigned == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.new_status_dot;
      ImageView newStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (newStatusDot == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.work_order_name;
      TextView workOrderName = ViewBindings.findChildViewById(rootView, id);
      if (workOrderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DispatchJobListItemLayoutBinding((ConstraintLayout) rootView, caret, dateAssigned,
          driverName, newStatusDot, status, workOrderName);
    }
    // Converts the integer ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
