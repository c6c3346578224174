/*
 * Lets the user pick one driver from a list and returns the choice to the previous screen. The
 * fragment collects the view model's flows for the driver list, the highlighted row, error text
 * and one-off actions. It forwards adapter row clicks to the view model and sends toolbar back and
 * save taps there too. Actions are collected from onCreate, while the rest is wired up in
 * onViewCreated. A result action posts the chosen id and name under TAG, then pops the back stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_driver

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DriverSelectionFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class SelectOneDriverFragment :
    Hilt_SelectOneDriverFragment(R.layout.driver_selection_fragment_layout) {
    private val binding by viewBinding(DriverSelectionFragmentLayoutBinding::bind)
    private val viewModel by viewModels<SelectOneDriverViewModel>()
    private val driverAdapter by lazy { SelectDriverAdapter() }
    /**
     * The navigation arguments; driverId is passed to refreshDriverList each time the view is
     * created.
     */
    private val args: SelectOneDriverFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started from onCreate, so this runs once per fragment instance rather than once per
        // view. It only collects while the fragment is at least STARTED, and by then binding.root
        // exists.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the list is reloaded whenever the user comes back
        // to this screen.
        viewModel.refreshDriverList(args.driverId)
        initRecyclerView()
        observeUiState()
        observeSelectedItem()
        initButtonsListener()
        observeClicks()
        observeErrorMessage()

    }

    private fun observeAction() {
        viewModel.selectDriverAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is SelectDriverAction.ShowSnackBar -> {
                        showSnackBar(binding.root, action.message)
                    }
                    is SelectDriverAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                    is SelectDriverAction.NavigateBackWithResult -> {
                        // The result is set before popping, so it is already waiting when the
                        // previous destination resumes. Only a listener registered under TAG
                        // receives it, and it reads the values with the DRIVER_ID and DRIVER_NAME
                        // keys.
                        setFragmentResult(
                            TAG,
                            bundleOf(
                                DRIVER_ID to action.driverId,
                                DRIVER_NAME to action.driveName
                            )
                        )
                        findNavController().popBackStack()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach { uiState ->
                driverAdapter.submitList(uiState.drivers)
            }.launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.driversRecyclerview.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            val decorationVertical = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            // If the divider drawable can't be loaded, the decoration keeps its default drawable
            // instead of failing.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                decorationVertical.setDrawable(
                    it
                )
            }
            addItemDecoration(decorationVertical)
            adapter = driverAdapter
        }
    }

    private fun observeClicks() {
        driverAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                // The highlight is not set here. It comes back to the adapter through selectedItem
                // in observeSelectedItem.
                viewModel.setSelectedItem(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem
            .flowWithLifecycle(lifecycle)
            .onEach {
                // A null selection leaves whatever row the adapter last highlighted unchanged.
                it?.let { driverAdapter.setSelected(it.position) }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach { message ->
                showSnackBar(binding.root, message)
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.save -> {
                        viewModel.saveSelectedDriver()
                        // Returning true marks the click as handled; other menu ids return false
                        // and pass on to other handlers.
                        true
                    }
                    else -> false
                }
            }
        }
    }

    companion object {
        /**
         * Used as the fragment-result request key; DRIVER_ID and DRIVER_NAME are the bundle keys
         * inside that result.
         */
        const val TAG = "SelectOneDriverFragment"
        const val DRIVER_ID = "driverId"
        const val DRIVER_NAME = "driverName"
    }
}
