/*
 * Shows a recipient picker for a new message thread: a drivers list, a groups list and an "all"
 * switch, all drawn from the view model's uiState. Row taps reach the view model through each
 * adapter's clicksSharedFlow, while the switch and toolbar buttons call it directly. The view
 * model answers with state updates, error messages and navigation actions. A result action
 * publishes the sendToAll flag under the TAG request key and pops this screen, so a caller
 * listening on that key gets the choice.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients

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
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.RecipientSelectionFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter.DriversAdapter
import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.adapter.GroupsAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class RecipientsFragment : Hilt_RecipientsFragment(R.layout.recipient_selection_fragment_layout) {

    //region private vars
    private val binding by viewBinding(RecipientSelectionFragmentLayoutBinding::bind)

    private val viewModel: RecipientsViewModel by viewModels()

    /**
     * Both adapters belong to the fragment instance rather than its view, so they outlive a view
     * rebuild and are attached again to the new RecyclerViews.
     */
    private val driversAdapter by lazy {
        DriversAdapter()
    }
    private val groupsAdapter by lazy {
        GroupsAdapter()
    }

    private val args: RecipientsFragmentArgs by navArgs()
    //endregion

    //region overridden methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs from onCreate against the fragment lifecycle, not the view lifecycle, so there
        // is one action collector per fragment instance, active only while the fragment is
        // started.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run on every view creation, including a return from the back stack, so recipients
        // are reloaded and the navigation argument is passed in again each time.
        viewModel.refreshRecipients()
        viewModel.initSendToAllOption(args.sendToAll)

        observeUiState()
        observeErrorMessage()

        initRecyclerView()
        initButtonsListeners()
        observeClicks()
    }
    //endregion

    //region private methods
    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(lifecycle)
            .onEach {
                // Each emitted message becomes a snackbar anchored on the current root view.
                showSnackBar(binding.root, it)
            }
            .launchIn(lifecycleScope)
    }

    private fun observeAction() {
        viewModel.recipientsAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    RecipientsAction.NavigateBack -> {
                        findNavController().popBackStack()
                    }
                    is RecipientsAction.NavigateBackWithResult -> {
                        // The result is stored before popping, so the listening fragment receives
                        // it once it is started again; its key and bundle key are the two
                        // companion constants.
                        setFragmentResult(TAG, bundleOf(SEND_TO_ALL to action.sendToAll))
                        findNavController().popBackStack()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(lifecycle)
            .onEach {
                driversAdapter.submitList(it.drivers)
                groupsAdapter.submitList(it.groups)
                // When the value differs, setting isChecked here also fires the listener from
                // initButtonsListeners, so the view model hears its own value back.
                binding.allSwitch.isChecked = it.allSelected
            }
            .launchIn(lifecycleScope)
    }

    private fun observeClicks() {
        // Collected on the view lifecycle scope, so these collectors end with the view and are
        // created again on the next onViewCreated.
        driversAdapter.clicksSharedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                viewModel.updateDriversRecipient(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        groupsAdapter.clicksSharedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                viewModel.updateGroupRecipient(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
        binding.toolbar.setOnMenuItemClickListener {
            // Returning true marks the save item as handled; any other id returns false so the
            // toolbar keeps its default handling.
            return@setOnMenuItemClickListener when (it.itemId) {
                R.id.save -> {
                    viewModel.saveRecipients()
                    true
                }
                else -> false
            }
        }
        binding.allSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSendToAllOption(isChecked)
        }
    }

    private fun initRecyclerView() {
        // One decoration instance is shared by both lists; if the divider drawable cannot be
        // loaded, the default divider stays.
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        resources.let { resources ->
            val dividerDrawable = ResourcesCompat.getDrawable(resources, R.drawable.divider, null)
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
        }
        initDriversRecyclerView(dividerItemDecoration)
        initGroupsRecyclerView(dividerItemDecoration)
    }

    private fun initDriversRecyclerView(dividerItem: DividerItemDecoration) {
        binding.driversRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(dividerItem)
            adapter = driversAdapter
        }
    }

    private fun initGroupsRecyclerView(dividerItem: DividerItemDecoration) {
        binding.groupsRecyclerview.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(dividerItem)
            adapter = groupsAdapter
        }
    }
    //endregion

    companion object {
        /**
         * Also used as the fragment result request key in observeAction.
         */
        const val TAG = "RecipientsFragment"
        const val SEND_TO_ALL = "sendToAll"
    }
}
