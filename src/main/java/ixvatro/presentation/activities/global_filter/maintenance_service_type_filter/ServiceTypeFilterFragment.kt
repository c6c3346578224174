/*
 * Shows a list of service types with an "all" switch and saves the choice when the user leaves.
 * Row clicks from the adapter and the switch go to the view model, and the fragment redraws from
 * its `uiState` and shows `errorMessage` values as snackbars. On back, the view model saves and
 * then emits `NavigateBack`. The fragment then drops its callback and sends back again, so normal
 * back handling proceeds.
 */
package ixvatro.presentation.activities.global_filter.maintenance_service_type_filter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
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
import ixvatro.presentation.activities.global_filter.maintenance_service_type_filter.adapter.ServiceTypeFilterAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class ServiceTypeFilterFragment : Hilt_ServiceTypeFilterFragment(R.layout.fragment_filter_screen) {
    private val binding by viewBinding(FragmentFilterScreenBinding::bind)

    private val viewModel by viewModels<ServiceTypeFilterViewModel>()

    /**
     * Created once per fragment instance, so the adapter and its `clicksSharedFlow` outlive view
     * recreation and are reattached to each new RecyclerView.
     */
    private val serviceTypeAdapter by lazy {
        ServiceTypeFilterAdapter()
    }

    // Back press first saves the selection; the view model then answers with NavigateBack.
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.updateServiceTypes()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These collect on the fragment lifecycle and start once per fragment, not once per view,
        // so the action and click flows never get duplicate collectors.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.title = getString(R.string.service_types)
        }
        viewModel.apply {
            refreshServiceTypes()
        }
        observeErrorMessage()
        observeUiState()
        initServiceTypesRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle = lifecycle)
            .onEach { fleetScreenState ->
                binding.apply {
                    // With zero service types the whole "all" row is hidden.
                    allButtonGroup.isVisible = fleetScreenState.serviceTypes.isNotEmpty()
                    // Setting this from code does not trigger the click listener below, so state
                    // updates do not echo back into `setAllOption`.
                    allSwitch.isChecked = fleetScreenState.allSelected
                }

                serviceTypeAdapter.submitList(fleetScreenState.serviceTypes)
            }.launchIn(scope = lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle = lifecycle)
            .onEach {
                showSnackBar(view = binding.root, message = it)
            }.launchIn(scope = lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Routing through the dispatcher makes the toolbar arrow take the same
                // save-then-leave path as the system back button.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            allSwitch.setOnClickListener {
                // A click has already toggled the switch, so `isChecked` here is the new value the
                // user chose.
                viewModel.setAllOption(isSelected = allSwitch.isChecked)
            }
        }

        // This is registered on every view creation against the view lifecycle; it is active only
        // while the view is started, until the view is destroyed or NavigateBack removes it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeClicks() {
        serviceTypeAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle = lifecycle)
            .onEach { serviceType ->
                viewModel.updateServiceType(item = serviceType)
            }
            .launchIn(scope = lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle = lifecycle)
            .onEach { reaction ->
                when (reaction) {
                    is ServiceTypeAction.NavigateBack -> {
                        // Removal must come first; otherwise the next call would reach this
                        // callback again, call `updateServiceTypes` once more and never leave.
                        onBackPressedCallback.remove()
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
            .launchIn(scope = lifecycleScope)
    }

    private fun initServiceTypesRecyclerView() {
        with(binding.recyclerView) {
            // Vertical and not reversed, so items are listed top to bottom in list order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = serviceTypeAdapter
        }
    }
}
