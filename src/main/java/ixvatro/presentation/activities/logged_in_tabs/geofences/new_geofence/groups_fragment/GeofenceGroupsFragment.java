/*
 * Shows a list of geofence groups to pick from, with a button that opens a dialog to name and add
 * a new group. Arguments come through getInstance and are copied in onAttach into a
 * fragment-scoped GeofenceGroupViewModel. onAttach must run before onCreateView, which reads those
 * values to build the adapter. Selections and added groups reach the caller through the
 * GroupSelectedListener, which the adapter calls. The toolbar's navigation button pops the parent
 * back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.geofences.new_geofence.groups_fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvatro.R;

import java.util.List;

public class GeofenceGroupsFragment extends Fragment {

    /**
     * Returns a new instance of this fragment with the given listener,
     * initially selected group and group names.
     */
    public static GeofenceGroupsFragment getInstance(GroupSelectedListener listener,
                                                     String initiallySelectedGroup,
                                                     List<String> geofenceOptionNames) {
        GeofenceGroupsFragment fragment = new GeofenceGroupsFragment(listener,
                initiallySelectedGroup, geofenceOptionNames);
        return fragment;
    }

    /**
     * Used when the framework recreates the fragment; the fields then stay null, and onAttach
     * leaves the values the view model kept in place.
     */
    public GeofenceGroupsFragment() {}

    GroupSelectedListener listener;
    String initiallySelectedGroup;
    List<String> geofenceOptionNames;

    public GeofenceGroupsFragment(GroupSelectedListener listener,
                                  String initiallySelectedGroup,
                                  List<String> geofenceOptionNames) {
        this.listener = listener;
        this.initiallySelectedGroup = initiallySelectedGroup;
        this.geofenceOptionNames = geofenceOptionNames;
    }

    GeofenceGroupViewModel vm;
    MaterialToolbar toolbar;
    RecyclerView groupsRecyclerView;
    FloatingActionButton addButton;
    ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        vm = ViewModelProviders.of(this).get(GeofenceGroupViewModel.class);
        // Each value is copied only when non-null, so a recreated fragment does not overwrite what
        // the view model kept.
        if (this.initiallySelectedGroup != null) {
            vm.setInitiallySelectedGroup(this.initiallySelectedGroup);
        }
        if (this.listener != null) {
            vm.setListener(this.listener);
        }
        if (this.geofenceOptionNames != null) {
            vm.setGeofenceOptionNames(this.geofenceOptionNames);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_geofence_group,
                                                                    null);

        // Setup toolbar
        toolbar = (MaterialToolbar) root.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((view) -> {
            // Pops the top entry of the parent fragment manager's back stack.
            getParentFragmentManager().popBackStack();
        });

        // Setup Recycler View
        groupsRecyclerView = root.findViewById(R.id.groups_recycler_view);
        groupsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(getResources().getDrawable(R.drawable.divider, null));
        groupsRecyclerView.addItemDecoration(itemDecor);
        // The adapter keeps the view model's list itself, so a name added through the dialog is
        // inserted into that same list, the one passed to getInstance.
        vm.adapter = new GeofenceGroupsAdapter(vm.getListener(),
                                                        vm.getInitiallySelectedGroup(),
                                                        vm.getGeofenceOptionNames());
        groupsRecyclerView.setAdapter(vm.adapter);

        // Setup add button
        addButton = root.findViewById(R.id.add_new_group_button);
        addButton.setOnClickListener((view) -> {

            // Setup dialog view
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper
                    (getContext(), R.style.JalsaniaThemeGeofence));
            builder.setTitle("New Geofence Group");
            View customView = getLayoutInflater().inflate(R.layout.a_new_preset_new_dialog,
                    null);
            builder.setView(customView);

            // Setup text view and handle user input
            EditText editText = customView.findViewById(R.id.editText);
            builder.setPositiveButton("Save", (DialogInterface.OnClickListener) (dialog, id) -> {
                String newGeofenceGroupName = editText.getText().toString();
                // Whatever text was entered, empty included, goes to index 0 and becomes selected,
                // and the listener is told before the list refreshes.
                vm.adapter.addAndSelectGroupName(newGeofenceGroupName);
            });
            // A null listener means Cancel simply dismisses the dialog.
            builder.setNegativeButton("Cancel", null);

            // Show dialog
            AlertDialog dialog = builder.create();
            dialog.show();
        });

        // Setup progress bar
        progressBar = root.findViewById(R.id.progress_bar);

        return root;
    }
}
