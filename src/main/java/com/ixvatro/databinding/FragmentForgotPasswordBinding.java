/*
 * Holds typed references to the views of the forgot-password layout, so callers do not need
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, or passes an already inflated view to bind. Both paths end in bind, which looks up each
 * required child by id and then builds the instance through the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a returned instance
 * never holds a null view.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; every public field below is a view
   * that bind found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emailSupport;

  @NonNull
  public final Button forgotPasswordBackToLoginButton;

  @NonNull
  public final EditText forgotPasswordEmailAddressEdit;

  @NonNull
  public final Button forgotPasswordSendPasswordButton;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what makes the NonNull annotations on the public fields hold.
   */
  private FragmentForgotPasswordBinding(@NonNull View rootView, @NonNull Button emailSupport,
      @NonNull Button forgotPasswordBackToLoginButton,
      @NonNull EditText forgotPasswordEmailAddressEdit,
      @NonNull Button forgotPasswordSendPasswordButton, @NonNull TextView forgotPasswordText,
      @NonNull ImageView loginLogo) {
    this.rootView = rootView;
    this.emailSupport = emailSupport;
    this.forgotPasswordBackToLoginButton = forgotPasswordBackToLoginButton;
    this.forgotPasswordEmailAddressEdit = forgotPasswordEmailAddressEdit;
    this.forgotPasswordSendPasswordButton = forgotPasswordSendPasswordButton;
    this.forgotPasswordText = forgotPasswordText;
    this.loginLogo = loginLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, so
    // the root comes back detached with params left to whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false stops it from
    // attaching; the explicit addView below does the attaching instead. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path through break. id is set
    // before each lookup, so after a break it still holds the failing id. If emailSupport is found
    // but forgotPasswordBackToLoginButton is not, id stays R.id.forgotPasswordBackToLoginButton
    // and the message names that view.
    missingId: {
      id = R.id.emailSupport;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is cast to the declared type, so a view of another class with this id fails with
      // ClassCastException instead.
      Button emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.forgotPasswordBackToLoginButton;
      Button forgotPasswordBackToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBackToLoginButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailAddressEdit;
      EditText forgotPasswordEmailAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailAddressEdit == null) {
        break missingId;
      }

      id = R.id.forgotPasswordSendPasswordButton;
      Button forgotPasswordSendPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendPasswordButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_text;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentForgotPasswordBinding(rootView, emailSupport,
          forgotPasswordBackToLoginButton, forgotPasswordEmailAddressEdit,
          forgotPasswordSendPasswordButton, forgotPasswordText, loginLogo);
    }
    // Reached only when a lookup returned null; the message carries the full resource name, e.g.
    // "com.ixvatro:id/login_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
