/*
 * Binds the add_customer_group layout, a ConstraintLayout holding a ColorSlider and an EditText,
 * to typed fields. inflate builds the tree and hands it to bind, which checks that both views
 * exist before returning a binding, or throws naming the missing ID.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.naz013.colorslider.ColorSlider;
import com.ixvatro.R;

public final class AddCustomerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final EditText groupName;

  private AddCustomerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorSlider colorSlider, @NonNull EditText groupName) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot is false, so the inflated root is returned,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.add_customer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomerGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The slider is looked up first, so if both views are absent, the error names color_slider.
      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddCustomerGroupBinding((ConstraintLayout) rootView, colorSlider, groupName);
    }
    // id still holds the failed lookup's ID, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
