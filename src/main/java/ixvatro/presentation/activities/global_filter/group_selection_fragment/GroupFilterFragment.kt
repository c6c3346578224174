/*
 * Shows a selectable list of groups with an "all" switch, and applies the selection when the user
 * leaves. Adapter clicks and switch taps go to GroupFilterViewModel, and each uiState emission
 * redraws the switch, its container and the list. Leaving goes through a back callback that asks
 * the view model to update the groups. When a NavigateBack action arrives, the callback is removed
 * and back is dispatched again, so navigation goes ahead.
 */
package ixvatro.presentation.activities.global_filter.group_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentFilterScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.global_filter.group_selection_fragment.adapter.GroupFilterAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class GroupFilterFragment : Hilt_GroupFilterFragment(R.layout.fragment_filter_screen) {

    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel by viewModels<GroupFilterViewModel>()

    /**
     * Built once for each fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val groupFilterAdapter: GroupFilterAdapter by lazy {
        GroupFilterAdapter()
    }

    // Intercepts back so the selection is applied first; NavigateBack then leaves the screen.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateGroups()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before any view exists, so actions and adapter clicks are collected against the
        // fragment lifecycle rather than the view's.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Groups"
        // Reloads the groups each time the view is created; the results arrive through uiState.
        viewModel.refreshGroups()
        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { groupFilterUiState ->
            binding.allSwitch.isChecked = groupFilterUiState.allSelected
            // With no groups, the switch's container is hidden.
            binding.allButtonGroup.isVisible = groupFilterUiState.groups.isNotEmpty()
            groupFilterAdapter.submitList(groupFilterUiState.groups)
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            showSnackBar(binding.root, message)
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Sends the toolbar arrow through the dispatcher, so it takes the same path as
                // system back and reaches onBackPressedCallback first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            allSwitch.setOnClickListener {
                // The click listener runs after the switch toggles, so isChecked already holds the
                // new value.
                viewModel.setAllOption(allSwitch.isChecked)
            }
        }

        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed, or explicitly on NavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

    }


    private fun observeClicks() {
        groupFilterAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { groupDomain ->
            viewModel.updateGroup(groupDomain)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is GroupFilterAction.NavigateBack -> {
                    // Must come first: otherwise the following onBackPressed would reach this
                    // callback again and call updateGroups instead of leaving.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }.launchIn(lifecycleScope)
    }


    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = groupFilterAdapter
        }
    }


}
