/*
 * Binds the views of the new-password fragment layout: a code field, two password fields, save,
 * back-to-login and email-support buttons, a prompt text and an optional logo. bind walks the
 * required children in a fixed order and throws a NullPointerException naming the first absent
 * one, while the logo lookup never stops binding. Unlike the other fields, loginLogo may be null,
 * so code that uses it must check first. The root is kept as a plain View with no cast, so any
 * root view type is accepted.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so bind stores the root without casting and
   * getRoot() returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emailSupport;

  @NonNull
  public final TextView enterNewPasswordText;

  @NonNull
  public final Button forgotPasswordBackToLoginButton;

  @NonNull
  public final Button forgotPasswordSavePasswordButton;

  /**
   * Null when the inflated layout has no view with the login_logo id. Every other field is
   * non-null after bind succeeds.
   */
  @Nullable
  public final ImageView loginLogo;

  @NonNull
  public final EditText newPasswordCode;

  @NonNull
  public final EditText newPasswordText;

  @NonNull
  public final EditText repeatPasswordText;

  private FragmentNewPasswordBinding(@NonNull View rootView, @NonNull Button emailSupport,
      @NonNull TextView enterNewPasswordText, @NonNull Button forgotPasswordBackToLoginButton,
      @NonNull Button forgotPasswordSavePasswordButton, @Nullable ImageView loginLogo,
      @NonNull EditText newPasswordCode, @NonNull EditText newPasswordText,
      @NonNull EditText repeatPasswordText) {
    this.rootView = rootView;
    this.emailSupport = emailSupport;
    this.enterNewPasswordText = enterNewPasswordText;
    this.forgotPasswordBackToLoginButton = forgotPasswordBackToLoginButton;
    this.forgotPasswordSavePasswordButton = forgotPasswordSavePasswordButton;
    this.loginLogo = loginLogo;
    this.newPasswordCode = newPasswordCode;
    this.newPasswordText = newPasswordText;
    this.repeatPasswordText = repeatPasswordText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only affects layout parameters during inflation. Attachment happens separately
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emailSupport;
      Button emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.enter_new_password_text;
      TextView enterNewPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPasswordText == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBackToLoginButton;
      Button forgotPasswordBackToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSavePasswordButton;
      Button forgotPasswordSavePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSavePasswordButton == null) {
        break missingId;
      }

      // The logo is optional and may be absent from some layout variants.
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, R.id.login_logo);

      // The optional logo step above does not touch id, which is harmless because it has no break.
      // This assignment overwrites id before the next check.
      id = R.id.new_password_code;
      EditText newPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordCode == null) {
        break missingId;
      }

      id = R.id.new_password_text;
      EditText newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.repeat_password_text;
      EditText repeatPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordText == null) {
        break missingId;
      }

      return new FragmentNewPasswordBinding(rootView, emailSupport, enterNewPasswordText,
          forgotPasswordBackToLoginButton, forgotPasswordSavePasswordButton, loginLogo,
          newPasswordCode, newPasswordText, repeatPasswordText);
    }
    // Reached only through a break, with id set to the last required constant assigned. For
    // example, a missing repeat_password_text leaves id = R.id.repeat_password_text, and the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
