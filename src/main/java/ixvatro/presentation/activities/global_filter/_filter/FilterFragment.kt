/*
 * Shows a titled, checkable list of filter options with an "all" checkbox and hands the chosen
 * options to an optional callback when the screen is left. Options arrive through the constructor,
 * are copied into a fragment-scoped view model in onCreate, and the view model's lists feed the
 * adapter. The adapter reports whether everything is selected, which drives the all checkbox, and
 * checking that box asks the adapter to select everything. Toolbar navigation and system back both
 * pass the adapter's current selection to the callback and then pop the activity's back stack.
 */
package ixvatro.presentation.activities.global_filter._filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.ixvatro.R

class FilterFragment(
    private val filterTitle: String,
    private val selectedOptions: MutableList<FilterOption>,
    private val allOptions: List<FilterOption>,
    private val callback: ((List<FilterOption>) -> Unit)?
) : Fragment() {

    /**
     * Created on first use and scoped to this fragment; NewInstanceFactory builds FilterViewModel
     * through its no-argument constructor.
     */
    private val filterViewModel: FilterViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[FilterViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(
            filterTitle: String,
            selectedOptions: List<FilterOption>,
            allOptions: List<FilterOption>,
            callback: ((List<FilterOption>) -> Unit)? = null
        ): FilterFragment {
            return FilterFragment(
                filterTitle = filterTitle,
                selectedOptions = selectedOptions.toMutableList(),
                allOptions = allOptions,
                callback = callback
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so the view model always ends up holding the lists this fragment
        // instance was constructed with.
        filterViewModel.allOptions = allOptions
        filterViewModel.selectedOptions = selectedOptions
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        val allCheckbox: CheckBox = view.findViewById(R.id.all_checkbox)

        // The lambda gets true when the adapter reports every option selected; the all box is then
        // checked and disabled so it cannot be unchecked by hand.
        val filterAdapter = FilterAdapter(
            filterViewModel.selectedOptions,
            filterViewModel.allOptions
        ) { isAllCheckBoxChecked ->
            allCheckbox.isChecked = isAllCheckBoxChecked
            allCheckbox.isEnabled = !isAllCheckBoxChecked
        }

        val recyclerView: RecyclerView = view.findViewById(R.id.filter_options_recycler_view)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }

        // Initial state by count only: with 3 of 3 options selected the box is checked and
        // disabled, and with 2 of 3 it is unchecked and enabled.
        if (filterViewModel.allOptions.size == filterViewModel.selectedOptions.size) {
            allCheckbox.isChecked = true
            allCheckbox.isEnabled = false
        } else {
            allCheckbox.isChecked = false
            allCheckbox.isEnabled = true
        }

        // Registered after the initial state is set, so that setup does not call selectAll; later
        // programmatic changes from the adapter lambda do fire it.
        allCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterAdapter.selectAll()
            }
            allCheckbox.isEnabled = !isChecked
        }

        val materialToolbar: MaterialToolbar = view.findViewById(R.id.toolbar)
        materialToolbar.title = filterTitle
        materialToolbar.setNavigationOnClickListener {
            callback?.invoke(filterAdapter.getSelectedTrackerOptions())
            requireActivity().supportFragmentManager.popBackStack()
        }

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                callback?.invoke(filterAdapter.getSelectedTrackerOptions())
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        return view
    }

}
