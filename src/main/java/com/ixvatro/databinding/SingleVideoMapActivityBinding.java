/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout that combines a
 * MapView, a detail card, alert type texts and icon, time and tracker name texts, and two parallel
 * sets of camera views, inside and outside, each with an image, progress bar, title, play and
 * share buttons and a disabled text. inflate builds the tree and passes its root to bind, which
 * looks up twenty-four views by id in the order written and builds the binding only when all are
 * found; container is the root itself. Each field is final and set once, so the binding holds
 * nothing beyond these references.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

public final class SingleVideoMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertTypeIcon;

  @NonNull
  public final AppBarLayout alertsToolbarLayout;

  @NonNull
  public final TextView alertsTypeDescription;

  @NonNull
  public final TextView alertsTypeTitle;

  /**
   * The inside and outside fields form matching sets; bind looks up each member separately, so
   * removing one member from the layout fails the whole bind even if its twin is present.
   */
  @NonNull
  public final ProgressBar cameraInsideProgress;

  @NonNull
  public final ProgressBar cameraOutsideProgress;

  /**
   * Looked up by id like detailCard, so it is a descendant ConstraintLayout, not the root.
   */
  @NonNull
  public final ConstraintLayout cameraSection;

  @NonNull
  public final TextView cardTitle;

  /**
   * The root itself, not a lookup; the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentBadge;

  @NonNull
  public final ConstraintLayout detailCard;

  /**
   * Bound as required whatever its visibility in the layout, since an id lookup also finds views
   * that are hidden or gone.
   */
  @NonNull
  public final TextView disabledInsideCamText;

  @NonNull
  public final TextView disabledOutsideCamText;

  @NonNull
  public final ImageView insideCameraImageView;

  @NonNull
  public final FloatingActionButton insideCameraShareButton;

  @NonNull
  public final TextView insideCameraTitleTextView;

  @NonNull
  public final FloatingActionButton insidePlayButton;

  /**
   * Only a reference; as with any MapView, its lifecycle calls such as onCreate and onResume still
   * have to be forwarded by the owner of this binding for the map to render.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView outsideCameraImageView;

  @NonNull
  public final FloatingActionButton outsideCameraShareButton;

  @NonNull
  public final TextView outsideCameraTitleTextView;

  @NonNull
  public final FloatingActionButton outsidePlayButton;

  @NonNull
  public final TextView time;

  /**
   * Found under R.id.toolbar, separate from alertsToolbarLayout, the AppBarLayout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trackerName;

  /**
   * Private, called only from bind. Many parameters share a type (nine TextViews, four ImageViews,
   * four FloatingActionButtons, four ConstraintLayouts), so swapping two arguments still compiles;
   * the order here must match the call in bind.
   */
  private SingleVideoMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertTypeIcon, @NonNull AppBarLayout alertsToolbarLayout,
      @NonNull TextView alertsTypeDescription, @NonNull TextView alertsTypeTitle,
      @NonNull ProgressBar cameraInsideProgress, @NonNull ProgressBar cameraOutsideProgress,
      @NonNull ConstraintLayout cameraSection, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout container, @NonNull ImageView contentBadge,
      @NonNull ConstraintLayout detailCard, @NonNull TextView disabledInsideCamText,
      @NonNull TextView disabledOutsideCamText, @NonNull ImageView insideCameraImageView,
      @NonNull FloatingActionButton insideCameraShareButton,
      @NonNull TextView insideCameraTitleTextView, @NonNull FloatingActionButton insidePlayButton,
      @NonNull MapView map, @NonNull ImageView outsideCameraImageView,
      @NonNull FloatingActionButton outsideCameraShareButton,
      @NonNull TextView outsideCameraTitleTextView, @NonNull FloatingActionButton outsidePlayButton,
      @NonNull TextView time, @NonNull MaterialToolbar toolbar, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.alertTypeIcon = alertTypeIcon;
    this.alertsToolbarLayout = alertsToolbarLayout;
    this.alertsTypeDescription = alertsTypeDescription;
    this.alertsTypeTitle = alertsTypeTitle;
    this.cameraInsideProgress = cameraInsideProgress;
    this.cameraOutsideProgress = cameraOutsideProgress;
    this.cameraSection = cameraSection;
    this.cardTitle = cardTitle;
    this.container = container;
    this.contentBadge = contentBadge;
    this.detailCard = detailCard;
    this.disabledInsideCamText = disabledInsideCamText;
    this.disabledOutsideCamText = disabledOutsideCamText;
    this.insideCameraImageView = insideCameraImageView;
    this.insideCameraShareButton = insideCameraShareButton;
    this.insideCameraTitleTextView = insideCameraTitleTextView;
    this.insidePlayButton = insidePlayButton;
    this.map = map;
    this.outsideCameraImageView = outsideCameraImageView;
    this.outsideCameraShareButton = outsideCameraShareButton;
    this.outsideCameraTitleTextView = outsideCameraTitleTextView;
    this.outsidePlayButton = outsidePlayButton;
    this.time = time;
    this.toolbar = toolbar;
    this.trackerName = trackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, which is also container.
    return rootView;
  }

  @NonNull
  public static SingleVideoMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleVideoMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself for bind; attaching happens below,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_video_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVideoMapActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the order written, so with several views missing the message names the
      // first one in this order.
      id = R.id.alert_type_icon;
      // findChildViewById searches descendants of the root, not the root, and casts its result
      // unchecked, so a view of a different class under this id throws ClassCastException at this
      // assignment.
      ImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.alerts_toolbar_layout;
      AppBarLayout alertsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsToolbarLayout == null) {
        break missingId;
      }

      id = R.id.alerts_type_description;
      TextView alertsTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeDescription == null) {
        break missingId;
      }

      id = R.id.alerts_type_title;
      TextView alertsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertsTypeTitle == null) {
        break missingId;
      }

      id = R.id.camera_inside_progress;
      ProgressBar cameraInsideProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraInsideProgress == null) {
        break missingId;
      }

      id = R.id.camera_outside_progress;
      ProgressBar cameraOutsideProgress = ViewBindings.findChildViewById(rootView, id);
      if (cameraOutsideProgress == null) {
        break missingId;
      }

      id = R.id.camera_section;
      ConstraintLayout cameraSection = ViewBindings.findChildViewById(rootView, id);
      if (cameraSection == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if content_badge or a later view is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_badge;
      ImageView contentBadge = ViewBindings.findChildViewById(rootView, id);
      if (contentBadge == null) {
        break missingId;
      }

      id = R.id.detail_card;
      ConstraintLayout detailCard = ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.disabled_inside_cam_text;
      TextView disabledInsideCamText = ViewBindings.findChildViewById(rootView, id);
      if (disabledInsideCamText == null) {
        break missingId;
      }

      id = R.id.disabled_outside_cam_text;
      TextView disabledOutsideCamText = ViewBindings.findChildViewById(rootView, id);
      if (disabledOutsideCamText == null) {
        break missingId;
      }

      id = R.id.inside_camera_image_view;
      ImageView insideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraImageView == null) {
        break missingId;
      }

      id = R.id.inside_camera_share_button;
      FloatingActionButton insideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.inside_camera_title_text_view;
      TextView insideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.inside_play_button;
      FloatingActionButton insidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (insidePlayButton == null) {
        break missingId;
      }

      id = R.id.map;
      // The MapView is only found here; bind makes no map calls on it.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.outside_camera_image_view;
      ImageView outsideCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraImageView == null) {
        break missingId;
      }

      id = R.id.outside_camera_share_button;
      FloatingActionButton outsideCameraShareButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraShareButton == null) {
        break missingId;
      }

      id = R.id.outside_camera_title_text_view;
      TextView outsideCameraTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (outsideCameraTitleTextView == null) {
        break missingId;
      }

      id = R.id.outside_play_button;
      FloatingActionButton outsidePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (outsidePlayButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_name;
      TextView trackerName = ViewBindings.findChildViewById(rootView, id);
      if (trackerName == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly; container and the first argument are the
      // same object.
      return new SingleVideoMapActivityBinding((ConstraintLayout) rootView, alertTypeIcon,
          alertsToolbarLayout, alertsTypeDescription, alertsTypeTitle, cameraInsideProgress,
          cameraOutsideProgress, cameraSection, cardTitle, container, contentBadge, detailCard,
          disabledInsideCamText, disabledOutsideCamText, insideCameraImageView,
          insideCameraShareButton, insideCameraTitleTextView, insidePlayButton, map,
          outsideCameraImageView, outsideCameraShareButton, outsideCameraTitleTextView,
          outsidePlayButton, time, toolbar, trackerName);
    }
    // id holds the value from the failed step: if only R.id.map is missing, the sixteen earlier
    // lookups succeed, id stays R.id.map, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
