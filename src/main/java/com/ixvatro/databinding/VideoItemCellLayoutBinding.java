/*
 * Holds typed references to the six views of a single video list cell, such as its title,
 * description, time, tracker name, icon and caret. inflate builds the cell from
 * R.layout.video_item_cell_layout and passes the root to bind. bind finds each view by ID in
 * order, throwing a NullPointerException that names the first missing ID. Otherwise it returns an
 * instance whose fields never change.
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

public final class VideoItemCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView customVideoDescription;

  @NonNull
  public final TextView customVideoTime;

  @NonNull
  public final TextView customVideoTitle;

  @NonNull
  public final ImageView icCustomVideo;

  @NonNull
  public final TextView trackerName;

  /**
   * Private, so bind is the only way to build an instance. The four TextView parameters must keep
   * the order bind passes them, or the texts would be swapped without any compile error.
   */
  private VideoItemCellLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull TextView customVideoDescription, @NonNull TextView customVideoTime,
      @NonNull TextView customVideoTitle, @NonNull ImageView icCustomVideo,
      @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.caret = caret;
    this.customVideoDescription = customVideoDescription;
    this.customVideoTime = customVideoTime;
    this.customVideoTitle = customVideoTitle;
    this.icCustomVideo = icCustomVideo;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the cell unattached. The caller, for example a list adapter, decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the view here, so it returns the cell root itself. A given
    // parent only supplies LayoutParams, and attaching is handled just below.
    View root = inflater.inflate(R.layout.video_item_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block. At that point id names the view that
    // was not found, and later IDs are not checked.
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.custom_video_description;
      TextView customVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (customVideoDescription == null) {
        break missingId;
      }

      id = R.id.custom_video_time;
      TextView customVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (customVideoTime == null) {
        break missingId;
      }

      id = R.id.custom_video_title;
      TextView customVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (customVideoTitle == null) {
        break missingId;
      }

      id = R.id.ic_custom_video;
      ImageView icCustomVideo = ViewBindings.findChildViewById(rootView, id);
      if (icCustomVideo == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // The cast requires the cell's root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new VideoItemCellLayoutBinding((ConstraintLayout) rootView, caret, customVideoDescription,
          customVideoTime, customVideoTitle, icCustomVideo, trackerName);
    }
    // Converts the failing ID into its resource name for the message, for example the name of
    // custom_video_time if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
