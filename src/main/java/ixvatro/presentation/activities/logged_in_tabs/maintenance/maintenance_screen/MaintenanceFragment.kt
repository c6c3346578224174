/*
 * Shows the maintenance reminder list with filter buttons and routes each reminder tap to the
 * matching reminder screen. Collectors for navigation actions and adapter clicks start once in
 * onCreate on the fragment lifecycle, while error, UI state and result handling are set up in
 * onViewCreated on the view lifecycle. A tap goes from the adapter's clicks flow to
 * viewModel.navigateToReminder, and the screen changes only when maintenanceAction emits. Each
 * uiState emission drives the list, the refresh spinner and the filter button labels.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMaintenanceBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.UserRole
import ixvatro.presentation.activities.logged_in_tabs.maintenance.maintenance_screen.adapter.MaintenanceAdapter
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class MaintenanceFragment :
    Hilt_MaintenanceFragment(R.layout.fragment_maintenance) {
    private val binding by viewBinding(FragmentMaintenanceBinding::bind)
    private val viewModel: MaintenanceViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives view recreation: the clicks collector
     * started in onCreate keeps working, and initRecyclerView attaches the same instance to each
     * new RecyclerView.
     */
    private val maintenanceAdapter: MaintenanceAdapter by lazy { MaintenanceAdapter() }

    // region Lifecycles methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run once per fragment instance because their sources outlive the view. Started
        // from onViewCreated on lifecycleScope instead, each view recreation would add another
        // collector and repeat every navigation.
        observeMaintenanceAction()
        observeMaintenanceClicks()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Driver role loses the global, group and tracker filters; the sort button stays
        // visible for every role.
        when (viewModel.userRole) {
            UserRole.Driver -> {
                binding.globalFilterButton.isVisible = false
                binding.groupFilterButton.isVisible = false
                binding.trackerFilterButton.isVisible = false
            }

            else -> {}
        }

        // Runs on every view creation, including a return from the back stack, so the list reloads
        // each time the screen is shown again.
        viewModel.refreshReminders()

        observeErrorMessage()
        initRecyclerView()
        initSwipeToRefresh()
        observeUiState()
        initButtonsClicksListeners()
        initResultsListeners()
    }

    // endregion

    // region Helper Methods

    private fun observeMaintenanceAction() {
        // flowWithLifecycle collects only while the fragment is at least STARTED, so navigation
        // and the snackbar happen only when the screen is visible.
        viewModel
            .maintenanceAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is MaintenanceAction.NavigateToEngineReminder ->
                        findNavController().navigate(
                            MaintenanceFragmentDirections.toEngineHoursReminderFragment(
                                action.reminder
                            )
                        )

                    is MaintenanceAction.NavigateToMileageReminder ->
                        findNavController().navigate(
                            MaintenanceFragmentDirections.toMileageReminderFragment(
                                action.reminder
                            )
                        )

                    is MaintenanceAction.NavigateToTimeReminder ->
                        findNavController().navigate(
                            MaintenanceFragmentDirections.toTimeReminderFragment(
                                action.reminder
                            )
                        )

                    is MaintenanceAction.NavigateToUsageHoursReminder ->
                        findNavController().navigate(
                            MaintenanceFragmentDirections.toUsageHoursReminderFragment(
                                action.reminder
                            )
                        )

                    // Handles the action that carries no reminder, so it is matched as a plain
                    // object rather than with is.
                    MaintenanceAction.ShowIncorrectReminderTypeError ->
                        showSnackBar(binding.root, "Type error")
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        // Scoped to the view lifecycle, so the collector is cancelled when the view is destroyed
        // and a new one is started in each onViewCreated, so binding.root always refers to the
        // current view.
        viewModel
            .errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                showSnackBar(binding.root, message)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMaintenanceClicks() {
        maintenanceAdapter
            .clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { clickedReminder ->
                viewModel.navigateToReminder(clickedReminder)
            }.launchIn(lifecycleScope)
    }

    /**
     * Each emission resubmits the whole list to the adapter, which works out the visible changes
     * itself.
     */
    private fun observeUiState() =
        viewModel
            .uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->

                /*
                 * UI Updates:
                 */
                maintenanceAdapter.submitList(uiState.reminders)

                // The spinner started by a swipe is stopped only here, once the state reports that
                // refreshing has ended.
                binding.swipeRefresh.isRefreshing = uiState.isRefreshing

                // A null filtersState leaves the buttons as they are; the global filter button is
                // never updated from state.
                uiState
                    .filtersState
                    ?.let { filtersUIState ->
                        binding.groupFilterButton.handleFilterButton(
                            title = filtersUIState.groupFilter.title,
                            isSelected = filtersUIState.groupFilter.isSelected
                        )

                        binding.trackerFilterButton.handleFilterButton(
                            title = filtersUIState.trackerFilter.title,
                            isSelected = filtersUIState.trackerFilter.isSelected
                        )

                        // The sort button shows the service type filter, not a sort order.
                        binding.sortFilterButton.handleFilterButton(
                            title = filtersUIState.serviceType.title,
                            isSelected = filtersUIState.serviceType.isSelected
                        )
                    }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

    private fun initSwipeToRefresh() {
        // Swipe uses the same refresh as onViewCreated; the indicator is cleared through uiState,
        // not here.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshReminders()
        }
    }

    private fun initRecyclerView() {
        val maintenanceRecyclerView = binding.maintenanceReminderRecyclerView
        run {
            maintenanceRecyclerView.layoutManager = LinearLayoutManager(maintenanceRecyclerView.context)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

            // If the drawable cannot be loaded, setDrawable is skipped and the decoration keeps
            // its default divider.
            ResourcesCompat
                .getDrawable(
                    /* res = */
                    maintenanceRecyclerView.resources,
                    /* id = */
                    R.drawable.divider,
                    /* theme = */
                    null
                )?.let { drawable: Drawable -> dividerItemDecoration.setDrawable(drawable) }

            maintenanceRecyclerView.addItemDecoration(dividerItemDecoration)

            maintenanceRecyclerView.adapter = maintenanceAdapter
        }
    }

    private fun initButtonsClicksListeners() {
        binding.run {
            // Each filter button opens its own filter screen; the chosen filter reaches this
            // screen through uiState.filtersState.
            sortFilterButton.setSafeOnClickListener {
                findNavController().navigate(
                    MaintenanceFragmentDirections.toServiceTypeFilterFragment()
                )
            }

            trackerFilterButton.setSafeOnClickListener {
                findNavController().navigate(
                    MaintenanceFragmentDirections.toTrackerFilterFragment()
                )
            }

            groupFilterButton.setSafeOnClickListener {
                findNavController().navigate(
                    MaintenanceFragmentDirections.toGroupFilterFragment()
                )
            }

            // The global filter opens a nested navigation graph instead of a single fragment.
            globalFilterButton.setSafeOnClickListener {
                findNavController().navigate(
                    MaintenanceFragmentDirections.toGlobalFilterNavigationGraph()
                )
            }
        }
    }

    private fun initResultsListeners() {
        // Any result posted with TAG as the request key shows the success snackbar.
        setFragmentResultListener(TAG) { _, bundle ->

            bundle.getBoolean(IS_SUCCESS, false)
            showSnackBar(binding.root, "Successfully Completed Reminder")
        }
    }

    // endregion

    companion object {
        /**
         * TAG also serves as the fragment result request key, and IS_SUCCESS is the boolean key in
         * that result's bundle; screens that send a result must use both.
         */
        const val TAG: String = "MaintenanceFragment"
        const val IS_SUCCESS = "isSuccess"
    }
}
