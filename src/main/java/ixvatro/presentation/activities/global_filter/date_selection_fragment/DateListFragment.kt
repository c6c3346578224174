/*
 * Shows a list of date filters from DateListViewModel, sends the user's picks to it and carries
 * out the actions it emits. The view model's uiState fills the adapter, adapter clicks go to
 * manageSelectedDate, and selectedItem moves the adapter's highlight. Each back press, from the
 * system or from the toolbar, first goes to updateSelectedDate. Actions then either leave the
 * screen or open a Material date-range picker, and the chosen range goes back through
 * setSelectedCustomDate.
 */
package ixvatro.presentation.activities.global_filter.date_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter.DateListAdapter
import ixvatro.presentation.activities.global_filter.date_selection_fragment.adapter.SelectedItem
import ixvatro.presentation.util.showSnackBar
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding

@AndroidEntryPoint
class DateListFragment : Hilt_DateListFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: DateListViewModel by viewModels()
    private val dateListAdapter by lazy { DateListAdapter() }

    /**
     * Enabled from the start, so back presses go to the view model instead of leaving. It is
     * registered against viewLifecycleOwner, so it is dropped when the view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateSelectedDate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected from onCreate against the fragment's lifecycle, not in
        // onViewCreated with the other flows.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.date_range)

        // Called on every view creation, so the list is reloaded after the view is recreated.
        viewModel.refreshDateFilters()

        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        observeClicks()
        observeSelectedItem()
        initButtonsListeners()
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { errorMessage ->
            showSnackBar(binding.root, errorMessage)
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            dateListAdapter.submitList(uiState.dateFilters)
        }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = dateListAdapter
        }
    }

    private fun observeClicks() {
        dateListAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach {
            viewModel.manageSelectedDate(it)
        }.launchIn(
            scope = lifecycleScope
        )
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem.flowWithLifecycle(lifecycle).onEach {
            // A null selection leaves the adapter's highlight unchanged.
            it?.let {
                dateListAdapter.setSelected(it.position)
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                DateListAction.NavigateBack ->  {
                    // The callback is removed before back is dispatched again. Otherwise the
                    // dispatcher would call it once more, which would call updateSelectedDate
                    // again instead of leaving the screen.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is DateListAction.ShowDatePicker -> showDatePicker(action.selectedDate)
            }
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow goes through the dispatcher, so it reaches the same callback as
            // the system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun showDatePicker(selectedDate: SelectedItem) {
        // DateValidatorPointBackward.now() disables every day after today.
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            )
            .setTheme(R.style.customCalendarTheme).build()

        // The picker reports each end of the range as midnight UTC of the chosen day. The year,
        // month and day are read in UTC and set on a local-zone calendar, so the local day matches
        // the day the user tapped. For example, in UTC-5, 10 March 00:00 UTC is 9 March 19:00
        // local, but the start becomes 10 March 00:00:00 local.
        picker.addOnPositiveButtonClickListener { selection ->
            // Adjust start date (first element) to the beginning of that day
            val startUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection.first }
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = selection.first
            startCalendar.set(startUtc.get(Calendar.YEAR), startUtc.get(Calendar.MONTH), startUtc.get(Calendar.DAY_OF_MONTH))
            startCalendar.set(Calendar.HOUR_OF_DAY, 0)
            startCalendar.set(Calendar.MINUTE, 0)
            startCalendar.set(Calendar.SECOND, 0)
            val startMillis = startCalendar.timeInMillis

            // Adjust end date (second element) to the end of that day
            val endUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = selection.second }
            val endCalendar = Calendar.getInstance()
            endCalendar.timeInMillis = selection.second
            endCalendar.set(endUtc.get(Calendar.YEAR), endUtc.get(Calendar.MONTH), endUtc.get(Calendar.DAY_OF_MONTH))
            // The end is pushed to 23:59:59 local time, so the whole last day falls inside the
            // range.
            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
            endCalendar.set(Calendar.MINUTE, 59)
            endCalendar.set(Calendar.SECOND, 59)
            val endMillis = endCalendar.timeInMillis

            viewModel.setSelectedCustomDate(selectedDate, startMillis, endMillis)
        }

        // showNow commits the dialog at once on the parent fragment manager, using this tag.
        picker.showNow(parentFragmentManager, "Date Range Picker")
    }
}
