/*
 * Wraps an inflated alert_detail_activity view tree and exposes 27 required child views, plus the
 * root, as final fields, so callers reach them without repeated id lookups. An inflate overload
 * turns the layout resource into views and hands the root to bind. bind looks up each required id
 * in a fixed order, and only when every one is found does it call the private constructor to store
 * them. A missing view stops the walk with a NullPointerException naming its resource, so a
 * returned binding never holds a null field. The root must be a ConstraintLayout, because bind
 * casts it.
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

public final class AlertDetailActivityBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as the public container field,
   * because bind passes the one cast root to both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the child bind found under the matching R.id; none can be null,
   * since bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView alertTypeIcon;

  @NonNull
  public final AppBarLayout alertsToolbarLayout;

  @NonNull
  public final TextView alertsTypeDescription;

  @NonNull
  public final TextView alertsTypeTitle;

  @NonNull
  public final ProgressBar cameraInsideProgress;

  @NonNull
  public final ProgressBar cameraOutsideProgress;

  @NonNull
  public final ConstraintLayout cameraSection;

  @NonNull
  public final TextView cardTitle;

  /**
   * Filled by casting the root view itself rather than by an id lookup, so it aliases rootView and
   * is the one field that cannot raise the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView contentBadge;

  @NonNull
  public final ConstraintLayout detailCard;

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

  @NonNull
  public final ConstraintLayout locationAddressContainer;

  @NonNull
  public final ImageView locationMarker;

  /**
   * Held only as a reference; bind neither starts nor configures it, so any setup of this view
   * stays with the caller.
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

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView trackerName;

  /**
   * Private, so bind is the only way in; it stores references without checks of its own, which is
   * why bind validates every view first. Arguments are positional and many share a type, so
   * swapping two TextView arguments would still compile but bind the wrong views.
   */
  private AlertDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ImageView alertTypeIcon,
      @NonNull AppBarLayout alertsToolbarLayout, @NonNull TextView alertsTypeDescription,
      @NonNull TextView alertsTypeTitle, @NonNull ProgressBar cameraInsideProgress,
      @NonNull ProgressBar cameraOutsideProgress, @NonNull ConstraintLayout cameraSection,
      @NonNull TextView cardTitle, @NonNull ConstraintLayout container,
      @NonNull ImageView contentBadge, @NonNull ConstraintLayout detailCard,
      @NonNull TextView disabledInsideCamText, @NonNull TextView disabledOutsideCamText,
      @NonNull ImageView insideCameraImageView, @NonNull FloatingActionButton insideCameraShareButton,
      @NonNull TextView insideCameraTitleTextView, @NonNull FloatingActionButton insidePlayButton,
      @NonNull ConstraintLayout locationAddressContainer, @NonNull ImageView locationMarker,
      @NonNull MapView map, @NonNull ImageView outsideCameraImageView,
      @NonNull FloatingActionButton outsideCameraShareButton,
      @NonNull TextView outsideCameraTitleTextView, @NonNull FloatingActionButton outsidePlayButton,
      @NonNull TextView time, @NonNull MaterialToolbar toolbar, @NonNull TextView trackerName) {
    this.rootView = rootView;
    this.address = address;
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
    this.locationAddressContainer = locationAddressContainer;
    this.locationMarker = locationMarker;
    this.map = map;
    this.outsideCameraImageView = outsideCameraImageView;
    this.outsideCameraShareButton = outsideCameraShareButton;
    this.outsideCameraTitleTextView = outsideCameraTitleTextView;
    this.outsidePlayButton = outsidePlayButton;
    this.time = time;
    this.toolbar = toolbar;
    this.trackerName = trackerName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the view a caller attaches
   * to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not added anywhere.
   */
  @NonNull
  public static AlertDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive the root's layout params during inflation; adding to it is
   * done here by hand when attachToParent is true. That case needs a non-null parent, or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static AlertDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root; with true it would
    // return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.alert_detail_activity, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind then throws, the inflated view has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Ids are checked in a fixed order and only the first
   * absent one is reported: if both time and toolbar are missing, the exception names time,
   * because its check runs first.
   */
  @NonNull
  public static AlertDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every path that succeeds returns inside this block, so the code after it runs only after a
    // break, with id still holding the failing resource id.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert_type_icon;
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

      // The root is taken by cast, not looked up, so this step cannot break out; a root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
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

      id = R.id.location_address_container;
      ConstraintLayout locationAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressContainer == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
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

      // Reached only after all 27 lookups succeed; the same cast root is passed twice, once as
      // rootView and once as container.
      return new AlertDetailActivityBinding((ConstraintLayout) rootView, address, alertTypeIcon,
          alertsToolbarLayout, alertsTypeDescription, alertsTypeTitle, cameraInsideProgress,
          cameraOutsideProgress, cameraSection, cardTitle, container, contentBadge, detailCard,
          disabledInsideCamText, disabledOutsideCamText, insideCameraImageView,
          insideCameraShareButton, insideCameraTitleTextView, insidePlayButton,
          locationAddressContainer, locationMarker, map, outsideCameraImageView,
          outsideCameraShareButton, outsideCameraTitleTextView, outsidePlayButton, time, toolbar,
          trackerName);
    }
    // Turns the numeric id into its full resource name for the message; a missing address view,
    // for example, gives a name ending in id/address.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
