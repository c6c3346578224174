/*
 * Wraps the fullscreen_photo_view_holder layout, exposing its TouchImageView child as photo and
 * its ConstraintLayout root through getRoot. inflate builds the tree and hands the root to bind,
 * which requires the photo view and throws a NullPointerException naming the id if it is absent.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;
import com.ortiz.touchview.TouchImageView;

public final class FullscreenPhotoViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView photo;

  private FullscreenPhotoViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPhotoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds to parent by hand, so root stays the layout's own top
    // view for bind. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_photo_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPhotoViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      TouchImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose top view is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FullscreenPhotoViewHolderBinding((ConstraintLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
