/*
 * Holds typed references to the views of the activity_geofence_new layout, so callers reach them
 * through fields instead of repeated id lookups. The inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id, stops at the first
 * one that is absent and throws a NullPointerException naming it, and otherwise hands all of them
 * to the private constructor. The constructor only stores the references, and getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.naz013.colorslider.ColorSlider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixvatro.R;

/**
 * Every field is final and assigned once in the private constructor, so an instance always
 * reflects the single view tree it was bound against; working with a different tree needs a new
 * call to bind or inflate.
 */
public final class ActivityGeofenceNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it here, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is one of four MaterialRadioButton fields, with geofenceRadioButton, landmarkRadioButton
   * and polygonRadioButton. bind finds them by id only and does not tie them to
   * fenceShapeRadioGroup or fenceTypeRadioGroup; any grouping comes from the view hierarchy
   * itself.
   */
  @NonNull
  public final MaterialRadioButton circleRadioButton;

  /**
   * The declared type decides the cast applied to whatever view carries this id. If the layout
   * puts a different widget under the id, the assignment in bind fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  @NonNull
  public final ImageView drawerHeader;

  /**
   * Each ...Row ConstraintLayout pairs with the label and input fields that share its prefix:
   * drawerHeader, fenceColor, fenceShape, fenceType, group and name. Rows and children are bound
   * as separate required views, so removing a row's id from the layout breaks bind even if its
   * children remain.
   */
  @NonNull
  public final ConstraintLayout drawerHeaderRow;

  @NonNull
  public final TextView fenceColorLabel;

  @NonNull
  public final ConstraintLayout fenceColorRow;

  @NonNull
  public final TextView fenceShapeLabel;

  @NonNull
  public final RadioGroup fenceShapeRadioGroup;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final RadioGroup fenceTypeRadioGroup;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  /**
   * The floating menu fields come in background, button and icon triples for delete, my location,
   * reset map and search. Each of the twelve is looked up on its own, so every member of a triple
   * needs its own id in the layout.
   */
  @NonNull
  public final FrameLayout floatingMenuDeleteBackground;

  @NonNull
  public final FrameLayout floatingMenuDeleteButton;

  @NonNull
  public final ImageView floatingMenuDeleteIcon;

  @NonNull
  public final FrameLayout floatingMenuMyLocationBackground;

  @NonNull
  public final FrameLayout floatingMenuMyLocationButton;

  @NonNull
  public final ImageView floatingMenuMyLocationIcon;

  @NonNull
  public final FrameLayout floatingMenuResetMapBackground;

  @NonNull
  public final FrameLayout floatingMenuResetMapButton;

  @NonNull
  public final ImageView floatingMenuResetMapIcon;

  @NonNull
  public final FrameLayout floatingMenuSearchBackground;

  @NonNull
  public final FrameLayout floatingMenuSearchButton;

  @NonNull
  public final ImageView floatingMenuSearchIcon;

  /**
   * Changing this container's widget type in the layout also requires changing this field, the
   * constructor parameter and the local in bind, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout geofenceBottomSheet;

  @NonNull
  public final MaterialRadioButton geofenceRadioButton;

  @NonNull
  public final MaterialButton groupCurrentlySelectedButton;

  @NonNull
  public final TextView groupLabel;

  @NonNull
  public final ConstraintLayout groupRow;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public final MaterialRadioButton landmarkRadioButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final MaterialRadioButton polygonRadioButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances. Many parameters share a type, for example the
   * ConstraintLayout rows and the FrameLayout floating menu parts. Swapping two same-typed
   * arguments in bind's call would still compile but would bind the wrong views, so the argument
   * order there must match this parameter list.
   */
  private ActivityGeofenceNewBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialRadioButton circleRadioButton, @NonNull ColorSlider colorSlider,
      @NonNull ConstraintLayout contentGroup, @NonNull CoordinatorLayout coordinatorContentLayout,
      @NonNull ImageView drawerHeader, @NonNull ConstraintLayout drawerHeaderRow,
      @NonNull TextView fenceColorLabel, @NonNull ConstraintLayout fenceColorRow,
      @NonNull TextView fenceShapeLabel, @NonNull RadioGroup fenceShapeRadioGroup,
      @NonNull ConstraintLayout fenceShapeRow, @NonNull TextView fenceTypeLabel,
      @NonNull RadioGroup fenceTypeRadioGroup, @NonNull ConstraintLayout fenceTypeRow,
      @NonNull FrameLayout floatingMenuDeleteBackground,
      @NonNull FrameLayout floatingMenuDeleteButton, @NonNull ImageView floatingMenuDeleteIcon,
      @NonNull FrameLayout floatingMenuMyLocationBackground,
      @NonNull FrameLayout floatingMenuMyLocationButton, @NonNull ImageView floatingMenuMyLocationIcon,
      @NonNull FrameLayout floatingMenuResetMapBackground,
      @NonNull FrameLayout floatingMenuResetMapButton, @NonNull ImageView floatingMenuResetMapIcon,
      @NonNull FrameLayout floatingMenuSearchBackground,
      @NonNull FrameLayout floatingMenuSearchButton, @NonNull ImageView floatingMenuSearchIcon,
      @NonNull LinearLayout geofenceBottomSheet, @NonNull MaterialRadioButton geofenceRadioButton,
      @NonNull MaterialButton groupCurrentlySelectedButton, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupRow, @NonNull ImageView handle,
      @NonNull TextView instructionsTextView, @NonNull MaterialRadioButton landmarkRadioButton,
      @NonNull EditText nameEditText, @NonNull TextView nameLabel, @NonNull ConstraintLayout nameRow,
      @NonNull MaterialRadioButton polygonRadioButton, @NonNull MaterialToolbar toolbar) {
    // No null checks here: the androidx @NonNull annotations are not enforced at runtime, and
    // non-null values are guaranteed only by the checks bind runs before calling this.
    this.rootView = rootView;
    this.appBar = appBar;
    this.circleRadioButton = circleRadioButton;
    this.colorSlider = colorSlider;
    this.contentGroup = contentGroup;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderRow = drawerHeaderRow;
    this.fenceColorLabel = fenceColorLabel;
    this.fenceColorRow = fenceColorRow;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRadioGroup = fenceShapeRadioGroup;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRadioGroup = fenceTypeRadioGroup;
    this.fenceTypeRow = fenceTypeRow;
    this.floatingMenuDeleteBackground = floatingMenuDeleteBackground;
    this.floatingMenuDeleteButton = floatingMenuDeleteButton;
    this.floatingMenuDeleteIcon = floatingMenuDeleteIcon;
    this.floatingMenuMyLocationBackground = floatingMenuMyLocationBackground;
    this.floatingMenuMyLocationButton = floatingMenuMyLocationButton;
    this.floatingMenuMyLocationIcon = floatingMenuMyLocationIcon;
    this.floatingMenuResetMapBackground = floatingMenuResetMapBackground;
    this.floatingMenuResetMapButton = floatingMenuResetMapButton;
    this.floatingMenuResetMapIcon = floatingMenuResetMapIcon;
    this.floatingMenuSearchBackground = floatingMenuSearchBackground;
    this.floatingMenuSearchButton = floatingMenuSearchButton;
    this.floatingMenuSearchIcon = floatingMenuSearchIcon;
    this.geofenceBottomSheet = geofenceBottomSheet;
    this.geofenceRadioButton = geofenceRadioButton;
    this.groupCurrentlySelectedButton = groupCurrentlySelectedButton;
    this.groupLabel = groupLabel;
    this.groupRow = groupRow;
    this.handle = handle;
    this.instructionsTextView = instructionsTextView;
    this.landmarkRadioButton = landmarkRadioButton;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.nameRow = nameRow;
    this.polygonRadioButton = polygonRadioButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view instance bind received, so callers can hand it to setContentView or
    // add it to a container themselves.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root therefore gets no layout
   * params from a container, and the caller must attach it.
   */
  @NonNull
  public static ActivityGeofenceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build layout params for the root. attachToParent
   * true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityGeofenceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching. With true, inflate would return the
    // parent instead of the new root, and bind would then search and cast the wrong view.
    // Attaching by hand afterwards keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.activity_geofence_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception still leaves the root added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must contain every required id
   * and must itself be a ConstraintLayout, because of the cast in the final return.
   */
  @NonNull
  public static ActivityGeofenceNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A break jumps past the return to the throw below. Since id was set just before the failing
    // lookup, it names the first absent view. Lookups run in a fixed order, so with app_bar and
    // toolbar both missing only app_bar is reported; fixing it reveals the next.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById is generic, so the cast to the local's declared type happens here. A
      // view of the wrong class throws ClassCastException at this assignment, which the labeled
      // block does not catch.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.circle_radio_button;
      MaterialRadioButton circleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (circleRadioButton == null) {
        break missingId;
      }

      id = R.id.color_slider;
      ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.content_group;
      ConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.coordinator_content_layout;
      CoordinatorLayout coordinatorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContentLayout == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      ImageView drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      id = R.id.drawer_header_row;
      ConstraintLayout drawerHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderRow == null) {
        break missingId;
      }

      id = R.id.fence_color_label;
      TextView fenceColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceColorLabel == null) {
        break missingId;
      }

      id = R.id.fence_color_row;
      ConstraintLayout fenceColorRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceColorRow == null) {
        break missingId;
      }

      id = R.id.fence_shape_label;
      TextView fenceShapeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeLabel == null) {
        break missingId;
      }

      id = R.id.fence_shape_radio_group;
      RadioGroup fenceShapeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.fence_shape_row;
      ConstraintLayout fenceShapeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRow == null) {
        break missingId;
      }

      id = R.id.fence_type_label;
      TextView fenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.fence_type_radio_group;
      RadioGroup fenceTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.fence_type_row;
      ConstraintLayout fenceTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRow == null) {
        break missingId;
      }

      // From here through floating_menu_search_icon come the twelve floating menu lookups. Each
      // one only checks for null, so any of them missing stops binding with that id reported.
      id = R.id.floating_menu_delete_background;
      FrameLayout floatingMenuDeleteBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_delete_button;
      FrameLayout floatingMenuDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_delete_icon;
      ImageView floatingMenuDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuDeleteIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_background;
      FrameLayout floatingMenuMyLocationBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_button;
      FrameLayout floatingMenuMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_my_location_icon;
      ImageView floatingMenuMyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuMyLocationIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_background;
      FrameLayout floatingMenuResetMapBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_button;
      FrameLayout floatingMenuResetMapButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_reset_map_icon;
      ImageView floatingMenuResetMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuResetMapIcon == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_background;
      FrameLayout floatingMenuSearchBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchBackground == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_button;
      FrameLayout floatingMenuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchButton == null) {
        break missingId;
      }

      id = R.id.floating_menu_search_icon;
      ImageView floatingMenuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuSearchIcon == null) {
        break missingId;
      }

      // The sheet is looked up directly under rootView like every other view, and none of its own
      // children are checked relative to it.
      id = R.id.geofence_bottom_sheet;
      LinearLayout geofenceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBottomSheet == null) {
        break missingId;
      }

      id = R.id.geofence_radio_button;
      MaterialRadioButton geofenceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (geofenceRadioButton == null) {
        break missingId;
      }

      id = R.id.group_currently_selected_button;
      MaterialButton groupCurrentlySelectedButton = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentlySelectedButton == null) {
        break missingId;
      }

      id = R.id.group_label;
      TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_row;
      ConstraintLayout groupRow = ViewBindings.findChildViewById(rootView, id);
      if (groupRow == null) {
        break missingId;
      }

      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.instructions_text_view;
      TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.landmark_radio_button;
      MaterialRadioButton landmarkRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (landmarkRadioButton == null) {
        break missingId;
      }

      // Typed as EditText, so a text input widget subclassing EditText still binds, while a plain
      // TextView under this id fails the cast.
      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.name_row;
      ConstraintLayout nameRow = ViewBindings.findChildViewById(rootView, id);
      if (nameRow == null) {
        break missingId;
      }

      id = R.id.polygon_radio_button;
      MaterialRadioButton polygonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (polygonRadioButton == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means every earlier check passed, so none of the locals
      // passed to the constructor is null.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new ActivityGeofenceNewBinding((ConstraintLayout) rootView, appBar, circleRadioButton,
          colorSlider, contentGroup, coordinatorContentLayout, drawerHeader, drawerHeaderRow,
          fenceColorLabel, fenceColorRow, fenceShapeLabel, fenceShapeRadioGroup, fenceShapeRow,
          fenceTypeLabel, fenceTypeRadioGroup, fenceTypeRow, floatingMenuDeleteBackground,
          floatingMenuDeleteButton, floatingMenuDeleteIcon, floatingMenuMyLocationBackground,
          floatingMenuMyLocationButton, floatingMenuMyLocationIcon, floatingMenuResetMapBackground,
          floatingMenuResetMapButton, floatingMenuResetMapIcon, floatingMenuSearchBackground,
          floatingMenuSearchButton, floatingMenuSearchIcon, geofenceBottomSheet, geofenceRadioButton,
          groupCurrentlySelectedButton, groupLabel, groupRow, handle, instructionsTextView,
          landmarkRadioButton, nameEditText, nameLabel, nameRow, polygonRadioButton, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry; a layout lacking the toolbar yields a name ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that resource name. Callers that catch this
    // NullPointerException can tell a missing layout view apart from other nulls only by this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
