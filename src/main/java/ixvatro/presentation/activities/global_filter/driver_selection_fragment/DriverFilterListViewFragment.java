/*
 * Dialog fragment in which the user picks the drivers the global filter includes. Once the
 * activity exists it builds the adapter, loads the current filter preset from IxvatroRepo and
 * passes the preset's selected and full driver lists to the adapter. It also links an all switch
 * to the adapter's all state. On toolbar navigation or back press the adapter's selection is
 * written to the activity-scoped GlobalFilterViewModel before the screen closes. Toolbar
 * navigation closes through the supplied callback when one is set, and back press always pops the
 * back stack.
 */
package ixvatro.presentation.activities.global_filter.driver_selection_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixvatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ixvatro.data.repositories.IxvatroRepo;
import ixvatro.presentation.activities.logged_in_tabs._tab_generic.GlobalFilterViewModel;

public class DriverFilterListViewFragment extends DialogFragment {

    public interface OnDriverFilterItemSelectedListener {
        void onDriverFilterItemSelectedListener(Boolean allDriverSelected);
    }

    /**
     * Null when built with the no-argument constructor; toolbar navigation then pops the back
     * stack instead.
     */
    private Function0<Unit> onBackPressedCallback;
    private GlobalFilterViewModel globalFilterViewModel;
    private DriverFilterListViewAdapter driverAdapter;
    private MaterialToolbar toolbar;
    private RecyclerView recyclerView;
    private SwitchMaterial allCheckbox;

    public DriverFilterListViewFragment() {}

    public DriverFilterListViewFragment(Function0<Unit> onBackPressedCallback) {
        this.onBackPressedCallback = onBackPressedCallback;
    }

    public static DriverFilterListViewFragment newInstance() {
        return new DriverFilterListViewFragment();
    }

    public static DriverFilterListViewFragment newInstance(Function0<Unit> onBackPressedCallback) {
        return new DriverFilterListViewFragment(onBackPressedCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_screen, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle("Drivers");
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        allCheckbox = view.findViewById(R.id.allSwitch);

        return  view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The switch mirrors the adapter: it is checked and disabled while all drivers are
        // selected, so the user can turn it on but never off.
        driverAdapter = new DriverFilterListViewAdapter(allDriversSelected -> {
            allCheckbox.setChecked(allDriversSelected);
            allCheckbox.setEnabled(!allDriversSelected);
        });
        recyclerView.setAdapter(driverAdapter);

        // Scoped to the activity, so other fragments of the same activity share this view model
        // and its driver selection.
        globalFilterViewModel = ViewModelProviders.of(getActivity()).get(GlobalFilterViewModel.class);

        new IxvatroRepo(getActivity().getApplication()).getSelectedFilterNoLiveData(preset -> {
            driverAdapter.setSelectedOptions(preset.driverFilter.getSelectedDrivers());
            driverAdapter.setAllOptions(preset.driverFilter.getAllDrivers());

            // Same rule as the adapter callback: in the all state the switch is on and locked.
            allCheckbox.setChecked(preset.driverFilter.areAllDriversSelected());
            allCheckbox.setEnabled(!preset.driverFilter.areAllDriversSelected());

            return null;
        });

        // Turning the switch on selects every driver and locks it. It only turns off when the
        // adapter's listener clears it, and this handler then enables it again.
        allCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                driverAdapter.selectAll();
            }
            allCheckbox.setEnabled(!isChecked);
        });

        // Saves before leaving, so the view model holds the edited selection even when a callback
        // replaces the back-stack pop.
        toolbar.setNavigationOnClickListener(view -> {
            globalFilterViewModel.updateDriverSelectedOptions(driverAdapter.getSelectedOptions());

            if (onBackPressedCallback != null) {
                onBackPressedCallback.invoke();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                globalFilterViewModel.updateDriverSelectedOptions(driverAdapter.getSelectedOptions());
                getActivity().getSupportFragmentManager().popBackStack();
            }
        };
        // Tied to the view lifecycle, so this callback stops catching back presses once the
        // fragment's view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
}
