/*
 * Holds typed references into the new_thread_layout resource: a ConstraintLayout root plus ten
 * children for an app bar with toolbar, a recipient row, and subject and message inputs. inflate
 * creates the tree through LayoutInflater, then bind resolves each child by id. bind can also run
 * alone when a tree already exists. A binding exists only if every child is found; the first
 * missing id in lookup order raises a NullPointerException naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class NewThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView caret;

  /**
   * Subject and message each pair an EditText with a ConstraintLayout wrapper, with no label
   * TextView, unlike the dispatch layout's fields.
   */
  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView recipientLabel;

  /**
   * recipientLayoutButton is a ConstraintLayout, not a Button. The chosen recipient appears in
   * recipientSelectedValueTextView, which is a plain TextView rather than an input.
   */
  @NonNull
  public final ConstraintLayout recipientLayoutButton;

  @NonNull
  public final TextView recipientSelectedValueTextView;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final ConstraintLayout subjectLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller and runs it only after all ten lookups succeed, so no field
   * is null.
   */
  private NewThreadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView caret,
      @NonNull EditText messageEditText, @NonNull ConstraintLayout messageLayout,
      @NonNull TextView recipientLabel, @NonNull ConstraintLayout recipientLayoutButton,
      @NonNull TextView recipientSelectedValueTextView, @NonNull EditText subjectEditText,
      @NonNull ConstraintLayout subjectLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.caret = caret;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.recipientLabel = recipientLabel;
    this.recipientLayoutButton = recipientLayoutButton;
    this.recipientSelectedValueTextView = recipientSelectedValueTextView;
    this.subjectEditText = subjectEditText;
    this.subjectLayout = subjectLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static NewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that LayoutInflater returns the new root rather than parent. A given
    // parent only shapes the root's LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.new_thread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static NewThreadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any check skips the constructor and lands on the throw. id then holds the
    // failed lookup, for example R.id.subject_layout if only that view is missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.message_edit_text;
      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.message_layout;
      ConstraintLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.recipient_label;
      TextView recipientLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipientLabel == null) {
        break missingId;
      }

      id = R.id.recipient_layout_button;
      ConstraintLayout recipientLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (recipientLayoutButton == null) {
        break missingId;
      }

      id = R.id.recipient_selected_value_text_view;
      TextView recipientSelectedValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipientSelectedValueTextView == null) {
        break missingId;
      }

      id = R.id.subject_edit_text;
      EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      ConstraintLayout subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all ten lookups, so a wrong root type surfaces
      // as ClassCastException, never as the missing-view error.
      return new NewThreadLayoutBinding((ConstraintLayout) rootView, appBarLayout, caret,
          messageEditText, messageLayout, recipientLabel, recipientLayoutButton,
          recipientSelectedValueTextView, subjectEditText, subjectLayout, toolbar);
    }
    // getResourceName yields a package:id/name string, for example one ending in id/caret when the
    // caret lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
