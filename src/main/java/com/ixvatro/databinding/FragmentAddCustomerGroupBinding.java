/*
 * Inflates or attaches the add-customer-group fragment layout and exposes ten child views, among
 * them a name field, a color slider row, a save text and a card bound under the progress_bar ID.
 * Both inflate overloads hand the root to bind, which finds each child by ID in alphabetical order
 * and throws on the first absent one, naming it. Only a full match builds the binding, through the
 * private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

import ixvatro.presentation.components.CustomColorSlider;

public final class FragmentAddCustomerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView colorLabel;

  /**
   * CustomColorSlider is an app class; bind only finds and casts it, and throws ClassCastException
   * if the view under color_slider is of another class.
   */
  @NonNull
  public final CustomColorSlider colorSlider;

  @NonNull
  public final ConstraintLayout colorSliderRow;

  @NonNull
  public final TextView customerGroupNameLabel;

  /**
   * This is a plain EditText, unlike the TextInputEditText fields of the add-customer binding, and
   * groupNameLayout is a ConstraintLayout, not a TextInputLayout.
   */
  @NonNull
  public final EditText groupName;

  @NonNull
  public final ConstraintLayout groupNameLayout;

  /**
   * Typed as CardView despite the name, so only CardView and View methods apply; ProgressBar
   * methods are not available on it.
   */
  @NonNull
  public final CardView progressBar;

  @NonNull
  public final TextView save;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentAddCustomerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull TextView colorLabel,
      @NonNull CustomColorSlider colorSlider, @NonNull ConstraintLayout colorSliderRow,
      @NonNull TextView customerGroupNameLabel, @NonNull EditText groupName,
      @NonNull ConstraintLayout groupNameLayout, @NonNull CardView progressBar,
      @NonNull TextView save, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.colorLabel = colorLabel;
    this.colorSlider = colorSlider;
    this.colorSliderRow = colorSliderRow;
    this.customerGroupNameLabel = customerGroupNameLabel;
    this.groupName = groupName;
    this.groupNameLayout = groupNameLayout;
    this.progressBar = progressBar;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the returned root is attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_add_customer_group, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomerGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that, on a break, it holds the ID that was not
    // found; with save missing, for example, id is R.id.save and toolbar is never searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.color_label;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.color_slider;
      CustomColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.color_slider_row;
      ConstraintLayout colorSliderRow = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderRow == null) {
        break missingId;
      }

      id = R.id.customer_group_name_label;
      TextView customerGroupNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerGroupNameLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      ConstraintLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only below it; a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentAddCustomerGroupBinding((ConstraintLayout) rootView, cancel, colorLabel,
          colorSlider, colorSliderRow, customerGroupNameLabel, groupName, groupNameLayout,
          progressBar, save, toolbar);
    }
    // Reached only through a break; converts the int ID to its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
