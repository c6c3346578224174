/*
 * Shows a list of global filters and turns user input into view-model calls and navigation.
 * Adapter clicks go to viewModel.navigateTo, and the view model answers through its action flow,
 * which this fragment maps onto one navigation destination per action type. Click and action
 * collectors start in onCreate, while the list, error snackbars and the filter refresh are set up
 * on each view creation. The toolbar offers back navigation and a clear-all menu item, and the
 * create button opens a dialog whose text goes to createNewPreset.
 */
package ixvatro.presentation.activities.global_filter

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentGlobalFilterPresetsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class GlobalFilterFragment : Hilt_GlobalFilterFragment(R.layout.fragment_global_filter_presets) {

    private val binding: FragmentGlobalFilterPresetsBinding by viewBinding(FragmentGlobalFilterPresetsBinding::bind)
    private val viewModel: GlobalFilterViewModel by viewModels()
    /**
     * The adapter is held by the fragment rather than the view, so it survives view recreation and
     * can be subscribed to in onCreate before any view exists.
     */
    private val globalFilterAdapter: GlobalFilterAdapter by lazy { GlobalFilterAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so each fragment instance gets one collector for each flow;
        // flowWithLifecycle pauses collection whenever the fragment drops below STARTED.
        observeFilterClicks()
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The uiState and errorMessage collectors start here on every onViewCreated. The uiState
        // collector runs in lifecycleScope, so each view recreation adds another one alongside the
        // earlier ones; the errorMessage collector is tied to the view lifecycle.
        with(viewModel) {
            refreshFilters()
            observeErrorMessage()
            observeUiState()
        }
        initButtonsListeners()
        initRecyclerView()
    }

    private fun GlobalFilterViewModel.observeUiState() {
        // Each emitted state replaces the adapter's whole list with state.filters.
        uiState.flowWithLifecycle(lifecycle).onEach { state ->
            globalFilterAdapter.submitList(state.filters)
        }.launchIn(lifecycleScope)
    }

    private fun observeAction() {
        // Navigation runs inside the collector, which runs only while the fragment is at least
        // STARTED, so findNavController is called while the fragment is attached.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is GlobalFilterAction.NavigateToAlertTypes -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toAlertTypeFragment())
                }

                is GlobalFilterAction.NavigateToDateFilter -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toDateListFragment())
                }

                is GlobalFilterAction.NavigateToGroups -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toGroupFilterFragment())
                }

                is GlobalFilterAction.NavigateToPresets -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toPresetListFragment())
                }

                is GlobalFilterAction.NavigateToTrackerStatus -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toTrackerStatusFilterFragment())
                }

                is GlobalFilterAction.NavigateToTrackerTypes -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toTrackerTypeFragment())
                }

                is GlobalFilterAction.NavigateToTrackers -> {
                    findNavController().navigate(GlobalFilterFragmentDirections.toTrackerFilterFragment())
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeFilterClicks() {
        globalFilterAdapter.clicksSharedFlow.flowWithLifecycle(lifecycle).onEach { filter ->
            viewModel.navigateTo(filter)
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                // Routing through the activity's dispatcher makes the toolbar arrow behave like
                // the system back button, including any registered back callbacks.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            createPresetButton.setOnClickListener {
                // The builder gets a context wrapped in the modal theme so the dialog is styled by
                // that theme rather than the fragment's default.
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(context.let { ctx ->
                        ContextThemeWrapper(
                            ctx, R.style.JalsaniaModalTheme
                        )
                    })
                builder.setTitle("New Preset")
                // Inflated with no parent because the dialog supplies the container; the same view
                // is captured so the SAVE handler reads this dialog's EditText.
                val viewInflated: View = layoutInflater.inflate(R.layout.a_new_preset_new_dialog, null)
                builder.setView(viewInflated)
                builder.setPositiveButton("SAVE") { dialog, whichButton ->
                    val editText = viewInflated.findViewById<EditText>(R.id.editText)
                    // The text is passed unchecked, so an empty field arrives as an empty string.
                    viewModel.createNewPreset(
                        editText.text.toString()
                    )
                }
                builder.setNegativeButton("CANCEL", null)
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }

            // Returning true marks the clear item as handled; false leaves other menu items to any
            // other handlers.
            toolbar.setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_clear_presets) {
                    viewModel.clearAllFilters()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.list.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = globalFilterAdapter
        }
    }

    private fun GlobalFilterViewModel.observeErrorMessage() {
        // Bound to viewLifecycleOwner so binding.root is only touched while the view exists;
        // collection stops when the view is destroyed.
        errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { message ->
            showSnackBar(binding.root, message)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
