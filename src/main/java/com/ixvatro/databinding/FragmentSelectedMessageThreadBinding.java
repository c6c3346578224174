/*
 * Wraps the fragment_selected_message_thread layout so callers get its six child views as typed
 * final fields instead of looking each one up. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also wrap a root inflated elsewhere. bind resolves every child by
 * id and builds an instance only when all six are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class FragmentSelectedMessageThreadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final EditText replyEditText;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final AppCompatImageButton sendMessageButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSelectedMessageThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView messagesRecyclerView,
      @NonNull EditText replyEditText, @NonNull ConstraintLayout replyLayout,
      @NonNull AppCompatImageButton sendMessageButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.replyEditText = replyEditText;
    this.replyLayout = replyLayout;
    this.sendMessageButton = sendMessageButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done by hand below; so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_selected_message_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedMessageThreadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if reply_layout and toolbar are both absent, only
    // reply_layout is reported. When all six are found, the return inside the block means the
    // throw below is never reached.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.reply_edit_text;
      EditText replyEditText = ViewBindings.findChildViewById(rootView, id);
      if (replyEditText == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      ConstraintLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      AppCompatImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If the given root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new FragmentSelectedMessageThreadBinding((ConstraintLayout) rootView, appBarLayout,
          messagesRecyclerView, replyEditText, replyLayout, sendMessageButton, toolbar);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
