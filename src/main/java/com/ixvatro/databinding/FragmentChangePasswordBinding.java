/*
 * Gives typed access to the change-password layout, whose root is a RelativeLayout. inflate builds
 * the tree from R.layout.fragment_change_password and hands the root to bind. bind finds each
 * required child by id and passes them to the private constructor, which keeps them in final
 * fields. Callers then read the three EditText fields, the two Buttons and the text views through
 * those fields, and reach the whole tree through getRoot.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the same view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBottomLayout;

  @NonNull
  public final Button changePasswordCancelButton;

  @NonNull
  public final Button changePasswordChangePasswordButton;

  @NonNull
  public final EditText changePasswordNewPasswordEdit;

  @NonNull
  public final EditText changePasswordOldPasswordEdit;

  @NonNull
  public final EditText changePasswordRetypePasswordEdit;

  @NonNull
  public final TextView mapClosestDriverListDistanceText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Stores the views bind found without checking them. It is private, so bind's null checks are
   * the only guard against missing views.
   */
  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBottomLayout, @NonNull Button changePasswordCancelButton,
      @NonNull Button changePasswordChangePasswordButton,
      @NonNull EditText changePasswordNewPasswordEdit,
      @NonNull EditText changePasswordOldPasswordEdit,
      @NonNull EditText changePasswordRetypePasswordEdit,
      @NonNull TextView mapClosestDriverListDistanceText, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnBottomLayout = btnBottomLayout;
    this.changePasswordCancelButton = changePasswordCancelButton;
    this.changePasswordChangePasswordButton = changePasswordChangePasswordButton;
    this.changePasswordNewPasswordEdit = changePasswordNewPasswordEdit;
    this.changePasswordOldPasswordEdit = changePasswordOldPasswordEdit;
    this.changePasswordRetypePasswordEdit = changePasswordRetypePasswordEdit;
    this.mapClosestDriverListDistanceText = mapClosestDriverListDistanceText;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form. It inflates without a parent, so the root gets no container layout
   * params and is not attached to anything.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root stays the layout's own top view. A true
    // attachToParent is honoured by the addView call below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result breaks out with id still holding the
    // failing view. Lookups stop at the first miss, in the order written. Example: if
    // btnBottomLayout and both buttons are found but change_passwordNewPasswordEdit is not, id
    // remains R.id.change_passwordNewPasswordEdit when control leaves the block.
    missingId: {
      id = R.id.btnBottomLayout;
      LinearLayout btnBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomLayout == null) {
        break missingId;
      }

      id = R.id.change_passwordCancelButton;
      Button changePasswordCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCancelButton == null) {
        break missingId;
      }

      id = R.id.change_passwordChangePasswordButton;
      Button changePasswordChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.change_passwordNewPasswordEdit;
      EditText changePasswordNewPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPasswordEdit == null) {
        break missingId;
      }

      id = R.id.change_passwordOldPasswordEdit;
      EditText changePasswordOldPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldPasswordEdit == null) {
        break missingId;
      }

      id = R.id.change_passwordRetypePasswordEdit;
      EditText changePasswordRetypePasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordRetypePasswordEdit == null) {
        break missingId;
      }

      id = R.id.map_closest_driver_listDistanceText;
      TextView mapClosestDriverListDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (mapClosestDriverListDistanceText == null) {
        break missingId;
      }

      // textView3 and textView4 are required like every other child, so a layout without either
      // one makes bind throw.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, btnBottomLayout,
          changePasswordCancelButton, changePasswordChangePasswordButton,
          changePasswordNewPasswordEdit, changePasswordOldPasswordEdit,
          changePasswordRetypePasswordEdit, mapClosestDriverListDistanceText, textView3, textView4);
    }
    // Only a break reaches here, so id is the first missing view. Its resource name, in
    // package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
