/*
 * Shows a list of trackers and lets the user toggle each one, or all of them at once, sending
 * every change to TrackerFilterViewModel. State from the view model sets the "all" switch, the
 * button group's visibility and the adapter's list. Adapter clicks go back to the view model as
 * updateTracker calls. Back presses from the system or the toolbar are intercepted so they call
 * updateTrackers first. The fragment leaves only when the view model emits NavigateBack, and at
 * that point the callback is removed.
 */
package ixvatro.presentation.activities.global_filter.tracker_selection_fragment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.global_filter.tracker_selection_fragment.adapter.TrackerFilterAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class TrackerFilterFragment : Hilt_TrackerFilterFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel by viewModels<TrackerFilterViewModel>()

    /**
     * Lazy and held by the fragment, so one adapter outlives view recreation, and the subscription
     * made in onCreate by observeClicks keeps working.
     */
    private val trackerFilterAdapter by lazy {
        TrackerFilterAdapter()
    }

    /**
     * Enabled from creation, so while registered it consumes back presses and turns them into an
     * updateTrackers request.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateTrackers()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Trackers"

        // Reloads trackers every time a view is created, including after recreation.
        viewModel.refreshTrackers()

        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach {
            binding.allSwitch.isChecked = it.allSelected
            // The group is shown only when there are trackers for the "all" switch to act on.
            binding.allButtonGroup.visibility = if (it.trackersFilter.isNotEmpty()) View.VISIBLE else View.GONE
            trackerFilterAdapter.submitList(it.trackersFilter)
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            showSnackBar(binding.root, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.allSwitch.setOnClickListener {
            // The click has already toggled the switch, so this sends its new state.
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }
        // Bound to viewLifecycleOwner, so the callback is unregistered when the view is destroyed
        // and added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun observeClicks() {
        // Collected on the fragment lifecycle from onCreate, so a single subscription spans every
        // view the fragment creates.
        trackerFilterAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach {
            viewModel.updateTracker(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is TrackerFilterAction.NavigateBack -> {
                    // This must run before onBackPressed; otherwise the dispatcher would hand the
                    // press back to this callback and call updateTrackers again instead of
                    // leaving.
                    onBackPressedCallback.remove()
                    // Navigate back
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = trackerFilterAdapter
        }
    }

}
