/*
 * Shows the maintenance reminders of the tracker held by the hosting drawer activity, as a divided
 * vertical list with pull-to-refresh, a service-type filter button and a back arrow.
 * MaintenanceViewModel owns the data: the fragment renders its uiState, shows its error messages,
 * and turns its one-off actions into navigation to the reminder editor that matches each
 * reminder's type. Taps on list rows travel from the adapter's click flow into the view model,
 * which answers with one of those actions. A fragment result under a fixed key brings back word
 * that a reminder was completed.
 */
package ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMaintenanceDrawerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawerDirections.toEngineHoursReminderFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawerDirections.toMileageReminderFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawerDirections.toServiceTypeFilterFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawerDirections.toTimeReminderFragment
import ixvatro.presentation.activities.logged_in_tabs.map._tracker_detail_bottom_sheet.maintenance.MaintenanceFragmentDrawerDirections.toUsageHoursReminderFragment
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceAction
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.MaintenanceViewModel
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter.MaintenanceAdapter
import ixvatro.presentation.activities.migration.MaintenanceDrawerNavigationActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class MaintenanceFragmentDrawer :
    Hilt_MaintenanceFragmentDrawer(R.layout.fragment_maintenance_drawer) {

    private val binding by viewBinding(FragmentMaintenanceDrawerBinding::bind)

    private val viewModel by viewModels<MaintenanceViewModel>()

    private val maintenanceAdapter by lazy {
        MaintenanceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated and bound to the fragment's own lifecycle, so
        // each runs once per fragment instance and is not restarted when only the view is rebuilt.
        observeMaintenanceAction()
        observeMaintenanceClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a MaintenanceDrawerNavigationActivity; any other host makes
        // this cast throw.
        val tracker = (requireActivity() as MaintenanceDrawerNavigationActivity).tracker
        // The title is the maintenance string, a pipe, then the tracker's name, separated by
        // spaces.
        binding.toolbar.title = "${getString(R.string.maintenance)} | ${tracker.trackerName}"
        initRecyclerView()
        initSwipeToRefresh()
        observeUiState()
        initButtonsClicksListeners()
        initResultsListeners()
        observeErrorMessage()

        // Only this first load passes an id, taken from the tracker's driverId; the
        // pull-to-refresh call passes none.
        viewModel.refreshReminders(trackerId = tracker.driverId)
    }

    private fun observeMaintenanceAction() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so navigation
        // is not attempted while the fragment is stopped.
        viewModel.maintenanceAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is MaintenanceAction.NavigateToEngineReminder -> {
                    findNavController().navigate(
                        toEngineHoursReminderFragment(action.reminder)
                    )
                }

                is MaintenanceAction.NavigateToMileageReminder -> {
                    findNavController().navigate(
                        toMileageReminderFragment(action.reminder)
                    )

                }

                is MaintenanceAction.NavigateToTimeReminder -> {
                    findNavController().navigate(
                        toTimeReminderFragment(action.reminder)
                    )

                }

                is MaintenanceAction.NavigateToUsageHoursReminder -> {
                    findNavController().navigate(
                        toUsageHoursReminderFragment(action.reminder)
                    )

                }

                // Handles the action for a reminder whose type has no matching editor screen;
                // there is no navigation in this case.
                MaintenanceAction.ShowIncorrectReminderTypeError -> showSnackBar(
                    binding.root,
                    "Type error"
                )
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        // Tied to the view lifecycle because the snackbar needs binding.root, which exists only
        // while the view does.
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { message ->
            showSnackBar(
                view = binding.root,
                message = message
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMaintenanceClicks() {
        // Row taps are not handled here directly; the view model chooses the screen and replies
        // through maintenanceAction.
        maintenanceAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { domain ->
            viewModel.navigateToReminder(domain)
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() = viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
        maintenanceAdapter.submitList(state.reminders)
        // Keeps the spinner in step with the view model, so the spinner is cleared only when the
        // state says refreshing is over.
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        // A null filtersState leaves the filter button as it is.
        state.filtersState?.let { filters ->
            binding.sortFilterButton.handleFilterButton(
                filters.serviceType.title, filters.serviceType.isSelected
            )
        }
    }.launchIn(lifecycleScope)

    /**
     * swipe to refresh
     */
    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshReminders()
        }
    }


    /**
     * recycler view
     */
    private fun initRecyclerView() {
        with(binding.maintenanceReminderRecyclerView) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration =
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            // If the divider drawable resolves to null, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(
                resources, R.drawable.divider, null
            )?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            // The adapter is lazy and created once per fragment, so it outlives view rebuilds and
            // its click flow is the one observed in onCreate.
            adapter = maintenanceAdapter
        }
    }


    /**
     * button click listeners
     */
    private fun initButtonsClicksListeners() {
        binding.sortFilterButton.setSafeOnClickListener {
            findNavController().navigate(toServiceTypeFilterFragment())
        }
        binding.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher, so any registered back callbacks handle the press
            // before the default behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    private fun initResultsListeners() {
        // The key must match the one used by the screen that sets the result. The message is shown
        // whenever any result arrives under this key, whatever the bundle contains.
        setFragmentResultListener("MaintenanceFragment") { _, bundle ->
            val isSuccess = bundle.getBoolean("isSuccess")
            showSnackBar(
                view = binding.root,
                message = "Successfully Completed Reminder"
            )
        }
    }

}
