/*
 * Binds the other_person_message_list_item_layout resource to typed fields. It uses the same date,
 * message body and body layout ids as MyMessageListItemLayoutBinding, plus messageCreatorName, and
 * a Guideline named endGuideForOtherPeoplesMessages in place of guide. inflate builds the tree and
 * passes its root to bind. bind finds the five children by id and builds the holder, or throws a
 * NullPointerException naming the first missing id.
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

public final class OtherPersonMessageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateMessageCreated;

  /**
   * A Guideline, which draws nothing, but bind still requires it and it is held like the other
   * children.
   */
  @NonNull
  public final Guideline endGuideForOtherPeoplesMessages;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ConstraintLayout messageBodyLayout;

  /**
   * This field has no counterpart in MyMessageListItemLayoutBinding, and it is the last id bind
   * checks.
   */
  @NonNull
  public final TextView messageCreatorName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private OtherPersonMessageListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateMessageCreated, @NonNull Guideline endGuideForOtherPeoplesMessages,
      @NonNull TextView messageBody, @NonNull ConstraintLayout messageBodyLayout,
      @NonNull TextView messageCreatorName) {
    this.rootView = rootView;
    this.dateMessageCreated = dateMessageCreated;
    this.endGuideForOtherPeoplesMessages = endGuideForOtherPeoplesMessages;
    this.messageBody = messageBody;
    this.messageBodyLayout = messageBodyLayout;
    this.messageCreatorName = messageCreatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPersonMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated detached so the
   * returned view is the new root, and parent only supplies its LayoutParams.
   */
  @NonNull
  public static OtherPersonMessageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_person_message_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind checks it, so a failed bind leaves
    // it attached.
    return bind(root);
  }

  @NonNull
  public static OtherPersonMessageListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break ends the block at the first missing view, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.date_message_created;
      TextView dateMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateMessageCreated == null) {
        break missingId;
      }

      id = R.id.end_guide_for_other_peoples_messages;
      Guideline endGuideForOtherPeoplesMessages = ViewBindings.findChildViewById(rootView, id);
      if (endGuideForOtherPeoplesMessages == null) {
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

      id = R.id.message_creator_name;
      TextView messageCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (messageCreatorName == null) {
        break missingId;
      }

      // The cast happens only after all five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OtherPersonMessageListItemLayoutBinding((ConstraintLayout) rootView,
          dateMessageCreated, endGuideForOtherPeoplesMessages, messageBody, messageBodyLayout,
          messageCreatorName);
    }
    // For example, a missing creator name gives a resource name ending in id/message_creator_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
