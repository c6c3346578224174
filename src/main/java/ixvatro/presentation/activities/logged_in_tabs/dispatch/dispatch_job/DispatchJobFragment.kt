/*
 * Shows dispatch work orders in a tabbed list with swipe-to-refresh and a button for creating a
 * new job, and hands every user choice to a view model. Adapter clicks and view-model navigation
 * actions are collected from onCreate on the fragment's own lifecycle. Ui state and error
 * collectors start in onViewCreated on the view lifecycle, so they stop with the view and restart
 * on each recreation. The state is drawn into the selected tab, the list, the refresh spinner and
 * the empty text. Drivers lose the second tab and the create button.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.dispatch_job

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
import com.google.android.material.tabs.TabLayout
import com.ixvatro.R
import com.ixvatro.databinding.FragmentDispatchJobBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class DispatchJobFragment : Hilt_DispatchJobFragment(R.layout.fragment_dispatch_job) {
    private val binding by viewBinding(FragmentDispatchJobBinding::bind)
    private val viewModel by viewModels<DispatchJobViewModel>()
    /**
     * Created lazily once per fragment instance, so the adapter and its click flow outlive view
     * recreation and the collector started in onCreate stays attached to the same flow.
     */
    internal val dispatchAdapter by lazy { DispatchAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These collectors touch no binding, so they run on the fragment lifecycle and are started
        // once per fragment rather than once per view.
        observeClicks()
        observeDispatchAction()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from a pushed screen reloads the work
        // orders.
        viewModel.refreshWorkOrders()
        observeUiState()
        initTabs(viewModel.isDriver())
        initRecyclerView()
        initFloatActionButton(viewModel.isDriver())
        initSwipeToRefresh()
        initResultsListeners()
        observeErrorMessage()
    }
    private fun observeClicks() = dispatchAdapter
        .clicksSharedFlow
        .flowWithLifecycle(lifecycle)
        .onEach { domain -> viewModel.selectDispatchJob(domain) }
        .launchIn(lifecycleScope)
    private fun observeDispatchAction() = viewModel
        .dispatchAction
        .flowWithLifecycle(lifecycle)
        .onEach { action ->
            if (action is DispatchAction.SelectDispatchJob) {
                findNavController()
                    .navigate(
                        DispatchJobFragmentDirections.toSelectedDispatchJobFragment(
                            action.item.workOrderId ?: -1L
                        )
                    )
            } else if (action is DispatchAction.NavigateToNewDispatch) {
                findNavController().navigate(
                    DispatchJobFragmentDirections.toNewDispatchJobFragment(action.workOrderId)
                )
            }
        }
        .launchIn(lifecycleScope)

    private fun observeUiState() = viewModel
        .uiState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .onEach { state ->
            binding.tabs.selectTab(binding.tabs.getTabAt(state.selectedTab))
            dispatchAdapter.submitList(state.workOrders)
            binding.swipeToRefresh.isRefreshing = state.isRefreshing
            // The empty text is hidden while a refresh is running, so it only appears once a load
            // finishes with no rows.
            binding.emptyStateTextview.isVisible = state.workOrders.isEmpty() && !state.isRefreshing
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)
    private fun initRecyclerView() = with(binding.jobsRecyclerview) {
        val manager = LinearLayoutManager(context)
        layoutManager = manager
        val decoration = DividerItemDecoration(
            requireContext(), DividerItemDecoration.VERTICAL
        )
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.divider,
            null
        )?.let { decoration.setDrawable(it) }
        addItemDecoration(decoration)
        adapter = dispatchAdapter
    }

    private fun initTabs(isDriver: Boolean) = with(binding.tabs) {
        // Drivers don't get the second tab
        if (isDriver) {
            // Only index 1 is removed, so a driver's tab bar holds just the first tab.
            val tab = getTabAt(1)
            if (tab != null) {
                removeTab(tab)
            }
        }
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0 is reported as tab 1.
                if (tab.position == 0) {
                    viewModel.selectTab(0)
                } else {
                    viewModel.selectTab(1)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun initFloatActionButton(isDriver: Boolean) = with(binding.newDispatchJobButton) {
        isVisible = !isDriver
        setOnClickListener {
            viewModel.newDispatchJob()
        }
    }
    private fun observeErrorMessage() = viewModel
        .errorMessage
        .flowWithLifecycle(viewLifecycleOwner.lifecycle)
        .onEach { message -> showSnackBar(binding.root, message) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun initSwipeToRefresh() = with(binding.swipeToRefresh) {
        setOnRefreshListener {
            viewModel.refreshWorkOrders()
        }
    }

    private fun initResultsListeners() {
        // The key must match the one the new-job screen sets its result under, and the message
        // shows for any result that arrives under it.
        setFragmentResultListener("NewDispatchJobFragment") { _, bundle ->
            bundle.getBoolean("isSuccess")
            showSnackBar(binding.root, "Job created")
        }
    }
}
