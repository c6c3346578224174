package ixvatro.presentation.activities.global_filter.alert_type_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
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
import ixvatro.presentation.activities.global_filter.alert_type_fragment.adapter.AlertTypeAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class AlertTypeFragment : Hilt_AlertTypeFragment(R.layout.fragment_filter_screen) {

    /**
     * The view binding to use layout's views.
     */
    private val binding by viewBinding(FragmentFilterScreenBinding::bind)

    /**
     * The current view model for this fragment.
     */
    private val viewModel by viewModels<AlertTypeViewModel>()

    /**
     * The adapter to bind all of the alert types in a recycler view.
     */
    private val alertTypeAdapter by lazy {
        AlertTypeAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate on the fragment lifecycle, not the view lifecycle, so these
        // collectors run once per fragment and are not added again when the view is rebuilt.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Alert Types"
        // Reloads the list each time the view is created.
        viewModel.refreshAlertTypes()
        // These collectors also use the fragment lifecycle but start in onViewCreated, so each new
        // view adds another collector for the same flows.
        observeErrorMessage()
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            binding.allSwitch.isChecked = uiState.allSelected
            binding.allButtonGroup.visibility =
                if (uiState.alertTypes.isNotEmpty()) View.VISIBLE else View.GONE
            alertTypeAdapter.submitList(uiState.alertTypes)
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { error ->
            showSnackBar(binding.root, error)
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.allSwitch.setOnClickListener {
            // The click listener reads isChecked after the toggle, so the view model gets the new
            // state; values set from uiState do not trigger it.
            viewModel.setAllOption(binding.allSwitch.isChecked)
        }

        // Registered with the view lifecycle owner, so the callback stays until the view is
        // destroyed or NavigateBack removes it; a back press before that never closes the screen
        // on its own.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While this callback is registered it swallows every back press, so leaving the
            // screen waits for the view model to emit NavigateBack after the alert types are
            // saved.
            viewModel.updateAlertTypes()
        }
    }

    private fun observeClicks() {
        alertTypeAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { alertTypeDomain ->
            viewModel.updateAlertType(alertTypeDomain)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is AlertTypeAction.NavigateBack -> {
                    // Drop the interceptor so the dispatcher performs the real back navigation.
                    onBackPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Use view binding method to set the layout manager and adapter for recycler view widget.
     */
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            adapter = alertTypeAdapter
        }
    }

}
