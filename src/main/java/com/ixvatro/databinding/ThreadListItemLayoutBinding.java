/*
 * Wraps one thread list row layout, exposing its root ConstraintLayout and seven child views as
 * public final fields. inflate creates the row from its layout resource, optionally attaches it to
 * a parent, and passes it to bind. bind is also the entry point for a row view that already
 * exists. It checks the ids in a fixed order and fails on the first missing one, so a returned
 * binding never holds a null field.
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

public final class ThreadListItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object that callers add to a container when they inflate
   * without attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ImageView newStatusDot;

  @NonNull
  public final TextView recipients;

  /**
   * Declared as plain View, so its lookup in bind accepts a view of any class. The other fields
   * also require their view to be of the declared type.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView threadName;

  @NonNull
  public final TextView timeOfLastMessage;

  private ThreadListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView messageBody, @NonNull ImageView newStatusDot, @NonNull TextView recipients,
      @NonNull View spacer, @NonNull TextView threadName, @NonNull TextView timeOfLastMessage) {
    this.rootView = rootView;
    this.caret = caret;
    this.messageBody = messageBody;
    this.newStatusDot = newStatusDot;
    this.recipients = recipients;
    this.spacer = spacer;
    this.threadName = threadName;
    this.timeOfLastMessage = timeOfLastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns only the row root. A list adapter can then attach
    // it itself while still getting layout params from parent.
    View root = inflater.inflate(R.layout.thread_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadListItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.caret;
      // findChildViewById is generic, so assigning its result to an ImageView local adds a type
      // check. A view with this id but of another class throws ClassCastException here rather than
      // taking the missing-id path.
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.new_status_dot;
      ImageView newStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (newStatusDot == null) {
        break missingId;
      }

      id = R.id.recipients;
      TextView recipients = ViewBindings.findChildViewById(rootView, id);
      if (recipients == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.thread_name;
      TextView threadName = ViewBindings.findChildViewById(rootView, id);
      if (threadName == null) {
        break missingId;
      }

      id = R.id.time_of_last_message;
      TextView timeOfLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeOfLastMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, and any other root type fails here.
      return new ThreadListItemLayoutBinding((ConstraintLayout) rootView, caret, messageBody,
          newStatusDot, recipients, spacer, threadName, timeOfLastMessage);
    }
    // getResourceName turns the saved int id into its full package:type/entry name, so the message
    // names the exact entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
