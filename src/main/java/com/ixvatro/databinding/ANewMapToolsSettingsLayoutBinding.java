/*
 * Wraps the map tools settings screen: a ScrollView holding radio groups for zoom level, map type
 * and tracker label, two switches, a toolbar and a close button, each exposed as a public final
 * field. Callers use inflate, which builds the tree from R.layout.a_new_map_tools_settings_layout
 * and passes it to bind, or they call bind on a tree they already have. Bind resolves twenty-one
 * ids in a fixed order and stops at the first absent one, so a binding object exists only when
 * every field is non-null. The private constructor stores what bind found and does nothing else.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

/**
 * Map tools settings layout
 */
public final class ANewMapToolsSettingsLayoutBinding
	implements ViewBinding
{

	/**
	 * The top view of the bound tree, typed as ScrollView because bind casts the given root to
	 * that class; callers reach it through getRoot.
	 */
	private final ScrollView rootView;

	/**
	 * The three zoom buttons are found by their own ids, apart from defaultZoomLevelRadioGroup, so
	 * a caller can compare the group's checked id with these buttons' ids or check one of them
	 * directly.
	 */
	public final RadioButton defaultZoomLevelCloseButton;

	public final RadioButton defaultZoomLevelFarButton;

	public final RadioButton defaultZoomLevelMediumButton;

	public final RadioGroup defaultZoomLevelRadioGroup;

	public final TextView defaultZoomLevelTitleTextview;

	/**
	 * The checked state of mapToolsClusteringSwitch and mapToolsTrafficSwitch is neither read nor
	 * set here, so any listener or stored setting has to be wired by the caller.
	 */
	public final SwitchMaterial mapToolsClusteringSwitch;

	public final TextView mapToolsOtherTitleTextview;

	public final MaterialToolbar mapToolsToolbar;

	/**
	 * Found by its own id under the root rather than through mapToolsToolbar, so it is bound even
	 * though the two fields are looked up separately.
	 */
	public final ImageButton mapToolsToolbarCloseButton;

	/**
	 * A TextView, unlike the radio group and buttons with similar names; bind finds it by
	 * R.id.map_tools_tracker_label.
	 */
	public final TextView mapToolsTrackerLabel;

	public final RadioGroup mapToolsTrackerLabelRadioGroup;

	public final SwitchMaterial mapToolsTrafficSwitch;

	public final RadioButton mapTypeHybridRadioButton;

	public final RadioGroup mapTypeRadioGroup;

	public final RadioButton mapTypeSatelliteRadioButton;

	public final RadioButton mapTypeStreetsRadioButton;

	public final RadioButton mapTypeTerrainRadioButton;

	public final TextView mapTypeTitleTextview;

	public final RadioButton trackerLabelNameRadioButton;

	public final RadioButton trackerLabelNoneRadioButton;

	public final RadioButton trackerLabelTimeRadioButton;

	/**
	 * Parameters are positional and many share a type, with ten RadioButtons, three RadioGroups
	 * and four TextViews, so reordering them without updating the call in bind would silently swap
	 * views of the same type.
	 */
	private ANewMapToolsSettingsLayoutBinding(
		ScrollView rootView,
		RadioButton defaultZoomLevelCloseButton,
		RadioButton defaultZoomLevelFarButton,
		RadioButton defaultZoomLevelMediumButton,
		RadioGroup defaultZoomLevelRadioGroup,
		TextView defaultZoomLevelTitleTextview,
		SwitchMaterial mapToolsClusteringSwitch,
		TextView mapToolsOtherTitleTextview,
		MaterialToolbar mapToolsToolbar,
		ImageButton mapToolsToolbarCloseButton,
		TextView mapToolsTrackerLabel,
		RadioGroup mapToolsTrackerLabelRadioGroup,
		SwitchMaterial mapToolsTrafficSwitch,
		RadioButton mapTypeHybridRadioButton,
		RadioGroup mapTypeRadioGroup,
		RadioButton mapTypeSatelliteRadioButton,
		RadioButton mapTypeStreetsRadioButton,
		RadioButton mapTypeTerrainRadioButton,
		TextView mapTypeTitleTextview,
		RadioButton trackerLabelNameRadioButton,
		RadioButton trackerLabelNoneRadioButton,
		RadioButton trackerLabelTimeRadioButton
	)
	{
		this.rootView = rootView;
		this.defaultZoomLevelCloseButton = defaultZoomLevelCloseButton;
		this.defaultZoomLevelFarButton = defaultZoomLevelFarButton;
		this.defaultZoomLevelMediumButton = defaultZoomLevelMediumButton;
		this.defaultZoomLevelRadioGroup = defaultZoomLevelRadioGroup;
		this.defaultZoomLevelTitleTextview = defaultZoomLevelTitleTextview;
		this.mapToolsClusteringSwitch = mapToolsClusteringSwitch;
		this.mapToolsOtherTitleTextview = mapToolsOtherTitleTextview;
		this.mapToolsToolbar = mapToolsToolbar;
		this.mapToolsToolbarCloseButton = mapToolsToolbarCloseButton;
		this.mapToolsTrackerLabel = mapToolsTrackerLabel;
		this.mapToolsTrackerLabelRadioGroup = mapToolsTrackerLabelRadioGroup;
		this.mapToolsTrafficSwitch = mapToolsTrafficSwitch;
		this.mapTypeHybridRadioButton = mapTypeHybridRadioButton;
		this.mapTypeRadioGroup = mapTypeRadioGroup;
		this.mapTypeSatelliteRadioButton = mapTypeSatelliteRadioButton;
		this.mapTypeStreetsRadioButton = mapTypeStreetsRadioButton;
		this.mapTypeTerrainRadioButton = mapTypeTerrainRadioButton;
		this.mapTypeTitleTextview = mapTypeTitleTextview;
		this.trackerLabelNameRadioButton = trackerLabelNameRadioButton;
		this.trackerLabelNoneRadioButton = trackerLabelNoneRadioButton;
		this.trackerLabelTimeRadioButton = trackerLabelTimeRadioButton;
	}

	/**
	 * Returns the exact ScrollView that bind received: the view inflate created, or the one the
	 * caller passed to bind.
	 */
	@Override
	public ScrollView getRoot()
	{
		return rootView;
	}

	/**
	 * For a tree with no parent: nothing is attached, and the layout file's root layout attributes
	 * get no parent to turn them into layout params.
	 */
	@NonNull
	public static ANewMapToolsSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * When attachToParent is true, parent must be non-null because parent.addView is then called
	 * on it directly.
	 */
	@NonNull
	public static ANewMapToolsSettingsLayoutBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	)
	{
		// Inflates detached even when attaching, because LayoutInflater.inflate returns the parent
		// when it attaches and bind needs the layout's own root; passing parent still lets the
		// root's layout params be built for it.
		View root = inflater.inflate(R.layout.a_new_map_tools_settings_layout, parent, false);
		if (attachToParent)
		{
			// Adds the root as the parent's last child before any lookup, so bind sees the same
			// subtree whether or not it was attached.
			parent.addView(root);
		}
		// A missing id surfaces from here as a NullPointerException, so inflate never returns a
		// partly filled binding.
		return bind(root);
	}

	/**
	 * Also accepts a tree inflated elsewhere; its root must be a ScrollView, and the cast that
	 * checks this runs only after all twenty-one lookups succeed.
	 */
	@NonNull
	public static ANewMapToolsSettingsLayoutBinding bind(@NonNull View rootView)
	{
		// Each lookup records its id first so a missing view can be reported by name.
		int id;
		// Each failed lookup breaks to the code after this block with id still holding the id that
		// failed; the only normal exit is the return at the block's end.
		missingId: {
			// Lookups run in this order, so when several views are missing the error names the
			// first; for example, if both the far button and the traffic switch are absent, the
			// message names default_zoom_level_far_button.
			id = R.id.default_zoom_level_close_button;
			RadioButton defaultZoomLevelCloseButton = ViewBindings.findChildViewById(rootView, id);
			if (defaultZoomLevelCloseButton == null) {
				break missingId;
			}

			id = R.id.default_zoom_level_far_button;
			RadioButton defaultZoomLevelFarButton = ViewBindings.findChildViewById(rootView, id);
			if (defaultZoomLevelFarButton == null) {
				break missingId;
			}

			id = R.id.default_zoom_level_medium_button;
			RadioButton defaultZoomLevelMediumButton = ViewBindings.findChildViewById(rootView, id);
			if (defaultZoomLevelMediumButton == null) {
				break missingId;
			}

			// The group is looked up on its own; nothing here checks that the zoom buttons found
			// above sit inside it.
			id = R.id.default_zoom_level_radio_group;
			RadioGroup defaultZoomLevelRadioGroup = ViewBindings.findChildViewById(rootView, id);
			if (defaultZoomLevelRadioGroup == null) {
				break missingId;
			}

			id = R.id.default_zoom_level_title_textview;
			TextView defaultZoomLevelTitleTextview = ViewBindings.findChildViewById(rootView, id);
			if (defaultZoomLevelTitleTextview == null) {
				break missingId;
			}

			id = R.id.map_tools_clustering_switch;
			SwitchMaterial mapToolsClusteringSwitch = ViewBindings.findChildViewById(rootView, id);
			if (mapToolsClusteringSwitch == null) {
				break missingId;
			}

			id = R.id.map_tools_other_title_textview;
			TextView mapToolsOtherTitleTextview = ViewBindings.findChildViewById(rootView, id);
			if (mapToolsOtherTitleTextview == null) {
				break missingId;
			}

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

			id = R.id.map_tools_tracker_label;
			TextView mapToolsTrackerLabel = ViewBindings.findChildViewById(rootView, id);
			if (mapToolsTrackerLabel == null) {
				break missingId;
			}

			id = R.id.map_tools_tracker_label_radio_group;
			RadioGroup mapToolsTrackerLabelRadioGroup = ViewBindings.findChildViewById(rootView, id);
			if (mapToolsTrackerLabelRadioGroup == null) {
				break missingId;
			}

			id = R.id.map_tools_traffic_switch;
			SwitchMaterial mapToolsTrafficSwitch = ViewBindings.findChildViewById(rootView, id);
			if (mapToolsTrafficSwitch == null) {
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

			id = R.id.tracker_label_name_radio_button;
			RadioButton trackerLabelNameRadioButton = ViewBindings.findChildViewById(rootView, id);
			if (trackerLabelNameRadioButton == null) {
				break missingId;
			}

			id = R.id.tracker_label_none_radio_button;
			RadioButton trackerLabelNoneRadioButton = ViewBindings.findChildViewById(rootView, id);
			if (trackerLabelNoneRadioButton == null) {
				break missingId;
			}

			id = R.id.tracker_label_time_radio_button;
			RadioButton trackerLabelTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
			if (trackerLabelTimeRadioButton == null) {
				break missingId;
			}

			// Reached only when all twenty-one lookups returned non-null; the ScrollView cast is
			// the last check and throws ClassCastException for any other root type.
			return new ANewMapToolsSettingsLayoutBinding((ScrollView) rootView,
					defaultZoomLevelCloseButton, defaultZoomLevelFarButton,
					defaultZoomLevelMediumButton, defaultZoomLevelRadioGroup,
					defaultZoomLevelTitleTextview, mapToolsClusteringSwitch,
					mapToolsOtherTitleTextview, mapToolsToolbar, mapToolsToolbarCloseButton,
					mapToolsTrackerLabel, mapToolsTrackerLabelRadioGroup, mapToolsTrafficSwitch,
					mapTypeHybridRadioButton, mapTypeRadioGroup, mapTypeSatelliteRadioButton,
					mapTypeStreetsRadioButton, mapTypeTerrainRadioButton, mapTypeTitleTextview,
					trackerLabelNameRadioButton, trackerLabelNoneRadioButton,
					trackerLabelTimeRadioButton);
		}
		// Turns the numeric id into its full resource name in package:id/entry form, so the
		// message shows, for instance, an entry such as map_type_radio_group instead of a bare
		// integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Failure is a NullPointerException, not a null return, so a caller that wants to recover
		// from a wrong layout has to catch that type.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
