/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes each required descendant view
 * as a typed, final field, so callers reach views without repeated id lookups. Instances come only
 * from bind. Both inflate overloads build the view tree from
 * R.layout.fragment_drawer_tracker_detail_layout and pass its root to bind. bind looks up every id
 * in a fixed order, stops at the first one that is absent and reports it by resource name. When
 * every lookup succeeds, the found views go to the private constructor, which stores them with the
 * root, and getRoot then returns that root so it can be placed in a parent or window.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatro.R;

/**
 * Implements ViewBinding, whose single method getRoot lets generic code hold this object and still
 * reach the top view. The class is final and its only constructor is private, so every instance
 * has come through bind's checks and no field of it was null when it was built. All fields are
 * final, so the binding holds no state beyond the views it was given.
 */
public final class FragmentDrawerTrackerDetailLayoutBinding implements ViewBinding {
  /**
   * Top of the view tree. bind casts the view it receives to LinearLayout, so a root of any other
   * class fails there with ClassCastException. Unlike the child fields it is private and is read
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down is assigned once, in the constructor, from a view that bind
   * found by id under the root. It therefore stays non-null and points into that root's tree for
   * the binding's whole life. This one is declared as HorizontalScrollView, so bind's assignment
   * needs the found view to be that class or a subclass.
   */
  @NonNull
  public final HorizontalScrollView actionNavigation;

  /**
   * ConstraintLayout field. bind's lookup for this id must yield a ConstraintLayout or a subclass.
   * Otherwise the implicit cast at the assignment throws ClassCastException instead of taking the
   * missing-id path.
   */
  @NonNull
  public final ConstraintLayout addressField;

  @NonNull
  public final ImageView addressListItemIcon;

  /**
   * ImageButton is itself a subclass of ImageView, so this field needs the stricter type. A plain
   * ImageView under this id would fail the cast in bind, although an ImageView-typed field would
   * accept an ImageButton.
   */
  @NonNull
  public final ImageButton addressShareButton;

  /**
   * TextView field. Any TextView subclass, such as a Button or an EditText, under this id also
   * passes bind's cast.
   */
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTitleLabel;

  @NonNull
  public final TextView addressTitleLabelName;

  @NonNull
  public final ImageButton alertsIcon;

  @NonNull
  public final TextView alertsIconText;

  @NonNull
  public final ConstraintLayout batteryField;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView batteryListItemIcon;

  @NonNull
  public final TextView batteryTextView;

  @NonNull
  public final TextView batteryTitleLabel;

  @NonNull
  public final TextView batteryTitleTextView;

  @NonNull
  public final ConstraintLayout cameraButton;

  @NonNull
  public final ImageView cameraListItemIcon;

  @NonNull
  public final TextView cameraTitleLabel;

  @NonNull
  public final TextView cameraTitleLabelName;

  /**
   * Guideline is a ConstraintLayout helper view that marks a position other views in the same
   * ConstraintLayout can be constrained to. It is still required here: bind fails if it is absent,
   * just as for a visible widget.
   */
  @NonNull
  public final Guideline centerGuideline;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id, and only its absence
   * can make bind fail. The same holds for every field declared as View below, such as the
   * dividers and spacers.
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

  @NonNull
  public final ConstraintLayout driverButton;

  @NonNull
  public final ImageView driverListItemIcon;

  @NonNull
  public final TextView driverTitleLabel;

  @NonNull
  public final TextView driverTitleLabelName;

  @NonNull
  public final View endSpacer;

  @NonNull
  public final ConstraintLayout fuelField;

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

  @NonNull
  public final ImageButton geofencesIcon;

  @NonNull
  public final TextView geofencesIconText;

  @NonNull
  public final ConstraintLayout groupButton;

  @NonNull
  public final ImageView groupListItemIcon;

  @NonNull
  public final TextView groupTitleLabel;

  @NonNull
  public final TextView groupTitleLabelName;

  /**
   * ImageView field, looser than ImageButton. An ImageButton under this id would also pass, since
   * ImageButton extends ImageView.
   */
  @NonNull
  public final ImageView handle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton idlingReportIcon;

  @NonNull
  public final TextView idlingReportIconText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageButton maintenanceIcon;

  @NonNull
  public final TextView maintenanceIconText;

  @NonNull
  public final ImageButton milesReportIcon;

  @NonNull
  public final TextView milesReportIconText;

  @NonNull
  public final ConstraintLayout notesButton;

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

  @NonNull
  public final ImageView pingTimeIcon;

  @NonNull
  public final TextView pingTimeTextView;

  @NonNull
  public final ImageButton routeReplayIcon;

  @NonNull
  public final TextView routeReplayLabel;

  @NonNull
  public final ImageButton safetyReportIcon;

  @NonNull
  public final TextView safetyReportIconText;

  @NonNull
  public final ImageButton selectedTrackerBottomSheetCloseButton;

  @NonNull
  public final ImageButton snapshotButton;

  @NonNull
  public final TextView snapshotButtonText;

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

  @NonNull
  public final TextView stopsReportIconText;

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

  @NonNull
  public final TextView trackerTitleTextView;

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

  @NonNull
  public final TextView vehicleMakeModelYearLabelName;

  @NonNull
  public final TextView vehicleTitleLabel;

  @NonNull
  public final View verticalDividerBetweenSpeedAndFuel;

  @NonNull
  public final ImageButton videosIcon;

  @NonNull
  public final TextView videosIconText;

  @NonNull
  public final ConstraintLayout vinButton;

  @NonNull
  public final ImageView vinListItemIcon;

  @NonNull
  public final TextView vinTitleLabel;

  @NonNull
  public final TextView vinTitleLabelName;

  /**
   * Stores the root and each found view without checking them. The NonNull annotations state the
   * contract but do not enforce it at run time, so correctness rests on bind passing only non-null
   * views. The parameter order must match bind's argument list exactly. Many parameters share a
   * type, so swapping two of the same type would still compile but wire the wrong view to a field.
   */
  private FragmentDrawerTrackerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView actionNavigation, @NonNull ConstraintLayout addressField,
      @NonNull ImageView addressListItemIcon, @NonNull ImageButton addressShareButton,
      @NonNull TextView addressTextView, @NonNull TextView addressTitleLabel,
      @NonNull TextView addressTitleLabelName, @NonNull ImageButton alertsIcon,
      @NonNull TextView alertsIconText, @NonNull ConstraintLayout batteryField,
      @NonNull ImageView batteryIcon, @NonNull ImageView batteryListItemIcon,
      @NonNull TextView batteryTextView, @NonNull TextView batteryTitleLabel,
      @NonNull TextView batteryTitleTextView, @NonNull ConstraintLayout cameraButton,
      @NonNull ImageView cameraListItemIcon, @NonNull TextView cameraTitleLabel,
      @NonNull TextView cameraTitleLabelName, @NonNull Guideline centerGuideline,
      @NonNull View dividerBelowBatteryAndOdometer, @NonNull View dividerBelowDriverListItem,
      @NonNull View dividerBelowGroupListItem, @NonNull View dividerBelowLocation,
      @NonNull View dividerBelowSpeedAndFuel,
      @NonNull View dividerBelowStatusIdentificationTitle,
      @NonNull View dividerBelowTrackerIdentificationTitle,
      @NonNull View dividerBelowTrackerListItem, @NonNull View dividerBelowVehicleListItem,
      @NonNull View dividerBelowVinListItem, @NonNull ConstraintLayout driverButton,
      @NonNull ImageView driverListItemIcon, @NonNull TextView driverTitleLabel,
      @NonNull TextView driverTitleLabelName, @NonNull View endSpacer,
      @NonNull ConstraintLayout fuelField, @NonNull ImageView fuelIcon,
      @NonNull ImageView fuelListItemIcon, @NonNull TextView fuelTextView,
      @NonNull TextView fuelTitleLabel, @NonNull TextView fuelTitleLabelName,
      @NonNull ImageButton geofencesIcon, @NonNull TextView geofencesIconText,
      @NonNull ConstraintLayout groupButton, @NonNull ImageView groupListItemIcon,
      @NonNull TextView groupTitleLabel, @NonNull TextView groupTitleLabelName,
      @NonNull ImageView handle, @NonNull ConstraintLayout header,
      @NonNull ImageButton idlingReportIcon, @NonNull TextView idlingReportIconText,
      @NonNull ImageView locationIcon, @NonNull ImageButton maintenanceIcon,
      @NonNull TextView maintenanceIconText, @NonNull ImageButton milesReportIcon,
      @NonNull TextView milesReportIconText, @NonNull ConstraintLayout notesButton,
      @NonNull ImageView notesEditArrow, @NonNull ImageView notesListItemIcon,
      @NonNull TextView notesTitleLabel, @NonNull TextView notesTitleLabelName,
      @NonNull ConstraintLayout odometerButton, @NonNull ImageView odometerListItemIcon,
      @NonNull TextView odometerTitleLabel, @NonNull TextView odometerTitleLabelName,
      @NonNull ImageView pingTimeIcon, @NonNull TextView pingTimeTextView,
      @NonNull ImageButton routeReplayIcon, @NonNull TextView routeReplayLabel,
      @NonNull ImageButton safetyReportIcon, @NonNull TextView safetyReportIconText,
      @NonNull ImageButton selectedTrackerBottomSheetCloseButton,
      @NonNull ImageButton snapshotButton, @NonNull TextView snapshotButtonText,
      @NonNull ImageView speedDirectionIcon, @NonNull TextView speedDirectionTextView,
      @NonNull ConstraintLayout speedField, @NonNull ImageView speedListItemIcon,
      @NonNull TextView speedTitleLabel, @NonNull TextView speedTitleLabelName,
      @NonNull ImageButton stopsReportIcon, @NonNull TextView stopsReportIconText,
      @NonNull TextView temperatureBottomTextView, @NonNull ConstraintLayout temperatureField,
      @NonNull ImageView temperatureIcon, @NonNull ImageView temperatureListItemIcon,
      @NonNull TextView temperatureTitleLabel, @NonNull TextView temperatureTopTextView,
      @NonNull ConstraintLayout trackerButton,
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
    // The root is kept as the concrete LinearLayout, which lets getRoot return that type without a
    // further cast.
    this.rootView = rootView;
    this.actionNavigation = actionNavigation;
    this.addressField = addressField;
    this.addressListItemIcon = addressListItemIcon;
    this.addressShareButton = addressShareButton;
    this.addressTextView = addressTextView;
    this.addressTitleLabel = addressTitleLabel;
    this.addressTitleLabelName = addressTitleLabelName;
    this.alertsIcon = alertsIcon;
    this.alertsIconText = alertsIconText;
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
    this.geofencesIconText = geofencesIconText;
    this.groupButton = groupButton;
    this.groupListItemIcon = groupListItemIcon;
    this.groupTitleLabel = groupTitleLabel;
    this.groupTitleLabelName = groupTitleLabelName;
    this.handle = handle;
    this.header = header;
    this.idlingReportIcon = idlingReportIcon;
    this.idlingReportIconText = idlingReportIconText;
    this.locationIcon = locationIcon;
    this.maintenanceIcon = maintenanceIcon;
    this.maintenanceIconText = maintenanceIconText;
    this.milesReportIcon = milesReportIcon;
    this.milesReportIconText = milesReportIconText;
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
    this.safetyReportIconText = safetyReportIconText;
    this.selectedTrackerBottomSheetCloseButton = selectedTrackerBottomSheetCloseButton;
    this.snapshotButton = snapshotButton;
    this.snapshotButtonText = snapshotButtonText;
    this.speedDirectionIcon = speedDirectionIcon;
    this.speedDirectionTextView = speedDirectionTextView;
    this.speedField = speedField;
    this.speedListItemIcon = speedListItemIcon;
    this.speedTitleLabel = speedTitleLabel;
    this.speedTitleLabelName = speedTitleLabelName;
    this.stopsReportIcon = stopsReportIcon;
    this.stopsReportIconText = stopsReportIconText;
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
    // These assignments are the only writes to the fields, because they are final. After this
    // point a field never changes which view it refers to, even if that view is later removed from
    // the tree.
    this.vinTitleLabelName = vinTitleLabelName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. It returns the very object bind
   * received, so changes made through it appear in the displayed tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known yet. It delegates with a null parent and no attaching, so
   * the inflater derives no LayoutParams for the root from the XML, and the caller must add the
   * root to a parent itself.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps inflation and binding in one method. The false flag ensures the null parent
    // never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. A parent, when given, is used to build
   * LayoutParams for the root, and attaching is done as a separate step afterwards. Passing
   * attachToParent as true with a null parent makes parent.addView throw NullPointerException, so
   * true requires a non-null parent.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root itself
    // rather than the parent. bind needs that root, because it casts it to LinearLayout and
    // searches below it.
    View root = inflater.inflate(R.layout.fragment_drawer_tracker_detail_layout, parent, false);
    // Attaching after inflation means the value handed to bind is the same root whether or not it
    // is attached.
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, using the LayoutParams
      // the inflater set from this parent.
      parent.addView(root);
    }
    // Binding runs after any addView. A missing or mistyped required view therefore throws only
    // after the root has already joined the parent's hierarchy, and the caller gets no binding for
    // it.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including a root inflated elsewhere.
   * Each id is looked up among rootView's descendants in a fixed order, and the binding is built
   * only when all are found. A missing id gives NullPointerException naming it. A view of the
   * wrong class gives ClassCastException at its assignment, and a root that is not a LinearLayout
   * gives ClassCastException when the binding is built.
   */
  @NonNull
  public static FragmentDrawerTrackerDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. Each step writes it just before searching.
    int id;
    // A labeled block used as a forward jump. Any failed lookup breaks out of it to the error code
    // below, while full success returns from inside, so the code after the block is reached only
    // when some id was missing. The label shares its name with a later String local, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.action_navigation;
      // findChildViewById searches the children of rootView and their subtrees and returns null
      // when the id is not there. Its generic return type is inferred from the declared variable,
      // so the cast to HorizontalScrollView happens at this assignment.
      HorizontalScrollView actionNavigation = ViewBindings.findChildViewById(rootView, id);
      // Null means the id is absent under the root. Breaking here leaves id set to
      // R.id.action_navigation for the error message. Every later step follows the same pattern of
      // assigning the id, searching, then checking for null.
      if (actionNavigation == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, so when several ids are absent only the
      // first in this order is reported. For example, if action_navigation is found but
      // address_field is not, id equals R.id.address_field at the break and the exception names
      // that resource. The ids after it are never searched.
      id = R.id.address_field;
      ConstraintLayout addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.address_list_item_icon;
      ImageView addressListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressListItemIcon == null) {
        break missingId;
      }

      id = R.id.address_share_button;
      ImageButton addressShareButton = ViewBindings.findChildViewById(rootView, id);
      if (addressShareButton == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.address_title_label;
      TextView addressTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLabel == null) {
        break missingId;
      }

      id = R.id.address_title_label_name;
      TextView addressTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLabelName == null) {
        break missingId;
      }

      id = R.id.alerts_icon;
      ImageButton alertsIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertsIcon == null) {
        break missingId;
      }

      id = R.id.alerts_icon_text;
      TextView alertsIconText = ViewBindings.findChildViewById(rootView, id);
      if (alertsIconText == null) {
        break missingId;
      }

      id = R.id.battery_field;
      ConstraintLayout batteryField = ViewBindings.findChildViewById(rootView, id);
      if (batteryField == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.battery_list_item_icon;
      ImageView batteryListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryListItemIcon == null) {
        break missingId;
      }

      id = R.id.battery_text_view;
      TextView batteryTextView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTextView == null) {
        break missingId;
      }

      id = R.id.battery_title_label;
      TextView batteryTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitleLabel == null) {
        break missingId;
      }

      id = R.id.battery_title_text_view;
      TextView batteryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (batteryTitleTextView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ConstraintLayout cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_list_item_icon;
      ImageView cameraListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraListItemIcon == null) {
        break missingId;
      }

      id = R.id.camera_title_label;
      TextView cameraTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleLabel == null) {
        break missingId;
      }

      id = R.id.camera_title_label_name;
      TextView cameraTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitleLabelName == null) {
        break missingId;
      }

      // The assignment casts the result to Guideline, so the view under center_guideline must be a
      // Guideline or a subclass.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      // Assigned to a plain View, so the inferred cast cannot fail; this step only checks that the
      // id is present.
      id = R.id.divider_below_battery_and_odometer;
      View dividerBelowBatteryAndOdometer = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowBatteryAndOdometer == null) {
        break missingId;
      }

      id = R.id.divider_below_driver_list_item;
      View dividerBelowDriverListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowDriverListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_group_list_item;
      View dividerBelowGroupListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowGroupListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_location;
      View dividerBelowLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowLocation == null) {
        break missingId;
      }

      id = R.id.divider_below_speed_and_fuel;
      View dividerBelowSpeedAndFuel = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowSpeedAndFuel == null) {
        break missingId;
      }

      id = R.id.divider_below_status_identification_title;
      View dividerBelowStatusIdentificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowStatusIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.divider_below_tracker_identification_title;
      View dividerBelowTrackerIdentificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowTrackerIdentificationTitle == null) {
        break missingId;
      }

      id = R.id.divider_below_tracker_list_item;
      View dividerBelowTrackerListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowTrackerListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_vehicle_list_item;
      View dividerBelowVehicleListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVehicleListItem == null) {
        break missingId;
      }

      id = R.id.divider_below_vin_list_item;
      View dividerBelowVinListItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVinListItem == null) {
        break missingId;
      }

      id = R.id.driver_button;
      ConstraintLayout driverButton = ViewBindings.findChildViewById(rootView, id);
      if (driverButton == null) {
        break missingId;
      }

      id = R.id.driver_list_item_icon;
      ImageView driverListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverListItemIcon == null) {
        break missingId;
      }

      id = R.id.driver_title_label;
      TextView driverTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleLabel == null) {
        break missingId;
      }

      id = R.id.driver_title_label_name;
      TextView driverTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleLabelName == null) {
        break missingId;
      }

      id = R.id.end_spacer;
      View endSpacer = ViewBindings.findChildViewById(rootView, id);
      if (endSpacer == null) {
        break missingId;
      }

      id = R.id.fuel_field;
      ConstraintLayout fuelField = ViewBindings.findChildViewById(rootView, id);
      if (fuelField == null) {
        break missingId;
      }

      id = R.id.fuel_icon;
      ImageView fuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.fuel_list_item_icon;
      ImageView fuelListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelListItemIcon == null) {
        break missingId;
      }

      id = R.id.fuel_text_view;
      TextView fuelTextView = ViewBindings.findChildViewById(rootView, id);
      if (fuelTextView == null) {
        break missingId;
      }

      id = R.id.fuel_title_label;
      TextView fuelTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitleLabel == null) {
        break missingId;
      }

      id = R.id.fuel_title_label_name;
      TextView fuelTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (fuelTitleLabelName == null) {
        break missingId;
      }

      id = R.id.geofences_icon;
      ImageButton geofencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (geofencesIcon == null) {
        break missingId;
      }

      id = R.id.geofences_icon_text;
      TextView geofencesIconText = ViewBindings.findChildViewById(rootView, id);
      if (geofencesIconText == null) {
        break missingId;
      }

      id = R.id.group_button;
      ConstraintLayout groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.group_list_item_icon;
      ImageView groupListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupListItemIcon == null) {
        break missingId;
      }

      id = R.id.group_title_label;
      TextView groupTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLabel == null) {
        break missingId;
      }

      id = R.id.group_title_label_name;
      TextView groupTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (groupTitleLabelName == null) {
        break missingId;
      }

      // A view of another class under this id throws ClassCastException at the assignment; it is
      // not reported as missing.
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

      id = R.id.idling_report_icon;
      ImageButton idlingReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (idlingReportIcon == null) {
        break missingId;
      }

      id = R.id.idling_report_icon_text;
      TextView idlingReportIconText = ViewBindings.findChildViewById(rootView, id);
      if (idlingReportIconText == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.maintenance_icon;
      ImageButton maintenanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIcon == null) {
        break missingId;
      }

      id = R.id.maintenance_icon_text;
      TextView maintenanceIconText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIconText == null) {
        break missingId;
      }

      id = R.id.miles_report_icon;
      ImageButton milesReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (milesReportIcon == null) {
        break missingId;
      }

      id = R.id.miles_report_icon_text;
      TextView milesReportIconText = ViewBindings.findChildViewById(rootView, id);
      if (milesReportIconText == null) {
        break missingId;
      }

      id = R.id.notes_button;
      ConstraintLayout notesButton = ViewBindings.findChildViewById(rootView, id);
      if (notesButton == null) {
        break missingId;
      }

      id = R.id.notes_edit_arrow;
      ImageView notesEditArrow = ViewBindings.findChildViewById(rootView, id);
      if (notesEditArrow == null) {
        break missingId;
      }

      id = R.id.notes_list_item_icon;
      ImageView notesListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (notesListItemIcon == null) {
        break missingId;
      }

      id = R.id.notes_title_label;
      TextView notesTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleLabel == null) {
        break missingId;
      }

      id = R.id.notes_title_label_name;
      TextView notesTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleLabelName == null) {
        break missingId;
      }

      id = R.id.odometer_button;
      ConstraintLayout odometerButton = ViewBindings.findChildViewById(rootView, id);
      if (odometerButton == null) {
        break missingId;
      }

      id = R.id.odometer_list_item_icon;
      ImageView odometerListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (odometerListItemIcon == null) {
        break missingId;
      }

      id = R.id.odometer_title_label;
      TextView odometerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (odometerTitleLabel == null) {
        break missingId;
      }

      id = R.id.odometer_title_label_name;
      TextView odometerTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (odometerTitleLabelName == null) {
        break missingId;
      }

      id = R.id.ping_time_icon;
      ImageView pingTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pingTimeIcon == null) {
        break missingId;
      }

      id = R.id.ping_time_text_view;
      TextView pingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTimeTextView == null) {
        break missingId;
      }

      id = R.id.route_replay_icon;
      ImageButton routeReplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayIcon == null) {
        break missingId;
      }

      id = R.id.route_replay_label;
      TextView routeReplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (routeReplayLabel == null) {
        break missingId;
      }

      id = R.id.safety_report_icon;
      ImageButton safetyReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (safetyReportIcon == null) {
        break missingId;
      }

      id = R.id.safety_report_icon_text;
      TextView safetyReportIconText = ViewBindings.findChildViewById(rootView, id);
      if (safetyReportIconText == null) {
        break missingId;
      }

      id = R.id.selected_tracker_bottom_sheet_close_button;
      ImageButton selectedTrackerBottomSheetCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedTrackerBottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.snapshot_button;
      ImageButton snapshotButton = ViewBindings.findChildViewById(rootView, id);
      if (snapshotButton == null) {
        break missingId;
      }

      id = R.id.snapshot_button_text;
      TextView snapshotButtonText = ViewBindings.findChildViewById(rootView, id);
      if (snapshotButtonText == null) {
        break missingId;
      }

      id = R.id.speed_direction_icon;
      ImageView speedDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedDirectionIcon == null) {
        break missingId;
      }

      id = R.id.speed_direction_text_view;
      TextView speedDirectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedDirectionTextView == null) {
        break missingId;
      }

      id = R.id.speed_field;
      ConstraintLayout speedField = ViewBindings.findChildViewById(rootView, id);
      if (speedField == null) {
        break missingId;
      }

      id = R.id.speed_list_item_icon;
      ImageView speedListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (speedListItemIcon == null) {
        break missingId;
      }

      id = R.id.speed_title_label;
      TextView speedTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleLabel == null) {
        break missingId;
      }

      id = R.id.speed_title_label_name;
      TextView speedTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (speedTitleLabelName == null) {
        break missingId;
      }

      id = R.id.stops_report_icon;
      ImageButton stopsReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopsReportIcon == null) {
        break missingId;
      }

      id = R.id.stops_report_icon_text;
      TextView stopsReportIconText = ViewBindings.findChildViewById(rootView, id);
      if (stopsReportIconText == null) {
        break missingId;
      }

      id = R.id.temperature_bottom_text_view;
      TextView temperatureBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureBottomTextView == null) {
        break missingId;
      }

      id = R.id.temperature_field;
      ConstraintLayout temperatureField = ViewBindings.findChildViewById(rootView, id);
      if (temperatureField == null) {
        break missingId;
      }

      id = R.id.temperature_icon;
      ImageView temperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureIcon == null) {
        break missingId;
      }

      id = R.id.temperature_list_item_icon;
      ImageView temperatureListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (temperatureListItemIcon == null) {
        break missingId;
      }

      id = R.id.temperature_title_label;
      TextView temperatureTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitleLabel == null) {
        break missingId;
      }

      id = R.id.temperature_top_text_view;
      TextView temperatureTopTextView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTopTextView == null) {
        break missingId;
      }

      id = R.id.tracker_button;
      ConstraintLayout trackerButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerButton == null) {
        break missingId;
      }

      id = R.id.tracker_identification_title_text_view;
      TextView trackerIdentificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerIdentificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.tracker_list_item_icon;
      ImageView trackerListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerListItemIcon == null) {
        break missingId;
      }

      id = R.id.tracker_status_title_text_view;
      TextView trackerStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.tracker_title_label;
      TextView trackerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitleLabel == null) {
        break missingId;
      }

      id = R.id.tracker_title_label_name;
      TextView trackerTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitleLabelName == null) {
        break missingId;
      }

      id = R.id.tracker_title_text_view;
      TextView trackerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackerTitleTextView == null) {
        break missingId;
      }

      id = R.id.troubleshoot_and_route_replay_spacer;
      View troubleshootAndRouteReplaySpacer = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootAndRouteReplaySpacer == null) {
        break missingId;
      }

      id = R.id.troubleshoot_icon;
      ImageButton troubleshootIcon = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootIcon == null) {
        break missingId;
      }

      id = R.id.troubleshoot_label;
      TextView troubleshootLabel = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootLabel == null) {
        break missingId;
      }

      id = R.id.vehicle_button;
      ConstraintLayout vehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (vehicleButton == null) {
        break missingId;
      }

      id = R.id.vehicle_list_item_icon;
      ImageView vehicleListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleListItemIcon == null) {
        break missingId;
      }

      // Each local, field and constructor parameter uses the camel-case form of its resource id,
      // as vehicle_make_model_year_label_name becomes vehicleMakeModelYearLabelName. That pairing
      // lets a reader trace a field back to its lookup.
      id = R.id.vehicle_make_model_year_label_name;
      TextView vehicleMakeModelYearLabelName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeModelYearLabelName == null) {
        break missingId;
      }

      id = R.id.vehicle_title_label;
      TextView vehicleTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTitleLabel == null) {
        break missingId;
      }

      id = R.id.vertical_divider_between_speed_and_fuel;
      View verticalDividerBetweenSpeedAndFuel = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerBetweenSpeedAndFuel == null) {
        break missingId;
      }

      id = R.id.videos_icon;
      ImageButton videosIcon = ViewBindings.findChildViewById(rootView, id);
      if (videosIcon == null) {
        break missingId;
      }

      id = R.id.videos_icon_text;
      TextView videosIconText = ViewBindings.findChildViewById(rootView, id);
      if (videosIconText == null) {
        break missingId;
      }

      id = R.id.vin_button;
      ConstraintLayout vinButton = ViewBindings.findChildViewById(rootView, id);
      if (vinButton == null) {
        break missingId;
      }

      id = R.id.vin_list_item_icon;
      ImageView vinListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (vinListItemIcon == null) {
        break missingId;
      }

      id = R.id.vin_title_label;
      TextView vinTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinTitleLabel == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required id was found with a compatible class, and
      // only the root's own type remains to be checked.
      id = R.id.vin_title_label_name;
      TextView vinTitleLabelName = ViewBindings.findChildViewById(rootView, id);
      if (vinTitleLabelName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups. A root of another
      // class therefore fails with ClassCastException only once every id has been found. The
      // arguments follow the constructor's parameter order, with the root first.
      return new FragmentDrawerTrackerDetailLayoutBinding((LinearLayout) rootView,
          actionNavigation, addressField, addressListItemIcon, addressShareButton, addressTextView,
          addressTitleLabel, addressTitleLabelName, alertsIcon, alertsIconText, batteryField,
          batteryIcon, batteryListItemIcon, batteryTextView, batteryTitleLabel, batteryTitleTextView,
          cameraButton, cameraListItemIcon, cameraTitleLabel, cameraTitleLabelName, centerGuideline,
          dividerBelowBatteryAndOdometer, dividerBelowDriverListItem, dividerBelowGroupListItem,
          dividerBelowLocation, dividerBelowSpeedAndFuel, dividerBelowStatusIdentificationTitle,
          dividerBelowTrackerIdentificationTitle, dividerBelowTrackerListItem,
          dividerBelowVehicleListItem, dividerBelowVinListItem, driverButton, driverListItemIcon,
          driverTitleLabel, driverTitleLabelName, endSpacer, fuelField, fuelIcon, fuelListItemIcon,
          fuelTextView, fuelTitleLabel, fuelTitleLabelName, geofencesIcon, geofencesIconText,
          groupButton, groupListItemIcon, groupTitleLabel, groupTitleLabelName, handle, header,
          idlingReportIcon, idlingReportIconText, locationIcon, maintenanceIcon,
          maintenanceIconText, milesReportIcon, milesReportIconText, notesButton, notesEditArrow,
          notesListItemIcon, notesTitleLabel, notesTitleLabelName, odometerButton,
          odometerListItemIcon, odometerTitleLabel, odometerTitleLabelName, pingTimeIcon,
          pingTimeTextView, routeReplayIcon, routeReplayLabel, safetyReportIcon,
          safetyReportIconText, selectedTrackerBottomSheetCloseButton, snapshotButton,
          snapshotButtonText, speedDirectionIcon, speedDirectionTextView, speedField,
          speedListItemIcon, speedTitleLabel, speedTitleLabelName, stopsReportIcon,
          stopsReportIconText, temperatureBottomTextView, temperatureField, temperatureIcon,
          temperatureListItemIcon, temperatureTitleLabel, temperatureTopTextView, trackerButton,
          trackerIdentificationTitleTextView, trackerListItemIcon, trackerStatusTitleTextView,
          trackerTitleLabel, trackerTitleLabelName, trackerTitleTextView,
          troubleshootAndRouteReplaySpacer, troubleshootIcon, troubleshootLabel, vehicleButton,
          vehicleListItemIcon, vehicleMakeModelYearLabelName, vehicleTitleLabel,
          verticalDividerBetweenSpeedAndFuel, videosIcon, videosIconText, vinButton, vinListItemIcon,
          vinTitleLabel, vinTitleLabelName);
    }
    // Reached only through a break, when id holds the failing id. getResourceName turns the
    // integer into a name of the form package:type/entry, so the message names the missing view
    // readably instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and through either inflate overload. No partial binding
    // is ever returned, so callers see either a fully populated binding or this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
