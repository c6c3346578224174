/*
 * Builds the screen for creating a dispatch job, or for reassigning an existing work order when a
 * work order id is passed in, by sending input to NewDispatchJobViewModel and drawing the state it
 * returns. Toolbar taps, picker taps and text fields are forwarded to the view model. The view
 * model answers through three flows: ui state, error messages and one-shot navigation actions.
 * Actions are collected from onCreate on the fragment lifecycle, while state and errors are
 * collected from onViewCreated on the view lifecycle. Picked drivers and states come back from
 * other screens as fragment results, and the outcome goes back to the caller under the TAG result
 * key.
 */
package ixvatro.presentation.activities.logged_in_tabs.dispatch.new_job

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.NewDispatchJobLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class NewDispatchJobFragment : Hilt_NewDispatchJobFragment(R.layout.new_dispatch_job_layout) {

    private val binding by viewBinding(NewDispatchJobLayoutBinding::bind)
    private val viewModel: NewDispatchJobViewModel by viewModels()
    private val args: NewDispatchJobFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAction()
        // This fetch sits in onCreate rather than onViewCreated, so it is not repeated when only
        // the view is rebuilt, for example on return from a picker screen.
        if (args.workOrderIdForReassign != -1L) {
            viewModel.fetchWorkOrder(args.workOrderIdForReassign)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtonsListener()
        initResultsListeners()
        observeUiState()
        observeErrorMessage()
    }

    private fun observeUiState() {
        // The reassign setup runs once per view, not on every uiState emission.
        // -1 means a new job; any other id puts the screen into reassign mode
        if (args.workOrderIdForReassign != -1L) {
            initSettingsForReassignMode(args.workOrderIdForReassign)
        }
        // flowWithLifecycle collects only while the view is at least STARTED and restarts on each
        // return to that state; the view's lifecycleScope cancels collection when the view is
        // destroyed.
        viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            setDataToView(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            showSnackBar(binding.root, it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeAction() {
        // This collects on the fragment lifecycle, not the view lifecycle, so navigation actions
        // are handled from the moment the fragment is created.
        viewModel.newDispatchJobAction.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is NewDispatchJobAction.NavigateBack -> {
                    findNavController().popBackStack()
                }
                is NewDispatchJobAction.NavigateBackWithResult -> {
                    // The caller must listen on the TAG request key and read the IS_SUCCESS
                    // boolean before this fragment pops itself off the back stack.
                    setFragmentResult(TAG, bundleOf(IS_SUCCESS to it.isSuccess))
                    findNavController().popBackStack()
                }
                is NewDispatchJobAction.NavigateToDrivers -> {
                    findNavController().navigate(
                            NewDispatchJobFragmentDirections
                                    .toSelectOneDriverFragment(it.driverId)
                    )
                }
                is NewDispatchJobAction.NavigateToStates -> {
                    findNavController().navigate(
                            NewDispatchJobFragmentDirections
                                    .toSelectOneStateFragment(it.state)
                    )
                }
                is NewDispatchJobAction.ShowSnackBar -> {
                    showSnackBar(binding.root, it.message)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun initButtonsListener() {
        binding.dispatchToolbar.apply {
            setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.send -> {
                        // Copies the current field text into the view model first, so the create
                        // or reassign call that follows works on what the user has typed.
                        getTextFromEditTextViews()
                        if (args.workOrderIdForReassign != -1L) {
                            viewModel.tryReassignJob()
                        } else viewModel.createNewJob()
                        // Returning true marks the send item as handled; any other menu item
                        // returns false and is left to default handling.
                        true
                    }
                    else -> false
                }
            }
        }
        binding.jobAssigneeButtonLayout.setOnClickListener {
            viewModel.navigateToDrivers()
        }
        binding.addressStateLineButton.setOnClickListener {
            viewModel.navigateToStates()
        }
    }

    private fun initResultsListeners() {
        // These request keys and bundle keys must match the strings that the picker screens set
        // when they deliver their results.
        setFragmentResultListener("SelectOneDriverFragment") { _, bundle ->
            val driverId = bundle.getLong("driverId")
            val driverName = bundle.getString("driverName")
            viewModel.updateDriver(id = driverId, name = driverName)
        }
        setFragmentResultListener("SelectOneStateFragment") { _, bundle ->
            bundle.getString("state").let { viewModel.updateState(it) }
        }
    }

    /**
     * Each null field is skipped, so its view keeps its current text; each non-null field
     * overwrites the view, including anything typed into an edit text.
     */
    private fun setDataToView(uiState: NewDispatchJobUiState) {
        with(uiState) {
            driverName?.let { binding.jobAssigneeSelectedTextView.text = it }
            stateCode?.let { binding.stateSelectedTextView.text = it }
            subject?.let { binding.subjectFieldEditText.setText(it) }
            notes?.let { binding.notesFieldEditText.setText(it) }
            postalCode?.let { binding.addressZipcodeLineEditText.setText(it) }
            city?.let { binding.addressCityLineEditText.setText(it) }
            street1?.let { binding.addressStreetLine1EditText.setText(it) }
            street2?.let { binding.addressStreetLine2EditText.setText(it) }
        }
    }

    /**
     * Empty fields are read as empty strings, never null, so the view model always receives all
     * six values.
     */
    private fun getTextFromEditTextViews() {
        val subject = binding.subjectFieldEditText.text.toString()
        val notes = binding.notesFieldEditText.text.toString()
        val postalCode = binding.addressZipcodeLineEditText.text.toString()
        val city = binding.addressCityLineEditText.text.toString()
        val street1 = binding.addressStreetLine1EditText.text.toString()
        val street2 = binding.addressStreetLine2EditText.text.toString()
        viewModel.updateUiState(subject, notes, postalCode, city, street1, street2)
    }

    /**
     * Reassign mode locks the subject, notes and address fields and the state picker, so only the
     * assignee can still be changed. The work order for the given id is fetched once in onCreate.
     */
    private fun initSettingsForReassignMode(workOrderIdForReassign: Long) {
        // The title is a fixed string here, not a string resource.
        binding.dispatchToolbar.title = "Reassign Dispatch Job"
        binding.subjectFieldEditText.isEnabled = false
        binding.notesFieldEditText.isEnabled = false
        binding.addressZipcodeLineEditText.isEnabled = false
        binding.addressCityLineEditText.isEnabled = false
        binding.addressStreetLine1EditText.isEnabled = false
        binding.addressStreetLine2EditText.isEnabled = false
        binding.stateNextArrow.visibility = View.GONE
        binding.addressStateLineButton.isEnabled = false
    }

    companion object {
        /**
         * Serves as the fragment-result request key for the outcome of this screen, and IS_SUCCESS
         * is the bundle key inside that result.
         */
        const val TAG = "NewDispatchJobFragment"
        const val IS_SUCCESS = "isSuccess"
    }
}
