/*
 * Shows a bottom sheet dialog listing trackers with their distances. newInstance wraps the list in
 * a serializable holder stored in the fragment arguments. onCreateView reads it back, inflates the
 * layout and hands the list to a ClosestTrackerListViewAdapter. The host context must implement
 * OnClosestTrackerSelectedListener: onAttach enforces this and keeps the host as the adapter's
 * callback, and onDetach clears it. onCreateDialog configures the sheet once the dialog is shown,
 * so it opens expanded and snaps to half-expanded when dragged through the middle range.
 */
package ixvatro.presentation.activities.logged_in_tabs.map.closest_trackers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvatro.R;

import java.util.ArrayList;
import java.util.List;

public class ClosestTrackerBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and cleared in onDetach. onCreateView runs after attach, so the adapter
     * receives the host here.
     */
    private ClosestTrackerListViewAdapter.OnClosestTrackerSelectedListener onClosestTrackerSelectedListener;
    private static final String BUNDLE_KEY = "ClosestTrackerBottomSheet";

    /**
     * The list travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment. Every item must therefore be serializable.
     */
    public static ClosestTrackerBottomSheet newInstance(List<TrackerDistanceItem> trackerItems) {
        ClosestTrackerBottomSheet sheet = new ClosestTrackerBottomSheet();

        Bundle b = new Bundle();
        b.putSerializable(
                BUNDLE_KEY,
                new TrackerDistanceItemsSerializable(trackerItems));

        sheet.setArguments(b);
        return sheet;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Setup waits for the show listener, because the design_bottom_sheet container is only
        // looked up once the dialog is showing.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener((dialogInterface) -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            BottomSheetBehavior closestTrackerBottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            // Opens fully expanded. The peek height of 200 pixels applies when collapsed, and
            // hideable false means dragging down cannot hide the sheet.
            closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            closestTrackerBottomSheetBehaviour.setPeekHeight(200);
            closestTrackerBottomSheetBehaviour.setHideable(false);
            closestTrackerBottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {

                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    // Any drag offset strictly between 0.35 and 0.65 forces the half-expanded
                    // state. For example, 0.5 (midway between collapsed at 0 and expanded at 1)
                    // snaps to half; 0.35 or 0.7 is left alone.
                    if ((0.65 > slideOffset && slideOffset > 0.35)) {
                        closestTrackerBottomSheetBehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    }
                }
            });
        });

        return dialog;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Arguments come from newInstance. If the list entry is missing, an empty list is used and
        // the sheet shows no rows.
        Bundle b = getArguments();

        List<TrackerDistanceItem> trackerItems;
        TrackerDistanceItemsSerializable trackerDistanceItemsSerializable = (TrackerDistanceItemsSerializable) b.getSerializable(BUNDLE_KEY);
        if (trackerDistanceItemsSerializable == null) {
            trackerItems = new ArrayList<>();
        } else {
            trackerItems = trackerDistanceItemsSerializable.trackerItems;
        }

        View v = inflater.inflate(R.layout.a_new_closest_tracker_bottom_sheet, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.closest_trackers_recyclerview);

        Button dispatchButton = v.findViewById(R.id.dispatch_button);
        // The dispatch button is visible only when the app's product string equals one specific
        // product name. A missing activity or application also hides it.
        if(getActivity() != null && getActivity().getApplication() != null
                && getActivity().getApplication().getString(R.string.product).equals("FleetSharp")){
            dispatchButton.setVisibility(View.VISIBLE);
        } else {
            dispatchButton.setVisibility(View.GONE);
        }

        // The adapter keeps the listener held at this moment, so clearing the field later does not
        // reach it.
        ClosestTrackerListViewAdapter closestTrackerAdapter = new ClosestTrackerListViewAdapter(onClosestTrackerSelectedListener);
        closestTrackerAdapter.setTrackers(trackerItems);
        recyclerView.setAdapter(closestTrackerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider needs a context; without one the list shows no separators.
        if(getContext() != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(requireContext().getDrawable(R.color.floating_menu_divider_color));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }

        ImageButton closeImageButton = v.findViewById(R.id.closest_trackers_close_button);
        // The close button only dismisses the sheet; no selection is reported.
        closeImageButton.setOnClickListener((onClick) -> {
            dismiss();
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference after detach; the adapter built earlier still holds its own
        // copy.
        onClosestTrackerSelectedListener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails with a RuntimeException at attach time if the host cannot receive selections.
        if (!(context instanceof ClosestTrackerListViewAdapter.OnClosestTrackerSelectedListener)) {
            throw new RuntimeException(context.toString() + " must implement ClosestTrackerListViewAdapter.OnClosestTrackerSelectedListener");
        }
        onClosestTrackerSelectedListener = (ClosestTrackerListViewAdapter.OnClosestTrackerSelectedListener) context;
    }
}
