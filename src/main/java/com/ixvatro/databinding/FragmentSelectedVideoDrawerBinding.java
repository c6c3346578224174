/*
 * Binds the views of the fragment_selected_video_drawer layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers get an instance in one of two ways: through
 * inflate, which inflates the layout and passes its root to bind, or by calling bind directly with
 * a root that is already inflated. bind looks up each required child by id in a fixed order. It
 * then either builds the binding with all 24 child views or throws, naming the first id it could
 * not find. Once built, the object only holds references, and its fields are final and never
 * reassigned.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Implementing ViewBinding lets code that handles any binding ask for its root view through
 * getRoot.
 */
public final class FragmentSelectedVideoDrawerBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the root it is given to LinearLayout, so only a layout
   * whose top element is a LinearLayout can be bound here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTypeTextView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View headerBackground;

  /**
   * The inside and outside camera fields form two matching groups: expired-days text, image, share
   * button, title and play button. Each view in each group is looked up by its own id, so both
   * groups must be present in the layout.
   */
  @NonNull
  public final TextView insideCameraExpiredDaysTextView;

  @NonNull
  public final ImageView insideCameraImageView;

  @NonNull
  public final ImageButton insideCameraShareButton;

  @NonNull
  public final TextView insideCameraTitleTextView;

  @NonNull
  public final ImageButton insidePlayButton;

  @NonNull
  public final ProgressBar loadingIndicator;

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

  @NonNull
  public final View sectionHeaderBackground;

  @NonNull
  public final TextView sectionTitleTextView;

  @NonNull
  public final ImageView selectedVideoAlertTypeImageView;

  @NonNull
  public final TextView timeCapturedTextView;

  @NonNull
  public final TextView trackerName;

  /**
   * Typed as TextView, so the element with id vertical_divider must be a TextView or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView verticalDivider;

  @NonNull
  public final TextView videoDescription;

  /**
   * Private and called only from bind, after each lookup has returned non-null. That is what backs
   * the NonNull annotations on every field.
   */
  private FragmentSelectedVideoDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTypeTextView, @NonNull ImageButton backButton,
      @NonNull TextView firstLine, @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull View headerBackground, @NonNull TextView insideCameraExpiredDaysTextView,
      @NonNull ImageView insideCameraImageView, @NonNull ImageButton insideCameraShareButton,
      @NonNull TextView insideCameraTitleTextView, @NonNull ImageButton insidePlayButton,
      @NonNull ProgressBar loadingIndicator, @NonNull TextView outsideCameraExpiredDaysTextView,
      @NonNull ImageView outsideCameraImageView, @NonNull ImageButton outsideCameraShareButton,
      @NonNull TextView outsideCameraTitleTextView, @NonNull ImageButton outsidePlayButton,
      @NonNull View sectionHeaderBackground, @NonNull TextView sectionTitleTextView,
      @NonNull ImageView selectedVideoAlertTypeImageView, @NonNull TextView timeCapturedTextView,
      @NonNull TextView trackerName, @NonNull TextView verticalDivider,
      @NonNull TextView videoDescription) {
    this.rootView = rootView;
    this.alertTypeTextView = alertTypeTextView;
    this.backButton = backButton;
    this.firstLine = firstLine;
    this.handle = handle;
    this.header = header;
    this.headerBackground = headerBackground;
    this.insideCameraExpiredDaysTextView = insideCameraExpiredDaysTextView;
    this.insideCameraImageView = insideCameraImageView;
    this.insideCameraShareButton = insideCameraShareButton;
    this.insideCameraTitleTextView = insideCameraTitleTextView;
    this.insidePlayButton = insidePlayButton;
    this.loadingIndicator = loadingIndicator;
    this.outsideCameraExpiredDaysTextView = outsideCameraExpiredDaysTextView;
    this.outsideCameraImageView = outsideCameraImageView;
    this.outsideCameraShareButton = outsideCameraShareButton;
    this.outsideCameraTitleTextView = outsideCameraTitleTextView;
    this.outsidePlayButton = outsidePlayButton;
    this.sectionHeaderBackground = sectionHeaderBackground;
    this.sectionTitleTextView = sectionTitleTextView;
    this.selectedVideoAlertTypeImageView = selectedVideoAlertTypeImageView;
    this.timeCapturedTextView = timeCapturedTextView;
    this.trackerName = trackerName;
    this.verticalDivider = verticalDivider;
    this.videoDescription = videoDescription;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view to attach or display; every
   * child field lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentSelectedVideoDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build suitable layout params for the root, while the false
   * flag stops it from attaching. Attaching is done by hand below only when asked. attachToParent
   * set to true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentSelectedVideoDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selected_video_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a child id is missing the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated elsewhere. The cast to
   * LinearLayout happens only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentSelectedVideoDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id it is about to search for before the lookup. When a lookup returns
      // null and breaks out, id still holds exactly that value. Because the lookups run in this
      // order, only the earliest missing view is reported when several are absent.
      id = R.id.alert_type_text_view;
      TextView alertTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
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

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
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

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      TextView verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDescription == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have found a view; the root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentSelectedVideoDrawerBinding((LinearLayout) rootView, alertTypeTextView,
          backButton, firstLine, handle, header, headerBackground, insideCameraExpiredDaysTextView,
          insideCameraImageView, insideCameraShareButton, insideCameraTitleTextView, insidePlayButton,
          loadingIndicator, outsideCameraExpiredDaysTextView, outsideCameraImageView,
          outsideCameraShareButton, outsideCameraTitleTextView, outsidePlayButton,
          sectionHeaderBackground, sectionTitleTextView, selectedVideoAlertTypeImageView,
          timeCapturedTextView, trackerName, verticalDivider, videoDescription);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // handle view gives a name ending in id/handle, so the message names the view and not a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates straight out of whichever bind or inflate call
    // was made without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
