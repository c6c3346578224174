/*
 * Shows a filter screen where tracker statuses are toggled one by one or all at once through a
 * switch. The fragment forwards list clicks, switch clicks and back presses to the view model, and
 * renders its uiState into the switch, the switch group's visibility and the list. A back press
 * does not leave at once: it asks the view model to update the statuses. Only when the view model
 * emits NavigateBack is the callback removed and back dispatched again, so the default navigation
 * runs.
 */
package ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.global_filter.tracker_status_selection_fragment.adapter.TrackerStatusFilterAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class TrackerStatusFilterFragment :
    Hilt_TrackerStatusFilterFragment(R.layout.fragment_filter_screen) {

    private val binding: FragmentFilterScreenBinding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: TrackerStatusFilterViewModel by viewModels()

    private val trackerStatusAdapter: TrackerStatusFilterAdapter by lazy {
        TrackerStatusFilterAdapter()
    }

    /**
     * Enabled from creation, so every back press, from the system or the toolbar arrow, reaches
     * the view model until NavigateBack removes it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateTrackersStatus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate, so these collectors are bound to the fragment lifecycle and set up
        // once per fragment instance rather than once per view.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Tracker Status"
        // Reloads the statuses each time the view is created.
        viewModel.refreshTrackersStatus()

        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Setting isChecked here does not call setAllOption, because the switch reports
                // only clicks, not state changes.
                binding.allSwitch.isChecked = it.allSelected
                // With an empty list the switch group is hidden.
                binding.allButtonGroup.isVisible = it.trackersStatus.isNotEmpty()
                trackerStatusAdapter.submitList(it.trackersStatus)
            }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                showSnackBar(binding.root, it)
            }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners(): Unit = with(binding) {
        toolbar.setNavigationOnClickListener {
            // Routes through the dispatcher so the arrow runs the same callback as a system back
            // press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        allSwitch.setOnClickListener {
            // By the time the click listener runs, the switch has already toggled, so this is the
            // new state.
            val isChecked = binding.allSwitch.isChecked
            viewModel.setAllOption(isChecked)
        }

        // Tied to the view lifecycle, so it is removed when the view is destroyed, or earlier by
        // NavigateBack.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        trackerStatusAdapter
            .clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                viewModel.updateTrackerStatus(it)
            }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is TrackerStatusFilterAction.NavigateBack -> {
                        // Must come first; otherwise onBackPressed would hit this callback again
                        // and call updateTrackersStatus instead of navigating.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView(): Unit = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = trackerStatusAdapter
    }
}
