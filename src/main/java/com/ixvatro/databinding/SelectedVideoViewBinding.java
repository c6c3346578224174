/*
 * Binds a view tree inflated from selected_video_view to an object holding seventeen child views,
 * grouped into an inside set and an outside set with matching types plus several shared labels and
 * images. Either inflate overload inflates the layout and passes its root to bind, and bind can
 * also be given an existing root. bind looks up each id in a fixed order and creates the binding
 * only when every lookup succeeds; otherwise it throws naming the first id that was not found.
 * getRoot returns the ConstraintLayout that bind was given.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SelectedVideoViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the exact view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null on a built binding, because bind returns an instance
   * only after each lookup succeeded.
   */
  @NonNull
  public final TextView alertTypeTextView;

  /**
   * The inside_ and outside_ groups each bind five views with matching types: an expired-days
   * TextView, an ImageView, a share ImageButton, a title TextView and a play ImageButton.
   */
  @NonNull
  public final TextView insideCameraExpiredDaysTextView;

  @NonNull
  public final ImageView insideCameraImageView;

  /**
   * Typed ImageButton rather than ImageView, so the view under this id must be an ImageButton or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton insideCameraShareButton;

  @NonNull
  public final TextView insideCameraTitleTextView;

  @NonNull
  public final ImageButton insidePlayButton;

  @NonNull
  public final TextView outsideCameraExpiredDaysTextView;

  @NonNull
  public final ImageView outsideCameraImageView;

  @NonNull
  public final ImageButton outsideCameraShareButton;

  @NonNull
  public final TextView outsideCameraTitleTextView;

  @NonNull
  public final ImageButton outsidePlayButton;

  /**
   * Bound as a plain View, so any view class under section_header_background is accepted and this
   * lookup can fail only by being absent, never by type.
   */
  @NonNull
  public final View sectionHeaderBackground;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final TextView selectedTrackerNameTextView;

  @NonNull
  public final ImageView selectedVideoAlertTypeImageView;

  @NonNull
  public final TextView timeCapturedTextView;

  @NonNull
  public final TextView videoDescription;

  /**
   * Takes the root plus seventeen views, eighteen parameters in all. Many adjacent parameters
   * share a type, such as the inside and outside expired-days and title TextViews, so swapping two
   * at the call in bind would compile yet mix up the two camera groups.
   */
  private SelectedVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertTypeTextView, @NonNull TextView insideCameraExpiredDaysTextView,
      @NonNull ImageView insideCameraImageView, @NonNull ImageButton insideCameraShareButton,
      @NonNull TextView insideCameraTitleTextView, @NonNull ImageButton insidePlayButton,
      @NonNull TextView outsideCameraExpiredDaysTextView, @NonNull ImageView outsideCameraImageView,
      @NonNull ImageButton outsideCameraShareButton, @NonNull TextView outsideCameraTitleTextView,
      @NonNull ImageButton outsidePlayButton, @NonNull View sectionHeaderBackground,
      @NonNull TextView sectionTitleTextView, @NonNull TextView selectedTrackerNameTextView,
      @NonNull ImageView selectedVideoAlertTypeImageView, @NonNull TextView timeCapturedTextView,
      @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.alertTypeTextView = alertTypeTextView;
    this.insideCameraExpiredDaysTextView = insideCameraExpiredDaysTextView;
    this.insideCameraImageView = insideCameraImageView;
    this.insideCameraShareButton = insideCameraShareButton;
    this.insideCameraTitleTextView = insideCameraTitleTextView;
    this.insidePlayButton = insidePlayButton;
    this.outsideCameraExpiredDaysTextView = outsideCameraExpiredDaysTextView;
    this.outsideCameraImageView = outsideCameraImageView;
    this.outsideCameraShareButton = outsideCameraShareButton;
    this.outsideCameraTitleTextView = outsideCameraTitleTextView;
    this.outsidePlayButton = outsidePlayButton;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.sectionTitleTextView = sectionTitleTextView;
    this.selectedTrackerNameTextView = selectedTrackerNameTextView;
    this.selectedVideoAlertTypeImageView = selectedVideoAlertTypeImageView;
    this.timeCapturedTextView = timeCapturedTextView;
    this.videoDescription = videoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root held since bind; after inflate with attachToParent true, this is the view
    // now inside parent.
    return rootView;
  }

  @NonNull
  public static SelectedVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater builds no layout params for the root and
    // the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root instead of parent, while
    // parent can still supply layout params. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.selected_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach; attaching does not change which views it finds under root.
    return bind(root);
  }

  @NonNull
  public static SelectedVideoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup breaks to the throw after this block and skips the constructor; success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // The lookup order fixes which id is reported when several are missing; if both
      // alert_type_text_view and video_description are absent, only alert_type_text_view is named.
      id = R.id.alert_type_text_view;
      // findChildViewById returns null when no view under rootView has the id. Its unchecked
      // generic result means a view of the wrong class fails at this assignment with a
      // ClassCastException, not the missing-view message.
      TextView alertTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeTextView == null) {
        break missingId;
      }

      id = R.id.inside_camera_expired_days_text_view;
      TextView insideCameraExpiredDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraExpiredDaysTextView == null) {
        break missingId;
      }

      id = R.id.inside_camera_image_view;
      ImageView insideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraImageView == null) {
        break missingId;
      }

      id = R.id.inside_camera_share_button;
      ImageButton insideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.inside_camera_title_text_view;
      TextView insideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.inside_play_button;
      ImageButton insidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (insidePlayButton == null) {
        break missingId;
      }

      id = R.id.outside_camera_expired_days_text_view;
      TextView outsideCameraExpiredDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraExpiredDaysTextView == null) {
        break missingId;
      }

      id = R.id.outside_camera_image_view;
      ImageView outsideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraImageView == null) {
        break missingId;
      }

      id = R.id.outside_camera_share_button;
      ImageButton outsideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.outside_camera_title_text_view;
      TextView outsideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.outside_play_button;
      ImageButton outsidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (outsidePlayButton == null) {
        break missingId;
      }

      id = R.id.section_header_background;
      View sectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.selected_tracker_name_text_view;
      TextView selectedTrackerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackerNameTextView == null) {
        break missingId;
      }

      id = R.id.selected_video_alert_type_image_view;
      ImageView selectedVideoAlertTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideoAlertTypeImageView == null) {
        break missingId;
      }

      id = R.id.time_captured_text_view;
      TextView timeCapturedTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeCapturedTextView == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen lookups succeed and requires the layout's root
      // element to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new SelectedVideoViewBinding((ConstraintLayout) rootView, alertTypeTextView,
          insideCameraExpiredDaysTextView, insideCameraImageView, insideCameraShareButton,
          insideCameraTitleTextView, insidePlayButton, outsideCameraExpiredDaysTextView,
          outsideCameraImageView, outsideCameraShareButton, outsideCameraTitleTextView,
          outsidePlayButton, sectionHeaderBackground, sectionTitleTextView,
          selectedTrackerNameTextView, selectedVideoAlertTypeImageView, timeCapturedTextView,
          videoDescription);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws before any instance exists, so a caller never receives a binding with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
