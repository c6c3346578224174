/*
 * A bottom sheet that lets the user pick one of four map types. Each radio button writes its
 * choice to the activity-scoped MapToolsViewModel and logs it. The checked state is set back from
 * the view model's settings LiveData, so the checked button follows the stored settings. The sheet
 * opens expanded, cannot be hidden by dragging, and is forced back to expanded when dragged
 * through the middle of its range. onCreateView must find the views before onActivityCreated wires
 * them.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.route_replay.map_tools;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvatro.R;

import ixvatro.data.database.entities.map_tool_settings.MapToolValues;
import ixvatro.domain.google_analytics.JalsaniaGAEventLogger;
import ixvatro.presentation.activities.logged_in_tabs.map.map_tools.MapToolsViewModel;

public class RouteReplayMapToolsBottomSheetFragment extends BottomSheetDialogFragment {

    private RadioButton mapTypeStreetsRadioButton;
    private RadioButton mapTypeSatelliteRadioButton;
    private RadioButton mapTypeHybridRadioButton;
    private RadioButton mapTypeTerrainRadioButton;
    private ImageButton closeButton;

    private MapToolsViewModel mapToolsViewModel;

    public RouteReplayMapToolsBottomSheetFragment() {
        // Required empty public constructor
    }

    public static RouteReplayMapToolsBottomSheetFragment newInstance() { return new RouteReplayMapToolsBottomSheetFragment(); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The bottom sheet container is looked up in the show listener because the dialog builds
        // it only when shown.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            // Material's own id for the frame that holds the sheet content;
            // BottomSheetBehavior.from needs this view.
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);

            BottomSheetBehavior closestTrackerBottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);


            // setPeekHeight takes pixels, so the collapsed height is 200 px whatever the screen
            // density.
            closestTrackerBottomSheetBehaviour.setPeekHeight(200);
            // A downward swipe cannot move the sheet into the hidden state.
            closestTrackerBottomSheetBehaviour.setHideable(false);

            closestTrackerBottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Intentionally blank
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded. Any offset
                    // strictly between 0.35 and 0.65, such as 0.5, forces expanded, while 0.35 or
                    // 0.2 does not.
                    if (0.35 < slideOffset && slideOffset < 0.65) {
                        closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
        });

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.route_replay_map_tools_settings_layout, container, false);

        this.mapTypeStreetsRadioButton = view.findViewById(R.id.map_type_streets_radio_button);
        this.mapTypeSatelliteRadioButton = view.findViewById(R.id.map_type_satellite_radio_button);
        this.mapTypeHybridRadioButton = view.findViewById(R.id.map_type_hybrid_radio_button);
        this.mapTypeTerrainRadioButton = view.findViewById(R.id.map_type_terrain_radio_button);
        this.closeButton = view.findViewById(R.id.map_tools_toolbar_close_button);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getActivity() must be non-null here, which holds while the fragment is attached.
        JalsaniaGAEventLogger gaEventLogger = new JalsaniaGAEventLogger(getActivity().getApplication());

        // Scoped to the activity, so this sheet shares one MapToolsViewModel instance with
        // anything else that requests it from the same activity.
        mapToolsViewModel = ViewModelProviders.of(requireActivity()).get(MapToolsViewModel.class);

        closeButton.setOnClickListener(view -> dismiss());

        mapTypeStreetsRadioButton.setOnClickListener(view -> {
            // Each click both persists the choice through the view model and logs it; the observer
            // below then sets the checked state.
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Streets);
            gaEventLogger.logMapType(MapToolValues.MapType.Streets);
        });

        mapTypeSatelliteRadioButton.setOnClickListener(view -> {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Satellite);
            gaEventLogger.logMapType(MapToolValues.MapType.Satellite);
        });

        mapTypeHybridRadioButton.setOnClickListener(view -> {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Hybrid);
            gaEventLogger.logMapType(MapToolValues.MapType.Hybrid);
        });

        mapTypeTerrainRadioButton.setOnClickListener(view -> {
            mapToolsViewModel.updateMapType(MapToolValues.MapType.Terrain);
            gaEventLogger.logMapType(MapToolValues.MapType.Terrain);
        });

        // Bound to the view lifecycle, so updates stop once this fragment's view is destroyed.
        mapToolsViewModel.getMapToolSettings().observe(getViewLifecycleOwner(), mapToolSettings -> {
            // mapType must be the exact name of a MapType constant; any other string makes valueOf
            // throw before the switch runs.
            switch (MapToolValues.MapType.valueOf(mapToolSettings.mapType)) {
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
                // Any constant not listed above is shown as Streets.
                default:
                    mapTypeStreetsRadioButton.setChecked(true);
                    break;
            }
        });
    }
}
