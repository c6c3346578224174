/*
 * Turns the my_message_list_item_layout resource into typed view references. inflate builds the
 * view tree with LayoutInflater and hands its root to bind. bind looks up four child views by id
 * and packs them, with the root, into one holder whose fields never change. bind can also be
 * called alone on a tree inflated elsewhere, such as a reused list row. A missing child id ends in
 * a NullPointerException naming that id, so a binding exists only when every view was found.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class MyMessageListItemLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, which getRoot returns. bind casts it to ConstraintLayout only after
   * all four lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateMessageCreated;

  /**
   * A ConstraintLayout Guideline, which draws nothing, yet bind still requires it and it is held
   * like any other child.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBodyLayout;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null;
   * the constructor just stores the references.
   */
  private MyMessageListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateMessageCreated, @NonNull Guideline guide,
      @NonNull TextView messageBody, @NonNull ConstraintLayout messageBodyLayout) {
    this.rootView = rootView;
    this.dateMessageCreated = dateMessageCreated;
    this.guide = guide;
    this.messageBody = messageBody;
    this.messageBodyLayout = messageBodyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true parent.addView is
   * called on it.
   */
  @NonNull
  public static MyMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the new root. parent, when given, still supplies LayoutParams, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.my_message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static MyMessageListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call to the throw below; the block ends at the first
    // missing view and skips the later lookups.
    missingId: {
      id = R.id.date_message_created;
      TextView dateMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateMessageCreated == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_body_layout;
      ConstraintLayout messageBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyLayout == null) {
        break missingId;
      }

      return new MyMessageListItemLayoutBinding((ConstraintLayout) rootView, dateMessageCreated,
          guide, messageBody, messageBodyLayout);
    }
    // id still holds the failed lookup, so a missing guide gives a package:id/name string ending
    // in id/guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
