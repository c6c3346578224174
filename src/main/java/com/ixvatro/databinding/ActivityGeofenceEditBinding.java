/*
 * Wraps an already-inflated edit-screen layout in an object whose final fields point straight at
 * its child views, so callers don't have to look views up by ID. Either inflate method inflates
 * the layout and passes its root to bind; bind looks up each child by ID and calls the private
 * constructor only when all of them are found. If a lookup fails, bind throws with the resource
 * name of the first missing ID. The root view is kept privately and handed back by getRoot.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ixvatro.R;

public final class ActivityGeofenceEditBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot is the only way to reach it
   * from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and assigned once by the constructor. Because
   * bind builds the object only after every lookup has returned a non-null view, none of these
   * fields is null once the binding exists.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final CoordinatorLayout coordinatorContentLayout;

  @NonNull
  public final ImageView drawerHeader;

  @NonNull
  public final ConstraintLayout drawerHeaderRow;

  @NonNull
  public final TextView fenceColorLabel;

  @NonNull
  public final ConstraintLayout fenceColorRow;

  @NonNull
  public final TextView fenceShapeLabel;

  @NonNull
  public final ConstraintLayout fenceShapeRow;

  @NonNull
  public final TextView fenceShapeValue;

  @NonNull
  public final TextView fenceTypeLabel;

  @NonNull
  public final ConstraintLayout fenceTypeRow;

  @NonNull
  public final TextView fenceTypeValue;

  /**
   * The four floating actions (delete, my location, reset map, search) each get three views: a
   * background FrameLayout, a button FrameLayout and an ImageView icon. Their names follow that
   * pattern.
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

  @NonNull
  public final LinearLayout geofenceBottomSheet;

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

  /**
   * This is the only editable input among the bound views; every other text field is a TextView.
   */
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ConstraintLayout nameRow;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument list in bind's return statement exactly. Adding or removing a view therefore means
   * changing this list, the assignments below, the field declarations and that call together.
   */
  private ActivityGeofenceEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ColorSlider colorSlider, @NonNull ConstraintLayout contentGroup,
      @NonNull CoordinatorLayout coordinatorContentLayout, @NonNull ImageView drawerHeader,
      @NonNull ConstraintLayout drawerHeaderRow, @NonNull TextView fenceColorLabel,
      @NonNull ConstraintLayout fenceColorRow, @NonNull TextView fenceShapeLabel,
      @NonNull ConstraintLayout fenceShapeRow, @NonNull TextView fenceShapeValue,
      @NonNull TextView fenceTypeLabel, @NonNull ConstraintLayout fenceTypeRow,
      @NonNull TextView fenceTypeValue, @NonNull FrameLayout floatingMenuDeleteBackground,
      @NonNull FrameLayout floatingMenuDeleteButton, @NonNull ImageView floatingMenuDeleteIcon,
      @NonNull FrameLayout floatingMenuMyLocationBackground,
      @NonNull FrameLayout floatingMenuMyLocationButton, @NonNull ImageView floatingMenuMyLocationIcon,
      @NonNull FrameLayout floatingMenuResetMapBackground,
      @NonNull FrameLayout floatingMenuResetMapButton, @NonNull ImageView floatingMenuResetMapIcon,
      @NonNull FrameLayout floatingMenuSearchBackground, @NonNull FrameLayout floatingMenuSearchButton,
      @NonNull ImageView floatingMenuSearchIcon, @NonNull LinearLayout geofenceBottomSheet,
      @NonNull MaterialButton groupCurrentlySelectedButton, @NonNull TextView groupLabel,
      @NonNull ConstraintLayout groupRow, @NonNull ImageView handle,
      @NonNull TextView instructionsTextView, @NonNull EditText nameEditText,
      @NonNull TextView nameLabel, @NonNull ConstraintLayout nameRow,
      @NonNull MaterialToolbar toolbar) {
    // These are plain assignments with no null checks of their own. Non-null values are guaranteed
    // only because bind checks each lookup first.
    this.rootView = rootView;
    this.appBar = appBar;
    this.colorSlider = colorSlider;
    this.contentGroup = contentGroup;
    this.coordinatorContentLayout = coordinatorContentLayout;
    this.drawerHeader = drawerHeader;
    this.drawerHeaderRow = drawerHeaderRow;
    this.fenceColorLabel = fenceColorLabel;
    this.fenceColorRow = fenceColorRow;
    this.fenceShapeLabel = fenceShapeLabel;
    this.fenceShapeRow = fenceShapeRow;
    this.fenceShapeValue = fenceShapeValue;
    this.fenceTypeLabel = fenceTypeLabel;
    this.fenceTypeRow = fenceTypeRow;
    this.fenceTypeValue = fenceTypeValue;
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
    this.groupCurrentlySelectedButton = groupCurrentlySelectedButton;
    this.groupLabel = groupLabel;
    this.groupRow = groupRow;
    this.handle = handle;
    this.instructionsTextView = instructionsTextView;
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.nameRow = nameRow;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outermost ConstraintLayout, the view a caller would pass to setContentView or
   * attach to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached hierarchy whose root gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeofenceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller wants it attached. That way
    // LayoutInflater returns the layout's own root rather than the parent, and bind searches the
    // right view. The parent, when given, is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_geofence_edit, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException. Callers passing a null parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a layout missing a required view fails here
    // with the same error bind gives anywhere else.
    return bind(root);
  }

  /**
   * Also works on a hierarchy that has already been inflated by other means, for example the
   * content view of an activity. The root passed in must be the layout's ConstraintLayout root,
   * and every ID listed below must exist somewhere beneath it.
   */
  @NonNull
  public static ActivityGeofenceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with break missingId and skip the constructor
    // call. The int id declared above the block keeps the ID that failed. The return at the end of
    // the block is reached only when every lookup has succeeded.
    missingId: {
      // Each lookup first stores its ID in id. After a break, id therefore holds exactly the ID
      // that was not found, and the code after the block uses it for the error message.
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when no
      // view has the ID. A view that has the ID but a different type causes a ClassCastException
      // at this assignment instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.fence_shape_row;
      ConstraintLayout fenceShapeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeRow == null) {
        break missingId;
      }

      id = R.id.fence_shape_value;
      TextView fenceShapeValue = ViewBindings.findChildViewById(rootView, id);
      if (fenceShapeValue == null) {
        break missingId;
      }

      id = R.id.fence_type_label;
      TextView fenceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeLabel == null) {
        break missingId;
      }

      id = R.id.fence_type_row;
      ConstraintLayout fenceTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeRow == null) {
        break missingId;
      }

      id = R.id.fence_type_value;
      TextView fenceTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (fenceTypeValue == null) {
        break missingId;
      }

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

      // The bottom sheet is a LinearLayout, unlike the ConstraintLayout rows, so changing its type
      // in the layout means changing it here and in the field too.
      id = R.id.geofence_bottom_sheet;
      LinearLayout geofenceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (geofenceBottomSheet == null) {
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

      // Lookups run top to bottom and stop at the first failure. If both app_bar and toolbar were
      // absent, the exception would name app_bar, and toolbar would never be looked up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ActivityGeofenceEditBinding((ConstraintLayout) rootView, appBar, colorSlider,
          contentGroup, coordinatorContentLayout, drawerHeader, drawerHeaderRow, fenceColorLabel,
          fenceColorRow, fenceShapeLabel, fenceShapeRow, fenceShapeValue, fenceTypeLabel,
          fenceTypeRow, fenceTypeValue, floatingMenuDeleteBackground, floatingMenuDeleteButton,
          floatingMenuDeleteIcon, floatingMenuMyLocationBackground, floatingMenuMyLocationButton,
          floatingMenuMyLocationIcon, floatingMenuResetMapBackground, floatingMenuResetMapButton,
          floatingMenuResetMapIcon, floatingMenuSearchBackground, floatingMenuSearchButton,
          floatingMenuSearchIcon, geofenceBottomSheet, groupCurrentlySelectedButton, groupLabel,
          groupRow, handle, instructionsTextView, nameEditText, nameLabel, nameRow, toolbar);
    }
    // This runs only after a break from the block above. It turns the failing numeric ID into its
    // resource name so the message names the view, for example "com.ixvatro:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is what callers see when a view is
    // missing. No binding object is returned in that case, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
