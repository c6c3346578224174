/*
 * Binds a change_password_modal_layout tree, whose root must be a LinearLayout, and exposes three
 * required EditText fields. inflate builds the views, and bind looks up current_password,
 * new_password_line_1 and new_password_line_2 in that order. Only when all three are found does
 * the private constructor store them. The first missing id stops binding with a
 * NullPointerException naming it.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ChangePasswordModalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field holds the EditText reference only; bind reads no text, so the typed values must be
   * read from the views by whoever holds the binding.
   */
  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText newPasswordLine1;

  @NonNull
  public final EditText newPasswordLine2;

  private ChangePasswordModalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText currentPassword, @NonNull EditText newPasswordLine1,
      @NonNull EditText newPasswordLine2) {
    this.rootView = rootView;
    this.currentPassword = currentPassword;
    this.newPasswordLine1 = newPasswordLine1;
    this.newPasswordLine2 = newPasswordLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns a LinearLayout, unlike the ConstraintLayout roots of the other bindings shown.
    return rootView;
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root rather than parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.change_password_modal_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordModalLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Check order decides the report: if both password lines are missing, the message names
    // new_password_line_1.
    missingId: {
      id = R.id.current_password;
      EditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.new_password_line_1;
      EditText newPasswordLine1 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLine1 == null) {
        break missingId;
      }

      id = R.id.new_password_line_2;
      EditText newPasswordLine2 = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ChangePasswordModalLayoutBinding((LinearLayout) rootView, currentPassword,
          newPasswordLine1, newPasswordLine2);
    }
    // Turns the numeric id into its resource name, so a missing current_password field gives a
    // name ending in id/current_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
