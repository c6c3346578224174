/*
 * Shows one dispatch work order and lets the user act on it. Each time the view is created it asks
 * the view model for the order named by the navigation argument, then redraws buttons and date
 * rows on every uiState emission. Taps go to view-model methods, and the replies come back on two
 * streams. selectedJobAction is collected once per fragment from onCreate, and errorMessage is
 * collected per view. Which buttons show depends on isDriver and the order's statusCode, and each
 * redraw recomputes them.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.selected_job

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.SelectedDispatchJobLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.dispatch.WorkOrderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class SelectedDispatchJobFragment :
    Hilt_SelectedDispatchJobFragment(R.layout.selected_dispatch_job_layout) {

    private val binding by viewBinding(SelectedDispatchJobLayoutBinding::bind)
    private val viewModel: SelectedDispatchJobViewModel by viewModels()
    private val args: SelectedDispatchJobFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector is tied to the fragment lifecycle rather than the view's, so it is not
        // duplicated when the view is rebuilt after the reassign screen. flowWithLifecycle pauses
        // it below STARTED, so binding.root is read only while a view exists.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The work order is requested again on each view creation, including on return from the
        // reassign screen. The collectors below live with the view, so each view has one of each.
        viewModel.getWorkOrders(args.workOrderId)
        initButtonsListener()
        observeUiState()
        observeErrorMessage()
        initResultsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                if (state.workOrder != null) {
                    // The whole screen is redrawn from this one order on each emission, so a later
                    // state fully replaces what an earlier one set.
                    setDataToView(state.workOrder)
                    // A driver opening a job that has no received date marks it as received; the
                    // mark is the driver's, as the working and complete buttons are.
                    if (state.workOrder.receivedDate == null && viewModel.isDriver()) {
                        viewModel.markJobAsReceived()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAction() {
        viewModel.selectedJobAction
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is SelectedJobAction.ShowSnackBar ->
                        showSnackBar(view = binding.root, message = action.message)

                    is SelectedJobAction.NavigateBack -> findNavController().popBackStack()

                    is SelectedJobAction.ShareAddress -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(action.uri)
                        )
                        // Limiting the intent to the Google Maps package means resolveActivity
                        // returns null when no activity in that package can handle it, typically
                        // because the app is not installed. That null case falls through to the
                        // snackbar instead of letting startActivity throw.
                        intent.setPackage("com.google.android.apps.maps")
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        } else {
                            viewModel.showSnackBar(getString(R.string.download_google_maps_to_open_this_address))
                        }
                    }

                    is SelectedJobAction.NavigateToReassignJob -> {
                        // Leaving for the reassign screen destroys this view but not the fragment,
                        // so coming back runs onViewCreated again and reloads the order with its
                        // new assignment.
                        findNavController().navigate(
                            SelectedDispatchJobFragmentDirections.toNewDispatchJobFragment(
                                action.workOrderId
                            )
                        )
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.apply {
            // Back is routed through the view model, which answers with NavigateBack.
            // observeAction then pops the back stack.
            dispatchToolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            markAsWorkingButton.setSafeOnClickListener {
                viewModel.markJobAsWorking()
            }
            markAsCompleteButton.setSafeOnClickListener {
                viewModel.markJobAsComplete()
            }
            cancelJobButton.setSafeOnClickListener {
                viewModel.markJobAsCancel()
            }
            addressShareButton.setOnClickListener {
                viewModel.shareAddress()
            }
            reassignButton.setOnClickListener {
                viewModel.reassignJob()
            }
        }
    }

    private fun initResultsListeners() {
        // The key must match the one the reassign screen posts its result under. The listener is
        // added per view, and it delivers once this fragment is started again.
        setFragmentResultListener("NewDispatchJobFragment") { _, bundle ->
            bundle.getBoolean("isSuccess")
            viewModel.showSnackBar("Reassign success")
        }
    }

    private fun observeErrorMessage() {
        // Unlike observeAction, this collector belongs to the view lifecycle, so each recreated
        // view gets its own.
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { message ->
                showSnackBar(view = binding.root, message = message)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This only ever turns buttons on; hiding is left to the statusCode branch that runs right
     * after it in setDataToView. For example, a non-driver viewing a "CMP" order first has cancel
     * and reassign shown here, and then both are hidden.
     */
    private fun initDriverSettings(isDriver: Boolean) {
        if (!isDriver) {
            binding.cancelJobButton.isVisible = true
            binding.reassignButton.isVisible = true
        } else {
            binding.markAsWorkingButton.isVisible = true
            binding.markAsCompleteButton.isVisible = true
        }
    }

    private fun setDataToView(workOrder: WorkOrderDomain) {
        initDriverSettings(viewModel.isDriver())

        // Locale.US keeps day names, month names and the AM/PM marker in English regardless of
        // device language. The time zone is still the device default, so a stored time renders
        // like "Tue, March 5 2:30 PM" in local time.
        val formatter = SimpleDateFormat("EEE, MMMM d h:mm aa", Locale.US)

        // Status "WRK" leaves a driver only completion. Any other status besides "CMP" offers a
        // driver both working and complete; a non-driver gets neither.
        when (workOrder.statusCode) {
            "WRK" -> {
                binding.markAsWorkingButton.isVisible = false
                binding.markAsCompleteButton.isVisible = viewModel.isDriver()
            }

            "CMP" -> {
                binding.markAsWorkingButton.isVisible = false
                binding.markAsCompleteButton.isVisible = false
                binding.cancelJobButton.isVisible = false
                binding.reassignButton.isVisible = false
            }

            else -> {
                binding.markAsWorkingButton.isVisible = viewModel.isDriver()
                binding.markAsCompleteButton.isVisible = viewModel.isDriver()
            }
        }

        binding.locationAddressTextView.text = workOrder.fullAddress
        binding.notesTextView.text = workOrder.notes

        // A null or 0 timestamp counts as "not happened" and hides the row. Any other value is
        // read as epoch milliseconds. The three blocks below follow the same rule for received,
        // working and completed.
        workOrder.sentDate.let {
            if (it == null || it == 0L) {
                binding.assignedLayout.isVisible = false
            } else {
                binding.assignedDateTextView.text = formatter.format(Date(it))
                binding.assignedLayout.isVisible = true
            }
        }

        // A driver opening an unreceived job sees this row hidden on the first render. It appears
        // on a later emission once a received date is present.
        workOrder.receivedDate.let {
            if (it == null || it == 0L) {
                binding.recievedLayout.isVisible = false
            } else {
                binding.recievedDateTextView.text = formatter.format(Date(it))
                binding.recievedLayout.isVisible = true
            }
        }

        workOrder.workingDate.let {
            if (it == null || it == 0L) {
                binding.workingLayout.isVisible = false
            } else {
                binding.workingDateTextView.text = formatter.format(Date(it))
                binding.workingLayout.isVisible = true
            }
        }

        workOrder.completedDate.let {
            if (it == null || it == 0L) {
                binding.completedLayout.isVisible = false
            } else {
                binding.completedDateTextView.text = formatter.format(Date(it))
                binding.completedLayout.isVisible = true
            }
        }
    }
}
