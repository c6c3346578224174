/*
 * Binds the maintenance_list_item_layout, a ConstraintLayout root holding seven required children:
 * two image views and five text views. inflate inflates the layout and calls bind. bind resolves
 * the children by id one at a time and passes them to the private constructor in the same order as
 * the fields. The first child that cannot be found stops binding, and its id's resource name goes
 * into the thrown exception.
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

public final class MaintenanceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView dueTime;

  @NonNull
  public final TextView intervalTitle;

  @NonNull
  public final TextView intervalValue;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final ImageView serviceTypeIcon;

  @NonNull
  public final TextView trackerName;

  /**
   * The parameters follow the field order. Two ImageView and five TextView arguments share types,
   * so swapping two arguments of the same type would still compile while pointing fields at the
   * wrong views.
   */
  private MaintenanceListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView dueTime, @NonNull TextView intervalTitle,
      @NonNull TextView intervalValue, @NonNull TextView serviceType,
      @NonNull ImageView serviceTypeIcon, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.caret = caret;
    this.dueTime = dueTime;
    this.intervalTitle = intervalTitle;
    this.intervalValue = intervalValue;
    this.serviceType = serviceType;
    this.serviceTypeIcon = serviceTypeIcon;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment is left to the check below,
    // so the same root goes to bind either way.
    View root = inflater.inflate(R.layout.maintenance_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: caret,
      // due_time, interval_title, interval_value, service_type, service_type_icon, tracker_name.
      // For example, with due_time and tracker_name both absent, only due_time is named.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.due_time;
      TextView dueTime = ViewBindings.findChildViewById(rootView, id);
      if (dueTime == null) {
        break missingId;
      }

      id = R.id.interval_title;
      TextView intervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (intervalTitle == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup, so the throw after the block always reports the
      // id being looked up when the break happened.
      id = R.id.interval_value;
      TextView intervalValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalValue == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.service_type_icon;
      ImageView serviceTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeIcon == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, which upholds the NonNull
      // annotation on each field.
      return new MaintenanceListItemLayoutBinding((ConstraintLayout) rootView, caret, dueTime,
          intervalTitle, intervalValue, serviceType, serviceTypeIcon, trackerName);
    }
    // The id is converted to its full resource name so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
