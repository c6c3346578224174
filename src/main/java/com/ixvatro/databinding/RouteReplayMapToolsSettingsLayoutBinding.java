/*
 * Binds the route replay map tools settings layout, whose scroll-view root holds a toolbar with a
 * close button, a title label and a radio group of four map-type radio buttons. Both inflate
 * overloads inflate the layout and pass the result to bind. bind resolves all eight children in
 * order and throws if any is absent, so a constructed binding never holds a null view. The radio
 * group and its buttons are exposed as separate fields, and nothing here links a checked button to
 * a map type.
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

/**
 * Fields are public final and set once, so callers read views directly instead of calling
 * findViewById each time.
 */
public final class RouteReplayMapToolsSettingsLayoutBinding implements ViewBinding {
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

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * checked.
   */
  private RouteReplayMapToolsSettingsLayoutBinding(@NonNull ScrollView rootView,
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
  public static RouteReplayMapToolsSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteReplayMapToolsSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // inflated scroll view itself rather than the parent. Attaching then happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.route_replay_map_tools_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteReplayMapToolsSettingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so a break leaves id set to the view that was missing. For
    // example, if only the satellite button is absent, the toolbar, close button, hybrid button
    // and radio group resolve, the fifth lookup returns null, and the exception names
    // map_type_satellite_radio_button.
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

      return new RouteReplayMapToolsSettingsLayoutBinding((ScrollView) rootView, mapToolsToolbar,
          mapToolsToolbarCloseButton, mapTypeHybridRadioButton, mapTypeRadioGroup,
          mapTypeSatelliteRadioButton, mapTypeStreetsRadioButton, mapTypeTerrainRadioButton,
          mapTypeTitleTextview);
    }
    // Runs only when a lookup failed, because a successful bind returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
