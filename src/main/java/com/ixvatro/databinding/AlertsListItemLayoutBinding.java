/*
 * Binds an alerts_list_item_layout tree and holds its views for one list row. inflate builds the
 * views, and bind checks seven child ids in a fixed order: alert type icon, time, type
 * description, type title, caret, content badge and tracker name. Only when all are found does the
 * private constructor store them together with the root. The root is exposed twice, through
 * getRoot and the public root field, and both refer to the same ConstraintLayout. Any missing id
 * stops binding with a NullPointerException carrying that id's resource name, so a returned
 * binding never has a null field.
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

public final class AlertsListItemLayoutBinding implements ViewBinding {
  /**
   * The same object as the public root field; bind passes the one cast root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertTypeIcon;

  @NonNull
  public final TextView alertsTime;

  @NonNull
  public final TextView alertsTypeDescription;

  @NonNull
  public final TextView alertsTypeTitle;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final ImageView contentBadge;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it cannot raise the
   * missing-view error and always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView trackerName;

  /**
   * Private and positional, so bind is the only caller. Several parameters share a type, so a
   * swapped TextView argument would compile but bind the wrong view.
   */
  private AlertsListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertTypeIcon, @NonNull TextView alertsTime,
      @NonNull TextView alertsTypeDescription, @NonNull TextView alertsTypeTitle,
      @NonNull ImageView caret, @NonNull ImageView contentBadge, @NonNull ConstraintLayout root,
      @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.alertTypeIcon = alertTypeIcon;
    this.alertsTime = alertsTime;
    this.alertsTypeDescription = alertsTypeDescription;
    this.alertsTypeTitle = alertsTypeTitle;
    this.caret = caret;
    this.contentBadge = contentBadge;
    this.root = root;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning this layout's root rather than parent, so bind searches
    // and casts the right tree; parent only supplies layout params.
    View root = inflater.inflate(R.layout.alerts_list_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException. The add
      // happens before bind, so a bind failure leaves the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Successful paths return inside the block; falling out of it means a break, with id holding
    // the first missing resource id in check order.
    missingId: {
      id = R.id.alert_type_icon;
      ImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.alerts_time;
      TextView alertsTime = ViewBindings.findChildViewById(rootView, id);
      if (alertsTime == null) {
        break missingId;
      }

      id = R.id.alerts_type_description;
      TextView alertsTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeDescription == null) {
        break missingId;
      }

      id = R.id.alerts_type_title;
      TextView alertsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeTitle == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.content_badge;
      ImageView contentBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentBadge == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so this step cannot break out; a non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // The cast root is passed both as rootView and as root.
      return new AlertsListItemLayoutBinding((ConstraintLayout) rootView, alertTypeIcon, alertsTime,
          alertsTypeDescription, alertsTypeTitle, caret, contentBadge, root, trackerName);
    }
    // For example, a missing caret gives a resource name ending in id/caret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
