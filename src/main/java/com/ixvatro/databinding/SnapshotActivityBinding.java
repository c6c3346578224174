/*
 * Gives typed access to the views of a snapshot layout rooted in a ConstraintLayout: an app bar,
 * back and share ImageButtons, a title TextView, a RadioGroup and two MaterialRadioButtons, a
 * ProgressBar loading indicator and an ImageView for the snapshot. inflate builds the tree and
 * passes its root to bind, which looks up ten views by id in the order written and builds the
 * binding only when all are found. The root is exposed only through getRoot(), with no separate
 * container field.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

public final class SnapshotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBar and fullscreenContentControls are ConstraintLayouts found by id, so they are
   * descendants of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout fullscreenContentControls;

  /**
   * The group and both radio buttons are looked up independently; bind does not check that the
   * buttons belong to the group, and it sets no checked state.
   */
  @NonNull
  public final RadioGroup insideOrOutsideRadioGroup;

  @NonNull
  public final MaterialRadioButton insideRadioButton;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialRadioButton outsideRadioButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView snapshotImageView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Private, reached only through bind once every lookup has succeeded; the two
   * MaterialRadioButton and two ImageButton parameters share types, so their order must match the
   * call in bind.
   */
  private SnapshotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout fullscreenContentControls,
      @NonNull RadioGroup insideOrOutsideRadioGroup,
      @NonNull MaterialRadioButton insideRadioButton, @NonNull ProgressBar loadingIndicator,
      @NonNull MaterialRadioButton outsideRadioButton, @NonNull ImageButton shareButton,
      @NonNull ImageView snapshotImageView, @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.fullscreenContentControls = fullscreenContentControls;
    this.insideOrOutsideRadioGroup = insideOrOutsideRadioGroup;
    this.insideRadioButton = insideRadioButton;
    this.loadingIndicator = loadingIndicator;
    this.outsideRadioButton = outsideRadioButton;
    this.shareButton = shareButton;
    this.snapshotImageView = snapshotImageView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static SnapshotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnapshotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root for bind; attachToParent true then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.snapshot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnapshotActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches only below the root and casts unchecked, so a view of another
      // class under this id throws ClassCastException here.
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_content_controls;
      ConstraintLayout fullscreenContentControls = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContentControls == null) {
        break missingId;
      }

      id = R.id.inside_or_outside_radio_group;
      RadioGroup insideOrOutsideRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (insideOrOutsideRadioGroup == null) {
        break missingId;
      }

      id = R.id.inside_radio_button;
      // A missing inside radio button is reported even if the outside one is present; each lookup
      // stands alone.
      MaterialRadioButton insideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (insideRadioButton == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.outside_radio_button;
      MaterialRadioButton outsideRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (outsideRadioButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.snapshot_image_view;
      ImageView snapshotImageView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotImageView == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root is cast only now, after all ten lookups, so a non-ConstraintLayout root with
      // every view present throws ClassCastException here.
      return new SnapshotActivityBinding((ConstraintLayout) rootView, appBar, backButton,
          fullscreenContentControls, insideOrOutsideRadioGroup, insideRadioButton, loadingIndicator,
          outsideRadioButton, shareButton, snapshotImageView, titleTextview);
    }
    // id is left at the failed step: with snapshot_image_view missing, eight lookups pass, id is
    // R.id.snapshot_image_view, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
