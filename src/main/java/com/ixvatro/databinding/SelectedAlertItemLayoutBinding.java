/*
 * Binds the selected_alert_item_layout layout, a ConstraintLayout root, to nine typed child views
 * covering an alert's section header, type icon, type title, description, time, address, location
 * marker and tracker name. inflate builds the tree and optionally adds it to parent. bind then
 * looks up each child by id in a fixed order and passes all of them to the private constructor. If
 * any lookup finds nothing, no binding is built and bind throws a NullPointerException naming the
 * first missing id.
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

public final class SelectedAlertItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the lookup
   * accepts any view class under this id.
   */
  @NonNull
  public final View selectedAlertSectionHeaderBackground;

  @NonNull
  public final TextView selectedAlertSectionTitleTextView;

  @NonNull
  public final ImageView selectedAlertTypeIcon;

  @NonNull
  public final TextView selectedAlertsAddress;

  @NonNull
  public final TextView selectedAlertsDescription;

  @NonNull
  public final TextView selectedAlertsTime;

  @NonNull
  public final TextView selectedAlertsTypeTitle;

  @NonNull
  public final ImageView selectedLocationMarker;

  @NonNull
  public final TextView selectedTrackerName;

  /**
   * Assigns each argument unchanged; being private and called only from bind, it never receives a
   * null view.
   */
  private SelectedAlertItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectedAlertSectionHeaderBackground,
      @NonNull TextView selectedAlertSectionTitleTextView, @NonNull ImageView selectedAlertTypeIcon,
      @NonNull TextView selectedAlertsAddress, @NonNull TextView selectedAlertsDescription,
      @NonNull TextView selectedAlertsTime, @NonNull TextView selectedAlertsTypeTitle,
      @NonNull ImageView selectedLocationMarker, @NonNull TextView selectedTrackerName) {
    this.rootView = rootView;
    this.selectedAlertSectionHeaderBackground = selectedAlertSectionHeaderBackground;
    this.selectedAlertSectionTitleTextView = selectedAlertSectionTitleTextView;
    this.selectedAlertTypeIcon = selectedAlertTypeIcon;
    this.selectedAlertsAddress = selectedAlertsAddress;
    this.selectedAlertsDescription = selectedAlertsDescription;
    this.selectedAlertsTime = selectedAlertsTime;
    this.selectedAlertsTypeTitle = selectedAlertsTypeTitle;
    this.selectedLocationMarker = selectedLocationMarker;
    this.selectedTrackerName = selectedTrackerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedAlertItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedAlertItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.selected_alert_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all nine ids under rootView and a ConstraintLayout root; types are checked only
   * through the casts, so a view of another class under a listed id raises ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static SelectedAlertItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_alert_section_header_background;
      // Each lookup searches the root's descendants and returns null for an absent id, which ends
      // the block at once.
      View selectedAlertSectionHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertSectionHeaderBackground == null) {
        break missingId;
      }

      id = R.id.selected_alert_section_title_text_view;
      TextView selectedAlertSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.selected_alert_type_icon;
      ImageView selectedAlertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertTypeIcon == null) {
        break missingId;
      }

      id = R.id.selected_alerts_address;
      TextView selectedAlertsAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertsAddress == null) {
        break missingId;
      }

      id = R.id.selected_alerts_description;
      TextView selectedAlertsDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertsDescription == null) {
        break missingId;
      }

      id = R.id.selected_alerts_time;
      TextView selectedAlertsTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertsTime == null) {
        break missingId;
      }

      id = R.id.selected_alerts_type_title;
      TextView selectedAlertsTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlertsTypeTitle == null) {
        break missingId;
      }

      id = R.id.selected_location_marker;
      ImageView selectedLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationMarker == null) {
        break missingId;
      }

      id = R.id.selected_tracker_name;
      TextView selectedTrackerName = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackerName == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views; with, say, selected_alerts_time absent,
      // bind stops at the sixth lookup and the last three ids are never checked.
      return new SelectedAlertItemLayoutBinding((ConstraintLayout) rootView,
          selectedAlertSectionHeaderBackground, selectedAlertSectionTitleTextView,
          selectedAlertTypeIcon, selectedAlertsAddress, selectedAlertsDescription,
          selectedAlertsTime, selectedAlertsTypeTitle, selectedLocationMarker,
          selectedTrackerName);
    }
    // id still holds the id of the failed lookup, so the resource name in the message points at
    // that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
