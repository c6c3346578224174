/*
 * Gives typed access to the add-customer-location layout. inflate builds the view tree from
 * R.layout.fragment_add_customer_location and passes its root to bind. bind looks up every
 * required child by id under that root and hands them all to the private constructor, which stores
 * them in final fields. Callers either inflate a new tree or bind one that already exists, then
 * reach views through the public fields and getRoot. A layout that lacks any of the looked-up ids
 * fails inside bind, so no field is ever left null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvatro.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * keeps pointing at the same view objects for as long as it lives.
 */
public final class FragmentAddCustomerLocationBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputLayout address1Layout;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView chooseLocationOnMap;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView deleteLocation;

  @NonNull
  public final TextView editGeofence;

  @NonNull
  public final ConstraintLayout editGeofenceLayout;

  @NonNull
  public final TextInputEditText externalId;

  @NonNull
  public final TextInputLayout externalIdLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TabLayout locationTabs;

  /**
   * This is only a reference to the map view. Nothing in this class forwards activity or fragment
   * lifecycle calls to the MapView, so whoever owns the binding has to do that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final TextView previewAddressLocation;

  @NonNull
  public final TextView save;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextInputEditText zip;

  @NonNull
  public final TextInputLayout zipLayout;

  /**
   * Assigns each view without checking it. The non-null guarantee comes from bind, which is the
   * only caller and throws before reaching this point if any lookup returned null.
   */
  private FragmentAddCustomerLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputLayout address1Layout,
      @NonNull TextInputEditText address2, @NonNull TextInputLayout address2Layout,
      @NonNull ImageView cancel, @NonNull TextView chooseLocationOnMap,
      @NonNull TextInputEditText city, @NonNull TextInputLayout cityLayout,
      @NonNull TextView coordinates, @NonNull TextView deleteLocation,
      @NonNull TextView editGeofence, @NonNull ConstraintLayout editGeofenceLayout,
      @NonNull TextInputEditText externalId, @NonNull TextInputLayout externalIdLayout,
      @NonNull ConstraintLayout header, @NonNull TabLayout locationTabs, @NonNull MapView map,
      @NonNull ConstraintLayout mapContainer, @NonNull TextView previewAddressLocation,
      @NonNull TextView save, @NonNull NestedScrollView scroll, @NonNull TextInputEditText state,
      @NonNull TextInputLayout stateLayout, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull TextInputEditText zip,
      @NonNull TextInputLayout zipLayout) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address1Layout = address1Layout;
    this.address2 = address2;
    this.address2Layout = address2Layout;
    this.cancel = cancel;
    this.chooseLocationOnMap = chooseLocationOnMap;
    this.city = city;
    this.cityLayout = cityLayout;
    this.coordinates = coordinates;
    this.deleteLocation = deleteLocation;
    this.editGeofence = editGeofence;
    this.editGeofenceLayout = editGeofenceLayout;
    this.externalId = externalId;
    this.externalIdLayout = externalIdLayout;
    this.header = header;
    this.locationTabs = locationTabs;
    this.map = map;
    this.mapContainer = mapContainer;
    this.previewAddressLocation = previewAddressLocation;
    this.save = save;
    this.scroll = scroll;
    this.state = state;
    this.stateLayout = stateLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.zip = zip;
    this.zipLayout = zipLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which a covariant override allows, so
   * callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root then gets no layout params from a
   * container, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. Passing parent still lets the inflater
    // build layout params for root, while attaching separately below keeps root as the layout's
    // own top view. Attaching inside inflate would make it return parent instead, and bind would
    // then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_customer_location, parent, false);
    // Despite the Nullable annotation, parent must be non-null whenever attachToParent is true;
    // otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up existing children and never inflates. It works on any tree built from this
   * layout, including one inflated elsewhere.
   */
  @NonNull
  public static FragmentAddCustomerLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so when a null result breaks out of this labelled
    // block, id still names the view that was not found. Lookups run in field order and stop at
    // the first miss. Example: if address_1 through choose_location_on_map are all found but city
    // is not, the break leaves id equal to R.id.city, and the code after the block reports that
    // resource.
    missingId: {
      id = R.id.address_1;
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address_1_layout;
      TextInputLayout address1Layout = ViewBindings.findChildViewById(rootView, id);
      if (address1Layout == null) {
        break missingId;
      }

      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.address_2_layout;
      TextInputLayout address2Layout = ViewBindings.findChildViewById(rootView, id);
      if (address2Layout == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_location_on_map;
      TextView chooseLocationOnMap = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationOnMap == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_layout;
      TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.delete_location;
      TextView deleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (deleteLocation == null) {
        break missingId;
      }

      id = R.id.edit_geofence;
      TextView editGeofence = ViewBindings.findChildViewById(rootView, id);
      if (editGeofence == null) {
        break missingId;
      }

      id = R.id.edit_geofence_layout;
      ConstraintLayout editGeofenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editGeofenceLayout == null) {
        break missingId;
      }

      id = R.id.external_id;
      TextInputEditText externalId = ViewBindings.findChildViewById(rootView, id);
      if (externalId == null) {
        break missingId;
      }

      id = R.id.external_id_layout;
      TextInputLayout externalIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (externalIdLayout == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_tabs;
      TabLayout locationTabs = ViewBindings.findChildViewById(rootView, id);
      if (locationTabs == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.preview_address_location;
      TextView previewAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewAddressLocation == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_layout;
      TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      TextInputLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That can happen
      // when bind is handed a tree from another layout that still contains every id checked above.
      return new FragmentAddCustomerLocationBinding((ConstraintLayout) rootView, address1,
          address1Layout, address2, address2Layout, cancel, chooseLocationOnMap, city, cityLayout,
          coordinates, deleteLocation, editGeofence, editGeofenceLayout, externalId,
          externalIdLayout, header, locationTabs, map, mapContainer, previewAddressLocation, save,
          scroll, state, stateLayout, title, toolbar, zip, zipLayout);
    }
    // This point is reached only through a break, so id is the first missing view. getResourceName
    // renders it in package:type/entry form, which gives a message ending in id/city in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
