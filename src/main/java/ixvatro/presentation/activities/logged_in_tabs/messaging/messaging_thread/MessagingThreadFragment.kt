/*
 * Shows the list of messaging threads from the view model and turns user actions into navigation.
 * List state and error messages are collected for each view, while adapter clicks and view-model
 * actions are collected from onCreate on the fragment lifecycle, so they survive view recreation.
 * A row tap goes from the adapter to selectMessagingThread, then back as a SelectThread action
 * that navigates to the selected thread. Each newly created view and each swipe call
 * refreshMessagingThreads.
 */
package ixvatro.presentation.activities.logged_in_tabs.messaging.messaging_thread

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentMessagingThreadBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class MessagingThreadFragment :
    Hilt_MessagingThreadFragment(R.layout.fragment_messaging_thread) {
    private val binding by viewBinding(FragmentMessagingThreadBinding::bind)
    private val viewModel: MessagingThreadViewModel by viewModels()
    /**
     * Created lazily once per fragment and kept across views, so observeClicks in onCreate and
     * each new RecyclerView use the same adapter instance.
     */
    private val messagingAdapter: MessagingTabAdapter by lazy { MessagingTabAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance. These collectors run while the fragment is
        // started and pause when it stops.
        observeMessagingAction()
        observeClicks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack reloads the threads.
        viewModel.refreshMessagingThreads()
        initRecyclerView()
        observeUiState()
        initSwipeToRefresh()
        initFloatActionButton()
        initResultListeners()
        observeErrorMessage()
    }

    /**
     * This collector uses the view lifecycle, so it ends with each view and a recreated view starts
     * a single new one.
     */
    private fun observeUiState() = with(binding) {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                messagingAdapter.submitList(state.messagingThreads)
                swipeRefresh.isRefreshing = state.isRefreshing
                // The empty view appears only when the list is empty and no refresh is running. An
                // empty list during a refresh shows just the spinner.
                emptyState.isVisible = state.messagingThreads.isEmpty() && !state.isRefreshing
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeClicks() {
        messagingAdapter.clicksSharedFlow
            .flowWithLifecycle(lifecycle)
            .onEach { messageThread -> viewModel.selectMessagingThread(messageThread) }
            .launchIn(lifecycleScope)
    }

    private fun observeMessagingAction() {
        viewModel.messagingAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is MessagingThreadAction.SelectThread -> findNavController()
                        .navigate(
                            MessagingThreadFragmentDirections.toSelectedMessageThreadFragment(
                                action.threadIds
                            )
                        )
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initRecyclerView() = with(binding.messageThreadRecyclerView) {
        layoutManager =
            LinearLayoutManager(context, DividerItemDecoration.VERTICAL, false)
        // The custom divider drawable is set only if the resource resolves. Otherwise the
        // decoration's default divider is used.
        addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.divider,
                    null
                )?.let { setDrawable(it) }
            }
        )
        adapter = messagingAdapter
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refreshMessagingThreads()
        }
    }

    private fun initResultListeners() {
        // The key must match the one the selected-thread screen uses when it sets its result. Any
        // result with this key shows the snackbar.
        setFragmentResultListener("SelectedMessageThreadFragment") { _, bundle ->
            bundle.getBoolean("isSuccess")
            showSnackBar(binding.root, "thread deleted")
        }
    }

    private fun observeErrorMessage() {
        // Bound to the view lifecycle, so messages are shown only while a view exists for
        // binding.root.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage -> showSnackBar(binding.root, errorMessage) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initFloatActionButton() = with(binding) {
        // Opens the new-thread screen. The list then refreshes when this fragment's view is
        // created again.
        binding.newThreadButton.setOnClickListener {
            findNavController().navigate(MessagingThreadFragmentDirections.toNewThreadFragment())
        }
    }
}
