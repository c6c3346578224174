/*
 * Lets the user pick one state from a list and hands it back to the previous screen as a fragment
 * result. The navigation argument seeds the view model's selection. The view model's list fills
 * the adapter, and adapter clicks go back to the view model. The selected item's position then
 * flows back into the adapter, so the highlight follows the model. Toolbar back and save only call
 * the view model, and the fragment reacts to its action flow by showing a snackbar, popping, or
 * setting the result under TAG with key STATE before popping.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job.select_one_state

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DriverSelectionFragmentLayoutBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showSnackBar

class SelectOneStateFragment : Fragment(R.layout.driver_selection_fragment_layout) {

    companion object {
        const val TAG = "SelectOneStateFragment"
        const val STATE = "state"
    }

    private val binding by viewBinding(DriverSelectionFragmentLayoutBinding::bind)

    private val viewModel by viewModels<SelectOneStateViewModel>()

    private val selectStateAdapter by lazy { SelectOneStateAdapter() }

    private val args by navArgs<SelectOneStateFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate, so it is subscribed once per fragment instance rather than once
        // per view, and flowWithLifecycle pauses collection while the fragment is below STARTED.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val state = args.state
        // Seeds the selection from the navigation argument before the observers below start
        // collecting.
        viewModel.initSelectedItem(state)
        initRecyclerView()
        observeUiState()
        initButtonsListener()
        observeClicks()
        observeSelectedItem()
    }

    private fun observeAction() {
        viewModel.selectStateAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when(action) {
                    is SelectStateAction.ShowSnackBar -> showSnackBar(binding.root, action.message)
                    is SelectStateAction.NavigateBack -> findNavController().popBackStack()
                    is SelectStateAction.NavigateBackWithResult -> {
                        // The result is set before the back stack is popped, and a listener
                        // registered under TAG reads the chosen state from the STATE key.
                        setFragmentResult(SelectOneStateFragment.TAG, bundleOf(STATE to action.state))
                        findNavController().popBackStack()
                    }
                }

            }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle)
            .onEach { driverModelList ->
                selectStateAdapter.submitList(driverModelList)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        selectStateAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle)
            .onEach { state ->
                viewModel.setSelectedItem(state)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem.flowWithLifecycle(lifecycle)
            .onEach { selectedState ->
                selectedState?.let {
                    selectStateAdapter.setSelected(selectedState.position)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() {
        binding.driversRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If the drawable lookup returns null, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources, R.drawable.divider, null)?.let {
                itemDecoration.setDrawable(it)
            }
            addItemDecoration(itemDecoration)
            adapter = selectStateAdapter
        }
    }

    private fun initButtonsListener(){
        binding.toolbar.apply {
            setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            setOnMenuItemClickListener { menuItem ->
                when(menuItem.itemId){
                    R.id.save -> {
                        viewModel.saveSelectedDriver()
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
