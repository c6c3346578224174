/*
 * A bottom-sheet dialog for map display settings: map type, default zoom, traffic and clustering
 * toggles, and the tracker label style. Taps write each choice through MapToolsViewModel, which is
 * obtained with activity scope and so is shared with the host activity. Most choices also log an
 * analytics event, and zoom choices are pushed straight to the host through OnZoomLevelSelected. A
 * LiveData observer re-checks every control whenever the stored settings change, so the controls
 * show the persisted state. The lifecycle order matters: onAttach captures the host listener,
 * onCreateView binds the views, and onActivityCreated wires listeners and the observer to those
 * views.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.map_tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import ixvatro.data.database.entities.map_tool_settings.MapToolSettings;
import ixvatro.data.database.entities.map_tool_settings.MapToolSettings.TRACKER_OPTIONS;
import ixvatro.data.database.entities.map_tool_settings.MapToolValues.MapType;
import ixvatro.data.database.entities.map_tool_settings.MapToolValues.ZoomLevel;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;

public class MapToolsBottomSheet extends BottomSheetDialogFragment {
    private MapToolsViewModel mapToolsViewModel;

    private RadioButton mapTypeStreetsRadioButton;
    private RadioButton mapTypeHybridRadioButton;
    private RadioButton mapTypeSatelliteRadioButton;
    private RadioButton mapTypeTerrainRadioButton;

    private RadioButton zoomLevelFarButton;
    private RadioButton zoomLevelMediumButton;
    private RadioButton zoomLevelCloseButton;

    private SwitchMaterial trafficSwitch;
    private SwitchMaterial clusteringSwitch;

    private ImageButton closeButton;

    private RadioButton trackerLabelNameRadioButton;
    private RadioButton trackerLabelTimeRadioButton;
    private RadioButton trackerLabelNoneRadioButton;

    /**
     * Set in onAttach and cleared in onDetach; the zoom click handlers rely on it being non-null
     * while the sheet is attached.
     */
    private OnZoomLevelSelected zoomLevelSelectedListener;

    public interface OnZoomLevelSelected {
        void onZoomLevelSelected(float zoomLevel);
    }

    /**
     * The framework recreates fragments through this no-argument constructor. newInstance
     * therefore passes no arguments bundle.
     */
    public MapToolsBottomSheet() {
    }

    public static MapToolsBottomSheet newInstance() {
        return new MapToolsBottomSheet();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet's container view exists only once the dialog is shown, so the behavior is
        // configured in the show listener rather than directly here.
        dialog.setOnShowListener(di -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);
            final BottomSheetBehavior closestTrackerBottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The peek height is raw pixels, not dp. The sheet cannot be swiped away, so it closes
            // only through dismiss, for example from the close button.
            closestTrackerBottomSheetBehaviour.setPeekHeight((int) (200));
            closestTrackerBottomSheetBehaviour.setHideable(false);

            closestTrackerBottomSheetBehaviour.addBottomSheetCallback(
                    new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View view, int state) {
                        }

                        // Slide offsets run from 0 at the peek height to 1 at full expansion. A
                        // drag that is halfway, at offset 0.5, is forced back to expanded, while
                        // an offset of 0.2 or 0.8 is left alone and the sheet settles normally.
                        @Override
                        public void onSlide(@NonNull View view, float bottomSheetPosition) {
                            // Snap back to expanded when dragged to the middle range
                            if (0.35 < bottomSheetPosition && bottomSheetPosition < 0.65) {
                                closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                            }
                        }
                    });
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are cached in fields here because onActivityCreated, which the fragment lifecycle
        // calls later, attaches listeners to them.
        View view = inflater.inflate(R.layout.a_new_map_tools_settings_layout, container, false);
        mapTypeStreetsRadioButton = view.findViewById(R.id.map_type_streets_radio_button);
        mapTypeSatelliteRadioButton = view.findViewById(R.id.map_type_satellite_radio_button);
        mapTypeHybridRadioButton = view.findViewById(R.id.map_type_hybrid_radio_button);
        mapTypeTerrainRadioButton = view.findViewById(R.id.map_type_terrain_radio_button);

        zoomLevelFarButton = view.findViewById(R.id.default_zoom_level_far_button);
        zoomLevelMediumButton = view.findViewById(R.id.default_zoom_level_medium_button);
        zoomLevelCloseButton = view.findViewById(R.id.default_zoom_level_close_button);

        trafficSwitch = view.findViewById(R.id.map_tools_traffic_switch);
        clusteringSwitch = view.findViewById(R.id.map_tools_clustering_switch);

        closeButton = view.findViewById(R.id.map_tools_toolbar_close_button);

        trackerLabelNameRadioButton = view.findViewById(R.id.tracker_label_name_radio_button);
        trackerLabelTimeRadioButton = view.findViewById(R.id.tracker_label_time_radio_button);
        trackerLabelNoneRadioButton = view.findViewById(R.id.tracker_label_none_radio_button);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Activity scope means this is the same ViewModel instance the host activity and its other
        // fragments receive, so writes here are visible to them.
        mapToolsViewModel = ViewModelProviders.of(requireActivity()).get(MapToolsViewModel.class);
        JalsaniaGAEventLogger logger = new JalsaniaGAEventLogger(getActivity().getApplication());
        closeButton.setOnClickListener(view -> dismiss());

        mapTypeStreetsRadioButton.setOnClickListener(v -> {
            mapToolsViewModel.updateMapType(MapType.Streets);
            logger.logMapType(MapType.Streets);
        });

        mapTypeSatelliteRadioButton.setOnClickListener(v -> {
            mapToolsViewModel.updateMapType(MapType.Satellite);
            logger.logMapType(MapType.Satellite);
        });

        mapTypeHybridRadioButton.setOnClickListener(v -> {
            mapToolsViewModel.updateMapType(MapType.Hybrid);
            logger.logMapType(MapType.Hybrid);
        });

        mapTypeTerrainRadioButton.setOnClickListener(v -> {
            mapToolsViewModel.updateMapType(MapType.Terrain);
            logger.logMapType(MapType.Terrain);
        });

        zoomLevelFarButton.setOnClickListener(v -> {
            mapToolsViewModel.updateZoomLevel(ZoomLevel.Far);
            // The chosen zoom is saved through the view model and also handed to the host at once
            // as its float value, so the host need not wait for the stored settings to change.
            zoomLevelSelectedListener.onZoomLevelSelected(ZoomLevel.Far.floatValue);
            logger.logMapZoom(ZoomLevel.Far);
        });

        zoomLevelMediumButton.setOnClickListener(v -> {
            mapToolsViewModel.updateZoomLevel(ZoomLevel.Medium);
            zoomLevelSelectedListener.onZoomLevelSelected(ZoomLevel.Medium.floatValue);
            logger.logMapZoom(ZoomLevel.Medium);
        });

        zoomLevelCloseButton.setOnClickListener(v -> {
            mapToolsViewModel.updateZoomLevel(ZoomLevel.Close);
            zoomLevelSelectedListener.onZoomLevelSelected(ZoomLevel.Close.floatValue);
            logger.logMapZoom(ZoomLevel.Close);
        });

        // A checked-change listener fires on any change of state, including the observer's
        // setChecked calls below when the stored value differs from the switch, not only on user
        // taps; the clustering switch behaves the same. Radio buttons use click listeners, which
        // setChecked does not trigger.
        trafficSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mapToolsViewModel.updateShowTraffic(isChecked);
            logger.logMapOptionTraffic(isChecked);
        });

        clusteringSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mapToolsViewModel.updateShowClustering(isChecked);
            logger.logMapOptionClustering(isChecked);
        });

        trackerLabelNameRadioButton.setOnClickListener(view -> {
            // The option is stored as the enum's string field. The observer later parses the
            // stored string with TRACKER_OPTIONS.valueOf, which accepts only exact constant names.
            mapToolsViewModel.updateTrackerLabelsOption(TRACKER_OPTIONS.Name.option);
        });

        trackerLabelTimeRadioButton.setOnClickListener(view -> {
            mapToolsViewModel.updateTrackerLabelsOption(TRACKER_OPTIONS.Time.option);
        });

        trackerLabelNoneRadioButton.setOnClickListener(view -> {
            mapToolsViewModel.updateTrackerLabelsOption(TRACKER_OPTIONS.None.option);
        });

        Observer<MapToolSettings> observer = (MapToolSettings settings) -> {
            if (settings != null) {

                // valueOf throws IllegalArgumentException for a stored map type that is not a
                // MapType constant name, and NullPointerException for a null one.
                switch (MapType.valueOf(settings.mapType)) {
                    case Hybrid:
                        mapTypeHybridRadioButton.setChecked(true);
                        break;
                    case Terrain:
                        mapTypeTerrainRadioButton.setChecked(true);
                        break;
                    case Satellite:
                        mapTypeSatelliteRadioButton.setChecked(true);
                        break;
                    case Streets:
                    default:
                        mapTypeStreetsRadioButton.setChecked(true);
                        break;
                }

                // Zoom is matched by exact float equality against the three presets; a stored zoom
                // equal to none of them leaves all three zoom buttons unchanged.
                if (settings.currentZoomLevel == ZoomLevel.Far.floatValue) {
                    zoomLevelFarButton.setChecked(true);
                } else if (settings.currentZoomLevel == ZoomLevel.Medium.floatValue) {
                    zoomLevelMediumButton.setChecked(true);
                } else if (settings.currentZoomLevel == ZoomLevel.Close.floatValue) {
                    zoomLevelCloseButton.setChecked(true);
                }

                // Unlike the map type, no label button is chosen as a fallback, but an unknown or
                // null stored option still throws from valueOf before reaching the switch.
                switch(MapToolSettings.TRACKER_OPTIONS.valueOf(settings.trackerLabelOption)) {
                    case Name:
                        trackerLabelNameRadioButton.setChecked(true);
                        break;
                    case Time:
                        trackerLabelTimeRadioButton.setChecked(true);
                        break;
                    case None:
                        trackerLabelNoneRadioButton.setChecked(true);
                        break;
                    default:
                        break;
                }

                trafficSwitch.setChecked(settings.showTraffic);
                clusteringSwitch.setChecked(settings.showClustering);

            } else {

                // With no stored settings row, the controls keep whatever state they already show.
                Log.d("Map Tool Settings Error", "No settings are not in the database");
            }
        };

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // never touches stale views. On start, LiveData delivers the current value immediately.
        mapToolsViewModel.getMapToolSettings().observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requiring the interface here makes a host that does not implement it fail as soon as the
        // sheet attaches, instead of on the first zoom tap.
        if (context instanceof OnZoomLevelSelected) {
            zoomLevelSelectedListener = (OnZoomLevelSelected) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnZoomLevelSelected");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity so a detached fragment does not hold it.
        zoomLevelSelectedListener = null;
    }
}
