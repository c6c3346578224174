/*
 * Shows a filter screen where the user picks tracker types from a list or with an "all" switch,
 * with the state kept in TrackerTypeViewModel. UI state and error messages are collected on the
 * view lifecycle, so they restart with each new view. Adapter clicks and view-model actions are
 * collected from onCreate on the fragment lifecycle. Pressing back, from the toolbar or the
 * system, first asks the view model to save the selection. The screen leaves only after the view
 * model emits NavigateBack.
 */
package ixvatro.presentation.activities.global_filter.tracker_type_fragment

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

import ixvatro.presentation.activities.global_filter.tracker_type_fragment.adapter.TrackerTypeAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class TrackerTypeFragment :
    Hilt_TrackerTypeFragment(R.layout.fragment_filter_screen) {
    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: TrackerTypeViewModel by viewModels()

    /**
     * Built lazily once per fragment, so the same adapter outlives view recreation and
     * observeClicks can subscribe to it in onCreate before any view exists.
     */
    private val trackerTypeAdapter: TrackerTypeAdapter by lazy { TrackerTypeAdapter() }

    /**
     * Enabled from the start, so back presses call updateTrackersType instead of leaving the
     * screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateTrackersType()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate so these collectors are set up once per fragment instance rather
        // than again on each view recreation.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Tracker Type"
        // Called on every view creation, so the list reloads after the view is rebuilt.
        viewModel.refreshTrackersType()
        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                binding.allSwitch.isChecked = state.allSelected
                // The "all" controls are hidden while the list is empty.
                binding.allButtonGroup.isVisible = state.trackersType.isNotEmpty()
                trackerTypeAdapter.submitList(state.trackersType)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                showSnackBar(binding.root, message)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.allSwitch.setOnClickListener {
            // The click listener runs after the switch has toggled, so isChecked is already the
            // new value. Setting isChecked in observeUiState does not trigger this listener.
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }
        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        trackerTypeAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { viewModel.updateTrackerType(it) }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is TrackerTypeAction.NavigateBack -> {
                        // The callback must be removed first, otherwise the dispatcher would hand
                        // this press back to handleOnBackPressed and call updateTrackersType again
                        // instead of navigating.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        val context = binding.recyclerView.context

        binding.recyclerView.apply {
            // A vertical, non-reversed list.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = trackerTypeAdapter
        }
    }
}
