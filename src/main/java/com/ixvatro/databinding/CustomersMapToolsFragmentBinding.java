/*
 * Binds the views of the customers_map_tools_fragment layout to typed, final public fields, under
 * a ScrollView root. The views are a toolbar with a close button, a radio group of map-type radio
 * buttons and a title text view. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. Each field
 * is set once in the private constructor, and bind only calls it after every lookup succeeded, so
 * a binding never holds a null view.
 */
package com.ixvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixvatro.R;

public final class CustomersMapToolsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialToolbar mapToolsToolbar;

  @NonNull
  public final ImageButton mapToolsToolbarCloseButton;

  @NonNull
  public final RadioButton mapTypeHybridRadioButton;

  @NonNull
  public final RadioGroup mapTypeRadioGroup;

  @NonNull
  public final RadioButton mapTypeSatelliteRadioButton;

  @NonNull
  public final RadioButton mapTypeStreetsRadioButton;

  @NonNull
  public final RadioButton mapTypeTerrainRadioButton;

  @NonNull
  public final TextView mapTypeTitleTextview;

  private CustomersMapToolsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialToolbar mapToolsToolbar, @NonNull ImageButton mapToolsToolbarCloseButton,
      @NonNull RadioButton mapTypeHybridRadioButton, @NonNull RadioGroup mapTypeRadioGroup,
      @NonNull RadioButton mapTypeSatelliteRadioButton,
      @NonNull RadioButton mapTypeStreetsRadioButton,
      @NonNull RadioButton mapTypeTerrainRadioButton, @NonNull TextView mapTypeTitleTextview) {
    this.rootView = rootView;
    this.mapToolsToolbar = mapToolsToolbar;
    this.mapToolsToolbarCloseButton = mapToolsToolbarCloseButton;
    this.mapTypeHybridRadioButton = mapTypeHybridRadioButton;
    this.mapTypeRadioGroup = mapTypeRadioGroup;
    this.mapTypeSatelliteRadioButton = mapTypeSatelliteRadioButton;
    this.mapTypeStreetsRadioButton = mapTypeStreetsRadioButton;
    this.mapTypeTerrainRadioButton = mapTypeTerrainRadioButton;
    this.mapTypeTitleTextview = mapTypeTitleTextview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomersMapToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomersMapToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // false here so that inflate returns the layout root rather than the parent, and attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.customers_map_tools_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomersMapToolsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Lookups run in field order and the first missing view ends the block. For example, if the
    // toolbar is found but the close button is not, id equals R.id.map_tools_toolbar_close_button
    // at the break, and the message below names that resource.
    missingId: {
      id = R.id.map_tools_toolbar;
      MaterialToolbar mapToolsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsToolbar == null) {
        break missingId;
      }

      id = R.id.map_tools_toolbar_close_button;
      ImageButton mapToolsToolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsToolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.map_type_hybrid_radio_button;
      RadioButton mapTypeHybridRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeHybridRadioButton == null) {
        break missingId;
      }

      id = R.id.map_type_radio_group;
      RadioGroup mapTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.map_type_satellite_radio_button;
      RadioButton mapTypeSatelliteRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeSatelliteRadioButton == null) {
        break missingId;
      }

      id = R.id.map_type_streets_radio_button;
      RadioButton mapTypeStreetsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeStreetsRadioButton == null) {
        break missingId;
      }

      id = R.id.map_type_terrain_radio_button;
      RadioButton mapTypeTerrainRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTerrainRadioButton == null) {
        break missingId;
      }

      id = R.id.map_type_title_textview;
      TextView mapTypeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTitleTextview == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new CustomersMapToolsFragmentBinding((ScrollView) rootView, mapToolsToolbar,
          mapToolsToolbarCloseButton, mapTypeHybridRadioButton, mapTypeRadioGroup,
          mapTypeSatelliteRadioButton, mapTypeStreetsRadioButton, mapTypeTerrainRadioButton,
          mapTypeTitleTextview);
    }
    // Turns the integer ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
