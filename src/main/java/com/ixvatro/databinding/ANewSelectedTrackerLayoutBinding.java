/*
 * Holds typed references to the child views of the a_new_selected_tracker_layout resource, whose
 * root is a NestedScrollView, so callers reach each view through a field instead of their own
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated root to bind, and both routes end in bind. bind looks up every child id in a
 * fixed order and builds the object through the private constructor only when all of them are
 * found. The first absent id stops the lookups and ends in a NullPointerException that names it.
 * Once built, every field is final and points into the same view tree that getRoot returns, so the
 * object carries no state beyond those references.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot. Instances
 * come only from bind, because the constructor is private and both inflate overloads delegate to
 * bind.
 */
public final class ANewSelectedTrackerLayoutBinding implements ViewBinding {
  /**
   * Private counterpart of the public selectedTrackerBottomSheet field: bind passes the same root
   * object for both, so getRoot and that field return one view, not two.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field below, this is assigned only after a non-null lookup in bind. The
   * declared type is enforced by a cast at that lookup, so if the layout puts another widget class
   * at this id, bind throws ClassCastException instead of building a binding.
   */
  @NonNull
  public final HorizontalScrollView actionNavigation;

  /**
   * Container of the address row. Its icon, share button, text and labels are looked up from the
   * root rather than from this container, so moving them elsewhere in the layout keeps bind
   * working as long as their ids stay.
   */
  @NonNull
  public final ConstraintLayout addressField;

  /**
   * Each information row repeats one pattern: a container, an ImageView icon and TextView labels.
   * Every member is a separate required lookup, so removing one view from a row fails the whole
   * bind, not just that row.
   */
  @NonNull
  public final ImageView addressListItemIcon;

  /**
   * Typed as ImageButton, so the layout must keep an ImageButton, or a subclass of it, at this id.
   * A plain ImageView here would fail the cast in bind.
   */
  @NonNull
  public final ImageButton addressShareButton;

  /**
   * Separate from the two title labels below; the three TextViews have their own ids and are never
   * resolved to one another.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleLabel;

  @NonNull
  public final TextView addressTitleLabelName;

  /**
   * First of several ImageButton icons in the action area. Each one is an independent required
   * lookup, so dropping any of them from the layout makes every call to bind throw.
   */
  @NonNull
  public final ImageButton alertsIcon;

  /**
   * Battery row container. Like the other rows it is a ConstraintLayout, and the views inside it
   * are still resolved from the root, not from this field.
   */
  @NonNull
  public final ConstraintLayout batteryField;

  /**
   * Distinct from batteryListItemIcon. Both ImageViews are required and resolved by their own ids,
   * so one cannot stand in for the other.
   */
  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView batteryListItemIcon;

  @NonNull
  public final TextView batteryTextView;

  @NonNull
  public final TextView batteryTitleLabel;

  /**
   * Named differently from the other rows' ...LabelName fields, but held and checked the same way,
   * as a required TextView.
   */
  @NonNull
  public final TextView batteryTitleTextView;

  /**
   * Typed as ConstraintLayout although its name ends in Button, so the layout must keep a
   * ConstraintLayout at this id. Nothing in this class sets a click listener; callers attach any
   * handling themselves.
   */
  @NonNull
  public final ConstraintLayout cameraButton;

  @NonNull
  public final ImageView cameraListItemIcon;

  @NonNull
  public final TextView cameraTitleLabel;

  @NonNull
  public final TextView cameraTitleLabelName;

  /**
   * A ConstraintLayout helper view rather than a visible widget. It is still a required lookup, so
   * removing it from the layout makes bind fail even if no other code uses this field.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Dividers are held as plain View, so any widget class at these ids passes the cast. Only their
   * presence is checked.
   */
  @NonNull
  public final View dividerBelowBatteryAndOdometer;

  @NonNull
  public final View dividerBelowDriverListItem;

  @NonNull
  public final View dividerBelowGroupListItem;

  @NonNull
  public final View dividerBelowLocation;

  @NonNull
  public final View dividerBelowSpeedAndFuel;

  @NonNull
  public final View dividerBelowStatusIdentificationTitle;

  @NonNull
  public final View dividerBelowTrackerIdentificationTitle;

  @NonNull
  public final View dividerBelowTrackerListItem;

  @NonNull
  public final View dividerBelowVehicleListItem;

  @NonNull
  public final View dividerBelowVinListItem;

  /**
   * Driver row container; same rules as the other ConstraintLayout rows, with its icon and labels
   * looked up separately from the root.
   */
  @NonNull
  public final ConstraintLayout driverButton;

  @NonNull
  public final ImageView driverListItemIcon;

  @NonNull
  public final TextView driverTitleLabel;

  @NonNull
  public final TextView driverTitleLabelName;

  /**
   * Plain View like the dividers; only its presence under the root is required.
   */
  @NonNull
  public final View endSpacer;

  @NonNull
  public final ConstraintLayout fuelField;

  /**
   * Separate from fuelListItemIcon, as in the battery row; both ImageViews must exist under their
   * own ids.
   */
  @NonNull
  public final ImageView fuelIcon;

  @NonNull
  public final ImageView fuelListItemIcon;

  @NonNull
  public final TextView fuelTextView;

  @NonNull
  public final TextView fuelTitleLabel;

  @NonNull
  public final TextView fuelTitleLabelName;

  /**
   * Another required ImageButton in the action area; its type must stay ImageButton for the cast
   * in bind to succeed.
   */
  @NonNull
  public final ImageButton geofencesIcon;

  @NonNull
  public final ConstraintLayout groupButton;

  @NonNull
  public final ImageView groupListItemIcon;

  @NonNull
  public final TextView groupTitleLabel;

  @NonNull
  public final TextView groupTitleLabelName;

  /**
   * Required ImageView found by the id handle. It is looked up like any other child, with no
   * special treatment in bind.
   */
  @NonNull
  public final ImageView handle;

  @NonNull
  public final ImageButton idlingReportIcon;

  /**
   * An ImageView with no container or label field of its own in this class; like the rest it must
   * be present for bind to succeed.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageButton maintenanceIcon;

  @NonNull
  public final ImageButton milesReportIcon;

  @NonNull
  public final ConstraintLayout notesButton;

  /**
   * Extra ImageView that only the notes row has; it is required just like the row's list icon.
   */
  @NonNull
  public final ImageView notesEditArrow;

  @NonNull
  public final ImageView notesListItemIcon;

  @NonNull
  public final TextView notesTitleLabel;

  @NonNull
  public final TextView notesTitleLabelName;

  @NonNull
  public final ConstraintLayout odometerButton;

  @NonNull
  public final ImageView odometerListItemIcon;

  @NonNull
  public final TextView odometerTitleLabel;

  @NonNull
  public final TextView odometerTitleLabelName;

  /**
   * Paired by name with pingTimeTextView. The two are looked up independently, so keeping them
   * consistent on screen is up to callers.
   */
  @NonNull
  public final ImageView pingTimeIcon;

  @NonNull
  public final TextView pingTimeTextView;

  @NonNull
  public final ImageButton routeReplayIcon;

  /**
   * TextView paired by name with routeReplayIcon. Neither lookup depends on the other, so each can
   * fail bind on its own.
   */
  @NonNull
  public final TextView routeReplayLabel;

  @NonNull
  public final ImageButton safetyReportIcon;

  /**
   * Not found by lookup: bind casts the root itself into this field. It is therefore the very
   * object that getRoot returns and that rootView holds.
   */
  @NonNull
  public final NestedScrollView selectedTrackerBottomSheet;

  /**
   * Required ImageButton; closing or hiding the sheet is not done here, since this class only
   * holds the reference.
   */
  @NonNull
  public final ImageButton selectedTrackerBottomSheetCloseButton;

  /**
   * ImageView beside speedDirectionTextView. Both are required and resolved separately from the
   * speed row's own icon and labels.
   */
  @NonNull
  public final ImageView speedDirectionIcon;

  @NonNull
  public final TextView speedDirectionTextView;

  @NonNull
  public final ConstraintLayout speedField;

  @NonNull
  public final ImageView speedListItemIcon;

  @NonNull
  public final TextView speedTitleLabel;

  @NonNull
  public final TextView speedTitleLabelName;

  @NonNull
  public final ImageButton stopsReportIcon;

  /**
   * Top and bottom temperature texts are two separate required TextViews. This row has no
   * ...LabelName field, unlike most other rows.
   */
  @NonNull
  public final TextView temperatureBottomTextView;

  @NonNull
  public final ConstraintLayout temperatureField;

  @NonNull
  public final ImageView temperatureIcon;

  @NonNull
  public final ImageView temperatureListItemIcon;

  @NonNull
  public final TextView temperatureTitleLabel;

  @NonNull
  public final TextView temperatureTopTextView;

  /**
   * Tracker row container, typed as ConstraintLayout like the other ...Button rows.
   */
  @NonNull
  public final ConstraintLayout trackerButton;

  @NonNull
  public final TextView trackerIdentificationTitleTextView;

  @NonNull
  public final ImageView trackerListItemIcon;

  @NonNull
  public final TextView trackerStatusTitleTextView;

  @NonNull
  public final TextView trackerTitleLabel;

  @NonNull
  public final TextView trackerTitleLabelName;

  /**
   * Separate from trackerTitleLabel and trackerTitleLabelName. All three are required TextViews
   * with their own ids.
   */
  @NonNull
  public final TextView trackerTitleTextView;

  /**
   * Plain View like endSpacer; bind checks only that it exists.
   */
  @NonNull
  public final View troubleshootAndRouteReplaySpacer;

  @NonNull
  public final ImageButton troubleshootIcon;

  @NonNull
  public final TextView troubleshootLabel;

  @NonNull
  public final ConstraintLayout vehicleButton;

  @NonNull
  public final ImageView vehicleListItemIcon;

  /**
   * The vehicle row's only name TextView; there is no vehicleTitleLabelName field.
   */
  @NonNull
  public final TextView vehicleMakeModelYearLabelName;

  @NonNull
  public final TextView vehicleTitleLabel;

  /**
   * Held as plain View like the horizontal dividers, so any widget class at this id is accepted.
   */
  @NonNull
  public final View verticalDividerBetweenSpeedAndFuel;

  @NonNull
  public final ImageButton videosIcon;

  /**
   * TextView paired by name with videosIcon, looked up independently of it.
   */
  @NonNull
  public final TextView videosIconText;

  @NonNull
  public final ConstraintLayout vinButton;

  @NonNull
  public final ImageView vinListItemIcon;

  @NonNull
  public final TextView vinTitleLabel;

  /**
   * Last field, last constructor parameter and last lookup in bind. New fields must be added in
   * matching positions in all three places.
   */
  @NonNull
  public final TextView vinTitleLabelName;

  /**
   * Only bind calls this, and it passes views it has already checked for null. The parameters are
   * stored one to one with no copying or further checks, so the binding holds live references into
   * the inflated tree.
   */
  private ANewSelectedTrackerLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull HorizontalScrollView actionNavigation, @NonNull ConstraintLayout addressField,
      @NonNull ImageView addressListItemIcon, @NonNull ImageButton addressShareButton,
      @NonNull TextView addressTextView, @NonNull TextView addressTitleLabel,
      @NonNull TextView addressTitleLabelName, @NonNull ImageButton alertsIcon,
      @NonNull ConstraintLayout batteryField, @NonNull ImageView batteryIcon,
      @NonNull ImageView batteryListItemIcon, @NonNull TextView batteryTextView,
      @NonNull TextView batteryTitleLabel, @NonNull TextView batteryTitleTextView,
      @NonNull ConstraintLayout cameraButton, @NonNull ImageView cameraListItemIcon,
      @NonNull TextView cameraTitleLabel, @NonNull TextView cameraTitleLabelName,
      @NonNull Guideline centerGuideline, @NonNull View dividerBelowBatteryAndOdometer,
      @NonNull View dividerBelowDriverListItem, @NonNull View dividerBelowGroupListItem,
      @NonNull View dividerBelowLocation, @NonNull View dividerBelowSpeedAndFuel,
      @NonNull View dividerBelowStatusIdentificationTitle,
      @NonNull View dividerBelowTrackerIdentificationTitle,
      @NonNull View dividerBelowTrackerListItem, @NonNull View dividerBelowVehicleListItem,
      @NonNull View dividerBelowVinListItem, @NonNull ConstraintLayout driverButton,
      @NonNull ImageView driverListItemIcon, @NonNull TextView driverTitleLabel,
      @NonNull TextView driverTitleLabelName, @NonNull View endSpacer,
      @NonNull ConstraintLayout fuelField, @NonNull ImageView fuelIcon,
      @NonNull ImageView fuelListItemIcon, @NonNull TextView fuelTextView,
      @NonNull TextView fuelTitleLabel, @NonNull TextView fuelTitleLabelName,
      @NonNull ImageButton geofencesIcon, @NonNull ConstraintLayout groupButton,
      @NonNull ImageView groupListItemIcon, @NonNull TextView groupTitleLabel,
      @NonNull TextView groupTitleLabelName, @NonNull ImageView handle,
      @NonNull ImageButton idlingReportIcon, @NonNull ImageView locationIcon,
      @NonNull ImageButton maintenanceIcon, @NonNull ImageButton milesReportIcon,
      @NonNull ConstraintLayout notesButton, @NonNull ImageView notesEditArrow,
      @NonNull ImageView notesListItemIcon, @NonNull TextView notesTitleLabel,
      @NonNull TextView notesTitleLabelName, @NonNull ConstraintLayout odometerButton,
      @NonNull ImageView odometerListItemIcon, @NonNull TextView odometerTitleLabel,
      @NonNull TextView odometerTitleLabelName, @NonNull ImageView pingTimeIcon,
      @NonNull TextView pingTimeTextView, @NonNull ImageButton routeReplayIcon,
      @NonNull TextView routeReplayLabel, @NonNull ImageButton safetyReportIcon,
      @NonNull NestedScrollView selectedTrackerBottomSheet,
      @NonNull ImageButton selectedTrackerBottomSheetCloseButton,
      @NonNull ImageView speedDirectionIcon, @NonNull TextView speedDirectionTextView,
      @NonNull ConstraintLayout speedField, @NonNull ImageView speedListItemIcon,
      @NonNull TextView speedTitleLabel, @NonNull TextView speedTitleLabelName,
      @NonNull ImageButton stopsReportIcon, @NonNull TextView temperatureBottomTextView,
      @NonNull ConstraintLayout temperatureField, @NonNull ImageView temperatureIcon,
      @NonNull ImageView temperatureListItemIcon, @NonNull TextView temperatureTitleLabel,
      @NonNull TextView temperatureTopTextView, @NonNull ConstraintLayout trackerButton,
      @NonNull TextView trackerIdentificationTitleTextView,
      @NonNull ImageView trackerListItemIcon, @NonNull TextView trackerStatusTitleTextView,
      @NonNull TextView trackerTitleLabel, @NonNull TextView trackerTitleLabelName,
      @NonNull TextView trackerTitleTextView, @NonNull View troubleshootAndRouteReplaySpacer,
      @NonNull ImageButton troubleshootIcon, @NonNull TextView troubleshootLabel,
      @NonNull ConstraintLayout vehicleButton, @NonNull ImageView vehicleListItemIcon,
      @NonNull TextView vehicleMakeModelYearLabelName, @NonNull TextView vehicleTitleLabel,
      @NonNull View verticalDividerBetweenSpeedAndFuel, @NonNull ImageButton videosIcon,
      @NonNull TextView videosIconText, @NonNull ConstraintLayout vinButton,
      @NonNull ImageView vinListItemIcon, @NonNull TextView vinTitleLabel,
      @NonNull TextView vinTitleLabelName) {
    // The root is stored first; bind passes the same object again later as
    // selectedTrackerBottomSheet.
    this.rootView = rootView;
    this.actionNavigation = actionNavigation;
    this.addressField = addressField;
    this.addressListItemIcon = addressListItemIcon;
    this.addressShareButton = addressShareButton;
    this.addressTextView = addressTextView;
    this.addressTitleLabel = addressTitleLabel;
    this.addressTitleLabelName = addressTitleLabelName;
    this.alertsIcon = alertsIcon;
    this.batteryField = batteryField;
    this.batteryIcon = batteryIcon;
    this.batteryListItemIcon = batteryListItemIcon;
    this.batteryTextView = batteryTextView;
    this.batteryTitleLabel = batteryTitleLabel;
    this.batteryTitleTextView = batteryTitleTextView;
    this.cameraButton = cameraButton;
    this.cameraListItemIcon = cameraListItemIcon;
    this.cameraTitleLabel = cameraTitleLabel;
    this.cameraTitleLabelName = cameraTitleLabelName;
    this.centerGuideline = centerGuideline;
    this.dividerBelowBatteryAndOdometer = dividerBelowBatteryAndOdometer;
    this.dividerBelowDriverListItem = dividerBelowDriverListItem;
    this.dividerBelowGroupListItem = dividerBelowGroupListItem;
    this.dividerBelowLocation = dividerBelowLocation;
    this.dividerBelowSpeedAndFuel = dividerBelowSpeedAndFuel;
    this.dividerBelowStatusIdentificationTitle = dividerBelowStatusIdentificationTitle;
    this.dividerBelowTrackerIdentificationTitle = dividerBelowTrackerIdentificationTitle;
    this.dividerBelowTrackerListItem = dividerBelowTrackerListItem;
    this.dividerBelowVehicleListItem = dividerBelowVehicleListItem;
    this.dividerBelowVinListItem = dividerBelowVinListItem;
    this.driverButton = driverButton;
    this.driverListItemIcon = driverListItemIcon;
    this.driverTitleLabel = driverTitleLabel;
    this.driverTitleLabelName = driverTitleLabelName;
    this.endSpacer = endSpacer;
    this.fuelField = fuelField;
    this.fuelIcon = fuelIcon;
    this.fuelListItemIcon = fuelListItemIcon;
    this.fuelTextView = fuelTextView;
    this.fuelTitleLabel = fuelTitleLabel;
    this.fuelTitleLabelName = fuelTitleLabelName;
    this.geofencesIcon = geofencesIcon;
    this.groupButton = groupButton;
    this.groupListItemIcon = groupListItemIcon;
    this.groupTitleLabel = groupTitleLabel;
    this.groupTitleLabelName = groupTitleLabelName;
    this.handle = handle;
    this.idlingReportIcon = idlingReportIcon;
    this.locationIcon = locationIcon;
    this.maintenanceIcon = maintenanceIcon;
    this.milesReportIcon = milesReportIcon;
    this.notesButton = notesButton;
    this.notesEditArrow = notesEditArrow;
    this.notesListItemIcon = notesListItemIcon;
    this.notesTitleLabel = notesTitleLabel;
    this.notesTitleLabelName = notesTitleLabelName;
    this.odometerButton = odometerButton;
    this.odometerListItemIcon = odometerListItemIcon;
    this.odometerTitleLabel = odometerTitleLabel;
    this.odometerTitleLabelName = odometerTitleLabelName;
    this.pingTimeIcon = pingTimeIcon;
    this.pingTimeTextView = pingTimeTextView;
    this.routeReplayIcon = routeReplayIcon;
    this.routeReplayLabel = routeReplayLabel;
    this.safetyReportIcon = safetyReportIcon;
    // Same reference as rootView, stored a second time under the name of the layout's own root id.
    this.selectedTrackerBottomSheet = selectedTrackerBottomSheet;
    this.selectedTrackerBottomSheetCloseButton = selectedTrackerBottomSheetCloseButton;
    this.speedDirectionIcon = speedDirectionIcon;
    this.speedDirectionTextView = speedDirectionTextView;
    this.speedField = speedField;
    this.speedListItemIcon = speedListItemIcon;
    this.speedTitleLabel = speedTitleLabel;
    this.speedTitleLabelName = speedTitleLabelName;
    this.stopsReportIcon = stopsReportIcon;
    this.temperatureBottomTextView = temperatureBottomTextView;
    this.temperatureField = temperatureField;
    this.temperatureIcon = temperatureIcon;
    this.temperatureListItemIcon = temperatureListItemIcon;
    this.temperatureTitleLabel = temperatureTitleLabel;
    this.temperatureTopTextView = temperatureTopTextView;
    this.trackerButton = trackerButton;
    this.trackerIdentificationTitleTextView = trackerIdentificationTitleTextView;
    this.trackerListItemIcon = trackerListItemIcon;
    this.trackerStatusTitleTextView = trackerStatusTitleTextView;
    this.trackerTitleLabel = trackerTitleLabel;
    this.trackerTitleLabelName = trackerTitleLabelName;
    this.trackerTitleTextView = trackerTitleTextView;
    this.troubleshootAndRouteReplaySpacer = troubleshootAndRouteReplaySpacer;
    this.troubleshootIcon = troubleshootIcon;
    this.troubleshootLabel = troubleshootLabel;
    this.vehicleButton = vehicleButton;
    this.vehicleListItemIcon = vehicleListItemIcon;
    this.vehicleMakeModelYearLabelName = vehicleMakeModelYearLabelName;
    this.vehicleTitleLabel = vehicleTitleLabel;
    this.verticalDividerBetweenSpeedAndFuel = verticalDividerBetweenSpeedAndFuel;
    this.videosIcon = videosIcon;
    this.videosIconText = videosIconText;
    this.vinButton = vinButton;
    this.vinListItemIcon = vinListItemIcon;
    this.vinTitleLabel = vinTitleLabel;
    // After this assignment every final field is set. No method in this class changes them
    // afterwards.
    this.vinTitleLabelName = vinTitleLabelName;
  }

  /**
   * Returns the outermost view of the layout. When the binding was made with attachToParent false,
   * the caller must place this view into a window or container themselves.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ANewSelectedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type,
   * even when attachToParent is false.
   */
  @NonNull
  public static ANewSelectedTrackerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here even when attachToParent is true. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search the wrong tree
    // and cast the parent to NestedScrollView.
    View root = inflater.inflate(R.layout.a_new_selected_tracker_layout, parent, false);
    // attachToParent true requires a non-null parent; with parent null, this call to addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Needs only a view whose descendants carry every required id, so it can wrap a view inflated
   * elsewhere. It never inflates anything itself. Lookups run in the order written and stop at the
   * first absent id.
   */
  @NonNull
  public static ANewSelectedTrackerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out, it still names the id that
    // failed, and the code after the block uses it for the message.
    int id;
    // Every break leaves this labeled block early and skips its return, landing on the throw
    // below. Reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.action_navigation;
      // findChildViewById searches the views beneath the root and returns null when none has the
      // id. The generic result is cast to the declared local type at this assignment, so a view of
      // the wrong class throws ClassCastException here rather than taking the break.
      HorizontalScrollView actionNavigation = ViewBindings.findChildViewById(rootView, R.id.action_navigation);
      // For example, if the layout lacks action_navigation, this check fails with id already set
      // to R.id.action_navigation, and no later lookup runs.
      if (actionNavigation == null) {
        break missingId;
      }

      id = R.id.address_field;
      // Looked up from rootView, not from actionNavigation or any row container, so the nesting of
      // views in the layout does not matter to bind.
      ConstraintLayout addressField = ViewBindings.findChildViewById(rootView, R.id.address_field);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_list_item_icon;
      ImageView addressListItemIcon = ViewBindings.findChildViewById(rootView, R.id.address_list_item_icon);
      if (addressListItemIcon == null) {
        break missingId;
      }

      id = R.id.address_share_button;
      ImageButton addressShareButton = ViewBindings.findChildViewById(rootView, R.id.address_share_button);
      if (addressShareButton == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, R.id.address_text_view);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.address_title_label;
      TextView addressTitleLabel = ViewBindings.findChildViewById(rootView, R.id.address_title_label);
      if (addressTitleLabel == null) {
        break missingId;
      }

      id = R.id.address_title_label_name;
      TextView addressTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.address_title_label_name);
      if (addressTitleLabelName == null) {
        break missingId;
      }

      id = R.id.alerts_icon;
      ImageButton alertsIcon = ViewBindings.findChildViewById(rootView, R.id.alerts_icon);
      if (alertsIcon == null) {
        break missingId;
      }

      id = R.id.battery_field;
      // Same pattern as every lookup: assign id, search, break on null. Each one adds one failure
      // point, so keep the id assignment directly before its search.
      ConstraintLayout batteryField = ViewBindings.findChildViewById(rootView, R.id.battery_field);
      if (batteryField == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, R.id.battery_icon);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.battery_list_item_icon;
      ImageView batteryListItemIcon = ViewBindings.findChildViewById(rootView, R.id.battery_list_item_icon);
      if (batteryListItemIcon == null) {
        break missingId;
      }

      id = R.id.battery_text_view;
      TextView batteryTextView = ViewBindings.findChildViewById(rootView, R.id.battery_text_view);
      if (batteryTextView == null) {
        break missingId;
      }

      id = R.id.battery_title_label;
      TextView batteryTitleLabel = ViewBindings.findChildViewById(rootView, R.id.battery_title_label);
      if (batteryTitleLabel == null) {
        break missingId;
      }

      id = R.id.battery_title_text_view;
      TextView batteryTitleTextView = ViewBindings.findChildViewById(rootView, R.id.battery_title_text_view);
      if (batteryTitleTextView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ConstraintLayout cameraButton = ViewBindings.findChildViewById(rootView, R.id.camera_button);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_list_item_icon;
      ImageView cameraListItemIcon = ViewBindings.findChildViewById(rootView, R.id.camera_list_item_icon);
      if (cameraListItemIcon == null) {
        break missingId;
      }

      id = R.id.camera_title_label;
      TextView cameraTitleLabel = ViewBindings.findChildViewById(rootView, R.id.camera_title_label);
      if (cameraTitleLabel == null) {
        break missingId;
      }

      id = R.id.camera_title_label_name;
      TextView cameraTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.camera_title_label_name);
      if (cameraTitleLabelName == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      // A Guideline is looked up like a visible child, so it too is a required view.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.center_guideline);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider_below_battery_and_odometer;
      // Declared as plain View, so the cast accepts any widget at this id. Only a missing id can
      // fail here.
      View dividerBelowBatteryAndOdometer = ViewBindings.findChildViewById(rootView, R.id.divider_below_battery_and_odometer);
      if (dividerBelowBatteryAndOdometer == null) {
        break missingId;
      }

      id = R.id.divider_below_driver_list_item;
      View dividerBelowDriverListItem = ViewBindings.findChildViewById(rootView, R.id.divider_below_driver_list_item);
      if (dividerBelowDriverListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_group_list_item;
      View dividerBelowGroupListItem = ViewBindings.findChildViewById(rootView, R.id.divider_below_group_list_item);
      if (dividerBelowGroupListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_location;
      View dividerBelowLocation = ViewBindings.findChildViewById(rootView, R.id.divider_below_location);
      if (dividerBelowLocation == null) {
        break missingId;
      }

      id = R.id.divider_below_speed_and_fuel;
      View dividerBelowSpeedAndFuel = ViewBindings.findChildViewById(rootView, R.id.divider_below_speed_and_fuel);
      if (dividerBelowSpeedAndFuel == null) {
        break missingId;
      }

      id = R.id.divider_below_status_identification_title;
      View dividerBelowStatusIdentificationTitle = ViewBindings.findChildViewById(rootView, R.id.divider_below_status_identification_title);
      if (dividerBelowStatusIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.divider_below_tracker_identification_title;
      View dividerBelowTrackerIdentificationTitle = ViewBindings.findChildViewById(rootView, R.id.divider_below_tracker_identification_title);
      if (dividerBelowTrackerIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.divider_below_tracker_list_item;
      View dividerBelowTrackerListItem = ViewBindings.findChildViewById(rootView, R.id.divider_below_tracker_list_item);
      if (dividerBelowTrackerListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_vehicle_list_item;
      View dividerBelowVehicleListItem = ViewBindings.findChildViewById(rootView, R.id.divider_below_vehicle_list_item);
      if (dividerBelowVehicleListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_vin_list_item;
      View dividerBelowVinListItem = ViewBindings.findChildViewById(rootView, R.id.divider_below_vin_list_item);
      if (dividerBelowVinListItem == null) {
        break missingId;
      }

      id = R.id.driver_button;
      ConstraintLayout driverButton = ViewBindings.findChildViewById(rootView, R.id.driver_button);
      if (driverButton == null) {
        break missingId;
      }

      id = R.id.driver_list_item_icon;
      ImageView driverListItemIcon = ViewBindings.findChildViewById(rootView, R.id.driver_list_item_icon);
      if (driverListItemIcon == null) {
        break missingId;
      }

      id = R.id.driver_title_label;
      TextView driverTitleLabel = ViewBindings.findChildViewById(rootView, R.id.driver_title_label);
      if (driverTitleLabel == null) {
        break missingId;
      }

      id = R.id.driver_title_label_name;
      TextView driverTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.driver_title_label_name);
      if (driverTitleLabelName == null) {
        break missingId;
      }

      id = R.id.end_spacer;
      // Spacer lookup; like the dividers, plain View typing means only its absence can stop bind.
      View endSpacer = ViewBindings.findChildViewById(rootView, R.id.end_spacer);
      if (endSpacer == null) {
        break missingId;
      }

      id = R.id.fuel_field;
      ConstraintLayout fuelField = ViewBindings.findChildViewById(rootView, R.id.fuel_field);
      if (fuelField == null) {
        break missingId;
      }

      id = R.id.fuel_icon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, R.id.fuel_icon);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.fuel_list_item_icon;
      ImageView fuelListItemIcon = ViewBindings.findChildViewById(rootView, R.id.fuel_list_item_icon);
      if (fuelListItemIcon == null) {
        break missingId;
      }

      id = R.id.fuel_text_view;
      TextView fuelTextView = ViewBindings.findChildViewById(rootView, R.id.fuel_text_view);
      if (fuelTextView == null) {
        break missingId;
      }

      id = R.id.fuel_title_label;
      TextView fuelTitleLabel = ViewBindings.findChildViewById(rootView, R.id.fuel_title_label);
      if (fuelTitleLabel == null) {
        break missingId;
      }

      id = R.id.fuel_title_label_name;
      TextView fuelTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.fuel_title_label_name);
      if (fuelTitleLabelName == null) {
        break missingId;
      }

      id = R.id.geofences_icon;
      ImageButton geofencesIcon = ViewBindings.findChildViewById(rootView, R.id.geofences_icon);
      if (geofencesIcon == null) {
        break missingId;
      }

      id = R.id.group_button;
      ConstraintLayout groupButton = ViewBindings.findChildViewById(rootView, R.id.group_button);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.group_list_item_icon;
      ImageView groupListItemIcon = ViewBindings.findChildViewById(rootView, R.id.group_list_item_icon);
      if (groupListItemIcon == null) {
        break missingId;
      }

      id = R.id.group_title_label;
      TextView groupTitleLabel = ViewBindings.findChildViewById(rootView, R.id.group_title_label);
      if (groupTitleLabel == null) {
        break missingId;
      }

      id = R.id.group_title_label_name;
      TextView groupTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.group_title_label_name);
      if (groupTitleLabelName == null) {
        break missingId;
      }

      id = R.id.handle;
      // A missing handle id reports that name, because id is set just before this search.
      ImageView handle = ViewBindings.findChildViewById(rootView, R.id.handle);
      if (handle == null) {
        break missingId;
      }

      id = R.id.idling_report_icon;
      ImageButton idlingReportIcon = ViewBindings.findChildViewById(rootView, R.id.idling_report_icon);
      if (idlingReportIcon == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, R.id.location_icon);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.maintenance_icon;
      ImageButton maintenanceIcon = ViewBindings.findChildViewById(rootView, R.id.maintenance_icon);
      if (maintenanceIcon == null) {
        break missingId;
      }

      id = R.id.miles_report_icon;
      ImageButton milesReportIcon = ViewBindings.findChildViewById(rootView, R.id.miles_report_icon);
      if (milesReportIcon == null) {
        break missingId;
      }

      id = R.id.notes_button;
      ConstraintLayout notesButton = ViewBindings.findChildViewById(rootView, R.id.notes_button);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.notes_edit_arrow;
      ImageView notesEditArrow = ViewBindings.findChildViewById(rootView, R.id.notes_edit_arrow);
      if (notesEditArrow == null) {
        break missingId;
      }

      id = R.id.notes_list_item_icon;
      ImageView notesListItemIcon = ViewBindings.findChildViewById(rootView, R.id.notes_list_item_icon);
      if (notesListItemIcon == null) {
        break missingId;
      }

      id = R.id.notes_title_label;
      TextView notesTitleLabel = ViewBindings.findChildViewById(rootView, R.id.notes_title_label);
      if (notesTitleLabel == null) {
        break missingId;
      }

      id = R.id.notes_title_label_name;
      TextView notesTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.notes_title_label_name);
      if (notesTitleLabelName == null) {
        break missingId;
      }

      id = R.id.odometer_button;
      ConstraintLayout odometerButton = ViewBindings.findChildViewById(rootView, R.id.odometer_button);
      if (odometerButton == null) {
        break missingId;
      }

      id = R.id.odometer_list_item_icon;
      ImageView odometerListItemIcon = ViewBindings.findChildViewById(rootView, R.id.odometer_list_item_icon);
      if (odometerListItemIcon == null) {
        break missingId;
      }

      id = R.id.odometer_title_label;
      TextView odometerTitleLabel = ViewBindings.findChildViewById(rootView, R.id.odometer_title_label);
      if (odometerTitleLabel == null) {
        break missingId;
      }

      id = R.id.odometer_title_label_name;
      TextView odometerTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.odometer_title_label_name);
      if (odometerTitleLabelName == null) {
        break missingId;
      }

      id = R.id.ping_time_icon;
      ImageView pingTimeIcon = ViewBindings.findChildViewById(rootView, R.id.ping_time_icon);
      if (pingTimeIcon == null) {
        break missingId;
      }

      id = R.id.ping_time_text_view;
      TextView pingTimeTextView = ViewBindings.findChildViewById(rootView, R.id.ping_time_text_view);
      if (pingTimeTextView == null) {
        break missingId;
      }

      id = R.id.route_replay_icon;
      ImageButton routeReplayIcon = ViewBindings.findChildViewById(rootView, R.id.route_replay_icon);
      if (routeReplayIcon == null) {
        break missingId;
      }

      id = R.id.route_replay_label;
      TextView routeReplayLabel = ViewBindings.findChildViewById(rootView, R.id.route_replay_label);
      if (routeReplayLabel == null) {
        break missingId;
      }

      id = R.id.safety_report_icon;
      ImageButton safetyReportIcon = ViewBindings.findChildViewById(rootView, R.id.safety_report_icon);
      if (safetyReportIcon == null) {
        break missingId;
      }

      // The bottom sheet is the root itself, so it is cast rather than searched for. This cast
      // runs only after every earlier lookup has succeeded: a root of another class that also
      // lacks an earlier id reports the NullPointerException first, otherwise it throws
      // ClassCastException here.
      NestedScrollView selectedTrackerBottomSheet = (NestedScrollView) rootView;

      // Lookups resume after the cast, so ids from here on are still reported by name if absent.
      id = R.id.selected_tracker_bottom_sheet_close_button;
      ImageButton selectedTrackerBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, R.id.selected_tracker_bottom_sheet_close_button);
      if (selectedTrackerBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.speed_direction_icon;
      ImageView speedDirectionIcon = ViewBindings.findChildViewById(rootView, R.id.speed_direction_icon);
      if (speedDirectionIcon == null) {
        break missingId;
      }

      id = R.id.speed_direction_text_view;
      TextView speedDirectionTextView = ViewBindings.findChildViewById(rootView, R.id.speed_direction_text_view);
      if (speedDirectionTextView == null) {
        break missingId;
      }

      id = R.id.speed_field;
      ConstraintLayout speedField = ViewBindings.findChildViewById(rootView, R.id.speed_field);
      if (speedField == null) {
        break missingId;
      }

      id = R.id.speed_list_item_icon;
      ImageView speedListItemIcon = ViewBindings.findChildViewById(rootView, R.id.speed_list_item_icon);
      if (speedListItemIcon == null) {
        break missingId;
      }

      id = R.id.speed_title_label;
      TextView speedTitleLabel = ViewBindings.findChildViewById(rootView, R.id.speed_title_label);
      if (speedTitleLabel == null) {
        break missingId;
      }

      id = R.id.speed_title_label_name;
      TextView speedTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.speed_title_label_name);
      if (speedTitleLabelName == null) {
        break missingId;
      }

      id = R.id.stops_report_icon;
      ImageButton stopsReportIcon = ViewBindings.findChildViewById(rootView, R.id.stops_report_icon);
      if (stopsReportIcon == null) {
        break missingId;
      }

      id = R.id.temperature_bottom_text_view;
      TextView temperatureBottomTextView = ViewBindings.findChildViewById(rootView, R.id.temperature_bottom_text_view);
      if (temperatureBottomTextView == null) {
        break missingId;
      }

      id = R.id.temperature_field;
      ConstraintLayout temperatureField = ViewBindings.findChildViewById(rootView, R.id.temperature_field);
      if (temperatureField == null) {
        break missingId;
      }

      id = R.id.temperature_icon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, R.id.temperature_icon);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperature_list_item_icon;
      ImageView temperatureListItemIcon = ViewBindings.findChildViewById(rootView, R.id.temperature_list_item_icon);
      if (temperatureListItemIcon == null) {
        break missingId;
      }

      id = R.id.temperature_title_label;
      TextView temperatureTitleLabel = ViewBindings.findChildViewById(rootView, R.id.temperature_title_label);
      if (temperatureTitleLabel == null) {
        break missingId;
      }

      id = R.id.temperature_top_text_view;
      TextView temperatureTopTextView = ViewBindings.findChildViewById(rootView, R.id.temperature_top_text_view);
      if (temperatureTopTextView == null) {
        break missingId;
      }

      id = R.id.tracker_button;
      ConstraintLayout trackerButton = ViewBindings.findChildViewById(rootView, R.id.tracker_button);
      if (trackerButton == null) {
        break missingId;
      }

      id = R.id.tracker_identification_title_text_view;
      TextView trackerIdentificationTitleTextView = ViewBindings.findChildViewById(rootView, R.id.tracker_identification_title_text_view);
      if (trackerIdentificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.tracker_list_item_icon;
      ImageView trackerListItemIcon = ViewBindings.findChildViewById(rootView, R.id.tracker_list_item_icon);
      if (trackerListItemIcon == null) {
        break missingId;
      }

      id = R.id.tracker_status_title_text_view;
      TextView trackerStatusTitleTextView = ViewBindings.findChildViewById(rootView, R.id.tracker_status_title_text_view);
      if (trackerStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.tracker_title_label;
      TextView trackerTitleLabel = ViewBindings.findChildViewById(rootView, R.id.tracker_title_label);
      if (trackerTitleLabel == null) {
        break missingId;
      }

      id = R.id.tracker_title_label_name;
      TextView trackerTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.tracker_title_label_name);
      if (trackerTitleLabelName == null) {
        break missingId;
      }

      id = R.id.tracker_title_text_view;
      TextView trackerTitleTextView = ViewBindings.findChildViewById(rootView, R.id.tracker_title_text_view);
      if (trackerTitleTextView == null) {
        break missingId;
      }

      id = R.id.troubleshoot_and_route_replay_spacer;
      // Spacer held as plain View, so only its absence can stop bind here.
      View troubleshootAndRouteReplaySpacer = ViewBindings.findChildViewById(rootView, R.id.troubleshoot_and_route_replay_spacer);
      if (troubleshootAndRouteReplaySpacer == null) {
        break missingId;
      }

      id = R.id.troubleshoot_icon;
      ImageButton troubleshootIcon = ViewBindings.findChildViewById(rootView, R.id.troubleshoot_icon);
      if (troubleshootIcon == null) {
        break missingId;
      }

      id = R.id.troubleshoot_label;
      TextView troubleshootLabel = ViewBindings.findChildViewById(rootView, R.id.troubleshoot_label);
      if (troubleshootLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_button;
      ConstraintLayout vehicleButton = ViewBindings.findChildViewById(rootView, R.id.vehicle_button);
      if (vehicleButton == null) {
        break missingId;
      }

      id = R.id.vehicle_list_item_icon;
      ImageView vehicleListItemIcon = ViewBindings.findChildViewById(rootView, R.id.vehicle_list_item_icon);
      if (vehicleListItemIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_make_model_year_label_name;
      // Only name field of the vehicle row; if it is absent, the message names
      // vehicle_make_model_year_label_name.
      TextView vehicleMakeModelYearLabelName = ViewBindings.findChildViewById(rootView, R.id.vehicle_make_model_year_label_name);
      if (vehicleMakeModelYearLabelName == null) {
        break missingId;
      }

      id = R.id.vehicle_title_label;
      TextView vehicleTitleLabel = ViewBindings.findChildViewById(rootView, R.id.vehicle_title_label);
      if (vehicleTitleLabel == null) {
        break missingId;
      }

      id = R.id.vertical_divider_between_speed_and_fuel;
      View verticalDividerBetweenSpeedAndFuel = ViewBindings.findChildViewById(rootView, R.id.vertical_divider_between_speed_and_fuel);
      if (verticalDividerBetweenSpeedAndFuel == null) {
        break missingId;
      }

      id = R.id.videos_icon;
      ImageButton videosIcon = ViewBindings.findChildViewById(rootView, R.id.videos_icon);
      if (videosIcon == null) {
        break missingId;
      }

      id = R.id.videos_icon_text;
      TextView videosIconText = ViewBindings.findChildViewById(rootView, R.id.videos_icon_text);
      if (videosIconText == null) {
        break missingId;
      }

      id = R.id.vin_button;
      ConstraintLayout vinButton = ViewBindings.findChildViewById(rootView, R.id.vin_button);
      if (vinButton == null) {
        break missingId;
      }

      id = R.id.vin_list_item_icon;
      ImageView vinListItemIcon = ViewBindings.findChildViewById(rootView, R.id.vin_list_item_icon);
      if (vinListItemIcon == null) {
        break missingId;
      }

      id = R.id.vin_title_label;
      TextView vinTitleLabel = ViewBindings.findChildViewById(rootView, R.id.vin_title_label);
      if (vinTitleLabel == null) {
        break missingId;
      }

      id = R.id.vin_title_label_name;
      // Final lookup. Passing it means every required view exists with a compatible type.
      TextView vinTitleLabelName = ViewBindings.findChildViewById(rootView, R.id.vin_title_label_name);
      if (vinTitleLabelName == null) {
        break missingId;
      }

      // The root is cast again for rootView, and the same object is also passed as
      // selectedTrackerBottomSheet. Argument order must match the constructor exactly: many
      // parameters share a type such as TextView, ImageView or View, so a swap would compile yet
      // point fields at the wrong views.
      return new ANewSelectedTrackerLayoutBinding((NestedScrollView) rootView, actionNavigation,
          addressField, addressListItemIcon, addressShareButton, addressTextView,
          addressTitleLabel, addressTitleLabelName, alertsIcon, batteryField, batteryIcon,
          batteryListItemIcon, batteryTextView, batteryTitleLabel, batteryTitleTextView,
          cameraButton, cameraListItemIcon, cameraTitleLabel, cameraTitleLabelName,
          centerGuideline, dividerBelowBatteryAndOdometer, dividerBelowDriverListItem,
          dividerBelowGroupListItem, dividerBelowLocation, dividerBelowSpeedAndFuel,
          dividerBelowStatusIdentificationTitle, dividerBelowTrackerIdentificationTitle,
          dividerBelowTrackerListItem, dividerBelowVehicleListItem, dividerBelowVinListItem,
          driverButton, driverListItemIcon, driverTitleLabel, driverTitleLabelName, endSpacer,
          fuelField, fuelIcon, fuelListItemIcon, fuelTextView, fuelTitleLabel,
          fuelTitleLabelName, geofencesIcon, groupButton, groupListItemIcon, groupTitleLabel,
          groupTitleLabelName, handle, idlingReportIcon, locationIcon, maintenanceIcon,
          milesReportIcon, notesButton, notesEditArrow, notesListItemIcon, notesTitleLabel,
          notesTitleLabelName, odometerButton, odometerListItemIcon, odometerTitleLabel,
          odometerTitleLabelName, pingTimeIcon, pingTimeTextView, routeReplayIcon,
          routeReplayLabel, safetyReportIcon, selectedTrackerBottomSheet,
          selectedTrackerBottomSheetCloseButton, speedDirectionIcon, speedDirectionTextView,
          speedField, speedListItemIcon, speedTitleLabel, speedTitleLabelName, stopsReportIcon,
          temperatureBottomTextView, temperatureField, temperatureIcon, temperatureListItemIcon,
          temperatureTitleLabel, temperatureTopTextView, trackerButton,
          trackerIdentificationTitleTextView, trackerListItemIcon, trackerStatusTitleTextView,
          trackerTitleLabel, trackerTitleLabelName, trackerTitleTextView,
          troubleshootAndRouteReplaySpacer, troubleshootIcon, troubleshootLabel, vehicleButton,
          vehicleListItemIcon, vehicleMakeModelYearLabelName, vehicleTitleLabel,
          verticalDividerBetweenSpeedAndFuel, videosIcon, videosIconText, vinButton,
          vinListItemIcon, vinTitleLabel, vinTitleLabelName);
    }
    // Turns the numeric id of the first missing view into its resource name for the message, for
    // example "com.ixvatro:id/handle". Views are checked in the order written, so only the first
    // absent one is reported, even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, and any inflate that called it, with no binding created. Callers
    // see the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
