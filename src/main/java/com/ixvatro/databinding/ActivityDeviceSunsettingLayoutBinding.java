/*
 * Gives typed access to the views of the device sunsetting layout: several EditText fields, two
 * TextViews, an ImageView, a ScrollView and a Button. A caller gets an instance either by
 * inflating the layout through one of the inflate overloads or by calling bind on an already
 * inflated root. Both routes end in bind, which checks that each required view exists before
 * constructing the object.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ActivityDeviceSunsettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText firstLastName;

  /**
   * Looked up from the root independently of the EditText fields; bind does not check whether
   * those fields sit inside this scroll view.
   */
  @NonNull
  public final ScrollView inputFieldsScrollview;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final Button replacementButton;

  @NonNull
  public final EditText state;

  @NonNull
  public final TextView subtitle;

  private ActivityDeviceSunsettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText address1, @NonNull EditText address2, @NonNull EditText city,
      @NonNull EditText firstLastName, @NonNull ScrollView inputFieldsScrollview,
      @NonNull ImageView loginLogo, @NonNull TextView messageBody, @NonNull EditText postalCode,
      @NonNull Button replacementButton, @NonNull EditText state, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.firstLastName = firstLastName;
    this.inputFieldsScrollview = inputFieldsScrollview;
    this.loginLogo = loginLogo;
    this.messageBody = messageBody;
    this.postalCode = postalCode;
    this.replacementButton = replacementButton;
    this.state = state;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSunsettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSunsettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone controls attaching; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_sunsetting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because the constructor call casts it; the root itself is
   * never looked up by id.
   */
  @NonNull
  public static ActivityDeviceSunsettingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first one returning null jumps past the constructor to
    // the error code, with id naming that view.
    missingId: {
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.first_last_name;
      EditText firstLastName = ViewBindings.findChildViewById(rootView, id);
      if (firstLastName == null) {
        break missingId;
      }

      id = R.id.input_fields_scrollview;
      ScrollView inputFieldsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldsScrollview == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.postal_code;
      EditText postalCode = ViewBindings.findChildViewById(rootView, id);
      if (postalCode == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the variable's type on assignment, so
      // the view with this id must be a Button or a subclass of it.
      id = R.id.replacementButton;
      Button replacementButton = ViewBindings.findChildViewById(rootView, id);
      if (replacementButton == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded.
      return new ActivityDeviceSunsettingLayoutBinding((ConstraintLayout) rootView, address1,
          address2, city, firstLastName, inputFieldsScrollview, loginLogo, messageBody, postalCode,
          replacementButton, state, subtitle);
    }
    // For example, a layout missing only R.id.postal_code passes the first seven lookups and fails
    // on the eighth, so the exception names the full resource name of postal_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
