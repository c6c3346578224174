/*
 * Shows the presets held by PresetListViewModel in a vertical list, sends each tap to the view
 * model as the new selection and highlights whatever selection the view model emits back. Leaving
 * the screen takes two steps: back, from the system or from the toolbar arrow, first asks the view
 * model to store the selection. The view model then emits NavigateBack, which drops the callback
 * and replays back so the screen closes. Error messages from the view model appear as snackbars.
 */
package ixvatro.presentation.activities.global_filter.preset_selection_fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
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
import ixvatro.presentation.activities.global_filter.preset_selection_fragment.adapter.PresetListAdapter
import ixvatro.presentation.util.showSnackBar

/**
 * The saved filter presets to pick from; back stores the picked preset as the selected one.
 */
@AndroidEntryPoint
class PresetListFragment : Hilt_PresetListFragment(R.layout.fragment_filter_screen) {

    /**
     * The binding is valid only while the fragment's view exists, so it is read only from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentFilterScreenBinding::bind)
    private val viewModel: PresetListViewModel by viewModels()
    /**
     * Lazy so that one adapter instance serves both the click collector started in onCreate,
     * before any view exists, and the list bound later in onViewCreated.
     */
    private val presetListAdapter by lazy { PresetListAdapter() }

    // Back first stores the selection; the view model's NavigateBack then leaves the screen.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.updateSelectedPreset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two collectors start before the view exists and follow the fragment's lifecycle
        // rather than the view's, so they are not restarted when the view is recreated.
        observeAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = "Presets"
        // The presets screen has no "all" option.
        binding.allButtonGroup.visibility = View.GONE

        observeErrorMessage()
        observeUiState()
        observeSelectedItem()
        initRecyclerView()
        initButtonsListeners()
    }

    private fun observeUiState() {
        // flowWithLifecycle pauses collection below STARTED and resumes it on return, so the list
        // is only updated while the screen is visible.
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { uiState ->
            presetListAdapter.submitList(uiState.presets)
        }.launchIn(lifecycleScope)
    }

    private fun observeSelectedItem() {
        viewModel.selectedItem.flowWithLifecycle(lifecycle).onEach {
            // A null selection leaves the current highlight as it is; the adapter is told the
            // item's position, not the item.
            it?.let { presetListAdapter.setSelected(it.position) }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { message ->
            showSnackBar(binding.root, message)
        }.launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        presetListAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach {
            // A tap only changes the selection in the view model; it is stored only when back is
            // pressed.
            viewModel.setSelectedItem(it)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is PresetListAction.NavigateBack -> {
                    // Removed first, or the dispatcher would call updateSelectedPreset again.
                    onBackPressedCallback.remove()
                    // With the callback gone, the dispatcher falls through to the default back
                    // handling, which leaves the screen.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar arrow goes through the same dispatcher, so it also stores the selection
            // first.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Tied to the view's lifecycle, so the callback is dropped when the view is destroyed and
        // added again with a new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = presetListAdapter
        }
    }
}
