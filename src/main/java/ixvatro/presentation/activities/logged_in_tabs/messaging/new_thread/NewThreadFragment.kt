/*
 * Runs the screen for writing a new message thread, taking input from the toolbar, the recipients
 * button and a result sent back by the recipients screen. Every tap goes to NewThreadViewModel,
 * and the fragment only reacts to what that view model emits. One-shot actions (back, open
 * recipients, snackbar) are collected on the fragment's lifecycle from onCreate. UI state and
 * error messages are collected on the view's lifecycle each time a view is created. The recipients
 * screen reports back through a fragment result whose SEND_TO_ALL flag is handed to the view
 * model.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.NewThreadLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.messaging.new_thread.recipients.RecipientsFragment
import ixvatro.presentation.util.showSnackBar

/**
 * Writes a new message thread: recipients picked on the recipients screen, a subject and a message.
 */
@AndroidEntryPoint
class NewThreadFragment : Hilt_NewThreadFragment(R.layout.new_thread_layout) {

    /**
     * Bound to the current view, so it can be read only between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(NewThreadLayoutBinding::bind)
    private val viewModel: NewThreadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate on the fragment's lifecycle, so one collector covers the whole
        // fragment and is not added again when the view is recreated.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again when coming back from the recipients screen, so the saved choice is shown.
        viewModel.refreshSelectedRecipients()
        initButtonsListeners()
        initResultListeners()
        observeUiState()
        observeErrorMessage()
    }

    private fun observeAction() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so navigation
        // does not run while the fragment is stopped.
        viewModel.newThreadAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is NewThreadAction.NavigateBack -> findNavController().popBackStack()
                is NewThreadAction.NavigateToRecipients -> findNavController().navigate(
                    NewThreadFragmentDirections.toRecipientsFragment(action.sendToAll)
                )
                is NewThreadAction.ShowSnackBar -> showSnackBar(binding.root, action.message)
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        // Tied to the view lifecycle, so collection stops with the old view and starts again on
        // the new binding.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            binding.recipientSelectedValueTextView.text = state.selectedRecipients
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            showSnackBar(binding.root, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.toolbar.apply {
            setNavigationOnClickListener { viewModel.navigateBack() }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.send -> {
                        // The fields are read at the moment of the tap and stored before
                        // createMessageThread, so the thread is built from the current text.
                        viewModel.setSubjectAndMessage(
                            subject = binding.subjectEditText.text.toString(),
                            message = binding.messageEditText.text.toString(),
                        )
                        viewModel.createMessageThread()
                        // Returning true consumes the send item; any other item id returns false
                        // and is left to other handlers.
                        true
                    }
                    else -> false
                }
            }
        }
        binding.recipientLayoutButton.setOnClickListener { viewModel.navigateToRecipients() }
    }

    private fun initResultListeners() {
        // The result arrives under RecipientsFragment.TAG. If the bundle lacks SEND_TO_ALL,
        // getBoolean yields false.
        setFragmentResultListener(RecipientsFragment.TAG) { _, bundle ->
            viewModel.setSendToAll(bundle.getBoolean(RecipientsFragment.SEND_TO_ALL))
        }
    }
}
