/*
 * Binds a component_two_line_list_item tree with a ConstraintLayout root and three required
 * children: caret, first_line and second_line. inflate builds the views, and bind looks the three
 * ids up in that order. The private constructor runs only if all are present; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

public final class ComponentTwoLineListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null on a returned binding.
   */
  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  /**
   * Private and positional, so bind is the only caller; firstLine and secondLine share a type, and
   * swapping them would compile but misbind.
   */
  private ComponentTwoLineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caret, @NonNull TextView firstLine, @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.caret = caret;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTwoLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.component_two_line_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTwoLineListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If caret and first_line are both missing, the error names caret, because it is checked
    // first.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ComponentTwoLineListItemBinding((ConstraintLayout) rootView, caret, firstLine,
          secondLine);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
