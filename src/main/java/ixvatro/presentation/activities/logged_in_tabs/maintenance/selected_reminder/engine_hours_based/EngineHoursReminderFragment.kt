/*
 * Form screen for completing an engine-hours maintenance reminder. The reminder from the
 * navigation arguments goes to the view model, whose UI state fills the form and whose error
 * messages appear as snack bars. Typed values and the picked date go back to the view model when
 * the user completes the reminder. Action collection starts in onCreate on the fragment lifecycle,
 * while state and error collection follow the view lifecycle from onViewCreated. A navigate-back
 * action sets a result with a success flag under the key "MaintenanceFragment", then pops the back
 * stack.
 */
package ixvatro.presentation.activities.logged_in_tabs.maintenance.selected_reminder.engine_hours_based

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.MaterialDatePicker
import com.ixvatro.R
import com.ixvatro.databinding.EngineHoursReminderFormLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.domain.model.maintenance.ActiveReminderDomain
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showSnackBar

@AndroidEntryPoint
class EngineHoursReminderFragment :
    Hilt_EngineHoursReminderFragment(R.layout.engine_hours_reminder_form_layout) {

    private val binding by viewBinding(EngineHoursReminderFormLayoutBinding::bind)
    private val viewModel: EngineHoursReminderViewModel by viewModels()
    private val args: EngineHoursReminderFragmentArgs by navArgs()
    /**
     * Starts false and is set true by the first setDataToView call, so later state emissions on
     * this fragment instance no longer overwrite the editable fields.
     */
    private var fieldsFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected on the fragment's own lifecycle, not the view's, so the navigate-back action
        // is handled whenever the fragment is at least started.
        observeAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, handing the argument reminder to the view model before the
        // state observers start.
        viewModel.setReminder(args.reminder)
        observeErrorMessage()
        observeUiState()
        initButtonsListeners()
    }

    private fun observeUiState() {
        viewModel.uiState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                state.reminder?.let { reminder ->
                    setDataToView(reminder, dateComplete = state.dateComplete)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { errorMessage ->
                showSnackBar(binding.root, errorMessage)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initButtonsListeners() {
        binding.backArrow.setOnClickListener {
            // Leaves without setting any fragment result.
            findNavController().popBackStack()
        }
        binding.completionDateListItem.setOnClickListener {
            val picker = MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.customCalendarTheme)
                .setTitleText("Completion Date")
                .build()

            picker.addOnPositiveButtonClickListener {
                // The picker reports the selected day as UTC midnight; that day is set on a local
                // calendar, so it is local midnight of the same day whatever its offset.
                val picked = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
                val calendar = Calendar.getInstance()
                // clear() removes the current time of day and milliseconds that getInstance()
                // carries, so the set date is exactly local midnight.
                calendar.clear()
                calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))

                viewModel.updateDateComplete(calendar.time)
            }
            // showNow adds the dialog at once under this tag instead of scheduling the
            // transaction.
            picker.showNow(parentFragmentManager, "Completion Date")
        }
        binding.completeButton.setSafeOnClickListener {
            // Each numeric field is parsed with an OrNull call, so blank or non-numeric input is
            // passed as null; notes are passed as typed.
            viewModel.completeReminder(
                cost = binding.costEditText.text.toString().toDoubleOrNull(),
                currentOdometer = binding.currentOdometerEditText.text.toString().toLongOrNull(),
                nextEngineHours = binding.nextEngineHoursEditText.text.toString().toLongOrNull(),
                currentEngineHours = binding.currentEngineHoursEditText.text.toString()
                    .toLongOrNull(),
                notes = binding.notesEditText.text.toString()
            )
        }
    }

    private fun setDataToView(reminder: ActiveReminderDomain, dateComplete: Date) {
        // The month abbreviation follows the device's default locale.
        val simpleDataFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        binding.title.text = reminder.serviceName
        binding.trackerNameTextView.text = reminder.trackerName
        binding.reminderUnitTextView.text = reminder.serviceEngineHours.toString()
        binding.completionDateSelectedTextView.text = simpleDataFormat.format(dateComplete)

        // These fields are filled from the reminder once, so a later emission such as a date
        // change keeps anything the user typed.
        if (fieldsFilled) return
        fieldsFilled = true
        // Suggests the next service point as the current estimate plus the interval, e.g. 1200
        // estimated hours plus 250 service hours gives 1450.
        val updatedSetService =
            reminder.estimatedEngineHours + reminder.serviceEngineHours
        binding.nextEngineHoursEditText.setText(updatedSetService.toString())
        binding.currentEngineHoursEditText.setText(reminder.estimatedEngineHours.toString())
        binding.currentOdometerEditText.setText(reminder.estimatedMileage.toString())
    }

    private fun observeAction() {
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach { action ->
                when (action) {
                    is EngineHoursReminderAction.NavigateBackWithResult -> {
                        // The success flag goes under "isSuccess", and the result is set before
                        // popping so it is in place when the previous screen resumes.
                        setFragmentResult(
                            requestKey = "MaintenanceFragment",
                            result = bundleOf(
                                "isSuccess" to action.isSuccess
                            )
                        )
                        findNavController().popBackStack()
                    }
                }
            }.launchIn(lifecycleScope)
    }
}
