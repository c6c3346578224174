/*
 * Binds the views of the map_tracker_name_label_layout resource to typed fields: a
 * ConstraintLayout root holding a background container, a notch image, a status icon and a
 * tracker-name text. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id and throws before constructing anything if one is missing, so a returned
 * binding has every field set.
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

public final class MapTrackerNameLabelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It and the public rootView field end up holding the same object, because
   * bind casts the one root view it is given twice.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView trackerNameTextView;

  private MapTrackerNameLabelLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView notch,
      @NonNull ConstraintLayout rootView, @NonNull ImageView statusIcon,
      @NonNull TextView trackerNameTextView) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.notch = notch;
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.trackerNameTextView = trackerNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MapTrackerNameLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapTrackerNameLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false. Attaching is left to the explicit addView below, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.map_tracker_name_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTrackerNameLabelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_view;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed. A missing background_view or
      // notch is therefore reported before a root that is not a ConstraintLayout could raise
      // ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tracker_name_text_view;
      TextView trackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerNameTextView == null) {
        break missingId;
      }

      // The freshly cast root goes to the private rootView_ field and the local rootView_ goes to
      // the public rootView field; both are the same view passed to bind.
      return new MapTrackerNameLabelLayoutBinding((ConstraintLayout) rootView, backgroundView,
          notch, rootView_, statusIcon, trackerNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
