/*
 * Shows one message thread. On each view creation it asks the view model to reload the thread's
 * messages and mark the thread read, then renders the view model's UI state into the toolbar title
 * and a bottom-anchored list. Back, delete and send actions are passed to the view model along
 * with the thread id from the navigation arguments. The view model answers with navigation
 * actions, and this screen pops itself, sometimes leaving a success flag for the previous screen.
 * Error messages appear as snackbars.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread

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
import com.ixvatro.databinding.FragmentSelectedMessageThreadBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.activities.logged_in_tabs.messaging.selected_thread.adapter.SelectedMessageThreadAdapter
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class SelectedMessageThreadFragment :
    Hilt_SelectedMessageThreadFragment(R.layout.fragment_selected_message_thread) {
    /**
     * TAG is also the fragment-result request key, and IS_SUCCESS is the Boolean key inside that
     * result bundle, so a listener on the previous destination needs both strings.
     */
    companion object {
        const val TAG = "SelectedMessageThreadFragment"
        const val IS_SUCCESS = "isSuccess"
    }

    private val binding by viewBinding(FragmentSelectedMessageThreadBinding::bind)
    private val viewModel: SelectedMessageThreadViewModel by viewModels()

    private val messageAdapter: SelectedMessageThreadAdapter by lazy {
        SelectedMessageThreadAdapter()
    }

    private val args: SelectedMessageThreadFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The action flow is collected once per fragment instance on the fragment lifecycle
        // because it never touches binding; registering it in onViewCreated would add another
        // collector each time the view is recreated.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These run on every view creation, so returning to this screen from the back stack
        // reloads the thread and marks it read again.
        viewModel.refreshMessages(args.threadId)
        observeUiState()
        initRecyclerView()
        initButtonsListeners()
        observeErrorMessage()
        viewModel.markMessageThreadAsRead(args.threadId)
    }

    private fun observeAction() {
        viewModel.selectedMessageAction.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                is SelectedMessageThreadAction.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is SelectedMessageThreadAction.NavigateBackWithResult -> {
                    // The result is set before popping so that it is waiting for the destination
                    // below when that destination resumes.
                    setFragmentResult(TAG, bundleOf(IS_SUCCESS to action.isSuccess))
                    findNavController().popBackStack()
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeUiState() {
        // These collectors use the view lifecycle while touching binding; they start in
        // onViewCreated and end when the view is destroyed.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { state ->
            binding.toolbar.title = state.title
            messageAdapter.submitList(state.thread)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.delete -> {
                        viewModel.markMessageThreadDeleted(args.threadId)
                        // Returning true consumes the click; other menu ids return false and fall
                        // through to default handling.
                        true
                    }
                    else -> false
                }
            }

            sendMessageButton.setOnClickListener {
                val message = replyEditText.text.toString()
                viewModel.sendMessage(args.threadId, message)
                // The field is cleared as soon as the text is handed off, without waiting for the
                // send to finish.
                replyEditText.setText("")
            }
        }

    }

    private fun initRecyclerView() {
        with(binding.messagesRecyclerView) {
            // Reverse layout places adapter position 0 at the bottom and stacks later items
            // upward.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)

            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If the drawable cannot be loaded, the decoration keeps the platform's default
            // divider.
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.divider,
                null
            )?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
            }
            addItemDecoration(dividerItemDecoration)

            adapter = messageAdapter
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { showSnackBar(binding.root, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
